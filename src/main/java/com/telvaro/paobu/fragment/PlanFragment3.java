/*
 * Drives the training-plan screen. When the view is created it wires the date strip, the week-plan
 * list, the plan list and a banner pager, registers observers on the view model's request results,
 * then fires three loads; the same loads repeat on resume and when the screen is unhidden. The
 * completion result builds the date strip and chooses which day is selected and which is scrolled
 * to. The plan-detail result switches the list, reset and advance-training flags. Adding a train
 * day moves a date and a calendar reminder, then reloads. initViews and getBindingConfig rely on
 * initData2 having set both view models first.
 */
package com.telvaro.paobu.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.kyle.calendarprovider.calendar.CalendarEvent;
import com.kyle.calendarprovider.calendar.CalendarProviderManager;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.PlanDetailActivity;
import com.telvaro.paobu.activity.PlanListActivity;
import com.telvaro.paobu.activity.PlanSetActivity;
import com.telvaro.paobu.activity.sportPrescription.PrescriptionIntroduceActivity;
import com.telvaro.paobu.activity.sportPrescription.SportPrescriptionPerformActivity;
import com.telvaro.paobu.adapter.PlanDateAdapter;
import com.telvaro.paobu.adapter.PlanListAdapter2;
import com.telvaro.paobu.adapter.WeekPlanAdapter2;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.MyTrainPlanDetail;
import com.telvaro.paobu.bean.PlanTrainCompletionBean;
import com.telvaro.paobu.bean.SharedViewModel;
import com.telvaro.paobu.bean.SportsPlanViewModelCopy;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bean.sportPrescription.PreTrainCompletionBean;
import com.telvaro.paobu.databinding.BaseViewModelActivity2;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.FragmentPlanCopyBinding;
import com.telvaro.paobu.defineView.PlanDateDialog;
import com.telvaro.paobu.defineView.PlanHintDialog;
import com.telvaro.paobu.event.JoinPlanEvent;
import com.telvaro.paobu.event.VideoRecordEvent;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PlanFragment3 extends BaseViewModelActivity2 {
    private static final String TAG = "DataBindingPlanFragment";

    private FragmentPlanCopyBinding mBinding;

    private PlanDateAdapter mDateAdapter;

    private PlanListAdapter2 mBannerAdapter;

    private WeekPlanAdapter2 mWeekPlanAdapter;

    private SharedViewModel mSharedViewModel;

    /**
     * Set in initData2 from getActivityViewModel; it holds the request object and the live values
     * the layout binds to, and BannerAdapter2 reaches it through getPlanViewModel.
     */
    private SportsPlanViewModelCopy mPlanViewModelCopy;

    private void initViews() {
        mBinding = (FragmentPlanCopyBinding) getBinding();

        mBinding.rcvPlan.setHasFixedSize(true);

        LinearLayoutManager dateLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.rcvDate.setLayoutManager(dateLayout);
        // The snap helper makes a fling on the date strip settle with the nearest item centred
        // instead of stopping between items.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(mBinding.rcvDate);

        mDateAdapter = new PlanDateAdapter(getActivity(), mPlanViewModelCopy);
        mBinding.rcvDate.setAdapter(mDateAdapter);

        mBinding.rcvMyPlan.setLayoutManager(new LinearLayoutManager(getActivity()));
        mWeekPlanAdapter = new WeekPlanAdapter2(getActivity());
        mBinding.rcvMyPlan.setAdapter(mWeekPlanAdapter);

        mBinding.rcvPlan.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBannerAdapter = new PlanListAdapter2(getActivity());
        mBinding.rcvPlan.setAdapter(mBannerAdapter);

        // create() builds the pager with no pages; the banner observer below supplies them through
        // refreshData.
        mBinding.bannerViewPager
                .setAdapter(new BannerAdapter2(this))
                .setLifecycleRegistry(getLifecycle())
                .create();
        // Auto play is off and the indicator is hidden, though it is still styled and attached to
        // myIndicator.
        mBinding.bannerViewPager
                .setAutoPlay(false)
                .setIndicatorVisibility(View.GONE)
                .setIndicatorSlideMode(2)
                .setIndicatorStyle(4)
                .setIndicatorHeight(DisplayUtils.dpToPx(getActivity(), 2))
                .setIndicatorSliderWidth(DisplayUtils.dpToPx(getActivity(), 15))
                .setIndicatorSliderGap(DisplayUtils.dpToPx(getActivity(), 2))
                .setIndicatorSliderColor(getResources().getColor(R.color.gray_cc), getResources().getColor(R.color.green_28))
                .setIndicatorView(mBinding.myIndicator);
        LogUtils.debug(TAG, "初始化数据观察");
        //计划数据
        mPlanViewModelCopy.planRequest.getPlanCompletionResult().observe(getViewLifecycleOwner(), it -> {
            MobBaseEntity<PlanTrainCompletionBean> planTrainCompletionBeanMobBaseEntity = it.getData();
            LogUtils.info(TAG,"获取到计划数据"+planTrainCompletionBeanMobBaseEntity);
            PlanTrainCompletionBean planTrainCompletionBean = planTrainCompletionBeanMobBaseEntity.getData();
            mPlanViewModelCopy.planTrainCompletionBean.setValue(planTrainCompletionBean);
            //日期的列表
            List<PlanTrainCompletionBean.PlanTrainCompleteInfo> records = planTrainCompletionBean.getList();
            Integer futurePosition = null;
            List<PlanTrainCompletionBean.PlanTrainCompleteInfo> completeInfos;
            // With no records the screen shows the make-plan prompt and fills the strip from
            // mock7dayInfos; otherwise it shows progress and a copy of the records.
            if (records.size() == 0) {
                mPlanViewModelCopy.planVisiblity.setValue(false);
                mPlanViewModelCopy.listMyPlanVisiblity.setValue(false);
                mPlanViewModelCopy.resetPlanVisiblity.setValue(false);
                mPlanViewModelCopy.makePlanVisiblity.setValue(true);
                mPlanViewModelCopy.makePlanDesc.setValue(getString(R.string.make_plan_desc));
                completeInfos = planTrainCompletionBean.mock7dayInfos();
            } else {
                mPlanViewModelCopy.planVisiblity.setValue(true);
                mPlanViewModelCopy.listMyPlanVisiblity.setValue(true);
                mPlanViewModelCopy.makePlanVisiblity.setValue(false);
                // Renders the completed count in a highlight colour, so completeNum 3 and total 10
                // show as 3/10 days with the 3 coloured.
                mPlanViewModelCopy.planCompletionDesc.setValue(Html.fromHtml("已完成<font color= #28C6C6>" + planTrainCompletionBean.getCompleteNum() + "</font>/" + planTrainCompletionBean.getTotal() + "天"));
                completeInfos = planTrainCompletionBean.copyTrainInfos(records);
            }
            // get(0) needs at least one entry, which on the empty path comes from the mock list.
            PlanTrainCompletionBean.PlanTrainCompleteInfo firstInfo = completeInfos.get(0);
            Integer selectPosition = mPlanViewModelCopy.selectPosition.getValue();
            // With no remembered selection, the first day is selected when it is the only one or
            // when its date is after today at noon. The scroll target is today's index, or the
            // last index if today is absent: seven days with today at index 2 scroll to 2, and a
            // week without today scrolls to 6.
            if (selectPosition == null) {
                if (completeInfos.size() == 1) {
                    firstInfo.setSelectDate(true);
                } else {
                    if (DateUtils.isAfterTodayAtNoon(firstInfo.getDate())) {
                        firstInfo.setSelectDate(true);
                    } else {
                        LogUtils.info(TAG,"啥都不是");
                        System.out.println("啥都不是");
                    }
                }
                for (int i = 0; i < completeInfos.size(); i++) {
                    PlanTrainCompletionBean.PlanTrainCompleteInfo tempInfo = completeInfos.get(i);
                    if (DateUtils.isToday(tempInfo.getDate())) {
                        //今天存在于当前周，找位置
                        futurePosition = i;
                        break;
                    }
                }
                if (futurePosition == null) {
                    futurePosition = completeInfos.size() - 1;
                }
            } else {
                // A remembered position is reused as an index into the new list, and on this path
                // the strip is not scrolled.
                PlanTrainCompletionBean.PlanTrainCompleteInfo seletInfo = completeInfos.get(selectPosition);
                seletInfo.setSelectDate(true);
            }
            mPlanViewModelCopy.completeInfos.setValue(completeInfos);
            mDateAdapter.submitList(completeInfos);
            if (futurePosition != null) {
                mBinding.rcvDate.scrollToPosition(futurePosition);
            }
        });

        //我的训练课程计划
        mPlanViewModelCopy.planRequest.getTrainPlanDetailResult().observe(getViewLifecycleOwner(), it -> {
            //我的计划数据
            MobBaseEntity<MyTrainPlanDetail> trainPlanDetail = it.getData();
            MyTrainPlanDetail val = trainPlanDetail.getData();
            mPlanViewModelCopy.myTrainPlans.setValue(val);
            PlanTrainCompletionBean planTrainCompletionBean = mPlanViewModelCopy.planTrainCompletionBean.getValue();
            updatePlanVisibility(planTrainCompletionBean, val);
            mWeekPlanAdapter.updatePlans(val.getList(),mPlanViewModelCopy.selectDate.getValue());
        });

        mPlanViewModelCopy.planRequest.getAddTrainDayResult().observe(getViewLifecycleOwner(), it -> {
            PlanTrainCompletionBean planTrainCompletionBean = mPlanViewModelCopy.planTrainCompletionBean.getValue();
            // Walks the days in order and rewrites the first one dated later than the added date.
            // For days 5, 8 and 12 of a month with day 7 added, the entry for day 8 becomes day 7
            // with isComplete 0.
            List<PlanTrainCompletionBean.PlanTrainCompleteInfo> currentInfos = planTrainCompletionBean.getList();

            String addDate = mPlanViewModelCopy.selectDate.getValue();
            for (PlanTrainCompletionBean.PlanTrainCompleteInfo info : currentInfos) {
                if (DateUtils.parseToMillis(addDate, "yyyy-MM-dd") < DateUtils.parseToMillis(info.getDate(), "yyyy-MM-dd")) {
                    info.setDate(addDate);
                    info.setIsComplete(0);
                    break;
                }
            }
            List<PlanTrainCompletionBean.PlanTrainCompleteInfo> completeInfos = mPlanViewModelCopy.planTrainCompletionBean.getValue().copyTrainInfos(currentInfos, addDate);
            // Must run before the next line, because addCalendarReminder reads selectDate.
            addCalendarReminder();
            // Clearing both values sends the next completion result down the no-selection path.
            mPlanViewModelCopy.selectDate.setValue(null);
            mPlanViewModelCopy.selectPosition.setValue(null);
            mPlanViewModelCopy.completeInfos.setValue(completeInfos);
            mDateAdapter.submitList(completeInfos);
            // addDate was saved locally because selectDate has just been cleared.
            mPlanViewModelCopy.planRequest.requestTrainPlanDetail(addDate);
        });
        mPlanViewModelCopy.planRequest.getPlanListResult().observe(getViewLifecycleOwner(), it -> {
            MobBaseEntity<PlanListBean> planListMobBaseEntity2 = it.getData();
            PlanListBean planListBean = planListMobBaseEntity2.getData();
            List<PlanListBean.PlanInfo> planInfoList2 = planListBean.getList();
            // The handpicked-plans section is shown only when the list is not empty.
            mPlanViewModelCopy.rlHandpickPlanVisiblity.setValue(planInfoList2.size() != 0);
            mPlanViewModelCopy.planInfos.setValue(planInfoList2);
            mBannerAdapter.setPlans(planInfoList2);
        });
        mPlanViewModelCopy.planRequest.getBannerPlanResult().observe(getViewLifecycleOwner(), it -> {
            MobBaseEntity<PlanListBean> bannerPlans = it.getData();
            PlanListBean planBannerInfos = bannerPlans.getData();
            List<PlanListBean.PlanInfo> bannerPlanInfoList = planBannerInfos.getList();
            mPlanViewModelCopy.bannerPlanInfos.setValue(bannerPlanInfoList);
            mBinding.bannerViewPager.refreshData(bannerPlanInfoList);
        });
        mPlanViewModelCopy.planRequest.getPreTrainCompletionResult().observe(getViewLifecycleOwner(), it ->{
            MobBaseEntity<PreTrainCompletionBean> baseEntity = it.getData();
            PreTrainCompletionBean validTrainInfo = baseEntity.getData();
            // An empty list opens the introduction screen; otherwise the perform screen receives
            // the completion bean. Both get the id that BannerAdapter2 stored before it sent the
            // request.
            if (validTrainInfo.getList().size() == 0) {
                Intent intent = new Intent(getActivity(), PrescriptionIntroduceActivity.class);
                intent.putExtra("prescription_id",mPlanViewModelCopy.bannerPlanClickId.getValue());
                getActivity().startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), SportPrescriptionPerformActivity.class);
                intent.putExtra("prescription_train_completion",validTrainInfo);
                intent.putExtra("prescription_id",mPlanViewModelCopy.bannerPlanClickId.getValue());
                getActivity().startActivity(intent);
            }
        });
        // The shared position is 3 here, and openPlanSet changes it to 2.
        mSharedViewModel.selectPosition.setValue(3);
        LogUtils.info(TAG,  mSharedViewModel.hashCode() + "1全局selectPosition:" + (mSharedViewModel.selectPosition.getValue()));
        initData();
    }

    private void initData() {
        mPlanViewModelCopy.planRequest.requestPlanCompletion();
        mPlanViewModelCopy.planRequest.requestPlanList();
        mPlanViewModelCopy.planRequest.requestBannerPlans();
    }

    /**
     * The flags change only when both inputs are non-null. An unfinished plan with no items for
     * the selected day hides the list and shows reset, and advance training shows only when the
     * selected date is today. An unfinished plan with items shows the list. When completeNum
     * reaches total, the list and reset are both hidden.
     */
    private void updatePlanVisibility(PlanTrainCompletionBean planTrainCompletionBean, MyTrainPlanDetail val) {
        if (planTrainCompletionBean != null && val != null) {
            if (planTrainCompletionBean.getCompleteNum() < planTrainCompletionBean.getTotal() && (val.getList().size() == 0)) {
                mPlanViewModelCopy.listMyPlanVisiblity.setValue(false);
                mPlanViewModelCopy.resetPlanVisiblity.setValue(true);
                mPlanViewModelCopy.advanceTrainVisiblity.setValue(DateUtils.isToday(mPlanViewModelCopy.selectDate.getValue()));
            } else if (planTrainCompletionBean.getCompleteNum() < planTrainCompletionBean.getTotal() && (val.getList().size() > 0)) {
                mPlanViewModelCopy.listMyPlanVisiblity.setValue(true);
                mPlanViewModelCopy.resetPlanVisiblity.setValue(false);
            } else {
                mPlanViewModelCopy.listMyPlanVisiblity.setValue(false);

                mPlanViewModelCopy.resetPlanVisiblity.setValue(false);
            }
        }
    }

    /**
     * Without READ_CALENDAR permission this returns and nothing changes. Otherwise it looks up the
     * reminder events with this title from today onward; a matching event at 19:30 that starts
     * after the selected day is moved to 19:30 on that day, ending 60*60*1000 ms, one hour, later.
     */
    private void addCalendarReminder() {
        if (getActivity().checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            final long id = CalendarProviderManager.obtainCalendarAccountID(getActivity());
            List<CalendarEvent> events = CalendarProviderManager.queryAccountEvent(getActivity(), id, "【舒华运动】今天训练日，快来完成吧！", DateUtils.getTodayMillis());
            if (events != null) {// 日历事件
                for (CalendarEvent event : events) {
                    long selectDateMills = DateUtils.parseToMillis(mPlanViewModelCopy.selectDate.getValue(), "yyyy-MM-dd");
                    // move the first event starting after the selected date to that date, keeping its time of day
                    if (selectDateMills < event.getStart()) {
                        long starDateMills = DateUtils.parseToMillis(mPlanViewModelCopy.selectDate.getValue() + " " + DateUtils.formatMillis(event.getStart(), "HH:mm"), "yyyy-MM-dd HH:mm");
                        CalendarProviderManager.updateCalendarEventTime(getActivity(), event.getId(), starDateMills, starDateMills + 60 * 60 * 1000);
                        break;
                    }
                }
            }
        }
    }

    @Subscribe
    public void onJoinPlanEvent(JoinPlanEvent event) {
        LogUtils.info(TAG,mSharedViewModel.hashCode() + "4全局selectPosition:" + (mSharedViewModel.selectPosition.getValue()));
        // State 0 clears the selected date, the selected position and the cached bean before the
        // reload. Until the new result arrives, openPlanDetail returns early.
        if (event.getState() == 0) {
            mPlanViewModelCopy.selectDate.setValue(null);
            mPlanViewModelCopy.selectPosition.setValue(null);
            mPlanViewModelCopy.planTrainCompletionBean.setValue(null);
        }
        // Every state reloads completion; only state 0 resets the selection first.
        mPlanViewModelCopy.planRequest.requestPlanCompletion();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the screen again reloads completion, the plan list and the banners.
        if (!hidden) {
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * 事件处理
     */
    public class PlanActions {
        public void showPlanHintDialog() {
            PlanHintDialog.show(getContext(), 3, new PlanHintDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    // The result arrives at the add-train-day observer in initViews, which moves
                    // the date and reloads.
                    mPlanViewModelCopy.planRequest.addTrainDay(mPlanViewModelCopy.selectDate.getValue());
                }

                @Override
                public void onCancel() {
                }
            });
        }

        public void openPlanList() {
            startActivity(new Intent(getActivity(), PlanListActivity.class));
        }

        public void openPlanDetail() {
            if(mPlanViewModelCopy.planTrainCompletionBean.getValue() == null){
                // Returns until a completion result has been stored, for example right after a
                // state-0 JoinPlanEvent.
                return;
            }
            Intent intent = new Intent(getActivity(), PlanDetailActivity.class);
            intent.putExtra("planId", mPlanViewModelCopy.planTrainCompletionBean.getValue().getPlanId());
            startActivity(intent);
        }

        public void showPlanDateDialog() {
            PlanDateDialog.show(getActivity(), mPlanViewModelCopy.planTrainCompletionBean.getValue().getList());
        }

        public void openPlanSet() {
            // The shared position is set to 2 before the settings screen starts; initViews set it
            // to 3.
            mSharedViewModel.selectPosition.setValue(2);
            LogUtils.info(TAG, mSharedViewModel.hashCode() + "2全局selectPosition:" + (mSharedViewModel.selectPosition.getValue()));
            Intent intent = new Intent(getActivity(), PlanSetActivity.class);
            // Both the plan id and the whole completion bean are passed to the settings screen.
            intent.putExtra("planId", mPlanViewModelCopy.planTrainCompletionBean.getValue().getPlanId());
            intent.putExtra("planTrainCompletion", mPlanViewModelCopy.planTrainCompletionBean.getValue());
            startActivity(intent);
        }
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // Uses mPlanViewModelCopy, so initData2 must already have set it.
        return new DataBindingConfig(R.layout.databinding_fragment_plan_copy, 18, mPlanViewModelCopy)
                .addBindingValue(2, new PlanActions());
    }

    @Override
    protected void initData2() {
        // Both view models are assigned here and read by initViews and getBindingConfig.
        mPlanViewModelCopy = getActivityViewModel(SportsPlanViewModelCopy.class);
        mSharedViewModel = getAppViewModel(SharedViewModel.class);
    }

    @Subscribe
    public void onVideoRecordEvent(VideoRecordEvent event) {
        // A recorded video reloads only completion, not the plan list or the banners.
        mPlanViewModelCopy.planRequest.requestPlanCompletion();
    }

    /**
     * A static accessor that lets BannerAdapter2 read the private view model field from the same
     * package.
     */
    static SportsPlanViewModelCopy getPlanViewModel(PlanFragment3 fragment) {
        return fragment.mPlanViewModelCopy;
    }
}
