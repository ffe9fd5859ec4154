/*
 * Lets the user pick a leave reason and a number of leave days, shows the date range that leave
 * would cover starting today, and submits the request through the view model, closing when the
 * view model signals completion. The launch extras carry the plan date, the remaining leave
 * allowance, a menstrual flag and a marathon flag; initViews reads them, and loadData then fetches
 * the reason list from the server. selectedDays is a zero-based index (days minus one, -1 while
 * nothing is chosen) shared by the picker, the date text, the enable check and the submission.
 * Submission is enabled only once both a reason and a day count are selected.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.databinding.AiTrainAskForLeaveBinding;
import com.telvaro.paobu.dialog.OptionPickerDialog;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.EventTypeAdapter;
import com.telvaro.paobu.mvvm.viewmodel.AiPlanAdjustViewModel;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;
import com.telvaro.paobu.utils.DayOptionUtils;
import com.telvaro.paobu.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class AiTrainAskForLeaveActivity extends BaseActivity<AiTrainAskForLeaveBinding, AiPlanAdjustViewModel> {
    private EventTypeAdapter leaveReasonAdapter;
    private int selectedDays = -1; // 选中的请假天数索引
    private int remainingLeaveDay;
    private boolean isMenstrual;
    private boolean isMarathon;
    private String date;

    /**
     * Choosing a reason resets the day count: code "04" jumps to index 6 (7 days), and any other
     * reason jumps to index 0 (1 day).
     */
    private void onLeaveReasonSelected(BaseQuickAdapter adapter, View view, int position) {
        leaveReasonAdapter.setSelectedPosition(position);
        selectedDays = "04".equals(leaveReasonAdapter.getItem(position).getCode()) ? 6 : 0; // 经期请假天数为7天
        binding.tvLeaveDays.setText(DayOptionUtils.getDayList().get(selectedDays));
        updateSubmitEnabled();
        updateDateText();
    }

    /**
     * Picker callback: index is the position in the list built by showDayPicker, so index 2 is
     * stored as selectedDays 2 and later sent as 3 days.
     */
    private void setLeaveDays(String days, int index) {
        selectedDays = index;
        binding.tvLeaveDays.setText(days);
        updateSubmitEnabled();
        updateDateText();
    }

    private void showDayPicker(View view) {
        // maxDays is the upper bound handed to buildNumberList, so with 3 remaining days the bound
        // is 4; reason "04" overrides it with a fixed 8.
        int maxDays = remainingLeaveDay + 1; // 剩余请假天数加1
        if (leaveReasonAdapter.getSelectedPosition() >= 0 && "04".equals(leaveReasonAdapter.getItem(leaveReasonAdapter.getSelectedPosition()).getCode()))
            maxDays = 8;

        List<String> leaveDays = DayOptionUtils.buildNumberList(1, maxDays, "天");

        // The current choice is preselected only when its index fits the freshly built list,
        // otherwise "1天" is offered as the default.
        new OptionPickerDialog(context).create().setTitle("请假天数")
                .setData(leaveDays, selectedDays >= 0 && selectedDays < leaveDays.size() ? leaveDays.get(selectedDays) : "1天")
                .setOnOptionSelectedListener(this::setLeaveDays);
    }

    private void submitLeave(View view) {
        // Sends the selected reason code, the launch date and the day count as index plus one; the
        // button is only enabled when a reason is selected, so getSelectedPosition is not -1 here.
        viewModel.requestLeave(isMarathon, leaveReasonAdapter.getItem(leaveReasonAdapter.getSelectedPosition()).getCode(), date, (selectedDays + 1));
    }

    private void onSubmitSuccess(Void unused) {
        finish();
    }

    /**
     * Does nothing while no day count is chosen; the start is today's date and the end comes from
     * formatLeaveDateRange.
     */
    private void updateDateText() {
        if (selectedDays >= 0) {
            binding.layoutLeaveDate.setVisibility(View.VISIBLE);
            String date = DateUtils.formatNow("yyyy年MM月dd日至");
            binding.tvLeaveDate.setText(date + formatLeaveDateRange() + ",共");
            binding.tvLeaveDayCount.setText((selectedDays + 1) + "");
        }
    }

    /**
     * The extra keys must match the ones read in initViews.
     */
    public static void launch(Context context, String date, int leaveDay, boolean isMenstrual) {
        Intent intent = new Intent(context, AiTrainAskForLeaveActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("isMenstrual", isMenstrual);
        intent.putExtra("remainingLeaveDay", leaveDay);
        context.startActivity(intent);
    }

    public static void launchWithMarathon(Context context, String date, int leaveDay, boolean isMenstrual, boolean isMarathon) {
        Intent intent = new Intent(context, AiTrainAskForLeaveActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("isMenstrual", isMenstrual);
        intent.putExtra("remainingLeaveDay", leaveDay);
        // The marathon flag travels under the key "boolean", which initViews reads back with a
        // default of false.
        intent.putExtra("boolean", isMarathon);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_train_ask_for_leave;
    }

    @SuppressLint("SetTextI18n")
    private void updateSubmitEnabled() {
        boolean enabled = leaveReasonAdapter.getSelectedPosition() >= 0 && selectedDays >= 0;
        binding.btnSubmit.setEnabled(enabled);
    }

    // 计算请假结束日期
    private String formatLeaveDateRange() {
        // The end date is today plus days minus one, so 1 day ends today and 7 days end six days
        // from today.
        int leaveDays = selectedDays + 1;
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.add(java.util.Calendar.DAY_OF_MONTH, leaveDays - 1);
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(calendar.getTime());
    }

    private void loadLeaveReasons() {
        ApiRequest.getAssortList("leaveReason", new RequestCallback() {
            @Override
            public void onSuccess(int i, Object o) {
                List<AssortListInfo.AssortInfo> reasons = ((AssortListInfo) o).getList();
                // Menstrual launches keep every reason and preselect code "04", matching the 7-day
                // default set in initViews.
                if (isMenstrual) {
                    leaveReasonAdapter.submitList(reasons);
                    leaveReasonAdapter.setSelectedCode("04");
                    updateSubmitEnabled();
                } else {
                    // 根据性别设置请假原因
                    if (SHUAApplication.getUserInfo().getSex() != 1) {
                        // 删除经期相关的请假原因
                        for (int j = reasons.size() - 1; j >= 0; j--) {
                            // Walking from the end means removing index j never shifts an index
                            // still to be visited.
                            AssortListInfo.AssortInfo info = reasons.get(j);
                            if ("04".equals(info.getCode())) {
                                reasons.remove(j);
                            }
                        }
                    }
                    leaveReasonAdapter.submitList(reasons);
                    if (isMenstrual) {
                        leaveReasonAdapter.setSelectedCode("04");
                    }
                    updateSubmitEnabled();
                }
            }

            // A failed request leaves the reason list empty, so no reason can be selected and
            // submission stays disabled.
            @Override
            public void onFail(int i, String s) {
            }
        });
    }

    @Override
    protected void loadData() {
        loadLeaveReasons();
    }

    @Override
    protected void bindEvents() {
        leaveReasonAdapter.setOnItemClickListener(this::onLeaveReasonSelected);

        binding.tvLeaveDays.setOnClickListener(this::showDayPicker);
        binding.btnSubmit.setOnClickListener(this::submitLeave);

        // The view model's finish event closes this screen after a successful request.
        viewModel.finishEvent.observe(this, this::onSubmitSuccess);
    }

    @Override
    protected void initViews() {
        // The date extra is passed through unchanged to requestLeave; the displayed range is
        // always computed from today.
        date = getIntent().getStringExtra("date");
        isMenstrual = getIntent().getBooleanExtra("isMenstrual", false);
        remainingLeaveDay = getIntent().getIntExtra("remainingLeaveDay", 0);
        isMarathon = getIntent().getBooleanExtra("boolean", false);

        // A menstrual launch preselects index 6 before the reasons load, so the call to
        // updateDateText at the end of initViews already shows a 7-day range.
        if (isMenstrual) {
            selectedDays = 6; // 经期请假天数为7天
            binding.tvLeaveDays.setText("7天");
        }

        leaveReasonAdapter = new EventTypeAdapter();
        // 设置稳定的ID
        leaveReasonAdapter.setHasStableIds(true);
        binding.rvLeaveReason.setAdapter(leaveReasonAdapter);

        updateDateText();
    }
}
