/*
 * Collects three running-history answers for an AI training plan: a monthly and a weekly distance
 * band picked from server-supplied grids, and the distance and duration of the longest single run
 * picked in dialogs. Every choice is written straight into the shared ai3LastInfo record of the
 * AiPlanInfoManager singleton. initViews and the load callbacks read that record back, so earlier
 * answers reappear. After each change refreshSaveState decides whether next is enabled and whether
 * the blocking mask covers it. Next opens AiDeviceActivity, and a FinishActionEvent with code 101
 * closes this screen.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.share.common.utils.NumberUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.databinding.AiImproveRunBinding;
import com.telvaro.paobu.dialog.OptionPickerDialog;
import com.telvaro.paobu.dialog.DurationPickerDialog;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.SingleSelectGridAdapter;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;
import com.telvaro.paobu.utils.DayOptionUtils;
import com.telvaro.paobu.utils.ToastHelper;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

public class AiImproveRunActivity extends BaseActivity<AiImproveRunBinding, CommonViewModel> {

    /**
     * Set while the duration picker is in use so the confirm handler can dismiss it; the dismiss
     * listener sets it back to null.
     */
    private DurationPickerDialog timeDialog;
    private SingleSelectGridAdapter monthAdapter;
    private SingleSelectGridAdapter weekAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, AiImproveRunActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_improve_run;
    }

    /**
     * Closes the screen only for event code 101; other codes and a null event are ignored.
     */
    @Subscribe
    public void onFinishEvent(FinishActionEvent event) {
        if (null != event) {
            if (event.code == 101) {
                finish();
            }
        }
    }

    @Override
    protected void loadData() {
        loadMonthSportDistance();
        loadWeeklySportDistance();
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void bindListeners() {
        // The adapters are created in initViews, so that must run before these listeners are
        // attached.
        monthAdapter.setOnItemClickListener(this::onMonthItemClick);
        weekAdapter.setOnItemClickListener(this::onWeekItemClick);
        binding.tvDistance.setOnClickListener(this::showDistancePicker);
        binding.tvDuration.setOnClickListener(this::showDurationPicker);
        // The mask covers the next button while information is missing, so taps on it go to
        // onSaveClick to explain why next is unavailable.
        binding.vIncompleteMask.setOnClickListener(this::onSaveClick);
        binding.btnNext.setOnClickListener(this::onNextClick);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        // Called before the ai3LastInfo reads in this method and in the handlers below.
        AiPlanInfoManager.getInstance().checkInfoBeanNotNull();
        monthAdapter = new SingleSelectGridAdapter(R.layout.item_single_select_grid);
        binding.rvMonth.setAdapter(monthAdapter);
        weekAdapter = new SingleSelectGridAdapter(R.layout.item_single_select_grid);
        binding.rvWeek.setAdapter(weekAdapter);
        // The stored distance is a whole number of kilometres shown with a "km" suffix, the same
        // form the distance picker offers and onDistanceSelected parses back.
        binding.tvDistance.setText(AiPlanInfoManager.getInstance().ai3LastInfo.getSingleLongestDistance() + "km");
        binding.tvDuration.setText(AiPlanInfoManager.getInstance().ai3LastInfo.getSingleLongestDuration());
    }

    private void loadMonthSportDistance() {
        ApiRequest.getAssortList("monthSportDistance", new RequestCallback() {

            @Override
            public void onSuccess(int flag, Object result) {
                monthAdapter.submitList(((AssortListInfo) result).getList());
                // The selection is restored from the stored code only after the list arrives. The
                // button state is then recomputed, since both lists feed it.
                monthAdapter.setSelectedCode(AiPlanInfoManager.getInstance().ai3LastInfo.getMonthSportDistance());
                refreshSaveState();
            }

            // A failed load leaves the grid empty, so no monthly code can be picked and next stays
            // disabled unless one was already stored.
            @Override
            public void onFail(int flag, String msg) {
            }
        });
    }

    private void refreshSaveState() {
        // All four answers are required: both band codes non-empty, a duration other than
        // "00:00:00" and a distance above zero.
        boolean canSave = !TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getWeeklySportDistance()) && !TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getMonthSportDistance()) &&
                        !"00:00:00".equals(AiPlanInfoManager.getInstance().ai3LastInfo.getSingleLongestDuration()) && AiPlanInfoManager.getInstance().ai3LastInfo.getSingleLongestDistance() > 0;
        binding.btnNext.setEnabled(canSave);
        // the mask over the next button stays visible until all information is filled in
        binding.vIncompleteMask.setVisibility(canSave ? View.GONE : View.VISIBLE);
    }

    @SuppressLint("DefaultLocale")
    private int[] parseDuration(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return new int[]{0, 0, 0};
        }
        String[] arr = dateStr.split(":");
        if (arr.length != 3) {
            return new int[]{0, 0, 0};
        }
        return new int[]{Integer.parseInt(arr[0]), Integer.parseInt(arr[1]), Integer.parseInt(arr[2])};
    }

    @SuppressLint("DefaultLocale")
    private String formatDuration(int seconds) {
        int hours = seconds / 3600;
        seconds = seconds % 3600;
        int minutes = seconds / 60;
        int sec = seconds % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, sec);
    }

    private void loadWeeklySportDistance() {
        ApiRequest.getAssortList("weeklySportDistance", new RequestCallback() {

            @Override
            public void onSuccess(int flag, Object result) {
                weekAdapter.submitList(((AssortListInfo) result).getList());
                weekAdapter.setSelectedCode(AiPlanInfoManager.getInstance().ai3LastInfo.getWeeklySportDistance());
                refreshSaveState();
            }

            @Override
            public void onFail(int flag, String msg) {
            }
        });
    }

    /**
     * Marks the tapped cell and stores that item's code as the monthly band; requireNonNull fails
     * fast if the position has no item.
     */
    private void onMonthItemClick(BaseQuickAdapter adapter, View view, int position) {
        monthAdapter.setSelectedPosition(position);
        AssortListInfo.AssortInfo item = Objects.requireNonNull(monthAdapter.getItem(position));
        AiPlanInfoManager.getInstance().ai3LastInfo.setMonthSportDistance(item.getCode());
        refreshSaveState();
    }

    /**
     * Same as the monthly handler, but stores the weekly band code.
     */
    private void onWeekItemClick(BaseQuickAdapter adapter, View view, int position) {
        weekAdapter.setSelectedPosition(position);
        AssortListInfo.AssortInfo item = Objects.requireNonNull(weekAdapter.getItem(position));
        AiPlanInfoManager.getInstance().ai3LastInfo.setWeeklySportDistance(item.getCode());
        refreshSaveState();
    }

    /**
     * Receives the picked label, such as "12km". Cutting the last two characters leaves "12",
     * which is stored as 12. If parsing throws, the error is swallowed and the stored distance is
     * left unchanged, though the label has already been updated.
     */
    private void onDistanceSelected(String current, int index) {
        try {
            binding.tvDistance.setText(current);
            // strip the trailing "km"
            int distance = Integer.parseInt(current.substring(0, current.length() - 2));
            AiPlanInfoManager.getInstance().ai3LastInfo.setSingleLongestDistance(distance);
            refreshSaveState();
        } catch (Exception ignored) {
        }
    }

    private void showDistancePicker(View view) {
        // The current stored distance, with the same "km" suffix, is passed so the picker can
        // start on the matching option.
        List list = DayOptionUtils.getDistanceOptions();
        String singleLongestDistance = AiPlanInfoManager.getInstance().ai3LastInfo.getSingleLongestDistance() + "km";
        new OptionPickerDialog(context).init().setTitle("").setOptions(list, singleLongestDistance).setOnOptionSelectedListener(this::onDistanceSelected);
    }

    private void onDurationConfirmed(String hour, String min, String sec) {
        // A duration under one minute is refused with a toast and the dialog stays open, so
        // seconds alone never make a valid entry.
        if ("00".equals(hour) && "00".equals(min)) {
            ToastHelper.showToast(this, "请选择1分钟及以上的时间");
            return;
        }
        try {
            // Each wheel value is converted to seconds and summed, then reformatted. For example,
            // hour "01", minute "30" and second "00" give 3600 + 1800 = 5400 seconds, shown as
            // "01:30:00".
            int second = 0;
            second += 60 * 60 * Integer.parseInt(NumberUtils.removeLeadingZeros(hour));
            second += 60 * Integer.parseInt(NumberUtils.removeLeadingZeros(min));
            second += Integer.parseInt(NumberUtils.removeLeadingZeros(sec));
            String duration = formatDuration(second);
            binding.tvDuration.setText(duration);
            AiPlanInfoManager.getInstance().ai3LastInfo.setSingleLongestDuration(duration);
            refreshSaveState();
        } catch (Exception ignored) {
        }
        // Reached on success and after a swallowed parse error alike, so the dialog closes either
        // way.
        timeDialog.dismiss();
    }

    private void showDurationPicker(View view) {
        // The wheels start at the stored duration, each part zero-padded to two digits to match
        // the option labels.
        int[] arr = parseDuration(AiPlanInfoManager.getInstance().ai3LastInfo.getSingleLongestDuration());
        timeDialog = new DurationPickerDialog(context).init().setCancelOutside(false).setTitle("")
                .setUnits(new String[]{"时", "分", "秒"})
                .setFirstOptions(DayOptionUtils.createNumberOptions(0, 8, ""), String.format("%02d", arr[0]))
                .setSecondOptions(DayOptionUtils.createNumberOptions(0, 60, ""), String.format("%02d", arr[1]))
                .setThirdOptions(DayOptionUtils.createNumberOptions(0, 60, ""), String.format("%02d", arr[2]))
                .setOnConfirmListener(this::onDurationConfirmed);
        // Clearing the field on dismiss means it holds a dialog only while one is open.
        timeDialog.setOnDismissListener(dialog -> timeDialog = null);
    }

    private void onSaveClick(View view) {
        // The toast appears only while next is disabled, which matches the mask visibility set in
        // refreshSaveState.
        if (!binding.btnNext.isEnabled()) {
            ToastUtils.showShort("请完善信息");
        }
    }

    private void onNextClick(View view) {
        // No data is put in the intent; the answers remain in ai3LastInfo.
        AiDeviceActivity.start(this);
    }
}
