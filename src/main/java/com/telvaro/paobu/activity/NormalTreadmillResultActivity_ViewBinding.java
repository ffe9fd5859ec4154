/*
 * Finds each view the treadmill result screen's activity needs in a given view tree, checks and
 * casts it to the expected type, and stores it in a field of that activity. It also gives four
 * clickable views a debouncing click listener that forwards to the activity's single onClick
 * method. All binding happens in one pass inside the constructor, and unbind undoes it by nulling
 * the activity's fields and detaching the listeners. The four listener views are also held in this
 * object's own fields, so unbind can still reach them after it has cleared the activity's
 * references. Both constructors are marked for the UI thread, and unbind may run only once.
 */
package com.telvaro.paobu.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.telvaro.paobu.defineView.LineGraphicView2;

public class NormalTreadmillResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Unbind sets it to null, so a null value also marks this binding as
   * already cleared.
   */
  private NormalTreadmillResultActivity target;

  /**
   * This field and the three below keep each view that received a click listener, so unbind can
   * remove those listeners. For the back button and the run-force detail view, these are the only
   * references, because the activity gets no field for them.
   */
  private View shareView;

  private View openMemberView;

  private View backView;

  private View runForceDetailView;

  /**
   * Searches the whole window through its decor view. The activity's content must already be
   * inflated, or the required lookups below find nothing and throw.
   */
  @UiThread
  public NormalTreadmillResultActivity_ViewBinding(NormalTreadmillResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches only under source. Every lookup is required, so any id missing from that tree, or any
   * view of the wrong type, throws and aborts the binding partway through.
   */
  @UiThread
  public NormalTreadmillResultActivity_ViewBinding(final NormalTreadmillResultActivity target,
      View source) {
    this.target = target;

    // Temporary reused for each view that gets a listener. Only the last assignment to it matters
    // at each use.
    View view;
    // findRequiredViewAsType looks the view up by id and casts it to the given class. The quoted
    // description names the field in the exception message if the view is absent or of another
    // type.
    target.ivTreadmillResultPhoto = Utils.findRequiredViewAsType(source, R.id.iv_treadmill_result_photo, "field 'ivTreadmillResultPhoto'", CircleImageView.class);
    target.tvTreadmillResultNickname = Utils.findRequiredViewAsType(source, R.id.tv_treadmill_result_nickname, "field 'tvTreadmillResultNickname'", TextView.class);
    target.tvTreadmillResultTime = Utils.findRequiredViewAsType(source, R.id.tv_treadmill_result_time, "field 'tvTreadmillResultTime'", TextView.class);
    target.tvTreadmillResultKilometer = Utils.findRequiredViewAsType(source, R.id.tv_treadmill_result_kilometer, "field 'tvTreadmillResultKilometer'", TextView.class);
    target.tvTreadmillResultDuration = Utils.findRequiredViewAsType(source, R.id.tv_treadmill_result_duration, "field 'tvTreadmillResultDuration'", TextView.class);
    target.tvTreadmillResultCal = Utils.findRequiredViewAsType(source, R.id.tv_treadmill_result_cal, "field 'tvTreadmillResultCal'", TextView.class);
    target.tvTreadmillResultSpeed = Utils.findRequiredViewAsType(source, R.id.tv_treadmill_result_speed, "field 'tvTreadmillResultSpeed'", TextView.class);
    target.tvTreadmillResultStep = Utils.findRequiredViewAsType(source, R.id.tv_treadmill_result_step, "field 'tvTreadmillResultStep'", TextView.class);
    target.tvTreadmillResultMatchSpeed = Utils.findRequiredViewAsType(source, R.id.tv_treadmill_result_match_speed, "field 'tvTreadmillResultMatchSpeed'", TextView.class);
    target.tvTreadmillResultSlope = Utils.findRequiredViewAsType(source, R.id.tv_treadmill_result_slope, "field 'tvTreadmillResultSlope'", TextView.class);
    target.lgvTreadmillResult = Utils.findRequiredViewAsType(source, R.id.lgv_treadmill_result, "field 'lgvTreadmillResult'", LineGraphicView2.class);
    target.tvTreadmillResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_treadmill_result_title, "field 'tvTreadmillResultTitle'", TextView.class);
    target.llTreadmillResultGraph = Utils.findRequiredViewAsType(source, R.id.ll_treadmill_result_graph, "field 'llTreadmillResultGraph'", LinearLayout.class);
    target.llTreadmillResultData = Utils.findRequiredViewAsType(source, R.id.ll_treadmill_result_data, "field 'llTreadmillResultData'", LinearLayout.class);
    target.rlTreadmillProgressbar = Utils.findRequiredViewAsType(source, R.id.rl_treadmill_progressbar, "field 'rlTreadmillProgressbar'", RelativeLayout.class);
    target.scrollViewNormalTreadmill = Utils.findRequiredViewAsType(source, R.id.scroll_view_normal_treadmill, "field 'scrollViewNormalTreadmill'", ScrollView.class);
    target.llNormalTreadmillDistance = Utils.findRequiredViewAsType(source, R.id.ll_normal_treadmill_distance, "field 'llNormalTreadmillDistance'", LinearLayout.class);
    target.tvSportExamMiddle = Utils.findRequiredViewAsType(source, R.id.tv_sport_exam_middle, "field 'tvSportExamMiddle'", TextView.class);
    target.tvSportExamHigh = Utils.findRequiredViewAsType(source, R.id.tv_sport_exam_high, "field 'tvSportExamHigh'", TextView.class);
    target.llSportExam = Utils.findRequiredViewAsType(source, R.id.ll_sport_exam, "field 'llSportExam'", LinearLayout.class);
    target.tvNormalTreadmillType = Utils.findRequiredViewAsType(source, R.id.tv_normal_treadmill_type, "field 'tvNormalTreadmillType'", TextView.class);
    target.layout_sport_detail = Utils.findRequiredViewAsType(source, R.id.layout_sport_detail, "field 'layout_sport_detail'", LinearLayout.class);
    // Looked up as a plain View first because the same view is used twice: cast into the
    // activity's field and given a listener. The description names both uses so a failure message
    // points to each.
    view = Utils.findRequiredView(source, R.id.ibtn_treadmill_result_share, "field 'ibtnTreadmillResultShare' and method 'onClick'");
    // castView checks the type separately from the lookup. A view found under the right id but of
    // a non-ImageButton class throws here.
    target.ibtnTreadmillResultShare = Utils.castView(view, R.id.ibtn_treadmill_result_share, "field 'ibtnTreadmillResultShare'", ImageButton.class);
    shareView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on share does not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same target.onClick. The clicked view p0 is passed through,
        // and it is the only thing that tells the four sources apart.
        target.onClick(p0);
      }
    });
    target.tvSmartDeviceResultHeart = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_result_heart, "field 'tvSmartDeviceResultHeart'", TextView.class);
    target.llHeartRate = Utils.findRequiredViewAsType(source, R.id.ll_heart_rate, "field 'llHeartRate'", LinearLayout.class);
    // Bound with no cast, so any view class under view_line2 is accepted.
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.lgvHeartRate = Utils.findRequiredViewAsType(source, R.id.lgv_heart_rate, "field 'lgvHeartRate'", LineChart.class);
    target.tvSmartDeviceHeartRateTitle = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_heart_rate_title, "field 'tvSmartDeviceHeartRateTitle'", TextView.class);
    // The field name and the id differ here. The lookup uses R.id.layout_sport_heart, so renaming
    // that id in the layout breaks this line, not a field-named one.
    target.llSmartDeviceResultHeartGraph = Utils.findRequiredViewAsType(source, R.id.layout_sport_heart, "field 'llSmartDeviceResultHeartGraph'", LinearLayout.class);
    target.tvAvgHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_avg_heart_rate, "field 'tvAvgHeartRate'", TextView.class);
    target.tvMaxHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_max_heart_rate, "field 'tvMaxHeartRate'", TextView.class);
    target.lgvSpeed = Utils.findRequiredViewAsType(source, R.id.lgv_speed, "field 'lgvSpeed'", LineChart.class);
    target.tvSmartDeviceSpeedTitle = Utils.findRequiredViewAsType(source, R.id.tv_smart_device_speed_title, "field 'tvSmartDeviceSpeedTitle'", TextView.class);
    target.llSmartDeviceResultSpeedGraph = Utils.findRequiredViewAsType(source, R.id.ll_smart_device_result_speed_graph, "field 'llSmartDeviceResultSpeedGraph'", LinearLayout.class);
    target.tvAvgSpeed = Utils.findRequiredViewAsType(source, R.id.tv_avg_speed, "field 'tvAvgSpeed'", TextView.class);
    target.tvMaxSpeed = Utils.findRequiredViewAsType(source, R.id.tv_max_speed, "field 'tvMaxSpeed'", TextView.class);
    // Like the other uncast lookups below, this accepts any view type under the id.
    target.layoutPaceTitle = Utils.findRequiredView(source, R.id.layout_pace_title, "field 'layoutPaceTitle'");
    target.layoutSportPace = Utils.findRequiredView(source, R.id.layout_sport_pace, "field 'layoutSportPace'");
    target.middleTitleTop = Utils.findRequiredViewAsType(source, R.id.middle_title_top, "field 'middleTitleTop'", TextView.class);
    target.leftAverageValue = Utils.findRequiredViewAsType(source, R.id.left_average_value, "field 'leftAverageValue'", TextView.class);
    target.leftAverageText = Utils.findRequiredViewAsType(source, R.id.left_average_text, "field 'leftAverageText'", TextView.class);
    target.rightMaxValue = Utils.findRequiredViewAsType(source, R.id.right_max_value, "field 'rightMaxValue'", TextView.class);
    target.rightMaxText = Utils.findRequiredViewAsType(source, R.id.right_max_text, "field 'rightMaxText'", TextView.class);
    target.llOutdoorResultGraph = Utils.findRequiredView(source, R.id.ll_outdoor_result_graph, "field 'llOutdoorResultGraph'");
    target.lgvOutdoorResult = Utils.findRequiredViewAsType(source, R.id.lgv_outdoor_result, "field 'lgvOutdoorResult'", LineGraphicView2.class);
    target.tvGraphTitleY = Utils.findRequiredViewAsType(source, R.id.tv_graph_title_y, "field 'tvGraphTitleY'", TextView.class);
    target.tvGraphTitleX = Utils.findRequiredViewAsType(source, R.id.tv_graph_title_x, "field 'tvGraphTitleX'", TextView.class);
    target.layoutSportHeartStage = Utils.findRequiredView(source, R.id.layout_sport_heart_stage, "field 'layoutSportHeartStage'");
    target.layoutSportMaxOxygen = Utils.findRequiredView(source, R.id.layout_sport_max_oxygen, "field 'layoutSportMaxOxygen'");
    target.layoutPerformanceTitle = Utils.findRequiredView(source, R.id.layout_performance_title, "field 'layoutPerformanceTitle'");
    target.layoutSportStage = Utils.findRequiredView(source, R.id.layout_sport_stage, "field 'layoutSportStage'");
    target.layoutSportCalorie = Utils.findRequiredView(source, R.id.layout_sport_calorie, "field 'layoutSportCalorie'");
    target.layoutSportRunForce = Utils.findRequiredView(source, R.id.layout_sport_run_force, "field 'layoutSportRunForce'");
    // Stored straight into the field without castView, because the field accepts any View. The
    // same reference goes to openMemberView for later listener removal.
    view = Utils.findRequiredView(source, R.id.ll_open_member, "field 'llOpenMember' and method 'onClick'");
    target.llOpenMember = view;
    openMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvWelfareKm = Utils.findRequiredViewAsType(source, R.id.tv_welfare_km, "field 'tvWelfareKm'", TextView.class);
    target.tvWelfareRun = Utils.findRequiredViewAsType(source, R.id.tv_welfare_run, "field 'tvWelfareRun'", TextView.class);
    target.tvWelfareTips = Utils.findRequiredViewAsType(source, R.id.tv_welfare_tips, "field 'tvWelfareTips'", TextView.class);
    target.llWelfarreRun = Utils.findRequiredViewAsType(source, R.id.ll_welfarerun, "field 'llWelfarreRun'", LinearLayout.class);
    // The description mentions only the method, since no activity field is filled. A missing back
    // button still throws, because the lookup is required.
    view = Utils.findRequiredView(source, R.id.ibtn_treadmill_result_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener-only binding, like the back button. The view is reachable afterwards only through
    // runForceDetailView.
    view = Utils.findRequiredView(source, R.id.tv_run_force_detail, "method 'onClick'");
    runForceDetailView = view;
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
    NormalTreadmillResultActivity target = this.target;
    // A second unbind call, or a call after the activity's own unbinding, fails loudly instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling below, so a repeat call is caught by the check above even
    // if later steps throw.
    this.target = null;

    // Each activity field filled in the constructor is reset in the same order, so the activity
    // keeps no references into the old view tree after unbinding.
    target.ivTreadmillResultPhoto = null;
    target.tvTreadmillResultNickname = null;
    target.tvTreadmillResultTime = null;
    target.tvTreadmillResultKilometer = null;
    target.tvTreadmillResultDuration = null;
    target.tvTreadmillResultCal = null;
    target.tvTreadmillResultSpeed = null;
    target.tvTreadmillResultStep = null;
    target.tvTreadmillResultMatchSpeed = null;
    target.tvTreadmillResultSlope = null;
    target.lgvTreadmillResult = null;
    target.tvTreadmillResultTitle = null;
    target.llTreadmillResultGraph = null;
    target.llTreadmillResultData = null;
    target.rlTreadmillProgressbar = null;
    target.scrollViewNormalTreadmill = null;
    target.llNormalTreadmillDistance = null;
    target.tvSportExamMiddle = null;
    target.tvSportExamHigh = null;
    target.llSportExam = null;
    target.tvNormalTreadmillType = null;
    target.layout_sport_detail = null;
    target.ibtnTreadmillResultShare = null;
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
    target.layoutPaceTitle = null;
    target.layoutSportPace = null;
    target.middleTitleTop = null;
    target.leftAverageValue = null;
    target.leftAverageText = null;
    target.rightMaxValue = null;
    target.rightMaxText = null;
    target.llOutdoorResultGraph = null;
    target.lgvOutdoorResult = null;
    target.tvGraphTitleY = null;
    target.tvGraphTitleX = null;
    target.layoutSportHeartStage = null;
    target.layoutSportMaxOxygen = null;
    target.layoutPerformanceTitle = null;
    target.layoutSportStage = null;
    target.layoutSportCalorie = null;
    target.layoutSportRunForce = null;
    target.llOpenMember = null;
    target.tvDeviceName = null;
    target.tvWelfareKm = null;
    target.tvWelfareRun = null;
    target.tvWelfareTips = null;
    target.llWelfarreRun = null;

    // Each anonymous listener captures target. Removing the listeners cuts the path from the views
    // back to the activity, and nulling the local fields lets this binding release the views too.
    shareView.setOnClickListener(null);
    shareView = null;
    openMemberView.setOnClickListener(null);
    openMemberView = null;
    backView.setOnClickListener(null);
    backView = null;
    runForceDetailView.setOnClickListener(null);
    runForceDetailView = null;
  }
}
