/*
 * Connects PrescriptionTrainActivity's annotated fields to views in its layout, and routes clicks
 * on the start, back and skip views to its onClick. The constructor looks up each view by id and
 * fails when a required one is absent, with the quoted text naming the field or method in the
 * error. Each found view is cast to the field's type and stored, and the three clickable views are
 * also kept here. unbind reverses all of this and may run only once.
 */
package com.telvaro.paobu.activity.sportPrescription;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliVideoController;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliyunVideoView;

public class PrescriptionTrainActivity_ViewBinding implements Unbinder {
    private PrescriptionTrainActivity target;

    private View ivStartView;
    private View btnBackView;
    private View tvSkipView;

    @UiThread
    public PrescriptionTrainActivity_ViewBinding(PrescriptionTrainActivity target) {
        // Uses the window's decor view as the root, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrescriptionTrainActivity_ViewBinding(final PrescriptionTrainActivity target, View source) {
        this.target = target;

        View view;
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", AliyunVideoView.class);
        target.videoAliController = Utils.findRequiredViewAsType(source, R.id.video_ali_controller, "field 'videoAliController'", AliVideoController.class);
        target.circleRest = Utils.findRequiredViewAsType(source, R.id.circle_rest, "field 'circleRest'", CircleProgressBar.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llRest = Utils.findRequiredViewAsType(source, R.id.ll_rest, "field 'llRest'", LinearLayout.class);
        target.tvCountDownTime = Utils.findRequiredViewAsType(source, R.id.tv_count_down_time, "field 'tvCountDownTime'", TextView.class);
        target.circleStart = Utils.findRequiredViewAsType(source, R.id.circle_start, "field 'circleStart'", CircleProgressBar.class);
        // iv_start is both a field and a click target, so it is found once, cast for the field and
        // kept for unbinding.
        view = Utils.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onClick'");
        target.ivStart = Utils.castView(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
        ivStartView = view;
        // The debouncing listener ignores taps repeated in quick succession, so one tap gives one
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTrainTitle = Utils.findRequiredViewAsType(source, R.id.tv_train_title, "field 'tvTrainTitle'", TextView.class);
        target.tvTrainDescribe = Utils.findRequiredViewAsType(source, R.id.tv_train_describe, "field 'tvTrainDescribe'", TextView.class);
        // Back and skip are not fields; only their listeners are set.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onClick'");
        tvSkipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrescriptionTrainActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlVideo = null;
        target.videoView = null;
        target.videoAliController = null;
        target.circleRest = null;
        target.tvTime = null;
        target.llRest = null;
        target.tvCountDownTime = null;
        target.circleStart = null;
        target.ivStart = null;
        target.tvTrainTitle = null;
        target.tvTrainDescribe = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reference it.
        ivStartView.setOnClickListener(null);
        ivStartView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        tvSkipView.setOnClickListener(null);
        tvSkipView = null;
    }
}
