/*
 * Fills the pages of a banner view pager with plan data. Each bound page gets its plan info, a VIP
 * flag, a click listener and a frosted background. The first page to be laid out draws its own
 * background, blurs and rounds it, and stores the result in the adapter. Pages bound after that
 * reuse the stored drawable instead of redrawing it. Clicks are routed by the plan's type and link
 * to the coach description, to the view model's pre-training request, or to the plan detail
 * screen.
 */
package com.telvaro.paobu.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.drawable.RoundedBitmapDrawable;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.activity.PlanDetailActivity;
import com.telvaro.paobu.sport.coach.AiCoachDescActivity;
import com.telvaro.paobu.utils.BlurUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.databinding.ItemPlanPagerBinding;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

class BannerAdapter2 extends BaseBannerAdapter<PlanListBean.PlanInfo> {

    /**
     * Stays null until a BlurBackgroundListener finishes, so every page bound before then
     * registers a listener of its own. Each of those listeners overwrites this field with its own
     * result.
     */
    private Drawable cachedBackground;

    /**
     * Its activity starts screens for clicks, and its view model receives the prescription
     * request.
     */
    final PlanFragment3 fragment;
    BannerAdapter2(PlanFragment3 fragment){
        this.fragment = fragment;
    }
    @Override
    protected void bindData(BaseViewHolder<PlanListBean.PlanInfo> holder, PlanListBean.PlanInfo data, int position, int pageSize) {
        ItemPlanPagerBinding binding = (ItemPlanPagerBinding) DataBindingUtil.bind(holder.itemView);
        LogUtils.info("DataBindingPlanFragment","设置轮播图数据" + data);
        binding.setPlanInfo(data);
        // Checked is true only when needVip is exactly 1; 0 or any other value leaves it false.
        binding.setChecked(data.getNeedVip() == 1);
        // A new listener is created on each bind and captures this page's data, so a recycled view
        // opens the plan it now shows.
        binding.llContent.setOnClickListener(new BannerClickListener(this,data));
        try{
            // Only registering the listener or applying the cached drawable happens inside this
            // try; the blur itself runs later in onGlobalLayout, outside it.
            setBannerBackground(binding);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setBannerBackground(ItemPlanPagerBinding binding){
        View rootView = binding.llContent;
        // The view's size is not known until layout, which is why the blur waits for a global
        // layout callback.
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
    public int getLayoutId(int viewType) {
        return R.layout.databinding_item_plan_pagerview;
    }

    /**
     * Click on a plan page (the BannerAdapter2 form of BannerClickListener).
     */
    static class BannerClickListener implements View.OnClickListener{

        final BannerAdapter2 adapter;
        final PlanListBean.PlanInfo planInfo;
        BannerClickListener(BannerAdapter2 adapter, PlanListBean.PlanInfo planInfo){
            this.adapter = adapter;
            this.planInfo = planInfo;
        }
        @Override
        public void onClick(View v) {
            // Type PRESCRIPTION with link TRAIN_PLAN opens the coach description; link SPORT_PRE
            // stores the plan id and requests pre-training completion, whose result PlanFragment3
            // observes to choose the next screen; any other link does nothing. Any other type
            // opens plan detail.
            if (TextUtils.equals("PRESCRIPTION",planInfo.getType())){
                if (TextUtils.equals("TRAIN_PLAN",planInfo.getLink())){
                    AiCoachDescActivity.start(adapter.fragment.getActivity(),planInfo.getId(),0);
                }else if(TextUtils.equals("SPORT_PRE",planInfo.getLink())){
                    PlanFragment3.getPlanViewModel(adapter.fragment).bannerPlanClickId.setValue(planInfo.getPlanId());
                    PlanFragment3.getPlanViewModel(adapter.fragment).planRequest.requestPreTrainCompletion();
                }
            }else{
                Intent intent = new Intent(adapter.fragment.getActivity(), PlanDetailActivity.class);
                // Concatenating with an empty string makes the extra a String, whatever type getId
                // returns.
                intent.putExtra("planId",""+planInfo.getId());
                adapter.fragment.getActivity().startActivity(intent);
            }
        }
    }

    /**
     * Draws the view's current background, blurs it, rounds it, caches it in the adapter and applies
     * it, all on the first layout pass (the BannerAdapter2 form of BlurBackgroundListener).
     */
    static class BlurBackgroundListener implements ViewTreeObserver.OnGlobalLayoutListener {
        final BannerAdapter2 adapter;
        final View view;

        BlurBackgroundListener(BannerAdapter2 adapter,View view){
            this.adapter = adapter;
            this.view = view;
        }
        @Override
        public void onGlobalLayout() {
            Drawable background = view.getBackground();
            // The bitmap matches the laid-out size. A background that is not fully opaque needs
            // ARGB_8888 to keep alpha; an opaque one fits in the smaller RGB_565.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    background.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            // Bounds are set before drawing so the drawable covers the whole bitmap.
            background.setBounds(0, 0, view.getWidth(), view.getHeight());
            background.draw(canvas);
            Bitmap destBitmap = BlurUtils.blurScaledBitmap(bitmap,view.getContext(),25,0.25f);
            LogUtils.info("DataBindingPlanFragment", "blurBackground设置毛玻璃效果");
            // The corner radius is 5 dp, converted to pixels for the current screen density.
            int radius = DisplayUtils.dpToPx(view.getContext(),5);
            RoundedBitmapDrawable roundDrawable = new RoundedBitmapDrawable(view.getResources(),destBitmap);
            roundDrawable.setCircle(false);
            roundDrawable.setRadius(radius);
            // Cached before it is applied, so pages bound from now on take the setBackground
            // branch.
            adapter.setCachedBackground(roundDrawable);
            view.setBackground(roundDrawable);
            // Removing itself limits this to one run per registration; otherwise each later layout
            // pass would blur the already blurred background again.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
