package com.telvaro.paobu.defineView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.PlanWeekAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.PlanWeekBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;

/**
 * One week page of a plan (PlanDetailActivity's week pager): it loads the days of week `week` of
 * plan `planId` and lists them. Registered with the pager, which then takes this page's height.
 */
public class WeekPlanView extends LinearLayout implements ResultListener {

    private final PlanWeekAdapter planWeekAdapter;
    private ViewPagerForScrollView viewPager;
    private int position;

    public WeekPlanView(Activity activity, String planId, int week) {
        super(activity);
        LayoutInflater.from(activity).inflate(R.layout.layout_week_plan_recycle, this, true);
        RecyclerView rcvWeekPlan = findViewById(R.id.rcv_week_plan);
        rcvWeekPlan.setLayoutManager(new LinearLayoutManager(activity));
        planWeekAdapter = new PlanWeekAdapter(activity);
        rcvWeekPlan.setAdapter(planWeekAdapter);
        ApiCalls.getPlanWeek(SHUAApplication.loadUserToken(), planId, week, week, this);
    }

    /** The pager measures its current page by this view, so the page is as tall as its list. */
    public void setWrapContentHeightViewPager(ViewPagerForScrollView viewPager, int position) {
        this.viewPager = viewPager;
        this.position = position;
        viewPager.setViewForPosition(this, position);
    }

    @Override
    public void onSuccess(int what, Object result) {
        PlanWeekBean bean = (PlanWeekBean) result;
        if (bean == null || bean.getList() == null) {
            return;
        }
        planWeekAdapter.setPlanWeeks(bean.getList());
        planWeekAdapter.notifyDataSetChanged();
        if (viewPager != null && viewPager.getCurrentItem() == position) {
            viewPager.resetHeight(position);
        }
    }
}
