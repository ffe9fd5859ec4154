/*
 * Collects the user's latest period start date, period length, cycle length and sport intensity,
 * keeping them in the shared AiPlanInfoManager.menstrualLastInfo object and mirroring display
 * values through the view model's LiveData fields. initViews reads the entry mode and starts the
 * intensity list request; setting and record modes also fetch the last saved info. The intensity
 * request (on success or failure) and a non-null info response both end in restoreFromInfo, which
 * copies the shared object into the view model and calls refreshSubmitState. Each picker writes to
 * both the view model and the shared object, then calls refreshSubmitState, which recomputes days
 * remaining and the next date. Submit sends the shared object and routes by mode.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.AiLastMenstrualInfo;
import com.telvaro.paobu.bean.AiLastMenstrualResult;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.databinding.ActivityAiMenstrualPeriodBinding;
import com.telvaro.paobu.dialog.OptionPickerDialog;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.SingleSelectGridAdapter;
import com.telvaro.paobu.mvvm.viewmodel.AiMenstrualPeriodViewModel;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;
import com.telvaro.paobu.utils.DayOptionUtils;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.ToastHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class AiMenstrualPeriodActivity extends BaseActivity<ActivityAiMenstrualPeriodBinding, AiMenstrualPeriodViewModel> {
    /**
     * Mode values travel in the "string" intent extra, written by startForSetting and
     * startForRecord and read in initViews.
     */
    private static final String MODE_SETTING = "setting";
    private static final String MODE_RECORD = "record";
    /**
     * Request code for the date picker, matched in onActivityResult so only that result updates
     * the recent date.
     */
    public final int requestCodeDate = 1001;
    private SingleSelectGridAdapter intensityAdapter;
    /**
     * Replaced in initViews by the intent extra, which is null for the plain start entry; every
     * check compares the constant against mode, so a null mode simply counts as the normal entry.
     */
    private String mode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_menstrual_period;
    }

    @Override
    protected void initData() {
    }


    /**
     * 刷新提交按钮的可用状态。
     * <p>近期生理期日期 + 生理期长度 + 生理周期长度 + （强度已选 或 处于设置/记录模式）→ 启用；否则禁用。
     * <p>信息齐全时重新计算剩余天数和下次生理期日期。
     */
    private void refreshSubmitState() {
        AiLastMenstrualInfo info = AiPlanInfoManager.getInstance().menstrualLastInfo;
        // In setting and record modes the intensity choice is not required; otherwise a position
        // of 0 or more counts as a selection.
        boolean intensitySelected = MODE_SETTING.equals(mode) || MODE_RECORD.equals(mode)
                || intensityAdapter.getSelectedPosition() >= 0;
        boolean enabled = !TextUtils.isEmpty(info.getRecentDate())
                && info.getMenstrualLength() != null
                && info.getMenstrualCycle() != null
                && intensitySelected;
        binding.btnSubmit.setEnabled(enabled);
        binding.viewSubmitMask.setVisibility(enabled ? View.GONE : View.VISIBLE);
        // 联动：开始日期/周期长度 变化时刷新剩余天数和下次生理期预估
        if (!TextUtils.isEmpty(info.getRecentDate()) && info.getMenstrualLength() != null && info.getMenstrualCycle() != null) {
            // Example: if the recent date was 20 days ago and the cycle is 28, this gives 8; if it
            // was 30 days ago, it gives -2.
            long daysBetween = calcDaysBetween(info.getRecentDate(), info.getMenstrualCycle());
            // Days and next date are written back into the shared object so onSubmitClick sends
            // the recomputed values.
            AiPlanInfoManager.getInstance().menstrualLastInfo.setDays((int) daysBetween);
            String nextDate = calcNextDate(info.getRecentDate(), info.getMenstrualCycle());
            AiPlanInfoManager.getInstance().menstrualLastInfo.setNextDate(nextDate);
            // These two LiveData writes drive showDaysRemaining and showNextDate through the
            // observers set in bindListeners.
            viewModel.startDay.setValue((int) daysBetween);
            viewModel.noteText.setValue(nextDate);
        }
    }

    private void loadSportIntensity() {
        // Fetches the option list for the "menstrualSportIntensity" category; the response is cast
        // to AssortListInfo.
        ApiRequest.getAssortList("menstrualSportIntensity", new RequestCallback() {
            @Override
            public void onSuccess(int what, Object response) {
                // The stored values are restored after this request completes, whether it succeeds
                // or fails.
                intensityAdapter.submitList(((AssortListInfo) response).getList());
                // 列表加载完成后回填已有信息
                restoreFromInfo();
            }

            @Override
            public void onFail(int what, String msg) {
                ToastHelper.showMessage(AiMenstrualPeriodActivity.this, msg);
                restoreFromInfo();
            }
        });
    }

    /**
     * 设置/记录模式下拉取已有的生理期信息，回填到 VM 和全局单例。
     */
    private void loadMenstrualInfo() {
        // Runs independently of the intensity request; whichever callback finishes last determines
        // the final restored state.
        ApiRequest.getLastMenstrualInfo(new RequestCallback() {
            @Override
            public void onSuccess(int what, Object response) {
                AiLastMenstrualInfo vo = ((AiLastMenstrualResult) response).getDetailVo();
                // A missing detail leaves the shared object and the view model untouched and skips
                // the restore.
                if (vo == null) {
                    return;
                }
                // Replaces the shared object outright, so selections made on the old object before
                // this response arrives are dropped.
                AiPlanInfoManager.getInstance().menstrualLastInfo = vo;
                // VM 字段加载旧数据：近期生理期、生理期长度、生理周期长度
                viewModel.reminderText.setValue(vo.getRecentDate());
                if (vo.getMenstrualLength() != null && vo.getMenstrualCycle() != null) {
                    viewModel.cycleLength.setValue(vo.getMenstrualCycle());
                    viewModel.periodLength.setValue(vo.getMenstrualLength());
                    // Only set when both lengths are present; refreshSubmitState, reached through
                    // restoreFromInfo, recomputes it again once the recent date is also present.
                    viewModel.startDay.setValue(calcDaysBetween(vo.getRecentDate(), vo.getMenstrualCycle()));
                }
                // 加载完之后触发一次 submit 状态刷新
                restoreFromInfo();
            }

            @Override
            public void onFail(int what, String msg) {
                // Failure only shows the message; the form keeps whatever the intensity callback
                // restored.
                ToastHelper.showMessage(AiMenstrualPeriodActivity.this, msg);
            }
        });
    }

    /**
     * 从指定日期加上 days 天后的日期距今天的天数（按日历天计算）
     */
    private int calcDaysBetween(String recentMenstrualPeriodDate, int days) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();
            // parse yields a midnight time because the pattern has no time part. An empty or
            // malformed date throws, and the catch returns 0.
            cal.setTime(Objects.requireNonNull(sdf.parse(recentMenstrualPeriodDate)));
            cal.add(Calendar.DAY_OF_MONTH, days);
            Calendar today = Calendar.getInstance();
            // Today is truncated to midnight so both calendars are compared at the start of their
            // day.
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            long diff = cal.getTimeInMillis() - today.getTimeInMillis();
            // The difference is measured between midnights, so tomorrow gives 1 and yesterday
            // gives -1. Rounding absorbs a daylight-saving hour.
            return (int) Math.round(diff / (24 * 60 * 60 * 1000.0));
        } catch (Exception e) {
            // On failure 0 is returned, which showDaysRemaining displays as 0 with the "推迟" tip.
            return 0;
        }
    }

    /**
     * 根据最近生理期日期 + 周期天数，算出下次生理期预计日期（yyyy-MM-dd）
     */
    private String calcNextDate(String recentDate, int cycleDays) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = Objects.requireNonNull(sdf.parse(recentDate));
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Calendar carries overflow into the next month or year; for example, 28 days after
            // the 20th of a 30-day month lands on the 18th of the following month.
            cal.add(Calendar.DAY_OF_MONTH, cycleDays);
            return sdf.format(cal.getTime());
        } catch (Exception e) {
            // An unparsable date gives an empty string, so the next-date text is cleared.
            return "";
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void bindListeners() {
        // intensityAdapter is created in initViews and is used further down, so this method relies
        // on initViews having run first.
        binding.layoutRecentDate.setOnClickListener(this::showDatePicker);
        binding.layoutMenstrualLength.setOnClickListener(this::showLengthPicker);
        binding.layoutMenstrualCycle.setOnClickListener(this::showCyclePicker);
        // The cast selects the View.OnScrollChangeListener overload so the method reference can
        // bind to it.
        binding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) this::onContentScrolled);
        // refreshSubmitState shows this mask exactly when submit is disabled, and its click shows
        // the incomplete-info toast.
        binding.viewSubmitMask.setOnClickListener(AiMenstrualPeriodActivity::showInfoIncompleteToast);
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);

        intensityAdapter.setOnItemClickListener(this::onSportIntensitySelected);

        // Observers are bound to this activity's lifecycle. Every later setValue on these fields
        // updates the rows and texts below.
        viewModel.reminderText.observe(this, this::showRecentDate);
        viewModel.periodLength.observe(this, this::showLengthText);
        viewModel.cycleLength.observe(this, this::showCycleText);
        viewModel.noteText.observe(this, this::showNextDate);
        viewModel.startDay.observe(this, this::showDaysRemaining);
    }

    @Override
    protected void initViews() {
        // 确保全局单例中的信息对象不为空
        AiPlanInfoManager.getInstance().checkInfoBeanNotNull();
        // 获取入口模式：设置（"setting"）或记录（"record"）
        mode = getIntent().getStringExtra("string");
        if (MODE_SETTING.equals(mode) || MODE_RECORD.equals(mode)) {
            binding.layoutGuide.setVisibility(View.GONE);
            binding.btnSubmit.setText("保存");
        }

        // 设置运动强度等级 RecyclerView
        intensityAdapter = new SingleSelectGridAdapter();
        binding.rvSportIntensity.setAdapter(intensityAdapter);

        // 拉数据：先强度数据，加载完成回调里 restoreFromInfo() 回填
        loadSportIntensity();
        // 设置/记录模式下再拉取已有的生理期信息
        if (MODE_SETTING.equals(mode) || MODE_RECORD.equals(mode)) {
            loadMenstrualInfo();
        }
    }

    /**
     * 把全局单例中已有的近期生理期日期、生理期长度、生理周期长度、剩余天数和运动强度
     * 回填到 VM 和强度列表，然后刷新提交状态。
     */
    private void restoreFromInfo() {
        AiLastMenstrualInfo info = AiPlanInfoManager.getInstance().menstrualLastInfo;
        // Guards against a missing shared object so the restore becomes a no-op.
        if (info == null) {
            return;
        }

        // 近期生理日期
        if (!TextUtils.isEmpty(info.getRecentDate())) {
            viewModel.reminderText.setValue(info.getRecentDate());
        }
        if (info.getMenstrualLength() != null) {
            viewModel.periodLength.setValue(info.getMenstrualLength());
        }
        if (info.getMenstrualCycle() != null) {
            viewModel.cycleLength.setValue(info.getMenstrualCycle());
        }
        if (info.getDays() != null) {
            // The stored day count is shown first, but refreshSubmitState below overwrites it once
            // the date and both lengths are present.
            viewModel.startDay.setValue(info.getDays());
        }
        // 运动强度
        if (!TextUtils.isEmpty(info.getSportIntensity())) {
            intensityAdapter.setSelectedCode(info.getSportIntensity());
        }
        // Always runs last so the button state and the derived values reflect everything restored
        // above.
        refreshSubmitState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCodeDate && resultCode == Activity.RESULT_OK && data != null) {
            // A missing "time" extra gives null, which refreshSubmitState treats as an empty date
            // and disables submit.
            String selectedDate = data.getStringExtra("time");
            // 写入 VM（驱动 UI）
            viewModel.reminderText.setValue(selectedDate);
            // 同步写入单例
            AiPlanInfoManager.getInstance().menstrualLastInfo.setRecentDate(selectedDate);
            //编辑近期生理期日期后需要重新计算
            refreshSubmitState();
        }
    }

    @Override
    public void onDestroy() {
        // 设置/记录模式下离开页面时重置全局单例
        if (MODE_SETTING.equals(mode) || MODE_RECORD.equals(mode)) {
            // In the normal entry the shared info is left in place after the screen closes.
            AiPlanInfoManager.getInstance().reset();
        }
        super.onDestroy();
    }

    // ==================== 事件处理方法区 ====================

    /**
     * 打开生理期日期选择器（MenstrualPeriodDateSelectActivity）。
     * 回传后会在 onActivityResult 中回填到 menstrualInfo。
     */
    private void showDatePicker(View view) {
        // Passes the current recent date as milliseconds together with requestCodeDate, so the
        // chosen date comes back through onActivityResult.
        MenstrualPeriodDateSelectActivity.start(this, DateUtils.parseDate("yyyy-MM-dd", viewModel.reminderText.getValue()).getTime(), requestCodeDate);
    }


    /**
     * 展示近期生理期:
     */
    private void showRecentDate(String selectedDate) {
        // 近期生理期的日期: 年 - 月 - 日
        binding.layoutRecentDate.setLeftText(selectedDate);
    }

    private void showLengthText(Integer length) {
        // The "天" suffix matches the option format used by the pickers.
        binding.layoutMenstrualLength.setLeftText(length + "天");
    }

    private void showCycleText(Integer cycle) {
        binding.layoutMenstrualCycle.setLeftText(cycle + "天");
    }

    private void showNextDate(String noteText) {
        binding.tvNextDate.setText(noteText);
    }

    private void showDaysRemaining(Integer days) {
        // Only the magnitude is shown; the tip carries the sign. For example, 5 shows "5" with
        // "还有", and -3 or 0 shows "3" or "0" with "推迟".
        binding.tvDays.setText("" + Math.abs(days));
        if (days > 0) {
            binding.tvDaysTip.setText("距离下次生理期还有");
        } else {
            binding.tvDaysTip.setText("距离下次生理期推迟");
        }
    }

    /**
     * 打开生理期长度选择器
     */
    private void showLengthPicker(View view) {
        List<String> options = DayOptionUtils.getMenstrualLengthOptions();
        // The current value is formatted with the "天" suffix so it matches an option string;
        // otherwise the first option is preselected.
        String defaultValue = viewModel.periodLength.getValue() != null && viewModel.periodLength.getValue() > 0
                ? viewModel.periodLength.getValue() + "天" : options.get(0);
        new OptionPickerDialog(context)
                .init()
                .setTitle("生理期长度")
                .setOptions(options, defaultValue)
                .show(this::applyMenstrualLength);
    }

    /**
     * 处理 生理期长度 选择结果。
     */
    private void applyMenstrualLength(String value, int index) {
        try {
            // Drops the last character, the "天" suffix: "5天" becomes "5", which is parsed as 5.
            // Any parse error is swallowed and nothing changes.
            String num = value.substring(0, value.length() - 1);
            int periodLenth = Integer.parseInt(num);
            viewModel.periodLength.setValue(periodLenth);
            AiPlanInfoManager.getInstance().menstrualLastInfo.setMenstrualLength(periodLenth);
            // 长度变化会改变剩余天数，需要刷新提交按钮状态并重新计算
            refreshSubmitState();
        } catch (Exception ignored) {
        }
    }

    /**
     * 打开生理周期长度选择器
     */
    private void showCyclePicker(View view) {
        List<String> options = DayOptionUtils.getMenstrualCycleOptions();
        // Same default rule as the length picker, using the cycle options and the current cycle
        // value.
        String defaultValue = viewModel.cycleLength.getValue() != null && viewModel.cycleLength.getValue() > 0
                ? viewModel.cycleLength.getValue() + "天" : options.get(0);
        new OptionPickerDialog(context)
                .init()
                .setTitle("生理周期长度")
                .setOptions(options, defaultValue)
                .show(this::applyMenstrualCycle);
    }

    /**
     * 处理 生理周期 选择结果。
     */
    private void applyMenstrualCycle(String value, int index) {
        try {
            // "28天" becomes 28. A value that does not parse leaves both the view model and the
            // shared object unchanged.
            String num = value.substring(0, value.length() - 1);
            int cycleLenth = Integer.parseInt(num);

            viewModel.cycleLength.setValue(cycleLenth);
            AiPlanInfoManager.getInstance().menstrualLastInfo.setMenstrualCycle(cycleLenth);
            // 生理期开始日期 / 周期长度变化可能改变"下次生理期预估"，需要刷新提交按钮状态
            refreshSubmitState();
        } catch (Exception ignored) {
        }
    }


    /**
     * 处理 ScrollView 的滚动事件
     */
    private void onContentScrolled(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float maxScroll = 50;
        // Title bar opacity ramps linearly over the first 50 pixels of scroll: scrollY 25 gives
        // 0.5, and 50 or more gives 1.
        float alpha = Math.min(1f, scrollY * 1.0f / maxScroll);
        binding.viewTitleBar.setAlpha(alpha);
    }

    /**
     * 点击不可用的提交按钮时，提示先完善信息。
     */
    private static void showInfoIncompleteToast(View view) {
        ToastUtils.showShortText("请完善信息");
    }

    /**
     * 点击提交，保存成功后：
     * <ul>
     *   <li>设置模式（{@link #MODE_SETTING}）：{@code setResult(OK)} + finish</li>
     *   <li>记录模式（{@link #MODE_RECORD}）：打开生理期记录页 + finish</li>
     *   <li>其他入口：{@link AiSportTargetActivity#start(Context)} + finish</li>
     * </ul>
     * 失败时提示错误信息。
     */
    private void onSubmitClick(View view) {
        AiLastMenstrualInfo aiLastMenstrualInfo = AiPlanInfoManager.getInstance().menstrualLastInfo;
        // Sends the shared object as it stands, including the days and next date last computed by
        // refreshSubmitState.
        ApiRequest.saveMenstrualInfo(aiLastMenstrualInfo, new RequestCallback() {
            @Override
            public void onSuccess(int what, Object response) {
                if (MODE_SETTING.equals(mode)) {
                    // 不跳新页面，只通知上级页面提交成功
                    setResult(Activity.RESULT_OK);
                } else if (MODE_RECORD.equals(mode)) {
                    MenstrualPeriodRecordActivity.start(AiMenstrualPeriodActivity.this);
                } else {
                    // 其他入口：进入运动目标页
                    AiSportTargetActivity.start(AiMenstrualPeriodActivity.this);
                }
                // Every successful save closes the screen after the mode-specific step; on failure
                // the screen stays open with the message.
                finish();
            }

            @Override
            public void onFail(int what, String msg) {
                ToastHelper.showMessage(AiMenstrualPeriodActivity.this, msg);
            }
        });
    }

    /**
     * 处理运动强度选择
     */
    private void onSportIntensitySelected(BaseQuickAdapter adapter, View view, int position) {
        intensityAdapter.setSelectedPosition(position);
        AiLastMenstrualInfo menstrualInfo = AiPlanInfoManager.getInstance().menstrualLastInfo;
        // The tapped item's code, not its position, is stored, so restoreFromInfo can reselect it
        // by code later.
        AssortListInfo.AssortInfo selected = Objects.requireNonNull(intensityAdapter.getItem(position));
        menstrualInfo.setSportIntensity(selected.getCode());
        refreshSubmitState();
    }

    // ==================== 页面入口方法 ====================

    /**
     * 普通入口：提交成功后 {@link #onSubmitClick} 进入运动目标页。
     */
    public static void start(Context context) {
        // No mode extra is set, so the screen runs in normal mode and submit leads to the sport
        // target screen.
        Intent intent = new Intent(context, AiMenstrualPeriodActivity.class);
        context.startActivity(intent);
    }

    /**
     * 记录模式入口，使用 startActivityForResult 启动；提交成功后打开生理期记录页。
     * {@code requestCode} 由调用方自定义以区分回调。
     */
    public static void startForRecord(android.app.Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AiMenstrualPeriodActivity.class);
        // Marks record mode: the guide is hidden, intensity is optional, and the shared info is
        // reset on destroy.
        intent.putExtra("string", MODE_RECORD);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 设置模式入口，使用 startActivityForResult 启动；提交成功后返回 {@code RESULT_OK}。
     */
    public static void startForSetting(android.app.Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AiMenstrualPeriodActivity.class);
        // Marks setting mode: on a successful save, RESULT_OK is returned to the caller's
        // requestCode.
        intent.putExtra("string", MODE_SETTING);
        activity.startActivityForResult(intent, requestCode);
    }

}
