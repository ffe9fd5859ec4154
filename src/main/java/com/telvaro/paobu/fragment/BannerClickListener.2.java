package com.telvaro.paobu.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telvaro.paobu.activity.PlanDetailActivity;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.sport.coach.AiCoachDescActivity;

class BannerClickListener implements View.OnClickListener{

    final BannerAdapter2 adapter;
    final PlanListBean.PlanInfo planInfo;
    BannerClickListener(BannerAdapter2 adapter, PlanListBean.PlanInfo planInfo){
        this.adapter = adapter;
        this.planInfo = planInfo;
    }
    @Override
    public void onClick(View v) {
        // Prescription items route by link: TRAIN_PLAN goes to AiCoachDescActivity with getId.
        // SPORT_PRE stores getPlanId and sends a request whose result the fragment turns into
        // navigation. Other links do nothing. Non-prescription items open plan detail.
        if (TextUtils.equals("PRESCRIPTION",planInfo.getType())){
            if (TextUtils.equals("TRAIN_PLAN",planInfo.getLink())){
                AiCoachDescActivity.S0(adapter.fragment.getActivity(),planInfo.getId(),0);
            }else if(TextUtils.equals("SPORT_PRE",planInfo.getLink())){
                PlanFragment3.getPlanViewModel(adapter.fragment).bannerPlanClickId.setValue(planInfo.getPlanId());
                PlanFragment3.getPlanViewModel(adapter.fragment).planRequest.j();
            }
        }else{
            Intent intent = new Intent(adapter.fragment.getActivity(), PlanDetailActivity.class);
            intent.putExtra("planId",""+planInfo.getId());
            adapter.fragment.getActivity().startActivity(intent);
        }
    }
}
