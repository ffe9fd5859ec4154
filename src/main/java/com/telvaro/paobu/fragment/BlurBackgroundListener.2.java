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

/**
 * Draws the view's current background, blurs it, rounds it, caches it in the adapter and applies
 * it, all on the first layout pass.
 */
class BlurBackgroundListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BannerAdapter2 adapter;
    final View view;

    BlurBackgroundListener(BannerAdapter2 adapter,View view){
        this.adapter = adapter;
        this.view = view;
    }
    @Override
    public void onGlobalLayout() {
        Drawable background = view.getBackground();
        // ARGB_8888 keeps alpha for a non-opaque background, while RGB_565 uses half the memory
        // per pixel. The background must be non-null, and createBitmap throws for a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                background.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        background.setBounds(0, 0, view.getWidth(), view.getHeight());
        background.draw(canvas);
        Bitmap destBitmap = BlurUtils.blurScaledBitmap(bitmap,view.getContext(),25,0.25f);
        LogUtils.info("DataBindingPlanFragment", "blurBackground设置毛玻璃效果");
        int radius = DisplayUtils.dpToPx(view.getContext(),5);
        RoundedBitmapDrawable roundDrawable = new RoundedBitmapDrawable(view.getResources(),destBitmap);
        roundDrawable.setCircle(false);
        roundDrawable.setRadius(radius);
        adapter.setCachedBackground(roundDrawable);
        view.setBackground(roundDrawable);
        // The listener removes itself so later layouts don't blur again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
