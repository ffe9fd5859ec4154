/*
 * Binds the views of the activity_outdoor_run layout to typed, non-null fields, so callers never
 * look views up by id. A caller gets an instance through inflate(), which builds the layout and
 * hands its root to bind(), or calls bind() directly on a root it already has. bind() looks up
 * every required id among the root's descendants in a fixed order and passes the results to the
 * private constructor. If any id is absent, no instance is created and a NullPointerException
 * names the first missing id. Fields are set once in the constructor and never change.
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

import com.amap.api.maps.MapView;
import com.telvaro.paobu.R;

/**
 * The constructor is private, so inflate() and bind() are the only way to obtain an instance, and
 * bind() only builds one once all 35 child lookups have succeeded.
 */
public final class ActivityOutdoorRunBinding implements ViewBinding {
  /**
   * The layout root that bind() received, cast to RelativeLayout there; it is exposed only through
   * getRoot().
   */
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.amap_outdoor. Field names differ from the layout ids; the constructor
   * parameter names carry the camel-case form of each id, and the constructor assignments give the
   * mapping.
   */
  @androidx.annotation.NonNull
  public final MapView mapView;

  /**
   * Found under R.id.ibnt_outdoor_lock, the one lock/map button id spelled with "ibnt";
   * outdoorMapButton uses R.id.ibnt_outdoor_map the same way.
   */
  @androidx.annotation.NonNull
  public final ImageButton outdoorLockButton;

  @androidx.annotation.NonNull
  public final ImageButton outdoorMapButton;

  @androidx.annotation.NonNull
  public final ImageButton outdoorFinishButton;

  @androidx.annotation.NonNull
  public final ImageButton outdoorMapBackButton;

  @androidx.annotation.NonNull
  public final ImageButton outdoorMapPositionButton;

  @androidx.annotation.NonNull
  public final ImageButton outdoorMapSettingButton;

  @androidx.annotation.NonNull
  public final ImageButton outdoorPauseButton;

  @androidx.annotation.NonNull
  public final ImageButton outdoorSettingButton;

  @androidx.annotation.NonNull
  public final ImageButton outdoorUnlockButton;

  @androidx.annotation.NonNull
  public final ImageButton smartDeviceHeartRateButton;

  @androidx.annotation.NonNull
  public final ImageView signalImage;

  @androidx.annotation.NonNull
  public final LinearLayout outdoorMapDataLayout;

  /**
   * Found under R.id.ll_outdoor_noraml_style, spelled that way in bind(); a lookup with any other
   * spelling would not match this view.
   */
  @androidx.annotation.NonNull
  public final LinearLayout outdoorNormalStyleLayout;

  @androidx.annotation.NonNull
  public final LinearLayout outdoorSportBottomLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout outdoorGpsLayout;

  /**
   * Found under R.id.rl_outdoor_mapview, a separate lookup from the mapView field's
   * R.id.amap_outdoor, so both ids must be present.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout outdoorMapViewLayout;

  @androidx.annotation.NonNull
  public final TextView countDownTimeOutdoorText;

  @androidx.annotation.NonNull
  public final TextView gapText;

  @androidx.annotation.NonNull
  public final TextView heartRateText;

  @androidx.annotation.NonNull
  public final TextView heartRateTipText;

  @androidx.annotation.NonNull
  public final TextView outdoorGpsText;

  @androidx.annotation.NonNull
  public final TextView outdoorMapDistanceText;

  @androidx.annotation.NonNull
  public final TextView outdoorMapDurationText;

  @androidx.annotation.NonNull
  public final TextView outdoorMapPaceText;

  @androidx.annotation.NonNull
  public final TextView outdoorMapTitleText;

  @androidx.annotation.NonNull
  public final TextView outdoorNormalCalText;

  @androidx.annotation.NonNull
  public final TextView outdoorNormalDistanceText;

  @androidx.annotation.NonNull
  public final TextView outdoorNormalDurationText;

  @androidx.annotation.NonNull
  public final TextView outdoorNormalPaceText;

  @androidx.annotation.NonNull
  public final TextView outdoorPaceMapContentText;

  @androidx.annotation.NonNull
  public final TextView outdoorPaceNormalContentText;

  @androidx.annotation.NonNull
  public final TextView outdoorTitleText;

  @androidx.annotation.NonNull
  public final TextView paceText;

  @androidx.annotation.NonNull
  public final TextView targetText;

  /**
   * Parameters follow the order in which bind() looks the views up. Many share a type, so swapping
   * two of the same type would still compile but bind each field to the other's view; keep this
   * list and the call in bind() in step.
   */
  private ActivityOutdoorRunBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull MapView amapOutdoor,
      @androidx.annotation.NonNull ImageButton ibntOutdoorLock,
      @androidx.annotation.NonNull ImageButton ibntOutdoorMap,
      @androidx.annotation.NonNull ImageButton ibtnOutdoorFinish,
      @androidx.annotation.NonNull ImageButton ibtnOutdoorMapBack,
      @androidx.annotation.NonNull ImageButton ibtnOutdoorMapPosition,
      @androidx.annotation.NonNull ImageButton ibtnOutdoorMapSetting,
      @androidx.annotation.NonNull ImageButton ibtnOutdoorPause,
      @androidx.annotation.NonNull ImageButton ibtnOutdoorSetting,
      @androidx.annotation.NonNull ImageButton ibtnOutdoorUnlock,
      @androidx.annotation.NonNull ImageButton ibtnSmartDeviceHeartRate,
      @androidx.annotation.NonNull ImageView ivSignal,
      @androidx.annotation.NonNull LinearLayout llOutdoorMapData,
      @androidx.annotation.NonNull LinearLayout llOutdoorNoramlStyle,
      @androidx.annotation.NonNull LinearLayout llOutdoorSportBottom,
      @androidx.annotation.NonNull RelativeLayout rlOutdoorGps,
      @androidx.annotation.NonNull RelativeLayout rlOutdoorMapview,
      @androidx.annotation.NonNull TextView tvCountDownTimeOutdoor, @androidx.annotation.NonNull TextView tvGap,
      @androidx.annotation.NonNull TextView tvHeartRate, @androidx.annotation.NonNull TextView tvHeartRateTip,
      @androidx.annotation.NonNull TextView tvOutdoorGps,
      @androidx.annotation.NonNull TextView tvOutdoorMapDistance,
      @androidx.annotation.NonNull TextView tvOutdoorMapDuration,
      @androidx.annotation.NonNull TextView tvOutdoorMapPace,
      @androidx.annotation.NonNull TextView tvOutdoorMapTitle,
      @androidx.annotation.NonNull TextView tvOutdoorNormalCal,
      @androidx.annotation.NonNull TextView tvOutdoorNormalDistance,
      @androidx.annotation.NonNull TextView tvOutdoorNormalDuration,
      @androidx.annotation.NonNull TextView tvOutdoorNormalPace,
      @androidx.annotation.NonNull TextView tvOutdoorPaceMapContent,
      @androidx.annotation.NonNull TextView tvOutdoorPaceNormalContent,
      @androidx.annotation.NonNull TextView tvOutdoorTitle, @androidx.annotation.NonNull TextView tvPace,
      @androidx.annotation.NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.mapView = amapOutdoor;
    this.outdoorLockButton = ibntOutdoorLock;
    this.outdoorMapButton = ibntOutdoorMap;
    this.outdoorFinishButton = ibtnOutdoorFinish;
    this.outdoorMapBackButton = ibtnOutdoorMapBack;
    this.outdoorMapPositionButton = ibtnOutdoorMapPosition;
    this.outdoorMapSettingButton = ibtnOutdoorMapSetting;
    this.outdoorPauseButton = ibtnOutdoorPause;
    this.outdoorSettingButton = ibtnOutdoorSetting;
    this.outdoorUnlockButton = ibtnOutdoorUnlock;
    this.smartDeviceHeartRateButton = ibtnSmartDeviceHeartRate;
    this.signalImage = ivSignal;
    this.outdoorMapDataLayout = llOutdoorMapData;
    this.outdoorNormalStyleLayout = llOutdoorNoramlStyle;
    this.outdoorSportBottomLayout = llOutdoorSportBottom;
    this.outdoorGpsLayout = rlOutdoorGps;
    this.outdoorMapViewLayout = rlOutdoorMapview;
    this.countDownTimeOutdoorText = tvCountDownTimeOutdoor;
    this.gapText = tvGap;
    this.heartRateText = tvHeartRate;
    this.heartRateTipText = tvHeartRateTip;
    this.outdoorGpsText = tvOutdoorGps;
    this.outdoorMapDistanceText = tvOutdoorMapDistance;
    this.outdoorMapDurationText = tvOutdoorMapDuration;
    this.outdoorMapPaceText = tvOutdoorMapPace;
    this.outdoorMapTitleText = tvOutdoorMapTitle;
    this.outdoorNormalCalText = tvOutdoorNormalCal;
    this.outdoorNormalDistanceText = tvOutdoorNormalDistance;
    this.outdoorNormalDurationText = tvOutdoorNormalDuration;
    this.outdoorNormalPaceText = tvOutdoorNormalPace;
    this.outdoorPaceMapContentText = tvOutdoorPaceMapContent;
    this.outdoorPaceNormalContentText = tvOutdoorPaceNormalContent;
    this.outdoorTitleText = tvOutdoorTitle;
    this.paceText = tvPace;
    this.targetText = tvTarget;
  }

  /**
   * Returns the same RelativeLayout that bind() received, not any parent it may have been added to
   * by inflate().
   */
  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout root's XML layout parameters are
   * resolved without a parent ViewGroup.
   */
  @androidx.annotation.NonNull
  public static ActivityOutdoorRunBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called on it.
   */
  @androidx.annotation.NonNull
  public static ActivityOutdoorRunBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent rather than the
    // layout root when asked to attach. bind() needs the layout root itself, so the root is added
    // to the parent by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_outdoor_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing id throws only after the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Resolves every field from rootView and returns a complete binding, or throws if any required
   * view is absent. rootView must be the RelativeLayout root of this layout, or the cast in the
   * final constructor call throws a ClassCastException.
   */
  @androidx.annotation.NonNull
  public static ActivityOutdoorRunBinding bind(@androidx.annotation.NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id that failed and the code after the block can name it.
    int id;
    // Every null lookup breaks out of this block to the throw below; the only way to return is to
    // reach the end with all 35 views found.
    missingId: {
      id = R.id.amap_outdoor;
      // ViewBindings.findChildViewById searches only the children of rootView and their
      // descendants, so the root itself never matches. It returns null when nothing carries the
      // id, and the generic return takes the variable's declared type.
      MapView amapOutdoor = ViewBindings.findChildViewById(rootView, id);
      // The lookup order sets which id gets reported. For example, if both tv_gap and tv_pace are
      // missing, the break happens here at tv_gap first, and tv_pace is never checked.
      if (amapOutdoor == null) {
        break missingId;
      }

      id = R.id.ibnt_outdoor_lock;
      ImageButton ibntOutdoorLock = ViewBindings.findChildViewById(rootView, id);
      if (ibntOutdoorLock == null) {
        break missingId;
      }

      id = R.id.ibnt_outdoor_map;
      ImageButton ibntOutdoorMap = ViewBindings.findChildViewById(rootView, id);
      if (ibntOutdoorMap == null) {
        break missingId;
      }

      id = R.id.ibtn_outdoor_finish;
      ImageButton ibtnOutdoorFinish = ViewBindings.findChildViewById(rootView, id);
      if (ibtnOutdoorFinish == null) {
        break missingId;
      }

      id = R.id.ibtn_outdoor_map_back;
      ImageButton ibtnOutdoorMapBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnOutdoorMapBack == null) {
        break missingId;
      }

      id = R.id.ibtn_outdoor_map_position;
      ImageButton ibtnOutdoorMapPosition = ViewBindings.findChildViewById(rootView, id);
      if (ibtnOutdoorMapPosition == null) {
        break missingId;
      }

      id = R.id.ibtn_outdoor_map_setting;
      ImageButton ibtnOutdoorMapSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibtnOutdoorMapSetting == null) {
        break missingId;
      }

      id = R.id.ibtn_outdoor_pause;
      ImageButton ibtnOutdoorPause = ViewBindings.findChildViewById(rootView, id);
      if (ibtnOutdoorPause == null) {
        break missingId;
      }

      id = R.id.ibtn_outdoor_setting;
      ImageButton ibtnOutdoorSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibtnOutdoorSetting == null) {
        break missingId;
      }

      id = R.id.ibtn_outdoor_unlock;
      ImageButton ibtnOutdoorUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ibtnOutdoorUnlock == null) {
        break missingId;
      }

      id = R.id.ibtn_smart_device_heart_rate;
      ImageButton ibtnSmartDeviceHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSmartDeviceHeartRate == null) {
        break missingId;
      }

      // The only ImageView among the bound views; all other image controls are ImageButtons.
      id = R.id.iv_signal;
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.ll_outdoor_map_data;
      LinearLayout llOutdoorMapData = ViewBindings.findChildViewById(rootView, id);
      if (llOutdoorMapData == null) {
        break missingId;
      }

      id = R.id.ll_outdoor_noraml_style;
      LinearLayout llOutdoorNoramlStyle = ViewBindings.findChildViewById(rootView, id);
      if (llOutdoorNoramlStyle == null) {
        break missingId;
      }

      id = R.id.ll_outdoor_sport_bottom;
      LinearLayout llOutdoorSportBottom = ViewBindings.findChildViewById(rootView, id);
      if (llOutdoorSportBottom == null) {
        break missingId;
      }

      // Two RelativeLayout lookups follow. The cast in the return statement applies only to
      // rootView, not to these children.
      id = R.id.rl_outdoor_gps;
      RelativeLayout rlOutdoorGps = ViewBindings.findChildViewById(rootView, id);
      if (rlOutdoorGps == null) {
        break missingId;
      }

      id = R.id.rl_outdoor_mapview;
      RelativeLayout rlOutdoorMapview = ViewBindings.findChildViewById(rootView, id);
      if (rlOutdoorMapview == null) {
        break missingId;
      }

      // TextView lookups start here and run to R.id.tv_target; every one of them is required, with
      // none skipped when absent.
      id = R.id.tv_count_down_time_outdoor;
      TextView tvCountDownTimeOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTimeOutdoor == null) {
        break missingId;
      }

      id = R.id.tv_gap;
      TextView tvGap = ViewBindings.findChildViewById(rootView, id);
      if (tvGap == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_tip;
      TextView tvHeartRateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateTip == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_gps;
      TextView tvOutdoorGps = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorGps == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_map_distance;
      TextView tvOutdoorMapDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorMapDistance == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_map_duration;
      TextView tvOutdoorMapDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorMapDuration == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_map_pace;
      TextView tvOutdoorMapPace = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorMapPace == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_map_title;
      TextView tvOutdoorMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorMapTitle == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_normal_cal;
      TextView tvOutdoorNormalCal = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorNormalCal == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_normal_distance;
      TextView tvOutdoorNormalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorNormalDistance == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_normal_duration;
      TextView tvOutdoorNormalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorNormalDuration == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_normal_pace;
      TextView tvOutdoorNormalPace = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorNormalPace == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_pace_map_content;
      TextView tvOutdoorPaceMapContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorPaceMapContent == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_pace_normal_content;
      TextView tvOutdoorPaceNormalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorPaceNormalContent == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_title;
      TextView tvOutdoorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorTitle == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments are listed in
      // constructor order, and rootView is cast to RelativeLayout here, which fails if the layout
      // root has any other type.
      return new ActivityOutdoorRunBinding((RelativeLayout) rootView, amapOutdoor, ibntOutdoorLock,
          ibntOutdoorMap, ibtnOutdoorFinish, ibtnOutdoorMapBack, ibtnOutdoorMapPosition,
          ibtnOutdoorMapSetting, ibtnOutdoorPause, ibtnOutdoorSetting, ibtnOutdoorUnlock,
          ibtnSmartDeviceHeartRate, ivSignal, llOutdoorMapData, llOutdoorNoramlStyle,
          llOutdoorSportBottom, rlOutdoorGps, rlOutdoorMapview, tvCountDownTimeOutdoor, tvGap,
          tvHeartRate, tvHeartRateTip, tvOutdoorGps, tvOutdoorMapDistance, tvOutdoorMapDuration,
          tvOutdoorMapPace, tvOutdoorMapTitle, tvOutdoorNormalCal, tvOutdoorNormalDistance,
          tvOutdoorNormalDuration, tvOutdoorNormalPace, tvOutdoorPaceMapContent,
          tvOutdoorPaceNormalContent, tvOutdoorTitle, tvPace, tvTarget);
    }
    // getResourceName turns the failing id into its full "package:type/entry" name. For example, a
    // missing tv_gap gives a message ending in "id/tv_gap" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A broken layout surfaces here, at bind time, as an exception naming the view, never as a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
