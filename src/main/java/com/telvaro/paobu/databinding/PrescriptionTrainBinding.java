/*
 * Holds typed references to the views of the activity_prescription_train layout: a back button,
 * two CircleProgressBar views, a start image, a rest panel, a video area with its player view and
 * controller, six TextViews and a plain View. Callers create it through one of the inflate
 * overloads or bind an already inflated root. Every path ends in bind, which resolves the fifteen
 * child ids in a fixed order and builds the object only when all are present. The fields are final
 * and set once, so the binding holds the views found at bind time and never queries the tree
 * again.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliVideoController;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliyunVideoView;

public final class PrescriptionTrainBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageButton btnBack;

  @androidx.annotation.NonNull
  public final CircleProgressBar circleRest;

  @androidx.annotation.NonNull
  public final CircleProgressBar circleStart;

  @androidx.annotation.NonNull
  public final ImageView ivStart;

  @androidx.annotation.NonNull
  public final LinearLayout llRest;

  @androidx.annotation.NonNull
  public final RelativeLayout rlVideo;

  @androidx.annotation.NonNull
  public final TextView tvCountDownTime;

  @androidx.annotation.NonNull
  public final TextView tvNavigationBar;

  @androidx.annotation.NonNull
  public final TextView tvSkip;

  @androidx.annotation.NonNull
  public final TextView tvTime;

  @androidx.annotation.NonNull
  public final TextView tvTrainDescribe;

  @androidx.annotation.NonNull
  public final TextView tvTrainTitle;

  @androidx.annotation.NonNull
  public final AliVideoController videoAliController;

  @androidx.annotation.NonNull
  public final AliyunVideoView videoView;

  /**
   * Typed only as View, so bind accepts any view class under this id without a cast.
   */
  @androidx.annotation.NonNull
  public final View viewScrollbarContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private PrescriptionTrainBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageButton btnBack,
      @androidx.annotation.NonNull CircleProgressBar circleRest,
      @androidx.annotation.NonNull CircleProgressBar circleStart,
      @androidx.annotation.NonNull ImageView ivStart, @androidx.annotation.NonNull LinearLayout llRest,
      @androidx.annotation.NonNull RelativeLayout rlVideo,
      @androidx.annotation.NonNull TextView tvCountDownTime,
      @androidx.annotation.NonNull TextView tvNavigationBar, @androidx.annotation.NonNull TextView tvSkip,
      @androidx.annotation.NonNull TextView tvTime,
      @androidx.annotation.NonNull TextView tvTrainDescribe,
      @androidx.annotation.NonNull TextView tvTrainTitle,
      @androidx.annotation.NonNull AliVideoController videoAliController,
      @androidx.annotation.NonNull AliyunVideoView videoView,
      @androidx.annotation.NonNull View viewScrollbarContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.circleRest = circleRest;
    this.circleStart = circleStart;
    this.ivStart = ivStart;
    this.llRest = llRest;
    this.rlVideo = rlVideo;
    this.tvCountDownTime = tvCountDownTime;
    this.tvNavigationBar = tvNavigationBar;
    this.tvSkip = tvSkip;
    this.tvTime = tvTime;
    this.tvTrainDescribe = tvTrainDescribe;
    this.tvTrainTitle = tvTrainTitle;
    this.videoAliController = videoAliController;
    this.videoView = videoView;
    this.viewScrollbarContainer = viewScrollbarContainer;
  }

  @androidx.annotation.NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PrescriptionTrainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PrescriptionTrainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prescription_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PrescriptionTrainBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The id variable records the lookup in progress. For example, if btn_back and circle_rest are
    // found but circle_start is not, the break leaves id at R.id.circle_start and the message
    // names that resource. The remaining lookups are skipped.
    missingId: {
      id = R.id.btn_back;
      // Each cast assumes the layout declares the matching class under this id; a different class
      // throws ClassCastException instead of the missing-view error.
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.circle_rest;
      CircleProgressBar circleRest = (CircleProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circleRest == null) {
        break missingId;
      }

      id = R.id.circle_start;
      CircleProgressBar circleStart = (CircleProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circleStart == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ll_rest;
      LinearLayout llRest = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRest == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_count_down_time;
      TextView tvCountDownTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tv_navigation_bar;
      TextView tvNavigationBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationBar == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_train_describe;
      TextView tvTrainDescribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrainDescribe == null) {
        break missingId;
      }

      id = R.id.tv_train_title;
      TextView tvTrainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTitle == null) {
        break missingId;
      }

      id = R.id.video_ali_controller;
      AliVideoController videoAliController = (AliVideoController) ViewBindings.findChildViewById(rootView, id);
      if (videoAliController == null) {
        break missingId;
      }

      id = R.id.video_view;
      AliyunVideoView videoView = (AliyunVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_scrollbar_container;
      // No cast here, matching the plain View type of the field.
      View viewScrollbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollbarContainer == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Swapping two arguments of the
      // same type, such as two of the TextViews, would still compile but put views in the wrong
      // fields.
      return new PrescriptionTrainBinding((RelativeLayout) rootView, btnBack, circleRest,
          circleStart, ivStart, llRest, rlVideo, tvCountDownTime, tvNavigationBar, tvSkip,
          tvTime, tvTrainDescribe, tvTrainTitle, videoAliController, videoView,
          viewScrollbarContainer);
    }
    // Reached only through a break, when id holds the lookup that returned null; getResourceName
    // turns that numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
