/*
 * Gives typed access to the live-video controller overlay: inflate builds the tree from the layout
 * resource and hands the root to bind. bind looks up each required child in a fixed order and
 * stops at the first one that is absent. The controller container field is not looked up; it is
 * the root itself. The instance holds every looked-up view in a final field, so callers reach them
 * without repeated findViewById calls. A layout without any of the looked-up IDs fails in bind
 * with a NullPointerException naming the missing ID, and a root that is not a RelativeLayout fails
 * with a ClassCastException.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.aliLivePlayer.PlayerDanmakuView;

public final class LiveControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flControllerBack;

  @NonNull
  public final ImageButton ibtnVideoControllerAdd;

  @NonNull
  public final ImageButton ibtnVideoControllerBack;

  @NonNull
  public final ImageButton ibtnVideoControllerShare;

  @NonNull
  public final FrameLayout idFlProgressIndicator;

  @NonNull
  public final ImageView idIvCi;

  @NonNull
  public final ImageView idIvDanSwitch;

  @NonNull
  public final LinearLayout idLlController;

  @NonNull
  public final LinearLayout idLlSportCal;

  @NonNull
  public final LinearLayout idLlSportData;

  @NonNull
  public final LinearLayout idLlSportDistance;

  @NonNull
  public final LinearLayout idLlSportTime;

  @NonNull
  public final LinearLayout idLlVideoGestureProgress;

  @NonNull
  public final ProgressBar idPbGestureProgress;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout idRlVideoController;

  @NonNull
  public final TextView idTvCal;

  @NonNull
  public final TextView idTvDan;

  @NonNull
  public final TextView idTvDistance;

  @NonNull
  public final TextView idTvSharpness;

  @NonNull
  public final TextView idTvTime;

  @NonNull
  public final TextView idTvVideoInfo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final PlayerDanmakuView playerDanmakuView;

  /**
   * Private, so instances come only from bind, where every looked-up view has already been checked
   * for null. The cast root is used for two of the parameters.
   */
  private LiveControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flControllerBack, @NonNull ImageButton ibtnVideoControllerAdd,
      @NonNull ImageButton ibtnVideoControllerBack, @NonNull ImageButton ibtnVideoControllerShare,
      @NonNull FrameLayout idFlProgressIndicator, @NonNull ImageView idIvCi,
      @NonNull ImageView idIvDanSwitch, @NonNull LinearLayout idLlController,
      @NonNull LinearLayout idLlSportCal, @NonNull LinearLayout idLlSportData,
      @NonNull LinearLayout idLlSportDistance, @NonNull LinearLayout idLlSportTime,
      @NonNull LinearLayout idLlVideoGestureProgress, @NonNull ProgressBar idPbGestureProgress,
      @NonNull RelativeLayout idRlVideoController, @NonNull TextView idTvCal,
      @NonNull TextView idTvDan, @NonNull TextView idTvDistance, @NonNull TextView idTvSharpness,
      @NonNull TextView idTvTime, @NonNull TextView idTvVideoInfo, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llRank, @NonNull PlayerDanmakuView playerDanmakuView) {
    this.rootView = rootView;
    this.flControllerBack = flControllerBack;
    this.ibtnVideoControllerAdd = ibtnVideoControllerAdd;
    this.ibtnVideoControllerBack = ibtnVideoControllerBack;
    this.ibtnVideoControllerShare = ibtnVideoControllerShare;
    this.idFlProgressIndicator = idFlProgressIndicator;
    this.idIvCi = idIvCi;
    this.idIvDanSwitch = idIvDanSwitch;
    this.idLlController = idLlController;
    this.idLlSportCal = idLlSportCal;
    this.idLlSportData = idLlSportData;
    this.idLlSportDistance = idLlSportDistance;
    this.idLlSportTime = idLlSportTime;
    this.idLlVideoGestureProgress = idLlVideoGestureProgress;
    this.idPbGestureProgress = idPbGestureProgress;
    this.idRlVideoController = idRlVideoController;
    this.idTvCal = idTvCal;
    this.idTvDan = idTvDan;
    this.idTvDistance = idTvDistance;
    this.idTvSharpness = idTvSharpness;
    this.idTvTime = idTvTime;
    this.idTvVideoInfo = idTvVideoInfo;
    this.ivVideo = ivVideo;
    this.llRank = llRank;
    this.playerDanmakuView = playerDanmakuView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root without attaching it.
    // The addView below does the attaching, so the root is added only once. When attachToParent is
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.live_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveControllerBinding bind(@NonNull View rootView) {
    // Holds the ID most recently searched for. When the labeled block is left early, the code
    // after it uses this value to name the view that was not found.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. The lookups run in this order, so when
      // several views are absent, only the first one in this sequence is reported.
      id = R.id.fl_controller_back;
      FrameLayout flControllerBack = rootView.findViewById(id);
      if (flControllerBack == null) {
        break missingId;
      }

      id = R.id.ibtn_video_controller_add;
      ImageButton ibtnVideoControllerAdd = rootView.findViewById(id);
      if (ibtnVideoControllerAdd == null) {
        break missingId;
      }

      id = R.id.ibtn_video_controller_back;
      ImageButton ibtnVideoControllerBack = rootView.findViewById(id);
      if (ibtnVideoControllerBack == null) {
        break missingId;
      }

      id = R.id.ibtn_video_controller_share;
      ImageButton ibtnVideoControllerShare = rootView.findViewById(id);
      if (ibtnVideoControllerShare == null) {
        break missingId;
      }

      id = R.id.id_fl_progress_indicator;
      FrameLayout idFlProgressIndicator = rootView.findViewById(id);
      if (idFlProgressIndicator == null) {
        break missingId;
      }

      id = R.id.id_iv_ci;
      ImageView idIvCi = rootView.findViewById(id);
      if (idIvCi == null) {
        break missingId;
      }

      id = R.id.id_iv_dan_switch;
      ImageView idIvDanSwitch = rootView.findViewById(id);
      if (idIvDanSwitch == null) {
        break missingId;
      }

      id = R.id.id_ll_controller;
      LinearLayout idLlController = rootView.findViewById(id);
      if (idLlController == null) {
        break missingId;
      }

      id = R.id.id_ll_sport_cal;
      LinearLayout idLlSportCal = rootView.findViewById(id);
      if (idLlSportCal == null) {
        break missingId;
      }

      id = R.id.id_ll_sport_data;
      LinearLayout idLlSportData = rootView.findViewById(id);
      if (idLlSportData == null) {
        break missingId;
      }

      id = R.id.id_ll_sport_distance;
      LinearLayout idLlSportDistance = rootView.findViewById(id);
      if (idLlSportDistance == null) {
        break missingId;
      }

      id = R.id.id_ll_sport_time;
      LinearLayout idLlSportTime = rootView.findViewById(id);
      if (idLlSportTime == null) {
        break missingId;
      }

      id = R.id.id_ll_video_gesture_progress;
      LinearLayout idLlVideoGestureProgress = rootView.findViewById(id);
      if (idLlVideoGestureProgress == null) {
        break missingId;
      }

      id = R.id.id_pb_gesture_progress;
      ProgressBar idPbGestureProgress = rootView.findViewById(id);
      if (idPbGestureProgress == null) {
        break missingId;
      }

      // Uses the root itself rather than a lookup, and id is left unchanged. If the root is not a
      // RelativeLayout, this cast throws a ClassCastException, but only after the thirteen lookups
      // above have all succeeded. A missing earlier view still produces the NullPointerException
      // first.
      RelativeLayout idRlVideoController = (RelativeLayout) rootView;

      id = R.id.id_tv_cal;
      TextView idTvCal = rootView.findViewById(id);
      if (idTvCal == null) {
        break missingId;
      }

      id = R.id.id_tv_dan;
      TextView idTvDan = rootView.findViewById(id);
      if (idTvDan == null) {
        break missingId;
      }

      id = R.id.id_tv_distance;
      TextView idTvDistance = rootView.findViewById(id);
      if (idTvDistance == null) {
        break missingId;
      }

      id = R.id.id_tv_sharpness;
      TextView idTvSharpness = rootView.findViewById(id);
      if (idTvSharpness == null) {
        break missingId;
      }

      id = R.id.id_tv_time;
      TextView idTvTime = rootView.findViewById(id);
      if (idTvTime == null) {
        break missingId;
      }

      id = R.id.id_tv_video_info;
      TextView idTvVideoInfo = rootView.findViewById(id);
      if (idTvVideoInfo == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_Rank;
      LinearLayout llRank = rootView.findViewById(id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.player_danmaku_view;
      // The result is assigned to the custom view type. If the view with this ID has a different
      // class, the assignment throws a ClassCastException rather than returning null.
      PlayerDanmakuView playerDanmakuView = rootView.findViewById(id);
      if (playerDanmakuView == null) {
        break missingId;
      }

      // The cast root goes in twice: first as the binding's root, and again for the controller
      // container field.
      return new LiveControllerBinding(idRlVideoController, flControllerBack,
          ibtnVideoControllerAdd, ibtnVideoControllerBack, ibtnVideoControllerShare,
          idFlProgressIndicator, idIvCi, idIvDanSwitch, idLlController, idLlSportCal, idLlSportData,
          idLlSportDistance, idLlSportTime, idLlVideoGestureProgress, idPbGestureProgress,
          idRlVideoController, idTvCal, idTvDan, idTvDistance, idTvSharpness, idTvTime,
          idTvVideoInfo, ivVideo, llRank, playerDanmakuView);
    }
    // For example, if id_tv_dan is absent, the lookups before it have all succeeded and id still
    // holds R.id.id_tv_dan. The message then ends with that ID's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
