/*
 * Shows a static introduction screen for the menstrual period feature. It only supplies its layout
 * and leaves the data, listener and view hooks empty, and its start helper launches it from any
 * BaseActivity.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Intent;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ActivityMenstrualPeriodIntroduceBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;

public class MenstrualPeriodIntroduceActivity extends BaseActivity<ActivityMenstrualPeriodIntroduceBinding, CommonViewModel> {

    @Override
    protected void loadData() {

    }

    @Override
    protected void bindListeners() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_menstrual_period_introduce;
    }

    public static void start(BaseActivity activity) {
        activity.startActivity(new Intent(activity, MenstrualPeriodIntroduceActivity.class));
    }
}
