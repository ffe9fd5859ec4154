/*
 * Binds each banner page to a plan: data binding fills the fields, Glide loads the cover, and a
 * BannerClickListener handles taps. The page's content area also gets a blurred background shared
 * by all pages. That blur is produced by a layout listener and cached in blurDrawable, and pages
 * bound after it exists reuse it.
 */
package com.telvaro.paobu.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.databinding.ItemPlanPagerBinding;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

class PlanBannerAdapter extends BaseBannerAdapter<PlanListBean.PlanInfo> {
    final PlanFragment2 fragment;


    /**
     * Shared by all pages; set by BlurBackgroundListener.
     */
    private Drawable blurDrawable;

    PlanBannerAdapter(PlanFragment2 fragment) {
        this.fragment = fragment;
    }


    @Override
    protected void bindData(BaseViewHolder<PlanListBean.PlanInfo> holder, PlanListBean.PlanInfo data, int position, int pageSize) {
        ItemPlanPagerBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setPlanInfo(data);
        binding.setChecked(data.getNeedVip() == 1);
        // Without a cover the image is cleared and gray_cc fills it, so a reused page shows no
        // earlier cover.
        if (!TextUtils.isEmpty(data.getCover())) {
            // 构建基础请求
            RequestBuilder<Drawable> requestBuilder = Glide.with(binding.ivItemPlan.getContext())
                    .load(data.getCover())
                    .placeholder(R.drawable.pic_proload) // 占位图
                    .error(R.drawable.pic_proload);          // 错误图

            requestBuilder.into(binding.ivItemPlan);
        } else {
            // 清除资源和背景
            binding.ivItemPlan.setImageDrawable(null);
            binding.ivItemPlan.setBackgroundColor(
                    binding.ivItemPlan.getResources().getColor(R.color.gray_cc)
            );
        }
        binding.rlItemPlan.setOnClickListener(new BannerClickListener(this, data));
        // Blur failures are printed and swallowed so the rest of the page still binds.
        try {
            bindBlurBackground(binding);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void bindBlurBackground(ItemPlanPagerBinding binding) {
        View view = binding.llContent;
        // Every page bound before the first listener has run still sees null and registers its own
        // listener; each later run replaces the cache.
        if (blurDrawable == null) {
            // 布局完成后再生成模糊背景
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new BlurBackgroundListener(this, view));
        } else {
            view.setBackground(blurDrawable);
        }
    }

    void setBlurDrawable(Drawable drawable) {
        this.blurDrawable = drawable;
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.databinding_item_plan_pagerview;
    }

}
