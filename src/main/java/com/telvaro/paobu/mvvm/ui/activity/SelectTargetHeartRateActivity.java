package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Intent;
import android.view.View;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.WheelTextAdapter;
import com.telvaro.paobu.databinding.ActivitySelectTargetHeartrateBinding;
import com.telvaro.paobu.dialog.RangePickerDialog;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.utils.PickerOptions;

import java.util.List;

/**
 * Target heart-rate zone for a marathon program (HeartRunningConfirmActivity, T699 devices). It
 * gets the current band in the extras "integer" / "integer2" (whole percents) and the zone in
 * "integer3". The wheel lists the zones of PickerOptions.getHeartRateZones, starting at the
 * current one, and tv_value shows the band; tv_custom lets the user pick their own lower and upper
 * percents (a zone past the list). tv_sure returns the band the same way plus the zone's name
 * with the space before the band in "string".
 */
public class SelectTargetHeartRateActivity extends BaseMvvmActivity<ActivitySelectTargetHeartrateBinding, CommonViewModel> {

    private List<String> zones;
    private int lower, upper, zone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_target_heartrate;
    }

    @Override
    protected void initExtras() {
    }

    @Override
    protected void initViews() {
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.title.setCenterTitle("选择目标");
        zones = PickerOptions.getHeartRateZones();
        lower = getIntent().getIntExtra("integer", 50);
        upper = getIntent().getIntExtra("integer2", 60);
        zone = getIntent().getIntExtra("integer3", 0);
        int current = zone >= 0 && zone < zones.size() ? zone : 0;
        binding.wheelView.setVisibleItems(zones.size());
        binding.wheelView.setCyclic(false);
        binding.wheelView.setViewAdapter(new WheelTextAdapter(activity, zones, current));
        binding.wheelView.setCurrentItem(current);
        showBand();
    }

    @Override
    protected void initListeners() {
        binding.wheelView.addChangingListener((wheel, oldValue, newValue) -> onZoneChanged(newValue));
        binding.tvCustom.setOnClickListener(this::onCustomClick);
        binding.tvSure.setOnClickListener(this::onSureClick);
    }

    /** Zone i spans (50 + 10i)% to (60 + 10i)% of the maximum heart rate, as its name says. */
    private void onZoneChanged(int position) {
        zone = position;
        lower = 50 + 10 * position;
        upper = lower + 10;
        showBand();
    }

    private void onCustomClick(View v) {
        new RangePickerDialog(activity).showDialog()
                .setTitleText("自定义心率区间")
                .setNeedLinkAge(true)
                .setFirstColumn(PickerOptions.getHeartRatePercentages(), lower + "%", upper + "%")
                .setCallback(new RangePickerDialog.OnRangeConfirmListener() {
                    @Override
                    public void onConfirm(String firstValue, String secondValue, int firstIndex, int secondIndex) {
                        lower = Integer.parseInt(firstValue.replace("%", ""));
                        upper = Integer.parseInt(secondValue.replace("%", ""));
                        zone = zones.size();
                        showBand();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void showBand() {
        binding.tvValue.setText(lower + "%-" + upper + "%");
    }

    private void onSureClick(View v) {
        Intent data = new Intent();
        data.putExtra("integer", lower);
        data.putExtra("integer2", upper);
        data.putExtra("integer3", zone);
        data.putExtra("string", zone < zones.size() ? zones.get(zone).split(" ")[0] + " " : "自定义 ");
        setResult(RESULT_OK, data);
        finish();
    }
}
