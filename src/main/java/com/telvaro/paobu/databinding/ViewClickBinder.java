package com.telvaro.paobu.databinding;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Static setters the binding classes call for their click and image attributes.
 */
public class ViewClickBinder {

    private ViewClickBinder() {
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void bindClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** Loads the picture at url into view; an empty url leaves the view as it is. */
    public static void loadImage(ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Glide.with(view).load(url).into(view);
    }
}
