/*
 * A frame layout that inflates a label-and-icon layout into itself on construction and, when asked
 * to show loading, fills both with the given or default resources, becomes visible and starts the
 * icon if it is a frame animation. All three constructors run the same inflation step, so both
 * child references exist before showLoading is called.
 */
package com.aliyun.alink.awidget.loadview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.alink.open.R;

public class ALoadView extends FrameLayout {
    private TextView labelView = null;
    private ImageView loadingView = null;

    public ALoadView(Context context) {
        super(context);
        initViews(null);
    }

    public ALoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public ALoadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        // Inflating with a null parent and then calling addView makes the inflated root the single
        // child of this layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_aload, null, false);
        addView(view);
        labelView = (TextView) findViewById(R.id.textview_aload_label);
        loadingView = (ImageView) findViewById(R.id.imageview_aload_loading);
    }

    public void showLoading(int iconResId, int textResId) {
        // Zero means no resource was given, so the built-in colorful loading icon and loading text
        // are used instead.
        if (iconResId == 0) {
            iconResId = R.drawable.alink_loading_colorful;
        }
        if (textResId == 0) {
            textResId = R.string.aloadview_loading;
        }
        labelView.setText(textResId);
        loadingView.setImageDrawable(getResources().getDrawable(iconResId));
        setVisibility(VISIBLE);

        // Only frame-by-frame drawables are started; a static image is simply shown.
        if (loadingView.getDrawable() != null && loadingView.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) loadingView.getDrawable()).start();
        }
    }
}
