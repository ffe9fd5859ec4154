/*
 * Once the view has been laid out, turns its current background into a blurred copy with 5 dp
 * rounded corners. The copy is handed to the banner adapter for reuse and set on the view, and
 * then the listener unregisters itself so it runs only once.
 */
package com.telvaro.paobu.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;

import com.facebook.drawee.drawable.RoundedBitmapDrawable;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.utils.BlurUtils;
import com.telvaro.paobu.utils.DisplayUtils;

// 独立的监听器类
class BlurBackgroundListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PlanBannerAdapter adapter;
    final View view;
    BlurBackgroundListener(PlanBannerAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }
    @Override
    public void onGlobalLayout() {
        // A translucent background gets an ARGB_8888 bitmap so its alpha survives; an opaque one
        // uses the smaller RGB_565.
        Drawable background = view.getBackground();
        // 创建一个和 View 大小一致的 Bitmap
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                background.getOpacity() != PixelFormat.OPAQUE ?
                        Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565
        );
        Canvas canvas = new Canvas(bitmap);
        // The bounds must match the bitmap, or the background draws at its old size.
        background.setBounds(0, 0, view.getWidth(), view.getHeight());
        background.draw(canvas);
        Bitmap mBitmap = BlurUtils.blurScaledBitmap(bitmap, view.getContext(), 25, 0.25f);
        LogUtils.info("DataBindingPlanFragment","blurBackground设置毛玻璃效果");
        // 创建圆角背景
        int cornerRadius = DisplayUtils.dpToPx(view.getContext(),5);
        RoundedBitmapDrawable drawable = new RoundedBitmapDrawable(view.getResources(), mBitmap);
        drawable.setCircle(false);
        drawable.setRadius(cornerRadius);
        // Cached in the adapter so later pages reuse this drawable instead of blurring again.
        adapter.setBlurDrawable(drawable);
        view.setBackground(drawable);
        // 立即移除监听器
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

    }
}
