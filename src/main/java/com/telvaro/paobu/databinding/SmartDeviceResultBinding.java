/*
 * Gives typed, ready-made references to the views of the activity_smart_device_result layout, so
 * screen code can reach them without repeated lookups. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up each required child by id in a fixed order,
 * wraps seven included sub-layouts in their own binding objects, and hands everything to the
 * private constructor. If any lookup fails, bind stops at the first missing id and throws instead
 * of returning a partial binding. Once built, a binding's fields never change, and getRoot returns
 * the outer RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private, and bind calls it only after
 * every lookup has succeeded. Every public field is final and set exactly once, so a binding in
 * hand always has all of its views present.
 */
public final class SmartDeviceResultBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind, and the value returned by getRoot. A
   * root view of another type would fail that cast with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtnSmartDeviceBack;

  @NonNull
  public final ImageButton ibtnSmartDeviceResultShare;

  @NonNull
  public final CircleImageView ivSmartDeviceResultPhoto;

  @NonNull
  public final ImageView ivVipBtn;

  /**
   * layoutDeviceRate and layoutDeviceWatt share the LayoutDeviceRateBinding type but are two
   * separate objects. Each is built from a different included root view, found under its own id.
   */
  @NonNull
  public final LayoutDeviceRateBinding layoutDeviceRate;

  @NonNull
  public final LayoutDeviceRateBinding layoutDeviceWatt;

  /**
   * This field and the four that follow are nested bindings, not views. Each wraps the root of one
   * included sub-layout, and its inner views are reached through it, e.g. layoutSportStage's own
   * fields.
   */
  @NonNull
  public final SportPerformanceBinding layoutPerformanceTitle;

  @NonNull
  public final LayoutSportCalorieBinding layoutSportCalorie;

  @NonNull
  public final LayoutHeartRateBinding layoutSportHeart;

  @NonNull
  public final LayoutSportHeartStageBinding layoutSportHeartStage;

  @NonNull
  public final SportStageBinding layoutSportStage;

  /**
   * A chart view from the MPAndroidChart library, looked up like any other child. The layout must
   * declare it as a LineChart, or as a subclass of it, for the typed assignment in bind to
   * succeed.
   */
  @NonNull
  public final LineChart lgvSpeed;

  @NonNull
  public final LinearLayout llDrag;

  @NonNull
  public final LinearLayout llHeartRate;

  @NonNull
  public final LinearLayout llOpenMember;

  @NonNull
  public final LinearLayout llSmartDeviceKilometer;

  @NonNull
  public final LinearLayout llSmartDeviceResultSpeedGraph;

  @NonNull
  public final ProgressBar pbSmartDeviceResult;

  /**
   * The rl prefix of this id does not match its type here. bind assigns the view to a LinearLayout
   * variable, so the layout must declare it as a LinearLayout, or the assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlSmartDeviceData;

  @NonNull
  public final RelativeLayout rlSmartDeviceNavigationBar;

  @NonNull
  public final RelativeLayout rlSmartDeviceResultProgressbar;

  @NonNull
  public final ScrollView scrollViewSmartDeviceResult;

  @NonNull
  public final TextView tvActionDetailStartPlay;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvDrag1;

  @NonNull
  public final TextView tvDrag2;

  @NonNull
  public final TextView tvDrag3;

  @NonNull
  public final TextView tvDrag4;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvSmartDeviceKilometer;

  @NonNull
  public final TextView tvSmartDeviceResultCal;

  @NonNull
  public final TextView tvSmartDeviceResultDrag;

  @NonNull
  public final TextView tvSmartDeviceResultDragDesc;

  @NonNull
  public final TextView tvSmartDeviceResultDuration;

  @NonNull
  public final TextView tvSmartDeviceResultHeart;

  @NonNull
  public final TextView tvSmartDeviceResultHeartDesc;

  @NonNull
  public final TextView tvSmartDeviceResultNickname;

  @NonNull
  public final TextView tvSmartDeviceResultPower;

  @NonNull
  public final TextView tvSmartDeviceResultRate;

  @NonNull
  public final TextView tvSmartDeviceResultRateDesc;

  @NonNull
  public final TextView tvSmartDeviceResultSpeed;

  @NonNull
  public final TextView tvSmartDeviceResultSportType;

  @NonNull
  public final TextView tvSmartDeviceResultTime;

  @NonNull
  public final TextView tvSmartDeviceSpeedTitle;

  @NonNull
  public final TextView tvSmartDeviceTitleType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class in the layout satisfies the lookup for view_line2.
   */
  @NonNull
  public final View viewLine2;

  /**
   * The parameter order must match the argument list in bind exactly. Most parameters share the
   * TextView type, so swapping two of them would still compile but silently cross-wire the fields.
   */
  private SmartDeviceResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtnSmartDeviceBack, @NonNull ImageButton ibtnSmartDeviceResultShare,
      @NonNull CircleImageView ivSmartDeviceResultPhoto, @NonNull ImageView ivVipBtn,
      @NonNull LayoutDeviceRateBinding layoutDeviceRate,
      @NonNull LayoutDeviceRateBinding layoutDeviceWatt,
      @NonNull SportPerformanceBinding layoutPerformanceTitle,
      @NonNull LayoutSportCalorieBinding layoutSportCalorie,
      @NonNull LayoutHeartRateBinding layoutSportHeart,
      @NonNull LayoutSportHeartStageBinding layoutSportHeartStage,
      @NonNull SportStageBinding layoutSportStage, @NonNull LineChart lgvSpeed,
      @NonNull LinearLayout llDrag, @NonNull LinearLayout llHeartRate,
      @NonNull LinearLayout llOpenMember, @NonNull LinearLayout llSmartDeviceKilometer,
      @NonNull LinearLayout llSmartDeviceResultSpeedGraph, @NonNull ProgressBar pbSmartDeviceResult,
      @NonNull LinearLayout rlSmartDeviceData, @NonNull RelativeLayout rlSmartDeviceNavigationBar,
      @NonNull RelativeLayout rlSmartDeviceResultProgressbar,
      @NonNull ScrollView scrollViewSmartDeviceResult,
      @NonNull TextView tvActionDetailStartPlay, @NonNull TextView tvAvgSpeed,
      @NonNull TextView tvDrag1, @NonNull TextView tvDrag2, @NonNull TextView tvDrag3,
      @NonNull TextView tvDrag4, @NonNull TextView tvMaxSpeed,
      @NonNull TextView tvSmartDeviceKilometer, @NonNull TextView tvSmartDeviceResultCal,
      @NonNull TextView tvSmartDeviceResultDrag, @NonNull TextView tvSmartDeviceResultDragDesc,
      @NonNull TextView tvSmartDeviceResultDuration, @NonNull TextView tvSmartDeviceResultHeart,
      @NonNull TextView tvSmartDeviceResultHeartDesc, @NonNull TextView tvSmartDeviceResultNickname,
      @NonNull TextView tvSmartDeviceResultPower, @NonNull TextView tvSmartDeviceResultRate,
      @NonNull TextView tvSmartDeviceResultRateDesc, @NonNull TextView tvSmartDeviceResultSpeed,
      @NonNull TextView tvSmartDeviceResultSportType, @NonNull TextView tvSmartDeviceResultTime,
      @NonNull TextView tvSmartDeviceSpeedTitle, @NonNull TextView tvSmartDeviceTitleType,
      @NonNull TextView tvTitle, @NonNull View viewLine2) {
    // The constructor only stores references. It does not inflate, look up or check anything,
    // because bind has already done all of that.
    this.rootView = rootView;
    this.ibtnSmartDeviceBack = ibtnSmartDeviceBack;
    this.ibtnSmartDeviceResultShare = ibtnSmartDeviceResultShare;
    this.ivSmartDeviceResultPhoto = ivSmartDeviceResultPhoto;
    this.ivVipBtn = ivVipBtn;
    this.layoutDeviceRate = layoutDeviceRate;
    this.layoutDeviceWatt = layoutDeviceWatt;
    this.layoutPerformanceTitle = layoutPerformanceTitle;
    this.layoutSportCalorie = layoutSportCalorie;
    this.layoutSportHeart = layoutSportHeart;
    this.layoutSportHeartStage = layoutSportHeartStage;
    this.layoutSportStage = layoutSportStage;
    this.lgvSpeed = lgvSpeed;
    this.llDrag = llDrag;
    this.llHeartRate = llHeartRate;
    this.llOpenMember = llOpenMember;
    this.llSmartDeviceKilometer = llSmartDeviceKilometer;
    this.llSmartDeviceResultSpeedGraph = llSmartDeviceResultSpeedGraph;
    this.pbSmartDeviceResult = pbSmartDeviceResult;
    this.rlSmartDeviceData = rlSmartDeviceData;
    this.rlSmartDeviceNavigationBar = rlSmartDeviceNavigationBar;
    this.rlSmartDeviceResultProgressbar = rlSmartDeviceResultProgressbar;
    this.scrollViewSmartDeviceResult = scrollViewSmartDeviceResult;
    this.tvActionDetailStartPlay = tvActionDetailStartPlay;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvDrag1 = tvDrag1;
    this.tvDrag2 = tvDrag2;
    this.tvDrag3 = tvDrag3;
    this.tvDrag4 = tvDrag4;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvSmartDeviceKilometer = tvSmartDeviceKilometer;
    this.tvSmartDeviceResultCal = tvSmartDeviceResultCal;
    this.tvSmartDeviceResultDrag = tvSmartDeviceResultDrag;
    this.tvSmartDeviceResultDragDesc = tvSmartDeviceResultDragDesc;
    this.tvSmartDeviceResultDuration = tvSmartDeviceResultDuration;
    this.tvSmartDeviceResultHeart = tvSmartDeviceResultHeart;
    this.tvSmartDeviceResultHeartDesc = tvSmartDeviceResultHeartDesc;
    this.tvSmartDeviceResultNickname = tvSmartDeviceResultNickname;
    this.tvSmartDeviceResultPower = tvSmartDeviceResultPower;
    this.tvSmartDeviceResultRate = tvSmartDeviceResultRate;
    this.tvSmartDeviceResultRateDesc = tvSmartDeviceResultRateDesc;
    this.tvSmartDeviceResultSpeed = tvSmartDeviceResultSpeed;
    this.tvSmartDeviceResultSportType = tvSmartDeviceResultSportType;
    this.tvSmartDeviceResultTime = tvSmartDeviceResultTime;
    this.tvSmartDeviceSpeedTitle = tvSmartDeviceSpeedTitle;
    this.tvSmartDeviceTitleType = tvSmartDeviceTitleType;
    this.tvTitle = tvTitle;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call. That is the view to attach or display; the
    // other fields all point into its tree.
    return rootView;
  }

  @NonNull
  public static SmartDeviceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. LayoutInflater then has no parent from which to
    // build layout parameters for the root, so the caller's own container decides the size when
    // the root is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartDeviceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false. It is then added by hand below, so
    // root is the layout's own top view rather than the parent. Passing the parent here still lets
    // the inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.activity_smart_device_result, parent, false);
    // attachToParent true requires a non-null parent: with parent null, the addView call below
    // would throw a NullPointerException.
    if (attachToParent) {
      // addView appends the root as the parent's last child, after any existing children.
      parent.addView(root);
    }
    // The tree is attached, if asked, before bind runs. A missing id therefore throws while the
    // root already sits inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree that carries all the required ids, not only one produced by inflate.
   * The passed view must be the layout's root, because it is cast to RelativeLayout and stored as
   * rootView.
   */
  @NonNull
  public static SmartDeviceResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block used as a single failure exit. Each break skips the final return and lands at
    // the code after the block, with id still naming the lookup that failed. For example, if
    // ll_drag is absent, the first twelve lookups succeed, ll_drag is the thirteenth, id is set to
    // R.id.ll_drag, the break fires, and the message names ll_drag.
    missingId: {
      // Each lookup first stores its id, then searches the views below rootView. Reordering the id
      // assignment after the search would make a failure report the previous view's name.
      id = R.id.ibtn_smart_device_back;
      // findChildViewById returns a value typed to the receiving variable. A view that exists
      // under this id but is of another class throws a ClassCastException here, not the
      // missing-view exception.
      ImageButton ibtnSmartDeviceBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSmartDeviceBack == null) {
        break missingId;
      }

      id = R.id.ibtn_smart_device_result_share;
      ImageButton ibtnSmartDeviceResultShare = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSmartDeviceResultShare == null) {
        break missingId;
      }

      id = R.id.iv_smart_device_result_photo;
      CircleImageView ivSmartDeviceResultPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartDeviceResultPhoto == null) {
        break missingId;
      }

      id = R.id.iv_vip_btn;
      ImageView ivVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBtn == null) {
        break missingId;
      }

      // Included sub-layout: the include's root is located by its id, checked for null like a
      // plain view, and only then bound.
      id = R.id.layout_device_rate;
      View layoutDeviceRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceRate == null) {
        break missingId;
      }
      // The nested bind walks that sub-tree for its own ids. A child missing inside the include
      // surfaces from that call, before this method checks any further ids.
      LayoutDeviceRateBinding binding_layoutDeviceRate = LayoutDeviceRateBinding.bind(layoutDeviceRate);

      id = R.id.layout_device_watt;
      View layoutDeviceWatt = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceWatt == null) {
        break missingId;
      }
      // Same binding class as layoutDeviceRate, but bound to the view found under
      // layout_device_watt. Each nested binding therefore covers only its own include's sub-tree.
      LayoutDeviceRateBinding binding_layoutDeviceWatt = LayoutDeviceRateBinding.bind(layoutDeviceWatt);

      id = R.id.layout_performance_title;
      View layoutPerformanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerformanceTitle == null) {
        break missingId;
      }
      // The nested bindings are created in lookup order, so the first include with a problem stops
      // the method there.
      SportPerformanceBinding binding_layoutPerformanceTitle = SportPerformanceBinding.bind(layoutPerformanceTitle);

      id = R.id.layout_sport_calorie;
      View layoutSportCalorie = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportCalorie == null) {
        break missingId;
      }
      LayoutSportCalorieBinding binding_layoutSportCalorie = LayoutSportCalorieBinding.bind(layoutSportCalorie);

      id = R.id.layout_sport_heart;
      View layoutSportHeart = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportHeart == null) {
        break missingId;
      }
      LayoutHeartRateBinding binding_layoutSportHeart = LayoutHeartRateBinding.bind(layoutSportHeart);

      id = R.id.layout_sport_heart_stage;
      View layoutSportHeartStage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportHeartStage == null) {
        break missingId;
      }
      LayoutSportHeartStageBinding binding_layoutSportHeartStage = LayoutSportHeartStageBinding.bind(layoutSportHeartStage);

      id = R.id.layout_sport_stage;
      View layoutSportStage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSportStage == null) {
        break missingId;
      }
      SportStageBinding binding_layoutSportStage = SportStageBinding.bind(layoutSportStage);

      // Lookup for the chart. The chart is only stored here; filling in its data is left to the
      // code that uses the binding.
      id = R.id.lgv_speed;
      LineChart lgvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (lgvSpeed == null) {
        break missingId;
      }

      id = R.id.ll_drag;
      LinearLayout llDrag = ViewBindings.findChildViewById(rootView, id);
      if (llDrag == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate;
      LinearLayout llHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRate == null) {
        break missingId;
      }

      id = R.id.ll_open_member;
      LinearLayout llOpenMember = ViewBindings.findChildViewById(rootView, id);
      if (llOpenMember == null) {
        break missingId;
      }

      id = R.id.ll_smart_device_kilometer;
      LinearLayout llSmartDeviceKilometer = ViewBindings.findChildViewById(rootView, id);
      if (llSmartDeviceKilometer == null) {
        break missingId;
      }

      id = R.id.ll_smart_device_result_speed_graph;
      LinearLayout llSmartDeviceResultSpeedGraph = ViewBindings.findChildViewById(rootView, id);
      if (llSmartDeviceResultSpeedGraph == null) {
        break missingId;
      }

      id = R.id.pb_smart_device_result;
      ProgressBar pbSmartDeviceResult = ViewBindings.findChildViewById(rootView, id);
      if (pbSmartDeviceResult == null) {
        break missingId;
      }

      id = R.id.rl_smart_device_data;
      // Assigned to a LinearLayout despite its rl id prefix, in line with the field's declared
      // type.
      LinearLayout rlSmartDeviceData = ViewBindings.findChildViewById(rootView, id);
      if (rlSmartDeviceData == null) {
        break missingId;
      }

      id = R.id.rl_smart_device_navigation_bar;
      RelativeLayout rlSmartDeviceNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (rlSmartDeviceNavigationBar == null) {
        break missingId;
      }

      // rlSmartDeviceResultProgressbar and pbSmartDeviceResult are two separate lookups. Both must
      // exist, even though one may sit inside the other in the layout.
      id = R.id.rl_smart_device_result_progressbar;
      RelativeLayout rlSmartDeviceResultProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (rlSmartDeviceResultProgressbar == null) {
        break missingId;
      }

      id = R.id.scroll_view_smart_device_result;
      ScrollView scrollViewSmartDeviceResult = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSmartDeviceResult == null) {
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

      // The four tv_drag_N views are found one by one, like every other view. Each is a required
      // view, and any one of them missing stops the method.
      id = R.id.tv_drag_1;
      TextView tvDrag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDrag1 == null) {
        break missingId;
      }

      id = R.id.tv_drag_2;
      TextView tvDrag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDrag2 == null) {
        break missingId;
      }

      id = R.id.tv_drag_3;
      TextView tvDrag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDrag3 == null) {
        break missingId;
      }

      id = R.id.tv_drag_4;
      TextView tvDrag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDrag4 == null) {
        break missingId;
      }

      id = R.id.tv_max_speed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_kilometer;
      TextView tvSmartDeviceKilometer = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartDeviceKilometer == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_cal;
      TextView tvSmartDeviceResultCal = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartDeviceResultCal == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_drag;
      TextView tvSmartDeviceResultDrag = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartDeviceResultDrag == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_drag_desc;
      TextView tvSmartDeviceResultDragDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartDeviceResultDragDesc == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_duration;
      TextView tvSmartDeviceResultDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartDeviceResultDuration == null) {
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

      id = R.id.tv_smart_device_result_nickname;
      TextView tvSmartDeviceResultNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartDeviceResultNickname == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_power;
      TextView tvSmartDeviceResultPower = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartDeviceResultPower == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_rate;
      TextView tvSmartDeviceResultRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartDeviceResultRate == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_rate_desc;
      TextView tvSmartDeviceResultRateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartDeviceResultRateDesc == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_speed;
      TextView tvSmartDeviceResultSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartDeviceResultSpeed == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_sport_type;
      TextView tvSmartDeviceResultSportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartDeviceResultSportType == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_result_time;
      TextView tvSmartDeviceResultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartDeviceResultTime == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_speed_title;
      TextView tvSmartDeviceSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartDeviceSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_smart_device_title_type;
      TextView tvSmartDeviceTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartDeviceTitleType == null) {
        break missingId;
      }

      // tv_title is the last TextView looked up, so it is reported only when every earlier view is
      // present.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means all of the view ids and all seven includes
      // were found.
      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child lookup. A missing child is therefore
      // reported before a wrong root type would be.
      return new SmartDeviceResultBinding((RelativeLayout) rootView, ibtnSmartDeviceBack,
          ibtnSmartDeviceResultShare, ivSmartDeviceResultPhoto, ivVipBtn, binding_layoutDeviceRate,
          binding_layoutDeviceWatt, binding_layoutPerformanceTitle, binding_layoutSportCalorie,
          binding_layoutSportHeart, binding_layoutSportHeartStage, binding_layoutSportStage,
          lgvSpeed, llDrag, llHeartRate, llOpenMember, llSmartDeviceKilometer,
          llSmartDeviceResultSpeedGraph, pbSmartDeviceResult, rlSmartDeviceData,
          rlSmartDeviceNavigationBar, rlSmartDeviceResultProgressbar, scrollViewSmartDeviceResult,
          tvActionDetailStartPlay, tvAvgSpeed, tvDrag1, tvDrag2, tvDrag3, tvDrag4, tvMaxSpeed,
          tvSmartDeviceKilometer, tvSmartDeviceResultCal, tvSmartDeviceResultDrag,
          tvSmartDeviceResultDragDesc, tvSmartDeviceResultDuration, tvSmartDeviceResultHeart,
          tvSmartDeviceResultHeartDesc, tvSmartDeviceResultNickname, tvSmartDeviceResultPower,
          tvSmartDeviceResultRate, tvSmartDeviceResultRateDesc, tvSmartDeviceResultSpeed,
          tvSmartDeviceResultSportType, tvSmartDeviceResultTime, tvSmartDeviceSpeedTitle,
          tvSmartDeviceTitleType, tvTitle, viewLine2);
    }
    // Reached only through a break. The numeric id left by the failed lookup is turned back into
    // its resource name so the message can say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always surfaces as this exception. With the usual
    // "package:type/entry" resource name, a missing tv_title reads "Missing required view with ID:
    // com.telvaro.paobu:id/tv_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
