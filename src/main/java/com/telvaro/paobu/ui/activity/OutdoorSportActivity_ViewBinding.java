package com.telvaro.paobu.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.baidu.mapapi.map.MapView;
import com.telvaro.paobu.R;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds OutdoorSportActivity's views by id, as its ButterKnife 7 binder did; unbind clears them.
 */
public class OutdoorSportActivity_ViewBinding implements Unbinder {
  private OutdoorSportActivity target;

  @UiThread
  public OutdoorSportActivity_ViewBinding(OutdoorSportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutdoorSportActivity_ViewBinding(final OutdoorSportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails the bind when the id is missing from the layout. The quoted text
    // names the field in that error.
    target.bottomNum = Utils.findRequiredViewAsType(source, R.id.bottom_num, "field 'bottomNum'", TextView.class);
    target.flNum = Utils.findRequiredViewAsType(source, R.id.fl_num, "field 'flNum'", FrameLayout.class);
    target.music = Utils.findRequiredViewAsType(source, R.id.music, "field 'music'", TextView.class);
    // Clickable views are wired to the single onClick. That method tells them apart by comparing
    // the view with these fields.
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", TextView.class);
    // The debouncing listener drops a click that arrives while another is still pending. Each
    // unlock tap must therefore be a separate click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map_icon, "field 'tvMapIcon' and method 'onClick'");
    target.tvMapIcon = Utils.castView(view, R.id.tv_map_icon, "field 'tvMapIcon'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.midNum = Utils.findRequiredViewAsType(source, R.id.mid_num, "field 'midNum'", TextView.class);
    target.midIcon = Utils.findRequiredViewAsType(source, R.id.mid_icon, "field 'midIcon'", TextView.class);
    target.midUnit = Utils.findRequiredViewAsType(source, R.id.mid_unit, "field 'midUnit'", TextView.class);
    target.tvDisdis = Utils.findRequiredViewAsType(source, R.id.tv_disdis, "field 'tvDisdis'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSpd1 = Utils.findRequiredViewAsType(source, R.id.tv_spd1, "field 'tvSpd1'", TextView.class);
    target.tvNotice1 = Utils.findRequiredViewAsType(source, R.id.tv_notice1, "field 'tvNotice1'", TextView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
    target.tvSpeed2 = Utils.findRequiredViewAsType(source, R.id.tv_speed2, "field 'tvSpeed2'", TextView.class);
    target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_cal, "field 'tvCal'", TextView.class);
    target.tvNotice2 = Utils.findRequiredViewAsType(source, R.id.tv_notice2, "field 'tvNotice2'", TextView.class);
    target.tvSw = Utils.findRequiredViewAsType(source, R.id.tv_sw, "field 'tvSw'", TextView.class);
    target.tvSwDrawable = Utils.findRequiredViewAsType(source, R.id.tv_sw_drawable, "field 'tvSwDrawable'", TextView.class);
    target.tvSwTitle = Utils.findRequiredViewAsType(source, R.id.tv_sw_title, "field 'tvSwTitle'", TextView.class);
    target.bottomRunning = Utils.findRequiredViewAsType(source, R.id.bottom_running, "field 'bottomRunning'", LinearLayout.class);
    // Lock, pause and stop buttons. onClick changes session state from these.
    view = Utils.findRequiredView(source, R.id.tv_lock, "field 'tvLock' and method 'onClick'");
    target.tvLock = Utils.castView(view, R.id.tv_lock, "field 'tvLock'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pause, "field 'tvPause' and method 'onClick'");
    target.tvPause = Utils.castView(view, R.id.tv_pause, "field 'tvPause'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onClick'");
    target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRunningGpsTips = Utils.findRequiredViewAsType(source, R.id.tv_running_gps_tips, "field 'tvRunningGpsTips'", TextView.class);
    target.llUnlock = Utils.findRequiredViewAsType(source, R.id.ll_unlock, "field 'llUnlock'", RelativeLayout.class);
    // The unlock button needs two taps within 3000 ms in onClick.
    view = Utils.findRequiredView(source, R.id.tv_indoorlock, "field 'tvIndoorlock' and method 'onClick'");
    target.tvIndoorlock = Utils.castView(view, R.id.tv_indoorlock, "field 'tvIndoorlock'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llLock = Utils.findRequiredViewAsType(source, R.id.ll_lock, "field 'llLock'", LinearLayout.class);
    target.llDatas = Utils.findRequiredViewAsType(source, R.id.ll_datas, "field 'llDatas'", LinearLayout.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    target.flBoard = Utils.findRequiredViewAsType(source, R.id.fl_board, "field 'flBoard'", FrameLayout.class);
    target.windowTileText = Utils.findRequiredViewAsType(source, R.id.windowTileText, "field 'windowTileText'", TextView.class);
    // The map view gets no click handler. Its lifecycle calls come from the activity.
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    // Recenters the map on the last accepted point, if there is one.
    view = Utils.findRequiredView(source, R.id.iv_position, "field 'ivPosition' and method 'onClick'");
    target.ivPosition = Utils.castView(view, R.id.iv_position, "field 'ivPosition'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Hides the map panel and shows the data board again.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMapview = Utils.findRequiredViewAsType(source, R.id.ll_mapview, "field 'llMapview'", LinearLayout.class);
    target.tvOutdoorGps = Utils.findRequiredViewAsType(source, R.id.tv_outdoor_gps, "field 'tvOutdoorGps'", TextView.class);
    target.ivSingleOne = Utils.findRequiredViewAsType(source, R.id.iv_single_one, "field 'ivSingleOne'", ImageView.class);
    target.ivSingleTwo = Utils.findRequiredViewAsType(source, R.id.iv_single_two, "field 'ivSingleTwo'", ImageView.class);
    target.ivSingleThree = Utils.findRequiredViewAsType(source, R.id.iv_single_three, "field 'ivSingleThree'", ImageView.class);
  }

  @Override
  public void unbind() {
    OutdoorSportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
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
