/*
 * Shows the weekly sport report layout and nothing else. Every lifecycle hook here is empty, so no
 * data is loaded and no listeners are bound.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ActivitySportWeekReportBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;

public class SportWeekReportActivity extends BaseActivity<ActivitySportWeekReportBinding, MvvmBaseViewModel> {
    @Override
    protected void loadData() {

    }

    @Override
    protected void bindListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sport_week_report;
    }

    @Override
    protected void initViews() {

    }
}
