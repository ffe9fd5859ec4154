/*
 * Shows the AI training plan summary. initViews attaches the plan list adapter and asks the view
 * model to load the detail; when the view model's trainDetail publishes a bean, showPlanDetail
 * fills the header fields and hands the plan entries to the adapter. loadData is left empty
 * because loading starts in initViews.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.AiTrainDetailBean;
import com.telvaro.paobu.databinding.AiTrainPlanDetailBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.PlanInfoAdapter;
import com.telvaro.paobu.mvvm.viewmodel.AiTrainPlanDetailModel;

public class AiTrainPlanDetailActivity extends BaseActivity<AiTrainPlanDetailBinding, AiTrainPlanDetailModel> {
    private PlanInfoAdapter planInfoAdapter;


    /**
     * Sport day and sport project are turned into text by appending "", while the other getters
     * are passed straight to setText.
     */
    private void showPlanDetail(AiTrainDetailBean bean) {
        binding.tvPlanWeek.setText(bean.getPlanWeek());
        binding.tvPlanTrainDay.setText(bean.getPlanTrainDay());
        binding.tvPlanIntensity.setText(bean.getPlanIntensity());
        binding.tvSportDay.setText(bean.getSportDay() + "");
        binding.tvSportProject.setText(bean.getSportProject() + "");
        binding.tvSportCalorie.setText(bean.getSportCalorie());
        binding.tvTrainDayTip.setText("共" + bean.getAllDay() + "个训练日，具体内容将根据实际情况调整");

        planInfoAdapter.submitList(bean.getPlanInfoList());
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, AiTrainPlanDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_train_plan_detail;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindEvents() {
        viewModel.trainDetail.observe(this, this::showPlanDetail);
    }

    @Override
    protected void initViews() {
        planInfoAdapter = new PlanInfoAdapter(context);
        planInfoAdapter.setAnimationEnable(true);
        binding.rvPlanInfo.setAdapter(planInfoAdapter);

        // The result arrives through the trainDetail observer registered in bindEvents.
        viewModel.loadDetail();
    }

    @Override
    protected void loadData() {

    }
}
