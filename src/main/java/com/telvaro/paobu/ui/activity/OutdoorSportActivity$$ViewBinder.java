/*
 * Connects the views of an OutdoorSportActivity layout to the activity's fields and sends clicks
 * on eight of those views to the activity's single onClick method. bind looks up each id in the
 * source through the Finder, casts the view to the field's declared type and stores it on the
 * target. For the clickable views it then installs a DebouncingOnClickListener that forwards to
 * target.onClick. unbind nulls the same 39 fields so the activity stops holding the views. bind
 * has to run after the layout exists, which is why the activity calls ButterKnife.bind only after
 * setContentView.
 */
package com.telvaro.paobu.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telvaro.paobu.R;

/**
 * The type parameter accepts OutdoorSportActivity or any subclass, so one binder serves the whole
 * hierarchy. Field access is direct, so the bound fields must not be private.
 */
public class OutdoorSportActivity$$ViewBinder<T extends OutdoorSportActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are found in; for ButterKnife.bind(this) that is the activity
   * itself. findRequiredView fails with an error that quotes the description string when the id is
   * not in the layout, so every id listed here must exist in the inflated layout. castView fails
   * in the same way when the found view does not match the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bottom_num, "field 'bottomNum'");
    target.bottomNum = finder.castView(view, R.id.bottom_num, "field 'bottomNum'");
    view = finder.findRequiredView(source, R.id.fl_num, "field 'flNum'");
    target.flNum = finder.castView(view, R.id.fl_num, "field 'flNum'");
    view = finder.findRequiredView(source, R.id.music, "field 'music'");
    target.music = finder.castView(view, R.id.music, "field 'music'");
    // The description names both the field and the method because this view is stored and also
    // wired for clicks. The text only appears in the error message.
    view = finder.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
    // The field is assigned before the listener is attached. onClick decides what to do by
    // comparing the clicked view with these fields, so the field must already hold this view when
    // a click arrives.
    target.setting = finder.castView(view, R.id.setting, "field 'setting'");
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled on the main thread. A quick double tap therefore runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every listener forwards to the same onClick, passing the clicked view. That method tells
        // the views apart by identity.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_map_icon, "field 'tvMapIcon' and method 'onClick'");
    target.tvMapIcon = finder.castView(view, R.id.tv_map_icon, "field 'tvMapIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mid_num, "field 'midNum'");
    target.midNum = finder.castView(view, R.id.mid_num, "field 'midNum'");
    view = finder.findRequiredView(source, R.id.mid_icon, "field 'midIcon'");
    target.midIcon = finder.castView(view, R.id.mid_icon, "field 'midIcon'");
    view = finder.findRequiredView(source, R.id.mid_unit, "field 'midUnit'");
    target.midUnit = finder.castView(view, R.id.mid_unit, "field 'midUnit'");
    view = finder.findRequiredView(source, R.id.tv_disdis, "field 'tvDisdis'");
    target.tvDisdis = finder.castView(view, R.id.tv_disdis, "field 'tvDisdis'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_spd1, "field 'tvSpd1'");
    target.tvSpd1 = finder.castView(view, R.id.tv_spd1, "field 'tvSpd1'");
    view = finder.findRequiredView(source, R.id.tv_notice1, "field 'tvNotice1'");
    target.tvNotice1 = finder.castView(view, R.id.tv_notice1, "field 'tvNotice1'");
    view = finder.findRequiredView(source, R.id.tv_step, "field 'tvStep'");
    target.tvStep = finder.castView(view, R.id.tv_step, "field 'tvStep'");
    view = finder.findRequiredView(source, R.id.tv_speed2, "field 'tvSpeed2'");
    target.tvSpeed2 = finder.castView(view, R.id.tv_speed2, "field 'tvSpeed2'");
    view = finder.findRequiredView(source, R.id.tv_cal, "field 'tvCal'");
    target.tvCal = finder.castView(view, R.id.tv_cal, "field 'tvCal'");
    view = finder.findRequiredView(source, R.id.tv_notice2, "field 'tvNotice2'");
    target.tvNotice2 = finder.castView(view, R.id.tv_notice2, "field 'tvNotice2'");
    view = finder.findRequiredView(source, R.id.tv_sw, "field 'tvSw'");
    target.tvSw = finder.castView(view, R.id.tv_sw, "field 'tvSw'");
    view = finder.findRequiredView(source, R.id.tv_sw_drawable, "field 'tvSwDrawable'");
    target.tvSwDrawable = finder.castView(view, R.id.tv_sw_drawable, "field 'tvSwDrawable'");
    view = finder.findRequiredView(source, R.id.tv_sw_title, "field 'tvSwTitle'");
    target.tvSwTitle = finder.castView(view, R.id.tv_sw_title, "field 'tvSwTitle'");
    view = finder.findRequiredView(source, R.id.bottom_running, "field 'bottomRunning'");
    target.bottomRunning = finder.castView(view, R.id.bottom_running, "field 'bottomRunning'");
    // The lock button makes the activity show its lock overlay. While the overlay is visible,
    // onClick ignores every view except tvIndoorlock.
    view = finder.findRequiredView(source, R.id.tv_lock, "field 'tvLock' and method 'onClick'");
    target.tvLock = finder.castView(view, R.id.tv_lock, "field 'tvLock'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pause, "field 'tvPause' and method 'onClick'");
    target.tvPause = finder.castView(view, R.id.tv_pause, "field 'tvPause'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onClick'");
    target.tvStop = finder.castView(view, R.id.tv_stop, "field 'tvStop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_running_gps_tips, "field 'tvRunningGpsTips'");
    target.tvRunningGpsTips = finder.castView(view, R.id.tv_running_gps_tips, "field 'tvRunningGpsTips'");
    view = finder.findRequiredView(source, R.id.ll_unlock, "field 'llUnlock'");
    target.llUnlock = finder.castView(view, R.id.ll_unlock, "field 'llUnlock'");
    // tvIndoorlock is the only click the activity still acts on while locked. Two taps on it
    // within three seconds remove the lock overlay.
    view = finder.findRequiredView(source, R.id.tv_indoorlock, "field 'tvIndoorlock' and method 'onClick'");
    target.tvIndoorlock = finder.castView(view, R.id.tv_indoorlock, "field 'tvIndoorlock'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_lock, "field 'llLock'");
    target.llLock = finder.castView(view, R.id.ll_lock, "field 'llLock'");
    view = finder.findRequiredView(source, R.id.ll_datas, "field 'llDatas'");
    target.llDatas = finder.castView(view, R.id.ll_datas, "field 'llDatas'");
    view = finder.findRequiredView(source, R.id.ll_start, "field 'llStart'");
    target.llStart = finder.castView(view, R.id.ll_start, "field 'llStart'");
    view = finder.findRequiredView(source, R.id.fl_board, "field 'flBoard'");
    target.flBoard = finder.castView(view, R.id.fl_board, "field 'flBoard'");
    view = finder.findRequiredView(source, R.id.windowTileText, "field 'windowTileText'");
    target.windowTileText = finder.castView(view, R.id.windowTileText, "field 'windowTileText'");
    // bmapView must be a MapView in the layout, because the activity calls getMap, onResume,
    // onPause and onDestroy on it.
    view = finder.findRequiredView(source, R.id.bmapView, "field 'bmapView'");
    target.bmapView = finder.castView(view, R.id.bmapView, "field 'bmapView'");
    // ivPosition recenters the map on the last accepted fix. ivClose, bound next, hides the map
    // panel and shows the data board again.
    view = finder.findRequiredView(source, R.id.iv_position, "field 'ivPosition' and method 'onClick'");
    target.ivPosition = finder.castView(view, R.id.iv_position, "field 'ivPosition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mapview, "field 'llMapview'");
    target.llMapview = finder.castView(view, R.id.ll_mapview, "field 'llMapview'");
    view = finder.findRequiredView(source, R.id.tv_outdoor_gps, "field 'tvOutdoorGps'");
    target.tvOutdoorGps = finder.castView(view, R.id.tv_outdoor_gps, "field 'tvOutdoorGps'");
    view = finder.findRequiredView(source, R.id.iv_single_one, "field 'ivSingleOne'");
    target.ivSingleOne = finder.castView(view, R.id.iv_single_one, "field 'ivSingleOne'");
    view = finder.findRequiredView(source, R.id.iv_single_two, "field 'ivSingleTwo'");
    target.ivSingleTwo = finder.castView(view, R.id.iv_single_two, "field 'ivSingleTwo'");
    view = finder.findRequiredView(source, R.id.iv_single_three, "field 'ivSingleThree'");
    target.ivSingleThree = finder.castView(view, R.id.iv_single_three, "field 'ivSingleThree'");
  }

  /**
   * Every field assigned in bind is set back to null here, in the same order. The click listeners
   * stay attached to the views. After this call, a handler or listener that reads one of these
   * fields sees null.
   */
  @Override public void unbind(T target) {
    target.bottomNum = null;
    target.flNum = null;
    target.music = null;
    target.setting = null;
    target.tvMapIcon = null;
    target.midNum = null;
    target.midIcon = null;
    target.midUnit = null;
    target.tvDisdis = null;
    target.tvTime = null;
    target.tvSpd1 = null;
    target.tvNotice1 = null;
    target.tvStep = null;
    target.tvSpeed2 = null;
    target.tvCal = null;
    target.tvNotice2 = null;
    target.tvSw = null;
    target.tvSwDrawable = null;
    target.tvSwTitle = null;
    target.bottomRunning = null;
    target.tvLock = null;
    target.tvPause = null;
    target.tvStop = null;
    target.tvRunningGpsTips = null;
    target.llUnlock = null;
    target.tvIndoorlock = null;
    target.llLock = null;
    target.llDatas = null;
    target.llStart = null;
    target.flBoard = null;
    target.windowTileText = null;
    target.bmapView = null;
    target.ivPosition = null;
    target.ivClose = null;
    target.llMapview = null;
    target.tvOutdoorGps = null;
    target.ivSingleOne = null;
    target.ivSingleTwo = null;
    target.ivSingleThree = null;
  }
}
