/*
 * Gives typed access to the nineteen required child views of the activity_prescription_test
 * layout, from the back button and countdown texts to the answer list and the two video widgets.
 * inflate builds the tree from that layout and hands its root to bind. bind fetches each child by
 * id, one after another, and either builds the object with all of them or throws on the first id
 * it cannot find. The fields are final, so an instance reflects the tree it was bound to and is
 * never re-pointed. getRoot exposes the outer RelativeLayout.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliVideoController;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliyunVideoView;

public final class PrescriptionTestActivityBinding implements ViewBinding {

  /**
   * Outermost view of the inflated layout, exposed only through getRoot and typed as
   * RelativeLayout.
   */
  @androidx.annotation.NonNull
  private final RelativeLayout rootLayout;

  @androidx.annotation.NonNull
  public final ImageButton btnBack;

  @androidx.annotation.NonNull
  public final CircleProgressBar circleProgress;

  @androidx.annotation.NonNull
  public final LinearLayout llCountdown;

  @androidx.annotation.NonNull
  public final LinearLayout llTestTitle;

  @androidx.annotation.NonNull
  public final RecyclerView rcvAnswer;

  /**
   * rlVideo, videoAliController and videoView are three separate lookups; this class only stores
   * them and sets up no link between the controller and the player.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout rlVideo;

  @androidx.annotation.NonNull
  public final TextView tvCircleTitle;

  @androidx.annotation.NonNull
  public final TextView tvCountDownTime;

  @androidx.annotation.NonNull
  public final TextView tvFinishTest;

  @androidx.annotation.NonNull
  public final TextView tvNavigationBar;

  @androidx.annotation.NonNull
  public final TextView tvStartTest;

  @androidx.annotation.NonNull
  public final TextView tvTestDescribe;

  @androidx.annotation.NonNull
  public final TextView tvTestTime;

  @androidx.annotation.NonNull
  public final TextView tvTestTitle;

  @androidx.annotation.NonNull
  public final TextView tvTime;

  @androidx.annotation.NonNull
  public final TextView tvTimeTitle;

  @androidx.annotation.NonNull
  public final AliVideoController videoAliController;

  @androidx.annotation.NonNull
  public final AliyunVideoView videoView;

  /**
   * Bound from R.id.view_scrollbar_container and typed as plain View, so any widget class under
   * that id is accepted.
   */
  @androidx.annotation.NonNull
  public final View scrollbarContainer;

  /**
   * Called only from bind, after all nineteen lookups succeeded, so no argument is null.
   */
  private PrescriptionTestActivityBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageButton btnBack, @androidx.annotation.NonNull CircleProgressBar circleProgress,
      @androidx.annotation.NonNull LinearLayout llCountdown, @androidx.annotation.NonNull LinearLayout llTestTitle,
      @androidx.annotation.NonNull RecyclerView rcvAnswer, @androidx.annotation.NonNull RelativeLayout rlVideo,
      @androidx.annotation.NonNull TextView tvCircleTitle, @androidx.annotation.NonNull TextView tvCountDownTime,
      @androidx.annotation.NonNull TextView tvFinishTest, @androidx.annotation.NonNull TextView tvNavigationBar,
      @androidx.annotation.NonNull TextView tvStartTest, @androidx.annotation.NonNull TextView tvTestDescribe,
      @androidx.annotation.NonNull TextView tvTestTime, @androidx.annotation.NonNull TextView tvTestTitle,
      @androidx.annotation.NonNull TextView tvTime, @androidx.annotation.NonNull TextView tvTimeTitle,
      @androidx.annotation.NonNull AliVideoController videoAliController,
      @androidx.annotation.NonNull AliyunVideoView videoView, @androidx.annotation.NonNull View viewScrollbarContainer) {
    this.rootLayout = rootView;
    this.btnBack = btnBack;
    this.circleProgress = circleProgress;
    this.llCountdown = llCountdown;
    this.llTestTitle = llTestTitle;
    this.rcvAnswer = rcvAnswer;
    this.rlVideo = rlVideo;
    this.tvCircleTitle = tvCircleTitle;
    this.tvCountDownTime = tvCountDownTime;
    this.tvFinishTest = tvFinishTest;
    this.tvNavigationBar = tvNavigationBar;
    this.tvStartTest = tvStartTest;
    this.tvTestDescribe = tvTestDescribe;
    this.tvTestTime = tvTestTime;
    this.tvTestTitle = tvTestTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.videoAliController = videoAliController;
    this.videoView = videoView;
    this.scrollbarContainer = viewScrollbarContainer;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static PrescriptionTestActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching: the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PrescriptionTestActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout root rather than parent;
    // parent still serves to build matching layout parameters.
    View root = inflater.inflate(R.layout.activity_prescription_test, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PrescriptionTestActivityBinding bind(@androidx.annotation.NonNull View rootView) {
    // Set before each lookup, so that when a lookup breaks out, id names the view that was absent.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: with btn_back and tv_time both absent,
      // the message names btn_back, because the block stops at the first failure.
      id = R.id.btn_back;
      // findChildViewById returns its result as the requested type, so a view with this id but of
      // another class makes this assignment throw ClassCastException rather than the missing-view
      // exception.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      CircleProgressBar circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.ll_test_title;
      LinearLayout llTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTestTitle == null) {
        break missingId;
      }

      id = R.id.rcv_answer;
      // rcvAnswer is only located here; no adapter or layout manager is attached, so the caller
      // must set both before the list shows any items.
      RecyclerView rcvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rcvAnswer == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      // Each of the ten TextView lookups from here to tv_time_title is required; a layout lacking
      // any one of them cannot be bound by this class.
      id = R.id.tv_circle_title;
      TextView tvCircleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_down_time;
      TextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tv_finish_test;
      TextView tvFinishTest = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTest == null) {
        break missingId;
      }

      id = R.id.tv_navigation_bar;
      TextView tvNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationBar == null) {
        break missingId;
      }

      id = R.id.tv_start_test;
      TextView tvStartTest = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTest == null) {
        break missingId;
      }

      id = R.id.tv_test_describe;
      TextView tvTestDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDescribe == null) {
        break missingId;
      }

      id = R.id.tv_test_time;
      TextView tvTestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTime == null) {
        break missingId;
      }

      id = R.id.tv_test_title;
      TextView tvTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.video_ali_controller;
      AliVideoController videoAliController = ViewBindings.findChildViewById(rootView, id);
      if (videoAliController == null) {
        break missingId;
      }

      id = R.id.video_view;
      AliyunVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_scrollbar_container;
      // Typed as plain View, so unlike the lookups above no type cast can fail here; only absence
      // is checked.
      View viewScrollbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollbarContainer == null) {
        break missingId;
      }

      // Reached only when every check above passed; casting rootView to RelativeLayout throws
      // ClassCastException for any other root type.
      return new PrescriptionTestActivityBinding((RelativeLayout) rootView, btnBack, circleProgress,
          llCountdown, llTestTitle, rcvAnswer, rlVideo, tvCircleTitle, tvCountDownTime, tvFinishTest,
          tvNavigationBar, tvStartTest, tvTestDescribe, tvTestTime, tvTestTitle, tvTime, tvTimeTitle,
          videoAliController, videoView, viewScrollbarContainer);
    }
    // getResourceName gives the package-qualified id, such as "com.telvaro.paobu:id/btn_back".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: one missing view aborts the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
