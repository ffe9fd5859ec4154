/*
 * Handles a tap on one banner page and routes it by the plan's type and link. A "PRESCRIPTION"
 * plan with link "TRAIN_PLAN" opens the AI coach intro, and one with link "SPORT_PRE" starts a
 * pre-train completion request. Every other type opens the plan detail screen with its id.
 */
package com.telvaro.paobu.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telvaro.paobu.activity.PlanDetailActivity;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.sport.coach.AiCoachDescActivity;

class BannerClickListener implements View.OnClickListener {
    final PlanBannerAdapter adapter;
    final PlanListBean.PlanInfo data;

    BannerClickListener(PlanBannerAdapter adapter, PlanListBean.PlanInfo data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.equals("PRESCRIPTION", data.getType())) {
            if (TextUtils.equals("TRAIN_PLAN", data.getLink())) {
                AiCoachDescActivity.start(adapter.fragment.getActivity(), data.getId(), 0);
            } else if (TextUtils.equals("SPORT_PRE", data.getLink())) {
                // 请求预备期完成情况
                PlanFragment2.getViewModel(adapter.fragment).bannerPlanClickId.setValue(data.getPlanId());
                // The id is stored first because onPreTrainCompletionLoaded reads
                // bannerPlanClickId when this result arrives; a prescription with any other link
                // does nothing.
                PlanFragment2.getViewModel(adapter.fragment).planRequest.requestPreTrainCompletion();
            }
        } else {
            Intent intent = new Intent(adapter.fragment.getActivity(), PlanDetailActivity.class);
            intent.putExtra("planId", data.getId() + "");
            adapter.fragment.getActivity().startActivity(intent);
        }
    }
}
