package com.telvaro.paobu.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.databinding.ItemPlanPagerBinding;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * Banner pages for the plan list. The blurred background is built from a laid-out page and then
 * reused for every later page.
 */
class BannerAdapter2 extends BaseBannerAdapter<PlanListBean.PlanInfo> {

    private Drawable cachedBackground;

    final PlanFragment3 fragment;
    BannerAdapter2(PlanFragment3 fragment){
        this.fragment = fragment;
    }
    @Override
    protected void g(BaseViewHolder<PlanListBean.PlanInfo> holder, PlanListBean.PlanInfo data, int position, int pageSize) {
        ItemPlanPagerBinding binding = (ItemPlanPagerBinding) DataBindingUtil.a(holder.itemView);
        LogUtils.info("DataBindingPlanFragment","设置轮播图数据" + data);
        binding.setPlanInfo(data);
        binding.setChecked(data.getNeedVip() == 1);
        binding.llContent.setOnClickListener(new BannerClickListener(this,data));
        // A failure while setting the background is only logged, so the page still shows its data.
        try{
            setBannerBackground(binding);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setBannerBackground(ItemPlanPagerBinding binding){
        View rootView = binding.llContent;
        // Until a blur has finished, each bound page adds its own listener. Each listener
        // overwrites the cache, so the last one to run wins.
        if(cachedBackground == null){
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new BlurBackgroundListener(this,rootView));
        }else{
            rootView.setBackground(cachedBackground);
        }
    }

    void setCachedBackground(Drawable background){
        cachedBackground = background;
    }

    @Override
    public int j(int viewType) {
        return R.layout.databinding_item_plan_pagerview;
    }
}
