/*
 * Builds the training plan home page from a date strip, a header block and a list of plan courses.
 * Each resume, and each TrainMainPageRefresh event, reloads the page through NewTrainViewModel.
 * onPlanLoaded merges the self-made plan and the chosen plan into two date-keyed caches, turns
 * their combined date range into the strip, requests today's cookbook and builds the header for
 * today. The header and its cookbook live in headBean, which updateHeadBean replaces on every day
 * change and the cookbook observer fills in. TrainHeadAdapter shows it above the TrainPlanAdapter
 * list through a single QuickAdapterHelper.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.CookBookBean;
import com.telvaro.paobu.bean.train.TrainCourseBean;
import com.telvaro.paobu.bean.train.TrainDayBean;
import com.telvaro.paobu.bean.train.TrainMainPageBean;
import com.telvaro.paobu.bean.train.TrainMainPageHeadBean;
import com.telvaro.paobu.bean.train.TrainPlanDetailBean;
import com.telvaro.paobu.bean.train.UserTrainPlanDetailBean;
import com.telvaro.paobu.databinding.FragmentNewPlanBinding;
import com.telvaro.paobu.event.TrainMainPageRefresh;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.ui.activity.TrainPlanDetailActivity;
import com.telvaro.paobu.mvvm.ui.adapter.TrainHeadAdapter;
import com.telvaro.paobu.mvvm.ui.adapter.TrainPlanAdapter;
import com.telvaro.paobu.mvvm.viewmodel.NewTrainViewModel;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.ListUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 训练我的计划
 */
public class NewPlanFragment extends BaseMvvmFragment<FragmentNewPlanBinding, NewTrainViewModel> {

    /**
     * 课程列表
     */
    private ArrayList<TrainCourseBean> courseList = new ArrayList<>();

    /**
     * Lists the items of trainPlanList; each item is a TrainPlanDetailBean that opens the detail
     * screen when tapped.
     */
    private TrainPlanAdapter trainAdapter;
    /**
     * Joins the header adapter and trainAdapter into the one adapter set on the RecyclerView.
     */
    private com.chad.library.adapter4.QuickAdapterHelper concatAdapter;
    private TrainHeadAdapter cookBookAdapter;

    /**
     * 自制计划缓存
     */
    private HashMap<String, TrainDayBean> selfMadeDayMap = new HashMap<>();

    /**
     * 选择训练计划缓存
     */
    private HashMap<String, TrainDayBean> dayPlanMap = new HashMap<>();

    /**
     * Current header state, null until the first updateHeadBean call; every day change replaces
     * it, and the cookbook observer writes into whichever instance is current.
     */
    TrainMainPageHeadBean headBean;

    private void initCookBookAdapter(){
        cookBookAdapter = new TrainHeadAdapter(requireActivity());
        // Index 0 among the before adapters puts the header above the course list; concatAdapter
        // has to be built before this runs.
        concatAdapter.addBeforeAdapter(0,cookBookAdapter);
    }

    /**
     * 点击某天
     * @param bean
     * @param day
     */
    private void onDayClick(TrainMainPageBean bean, TrainDayBean day){
        // A null day from the strip is ignored, leaving the header and cookbook as they were.
        if (day != null) {
            //更新当前选中的日期
            updateHeadBean(bean, day.date);
            //加载食谱
            viewModel.loadCookBook(day.trainDay);
        }
    }


    private void onPlanLoaded(TrainMainPageBean bean) {
        if (bean == null) {
            // A null result keeps the previous strip, caches and header.
            return;
        }
      //数据处理
        //清除缓存
        selfMadeDayMap.clear();
        // Both caches are rebuilt from scratch so dates from an earlier load never reach the
        // header lookups.
        dayPlanMap.clear();
        //课表日期区间
        String selfMadeStartDate = "";
        String selfMadeEndDate = "";

        String dayPlanStartDate = "";
        String dayPlanEndDate = "";

        //自制计划
        if (bean.selfMadePlan != null && !ListUtils.isEmpty(bean.selfMadePlan.details)) {
            //自制计划课程开始日期和结束日期
            selfMadeStartDate = bean.selfMadePlan.details.get(0).date;
            // Only the first and last entries bound the range, so details are taken to be in date
            // order.
            selfMadeEndDate = bean.selfMadePlan.details.get(bean.selfMadePlan.details.size() - 1).date;
            //自制计划天的缓存
            for (TrainDayBean trainDayBean : bean.selfMadePlan.details) {
                if (trainDayBean != null) {
                    // Keyed by date string; a repeated date keeps its last entry, and null entries
                    // are skipped.
                    selfMadeDayMap.put(trainDayBean.date, trainDayBean);
                }
            }
        }

        //选择训练计划课程
        if (bean.dayPlan != null && !ListUtils.isEmpty(bean.dayPlan.details)) {
            //选择训练计划的开始日期和结束日期
            dayPlanStartDate = bean.dayPlan.details.get(0).date;
            dayPlanEndDate = bean.dayPlan.details.get(bean.dayPlan.details.size() - 1).date;
            for (TrainDayBean trainDayBean : bean.dayPlan.details) {
                if (trainDayBean != null) {
                    dayPlanMap.put(trainDayBean.date, trainDayBean);
                }
            }
        }
        //最终集合
        ArrayList<TrainDayBean> listDay=new ArrayList<>();
        //如果自制计划和训练计划都为空 默认为未来7天的数据
        if (bean.dayPlan == null && bean.selfMadePlan == null) {
            //返回 未来7天的日期
            List<String> next7Days = DateUtils.getNextSevenDays();
            for (String date : next7Days) {
                TrainDayBean trainDayBean=new TrainDayBean();
                trainDayBean.date=date;
                listDay.add(trainDayBean);
            }
        } else {
            //计算最终课表的开始和结束日期
            //计算自定义训练计划和选择训练计划的最早日期
            // 从这两个日期范围中，选出其中最早的开始日期和最晚的结束日期。
            String startDate = DateUtils.getEarlierDate(selfMadeStartDate, dayPlanStartDate);
            String endDate = DateUtils.getLaterDate(selfMadeEndDate, dayPlanEndDate);
            // If either bound is empty, no days are built and the strip receives an empty list.
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                List<String> dateRangeList = DateUtils.getDatesBetween(startDate, endDate);
                if (!ListUtils.isEmpty(dateRangeList)) {
                    for (String date : dateRangeList) {
                        TrainDayBean trainDayBean = new TrainDayBean();
                        trainDayBean.date = date;

                        // A fresh list for each date, local to the loop; it shadows the courseList
                        // field, which stays untouched.
                        ArrayList<TrainCourseBean> courseList = new ArrayList<>();
                        if (dayPlanMap != null) {
                            if (dayPlanMap.get(date) != null) {
                                // Chosen-plan courses come first and self-made courses are
                                // appended after them; only the self-made day supplies the
                                // trainDay number used for cookbook loading.
                                courseList.addAll(dayPlanMap.get(date).list);
                            }
                        }
                        if (selfMadeDayMap != null) {
                            if (selfMadeDayMap.get(date) != null) {
                                courseList.addAll(selfMadeDayMap.get(date).list);
                                trainDayBean.trainDay = selfMadeDayMap.get(date).trainDay;
                            }
                        }
                        trainDayBean.list = courseList;
                        listDay.add(trainDayBean);
                    }

                    // Short ranges are padded: a 3-day range asks getDateRange for 8 - 3 = 5 dates
                    // from endDate, and each returned date is appended as an empty day.
                    if (dateRangeList.size() < 7) {
                        //补充未来天数的日期
                        List<String> nextSevenDays = DateUtils.getDateRange(endDate,
                                8 - dateRangeList.size());
                        for (String date : nextSevenDays) {
                            TrainDayBean trainDayBean = new TrainDayBean();
                            trainDayBean.date = date;
                            listDay.add(trainDayBean);
                        }
                    }

                }
            }
        }
        // Loads the cookbook for today, matching the header default. A today outside the strip
        // names no training day, as a strip day without a self-made plan does.
        if (listDay.size() > 0) {
            //默认加载当天的食谱
            String today = DateUtils.getTodayDate();
            int todayTrainDay = 0;
            for (TrainDayBean day : listDay) {
                if (TextUtils.equals(day.date, today)) {
                    todayTrainDay = day.trainDay;
                    break;
                }
            }
            viewModel.loadCookBook(todayTrainDay);
        }
        //数据处理完毕
        //初始化
        binding. dateView.setDataList(listDay);
        //日期点击监听
        binding. dateView.setListener(day -> onDayClick(bean, day));
        //默认是当天
        updateHeadBean(bean, DateUtils.getTodayDate());
    }

    private void onCourseListChanged(List list){
        trainAdapter.submitList(list);
    }

    private void onCourseItemClick(BaseQuickAdapter adapter, View view, int position){
        TrainPlanDetailBean courseBean = trainAdapter.getItem(position);
        TrainPlanDetailActivity.start(requireActivity(), courseBean.id, 1);
    }

    @Subscribe
    public void onRefreshEvent(TrainMainPageRefresh event) {
        viewModel.loadTrainMainPage();
    }

    /**
     * Builds a new header bean for the given date from both caches and the plan flags, then pushes
     * it to the header adapter; the new bean carries no cookbook until the cookBook observer fills
     * it.
     */
    public void updateHeadBean(TrainMainPageBean planBean, String date) {
        headBean = new TrainMainPageHeadBean();
        //自定义日期
        headBean.selfMadeTrainDayBean = selfMadeDayMap.get(date);
        //选择训练计划
        headBean.modelTrainDayBean = dayPlanMap.get(date);
        //猜你喜欢
        headBean.hotCourseList = planBean.hotCourseList;
        //自定义计划
        if (planBean.selfMadePlan != null) {
            headBean.hasSelectedCourse =planBean.selfMadePlan.hasSelectedCourse;
            headBean.hasTrainPlan = planBean.selfMadePlan.hasTrainPlan;
            headBean.selfTrainId = planBean.selfMadePlan.id;
            headBean.selfMadeDays = planBean.selfMadePlan.days;
            //自制计划加号
            headBean.showAdd = false;
            headBean.showList = true;
            headBean.completeDayNum = planBean.selfMadePlan.completeDayNum;
            headBean.residueLeaveDay = planBean.selfMadePlan.residueLeaveDay;
            headBean.physiologyLeave = planBean.selfMadePlan.physiologyLeave;
            if (headBean.selfMadeTrainDayBean != null) {
                // Writes into the cached day bean itself, so the total and the self-made flag
                // persist in selfMadeDayMap across header rebuilds.
                headBean.selfMadeTrainDayBean.totalDay = planBean.selfMadePlan.maxDay;
                headBean.selfMadeTrainDayBean.isSelfMade = true;
            }
        } else {
            // Without a self-made plan, the add button is shown, and the list is shown only when a
            // chosen plan exists.
            headBean.showList = planBean.dayPlan != null;
            headBean.showAdd = true;
        }
        //训练计划
        if (planBean.dayPlan !=null) {
            headBean.trainId =  planBean.dayPlan.id;
            headBean.selectDays = planBean.dayPlan.days;
            if (headBean.modelTrainDayBean != null) {
                headBean.modelTrainDayBean.totalDay = planBean.dayPlan.maxDay;
            }
            // When both plans exist, the chosen plan's completed-day count overwrites the
            // self-made one set above.
            headBean.completeDayNum = planBean.dayPlan.completeDayNum;
        }

        // Skipped until initView has created the header adapter.
        if (cookBookAdapter != null) {
            cookBookAdapter.setItem(headBean);
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListeners() {
        viewModel.trainMainPage.observe(this,  bean -> onPlanLoaded(bean));
        viewModel.trainPlanList.observe(this, list -> onCourseListChanged(list));
        // trainAdapter comes from initView, so these listeners depend on initView running first.
        trainAdapter.setOnItemClickListener((adapter, view, position) -> onCourseItemClick(adapter, view, position));
        viewModel.cookBook.observe(this, new Observer<CookBookBean>() {
            @Override
            public void onChanged(CookBookBean cookBookBean) {
                // Attaches the cookbook to the current header bean and sets the bean again so the
                // header redraws with it.
                headBean.cookBookBean = cookBookBean;
                cookBookAdapter.setItem(headBean);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the detail screen or another page refreshes
        // the plan.
        viewModel.loadTrainMainPage();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        trainAdapter=new TrainPlanAdapter(requireActivity());
        //加一个头部
        concatAdapter = new com.chad.library.adapter4.QuickAdapterHelper
                .Builder(trainAdapter)
                .build();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(concatAdapter.getAdapter());
        initCookBookAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_plan;
    }
}
