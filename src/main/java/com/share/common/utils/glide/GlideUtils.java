package com.share.common.utils.glide;

import android.content.Context;
import android.widget.ImageView;

/**
 * GlideHelper's plain load under the name the marathon screens use.
 */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        GlideHelper.loadImage(context, url, imageView);
    }
}
