/*
 * Connects the bound fields and the click handler of PrescriptionTestActivity to the views of its
 * layout. The constructor looks up each view by id and stores it in the matching field. It routes
 * the start, finish and back views through DebouncingOnClickListener to the activity's single
 * onClick, which switches on the view id. The three clickable views are also kept here so unbind
 * can detach their listeners after clearing every field. A binding can be cleared only once: a
 * second unbind throws IllegalStateException.
 */
package com.telvaro.paobu.activity.sportPrescription;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliVideoController;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliyunVideoView;

public class PrescriptionTestActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private PrescriptionTestActivity target;

    /**
     * Views that carry click listeners, kept so unbind can remove those listeners.
     */
    private View startTestView;
    private View finishTestView;
    private View backButtonView;


    @UiThread
    public PrescriptionTestActivity_ViewBinding(PrescriptionTestActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        PrescriptionTestActivity target = this.target;
        // Clears target first, then nulls every view field and removes every listener so the
        // activity no longer holds any views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rlVideo = null;
        target.videoView = null;
        target.videoAliController = null;
        target.circleProgress = null;
        target.tvTime = null;
        target.llCountdown = null;
        target.tvCountDownTime = null;
        target.tvTestTitle = null;
        target.llTestTitle = null;
        target.tvTestDescribe = null;
        target.rcvAnswer = null;
        target.tvStartTest = null;
        target.tvTestTime = null;
        target.tvFinishTest = null;
        target.tvTimeTitle = null;
        target.tvCircleTitle = null;
        this.startTestView.setOnClickListener(null);
        this.startTestView = null;
        this.finishTestView.setOnClickListener(null);
        this.finishTestView = null;
        this.backButtonView.setOnClickListener(null);
        this.backButtonView = null;
    }

    @UiThread
    public PrescriptionTestActivity_ViewBinding(final PrescriptionTestActivity target, View source) {
        this.target = target;

        // Each view is required: the lookup fails, naming the quoted field, when the id is missing
        // or the view has another type.
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", AliyunVideoView.class);
        target.videoAliController = Utils.findRequiredViewAsType(source, R.id.video_ali_controller, "field 'videoAliController'", AliVideoController.class);
        target.circleProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circleProgress'", CircleProgressBar.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llCountdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'llCountdown'", LinearLayout.class);
        target.tvCountDownTime = Utils.findRequiredViewAsType(source, R.id.tv_count_down_time, "field 'tvCountDownTime'", TextView.class);
        target.tvTestTitle = Utils.findRequiredViewAsType(source, R.id.tv_test_title, "field 'tvTestTitle'", TextView.class);
        target.llTestTitle = Utils.findRequiredViewAsType(source, R.id.ll_test_title, "field 'llTestTitle'", LinearLayout.class);
        target.tvTestDescribe = Utils.findRequiredViewAsType(source, R.id.tv_test_describe, "field 'tvTestDescribe'", TextView.class);
        target.rcvAnswer = Utils.findRequiredViewAsType(source, R.id.rcv_answer, "field 'rcvAnswer'", RecyclerView.class);

        // tv_start_test is both a bound field and a click source, so it is found once, cast to
        // TextView and given a listener that forwards to onClick.
        View viewFirst = Utils.findRequiredView(source, R.id.tv_start_test, "field 'tvStartTest' and method 'onClick'");
        target.tvStartTest = Utils.castView(viewFirst, R.id.tv_start_test, "field 'tvStartTest'", TextView.class);
        startTestView = viewFirst;
        // The debouncing listener drops rapid repeat clicks before doClick forwards the view to
        // the activity.
        viewFirst.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvTestTime = Utils.findRequiredViewAsType(source, R.id.tv_test_time, "field 'tvTestTime'", TextView.class);

        View viewSecond = Utils.findRequiredView(source, R.id.tv_finish_test, "field 'tvFinishTest' and method 'onClick'");
        target.tvFinishTest = Utils.castView(viewSecond, R.id.tv_finish_test, "field 'tvFinishTest'", TextView.class);
        finishTestView = viewSecond;
        viewSecond.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
        target.tvCircleTitle = Utils.findRequiredViewAsType(source, R.id.tv_circle_title, "field 'tvCircleTitle'", TextView.class);

        // btn_back has no field, only a click binding, so backButtonView is its only reference
        // here.
        View viewThird = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        backButtonView = viewThird;
        viewThird.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
}
