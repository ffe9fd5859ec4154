package com.share.common.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture address into an ImageView, with a placeholder shown while it loads and if it
 * fails.
 */
public class GlideHelper {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, int placeholderId, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholderId).error(placeholderId).into(imageView);
    }

    public static void load(Context context, String url, int placeholderId, ImageView imageView) {
        loadImage(context, url, placeholderId, imageView);
    }
}
