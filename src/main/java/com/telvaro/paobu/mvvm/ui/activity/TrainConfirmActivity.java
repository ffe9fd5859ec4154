/*
 * Shows the training schedule for an existing plan or for a plan being built in TrainInfoManager,
 * lets the user change weekdays and courses, and saves it. An existing plan is one with a non-zero
 * planId in the launch intent. Each weekday or course change asks the view model for a new result,
 * and resultLive passes it to applyTrainResult, which refills the day list, the week selector,
 * selectedDays and trainDates. Saving goes through onSaveClick and savePlan. When planIdLive
 * reports success, the calendar reminder screen opens with trainDates and the shared
 * TrainInfoManager is cleared. A new plan uses the application-wide view model, so it sees the
 * result built on earlier screens.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.QuickAdapterHelper;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.train.CreateTrainResultBean;
import com.telvaro.paobu.bean.train.TrainDayBean;
import com.telvaro.paobu.databinding.TrainConfirmBinding;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.event.CloseTrainSelfMadeEvent;
import com.telvaro.paobu.manager.TrainInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.base.fragment.BaseBottomSheetDialog;
import com.telvaro.paobu.mvvm.ui.adapter.HeadConfirmAdapter;
import com.telvaro.paobu.mvvm.ui.adapter.TrainDayPlanAdapter;
import com.telvaro.paobu.mvvm.ui.fragment.AddCourseAgainDialog;
import com.telvaro.paobu.mvvm.ui.fragment.AddCourseDialogFragment;
import com.telvaro.paobu.mvvm.viewmodel.TrainConfirmViewModel;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.ListUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class TrainConfirmActivity extends BaseMvvmActivity<TrainConfirmBinding, TrainConfirmViewModel> {
    /**
     * Lists each day of the returned schedule; the header adapter is placed in front of it through
     * concatAdapter.
     */
    private TrainDayPlanAdapter timeAdapter;
    private HeadConfirmAdapter confirmAdapter;
    private QuickAdapterHelper concatAdapter;
    private int planId;
    private String days;
    /**
     * One flag per weekday at index 0 to 6, which is the 1-based day number in a result string
     * minus one; reset from each result and toggled by taps.
     */
    private boolean[] selectedDays = {false, false, false, false, false, false, false};
    /**
     * Read from the launch extra and used only by createPlan when saving an existing plan; it is
     * false when the screen is started through launch.
     */
    private boolean isReplace;

    /**
     * Dates of the days in the latest result that have at least one entry; they are handed to the
     * calendar reminder screen after saving.
     */
    private ArrayList<String> trainDates = new ArrayList<>();
    /**
     * Plan id from the latest result; when it is non-zero, saving first asks whether to merge into
     * that plan.
     */
    private int userTrainPlanId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_confirm;
    }

    @Override
    protected void initListeners() {
        viewModel.resultLive.observe(this, this::applyTrainResult);
        binding.weekSelectView.setOnClickWeekDayListener(this::onWeekDayClick);
        binding.tvConfirm.setOnClickListener(this::onSaveClick);

        // Fires once a save succeeds: it refreshes user info, opens the reminder screen with the
        // new plan id and the collected trainDates, then clears the shared builder state so the
        // next flow starts empty.
        viewModel.planIdLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer planId) {
                viewModel.refreshUserInfo();
                ToastUtils.showShortText("保存成功");
                TrainCalendarRemindActivity.start(activity, planId, !isExistingPlan(), trainDates);
                finish();
                TrainInfoManager.getInstance().clear();
            }
        });
    }

    private void onSaveClick(View view) {
        // When the user already has a plan, confirming merges by saving to that plan's id, and
        // cancelling saves to the id this screen was opened with, which is 0 for a new plan.
        if (userTrainPlanId != 0) {
            NewSportTipDialog.show(activity, "当前已参加训练计划，是否合并到计划内", "合并", "不了", new NewSportTipDialog.OnClickListener() {
                @Override
                public void onCancel() {
                    savePlan(planId);
                }

                @Override
                public void onConfirm() {
                    savePlan(userTrainPlanId);
                }
            });
        }
        else {
            savePlan(planId);
        }
    }

    /**
     * The parameter shadows the planId field, but isExistingPlan still checks the field, so the
     * branch depends on how the screen was opened while the argument picks the target id. For a
     * new plan, a non-zero argument (the merge case) is stored as TrainInfoManager.userTrainPlanId
     * before createUserPlan sends the whole builder state.
     */
    public void savePlan(int planId) {
        days = binding.weekSelectView.getSelectStr();
        if (!isExistingPlan()) {
            if (planId != 0) {
                TrainInfoManager.getInstance().userTrainPlanId = planId;
            }
            viewModel.createUserPlan(TrainInfoManager.getInstance());
        }
        else {
            viewModel.createPlan(planId, days, isReplace);
        }
    }

    private void onWeekDayClick(int day) {
        // Keeps at least three weekdays: with exactly three selected, tapping one of them only
        // shows a toast, while tapping an unselected day still adds a fourth.
        if (selectedDays[day] && binding.weekSelectView.getSelectSize() == 3) {
            ToastUtils.showShortText("最少选择三个训练日");
            return;
        }

        if (day < selectedDays.length) {
            selectedDays[day] = !selectedDays[day];
            binding.weekSelectView.setSelect(selectedDays);
            // The selector string is copied into both the shared builder and the days field, so
            // the next request and a later save use the same weekdays.
            TrainInfoManager.getInstance().days = binding.weekSelectView.getSelectStr();
            days = binding.weekSelectView.getSelectStr();
            // Requests a schedule for the new weekdays; the loading dialog shown below is
            // dismissed in applyTrainResult when the result arrives.
            if (isExistingPlan()) {
                viewModel.createTrain(planId, days);
            }
            else {
                viewModel.submitTrain(TrainInfoManager.getInstance());
            }
            showProgressDialog("加载中...");
        }
    }

    public boolean isExistingPlan() {
        return planId != 0;
    }

    @Override
    protected void initExtras() {
        viewModel.publishCurrentResult();
        // For an existing plan, this also requests the schedule for planId with the days extra,
        // the same call the weekday handler makes after a change.
        if (isExistingPlan()) {
            viewModel.createTrain(planId, days);
        }
    }

    @Override
    protected void initViews() {
        // Extras are keyed by type name, as in launch and launchForReplace; a missing integer
        // gives 0, which marks a new plan.
        planId = getIntent().getIntExtra("integer", 0);
        days = getIntent().getStringExtra("string");
        isReplace = getIntent().getBooleanExtra("boolean", false);

        // A new plan replaces viewModel with the application-wide instance and rebinds the layout
        // to it, so the result submitted on earlier screens is the one shown here.
        if (!isExistingPlan()) {
            TrainConfirmViewModel trainConfirmViewModel = SHUAApplication.getInstance().getTrainConfirmViewModel();
            this.viewModel = trainConfirmViewModel;
            binding.setViewModel(trainConfirmViewModel);
        }
        timeAdapter = new TrainDayPlanAdapter(activity, null, true);
        // The header is added later in initAdapters through addBeforeAdapter, so the list gets the
        // helper's combined adapter rather than timeAdapter itself.
        concatAdapter = new QuickAdapterHelper.Builder(timeAdapter).build();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(concatAdapter.getAdapter());
        initAdapters();
    }

    private void initAdapters() {
        confirmAdapter = new HeadConfirmAdapter();
        confirmAdapter.setOnAddClickListener(new HeadConfirmAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                // The button text acts as state. The first tap opens the course dialog and
                // switches the text to the re-add label. Later taps open the course dialog again
                // if no course ids are stored, or the re-add dialog otherwise.
                if ("重新添加".equals(confirmAdapter.getAddText())) {
                    if (TextUtils.isEmpty(TrainInfoManager.getInstance().courseIds)) {
                        ((AddCourseDialogFragment) BaseBottomSheetDialog.show(activity, AddCourseDialogFragment.class, null, 0)).setOnConfirmListener(new HeadConfirmAdapter.OnAddClickListener() {
                            @Override
                            public void onAddClick() {
                                reloadFromConfirm();
                            }
                        });
                    }
                    else {
                        ((AddCourseAgainDialog) BaseBottomSheetDialog.show(activity, AddCourseAgainDialog.class, null, 0)).setAddListener(new HeadConfirmAdapter.OnAddClickListener() {
                            @Override
                            public void onAddClick() {
                                reloadFromSelect();
                            }
                        });
                    }
                }
                else {
                    ((AddCourseDialogFragment) BaseBottomSheetDialog.show(activity, AddCourseDialogFragment.class, null, 0)).setOnConfirmListener(new HeadConfirmAdapter.OnAddClickListener() {
                        @Override
                        public void onAddClick() {
                            reloadFromReplace();
                        }
                    });

                    confirmAdapter.setAddText("重新添加");
                }
            }

            // All three reload callbacks do the same work: show loading and resubmit the shared
            // builder, whose result comes back through resultLive.
            private void reloadFromConfirm() {
                showProgressDialog("加载中...");
                viewModel.submitTrain(TrainInfoManager.getInstance());
            }

            private void reloadFromSelect() {
                showProgressDialog("加载中...");
                viewModel.submitTrain(TrainInfoManager.getInstance());
            }

            private void reloadFromReplace() {
                showProgressDialog("加载中...");
                viewModel.submitTrain(TrainInfoManager.getInstance());
            }
        });
        concatAdapter.addBeforeAdapter(0, confirmAdapter);
        // Posted to the list's message queue so it runs after the current setup; for existing
        // plans it hides the header's add text.
        binding.recyclerView.post(this::reloadConfirmList);
    }

    private void reloadConfirmList() {
        if (isExistingPlan()) {
            confirmAdapter.hideAddText();
        }
    }

    private void applyTrainResult(CreateTrainResultBean data) {
        dismissLoading();
        timeAdapter.submitList(data.timeResults);
        // Example: days "1,3,5" marks indexes 0, 2 and 4. All flags are reset first, so days
        // missing from the result end up unselected.
        String[] daySegments = data.days.split(",");
        userTrainPlanId = data.userTrainPlanId;
        for (int index = 0; index < this.selectedDays.length; index++) {
            this.selectedDays[index] = false;
        }
        // The try wraps the whole loop, so a segment that is not a number, or a day outside 1 to
        // 7, stops the parse and the later segments stay unselected.
        try {
            for(String i: daySegments) {
                int day = Integer.parseInt(i);
                selectedDays[day - 1] = true;
            }
        } catch (Exception e) {
            // 忽略无法解析的训练日
        }
        // The result's days become the builder's days, so the next submit keeps the same weekdays.
        TrainInfoManager.getInstance().days = data.days;
        binding.weekSelectView.setSelect(selectedDays);
        if (confirmAdapter != null) {
            binding.recyclerView.post(() -> showTrainTips(data));
        }

        // Rebuilt on every result; days whose list ListUtils.isEmpty reports as empty are skipped,
        // so only days with entries reach the reminder screen.
        trainDates.clear();
        for (TrainDayBean dayBean : data.timeResults) {
            if (!ListUtils.isEmpty(dayBean.list)) {
                trainDates.add(dayBean.date);
            }
        }
    }

    private void showTrainTips(CreateTrainResultBean data) {
        // The header tips show today's date in yyyy/MM/dd form and the result's training day
        // count.
        confirmAdapter.setTips(getString(R.string.str_train_confirm_tips, DateUtils.formatToday("yyyy/MM/dd"), data.trainDayNum));
    }

    /**
     * Finishes this screen when a screen of the training flow posts the close event.
     */
    @Subscribe
    public void onCloseSelfMade(CloseTrainSelfMadeEvent event) {
        finish();
    }

    /**
     * Leaves out the boolean extra, so isReplace reads false.
     */
    public static void launch(Context context, int planId, String days) {
        Intent intent = new Intent(context, TrainConfirmActivity.class);
        intent.putExtra("integer", planId);
        intent.putExtra("string", days);
        context.startActivity(intent);
    }

    public static void launchForReplace(Context context, int planId, String days, boolean isReplace) {
        Intent intent = new Intent(context, TrainConfirmActivity.class);
        intent.putExtra("integer", planId);
        intent.putExtra("string", days);
        intent.putExtra("boolean", isReplace);
        context.startActivity(intent);
    }
}
