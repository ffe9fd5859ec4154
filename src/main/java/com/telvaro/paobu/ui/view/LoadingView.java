/*
 * A LinearLayout that inflates a progress bar and an image into itself and switches between a
 * loading state and a success or failure icon. Every constructor chains to the three-argument one,
 * which stores the context and inflates the layout, so the view references exist before any show
 * method runs.
 */
package com.telvaro.paobu.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.telvaro.paobu.R;

public class LoadingView extends LinearLayout {
    private ImageView iv;
    private ProgressBar progressBar;
    private Context context;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    private void init() {
        // Passing this view as the parent with attachToRoot set to true makes the inflated
        // children part of this layout, so root is this view itself.
        View root = LayoutInflater.from(context).inflate(R.layout.loading_view_upgrade_dialog, this, true);
        progressBar = (ProgressBar) root.findViewById(R.id.pb_upgrade_firm_dialog);
        iv = (ImageView) root.findViewById(R.id.iv_upgrade_firm_dialog);
    }

    public void showLoading() {
        // Each show method leaves exactly one of the two views visible.
        iv.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void showSuccess() {
        iv.setImageResource(R.drawable.icon_firm_upgrade_success);
        iv.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    public void showFail() {
        iv.setImageResource(R.drawable.icon_firm_upgrade_failed);
        iv.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
}
