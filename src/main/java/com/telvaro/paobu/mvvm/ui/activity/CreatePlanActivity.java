/*
 * Edits a multi-week training plan held in planList, one entry per week with seven day entries,
 * showing the selected week's days through PlanDayAdapter and letting the user add, reorder, copy
 * and delete weeks and delete selected sports. initData restores a draft from preferences, or
 * starts with one empty week when there is none. onPause writes the draft back unless
 * skipSaveOnPause was set by a confirmed back press or by the analysis screen opening. Saving
 * renumbers the weeks and sends the name and planList to the view model, whose analysisResult
 * opens the analysis screen. @Subscribe handlers react to finish, selection, copy/delete-week and
 * refresh events.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.SavePlanRequestBean;
import com.telvaro.paobu.bean.WeekPlanDetailBean;
import com.telvaro.paobu.bean.WeekPlanListInfoBean;
import com.telvaro.paobu.bean.train.PlanAnalysisBean;
import com.telvaro.paobu.bean.train.PlanInfoDetailBean;
import com.telvaro.paobu.custom.WeekSelectorView;
import com.telvaro.paobu.databinding.ActivityCreatePlanBinding;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.dialog.WeekOperationDialog;
import com.telvaro.paobu.event.DeleteEvent;
import com.telvaro.paobu.event.DeleteOrCopyWeekEvent;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.event.RefreshListEvent;
import com.telvaro.paobu.manager.MarathonPlanManager;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.PlanDayAdapter;
import com.telvaro.paobu.mvvm.viewmodel.CreatePlanViewModel;
import com.telvaro.paobu.utils.InputLimitUtils;
import com.telvaro.paobu.utils.JsonUtils;
import com.telvaro.paobu.utils.ListUtils;
import com.telvaro.paobu.utils.PrefUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.stream.Stream;

import org.greenrobot.eventbus.Subscribe;

/**
 * 创建个人计划-编辑页面
 */
public class CreatePlanActivity extends BaseActivity<ActivityCreatePlanBinding, CreatePlanViewModel> {

    private PlanDayAdapter planAdapter;
    /**
     * Week list in display order; index i matches the week selector's tab i, which onWeekMoved
     * keeps in step by swapping entries.
     */
    ArrayList<WeekPlanListInfoBean> planList;
    private SavePlanRequestBean saveRequest;

    /**
     * Set just before an intentional exit so onPause clears the stored draft instead of writing
     * it; onResume resets it.
     */
    private boolean skipSaveOnPause;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CreatePlanActivity.class));
    }

    public void addWeek() {
        // Appends a week whose days are numbered 1 to 7, numbered one past the current size: with
        // 2 weeks the new one is week 3. The week selector is not told here.
        ArrayList<WeekPlanDetailBean> weekPlans = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            weekPlans.add(new WeekPlanDetailBean(i, 0));
        }
        WeekPlanListInfoBean weekPlanListInfoBean = new WeekPlanListInfoBean(planList.size() + 1, weekPlans);
        planList.add(weekPlanListInfoBean);
        saveRequest.planList = planList;
    }

    public void exitEditMode() {
        // Undoes onAdapterRefreshed: hides the delete markers on every sport, brings Save back to
        // VISIBLE and hides the cancel button and edit bar.
        setSportEditMode(false);
        binding.tvSave.setVisibility(View.VISIBLE);
        binding.tvCancelEdit.setVisibility(View.GONE);
        binding.layoutEditBar.setVisibility(View.GONE);
    }

    public int getWeekCount() {
        return planList.size();
    }

    /**
     * A plan counts as empty when no day in any week has a sport, so a plan made only of blank
     * weeks is still empty; back-press and onPause rely on this.
     */
    public boolean isPlanEmpty() {
        if (planList == null || planList.isEmpty()) return true;
        for (WeekPlanListInfoBean week : planList) {
            if (!ListUtils.isEmpty(week.weekDetail)) {
                for (WeekPlanDetailBean day : week.weekDetail) {
                    if (!ListUtils.isEmpty(day.sportInfo)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    protected void initData() {
        saveRequest = new SavePlanRequestBean();
        planList = new ArrayList<>();
        String savedData = PrefUtils.get(context, PrefUtils.KEY_SAVED_PLAN);
        boolean hasSaved = false;

        if (!TextUtils.isEmpty(savedData)) {
            try {
                // The parsed draft goes into a local that shadows the field of the same name.
                SavePlanRequestBean saveRequest = JsonUtils.fromJson(savedData, SavePlanRequestBean.class);
                if (saveRequest != null) {
                    binding.etPlanName.setText(saveRequest.planName);
                    // The stored draft is cleared only after it parses, so it is restored once; a
                    // draft that fails to parse stays stored until onPause overwrites it.
                    PrefUtils.put(context, PrefUtils.KEY_SAVED_PLAN, "");

                    if (saveRequest.planList != null && !saveRequest.planList.isEmpty()) {
                        planList.clear();
                        planList.addAll(saveRequest.planList);
                        // Passes one less than the restored count, e.g. a 4-week draft adds 3
                        // tabs, matching the no-draft case where addWeek creates the only week.
                        binding.weekSelector.addWeeks(planList.size() - 1);
                        hasSaved = true;
                    }
                }
            } catch (Exception e) {
                // A malformed draft is logged and ignored; hasSaved stays false, so the page
                // starts with one empty week.
                e.printStackTrace();
            }
        }

        if (!hasSaved) {
            addWeek();
        }

        // The first week is shown initially.
        if (!planList.isEmpty() && planList.get(0) != null) {
            planAdapter.submitList(planList.get(0).weekDetail);
        } else {
            Log.w(TAG, "No week data available, adapter not updated.");
        }
    }

    @Subscribe
    public void onFinishEvent(FinishActionEvent event) {
        // Only code 1 closes this page; any other code is ignored.
        if (event != null && event.code == 1) {
            finish();
        }
    }

    @Override
    protected void bindEvents() {
        binding.ivWeekManage.setOnClickListener(this::onEditWeeksClick);
        binding.tvSave.setOnClickListener(this::onSaveClick);
        viewModel.errorMessage.observe(this, ToastUtils::showShortText);
        viewModel.analysisResult.observe(this, this::onAnalysisReady);
        // The adapter calls back here to enter sport edit mode.
        planAdapter.setOnEditModeListener(this::onAdapterRefreshed);
        binding.tvDelete.setOnClickListener(this::onDeleteClick);
        binding.tvCancelEdit.setOnClickListener(this::onCancelEditClick);
        binding.cbSelectAll.setOnCheckedChangeListener(this::onSelectAllChanged);
        binding.weekSelector.setOnWeekClickListener(new WeekSelectorView.OnWeekChangeListener() {
            @Override
            public void onWeekMoved(int oleIndex, int newIndex) {
                // Reorders the weeks themselves; their week numbers are corrected later by
                // renumberWeeks on save, copy or delete.
                Collections.swap(planList, oleIndex, newIndex);
            }

            @Override
            public void onAddWeek() {
                addWeek();
            }

            @Override
            public void onWeekSelected(int index) {
                // An index past the end of planList leaves the adapter unchanged, but edit mode is
                // still left below.
                if (planList.size() > index) {
                    planAdapter.submitList(planList.get(index).weekDetail);
                    planAdapter.setCurrentWeek(planList.get(index).week);
                }
                exitEditMode();
            }
        });
        binding.etPlanName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is enabled only with a non-empty name; the counter shows the length against
                // the 20-character limit set in initViews.
                binding.tvSave.setEnabled(!TextUtils.isEmpty(binding.etPlanName.getText().toString()));
                binding.tvNameCount.setText(s.length() + "/" + 20);
            }
        });
    }

    private void onEditWeeksClick(View view) {
        WeekOperationDialog.show(this, getWeekCount(), this::onWeekDialogClick);
    }

    private void onWeekDialogClick(View view) {
        exitEditMode();
    }

    private void onSaveClick(View view) {
        // Renumbering first makes week numbers follow the current order: after swapping weeks 1
        // and 2 the list holds 2, 1 and is sent as 1, 2.
        renumberWeeks();
        viewModel.submitPlan(JsonUtils.beanToJsonObject(new SavePlanRequestBean(binding.etPlanName.getText().toString(), planList)));
    }

    private void onAnalysisReady(PlanAnalysisBean planAnalysisBean) {
        // Leaving for the analysis screen must not store a draft; onResume clears the flag if the
        // user comes back.
        skipSaveOnPause = true;
        MarathonSportPlanActivity.start(context, planAnalysisBean);
    }

    private void onAdapterRefreshed() {
        // The edit bar is shown even with no weeks, but edit mode is entered only when planList
        // has entries. Save becomes INVISIBLE so it keeps its layout space.
        binding.layoutEditBar.setVisibility(View.VISIBLE);
        if (ListUtils.isEmpty(planList)) return;
        setSportEditMode(true);
        planAdapter.notifyDataSetChanged();

        binding.tvSave.setVisibility(View.INVISIBLE);
        binding.tvCancelEdit.setVisibility(View.VISIBLE);
    }

    private void onDeleteClick(View view) {
        NewSportTipDialog.show(context, "确认删除运动内容？", "确定", "取消", new NewSportTipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                // Removes selected sports from every week, not only the displayed one; each day
                // then gets sportDay 1 if sports remain, else 0.
                for (WeekPlanListInfoBean weekPlanListInfoBean : planList) {
                    if (!ListUtils.isEmpty(weekPlanListInfoBean.weekDetail)) {
                        for (WeekPlanDetailBean weekPlanDetailBean : weekPlanListInfoBean.weekDetail) {
                            if (!ListUtils.isEmpty(weekPlanDetailBean.sportInfo)) {
                                weekPlanDetailBean.sportInfo.removeIf(CreatePlanActivity::isSelected);
                                weekPlanDetailBean.sportDay = !ListUtils.isEmpty(weekPlanDetailBean.sportInfo) ? 1 : 0;
                            }
                        }
                    }
                }
                ToastUtils.showShortText("删除成功");
                exitEditMode();
                planAdapter.notifyDataSetChanged();
            }
        });
    }

    private void onCancelEditClick(View view) {
        exitEditMode();
    }

    private void onSelectAllChanged(CompoundButton compoundButton, boolean isChecked) {
        selectAllSports(isChecked);
    }

    private static Stream<PlanInfoDetailBean> streamSportInfo(WeekPlanDetailBean d) {
        // Yields the non-null sports of a day, or nothing when its list is null.
        return (d.sportInfo != null)
                ? d.sportInfo.stream().filter(Objects::nonNull)
                : Stream.empty();
    }

    private static boolean isSelected(PlanInfoDetailBean it) {
        return it.isSelect;
    }

    @Subscribe
    public void onDeleteEvent(DeleteEvent event) {
        // Looks only at the days of the currently displayed week: any selected sport enables
        // Delete at full opacity, otherwise it is disabled at half opacity.
        boolean selectedFlag = planAdapter
                .getItems()
                .stream()
                .filter(Objects::nonNull)
                .flatMap(CreatePlanActivity::streamSportInfo)
                .anyMatch(CreatePlanActivity::isSelected);


        binding.tvDelete.setEnabled(selectedFlag);
        binding.tvDelete.setAlpha(selectedFlag ? 1f : 0.5f);
    }

    private boolean isValidWeekIndex(Integer index) {
        return index >= 0 && index < planList.size();
    }

    private void removeWeekAt(Integer index) {
        planList.remove(index.intValue());
    }

    private void copyWeekAt(Integer index) {
        // Gson round trip gives a deep copy, so the new week shares no day or sport objects with
        // its source. It is appended at the end, keeping the source's week number until
        // renumbered.
        if (planList.size() > index) {
            Gson gson = new Gson();
            String json = gson.toJson(planList.get(index));
            WeekPlanListInfoBean newDay = gson.fromJson(json, WeekPlanListInfoBean.class);
            planList.add(newDay);
        }
    }

    @Subscribe
    public void onDeleteOrCopyWeekEvent(DeleteOrCopyWeekEvent event) {
        if (event == null || ListUtils.isEmpty(event.weeks)) return;

        // Type 1 copies; any other type deletes.
        if (event.type == 1) {
            // copy
            event.weeks.forEach(this::copyWeekAt);
            // Copies are appended in event order, e.g. copying indices 0 and 2 from 3 weeks gives
            // 5 weeks, the copies becoming weeks 4 and 5.
            renumberWeeks();
            binding.weekSelector.addWeeks(event.weeks.size());
            ToastUtils.showShortText("复制成功");
        } else {
            // delete: unique + validate range + delete from largest to smallest
            event.weeks.stream()
                    .filter(this::isValidWeekIndex)
                    .distinct()
                    .sorted(Collections.reverseOrder())
                    .forEach(this::removeWeekAt);

            // Invalid or duplicate indices are dropped and the rest removed from largest to
            // smallest, so earlier removals don't shift later ones: deleting 1 and 3 from 4 weeks
            // removes 3 then 1, whereas removing 1 first would leave index 3 out of range.
            binding.weekSelector.removeWeeks(event.weeks);

            // The plan never stays without weeks; deleting all of them leaves one fresh empty
            // week.
            if (planList.isEmpty()) {
                addWeek();
            }

            renumberWeeks();
            // The selector's index after its own removal picks the week to display.
            int newIndex = binding.weekSelector.getSelectedWeekIndex();
            planAdapter.submitList(planList.get(newIndex).weekDetail);
            planAdapter.setCurrentWeek(planList.get(newIndex).week);
            ToastUtils.showShortText("删除成功");
        }
        planAdapter.notifyDataSetChanged();
    }

    private void fillSelectedSport(WeekPlanDetailBean d) {
        // The day gets its own list copied from the manager's selection, replacing its previous
        // sports, before the manager is cleared so the same selection is not applied again.
        ArrayList<PlanInfoDetailBean> list = new ArrayList<>();
        list.addAll(MarathonPlanManager.getInstance().getSelectList());
        d.sportInfo = list;
        d.sportDay = !ListUtils.isEmpty(list) ? 1 : 0;
        planAdapter.notifyDataSetChanged();

        MarathonPlanManager.getInstance().clearAllInfo();
    }

    @Subscribe
    public void onRefreshEvent(RefreshListEvent event) {
        // Finds the day matching the manager's current week number and weekday; the fill is posted
        // through a Handler so it runs after this event handler returns.
        if (planList != null && !planList.isEmpty()) {
            for (WeekPlanListInfoBean week : planList) {
                Log.e("dev", "onRefresh: " + week.week);
                Log.e("dev", "onRefresh222: " + MarathonPlanManager.getInstance().getCurrentWeek());
                if (week.week == MarathonPlanManager.getInstance().getCurrentWeek()) {
                    for (WeekPlanDetailBean d : week.weekDetail) {
                        if (d.weekDay == MarathonPlanManager.getInstance().getCurrentDay()) {
                            new Handler().post(() -> {
                                fillSelectedSport(d);
                            });
                        }
                    }
                }
            }
        }
    }


    /**
     * Sets the selected flag on every sport in every week, skipping null weeks, days and sports.
     */
    public void selectAllSports(boolean isSelectAll) {
        for (WeekPlanListInfoBean week : planList) {
            if (week == null || ListUtils.isEmpty(week.weekDetail)) continue;
            for (WeekPlanDetailBean day : week.weekDetail) {
                if (day == null || ListUtils.isEmpty(day.sportInfo)) continue;
                for (PlanInfoDetailBean sport : day.sportInfo) {
                    if (sport != null) sport.isSelect = isSelectAll;
                }
            }
        }
        planAdapter.notifyDataSetChanged();
    }

    /**
     * Shows or hides the delete marker on every sport in every week, with the same null skipping
     * as selectAllSports.
     */
    public void setSportEditMode(boolean show) {
        for (WeekPlanListInfoBean week : planList) {
            if (week == null || ListUtils.isEmpty(week.weekDetail)) continue;
            for (WeekPlanDetailBean day : week.weekDetail) {
                if (day == null || ListUtils.isEmpty(day.sportInfo)) continue;
                for (PlanInfoDetailBean sport : day.sportInfo) {
                    if (sport != null) sport.showDelete = show;
                }
            }
        }
        planAdapter.notifyDataSetChanged();
    }

    public void renumberWeeks() {
        if (planList == null || planList.isEmpty()) return;
        for (int i = 0; i < planList.size(); ) {
            // The pre-increment both advances the loop and gives 1-based numbers: index 0 becomes
            // week 1, index 1 week 2.
            planList.get(i).week = ++i;
        }
    }


    @Override
    protected void initViews() {
        // initData and bindEvents use planAdapter, so it has to be created before they run.
        planAdapter = new PlanDayAdapter(1, binding.scrollLayout);
        binding.rvPlanDays.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPlanDays.setAdapter(planAdapter);
        binding.scrollLayout.bindRecyclerView(binding.rvPlanDays);
        InputLimitUtils.limitLength(binding.etPlanName, 20);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_plan;
    }

    @Override
    public void onBackPressed() {
        // Leaves without asking when there are no sports and no name; otherwise a confirmation is
        // shown, and confirming sets skipSaveOnPause so the draft is discarded.
        if (isPlanEmpty() && TextUtils.isEmpty(binding.etPlanName.getText().toString())) {
            finish();
            return;
        }
        NewSportTipDialog.show(context, "温馨提示", "已添加运动内容，返回后将清空内容，是否确认退出？", "确定", "取消", new NewSportTipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                skipSaveOnPause = true;
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stores the draft when the name is non-empty or any sport exists and no intentional exit
        // was flagged; otherwise the stored draft is cleared.
        if (!skipSaveOnPause && (!isPlanEmpty() || !TextUtils.isEmpty(binding.etPlanName.getText().toString()))) {
            SavePlanRequestBean saveRequest = new SavePlanRequestBean(binding.etPlanName.getText().toString(), planList);
            PrefUtils.put(context, PrefUtils.KEY_SAVED_PLAN, JsonUtils.toJson(saveRequest));
        } else {
            PrefUtils.put(context, PrefUtils.KEY_SAVED_PLAN, "");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-arms draft saving so a later pause, such as leaving the app, stores the plan again.
        skipSaveOnPause = false;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }
}
