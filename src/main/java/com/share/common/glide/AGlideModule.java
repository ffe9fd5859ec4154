package com.share.common.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.x.i_2;
import com.bumptech.glide.load.engine.x.l;

@com.bumptech.glide.l.c_2
public final class AGlideModule extends com.bumptech.glide.p.a {

    private static final String logTag = "AGlideModule";

    @Override
    public boolean c() {
        return false;
    }

    /**
     * Decoding prefers RGB_565, 2 bytes per pixel instead of 4. A 1080×1920 bitmap needs about 4.1
     * MB rather than 8.3 MB, but without transparency.
     */
    @Override
    public void a(@NonNull Context context, @NonNull com.bumptech.glide.d_2 globalBuilder) {

        //自定义内存设置 Glide
        l calculator = new l.a(context)
                .g(2F)
                .a();

        // Logs the same value that is handed to the builder below.
        Log.d(logTag, "CacheSize===" + calculator.d());

        //设置内存
        globalBuilder.q(new i_2(calculator.d()));

        //设置加载质量
        globalBuilder.h(new com.bumptech.glide.request.g_2()
                .D(DecodeFormat.PREFER_RGB_565)
                .r());

    }

    @Override
    public void b(@NonNull Context context, @NonNull com.bumptech.glide.c_2 glide, @NonNull Registry registry) {
    }
}
