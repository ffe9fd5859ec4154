/*
 * Switches one inflated layout between a progress spinner and a result image to show loading,
 * success or failure. Each show method leaves exactly one of the two visible. The no-argument
 * versions use the built-in success and failure icons, while the others take a drawable resource
 * id.
 */
package com.telvaro.paobu.defineView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

/**
 * description 自定义的加载中布局
 */
public class LoadingView extends LinearLayout {

    private Context context;
    private ProgressBar progressBar;
    private ImageView iv;

    public LoadingView(Context context) {
        this(context,null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init(){
        // Inflated straight into this layout with attachToRoot true, so rootView is this view and
        // the lookups search its new children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.loading_view_upgrade_dialog,this,true);
         progressBar = (ProgressBar)rootView.findViewById(R.id.pb_upgrade_firm_dialog);
         iv = (ImageView)rootView.findViewById(R.id.iv_upgrade_firm_dialog);
    }

    public void showLoading(){
        iv.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

    /**
     * Context.getDrawable(int) exists only from API 21; the annotation silences the lint check for
     * lower levels.
     */
    @SuppressLint("NewApi")
    public void showLoading(int resourseID){
        iv.setVisibility(GONE);
        // The new spinner drawable stays on the ProgressBar, so a later showLoading() keeps it.
        progressBar.setIndeterminateDrawable(context.getDrawable(resourseID));
        progressBar.setVisibility(VISIBLE);
    }

    public void showSuccess(){
        iv.setImageResource(R.drawable.icon_firm_upgrade_success);
        iv.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
    }

    public void showSuccess(int resourseID){
        // The id is set as the image resource as given, so any drawable can serve as the result.
        iv.setImageResource(resourseID);
        iv.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
    }

    public void showFail(){
        iv.setImageResource(R.drawable.icon_firm_upgrade_failed);
        iv.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
    }

    public void showFail(int resourseID){
        iv.setImageResource(resourseID);
        iv.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
    }
}
