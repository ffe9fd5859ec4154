/*
 * Holds typed references to the views of the treadmill fragment layout, so callers avoid repeated
 * id lookups. A caller gets an instance from either inflate overload, which builds the layout and
 * hands its root to bind, or calls bind directly on a root that is already inflated. bind resolves
 * all twenty child views in a fixed order and only then calls the private constructor, so every
 * public field is set once and is non-null afterwards. If the layout lacks any of these ids, bind
 * throws instead of returning a partial binding.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.HorizontalRecycleView;
import com.telvaro.paobu.defineView.SymbolTextView;

/**
 * Instances cannot change: every field is final and is set only by the private constructor, which
 * only bind reaches.
 */
public final class FragmentTreadmillBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as the
   * LinearLayout this layout must start with.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but the binding of the included notice layout, so the views inside it are reached
   * through this object's own fields.
   */
  @NonNull
  public final NoticeLayoutBinding layoutNotice;

  @NonNull
  public final HorizontalRecycleView rcvAction;

  @NonNull
  public final RecyclerView rcvPlan;

  @NonNull
  public final RelativeLayout rlHandpickPlan;

  @NonNull
  public final RelativeLayout rlHeartControlTreadmill;

  @NonNull
  public final RelativeLayout rlNormalTreadmill;

  @NonNull
  public final RelativeLayout rlProgramTreadmill;

  @NonNull
  public final RelativeLayout rlRecommendAction;

  @NonNull
  public final RelativeLayout rlSportTest;

  @NonNull
  public final RelativeLayout rlWifiAliNet;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvExamDeviceModel;

  @NonNull
  public final SymbolTextView tvExamDeviceTips;

  @NonNull
  public final TextView tvHeartDeviceModel;

  @NonNull
  public final SymbolTextView tvHeartDeviceTips;

  @NonNull
  public final TextView tvNormalDeviceModel;

  @NonNull
  public final SymbolTextView tvNormalDeviceTips;

  @NonNull
  public final TextView tvPlanMore;

  @NonNull
  public final TextView tvProgramDeviceModel;

  @NonNull
  public final SymbolTextView tvProgramTips;

  /**
   * Only stores the references and checks nothing itself; the non-null guarantee comes from bind,
   * its only caller.
   */
  private FragmentTreadmillBinding(@NonNull LinearLayout rootView,
      @NonNull NoticeLayoutBinding layoutNotice, @NonNull HorizontalRecycleView rcvAction,
      @NonNull RecyclerView rcvPlan, @NonNull RelativeLayout rlHandpickPlan,
      @NonNull RelativeLayout rlHeartControlTreadmill, @NonNull RelativeLayout rlNormalTreadmill,
      @NonNull RelativeLayout rlProgramTreadmill, @NonNull RelativeLayout rlRecommendAciton,
      @NonNull RelativeLayout rlSportTest, @NonNull RelativeLayout rlWifiAliNet,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvExamDeviceModel,
      @NonNull SymbolTextView tvExamDeviceTips, @NonNull TextView tvHeartDeviceModel,
      @NonNull SymbolTextView tvHeartDeviceTips, @NonNull TextView tvNormalDeviceModel,
      @NonNull SymbolTextView tvNormalDeviceTips, @NonNull TextView tvPlanMore,
      @NonNull TextView tvProgramDeviceModel, @NonNull SymbolTextView tvProgramTips) {
    this.rootView = rootView;
    this.layoutNotice = layoutNotice;
    this.rcvAction = rcvAction;
    this.rcvPlan = rcvPlan;
    this.rlHandpickPlan = rlHandpickPlan;
    this.rlHeartControlTreadmill = rlHeartControlTreadmill;
    this.rlNormalTreadmill = rlNormalTreadmill;
    this.rlProgramTreadmill = rlProgramTreadmill;
    this.rlRecommendAction = rlRecommendAciton;
    this.rlSportTest = rlSportTest;
    this.rlWifiAliNet = rlWifiAliNet;
    this.scrollView = scrollView;
    this.tvExamDeviceModel = tvExamDeviceModel;
    this.tvExamDeviceTips = tvExamDeviceTips;
    this.tvHeartDeviceModel = tvHeartDeviceModel;
    this.tvHeartDeviceTips = tvHeartDeviceTips;
    this.tvNormalDeviceModel = tvNormalDeviceModel;
    this.tvNormalDeviceTips = tvNormalDeviceTips;
    this.tvPlanMore = tvPlanMore;
    this.tvProgramDeviceModel = tvProgramDeviceModel;
    this.tvProgramTips = tvProgramTips;
  }

  /**
   * Returns the same root that bind received, so placing it on screen shows exactly the views
   * these fields point to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the returned root is unattached and gets no
   * layout params from a container.
   */
  @NonNull
  public static FragmentTreadmillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentTreadmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that parent only supplies layout params for the root; attaching happens
    // on the next lines, before any view is bound.
    View root = inflater.inflate(R.layout.fragment_treadmill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root of this layout. rootView must be a LinearLayout, since the
   * final step casts it and would throw ClassCastException otherwise.
   */
  @NonNull
  public static FragmentTreadmillBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    // Each step writes id before its lookup, so at a break id still holds the view that was not
    // found. For example, if rl_sport_test is absent, the eight lookups before it succeed and id
    // equals R.id.rl_sport_test at the throw.
    missingId: {
      id = R.id.layout_notice;
      View layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }
      // The notice view comes from an included layout, so it is wrapped in its own binding here,
      // before rcv_action is looked up.
      NoticeLayoutBinding binding_layoutNotice = NoticeLayoutBinding.bind(layoutNotice);

      id = R.id.rcv_action;
      HorizontalRecycleView rcvAction = ViewBindings.findChildViewById(rootView, id);
      if (rcvAction == null) {
        break missingId;
      }

      id = R.id.rcv_plan;
      RecyclerView rcvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlan == null) {
        break missingId;
      }

      id = R.id.rl_handpick_plan;
      RelativeLayout rlHandpickPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlHandpickPlan == null) {
        break missingId;
      }

      id = R.id.rl_heart_control_treadmill;
      RelativeLayout rlHeartControlTreadmill = ViewBindings.findChildViewById(rootView, id);
      if (rlHeartControlTreadmill == null) {
        break missingId;
      }

      id = R.id.rl_normal_treadmill;
      RelativeLayout rlNormalTreadmill = ViewBindings.findChildViewById(rootView, id);
      if (rlNormalTreadmill == null) {
        break missingId;
      }

      id = R.id.rl_program_treadmill;
      RelativeLayout rlProgramTreadmill = ViewBindings.findChildViewById(rootView, id);
      if (rlProgramTreadmill == null) {
        break missingId;
      }

      id = R.id.rl_recommend_aciton;
      RelativeLayout rlRecommendAction = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendAction == null) {
        break missingId;
      }

      id = R.id.rl_sport_test;
      RelativeLayout rlSportTest = ViewBindings.findChildViewById(rootView, id);
      if (rlSportTest == null) {
        break missingId;
      }

      id = R.id.rl_wifi_ali_net;
      RelativeLayout rlWifiAliNet = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiAliNet == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_exam_device_model;
      TextView tvExamDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_exam_device_tips;
      SymbolTextView tvExamDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDeviceTips == null) {
        break missingId;
      }

      id = R.id.tv_heart_device_model;
      TextView tvHeartDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_heart_device_tips;
      SymbolTextView tvHeartDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartDeviceTips == null) {
        break missingId;
      }

      id = R.id.tv_normal_device_model;
      TextView tvNormalDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_normal_device_tips;
      SymbolTextView tvNormalDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalDeviceTips == null) {
        break missingId;
      }

      id = R.id.tv_plan_more;
      TextView tvPlanMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMore == null) {
        break missingId;
      }

      id = R.id.tv_program_device_model;
      TextView tvProgramDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_program_tips;
      SymbolTextView tvProgramTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTips == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view, which is what lets every field be
      // marked NonNull.
      return new FragmentTreadmillBinding((LinearLayout) rootView, binding_layoutNotice, rcvAction,
          rcvPlan, rlHandpickPlan, rlHeartControlTreadmill, rlNormalTreadmill, rlProgramTreadmill,
          rlRecommendAction, rlSportTest, rlWifiAliNet, scrollView, tvExamDeviceModel,
          tvExamDeviceTips, tvHeartDeviceModel, tvHeartDeviceTips, tvNormalDeviceModel,
          tvNormalDeviceTips, tvPlanMore, tvProgramDeviceModel, tvProgramTips);
    }
    // Turns the numeric id into its resource name so the message names the view; this line runs
    // only after a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
