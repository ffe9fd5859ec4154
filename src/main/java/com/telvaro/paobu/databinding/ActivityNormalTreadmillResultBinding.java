/*
 * Builds a typed holder for the views of the activity_normal_treadmill_result layout, so callers
 * reach each required child through a final field instead of repeated findViewById calls. Control
 * runs from either inflate overload into bind, which looks up every child by id in a fixed order.
 * Included sub-layouts are wrapped in their own binding classes, and the collected references are
 * handed to the private constructor. If any lookup fails, no instance is made and bind throws a
 * NullPointerException naming the first missing id. An instance holds only references and keeps no
 * other state.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.LineGraphicView2;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public final class ActivityNormalTreadmillResultBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. It is the same object that was passed to
   * bind, cast to RelativeLayout, so the layout's top-level element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtnTreadmillResultBack;

  @NonNull
  public final ImageButton ibtnTreadmillResultShare;

  @NonNull
  public final CircleImageView ivTreadmillResultPhoto;

  @NonNull
  public final ImageView ivVipBtn;

  /**
   * This and the other fields typed as binding classes stand for included sub-layouts. bind finds
   * each include's root by id as a plain View and then calls that class's own bind on it, so their
   * children are reached as, for example, layoutPaceTitle.someField rather than directly.
   */
  @NonNull
  public final LayoutMiddleSportBinding layoutPaceTitle;

  @NonNull
  public final SportPerformanceBinding layoutPerformanceTitle;

  @NonNull
  public final LayoutSportCalorieBinding layoutSportCalorie;

  /**
   * Despite its layout_ prefix, this one is held as a plain LinearLayout rather than a nested
   * binding, so its children are not exposed here and must be found by the caller.
   */
  @NonNull
  public final LinearLayout layoutSportDetail;

  @NonNull
  public final LayoutSportHeartBinding layoutSportHeart;

  @NonNull
  public final LayoutSportHeartStageBinding layoutSportHeartStage;

  @NonNull
  public final SportMaxOxygenBinding layoutSportMaxOxygen;

  @NonNull
  public final LayoutSportPaceBinding layoutSportPace;

  @NonNull
  public final RunningForceBinding layoutSportRunForce;

  @NonNull
  public final SportStageBinding layoutSportStage;

  @NonNull
  public final LineGraphicView2 lgvOutdoorResult;

  /**
   * Typed as the MPAndroidChart LineChart, unlike the two LineGraphicView2 fields around it, so it
   * is configured through that library's chart API.
   */
  @NonNull
  public final LineChart lgvSpeed;

  @NonNull
  public final LineGraphicView2 lgvTreadmillResult;

  @NonNull
  public final LinearLayout llHeartRate;

  @NonNull
  public final LinearLayout llNormalTreadmillDistance;

  @NonNull
  public final LinearLayout llOpenMember;

  @NonNull
  public final LinearLayout llOutdoorResultGraph;

  @NonNull
  public final LinearLayout llSmartDeviceResultSpeedGraph;

  @NonNull
  public final LinearLayout llSportExam;

  @NonNull
  public final LinearLayout llTreadmillResultData;

  @NonNull
  public final LinearLayout llTreadmillResultGraph;

  @NonNull
  public final LinearLayout llWelfarerun;

  @NonNull
  public final ProgressBar pbTreadmillResult;

  @NonNull
  public final RelativeLayout rlNormalTreadmillNavigationBar;

  @NonNull
  public final RelativeLayout rlTreadmillProgressbar;

  @NonNull
  public final ScrollView scrollViewNormalTreadmill;

  /**
   * The adapter and layout manager are not set here; the caller must attach them before the list
   * shows anything.
   */
  @NonNull
  public final RecyclerView speedRecyclerView;

  @NonNull
  public final TextView tvActionDetailStartPlay;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvGraphTitleX;

  @NonNull
  public final TextView tvGraphTitleY;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvNormalTreadmillType;

  @NonNull
  public final TextView tvSmartDeviceResultHeart;

  @NonNull
  public final TextView tvSmartDeviceResultHeartDesc;

  @NonNull
  public final TextView tvSmartDeviceSpeedTitle;

  @NonNull
  public final TextView tvSportExamHigh;

  @NonNull
  public final TextView tvSportExamMiddle;

  @NonNull
  public final TextView tvTreadmillResultCal;

  @NonNull
  public final TextView tvTreadmillResultDuration;

  @NonNull
  public final TextView tvTreadmillResultKilometer;

  @NonNull
  public final TextView tvTreadmillResultMatchSpeed;

  @NonNull
  public final TextView tvTreadmillResultNickname;

  @NonNull
  public final TextView tvTreadmillResultSlope;

  @NonNull
  public final TextView tvTreadmillResultSpeed;

  @NonNull
  public final TextView tvTreadmillResultStep;

  @NonNull
  public final TextView tvTreadmillResultTime;

  @NonNull
  public final TextView tvTreadmillResultTitle;

  /**
   * Uses the NumberTypeFaceTextView class; callers that only need text can still treat it as a
   * TextView only if that class extends it, which is not shown here.
   */
  @NonNull
  public final NumberTypeFaceTextView tvWelfareKm;

  @NonNull
  public final TextView tvWelfareRun;

  @NonNull
  public final TextView tvWelfareTips;

  /**
   * Held as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine2;

  /**
   * Called only from bind, after every lookup has succeeded, so every argument is non-null by
   * then. All arguments are positional and many share a type, so two swapped TextViews here or at
   * the call in bind would still compile and silently point fields at the wrong views; the
   * parameter order and the call order must be kept in step.
   */
  private ActivityNormalTreadmillResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtnTreadmillResultBack, @NonNull ImageButton ibtnTreadmillResultShare,
      @NonNull CircleImageView ivTreadmillResultPhoto, @NonNull ImageView ivVipBtn,
      @NonNull LayoutMiddleSportBinding layoutPaceTitle,
      @NonNull SportPerformanceBinding layoutPerformanceTitle,
      @NonNull LayoutSportCalorieBinding layoutSportCalorie, @NonNull LinearLayout layoutSportDetail,
      @NonNull LayoutSportHeartBinding layoutSportHeart,
      @NonNull LayoutSportHeartStageBinding layoutSportHeartStage,
      @NonNull SportMaxOxygenBinding layoutSportMaxOxygen,
      @NonNull LayoutSportPaceBinding layoutSportPace,
      @NonNull RunningForceBinding layoutSportRunForce, @NonNull SportStageBinding layoutSportStage,
      @NonNull LineGraphicView2 lgvOutdoorResult, @NonNull LineChart lgvSpeed,
      @NonNull LineGraphicView2 lgvTreadmillResult, @NonNull LinearLayout llHeartRate,
      @NonNull LinearLayout llNormalTreadmillDistance, @NonNull LinearLayout llOpenMember,
      @NonNull LinearLayout llOutdoorResultGraph,
      @NonNull LinearLayout llSmartDeviceResultSpeedGraph, @NonNull LinearLayout llSportExam,
      @NonNull LinearLayout llTreadmillResultData,
      @NonNull LinearLayout llTreadmillResultGraph, @NonNull LinearLayout llWelfarerun,
      @NonNull ProgressBar pbTreadmillResult,
      @NonNull RelativeLayout rlNormalTreadmillNavigationBar,
      @NonNull RelativeLayout rlTreadmillProgressbar,
      @NonNull ScrollView scrollViewNormalTreadmill, @NonNull RecyclerView speedRecyclerView,
      @NonNull TextView tvActionDetailStartPlay, @NonNull TextView tvAvgSpeed,
      @NonNull TextView tvDeviceName, @NonNull TextView tvGraphTitleX,
      @NonNull TextView tvGraphTitleY, @NonNull TextView tvMaxSpeed,
      @NonNull TextView tvNormalTreadmillType, @NonNull TextView tvSmartDeviceResultHeart,
      @NonNull TextView tvSmartDeviceResultHeartDesc, @NonNull TextView tvSmartDeviceSpeedTitle,
      @NonNull TextView tvSportExamHigh, @NonNull TextView tvSportExamMiddle,
      @NonNull TextView tvTreadmillResultCal, @NonNull TextView tvTreadmillResultDuration,
      @NonNull TextView tvTreadmillResultKilometer, @NonNull TextView tvTreadmillResultMatchSpeed,
      @NonNull TextView tvTreadmillResultNickname, @NonNull TextView tvTreadmillResultSlope,
      @NonNull TextView tvTreadmillResultSpeed, @NonNull TextView tvTreadmillResultStep,
      @NonNull TextView tvTreadmillResultTime, @NonNull TextView tvTreadmillResultTitle,
      @NonNull NumberTypeFaceTextView tvWelfareKm, @NonNull TextView tvWelfareRun,
      @NonNull TextView tvWelfareTips, @NonNull View viewLine2) {
    // Plain assignments with no checks or copying; the fields are final, so the views bound here
    // cannot be replaced for the life of the instance.
    this.rootView = rootView;
    this.ibtnTreadmillResultBack = ibtnTreadmillResultBack;
    this.ibtnTreadmillResultShare = ibtnTreadmillResultShare;
    this.ivTreadmillResultPhoto = ivTreadmillResultPhoto;
    this.ivVipBtn = ivVipBtn;
    this.layoutPaceTitle = layoutPaceTitle;
    this.layoutPerformanceTitle = layoutPerformanceTitle;
    this.layoutSportCalorie = layoutSportCalorie;
    this.layoutSportDetail = layoutSportDetail;
    this.layoutSportHeart = layoutSportHeart;
    this.layoutSportHeartStage = layoutSportHeartStage;
    this.layoutSportMaxOxygen = layoutSportMaxOxygen;
    this.layoutSportPace = layoutSportPace;
    this.layoutSportRunForce = layoutSportRunForce;
    this.layoutSportStage = layoutSportStage;
    this.lgvOutdoorResult = lgvOutdoorResult;
    this.lgvSpeed = lgvSpeed;
    this.lgvTreadmillResult = lgvTreadmillResult;
    this.llHeartRate = llHeartRate;
    this.llNormalTreadmillDistance = llNormalTreadmillDistance;
    this.llOpenMember = llOpenMember;
    this.llOutdoorResultGraph = llOutdoorResultGraph;
    this.llSmartDeviceResultSpeedGraph = llSmartDeviceResultSpeedGraph;
    this.llSportExam = llSportExam;
    this.llTreadmillResultData = llTreadmillResultData;
    this.llTreadmillResultGraph = llTreadmillResultGraph;
    this.llWelfarerun = llWelfarerun;
    this.pbTreadmillResult = pbTreadmillResult;
    this.rlNormalTreadmillNavigationBar = rlNormalTreadmillNavigationBar;
    this.rlTreadmillProgressbar = rlTreadmillProgressbar;
    this.scrollViewNormalTreadmill = scrollViewNormalTreadmill;
    this.speedRecyclerView = speedRecyclerView;
    this.tvActionDetailStartPlay = tvActionDetailStartPlay;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvDeviceName = tvDeviceName;
    this.tvGraphTitleX = tvGraphTitleX;
    this.tvGraphTitleY = tvGraphTitleY;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvNormalTreadmillType = tvNormalTreadmillType;
    this.tvSmartDeviceResultHeart = tvSmartDeviceResultHeart;
    this.tvSmartDeviceResultHeartDesc = tvSmartDeviceResultHeartDesc;
    this.tvSmartDeviceSpeedTitle = tvSmartDeviceSpeedTitle;
    this.tvSportExamHigh = tvSportExamHigh;
    this.tvSportExamMiddle = tvSportExamMiddle;
    this.tvTreadmillResultCal = tvTreadmillResultCal;
    this.tvTreadmillResultDuration = tvTreadmillResultDuration;
    this.tvTreadmillResultKilometer = tvTreadmillResultKilometer;
    this.tvTreadmillResultMatchSpeed = tvTreadmillResultMatchSpeed;
    this.tvTreadmillResultNickname = tvTreadmillResultNickname;
    this.tvTreadmillResultSlope = tvTreadmillResultSlope;
    this.tvTreadmillResultSpeed = tvTreadmillResultSpeed;
    this.tvTreadmillResultStep = tvTreadmillResultStep;
    this.tvTreadmillResultTime = tvTreadmillResultTime;
    this.tvTreadmillResultTitle = tvTreadmillResultTitle;
    this.tvWelfareKm = tvWelfareKm;
    this.tvWelfareRun = tvWelfareRun;
    this.tvWelfareTips = tvWelfareTips;
    this.viewLine2 = viewLine2;
  }

  /**
   * Satisfies the ViewBinding contract; an activity would typically pass this root to
   * setContentView after inflate, since the child fields are only useful once this root is shown.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's own layout_ attributes have no parent to
   * be resolved against; this suits an activity that sets the root as its content view.
   */
  @NonNull
  public static ActivityNormalTreadmillResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional only when attachToParent is false; when it is true, a null parent fails
   * at the addView call with a NullPointerException.
   */
  @NonNull
  public static ActivityNormalTreadmillResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it. With
    // attaching, LayoutInflater returns the parent instead of the layout's root, and bind needs
    // the layout root; the parent is still passed so it can supply layout params for the root.
    View root = inflater.inflate(R.layout.activity_normal_treadmill_result, parent, false);
    // Attaching by hand after inflation gives the same end result as letting the inflater attach,
    // while keeping the layout root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure from bind surfaces here too, after the root may already have been added to the
    // parent.
    return bind(root);
  }

  /**
   * Can be called on a view tree inflated elsewhere, for example by a fragment or an adapter, as
   * long as it holds every id listed below. Nothing is cached, so each call repeats every lookup
   * and builds a fresh instance with fresh nested bindings.
   */
  @NonNull
  public static ActivityNormalTreadmillResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view, which is reported below.
    int id;
    // A labeled block rather than a loop: each break jumps past the return straight to the error
    // path below. The local String further down reuses the same name; Java keeps labels and
    // variables in separate namespaces, so the two do not clash.
    missingId: {
      // id is reassigned before every lookup so that, whenever a break happens, it still holds the
      // id of the lookup that just failed.
      id = R.id.ibtn_treadmill_result_back;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view that carries this id but is of another class fails with a ClassCastException here
      // rather than with the missing-view error.
      ImageButton ibtnTreadmillResultBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnTreadmillResultBack == null) {
        break missingId;
      }

      id = R.id.ibtn_treadmill_result_share;
      ImageButton ibtnTreadmillResultShare = ViewBindings.findChildViewById(rootView, id);
      if (ibtnTreadmillResultShare == null) {
        break missingId;
      }

      id = R.id.iv_treadmill_result_photo;
      CircleImageView ivTreadmillResultPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTreadmillResultPhoto == null) {
        break missingId;
      }

      id = R.id.iv_vip_btn;
      ImageView ivVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBtn == null) {
        break missingId;
      }

      id = R.id.layout_pace_title;
      // For includes the lookup is typed as View, since only its presence is checked here and the
      // nested binding does the typed work.
      View layoutPaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaceTitle == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, before later lookups; anything it
      // throws is not caught here and escapes bind directly instead of taking the missing-id path.
      LayoutMiddleSportBinding binding_layoutPaceTitle = LayoutMiddleSportBinding.bind(layoutPaceTitle);

      id = R.id.layout_performance_title;
      View layoutPerformanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerformanceTitle == null) {
        break missingId;
      }
      // Nested bindings built so far are simply dropped if a later lookup fails. For example, if
      // layout_sport_heart is missing, the bindings for pace title, performance title and calorie
      // have already been made, then the break reports "com.telvaro.paobu:id/layout_sport_heart".
      SportPerformanceBinding binding_layoutPerformanceTitle = SportPerformanceBinding.bind(layoutPerformanceTitle);

      id = R.id.layout_sport_calorie;
      View layoutSportCalorie = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportCalorie == null) {
        break missingId;
      }
      LayoutSportCalorieBinding binding_layoutSportCalorie = LayoutSportCalorieBinding.bind(layoutSportCalorie);

      id = R.id.layout_sport_detail;
      // Fetched directly as a LinearLayout with no nested bind, matching the field's type.
      LinearLayout layoutSportDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportDetail == null) {
        break missingId;
      }

      id = R.id.layout_sport_heart;
      View layoutSportHeart = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportHeart == null) {
        break missingId;
      }
      LayoutSportHeartBinding binding_layoutSportHeart = LayoutSportHeartBinding.bind(layoutSportHeart);

      id = R.id.layout_sport_heart_stage;
      View layoutSportHeartStage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportHeartStage == null) {
        break missingId;
      }
      LayoutSportHeartStageBinding binding_layoutSportHeartStage = LayoutSportHeartStageBinding.bind(layoutSportHeartStage);

      id = R.id.layout_sport_max_oxygen;
      View layoutSportMaxOxygen = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportMaxOxygen == null) {
        break missingId;
      }
      SportMaxOxygenBinding binding_layoutSportMaxOxygen = SportMaxOxygenBinding.bind(layoutSportMaxOxygen);

      id = R.id.layout_sport_pace;
      View layoutSportPace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportPace == null) {
        break missingId;
      }
      LayoutSportPaceBinding binding_layoutSportPace = LayoutSportPaceBinding.bind(layoutSportPace);

      id = R.id.layout_sport_run_force;
      View layoutSportRunForce = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportRunForce == null) {
        break missingId;
      }
      RunningForceBinding binding_layoutSportRunForce = RunningForceBinding.bind(layoutSportRunForce);

      id = R.id.layout_sport_stage;
      View layoutSportStage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportStage == null) {
        break missingId;
      }
      SportStageBinding binding_layoutSportStage = SportStageBinding.bind(layoutSportStage);

      id = R.id.lgv_outdoor_result;
      LineGraphicView2 lgvOutdoorResult = ViewBindings.findChildViewById(rootView, id);
      if (lgvOutdoorResult == null) {
        break missingId;
      }

      id = R.id.lgv_speed;
      // The chart is only found here; data sets, axes and styling are left to the caller.
      LineChart lgvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (lgvSpeed == null) {
        break missingId;
      }

      id = R.id.lgv_treadmill_result;
      LineGraphicView2 lgvTreadmillResult = ViewBindings.findChildViewById(rootView, id);
      if (lgvTreadmillResult == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate;
      LinearLayout llHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRate == null) {
        break missingId;
      }

      id = R.id.ll_normal_treadmill_distance;
      LinearLayout llNormalTreadmillDistance = ViewBindings.findChildViewById(rootView, id);
      if (llNormalTreadmillDistance == null) {
        break missingId;
      }

      id = R.id.ll_open_member;
      LinearLayout llOpenMember = ViewBindings.findChildViewById(rootView, id);
      if (llOpenMember == null) {
        break missingId;
      }

      id = R.id.ll_outdoor_result_graph;
      LinearLayout llOutdoorResultGraph = ViewBindings.findChildViewById(rootView, id);
      if (llOutdoorResultGraph == null) {
        break missingId;
      }

      id = R.id.ll_smart_device_result_speed_graph;
      LinearLayout llSmartDeviceResultSpeedGraph = ViewBindings.findChildViewById(rootView, id);
      if (llSmartDeviceResultSpeedGraph == null) {
        break missingId;
      }

      id = R.id.ll_sport_exam;
      LinearLayout llSportExam = ViewBindings.findChildViewById(rootView, id);
      if (llSportExam == null) {
        break missingId;
      }

      id = R.id.ll_treadmill_result_data;
      LinearLayout llTreadmillResultData = ViewBindings.findChildViewById(rootView, id);
      if (llTreadmillResultData == null) {
        break missingId;
      }

      id = R.id.ll_treadmill_result_graph;
      LinearLayout llTreadmillResultGraph = ViewBindings.findChildViewById(rootView, id);
      if (llTreadmillResultGraph == null) {
        break missingId;
      }

      id = R.id.ll_welfarerun;
      LinearLayout llWelfarerun = ViewBindings.findChildViewById(rootView, id);
      if (llWelfarerun == null) {
        break missingId;
      }

      id = R.id.pb_treadmill_result;
      ProgressBar pbTreadmillResult = ViewBindings.findChildViewById(rootView, id);
      if (pbTreadmillResult == null) {
        break missingId;
      }

      id = R.id.rl_normal_treadmill_navigation_bar;
      RelativeLayout rlNormalTreadmillNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (rlNormalTreadmillNavigationBar == null) {
        break missingId;
      }

      id = R.id.rl_treadmill_progressbar;
      RelativeLayout rlTreadmillProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (rlTreadmillProgressbar == null) {
        break missingId;
      }

      id = R.id.scroll_view_normal_treadmill;
      ScrollView scrollViewNormalTreadmill = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewNormalTreadmill == null) {
        break missingId;
      }

      id = R.id.speedRecyclerView;
      // This id is in camel case unlike the others, and the lookup must use the R.id name exactly
      // as declared in the layout.
      RecyclerView speedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (speedRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_action_detail_start_play;
      TextView tvActionDetailStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDetailStartPlay == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed;
      TextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_graph_title_x;
      TextView tvGraphTitleX = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphTitleX == null) {
        break missingId;
      }

      id = R.id.tv_graph_title_y;
      TextView tvGraphTitleY = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphTitleY == null) {
        break missingId;
      }

      id = R.id.tv_max_speed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_normal_treadmill_type;
      TextView tvNormalTreadmillType = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTreadmillType == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_heart;
      TextView tvSmartDeviceResultHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartDeviceResultHeart == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_heart_desc;
      TextView tvSmartDeviceResultHeartDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartDeviceResultHeartDesc == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_speed_title;
      TextView tvSmartDeviceSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartDeviceSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_sport_exam_high;
      TextView tvSportExamHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvSportExamHigh == null) {
        break missingId;
      }

      id = R.id.tv_sport_exam_middle;
      TextView tvSportExamMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportExamMiddle == null) {
        break missingId;
      }

      id = R.id.tv_treadmill_result_cal;
      TextView tvTreadmillResultCal = ViewBindings.findChildViewById(rootView, id);
      if (tvTreadmillResultCal == null) {
        break missingId;
      }

      id = R.id.tv_treadmill_result_duration;
      TextView tvTreadmillResultDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTreadmillResultDuration == null) {
        break missingId;
      }

      id = R.id.tv_treadmill_result_kilometer;
      TextView tvTreadmillResultKilometer = ViewBindings.findChildViewById(rootView, id);
      if (tvTreadmillResultKilometer == null) {
        break missingId;
      }

      id = R.id.tv_treadmill_result_match_speed;
      TextView tvTreadmillResultMatchSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTreadmillResultMatchSpeed == null) {
        break missingId;
      }

      id = R.id.tv_treadmill_result_nickname;
      TextView tvTreadmillResultNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTreadmillResultNickname == null) {
        break missingId;
      }

      id = R.id.tv_treadmill_result_slope;
      TextView tvTreadmillResultSlope = ViewBindings.findChildViewById(rootView, id);
      if (tvTreadmillResultSlope == null) {
        break missingId;
      }

      id = R.id.tv_treadmill_result_speed;
      TextView tvTreadmillResultSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTreadmillResultSpeed == null) {
        break missingId;
      }

      id = R.id.tv_treadmill_result_step;
      TextView tvTreadmillResultStep = ViewBindings.findChildViewById(rootView, id);
      if (tvTreadmillResultStep == null) {
        break missingId;
      }

      id = R.id.tv_treadmill_result_time;
      TextView tvTreadmillResultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTreadmillResultTime == null) {
        break missingId;
      }

      id = R.id.tv_treadmill_result_title;
      TextView tvTreadmillResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTreadmillResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_welfare_km;
      // The assignment casts to NumberTypeFaceTextView, so the layout must declare this view with
      // that class or a subclass of it.
      NumberTypeFaceTextView tvWelfareKm = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareKm == null) {
        break missingId;
      }

      id = R.id.tv_welfare_run;
      TextView tvWelfareRun = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareRun == null) {
        break missingId;
      }

      id = R.id.tv_welfare_tips;
      TextView tvWelfareTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareTips == null) {
        break missingId;
      }

      id = R.id.view_line2;
      // Last lookup in the chain; because the order is fixed, when several views are missing the
      // one reported is always the earliest in this sequence, not necessarily the one a change
      // actually removed.
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast of rootView happens here,
      // after all lookups, so a root that is not a RelativeLayout throws a ClassCastException only
      // once every child has been found.
      return new ActivityNormalTreadmillResultBinding((RelativeLayout) rootView,
          ibtnTreadmillResultBack, ibtnTreadmillResultShare, ivTreadmillResultPhoto, ivVipBtn,
          binding_layoutPaceTitle, binding_layoutPerformanceTitle, binding_layoutSportCalorie,
          layoutSportDetail, binding_layoutSportHeart, binding_layoutSportHeartStage,
          binding_layoutSportMaxOxygen, binding_layoutSportPace, binding_layoutSportRunForce,
          binding_layoutSportStage, lgvOutdoorResult, lgvSpeed, lgvTreadmillResult, llHeartRate,
          llNormalTreadmillDistance, llOpenMember, llOutdoorResultGraph,
          llSmartDeviceResultSpeedGraph, llSportExam, llTreadmillResultData, llTreadmillResultGraph,
          llWelfarerun, pbTreadmillResult, rlNormalTreadmillNavigationBar,
          rlTreadmillProgressbar, scrollViewNormalTreadmill, speedRecyclerView,
          tvActionDetailStartPlay, tvAvgSpeed, tvDeviceName, tvGraphTitleX, tvGraphTitleY,
          tvMaxSpeed, tvNormalTreadmillType, tvSmartDeviceResultHeart,
          tvSmartDeviceResultHeartDesc, tvSmartDeviceSpeedTitle, tvSportExamHigh,
          tvSportExamMiddle, tvTreadmillResultCal, tvTreadmillResultDuration,
          tvTreadmillResultKilometer, tvTreadmillResultMatchSpeed, tvTreadmillResultNickname,
          tvTreadmillResultSlope, tvTreadmillResultSpeed, tvTreadmillResultStep,
          tvTreadmillResultTime, tvTreadmillResultTitle, tvWelfareKm, tvWelfareRun, tvWelfareTips,
          viewLine2);
    }
    // Reached only by a break out of the block above, and id then holds the first id that was not
    // found. getResourceName gives the qualified name, for example
    // "com.telvaro.paobu:id/view_line2" when only the last lookup fails. Only that first missing
    // view is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resolved resource name, which helps spot the
    // layout file or the id that went out of step with this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
