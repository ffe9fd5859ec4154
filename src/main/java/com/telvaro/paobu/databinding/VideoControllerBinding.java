/*
 * Holds typed references to the views of the video_controller layout, so callers reach each
 * control without calling findViewById themselves. Instances come from one of the inflate
 * overloads, which inflate R.layout.video_controller and pass the root to bind, or from bind
 * directly on a root inflated elsewhere. bind resolves 56 child IDs in a fixed order and casts the
 * root itself to RelativeLayout. Only when every lookup succeeds does it call the private
 * constructor, which stores each view in a final field. The first ID that cannot be found stops
 * the process and is reported by resource name in a NullPointerException, so no partly filled
 * instance is ever returned.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.aliLivePlayer.PlayerDanmakuView;

/**
 * Implements ViewBinding so generic code can reach the inflated hierarchy through getRoot; the
 * class is final and its only constructor is private, so bind is the single place instances are
 * created.
 */
public final class VideoControllerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object later exposed as
   * idRlVideoController, because bind passes the cast root for both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flControllerBack;

  @NonNull
  public final ImageButton ibLeboRefresh;

  @NonNull
  public final ImageButton ibLeboTip;

  @NonNull
  public final ImageButton ibtnVideoControllerAdd;

  @NonNull
  public final ImageButton ibtnVideoControllerBack;

  @NonNull
  public final ImageButton ibtnVideoControllerHeartRate;

  @NonNull
  public final ImageButton ibtnVideoControllerShare;

  @NonNull
  public final ImageButton ibtnVideoLebo;

  @NonNull
  public final ImageView idBtnVideoPlay;

  @NonNull
  public final FrameLayout idFlProgressIndicator;

  @NonNull
  public final FrameLayout idFlVideoExpand;

  @NonNull
  public final FrameLayout idFlVideoPlay;

  @NonNull
  public final FrameLayout idFlVideoPlay2;

  @NonNull
  public final ImageView idIvCi;

  @NonNull
  public final ImageView idIvDanSwitch;

  @NonNull
  public final ImageView idIvDanSwitch2;

  @NonNull
  public final ImageView idIvLoading;

  @NonNull
  public final ImageView idIvVideoExpand;

  @NonNull
  public final ImageView idIvVideoPlay;

  @NonNull
  public final ImageView idIvVideoPlay2;

  @NonNull
  public final LinearLayout idLlController;

  @NonNull
  public final LinearLayout idLlControllerDan;

  @NonNull
  public final LinearLayout idLlControllerProgress;

  @NonNull
  public final LinearLayout idLlLoading;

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
   * Not filled by a lookup: bind assigns the root view itself here, so this field and getRoot
   * return the same RelativeLayout, and any change made through one is seen through the other.
   */
  @NonNull
  public final RelativeLayout idRlVideoController;

  @NonNull
  public final SeekBar idSbProgress;

  @NonNull
  public final TextView idTvCal;

  @NonNull
  public final TextView idTvDan;

  @NonNull
  public final TextView idTvDistance;

  @NonNull
  public final TextView idTvTime;

  @NonNull
  public final TextView idTvVideoInfo;

  @NonNull
  public final TextView idVideoTime;

  @NonNull
  public final TextView idVideoTotaltime;

  @NonNull
  public final ImageButton itbnTipsDismiss;

  @NonNull
  public final ImageView ivDeviceLoading;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llHeartRate;

  @NonNull
  public final LinearLayout llLeboCast;

  @NonNull
  public final LinearLayout llLeboCastContent;

  @NonNull
  public final LinearLayout llLeboTip;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llRightTop;

  @NonNull
  public final PlayerDanmakuView playerDanmakuView;

  @NonNull
  public final RelativeLayout rlLebo;

  @NonNull
  public final RelativeLayout rlUnconnectTips;

  @NonNull
  public final RecyclerView rvLeboDevices;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvExitLebo;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvNoDeviceTip;

  @NonNull
  public final TextView tvUnconnectTip;

  /**
   * Takes every view already resolved by bind and does no checking of its own; the parameter order
   * must match the argument list at the end of bind exactly, because many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private VideoControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flControllerBack, @NonNull ImageButton ibLeboRefresh,
      @NonNull ImageButton ibLeboTip, @NonNull ImageButton ibtnVideoControllerAdd,
      @NonNull ImageButton ibtnVideoControllerBack,
      @NonNull ImageButton ibtnVideoControllerHeartRate,
      @NonNull ImageButton ibtnVideoControllerShare, @NonNull ImageButton ibtnVideoLebo,
      @NonNull ImageView idBtnVideoPlay, @NonNull FrameLayout idFlProgressIndicator,
      @NonNull FrameLayout idFlVideoExpand, @NonNull FrameLayout idFlVideoPlay,
      @NonNull FrameLayout idFlVideoPlay2, @NonNull ImageView idIvCi,
      @NonNull ImageView idIvDanSwitch, @NonNull ImageView idIvDanSwitch2,
      @NonNull ImageView idIvLoading, @NonNull ImageView idIvVideoExpand,
      @NonNull ImageView idIvVideoPlay, @NonNull ImageView idIvVideoPlay2,
      @NonNull LinearLayout idLlController, @NonNull LinearLayout idLlControllerDan,
      @NonNull LinearLayout idLlControllerProgress, @NonNull LinearLayout idLlLoading,
      @NonNull LinearLayout idLlSportCal, @NonNull LinearLayout idLlSportData,
      @NonNull LinearLayout idLlSportDistance, @NonNull LinearLayout idLlSportTime,
      @NonNull LinearLayout idLlVideoGestureProgress, @NonNull ProgressBar idPbGestureProgress,
      @NonNull RelativeLayout idRlVideoController, @NonNull SeekBar idSbProgress,
      @NonNull TextView idTvCal, @NonNull TextView idTvDan, @NonNull TextView idTvDistance,
      @NonNull TextView idTvTime, @NonNull TextView idTvVideoInfo, @NonNull TextView idVideoTime,
      @NonNull TextView idVideoTotaltime, @NonNull ImageButton itbnTipsDismiss,
      @NonNull ImageView ivDeviceLoading, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llHeartRate, @NonNull LinearLayout llLeboCast,
      @NonNull LinearLayout llLeboCastContent, @NonNull LinearLayout llLeboTip,
      @NonNull LinearLayout llRank, @NonNull LinearLayout llRightTop,
      @NonNull PlayerDanmakuView playerDanmakuView, @NonNull RelativeLayout rlLebo,
      @NonNull RelativeLayout rlUnconnectTips, @NonNull RecyclerView rvLeboDevices,
      @NonNull TextView tvError, @NonNull TextView tvExitLebo, @NonNull TextView tvHeartRate,
      @NonNull TextView tvNoDeviceTip, @NonNull TextView tvUnconnectTip) {
    // Plain assignments into final fields, so each reference is fixed for the life of the binding;
    // if the hierarchy is replaced, a new binding has to be made with bind to point at the new
    // views.
    this.rootView = rootView;
    this.flControllerBack = flControllerBack;
    this.ibLeboRefresh = ibLeboRefresh;
    this.ibLeboTip = ibLeboTip;
    this.ibtnVideoControllerAdd = ibtnVideoControllerAdd;
    this.ibtnVideoControllerBack = ibtnVideoControllerBack;
    this.ibtnVideoControllerHeartRate = ibtnVideoControllerHeartRate;
    this.ibtnVideoControllerShare = ibtnVideoControllerShare;
    this.ibtnVideoLebo = ibtnVideoLebo;
    this.idBtnVideoPlay = idBtnVideoPlay;
    this.idFlProgressIndicator = idFlProgressIndicator;
    this.idFlVideoExpand = idFlVideoExpand;
    this.idFlVideoPlay = idFlVideoPlay;
    this.idFlVideoPlay2 = idFlVideoPlay2;
    this.idIvCi = idIvCi;
    this.idIvDanSwitch = idIvDanSwitch;
    this.idIvDanSwitch2 = idIvDanSwitch2;
    this.idIvLoading = idIvLoading;
    this.idIvVideoExpand = idIvVideoExpand;
    this.idIvVideoPlay = idIvVideoPlay;
    this.idIvVideoPlay2 = idIvVideoPlay2;
    this.idLlController = idLlController;
    this.idLlControllerDan = idLlControllerDan;
    this.idLlControllerProgress = idLlControllerProgress;
    this.idLlLoading = idLlLoading;
    this.idLlSportCal = idLlSportCal;
    this.idLlSportData = idLlSportData;
    this.idLlSportDistance = idLlSportDistance;
    this.idLlSportTime = idLlSportTime;
    this.idLlVideoGestureProgress = idLlVideoGestureProgress;
    this.idPbGestureProgress = idPbGestureProgress;
    this.idRlVideoController = idRlVideoController;
    this.idSbProgress = idSbProgress;
    this.idTvCal = idTvCal;
    this.idTvDan = idTvDan;
    this.idTvDistance = idTvDistance;
    this.idTvTime = idTvTime;
    this.idTvVideoInfo = idTvVideoInfo;
    this.idVideoTime = idVideoTime;
    this.idVideoTotaltime = idVideoTotaltime;
    this.itbnTipsDismiss = itbnTipsDismiss;
    this.ivDeviceLoading = ivDeviceLoading;
    this.ivVideo = ivVideo;
    this.llHeartRate = llHeartRate;
    this.llLeboCast = llLeboCast;
    this.llLeboCastContent = llLeboCastContent;
    this.llLeboTip = llLeboTip;
    this.llRank = llRank;
    this.llRightTop = llRightTop;
    this.playerDanmakuView = playerDanmakuView;
    this.rlLebo = rlLebo;
    this.rlUnconnectTips = rlUnconnectTips;
    this.rvLeboDevices = rvLeboDevices;
    this.tvError = tvError;
    this.tvExitLebo = tvExitLebo;
    this.tvHeartRate = tvHeartRate;
    this.tvNoDeviceTip = tvNoDeviceTip;
    this.tvUnconnectTip = tvUnconnectTip;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, letting callers use RelativeLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached hierarchy: it passes a null parent and false, so the root is
   * attached nowhere, and, as LayoutInflater does with a null parent, the root's own layout_
   * attributes from the XML are not turned into LayoutParams.
   */
  @NonNull
  public static VideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to parent; with attachToParent false the parent
   * is used only to build the root's LayoutParams.
   */
  @NonNull
  public static VideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because an
    // attaching inflate would return the parent instead of the layout's root; with a non-null
    // parent it still builds LayoutParams from that parent.
    View root = inflater.inflate(R.layout.video_controller, parent, false);
    // Attaching happens after inflation and before bind runs; bind does not depend on it, since it
    // only searches below root.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups are left to bind, so inflate fails in the same way bind does when an ID is
    // missing or the root has the wrong type.
    return bind(root);
  }

  /**
   * Binds to a root view inflated by any means; the root must be a RelativeLayout and must contain
   * every ID listed below, otherwise an exception is thrown and no binding is returned.
   */
  @NonNull
  public static VideoControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for failures: each failed lookup breaks out of it with
    // id still holding the ID that failed, and only a complete set of views reaches the return
    // inside it.
    missingId: {
      // Lookups run in a fixed order and the first missing ID ends the search; for example, if
      // fl_controller_back and ib_lebo_refresh are found but ib_lebo_tip is not, id is left at
      // R.id.ib_lebo_tip and no later ID is checked, even if later ones are missing too.
      id = R.id.fl_controller_back;
      // ViewBindings.findChildViewById searches the children of rootView and returns null rather
      // than throwing when nothing matches, which is why the null check after each call is the
      // failure signal.
      FrameLayout flControllerBack = ViewBindings.findChildViewById(rootView, id);
      if (flControllerBack == null) {
        break missingId;
      }

      id = R.id.ib_lebo_refresh;
      ImageButton ibLeboRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ibLeboRefresh == null) {
        break missingId;
      }

      id = R.id.ib_lebo_tip;
      ImageButton ibLeboTip = ViewBindings.findChildViewById(rootView, id);
      if (ibLeboTip == null) {
        break missingId;
      }

      id = R.id.ibtn_video_controller_add;
      ImageButton ibtnVideoControllerAdd = ViewBindings.findChildViewById(rootView, id);
      if (ibtnVideoControllerAdd == null) {
        break missingId;
      }

      id = R.id.ibtn_video_controller_back;
      ImageButton ibtnVideoControllerBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnVideoControllerBack == null) {
        break missingId;
      }

      id = R.id.ibtn_video_controller_heart_rate;
      ImageButton ibtnVideoControllerHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (ibtnVideoControllerHeartRate == null) {
        break missingId;
      }

      id = R.id.ibtn_video_controller_share;
      ImageButton ibtnVideoControllerShare = ViewBindings.findChildViewById(rootView, id);
      if (ibtnVideoControllerShare == null) {
        break missingId;
      }

      id = R.id.ibtn_video_lebo;
      ImageButton ibtnVideoLebo = ViewBindings.findChildViewById(rootView, id);
      if (ibtnVideoLebo == null) {
        break missingId;
      }

      id = R.id.id_btn_video_play;
      ImageView idBtnVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (idBtnVideoPlay == null) {
        break missingId;
      }

      id = R.id.id_fl_progress_indicator;
      FrameLayout idFlProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (idFlProgressIndicator == null) {
        break missingId;
      }

      id = R.id.id_fl_video_expand;
      FrameLayout idFlVideoExpand = ViewBindings.findChildViewById(rootView, id);
      if (idFlVideoExpand == null) {
        break missingId;
      }

      id = R.id.id_fl_video_play;
      FrameLayout idFlVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (idFlVideoPlay == null) {
        break missingId;
      }

      id = R.id.id_fl_video_play2;
      FrameLayout idFlVideoPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (idFlVideoPlay2 == null) {
        break missingId;
      }

      id = R.id.id_iv_ci;
      ImageView idIvCi = ViewBindings.findChildViewById(rootView, id);
      if (idIvCi == null) {
        break missingId;
      }

      id = R.id.id_iv_dan_switch;
      ImageView idIvDanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idIvDanSwitch == null) {
        break missingId;
      }

      // A separate, second ID from id_iv_dan_switch above; both are required, so the layout must
      // declare each of them or bind fails on the first one absent.
      id = R.id.id_iv_dan_switch2;
      ImageView idIvDanSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (idIvDanSwitch2 == null) {
        break missingId;
      }

      id = R.id.id_iv_loading;
      ImageView idIvLoading = ViewBindings.findChildViewById(rootView, id);
      if (idIvLoading == null) {
        break missingId;
      }

      id = R.id.id_iv_video_expand;
      ImageView idIvVideoExpand = ViewBindings.findChildViewById(rootView, id);
      if (idIvVideoExpand == null) {
        break missingId;
      }

      id = R.id.id_iv_video_play;
      ImageView idIvVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (idIvVideoPlay == null) {
        break missingId;
      }

      id = R.id.id_iv_video_play2;
      ImageView idIvVideoPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (idIvVideoPlay2 == null) {
        break missingId;
      }

      id = R.id.id_ll_controller;
      LinearLayout idLlController = ViewBindings.findChildViewById(rootView, id);
      if (idLlController == null) {
        break missingId;
      }

      id = R.id.id_ll_controller_dan;
      LinearLayout idLlControllerDan = ViewBindings.findChildViewById(rootView, id);
      if (idLlControllerDan == null) {
        break missingId;
      }

      id = R.id.id_ll_controller_progress;
      LinearLayout idLlControllerProgress = ViewBindings.findChildViewById(rootView, id);
      if (idLlControllerProgress == null) {
        break missingId;
      }

      id = R.id.id_ll_loading;
      LinearLayout idLlLoading = ViewBindings.findChildViewById(rootView, id);
      if (idLlLoading == null) {
        break missingId;
      }

      id = R.id.id_ll_sport_cal;
      LinearLayout idLlSportCal = ViewBindings.findChildViewById(rootView, id);
      if (idLlSportCal == null) {
        break missingId;
      }

      id = R.id.id_ll_sport_data;
      LinearLayout idLlSportData = ViewBindings.findChildViewById(rootView, id);
      if (idLlSportData == null) {
        break missingId;
      }

      id = R.id.id_ll_sport_distance;
      LinearLayout idLlSportDistance = ViewBindings.findChildViewById(rootView, id);
      if (idLlSportDistance == null) {
        break missingId;
      }

      id = R.id.id_ll_sport_time;
      LinearLayout idLlSportTime = ViewBindings.findChildViewById(rootView, id);
      if (idLlSportTime == null) {
        break missingId;
      }

      id = R.id.id_ll_video_gesture_progress;
      LinearLayout idLlVideoGestureProgress = ViewBindings.findChildViewById(rootView, id);
      if (idLlVideoGestureProgress == null) {
        break missingId;
      }

      id = R.id.id_pb_gesture_progress;
      ProgressBar idPbGestureProgress = ViewBindings.findChildViewById(rootView, id);
      if (idPbGestureProgress == null) {
        break missingId;
      }

      // The root itself supplies this field, so there is no lookup and no null check; the cast
      // throws ClassCastException if bind is given a root that is not a RelativeLayout, and that
      // happens only after the 30 lookups above have succeeded.
      RelativeLayout idRlVideoController = (RelativeLayout) rootView;

      // Lookups resume after the root cast; id still holds R.id.id_pb_gesture_progress here, but
      // it is overwritten before the next check, so a later failure reports the correct name.
      id = R.id.id_sb_progress;
      SeekBar idSbProgress = ViewBindings.findChildViewById(rootView, id);
      if (idSbProgress == null) {
        break missingId;
      }

      id = R.id.id_tv_cal;
      TextView idTvCal = ViewBindings.findChildViewById(rootView, id);
      if (idTvCal == null) {
        break missingId;
      }

      id = R.id.id_tv_dan;
      TextView idTvDan = ViewBindings.findChildViewById(rootView, id);
      if (idTvDan == null) {
        break missingId;
      }

      id = R.id.id_tv_distance;
      TextView idTvDistance = ViewBindings.findChildViewById(rootView, id);
      if (idTvDistance == null) {
        break missingId;
      }

      id = R.id.id_tv_time;
      TextView idTvTime = ViewBindings.findChildViewById(rootView, id);
      if (idTvTime == null) {
        break missingId;
      }

      id = R.id.id_tv_video_info;
      TextView idTvVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (idTvVideoInfo == null) {
        break missingId;
      }

      id = R.id.id_video_time;
      TextView idVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (idVideoTime == null) {
        break missingId;
      }

      id = R.id.id_video_totaltime;
      TextView idVideoTotaltime = ViewBindings.findChildViewById(rootView, id);
      if (idVideoTotaltime == null) {
        break missingId;
      }

      // The R.id field mirrors the XML ID exactly, including the spelling itbn, so renaming the
      // view in the layout requires changing this reference and the field name to match.
      id = R.id.itbn_tips_dismiss;
      ImageButton itbnTipsDismiss = ViewBindings.findChildViewById(rootView, id);
      if (itbnTipsDismiss == null) {
        break missingId;
      }

      id = R.id.iv_device_loading;
      ImageView ivDeviceLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLoading == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate;
      LinearLayout llHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRate == null) {
        break missingId;
      }

      id = R.id.ll_lebo_cast;
      LinearLayout llLeboCast = ViewBindings.findChildViewById(rootView, id);
      if (llLeboCast == null) {
        break missingId;
      }

      id = R.id.ll_lebo_cast_content;
      LinearLayout llLeboCastContent = ViewBindings.findChildViewById(rootView, id);
      if (llLeboCastContent == null) {
        break missingId;
      }

      id = R.id.ll_lebo_tip;
      LinearLayout llLeboTip = ViewBindings.findChildViewById(rootView, id);
      if (llLeboTip == null) {
        break missingId;
      }

      // The resource name ll_Rank keeps its capital letter, as R.id fields copy the layout ID
      // verbatim; the field name llRank does not show that difference.
      id = R.id.ll_Rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_right_top;
      LinearLayout llRightTop = ViewBindings.findChildViewById(rootView, id);
      if (llRightTop == null) {
        break missingId;
      }

      // The generic lookup casts to the requested type at this assignment, so if
      // player_danmaku_view exists but is not a PlayerDanmakuView, bind throws ClassCastException
      // here instead of the NullPointerException used for missing IDs.
      id = R.id.player_danmaku_view;
      PlayerDanmakuView playerDanmakuView = ViewBindings.findChildViewById(rootView, id);
      if (playerDanmakuView == null) {
        break missingId;
      }

      id = R.id.rl_lebo;
      RelativeLayout rlLebo = ViewBindings.findChildViewById(rootView, id);
      if (rlLebo == null) {
        break missingId;
      }

      id = R.id.rl_unconnect_tips;
      RelativeLayout rlUnconnectTips = ViewBindings.findChildViewById(rootView, id);
      if (rlUnconnectTips == null) {
        break missingId;
      }

      // Required like every other view; the binding only stores the RecyclerView and sets no
      // adapter or layout manager, so that setup belongs to the code holding this binding.
      id = R.id.rv_lebo_devices;
      RecyclerView rvLeboDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvLeboDevices == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_exit_lebo;
      TextView tvExitLebo = ViewBindings.findChildViewById(rootView, id);
      if (tvExitLebo == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_no_device_tip;
      TextView tvNoDeviceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDeviceTip == null) {
        break missingId;
      }

      // Last lookup; reaching the line after this check means all 56 child lookups returned a
      // view.
      id = R.id.tv_unconnect_tip;
      TextView tvUnconnectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnconnectTip == null) {
        break missingId;
      }

      // Passes the cast root twice, once as rootView and once as idRlVideoController, so both
      // fields refer to the same object.
      return new VideoControllerBinding((RelativeLayout) rootView, flControllerBack, ibLeboRefresh,
          ibLeboTip, ibtnVideoControllerAdd, ibtnVideoControllerBack, ibtnVideoControllerHeartRate,
          ibtnVideoControllerShare, ibtnVideoLebo, idBtnVideoPlay, idFlProgressIndicator,
          idFlVideoExpand, idFlVideoPlay, idFlVideoPlay2, idIvCi, idIvDanSwitch, idIvDanSwitch2,
          idIvLoading, idIvVideoExpand, idIvVideoPlay, idIvVideoPlay2, idLlController,
          idLlControllerDan, idLlControllerProgress, idLlLoading, idLlSportCal, idLlSportData,
          idLlSportDistance, idLlSportTime, idLlVideoGestureProgress, idPbGestureProgress,
          idRlVideoController, idSbProgress, idTvCal, idTvDan, idTvDistance, idTvTime, idTvVideoInfo,
          idVideoTime, idVideoTotaltime, itbnTipsDismiss, ivDeviceLoading, ivVideo, llHeartRate,
          llLeboCast, llLeboCastContent, llLeboTip, llRank, llRightTop, playerDanmakuView, rlLebo,
          rlUnconnectTips, rvLeboDevices, tvError, tvExitLebo, tvHeartRate, tvNoDeviceTip,
          tvUnconnectTip);
    }
    // Reached only through a break, with id holding the failing ID; getResourceName gives the full
    // package:type/entry form, so the ib_lebo_tip case above yields
    // com.telvaro.paobu:id/ib_lebo_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull contract of bind and both
    // inflate overloads, and the message carries the missing ID's name so the absent view can be
    // found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
