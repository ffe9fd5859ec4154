/*
 * Form screen that collects four plan inputs (sport intensity, daily duration, training days and
 * sport cycle) into the shared AiPlanInfoManager ai3LastInfo object. Four requests fill the option
 * lists, and each success restores the saved choice from ai3LastInfo. Every selection handler
 * writes its code into ai3LastInfo and re-runs updateSubmitEnabled, so the button reflects the
 * current state whichever response arrives first. Submitting may first pass through a confirm
 * dialog, then posts ai3LastInfo. On success the screen broadcasts FinishActionEvent 101, which
 * closes it through its own subscriber, and opens AiPlan3Activity with the returned question.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.AiPlanQuestionBean;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.databinding.ActivityAiCourseBinding;
import com.telvaro.paobu.dialog.ConfirmDialog;
import com.telvaro.paobu.dialog.ConfirmDialog2;
import com.telvaro.paobu.dialog.OptionPickerDialog;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.SingleSelectGridAdapter;
import com.telvaro.paobu.mvvm.ui.adapter.TrainingDayAdapter;
import com.telvaro.paobu.mvvm.viewmodel.AiPlan3InfoViewModel;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;
import com.telvaro.paobu.utils.PrefUtils;
import com.telvaro.paobu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AiCourseActivity extends BaseActivity<ActivityAiCourseBinding, AiPlan3InfoViewModel> {

    private SingleSelectGridAdapter sportIntensityAdapter;
    private SingleSelectGridAdapter dailyDurationAdapter;
    private TrainingDayAdapter trainingDayAdapter;
    /**
     * Replaced wholesale when the cycle request succeeds. Until then the cycle picker has no
     * options.
     */
    private List<AssortListInfo.AssortInfo> sportCycleList = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, AiCourseActivity.class);
        // No extras are passed; the screen reads all of its prior state from the AiPlanInfoManager
        // singleton.
        context.startActivity(intent);
    }

    @Subscribe
    public void onFinishEvent(FinishActionEvent event) {
        // 101 is the code submitPlan posts, so a successful submit closes this page.
        if (event != null && event.code == 101) {
            finish();
        }
    }

    @Override
    protected void initViews() {
        // Runs before the first read of ai3LastInfo below.
        AiPlanInfoManager.getInstance().checkInfoBeanNotNull();
        // 初始化运动强度RecyclerView
        sportIntensityAdapter = new SingleSelectGridAdapter(R.layout.item_single_select_grid);
        binding.rvSportIntensity.setAdapter(sportIntensityAdapter);

        // 初始化每日运动时长RecyclerView
        dailyDurationAdapter = new SingleSelectGridAdapter(R.layout.item_single_select_grid);
        binding.rvDailyDuration.setAdapter(dailyDurationAdapter);

        // 初始化训练日RecyclerView
        trainingDayAdapter = new TrainingDayAdapter();
        binding.rvTrainingDay.setAdapter(trainingDayAdapter);

        // 根据已保存的状态恢复卡片UI
        applyTrainingDayType(AiPlanInfoManager.getInstance().ai3LastInfo.getTrainingDayType());

        // 初始化提交按钮状态
        updateSubmitEnabled();
    }

    @Override
    protected void initData() {
        // The four requests are independent. Each success handler restores its own field and
        // re-checks the submit button, so completion order does not matter.
        requestSportIntensity();
        requestDailySportDuration();
        requestTrainingDay();
        requestSportCycle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_course;
    }

    @Override
    protected void bindListeners() {
        // 运动强度选择监听
        sportIntensityAdapter.setOnItemClickListener((adapter, view, position) -> {
            onSportIntensitySelected(adapter, view, position);
        });

        // 每日运动时长选择监听
        dailyDurationAdapter.setOnItemClickListener((adapter, view, position) -> {
            onDailyDurationSelected(adapter, view, position);
        });

        // 训练日选择监听
        trainingDayAdapter.setOnItemClickListener((adapter, view, position) -> {
            onTrainingDaySelected(adapter, view, position);
        });

        // 运动周期选择监听（点击显示弹窗）
        binding.tvSportCycle.setOnClickListener(v -> {
            showSportCycleDialog(v);
        });

        // 卡片一：固定训练日
        binding.tvFixedDays.setOnClickListener(v -> {
            onSelectFixedDayType(v);
        });

        // 卡片二：自定义训练日
        binding.tvCustomDays.setOnClickListener(v -> {
            onSelectCustomDayType(v);
        });

        // 提交按钮（启用状态才响应点击）
        binding.btnSubmit.setOnClickListener(v -> {
            onSubmitClick(v);
        });
    }

    /**
     * 运动强度选择回调
     */
    private void onSportIntensitySelected(BaseQuickAdapter adapter, View view, int position) {
        sportIntensityAdapter.selectPosition(position);
        // Throws if the clicked position has no item.
        AssortListInfo.AssortInfo selectedItem = Objects.requireNonNull(sportIntensityAdapter.getItem(position));
        // The item's code, not its display name, is what gets stored.
        AiPlanInfoManager.getInstance().ai3LastInfo.setSportIntensity(selectedItem.getCode());
        updateSubmitEnabled();
    }

    /**
     * 每日运动时长选择回调
     */
    private void onDailyDurationSelected(BaseQuickAdapter adapter, View view, int position) {
        dailyDurationAdapter.selectPosition(position);
        AssortListInfo.AssortInfo selectedItem = Objects.requireNonNull(dailyDurationAdapter.getItem(position));
        AiPlanInfoManager.getInstance().ai3LastInfo.setDailySportDuration(selectedItem.getCode());
        updateSubmitEnabled();
    }

    /**
     * 训练日选择回调（仅在"自定义"模式下生效）
     */
    private void onTrainingDaySelected(BaseQuickAdapter adapter, View view, int position) {
        // Only type 1 (custom) accepts taps. In fixed mode the stored trainingDay keeps whatever
        // onSelectFixedDayType last wrote.
        if (AiPlanInfoManager.getInstance().ai3LastInfo.getTrainingDayType() != 1) {
            // 固定模式下忽略手动选择
            return;
        }
        // toggleItem adds or removes the tapped day. The adapter's encoded selection is then
        // copied into the shared state so both stay in step.
        trainingDayAdapter.toggleItem(trainingDayAdapter.getItem(position));
        AiPlanInfoManager.getInstance().ai3LastInfo.setTrainingDay(trainingDayAdapter.getSelectedValue());
        updateSubmitEnabled();
    }

    /**
     * 运动周期选择回调
     */
    private void onSportCycleSelected(String selectedOption, int index) {
        // 更新状态管理
        AiPlanInfoManager.getInstance().ai3LastInfo.setSportCycle(Integer.parseInt(sportCycleList.get(index).getCode()));
        // 回显到UI
        binding.tvSportCycle.setText(sportCycleList.get(index).getName());
        // The code is parsed as an int before storing, so a non-numeric code throws
        // NumberFormatException.
        updateSubmitEnabled();
    }

    /**
     * 显示运动周期弹窗
     */
    private void showSportCycleDialog(View clickedView) {
        List<String> options = new ArrayList<>();
        String selectedOption = "";
        for (AssortListInfo.AssortInfo info : sportCycleList) {
            options.add(info.getName());
            // The empty-code check runs before parseInt, and a null saved cycle skips the match.
            // If nothing matches, selectedOption stays "" and no option is preselected.
            if (!TextUtils.isEmpty(info.getCode())
                    && AiPlanInfoManager.getInstance().ai3LastInfo.getSportCycle() != null
                    && Integer.parseInt(info.getCode()) == AiPlanInfoManager.getInstance().ai3LastInfo.getSportCycle()) {
                selectedOption = info.getName();
            }
        }
        new OptionPickerDialog(context).init()
                .setTitle("")
                .setOptions(options, selectedOption)
                .setOnSelectListener((selectedOption1, index) -> {
                    // index is a position in options, which is built in sportCycleList order. That
                    // lets onSportCycleSelected read both code and name from the same index.
                    onSportCycleSelected(selectedOption1, index);
                });
    }

    /**
     * 训练日：应用指定模式的卡片 UI（数据由调用方提前填好）
     * @param type 0=固定训练日；1=自定义训练日
     */
    private void applyTrainingDayType(int type) {
        // The type is written first so the updateSubmitEnabled call at the end sees the new mode.
        AiPlanInfoManager.getInstance().ai3LastInfo.setTrainingDayType(type);
        // 0 highlights the fixed card and makes the day list single-select. Any other value is
        // treated as custom and makes it multi-select.
        if (type == 0) {
            trainingDayAdapter.setMultiSelect(false);
            binding.tvFixedDays.setTextColor(getColor(R.color.color_0f172a));
            binding.tvFixedDays.setTextSize(14f);
            binding.tvFixedDays.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
            binding.fixedDaysIndicator.setVisibility(View.VISIBLE);
            binding.tvCustomDays.setTextColor(getColor(R.color.color_64748b));
            binding.tvCustomDays.setTextSize(12f);
            binding.tvCustomDays.setTypeface(android.graphics.Typeface.DEFAULT);
            binding.customDaysIndicator.setVisibility(View.GONE);
        } else {
            trainingDayAdapter.setMultiSelect(true);
            binding.tvFixedDays.setTextColor(getColor(R.color.color_64748b));
            binding.tvFixedDays.setTextSize(12f);
            binding.tvFixedDays.setTypeface(android.graphics.Typeface.DEFAULT);
            binding.fixedDaysIndicator.setVisibility(View.GONE);
            binding.tvCustomDays.setTextColor(getColor(R.color.color_0f172a));
            binding.tvCustomDays.setTextSize(14f);
            binding.tvCustomDays.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
            binding.customDaysIndicator.setVisibility(View.VISIBLE);
        }
        updateSubmitEnabled();
    }

    /**
     * 选择固定训练日卡片，清空自定义选择
     */
    private void onSelectFixedDayType(View view) {
        // The custom selection is cleared and stored before switching, so fixed mode never submits
        // leftover custom days.
        trainingDayAdapter.setSelectedList(new ArrayList<>());
        AiPlanInfoManager.getInstance().ai3LastInfo.setTrainingDay(trainingDayAdapter.getSelectedValue());
        applyTrainingDayType(0);
    }

    /**
     * 选择自定义训练日卡片，自动随机勾选 4 个训练日
     */
    private void onSelectCustomDayType(View view) {
        // Days are picked before the mode switch so the enable check inside applyTrainingDayType
        // already counts them. If the day list has not loaded yet, none are picked and the button
        // stays disabled in custom mode.
        randomizeTrainingDays();
        applyTrainingDayType(1);
    }

    /**
     * 更新提交按钮状态：四项必填全部选中时启用
     */
    @SuppressLint("SetTextI18n")
    private void updateSubmitEnabled() {
        // Custom mode needs at least three selected days. For example, custom with 2 days leaves
        // the button disabled and 3 enables it, while fixed mode ignores the count. The cycle is
        // an Integer, so null means not chosen.
        boolean allFilled = !TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getSportIntensity())
                && !TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getDailySportDuration())
                && AiPlanInfoManager.getInstance().ai3LastInfo.getSportCycle() != null
                && (AiPlanInfoManager.getInstance().ai3LastInfo.getTrainingDayType() == 0 || trainingDayAdapter.getSelectedList().size() >= 3);
        binding.btnSubmit.setEnabled(allFilled);
    }

    /**
     * 提交按钮点击
     * 若偏好中已记录确认标记，直接提交；否则弹确认框由用户确认
     */
    private void onSubmitClick(View view) {
        // Recomputed on every click. When sex is 1 the menstrual-period intensity is copied in;
        // otherwise it is cleared to null, so a stale value is not posted.
        if (AiPlanInfoManager.getInstance().aiLastInfoBean.sex == 1) {
            AiPlanInfoManager.getInstance().ai3LastInfo.setMenstrualSportIntensity(AiPlanInfoManager.getInstance().menstrualLastInfo.getSportIntensity());
        } else {
            AiPlanInfoManager.getInstance().ai3LastInfo.setMenstrualSportIntensity(null);
        }
        // Once the KEY_CONFIRM_SUBMIT preference is true, the dialog is skipped. Cancel in the
        // dialog does nothing and leaves the form as it is.
        if (PrefUtils.getBoolean(context, PrefUtils.KEY_CONFIRM_SUBMIT, false)) {
            submitPlan();
        } else {
            ConfirmDialog2.showConfirmDialog(this, "确认提交并生成训练计划？", getString(R.string.cancel),
                    getString(R.string.str_commit), false, "confirm_submit", new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            submitPlan();
                        }
                    });
        }
    }

    /**
     * 发起计划生成请求，成功后通知关闭页面并跳转 AiPlan3Activity
     */
    private void submitPlan() {
        // Posts ai3LastInfo as it stands. On failure the result text is shown as a toast and the
        // page stays open.
        ApiRequest.postAiPlan(AiPlanInfoManager.getInstance().ai3LastInfo, new RequestCallback() {
            @Override
            public void onFail(int what, String result) {
                ToastUtils.show(AiCourseActivity.this, result);
            }

            @Override
            public void onSuccess(int what, Object result) {
                // The success payload is cast directly to AiPlanQuestionBean.
                AiPlanQuestionBean questionBean = (AiPlanQuestionBean) result;
                // Posted before the next screen is started. This page closes through
                // onFinishEvent.
                EventBus.getDefault().post(new FinishActionEvent(101));
                AiPlan3Activity.startWithQuestion(AiCourseActivity.this, questionBean.getQuestion());

            }
        });
    }

    /**
     * 随机勾选 4 个训练日，更新 manager 中的 trainingDay 字段
     */
    private void randomizeTrainingDays() {
        // With min and max both 4, exactly four days are picked, or all of them if the list is
        // shorter.
        List<AssortListInfo.AssortInfo> picked = randomSample(trainingDayAdapter.getItems(), 4, 4);
        trainingDayAdapter.setSelectedList(picked);
        AiPlanInfoManager.getInstance().ai3LastInfo.setTrainingDay(trainingDayAdapter.getSelectedValue());
    }

    /**
     * 从 list 中随机不重复采样，采样个数在 [min, max] 范围随机（自动裁剪到 list.size()）
     */
    private <T> List<T> randomSample(List<T> list, int min, int max) {
        if (list == null || list.isEmpty()) return new ArrayList<>();
        Random rnd = new Random();
        // The count is min plus nextInt(max - min + 1), which requires max >= min. For (4, 4) this
        // is 4 + nextInt(1) = 4; for (2, 5) it lands in 2 to 5.
        int n = min + rnd.nextInt(max - min + 1);
        n = Math.min(n, list.size());
        Set<Integer> idxSet = new HashSet<>();
        List<T> result = new ArrayList<>();
        // Repeated indices are rejected by idxSet and redrawn. The loop ends because n never
        // exceeds the list size. Result order follows the draws, not the list.
        while (result.size() < n) {
            int i = rnd.nextInt(list.size());
            if (idxSet.add(i)) result.add(list.get(i));
        }
        return result;
    }

    /**
     * 请求运动强度数据（期望运动强度）
     */
    private void requestSportIntensity() {
        ApiRequest.request("expectSportIntensity", new RequestCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                List<AssortListInfo.AssortInfo> list = ((AssortListInfo) result).getList();
                // selectByCode runs after submitList so the saved code can be found among the new
                // items.
                sportIntensityAdapter.submitList(list);
                sportIntensityAdapter.selectByCode(AiPlanInfoManager.getInstance().ai3LastInfo.getSportIntensity());
                updateSubmitEnabled();
            }

            // Failure is ignored. The adapter stays empty, no intensity can be chosen, and the
            // button stays disabled unless an intensity was saved earlier.
            @Override
            public void onFail(int what, String result) {
            }
        });
    }

    /**
     * 请求每日运动时长数据
     */
    private void requestDailySportDuration() {
        ApiRequest.request("dailySportDuration", new RequestCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                List<AssortListInfo.AssortInfo> list = ((AssortListInfo) result).getList();
                dailyDurationAdapter.submitList(list);
                dailyDurationAdapter.selectByCode(AiPlanInfoManager.getInstance().ai3LastInfo.getDailySportDuration());
                updateSubmitEnabled();
            }

            @Override
            public void onFail(int what, String result) {
            }
        });
    }

    /**
     * 请求训练日数据
     */
    private void requestTrainingDay() {
        ApiRequest.request("trainingDay", new RequestCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                List<AssortListInfo.AssortInfo> list = ((AssortListInfo) result).getList();
                // The mode follows the saved trainingDay, not the saved type. An empty value means
                // fixed mode (0) even if the type was 1; otherwise the saved codes are restored
                // and custom mode (1) is applied.
                trainingDayAdapter.submitList(list);
                // 恢复已保存的选择（按 code 回显到对应选项）
                if (TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getTrainingDay())) {
                    // 未保存训练日时使用固定模式，不自动勾选任何训练日
                    applyTrainingDayType(0);
                } else {
                    trainingDayAdapter.selectByCode(AiPlanInfoManager.getInstance().ai3LastInfo.getTrainingDay());
                    applyTrainingDayType(1);
                }
                updateSubmitEnabled();
            }

            @Override
            public void onFail(int what, String result) {
            }
        });
    }


    /**
     * 请求运动周期数据
     */
    private void requestSportCycle() {
        ApiRequest.request("sportCycle", new RequestCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                // If several items match the saved cycle, the last match's name is the one shown.
                sportCycleList = ((AssortListInfo) result).getList();
                for (AssortListInfo.AssortInfo info : sportCycleList) {
                    if (!TextUtils.isEmpty(info.getCode())
                            && AiPlanInfoManager.getInstance().ai3LastInfo.getSportCycle() != null
                            && Integer.parseInt(info.getCode()) == AiPlanInfoManager.getInstance().ai3LastInfo.getSportCycle()) {
                        binding.tvSportCycle.setText(info.getName());
                    }
                }
                updateSubmitEnabled();
            }

            @Override
            public void onFail(int what, String result) {
            }
        });
    }
}
