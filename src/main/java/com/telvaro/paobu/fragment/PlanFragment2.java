/*
 * Runs the training-plan page as a data-bound fragment. After the view is created it sets up the
 * date strip, three per-day detail lists, an other-plans list and an auto-playing banner, observes
 * five results on the shared SportsPlanViewModel, and requests the index, list and banner on
 * creation, resume and unhide. The index result is normalized and stored in
 * viewModel.planIndexTrainBean, whose current mode ("pre", "Prescription" or "trainPlan") picks
 * visibility flags, buttons and the detail list. ClickHandler and the EventBus handlers read,
 * reload or clear that same bean.
 */
package com.telvaro.paobu.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.kyle.calendarprovider.calendar.CalendarEvent;
import com.kyle.calendarprovider.calendar.CalendarProviderManager;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ConnectDeviceActivity;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.LoginModuleActivity;
import com.telvaro.paobu.activity.PlanDetailActivity;
import com.telvaro.paobu.activity.PlanListActivity;
import com.telvaro.paobu.activity.PlanSetActivity;
import com.telvaro.paobu.activity.sportPrescription.PrescriptionIntroduceActivity;
import com.telvaro.paobu.activity.sportPrescription.PrescriptionTrainActivity;
import com.telvaro.paobu.activity.sportPrescription.SportPrescriptionPerformActivity;
import com.telvaro.paobu.adapter.TrainDateAdapter;
import com.telvaro.paobu.adapter.TrainPlanAdapter;
import com.telvaro.paobu.adapter.WeekPlanAdapter;
import com.telvaro.paobu.adapter.PlanListAdapter2;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.PlanIndexTrainBean;
import com.telvaro.paobu.bean.PlanTrainCompletionBean;
import com.telvaro.paobu.bean.SportsPlanViewModel;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.bean.sportPrescription.MyPreTrainDayDetail;
import com.telvaro.paobu.bean.sportPrescription.PreTrainCompletionBean;
import com.telvaro.paobu.databinding.BaseViewModelActivity2;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.FragmentPlanBinding2;
import com.telvaro.paobu.defineView.PlanDateDialog;
import com.telvaro.paobu.defineView.PlanHintDialog;
import com.telvaro.paobu.event.JoinPlanEvent;
import com.telvaro.paobu.event.VideoRecordEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.OutdoorMotionActivity;
import com.telvaro.paobu.sport.OutdoorTempActivity;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.sport.coach.AiCoachDescActivity;
import com.telvaro.paobu.sport.fragment.WheelPickerDialog;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.ToastUtils;
import com.share.common.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import com.telvaro.paobu.utils.AppConfig;

/**
 * MVVM+DataBinding 版本的计划Fragment
 */
public class PlanFragment2 extends BaseViewModelActivity2 {
    private static final String TAG = "DataBindingPlanFragment";
    // 基础视图组件
    private FragmentPlanBinding2 binding43;
    /**
     * Assigned in initData2; every other method reads it without a null check, so it has to be
     * set before the view is created and before getBindingConfig runs.
     */
    private SportsPlanViewModel viewModel;
    // 适配器组件
    private TrainDateAdapter dateAdapter;
    /**
     * Lists the selected day's items in "trainPlan" mode; filled by bindSelectDetail.
     */
    private WeekPlanAdapter trainAdapter;
    /**
     * Its item taps are handled by onSelectDetailClick.
     */
    private TrainPlanAdapter prescriptionAdapter; // 用于处理预备期
    /**
     * Receives the list from onPlanListLoaded.
     */
    private PlanListAdapter2 planAdapter;

    // ==================== 日历事件管理 ====================

    /**
     * 日历读取
     */
    private void syncCalendarEvents() {
        // Runs only with read-calendar permission, and needs planIndexTrainBean to hold a bean,
        // since the selected date is read from it without a null check.
        if (getActivity().checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            long calanderID = CalendarProviderManager.obtainCalendarAccountID(getActivity());
            // Fetches this app's reminder events on the calendar account, keyed by the reminder
            // title and today's millis.
            List<CalendarEvent> calendarEvents = CalendarProviderManager.queryAccountEvent(getActivity(), calanderID,
                    "【舒华运动】今天训练日，快来完成吧！", DateUtils.getTodayMillis());

            if (calendarEvents != null) {
                for (CalendarEvent event : calendarEvents) {
                    // 只处理第一个未过期的事件
                    if (DateUtils.parseToMillis(viewModel.planIndexTrainBean.getValue().getSelectDate(), "yyyy-MM-dd") < event.getStart()) {
                        // 解析存储的日期和时间，并组合
                        long oldmoidfy = event.getStart();
                        // Keeps only the event's clock time and joins it to the selected date;
                        // e.g. an event at 19:30 moves to 19:30 on the selected day.
                        String oldTime = DateUtils.formatMillis(oldmoidfy, "HH:mm");
                        String currentDayCal = viewModel.planIndexTrainBean.getValue().getSelectDate() + " " + oldTime;
                        // Parsing with "yyyy-MM-dd HH:mm" turns the joined string back into millis
                        // for the new start.
                        long newTime = DateUtils.parseToMillis(currentDayCal, "yyyy-MM-dd HH:mm");
                        // The end is the new start plus 60 × 60 × 1000 = 3,600,000 ms, and the
                        // same event id is passed back.
                        CalendarProviderManager.updateCalendarEventTime(getActivity(), event.getId(),
                                newTime, newTime + (60 * 60 * 1000)); // 事件持续1小时
                        // At most one event is moved per call: the first, in returned order, that
                        // starts after the selected date parsed as a day.
                        break;
                    }
                }
            }


        }
    }


    /**
     * Copies the action fields of a detail item into the object sent as the prescription_my_train
     * extra; the item's id goes into preWeekId.
     */
    private MyPreTrainDayDetail.MyPreTrain toMyPreTrain(PlanIndexTrainBean.SelectDetailBean selectDetailBean) {
        MyPreTrainDayDetail.MyPreTrain myPreTrain = new MyPreTrainDayDetail.MyPreTrain();
        myPreTrain.setActionDescribe(selectDetailBean.getActionDescribe());
        myPreTrain.setActionGroupNumber(selectDetailBean.getActionGroupNumber());
        myPreTrain.setActionName(selectDetailBean.getActionName());
        myPreTrain.setActionRestTime(selectDetailBean.getActionRestTime());
        myPreTrain.setActionVideoSourceId(selectDetailBean.getActionVideoSourceId());
        myPreTrain.setActionTime(selectDetailBean.getActionTime());
        myPreTrain.setActionStrengthNum(selectDetailBean.getActionStrengthNum());
        myPreTrain.setPreWeekId(selectDetailBean.getId());
        return myPreTrain;
    }

    // ==================== 初始化方法 ====================

    private void initViews() {
        // The layout given in getBindingConfig must generate FragmentPlanBinding2, or this
        // cast throws.
        binding43 = (FragmentPlanBinding2) getBinding();
        // Adapters are created before observing, since the observers registered next call into
        // them.
        initRecyclerViews();
        observeViewModel();
        // Requests go out after the observers exist; onResume calls this again, so the first
        // display issues each request twice.
        refreshPlanData();
    }

    /**
     * 初始化所有RecyclerView
     */
    private void initRecyclerViews() {
        // 日历列表
        binding43.planList.setHasFixedSize(true);
        // Horizontal and not reversed, so the date strip scrolls sideways starting from the
        // range's first day.
        LinearLayoutManager dateLayoutManager = new LinearLayoutManager( // 使用系统默认的线性布局管理器
                getActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
        );
        binding43.dateList.setLayoutManager(dateLayoutManager);
        // 设置左右滑动
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        // LinearSnapHelper settles each fling with the nearest date item centred.
        snapHelper.attachToRecyclerView(binding43.dateList);
        // 初始化适配器
        dateAdapter = new TrainDateAdapter(getActivity(), viewModel);
        // dateAdapter is given viewModel too, so it works on the same shared state as this page.
        binding43.dateList.setAdapter(dateAdapter);
        // 训练计划列表
        binding43.myPlanList.setLayoutManager(new LinearLayoutManager(getActivity()));
        trainAdapter = new WeekPlanAdapter(getActivity());
        binding43.myPlanList.setAdapter(trainAdapter);
        // 预备期列表
        binding43.prescriptionTrainList.setLayoutManager(new LinearLayoutManager(getActivity()));
        prescriptionAdapter = new TrainPlanAdapter(getActivity());
        // A method reference keeps the tap logic in this class, next to toMyPreTrain and the
        // run-type dialog.
        prescriptionAdapter.setOnItemClickListener(this::onSelectDetailClick);
        binding43.prescriptionTrainList.setAdapter(prescriptionAdapter);
        // 其他计划列表
        binding43.planList.setLayoutManager(new LinearLayoutManager(getActivity()));
        planAdapter = new PlanListAdapter2(getActivity());
        binding43.planList.setAdapter(planAdapter);

        // The banner follows this page's lifecycle; its pages arrive later through refreshData in
        // onHandpickPlansLoaded.
        binding43.banner.setAdapter(new PlanBannerAdapter(this)).setLifecycleRegistry(getLifecycle()).create();
        // The indicator is hidden yet still styled and bound to binding43.indicator; dp values
        // become pixels for the current screen density.
        binding43.banner.setAutoPlay(true)
                .setIndicatorVisibility(View.GONE)
                .setIndicatorSlideMode(2)
                .setIndicatorStyle(4)
                .setIndicatorHeight(DisplayUtils.dpToPx(getActivity(), 2F))
                .setIndicatorSliderWidth(DisplayUtils.dpToPx(getActivity(), 15F))
                .setIndicatorSliderGap(DisplayUtils.dpToPx(getActivity(), 2F))
                .setIndicatorSliderColor(getResources().getColor(R.color.gray_cc), getResources().getColor(R.color.green_28))
                .setIndicatorView(binding43.indicator);
    }


    /**
     * 按当前计划类型绑定选中日期的训练详情
     */
    private synchronized void bindSelectDetail(PlanIndexTrainBean trainBean) {
        // A null bean leaves every list as it was.
        if (trainBean == null) return;
        // 根据当前模式选择对应的适配器
        String type = trainBean.getCurrent();
        // Only the three known mode strings act; any other value of current changes nothing here.
        if (TextUtils.equals(type, "pre")) {
            // 预备期使用 TrainPlanAdapter
            prescriptionAdapter.updateData(trainBean.getSelectDetail(), trainBean.getSelectDate());

        } else if (TextUtils.equals(type, "Prescription")) {
            // 运动处方：单个训练项目
            // 判断选中的日期是否存在于计划内
            boolean isCurrentPlan = trainBean.getPlanDays() != null && trainBean.getPlanDays().contains(trainBean.getSelectDate());
            // Prescription mode shows one item: only the first detail, and only when the selected
            // date is one of planDays.
            if (isCurrentPlan) {
                List<PlanIndexTrainBean.SelectDetailBean> selectDetail = trainBean.getSelectDetail();
                if (selectDetail != null && selectDetail.size() > 0) {
                    PlanIndexTrainBean.SelectDetailBean selectDetailBean = selectDetail.get(0);
                    // isComplete 1 checks the badge with the done text; any other value unchecks
                    // it.
                    boolean finish = selectDetailBean.getIsComplete() == 1;
                    binding43.checkedImg.setChecked(finish);
                    binding43.checkedImg.setText(finish ? "完成" : "未");
                    // The int cast truncates, so 152.8 needed calories shows as 152.
                    float needCalorie = selectDetailBean.getNeedCalorie();
                    // 消耗卡路里
                    binding43.trainCalories.setText((int) needCalorie + "卡路里");
                }
            }
        } else if (TextUtils.equals(type, "trainPlan")) {
            // 自由训练：多个训练项目，直接更新列表
            // 使用 WeekPlanAdapter
            trainAdapter.updateData(trainBean.getSelectDetail(), trainBean.getSelectDate());

        }
    }

    // ==================== 数据监听 ====================

    /**
     * 观察ViewModel数据变化并更新UI
     */
    private void observeViewModel() {
        // Each observer is tied to the view lifecycle, so callbacks stop when the view is
        // destroyed and a new view receives the latest value again once started.
        LogUtils.error("DataBindingPlanFragment","初始化数据观察");
        // 计划数据变化
        viewModel.planRequest.getPlanIndexResult().observe(getViewLifecycleOwner(), this::onPlanDataLoaded);
        // 加入计划后刷新
        viewModel.planRequest.getJoinPlanResult().observe(getViewLifecycleOwner(), this::onPlanInfoRefresh);
        // 计划列表数据变化
        viewModel.planRequest.getPlanListResult().observe(getViewLifecycleOwner(), this::onPlanListLoaded);
        // 轮播计划数据变化
        viewModel.planRequest.getBannerPlanResult().observe(getViewLifecycleOwner(), this::onHandpickPlansLoaded);
        // 预备期完成情况数据
        viewModel.planRequest.getPreTrainCompletionResult().observe(getViewLifecycleOwner(), this::onPreTrainCompletionLoaded);
    }


    /**
     * 处理训练项点击
     */
    private void onSelectDetailClick(PlanIndexTrainBean.SelectDetailBean bean) {
        // Items with status 2 ignore taps.
        if (bean.getIsComplete() == 2) return;

        // Type 1 opens the training screen with the converted item, type 2 asks for outdoor or
        // treadmill, and other types do nothing.
        if (bean.getType() == 1) { // 训练
            Intent intent = new Intent(getActivity(), PrescriptionTrainActivity.class);
            intent.putExtra("prescription_my_train", toMyPreTrain(bean));
            startActivity(intent);
        } else if (bean.getType() == 2) {
            // The item id is saved as key_prescription_my_train_id once a run type is picked.
            showTrainTypeDialog(bean.getId());
        }
    }

    /**
     * 处理计划数据加载
     *
     * @param planDataResult
     */
    private void onPlanDataLoaded(ApiResult planDataResult) {
        // Unchecked cast: the index request must deliver a MobBaseEntity holding a non-null
        // PlanIndexTrainBean.
        MobBaseEntity<PlanIndexTrainBean> result = (MobBaseEntity<PlanIndexTrainBean>) planDataResult.getResult();
        LogUtils.info(TAG, "获取到计划数据" + result);

        // The date the user had selected survives a reload; it is null on first load and after
        // onJoinPlanEvent clears the bean.
        String currentSelectDate = null;
        PlanIndexTrainBean value = viewModel.planIndexTrainBean.getValue();
        if (value != null) {
            currentSelectDate = value.getSelectDate();
        }
        String minDate = null;
        String maxDate = null;
        PlanIndexTrainBean data = result.getData();
        // 设置初始日期范围
        minDate = data.getMinDate();
        maxDate = data.getMaxDate();
        // With no range in the result, the strip shows today through six days later. The bean gets
        // these bounds so later readers, such as showPlanDateDialog's min-date check, see a range.
        if (data.getMinDate() == null) {
            minDate = DateUtils.getTodayDate();
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, 6);
            // The default end is formatted yyyy-MM-dd, matching the date strings used elsewhere on
            // this page.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            maxDate = sdf1.format(calendar.getTime());
            data.setMinDate(minDate);
            data.setMaxDate(maxDate);
        }

        // Without a kept date, the choice is the range start when isAfterTodayAtNoon holds for it,
        // the range end when isBeforeToday says the range is past, and otherwise today. For
        // example, a range that ended three days ago selects its last day.
        if (TextUtils.isEmpty(currentSelectDate)) {
            if (DateUtils.isAfterTodayAtNoon(minDate)) { // 计划还没开始
                data.setSelectDate(minDate);
            } else if (DateUtils.isBeforeToday(maxDate)) {
                data.setSelectDate(maxDate);
            } else {
                data.setSelectDate(DateUtils.getTodayDate());
            }
        } else {
            data.setSelectDate(currentSelectDate);
        }
        // 计算日期范围
        List<String> dateRangeList = DateUtils.getDatesBetween(minDate, data.getMaxDate());
        // allDays feeds both the date strip and the scroll position below.
        data.setAllDays(dateRangeList);

        Integer scrollToPos = null;
        // A stored selectPosition leaves scrollToPos null, so the strip keeps its scroll;
        // onJoinPlanEvent clears it to force a fresh scroll.
        Integer selectPosition = viewModel.selectPosition.getValue();

        if (selectPosition != null) {
            String selectDatePosition = viewModel.planIndexTrainBean.getValue().getSelectDate();
        } else {
            String today = DateUtils.getTodayDate();
            // Example: with today as the fourth of ten days, scrollToPos is 3; a ten-day range
            // wholly past gives 9, and one still ahead gives 0.
            if (data.getAllDays().contains(today)) {
                // 今天在计划内
                scrollToPos = data.getAllDays().indexOf(today);
            } else {
                // 今天不在计划内
                if (DateUtils.isBeforeToday(maxDate)) {
                    scrollToPos = dateRangeList.size() - 1;
                } else {
                    scrollToPos = 0;
                }
            }

        }
        // The whole day list is handed over, and then every date item is rebound.
        dateAdapter.submitList(data.getAllDays());
        dateAdapter.notifyDataSetChanged();
        // Scrolls only on a fresh selection; scrollToPosition jumps to the item without animation.
        if (scrollToPos != null) {
            binding43.dateList.scrollToPosition(scrollToPos);
        }
        // Stored before the UI helpers run; the click handlers and the calendar sync read the bean
        // from here.
        viewModel.planIndexTrainBean.setValue(data);
        // 更新UI显示
        updatePlanVisibility(data);
        updateTrainButtons(data);
        bindSelectDetail(data);
    }

    /**
     * Runs on the join-plan result: it reloads the index for the selected day, then moves the
     * calendar reminder to that day. It needs a stored bean, as the date is read without a null
     * check.
     */
    private void onPlanInfoRefresh(ApiResult showEmptyResult) {

        viewModel.planRequest.requestPlanIndex(viewModel.planIndexTrainBean.getValue().getSelectDate());

        syncCalendarEvents();
    }

    /**
     * 处理计划列表加载
     *
     * @param planListResult
     */
    private void onPlanListLoaded(ApiResult planListResult) {
        MobBaseEntity<PlanListBean> result = (MobBaseEntity<PlanListBean>) planListResult.getResult();
        List<PlanListBean.PlanInfo> list = result.getData().getList();
        // The handpicked section shows only for a non-empty list; an empty list still replaces the
        // adapter's plans.
        viewModel.rlHandpickPlanVisiblity.setValue(list.size() != 0);
        planAdapter.setPlans(list);

    }

    /**
     * 处理轮播计划加载
     *
     * @param handpickPlansResult
     */
    private void onHandpickPlansLoaded(ApiResult handpickPlansResult) {
        MobBaseEntity<PlanListBean> result = (MobBaseEntity<PlanListBean>) handpickPlansResult.getResult();
        List<PlanListBean.PlanInfo> list = result.getData().getList();
        // Replaces the banner pages, each of which is then bound by PlanBannerAdapter.
        binding43.banner.refreshData(list);
    }

    /**
     * 处理预备期数据
     *
     * @param preTrainCompletionResult
     */
    private void onPreTrainCompletionLoaded(ApiResult preTrainCompletionResult) {
        // Result of the completion request started by a banner tap; the result and its data must
        // be non-null.
        MobBaseEntity<PreTrainCompletionBean> result = (MobBaseEntity<PreTrainCompletionBean>) preTrainCompletionResult.getResult();
        PreTrainCompletionBean data = result.getData();
        List<PlanTrainCompletionBean.PlanTrainCompleteInfo> list = data.getList();
        // With no completion records, the introduction opens with has_plan; otherwise the perform
        // screen gets the whole completion bean. Both pass bannerPlanClickId, which
        // BannerClickListener sets before the request.
        if (list == null || list.size() == 0) {
            // 没有完成记录：Prescription详情页
            Intent intent = new Intent(getActivity(), PrescriptionIntroduceActivity.class);
            intent.putExtra("prescription_id", viewModel.bannerPlanClickId.getValue());
            intent.putExtra("has_plan", data.isHasPlan());
            getActivity().startActivity(intent);
        } else {
            // 预备期Prescription预备期数据执行页
            Intent intent = new Intent(getActivity(), SportPrescriptionPerformActivity.class);
            intent.putExtra("prescription_train_completion", result.getData());
            intent.putExtra("prescription_id", viewModel.bannerPlanClickId.getValue());
            getActivity().startActivity(intent);
        }
    }

    /**
     * 刷新所有数据
     */
    private void refreshPlanData() {
        PlanIndexTrainBean chooseDate = viewModel.planIndexTrainBean.getValue();
        // Passes the stored selected date so a refresh stays on the same day, or null when no bean
        // is stored.
        String selectDate = chooseDate == null ? null : chooseDate.getSelectDate();
        // 刷新主要计划数据
        viewModel.planRequest.requestPlanIndex(selectDate);

        // 刷新计划列表
        viewModel.planRequest.requestPlanList();

        // 刷新轮播计划
        viewModel.planRequest.requestBannerPlans();

    }

    // ==================== UI 辅助方法 ====================

    private void showTrainTypeDialog(int planDetailId) {
        // Fixed choices: outdoor run or treadmill.
        String[] trainTypes = {"户外跑", "跑步机"};
        List<String> trainTypeList = new ArrayList<>();
        Collections.addAll(trainTypeList, trainTypes);
        // Outside taps don't close it, and the wheel starts on the outdoor run.
        WheelPickerDialog trainTypeDialog = WheelPickerDialog.newInstance()
                .setCancelOutside(false)
                .setTitle(getString(R.string.string_choose_train_type))
                .setCheckAuthority(true, 0)
                .setDataList(trainTypeList)
                .setDefaultValue(trainTypeList.get(0));
        // sport_type is written as 2 when the dialog is built, even if the user then cancels.
        PreferenceUtils.putInt(requireContext(), "sport_type", 2);
        trainTypeDialog.setCallback(new WheelPickerDialog.SelectionCallback() {
            @Override
            public void onItemSelected(String currentStr, int currentStrIndex) {
                // Saved for every choice, including the one that ends at the login screen.
                PreferenceUtils.putInt(getActivity(), "key_prescription_my_train_id", planDetailId);
                // 判断选择的是哪一个训练
                if (currentStr.equals("户外跑")) {
                    // Outdoor runs need no login; AppConfig.useOutdoorTemp picks which outdoor
                    // screen starts.
                    if (AppConfig.useOutdoorTemp) {
                        //户外运动
                        OutdoorTempActivity.start(getActivity(), 2);
                    } else {
                        //户外运动
                        OutdoorMotionActivity.start(getActivity(), 2);
                    }
                } else {
                    if (!UserSessionHelper.isLoggedIn()) {
                        Intent intent = new Intent(getActivity(), LoginModuleActivity.class);
                        startActivity(intent);
                        // The return skips the dismiss below, so the dialog stays open under the
                        // login screen.
                        return;
                    } else {
                        if (currentStr.equals("跑步机")) {
                            Intent statementActivity = new Intent(getActivity(), ConnectDeviceActivity.class);
                            statementActivity.putExtra("connectType", 1002);
                            startActivity(statementActivity);
                        }
                    }
                }
                if (trainTypeDialog != null) {
                    trainTypeDialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onCancel() {

            }
        });

        // Shown on the activity's fragment manager with no tag.
        trainTypeDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Only Prescription mode changes these buttons, using the first detail. A value of 1 shows
     * done with a train-again button, 0 shows start training, and any other value shows not
     * started.
     */
    private void updateTrainButtons(PlanIndexTrainBean data) {
        if (data == null) return;
        String current = data.getCurrent();
        if (TextUtils.equals(current, "Prescription")) {
            List<PlanIndexTrainBean.SelectDetailBean> selectDetail = data.getSelectDetail();
            if (selectDetail != null && selectDetail.size() > 0) {
                PlanIndexTrainBean.SelectDetailBean bean = selectDetail.get(0);

                if (bean.getIsComplete() == 1) {
                    binding43.checkedImg.setText("完成");
                    binding43.checkedImg.setBackgroundResource(R.drawable.bg_train_complete);
                    binding43.startTrain.setText("再次训练");
                    binding43.startTrain.setTextColor(getResources().getColor(R.color.color_tv_save));
                    binding43.startTrain.setBackgroundResource(R.drawable.bg_skip_btn);
                } else {
                    binding43.checkedImg.setText("未");
                    binding43.checkedImg.setBackgroundResource(R.drawable.bg_train_no_complete);
                    binding43.startTrain.setTextColor(getResources().getColor(R.color.white));
                    if (bean.getIsComplete() == 0) {
                        // 开始训练
                        binding43.startTrain.setText("开始训练");
                        binding43.startTrain.setBackgroundResource(R.drawable.bg_statement_reservation);
                    } else {
                        // 未开始
                        binding43.startTrain.setText("未开始");
                        binding43.startTrain.setBackgroundResource(R.drawable.bg_statement_finish);
                    }
                }
            }
        }
    }

    /**
     * Sets the view model's flags in three steps, later ones overriding earlier: plan or no plan,
     * then the mode, then whether the selected date is a plan day. Example: "trainPlan" with 3 of
     * 5 plan days done, the selected date in planDays and no details. That ends with the list
     * hidden, reset shown, and advance training shown only if the selected date is today.
     */
    private synchronized void updatePlanVisibility(PlanIndexTrainBean data) {
        if (data == null) return;
        LogUtils.debug("DataBindingPlanFragment", "TrainView=" + data);
        // allDay 0 means no plan; otherwise the completion line reads completeDay/allDay, e.g. 3
        // and 10 give 已完成3/10天 with the 3 in #28C6C6.
        if (data.getAllDay() == 0) { // 01. 还没制定计划，展示是否愿意立刻选择计划
            viewModel.planVisiblity.setValue(false);
            viewModel.resetPlanVisiblity.setValue(false);
            viewModel.makePlanVisiblity.setValue(true);
            viewModel.makePlanDesc.setValue(getString(R.string.make_plan_desc));
        } else { // 02. 制定计划之后，展示完成情况
            viewModel.planVisiblity.setValue(true);
            viewModel.makePlanVisiblity.setValue(false);
            viewModel.planCompletionDesc.setValue(
                    Html.fromHtml("已完成<font color= #28C6C6>" +
                            data.getCompleteDay() + "</font>/" + data.getAllDay() + "天"));
        }

        // 03. 是否是预备期的展示
        if (TextUtils.equals(data.getCurrent(), "pre")) {
            // 预备期Prescription布局
            viewModel.rcvPrescriptionVisibility.setValue(true);
            // The mode decides which detail area shows; the plan-day branches below may turn these
            // back off.
            viewModel.listMyPlanVisiblity.setValue(false);
            viewModel.llCaloriesVisibility.setValue(false);
        } else if (TextUtils.equals(data.getCurrent(), "Prescription")) {
            // 运动处方的情况
            viewModel.rcvPrescriptionVisibility.setValue(false);
            viewModel.listMyPlanVisiblity.setValue(false);
            viewModel.llCaloriesVisibility.setValue(true);
        } else if (TextUtils.equals(data.getCurrent(), "trainPlan")) {
            // 自由训练的情况
            viewModel.rcvPrescriptionVisibility.setValue(false);
            viewModel.listMyPlanVisiblity.setValue(true);
            viewModel.llCaloriesVisibility.setValue(false);
        }

        // 在计划内的情况
        List<String> planDays = data.getPlanDays();
        List<PlanIndexTrainBean.SelectDetailBean> selectDetail = data.getSelectDetail();
        if (planDays != null && planDays.contains(data.getSelectDate())) {
            // 计划定制情况
            if (data.getCompleteDay() < planDays.size() && (selectDetail == null || selectDetail.size() == 0)) {
                viewModel.listMyPlanVisiblity.setValue(false);
                viewModel.resetPlanVisiblity.setValue(true);
                // Advance training is offered only when this empty plan day is today.
                viewModel.advanceTrainVisiblity.setValue(DateUtils.isToday(data.getSelectDate()));
            } else if (data.getCompleteDay() < planDays.size() && selectDetail.size() > 0) {
                if (TextUtils.equals(data.getCurrent(), "trainPlan")) {
                    viewModel.listMyPlanVisiblity.setValue(true);
                }
                viewModel.resetPlanVisiblity.setValue(false);
            } else {
                // Reached only when completeDay is at least the number of plan days, so the plan
                // is shown as finished with the make-plan prompt.
                viewModel.listMyPlanVisiblity.setValue(false);
                viewModel.resetPlanVisiblity.setValue(false);
                if (data.getCompleteDay() >= planDays.size()) {
                    viewModel.llCaloriesVisibility.setValue(false);
                    viewModel.rcvPrescriptionVisibility.setValue(false);
                    viewModel.makePlanVisiblity.setValue(true);
                    viewModel.makePlanDesc.setValue("太棒了！\n你已完成计划，开始制定新计划吧");
                }
            }
        } else { // 计划外的情况
            if (data.getCompleteDay() == 0 && data.getAllDay() == 0) {
                // 还没开始制定计划
                viewModel.listMyPlanVisiblity.setValue(false);
                viewModel.resetPlanVisiblity.setValue(false);
                viewModel.llCaloriesVisibility.setValue(false);
                viewModel.rcvPrescriptionVisibility.setValue(false);
                viewModel.makePlanVisiblity.setValue(true);
                viewModel.makePlanDesc.setValue(getString(R.string.make_plan_desc));
            } else if (data.getCompleteDay() >= data.getAllDay()) {
                // 已经完成制定计划中
                viewModel.listMyPlanVisiblity.setValue(false);
                viewModel.resetPlanVisiblity.setValue(false);
                viewModel.llCaloriesVisibility.setValue(false);
                viewModel.rcvPrescriptionVisibility.setValue(false);
                viewModel.makePlanVisiblity.setValue(true);
                viewModel.makePlanDesc.setValue("太棒了！\n你已完成计划，开始制定新计划吧");
            } else {
                // Advance training is offered only in trainPlan mode with plan days left and today
                // missing from days, and then only when the selected date is today. getDays must
                // be non-null when the first conditions hold.
                String today = DateUtils.getTodayDate();
                if (TextUtils.equals(data.getCurrent(), "trainPlan") && data.getPlanDays() != null && data.getCompleteDay() < data.getPlanDays().size() && !data.getDays().contains(today)) {
                    viewModel.advanceTrainVisiblity.setValue(DateUtils.isToday(data.getSelectDate()));
                }
                viewModel.rcvPrescriptionVisibility.setValue(false);
                viewModel.listMyPlanVisiblity.setValue(false);
                viewModel.llCaloriesVisibility.setValue(false);
                // Reset is offered whenever a plan exists.
                if (data.getAllDay() != 0) {
                    viewModel.resetPlanVisiblity.setValue(true);
                }

            }
            // Logged for every out-of-plan date, whichever branch ran above.
            LogUtils.info(TAG, "当天的selecDetail数据为空");
        }
    }

    /**
     * 视频录制完成
     *
     * @param event
     */
    @Subscribe
    public void onVideoRecordEvent(VideoRecordEvent event) {
        PlanIndexTrainBean selectData = viewModel.planIndexTrainBean.getValue();
        // A finished recording reloads the index for the same day, or with null when no bean is
        // stored.
        viewModel.planRequest.requestPlanIndex(selectData == null ? null : selectData.getSelectDate());
    }

    /**
     * 加入计划
     *
     * @param event
     */
    @Subscribe
    public void onJoinPlanEvent(JoinPlanEvent event) {
        // State 1 also scrolls the page to the top.
        if (event.getState() == 1) {
            binding43.scrollView.scrollTo(0, 0);
        }
        // Clearing both makes the next index result pick the date and scroll afresh, as on first
        // load.
        viewModel.selectPosition.setValue(null);
        viewModel.planIndexTrainBean.setValue(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again reloads all three requests.
        if (!hidden) {
            refreshPlanData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the index, list and banner.
        refreshPlanData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the binding from getBindingConfig already exists when the views
        // are set up.
        initViews();
    }

    /**
     * viewModel must already be set, as it is handed to the binding here, together with a new
     * ClickHandler that the layout calls.
     */
    @Override
    protected DataBindingConfig getBindingConfig() {
        // 创建DataBinding配置
        DataBindingConfig config = new DataBindingConfig(R.layout.databinding_fragment_plan, 18, viewModel);
        config.addBindingValue(2, new ClickHandler());
        return config;
    }

    /**
     * Lets package classes such as BannerClickListener reach the private view model.
     */
    static SportsPlanViewModel getViewModel(PlanFragment2 fragment) {
        return fragment.viewModel;
    }

    // ==================== 绑定变量事件类 ====================

    /** 绑定 props 时，该类的方法可被在布局文件中被调用，需使用 public 修饰*/
    public class ClickHandler {
        public void showJoinPlanHint() {
            // Confirming joins with the stored selected date, and the join result reaches
            // onPlanInfoRefresh through its observer.
            PlanHintDialog.show(getContext(), 3, new PlanHintDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    // 加入计划
                    viewModel.planRequest.joinPlan(viewModel.planIndexTrainBean.getValue().getSelectDate());
                }

                @Override
                public void onCancel() {

                }
            });
        }

        public void openPlanList() {
            startActivity(new Intent(getActivity(), PlanListActivity.class));
        }

        /**
         * Routes by mode; a mode string outside the three cases does nothing.
         */
        public void onPlanItemClick() {
            final PlanIndexTrainBean planBean = viewModel.planIndexTrainBean.getValue();
            if (planBean == null) return;
            switch (planBean.getCurrent()) {
                case "pre":
                    // 预备期
                    ApiCalls.getPreTrainCompletion(SHUAApplication.loadUserToken(), 2, new ResultListener() {
                        @Override
                        public void onSuccess(int what, Object object) {
                            if (what == 2) {
                                PreTrainCompletionBean preTrainCompletionBean = (PreTrainCompletionBean) object;
                                if (preTrainCompletionBean.getList() == null || preTrainCompletionBean.getList().size() == 0) {
                                    Intent intent = new Intent(getActivity(), PrescriptionIntroduceActivity.class);
                                    // userPlanId must be a numeric string or parseInt throws.
                                    intent.putExtra("prescription_id", Integer.parseInt(planBean.getUserPlanId()));
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getActivity(), SportPrescriptionPerformActivity.class);
                                    intent.putExtra("prescription_train_completion", preTrainCompletionBean);
                                    intent.putExtra("prescription_id", Integer.parseInt(planBean.getUserPlanId()));
                                    startActivity(intent);
                                }
                            }
                        }

                        @Override
                        public void onSuccessList(int what, List result) {

                        }

                        @Override
                        public void onFail(int what, String msg) {
                            // Failures show a toast except when the message is "20001".
                            if (what == 2 && !"20001".equals(msg)) {
                                ToastUtils.show(getActivity(), msg);
                            }
                        }
                    });
                    break;
                case "Prescription":
                    // The coach id is stored before the coach screen starts; planId must be
                    // numeric.
                    PreferenceUtils.putInt(requireActivity(), "ai_coach_id", Integer.parseInt(planBean.getPlanId()));
                    // 运动处方
                    AiCoachDescActivity.start(requireActivity(), Integer.parseInt(planBean.getPlanId()), 0);
                    break;
                case "trainPlan":
                    Intent intent = new Intent(getActivity(), PlanDetailActivity.class);
                    // Here planId is passed as a string.
                    intent.putExtra("planId", planBean.getPlanId());
                    startActivity(intent);
                    break;
            }

        }

        /**
         * 显示日期选择弹窗
         **/
        public void showPlanDateDialog() {
            // 1. 基础数据校验
            final PlanIndexTrainBean planBean = viewModel.planIndexTrainBean.getValue();
            // onPlanDataLoaded always sets a min date, so a null one means no index result has
            // been stored.
            if (planBean == null || planBean.getMinDate() == null) return;

            // 2. 处理日期范围 (排序、标记完成状态)
            List<String> displayDates = planBean.getPlanDays();
            // String order equals date order for zero-padded yyyy-MM-dd values.
            Collections.sort(displayDates); // 确保按时间顺序排列
            LogUtils.info(TAG, "排序后的planDays:" + displayDates);

            List<String> completedDates = planBean.getCompleteDays();
            // Built from the sorted dates, one entry per plan day.
            List<PlanTrainCompletionBean.PlanTrainCompleteInfo> dateInfoList = new ArrayList<>();
            int statusCompleted = 1;
            int statusNotCompleted = 0;
            int statusSkipped = 2;

            // Each plan day gets 2 if before today, else 1 if in completeDays, else 0; e.g. with
            // nothing completed, yesterday is 2 and tomorrow is 0.
            for (String date : displayDates) {
                PlanTrainCompletionBean.PlanTrainCompleteInfo info = new PlanTrainCompletionBean.PlanTrainCompleteInfo();
                info.setDate(date);

                if (DateUtils.isTodayOrAfter(date)) {
                    // 今天及以后：根据完成情况设置
                    boolean isCompleted = completedDates.contains(date);
                    info.setIsComplete(isCompleted ? statusCompleted : statusNotCompleted);
                } else {
                    // 过去日期：标记为跳过
                    info.setIsComplete(statusSkipped);
                }
                dateInfoList.add(info);


            }
            PlanDateDialog.show(getActivity(), planBean.getDays());

        }

        // 计划设置
        public void openPlanSettings() {
            // 1. 基础数据校验
            final PlanIndexTrainBean planBean = viewModel.planIndexTrainBean.getValue();
            if (planBean == null) return;
            String planId = null;
            // The id sent depends on mode: userPlanId for "pre" and planId for the other two; it
            // stays null for any other mode.
            if (TextUtils.equals(planBean.getCurrent(), "pre")) {
                planId = planBean.getUserPlanId();
            } else if (TextUtils.equals(planBean.getCurrent(), "Prescription")) {
                planId = planBean.getPlanId();
            } else if (TextUtils.equals(planBean.getCurrent(), "trainPlan")) {
                planId = planBean.getPlanId();
            }

            // PlanSetActivity receives the mode as type and the bean's days as
            // index_train_completion.
            Intent intent = new Intent(getActivity(), PlanSetActivity.class);
            intent.putExtra("planId", planId);
            intent.putExtra("type", planBean.getCurrent());
            intent.putExtra("index_train_completion", planBean.getDays());
            startActivity(intent);
        }

        // 开始训练
        public void startTraining() {
            // 1. 基础数据校验
            final PlanIndexTrainBean planBean = viewModel.planIndexTrainBean.getValue();
            // The toast path returns before any preference is written.
            if (planBean != null && !TextUtils.isEmpty(planBean.getSelectDate())
                    && DateUtils.isAfterTodayAtNoon(planBean.getSelectDate())) { // 大于当天的12点咯
                ToastUtils.show(getActivity(), "到当天才可以进行训练");
                return;
            }
            // Nothing starts unless the selected day has at least one detail.
            if (planBean == null || planBean.getSelectDetail() == null || planBean.getSelectDetail().isEmpty()) return;
            // 准备数据
            String[] trainTypes = {getString(R.string.string_running_outdoor), getString(R.string.string_running_normal), getString(R.string.string_running_heart_rate)};
            List<String> trainTypeList = new ArrayList<>();
            Collections.addAll(trainTypeList, trainTypes);
            WheelPickerDialog trainTypeDialog = WheelPickerDialog.newInstance()
                    .setCancelOutside(false)
                    .setTitle(getString(R.string.string_choose_train_type))
                    .setCheckAuthority(true, 0)
                    .setDataList(trainTypeList)
                    .setDefaultValue(trainTypeList.get(1));
            // These preferences are written before the dialog shows, so they stay set even if the
            // user cancels. trainPlanDate is cleared and prescriptionDate takes the selected date.
            PreferenceUtils.putInt(requireContext(), "sport_type", 2);
            // Uses the first detail of the selected day; days without details returned above.
            PreferenceUtils.putString(requireContext(), "planDetailId", planBean.getSelectDetail().get(0).getPlanDetailId());
            PreferenceUtils.putString(requireContext(), "trainPlanDate", null);
            PreferenceUtils.putString(requireContext(), "prescriptionDate", planBean.getSelectDate());


            // The callback uses planBean as it was when the dialog opened.
            trainTypeDialog.setCallback(new WheelPickerDialog.SelectionCallback() {
                @Override
                public void onItemSelected(String currentStr, int currentStrIndex) {
                    boolean planDay = DateUtils.isTodayOrAfter(planBean.getSelectDate());
                    // 判断选择的是哪一个训练
                    if (currentStr.equals(getString(R.string.string_running_outdoor))) {
                        if (AppConfig.useOutdoorTemp) {
                            //户外运动
                            OutdoorTempActivity.start(requireContext(), 2);
                        } else {
                            //户外运动
                            OutdoorMotionActivity.start(requireContext(), 2);
                        }
                    } else {
                        // Without a login, the login screen opens and the host activity finishes;
                        // the return skips dismissing the dialog.
                        if (!UserSessionHelper.isLoggedIn()) {
                            Intent intent = new Intent(getActivity(), LoginModuleActivity.class);
                            startActivity(intent);
                            requireActivity().finish();
                            return;
                        } else {
                            if (currentStr.equals(getString(R.string.string_running_normal))) {
                                Intent statementActivity = new Intent(getActivity(), ConnectDeviceActivity.class);
                                statementActivity.putExtra("connectType", 1002);
                                startActivity(statementActivity);
                            } else if (currentStr.equals(getString(R.string.string_running_heart_rate))) {
                                // The heart-rate run opens ContainerActivity with the "statement"
                                // fragment type.
                                Intent intent = new Intent(getActivity(), ContainerActivity.class);
                                intent.putExtra("LOAD_FRAGMENT_TYPE", "statement");
                                startActivity(intent);
                            }
                        }
                    }


                    if (trainTypeDialog != null) {
                        trainTypeDialog.dismissAllowingStateLoss();
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            // 显示弹窗
            trainTypeDialog.show(requireActivity().getSupportFragmentManager(), null);
        }


    }

    /**
     * Fills viewModel from getActivityViewModel; BannerClickListener and the date adapter reach
     * this same instance.
     */
    @Override
    protected void initData2() {

        // 创建ViewModel实例
        viewModel = getActivityViewModel(SportsPlanViewModel.class);
    }

}
