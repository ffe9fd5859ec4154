/*
 * Supplies the picture selector's image engine with Glide loaders for plain images, rounded folder
 * covers, animated GIFs and fixed-size grid thumbnails. Callers get the single shared instance
 * from createGlideEngine, which creates it lazily. Each loader first calls
 * MediaTypeUtils.isActivityAlive on the given context and returns without loading anything when
 * that check fails.
 */
package com.telvaro.paobu.social;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.privelio.pictureselector.engine.ImageEngine;
import com.telvaro.paobu.R;

import com.privelio.pictureselector.MediaTypeUtils;

/**
 * 类    描    述： Glide加载引擎
 */
public class GlideEngine implements ImageEngine {

    /**
     * Private, so the only way to get an instance is through createGlideEngine.
     */
    private GlideEngine() {
    }

    /**
     * Stays null until the first createGlideEngine call, then holds the one shared engine.
     */
    private static GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        // The outer check skips the lock once the engine exists; the inner check stops two threads
        // that both saw null from each building an engine.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片展示控件
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!MediaTypeUtils.isActivityAlive(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载相册目录
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 图片展示控件
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!MediaTypeUtils.isActivityAlive(context)) {
            return;
        }
        // The 180 by 180 override is scaled by the 0.5 size multiplier, so Glide decodes a
        // centre-cropped bitmap of about 90 by 90 pixels; the placeholder shows until it arrives.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.picture_icon_placeholder)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The corner radius is in pixels, not dp, so it looks smaller on dense
                        // screens.
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载gif
     *
     * @param context   上下文
     * @param url       gif路径
     * @param imageView 图片展示控件
     */
    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!MediaTypeUtils.isActivityAlive(context)) {
            return;
        }
        // asGif makes Glide decode a GIF drawable, so the view plays the animation instead of
        // showing a still frame.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * 加载网格图片
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 图片展示控件
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!MediaTypeUtils.isActivityAlive(context)) {
            return;
        }
        // Unlike loadImage, which sizes to the view, grid cells are decoded at a fixed 200 by 200
        // and centre-cropped.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_icon_placeholder)
                .into(imageView);
    }
}
