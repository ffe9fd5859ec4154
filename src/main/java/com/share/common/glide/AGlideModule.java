/*
 * Configures Glide for the whole app. It sizes the memory cache to two screens' worth of images
 * and makes RGB_565 the default decode format with hardware bitmaps disallowed. It also turns off
 * manifest module parsing and registers no extra components.
 */
package com.share.common.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public final class AGlideModule extends AppGlideModule {

    private static final String logTag = "AGlideModule";

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false makes Glide skip scanning the manifest for other modules, so only this
        // module's options apply.
        return false;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder globalBuilder) {

        //自定义内存设置 Glide
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(2F)
                .build();

        Log.d(logTag, "CacheSize===" + calculator.getMemoryCacheSize());

        //设置内存
        globalBuilder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));

        //设置加载质量
        globalBuilder.setDefaultRequestOptions(new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .disallowHardwareConfig());

    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }
}
