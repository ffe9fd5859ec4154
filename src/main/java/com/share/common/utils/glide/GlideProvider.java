package com.share.common.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Where GlideHelper2 gets Glide: the process-wide instance, and a request manager tied to the
 * given context's lifecycle.
 */
public class GlideProvider {

    public static Glide glide(Context context) {
        return Glide.get(context);
    }

    public static RequestManager requestManager(Context context) {
        return Glide.with(context);
    }
}
