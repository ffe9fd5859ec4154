/*
 * Connects the views of the outdoor sport screen to fields of OutdoorSportActivity, and routes
 * taps on its nine image buttons to that activity's onClick. The two-argument constructor looks up
 * each view under a source root and stores it in the activity. For each clickable button it also
 * keeps the view in a private field of its own, so the listener can be removed later. unbind
 * reverses this: it clears every activity field and every stored listener, and it may run only
 * once per binding object. Every lookup is required, so the binding must be created after the
 * activity's layout is in place.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.telvaro.paobu.R;

public class OutdoorSportActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private OutdoorSportActivity target;

  /**
   * One clickable view is kept per button only so unbind can detach its listener. The activity
   * holds its own typed references to the same views.
   */
  private View viewOutdoorSetting;

  private View viewOutdoorUnlock;

  private View viewOutdoorLock;

  private View viewOutdoorPause;

  private View viewOutdoorFinish;

  private View viewOutdoorMap;

  private View viewOutdoorMapSetting;

  private View viewOutdoorMapBack;

  private View viewOutdoorMapPosition;

  @UiThread
  public OutdoorSportActivity_ViewBinding(OutdoorSportActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window rather than in one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutdoorSportActivity_ViewBinding(final OutdoorSportActivity target, View source) {
    // Stored before any lookup. If a lookup below throws, the constructor stops there, and the
    // activity fields assigned before it stay set.
    this.target = target;

    // Reused holder for each clickable view across the untyped lookup, the cast and the listener
    // registration.
    View view;
    // Each required lookup throws an exception naming the quoted field if the id is missing under
    // source or the view is not of the given class.
    target.tvCountDownTimeOutdoor = Utils.findRequiredViewAsType(source, R.id.tv_count_down_time_outdoor, "field 'tvCountDownTimeOutdoor'", TextView.class);
    target.rlCountDownTimeOutdoor = Utils.findRequiredViewAsType(source, R.id.rl_count_down_time_outdoor, "field 'rlCountDownTimeOutdoor'", RelativeLayout.class);
    target.tvOutdoorGps = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_gps, "field 'tvOutdoorGps'", TextView.class);
    target.ivSingleOne = Utils.findRequiredViewAsType(source, R.id.iv_single_one, "field 'ivSingleOne'", ImageView.class);
    target.ivSingleTwo = Utils.findRequiredViewAsType(source, R.id.iv_single_two, "field 'ivSingleTwo'", ImageView.class);
    target.ivSingleThree = Utils.findRequiredViewAsType(source, R.id.iv_single_three, "field 'ivSingleThree'", ImageView.class);
    target.tvOutdoorTitle = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_title, "field 'tvOutdoorTitle'", TextView.class);
    // Clickable views are found untyped first and then cast. This lets the same view object be
    // assigned to the activity and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.ibtn_outdoor_setting, "field 'ibtnOutdoorSetting' and method 'onClick'");
    target.ibtnOutdoorSetting = Utils.castView(view, R.id.ibtn_outdoor_setting, "field 'ibtnOutdoorSetting'", ImageButton.class);
    viewOutdoorSetting = view;
    // The debouncing listener drops a tap that arrives while an earlier debounced tap is still
    // being handled. It then passes the view to the activity's shared onClick, which must tell the
    // buttons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOutdoorNormalDistance = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_normal_distance, "field 'tvOutdoorNormalDistance'", TextView.class);
    target.tvoutdoorNormalDuration = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_normal_duration, "field 'tvoutdoorNormalDuration'", TextView.class);
    target.tvOutdoorNormalCal = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_normal_cal, "field 'tvOutdoorNormalCal'", TextView.class);
    target.tvOutdoorNormalPace = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_normal_pace, "field 'tvOutdoorNormalPace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_outdoor_unlock, "field 'ibtnOutdoorUnlock' and method 'onClick'");
    target.ibtnOutdoorUnlock = Utils.castView(view, R.id.ibtn_outdoor_unlock, "field 'ibtnOutdoorUnlock'", ImageButton.class);
    viewOutdoorUnlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both the id and the field use the spelling ibnt. They must stay matched with the layout and
    // with the activity field.
    view = Utils.findRequiredView(source, R.id.ibnt_outdoor_lock, "field 'ibntOutdoorLock' and method 'onClick'");
    target.ibntOutdoorLock = Utils.castView(view, R.id.ibnt_outdoor_lock, "field 'ibntOutdoorLock'", ImageButton.class);
    viewOutdoorLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_outdoor_pause, "field 'ibtnOutdoorPause' and method 'onClick'");
    target.ibtnOutdoorPause = Utils.castView(view, R.id.ibtn_outdoor_pause, "field 'ibtnOutdoorPause'", ImageButton.class);
    viewOutdoorPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_outdoor_finish, "field 'ibtnOutdoorFinish' and method 'onClick'");
    target.ibtnOutdoorFinish = Utils.castView(view, R.id.ibtn_outdoor_finish, "field 'ibtnOutdoorFinish'", ImageButton.class);
    viewOutdoorFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibnt_outdoor_map, "field 'ibntOutdoorMap' and method 'onClick'");
    target.ibntOutdoorMap = Utils.castView(view, R.id.ibnt_outdoor_map, "field 'ibntOutdoorMap'", ImageButton.class);
    viewOutdoorMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOutdoorSportBottom = Utils.findRequiredViewAsType(source, R.id.ll_outdoor_sport_bottom, "field 'llOutdoorSportBottom'", LinearLayout.class);
    target.llOutdoorNoramlStyle = Utils.findRequiredViewAsType(source, R.id.ll_outdoor_noraml_style, "field 'llOutdoorNoramlStyle'", LinearLayout.class);
    target.tvOutdoorMapTitle = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_map_title, "field 'tvOutdoorMapTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_outdoor_map_setting, "field 'ibtnOutdoorMapSetting' and method 'onClick'");
    target.ibtnOutdoorMapSetting = Utils.castView(view, R.id.ibtn_outdoor_map_setting, "field 'ibtnOutdoorMapSetting'", ImageButton.class);
    viewOutdoorMapSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The map is bound like any other view. This binding does not forward any lifecycle calls to
    // the map.
    target.amapOutdoor = Utils.findRequiredViewAsType(source, R.id.amap_outdoor, "field 'amapOutdoor'", MapView.class);
    target.tvOutdoorMapDuration = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_map_duration, "field 'tvOutdoorMapDuration'", TextView.class);
    target.tvOutdoorMapDistance = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_map_distance, "field 'tvOutdoorMapDistance'", TextView.class);
    target.tvOutdoorMapPace = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_map_pace, "field 'tvOutdoorMapPace'", TextView.class);
    target.rlOutdoorMapview = Utils.findRequiredViewAsType(source, R.id.rl_outdoor_mapview, "field 'rlOutdoorMapview'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ibtn_outdoor_map_back, "field 'ibtnOutdoorMapBack' and method 'onClick'");
    target.ibtnOutdoorMapBack = Utils.castView(view, R.id.ibtn_outdoor_map_back, "field 'ibtnOutdoorMapBack'", ImageButton.class);
    viewOutdoorMapBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_outdoor_map_position, "field 'ibtnOutdoorMapPosition' and method 'onClick'");
    target.ibtnOutdoorMapPosition = Utils.castView(view, R.id.ibtn_outdoor_map_position, "field 'ibtnOutdoorMapPosition'", ImageButton.class);
    viewOutdoorMapPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOutdoorMapData = Utils.findRequiredViewAsType(source, R.id.ll_outdoor_map_data, "field 'llOutdoorMapData'", LinearLayout.class);
    target.rlOutdoorGps = Utils.findRequiredViewAsType(source, R.id.rl_outdoor_gps, "field 'rlOutdoorGps'", RelativeLayout.class);
    target.tvOutdoorPaceNormalContent = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_pace_normal_content, "field 'tvOutdoorPaceNormalContent'", TextView.class);
    target.tvOutdoorPaceMapContent = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_pace_map_content, "field 'tvOutdoorPaceMapContent'", TextView.class);
  }

  /**
   * Releases the activity's view references and the listeners that capture the activity, so the
   * views no longer keep it reachable. It may be called only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    OutdoorSportActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so the guard above trips on any later call, even if a step below throws.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to the constructor must
    // also be added to this list.
    target.tvCountDownTimeOutdoor = null;
    target.rlCountDownTimeOutdoor = null;
    target.tvOutdoorGps = null;
    target.ivSingleOne = null;
    target.ivSingleTwo = null;
    target.ivSingleThree = null;
    target.tvOutdoorTitle = null;
    target.ibtnOutdoorSetting = null;
    target.tvOutdoorNormalDistance = null;
    target.tvoutdoorNormalDuration = null;
    target.tvOutdoorNormalCal = null;
    target.tvOutdoorNormalPace = null;
    target.ibtnOutdoorUnlock = null;
    target.ibntOutdoorLock = null;
    target.ibtnOutdoorPause = null;
    target.ibtnOutdoorFinish = null;
    target.ibntOutdoorMap = null;
    target.llOutdoorSportBottom = null;
    target.llOutdoorNoramlStyle = null;
    target.tvOutdoorMapTitle = null;
    target.ibtnOutdoorMapSetting = null;
    target.amapOutdoor = null;
    target.tvOutdoorMapDuration = null;
    target.tvOutdoorMapDistance = null;
    target.tvOutdoorMapPace = null;
    target.rlOutdoorMapview = null;
    target.ibtnOutdoorMapBack = null;
    target.ibtnOutdoorMapPosition = null;
    target.llOutdoorMapData = null;
    target.rlOutdoorGps = null;
    target.tvOutdoorPaceNormalContent = null;
    target.tvOutdoorPaceMapContent = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity.
    // Only then is the stored view itself forgotten.
    viewOutdoorSetting.setOnClickListener(null);
    viewOutdoorSetting = null;
    viewOutdoorUnlock.setOnClickListener(null);
    viewOutdoorUnlock = null;
    viewOutdoorLock.setOnClickListener(null);
    viewOutdoorLock = null;
    viewOutdoorPause.setOnClickListener(null);
    viewOutdoorPause = null;
    viewOutdoorFinish.setOnClickListener(null);
    viewOutdoorFinish = null;
    viewOutdoorMap.setOnClickListener(null);
    viewOutdoorMap = null;
    viewOutdoorMapSetting.setOnClickListener(null);
    viewOutdoorMapSetting = null;
    viewOutdoorMapBack.setOnClickListener(null);
    viewOutdoorMapBack = null;
    viewOutdoorMapPosition.setOnClickListener(null);
    viewOutdoorMapPosition = null;
  }
}
