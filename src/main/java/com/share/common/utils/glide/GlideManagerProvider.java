package com.share.common.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The Glide request manager for a context, for adapters that build their own requests.
 */
public class GlideManagerProvider {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
