/*
 * Connects the views of a SmartDeviceResultActivity's layout to that activity's fields, covering
 * text values, two LineChart graphs, layout sections and a progress bar. It routes clicks on the
 * back button, the share button and the open-member area to the activity's onClick. The
 * constructor finds every view by id in a source tree and assigns it to the target, and keeps the
 * three clickable views here for teardown. unbind may be called once after construction: it nulls
 * every field it set on the target, removes the three listeners and forgets its references, and a
 * repeated call throws.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

public class SmartDeviceResultActivity_ViewBinding implements Unbinder {
  /**
   * Target activity; nulled on unbind, which makes a second unbind throw.
   */
  private SmartDeviceResultActivity target;

  /**
   * Only views that got a click listener are kept here, so unbind can detach them; the other views
   * are reached only through the activity's fields.
   */
  private View viewSmartDeviceBack;

  private View viewSmartDeviceResultShare;

  private View viewOpenMember;

  @UiThread
  public SmartDeviceResultActivity_ViewBinding(SmartDeviceResultActivity target) {
    // Uses the activity window's decor view as the search root, so setContentView must have run
    // before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartDeviceResultActivity_ViewBinding(final SmartDeviceResultActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // the layout or the view is not of the requested class, so a layout change that removes or
    // retypes one of these views fails at bind time.
    target.tvSmartDeviceTitleType = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_title_type, "field 'tvSmartDeviceTitleType'", TextView.class);
    // CircleImageView is the app's own view class; the cast requires the layout to declare this
    // class or a subclass of it.
    target.ivSmartDeviceResultPhoto = Utils.findRequiredViewAsType(source, R.id.iv_smart_device_result_photo, "field 'ivSmartDeviceResultPhoto'", CircleImageView.class);
    target.tvSmartDeviceResultNickname = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_result_nickname, "field 'tvSmartDeviceResultNickname'", TextView.class);
    target.tvSmartDeviceResultTime = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_result_time, "field 'tvSmartDeviceResultTime'", TextView.class);
    target.tvSmartDeviceKilometer = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_kilometer, "field 'tvSmartDeviceKilometer'", TextView.class);
    target.llSmartDeviceKilometer = Utils.findRequiredViewAsType(source, R.id.ll_smart_device_kilometer, "field 'llSmartDeviceKilometer'", LinearLayout.class);
    target.tvSmartDeviceResultDuration = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_result_duration, "field 'tvSmartDeviceResultDuration'", TextView.class);
    target.tvSmartDeviceResultCal = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_result_cal, "field 'tvSmartDeviceResultCal'", TextView.class);
    target.tvSmartDeviceResultSpeed = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_result_speed, "field 'tvSmartDeviceResultSpeed'", TextView.class);
    target.tvSmartDeviceResultRate = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_result_rate, "field 'tvSmartDeviceResultRate'", TextView.class);
    target.tvSmartDeviceResultRateDesc = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_result_rate_desc, "field 'tvSmartDeviceResultRateDesc'", TextView.class);
    target.tvSmartDeviceResultDrag = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_result_drag, "field 'tvSmartDeviceResultDrag'", TextView.class);
    target.tvSmartDeviceResultDragDesc = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_result_drag_desc, "field 'tvSmartDeviceResultDragDesc'", TextView.class);
    target.tvSmartDeviceResultPower = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_result_power, "field 'tvSmartDeviceResultPower'", TextView.class);
    // The view with this id is cast to LinearLayout, unlike the RelativeLayout casts further down,
    // so the layout must declare it as a LinearLayout.
    target.rlSmartDeviceData = Utils.findRequiredViewAsType(source, R.id.rl_smart_device_data, "field 'rlSmartDeviceData'", LinearLayout.class);
    target.scrollViewSmartDeviceResult = Utils.findRequiredViewAsType(source, R.id.scroll_view_smart_device_result, "field 'scrollViewSmartDeviceResult'", ScrollView.class);
    // The back button serves as both field and click target: it is fetched as a plain View and
    // cast for the field, and the plain reference is kept for the listener.
    View view = Utils.findRequiredView(source, R.id.ibtn_smart_device_back, "field 'ibtnSmartDeviceBack' and method 'onClick'");
    target.ibtnSmartDeviceBack = Utils.castView(view, R.id.ibtn_smart_device_back, "field 'ibtnSmartDeviceBack'", ImageButton.class);
    viewSmartDeviceBack = view;
    // DebouncingOnClickListener suppresses a click that follows too soon after one it has
    // forwarded; all three listeners call the same onClick, which must distinguish the sources by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_smart_device_result_share, "field 'ibtnSmartDeviceResultShare' and method 'onClick'");
    target.ibtnSmartDeviceResultShare = Utils.castView(view, R.id.ibtn_smart_device_result_share, "field 'ibtnSmartDeviceResultShare'", ImageButton.class);
    viewSmartDeviceResultShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSmartDeviceNavigationBar = Utils.findRequiredViewAsType(source, R.id.rl_smart_device_navigation_bar, "field 'rlSmartDeviceNavigationBar'", RelativeLayout.class);
    target.tvSmartDeviceResultSportType = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_result_sport_type, "field 'tvSmartDeviceResultSportType'", TextView.class);
    target.pbSmartDeviceResult = Utils.findRequiredViewAsType(source, R.id.pb_smart_device_result, "field 'pbSmartDeviceResult'", ProgressBar.class);
    target.rlSmartDeviceResultProgressbar = Utils.findRequiredViewAsType(source, R.id.rl_smart_device_result_progressbar, "field 'rlSmartDeviceResultProgressbar'", RelativeLayout.class);
    target.tvSmartDeviceResultHeart = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_result_heart, "field 'tvSmartDeviceResultHeart'", TextView.class);
    target.llHeartRate = Utils.findRequiredViewAsType(source, R.id.ll_heart_rate, "field 'llHeartRate'", LinearLayout.class);
    // Bound with findRequiredView and no type, so any view class with this id is accepted and the
    // field receives a plain View.
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    // LineChart comes from the MPAndroidChart library; only the lookup and cast happen here, and
    // no chart data or styling is set.
    target.lgvHeartRate = Utils.findRequiredViewAsType(source, R.id.lgv_heart_rate, "field 'lgvHeartRate'", LineChart.class);
    target.tvSmartDeviceHeartRateTitle = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_heart_rate_title, "field 'tvSmartDeviceHeartRateTitle'", TextView.class);
    // This field is bound to the id layout_sport_heart, whose name differs from the field's;
    // renaming either one must keep the id in step with the layout.
    target.llSmartDeviceResultHeartGraph = Utils.findRequiredViewAsType(source, R.id.layout_sport_heart, "field 'llSmartDeviceResultHeartGraph'", LinearLayout.class);
    target.tvAvgHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_avg_heart_rate, "field 'tvAvgHeartRate'", TextView.class);
    target.tvMaxHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_max_heart_rate, "field 'tvMaxHeartRate'", TextView.class);
    target.lgvSpeed = Utils.findRequiredViewAsType(source, R.id.lgv_speed, "field 'lgvSpeed'", LineChart.class);
    target.tvSmartDeviceSpeedTitle = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_speed_title, "field 'tvSmartDeviceSpeedTitle'", TextView.class);
    target.llSmartDeviceResultSpeedGraph = Utils.findRequiredViewAsType(source, R.id.ll_smart_device_result_speed_graph, "field 'llSmartDeviceResultSpeedGraph'", LinearLayout.class);
    target.tvAvgSpeed = Utils.findRequiredViewAsType(source, R.id.tv_avg_speed, "field 'tvAvgSpeed'", TextView.class);
    target.tvMaxSpeed = Utils.findRequiredViewAsType(source, R.id.tv_max_speed, "field 'tvMaxSpeed'", TextView.class);
    // These section layouts are taken as plain Views, so their container type in the layout can
    // change without touching this binding.
    target.layoutSportHeartStage = Utils.findRequiredView(source, R.id.layout_sport_heart_stage, "field 'layoutSportHeartStage'");
    target.layoutPerformanceTitle = Utils.findRequiredView(source, R.id.layout_performance_title, "field 'layoutPerformanceTitle'");
    target.layoutSportStage = Utils.findRequiredView(source, R.id.layout_sport_stage, "field 'layoutSportStage'");
    target.layoutSportCalorie = Utils.findRequiredView(source, R.id.layout_sport_calorie, "field 'layoutSportCalorie'");
    target.layoutDeviceRate = Utils.findRequiredView(source, R.id.layout_device_rate, "field 'layoutDeviceRate'");
    target.layoutDeviceWatt = Utils.findRequiredView(source, R.id.layout_device_watt, "field 'layoutDeviceWatt'");
    target.tvDrag1 = Utils.findRequiredViewAsType(source, R.id.tv_drag_1, "field 'tvDrag1'", TextView.class);
    target.tvDrag2 = Utils.findRequiredViewAsType(source, R.id.tv_drag_2, "field 'tvDrag2'", TextView.class);
    target.tvDrag3 = Utils.findRequiredViewAsType(source, R.id.tv_drag_3, "field 'tvDrag3'", TextView.class);
    target.tvDrag4 = Utils.findRequiredViewAsType(source, R.id.tv_drag_4, "field 'tvDrag4'", TextView.class);
    target.llDrag = Utils.findRequiredView(source, R.id.ll_drag, "field 'llDrag'");
    // The open-member area is looked up once and used as both the untyped field and the click
    // target, so no cast is done.
    view = Utils.findRequiredView(source, R.id.ll_open_member, "field 'llOpenMember' and method 'onClick'");
    target.llOpenMember = view;
    viewOpenMember = view;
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
    SmartDeviceResultActivity target = this.target;
    // Throws on a second call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, including the untyped ones and the click
    // targets, so the activity no longer holds views after teardown.
    target.tvSmartDeviceTitleType = null;
    target.ivSmartDeviceResultPhoto = null;
    target.tvSmartDeviceResultNickname = null;
    target.tvSmartDeviceResultTime = null;
    target.tvSmartDeviceKilometer = null;
    target.llSmartDeviceKilometer = null;
    target.tvSmartDeviceResultDuration = null;
    target.tvSmartDeviceResultCal = null;
    target.tvSmartDeviceResultSpeed = null;
    target.tvSmartDeviceResultRate = null;
    target.tvSmartDeviceResultRateDesc = null;
    target.tvSmartDeviceResultDrag = null;
    target.tvSmartDeviceResultDragDesc = null;
    target.tvSmartDeviceResultPower = null;
    target.rlSmartDeviceData = null;
    target.scrollViewSmartDeviceResult = null;
    target.ibtnSmartDeviceBack = null;
    target.ibtnSmartDeviceResultShare = null;
    target.rlSmartDeviceNavigationBar = null;
    target.tvSmartDeviceResultSportType = null;
    target.pbSmartDeviceResult = null;
    target.rlSmartDeviceResultProgressbar = null;
    target.tvSmartDeviceResultHeart = null;
    target.llHeartRate = null;
    target.viewLine2 = null;
    target.lgvHeartRate = null;
    target.tvSmartDeviceHeartRateTitle = null;
    target.llSmartDeviceResultHeartGraph = null;
    target.tvAvgHeartRate = null;
    target.tvMaxHeartRate = null;
    target.lgvSpeed = null;
    target.tvSmartDeviceSpeedTitle = null;
    target.llSmartDeviceResultSpeedGraph = null;
    target.tvAvgSpeed = null;
    target.tvMaxSpeed = null;
    target.layoutSportHeartStage = null;
    target.layoutPerformanceTitle = null;
    target.layoutSportStage = null;
    target.layoutSportCalorie = null;
    target.layoutDeviceRate = null;
    target.layoutDeviceWatt = null;
    target.tvDrag1 = null;
    target.tvDrag2 = null;
    target.tvDrag3 = null;
    target.tvDrag4 = null;
    target.llDrag = null;
    target.llOpenMember = null;

    // Detaching the listeners removes the views' references to the anonymous listeners, which
    // capture the activity; the three references kept here are then dropped too.
    viewSmartDeviceBack.setOnClickListener(null);
    viewSmartDeviceBack = null;
    viewSmartDeviceResultShare.setOnClickListener(null);
    viewSmartDeviceResultShare = null;
    viewOpenMember.setOnClickListener(null);
    viewOpenMember = null;
  }
}
