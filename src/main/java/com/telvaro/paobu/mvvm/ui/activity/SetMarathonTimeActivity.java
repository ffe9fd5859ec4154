package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.MarathonTimeBean;
import com.telvaro.paobu.databinding.SetMarathonTimeBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.MarathonTimeAdapter;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.utils.PickerOptions;

import java.util.List;

/**
 * Picks the duration of a marathon run. The current duration comes in, in seconds, under
 * "integer"; the chosen one goes back under the same key. The preset list (minutes) follows the
 * current duration: from 150 min the long list, from 75 min the medium list, else the short one.
 * "Custom" lets the user type hours, minutes and seconds instead.
 */
public class SetMarathonTimeActivity extends BaseMvvmActivity<SetMarathonTimeBinding, CommonViewModel> {

    private int currentSeconds;
    private MarathonTimeAdapter adapter;
    private List<MarathonTimeBean> times;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_marathon_time;
    }

    @Override
    protected void initExtras() {
    }

    @Override
    protected void initViews() {
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarDarkFont(true).init();
        currentSeconds = getIntent().getIntExtra("integer", 0);
        binding.title.setCenterTitle("运动时长");
        binding.title.setRightText("确定");
        int minutes = currentSeconds / 60;
        if (minutes >= 150) {
            times = PickerOptions.getLongTimes();
        } else if (minutes >= 75) {
            times = PickerOptions.getMediumTimes();
        } else {
            times = PickerOptions.getShortTimes();
        }
        adapter = new MarathonTimeAdapter(activity);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(times);
        selectTime(currentSeconds);
        if (currentSeconds > 0) {
            binding.timeView.setCurrentTime(currentSeconds);
        }
        binding.timeView.setEnable(false);
    }

    @Override
    protected void initListeners() {
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onTimeClick(position));
        binding.tvCustom.setOnClickListener(this::onCustomClick);
        binding.timeView.setOnTimeChangeListener(this::selectTime);
        binding.title.setOnRightListener(this::onConfirmClick);
    }

    private void onTimeClick(int position) {
        int seconds = times.get(position).time * 60;
        binding.timeView.setEnable(false);
        binding.timeView.setCurrentTime(seconds);
        selectTime(seconds);
    }

    private void onCustomClick(View v) {
        binding.timeView.setEnable(true);
        binding.timeView.getEditText().requestFocus();
    }

    /** Marks the preset equal to the given duration; none when it matches no preset. */
    private void selectTime(int seconds) {
        for (MarathonTimeBean bean : times) {
            bean.isSelect = seconds > 0 && bean.time * 60 == seconds;
        }
        adapter.notifyDataSetChanged();
    }

    private void onConfirmClick(View v) {
        int seconds = binding.timeView.getCurrentTime();
        if (seconds <= 0) {
            ToastUtils.showShortText("请输入正确的运动时长");
            return;
        }
        Intent data = new Intent();
        data.putExtra("integer", seconds);
        setResult(RESULT_OK, data);
        finish();
    }
}
