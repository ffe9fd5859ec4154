/*
 * Binds the fragment_outdoor_entrance layout into one object. It holds a LinearLayout root with
 * two image buttons, two images, an included notice layout, two recycler views, three relative
 * layouts and six text views. inflate and inflateWithParent both inflate the layout and hand its
 * root to bind, which searches for sixteen ids in a fixed order. The included layout is found as a
 * plain View and wrapped in its own NoticeLayoutBinding before the remaining searches continue, so
 * the field holds that nested binding rather than the raw view. A binding is built only when all
 * sixteen ids resolve; otherwise the id not found is reported.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.HorizontalRecycleView;

public final class OutdoorEntranceBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts its argument to LinearLayout, the layout's root
   * element must be one.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageButton outdoorSettingButton;

  @androidx.annotation.NonNull
  public final ImageButton outdoorSportStartButton;

  @androidx.annotation.NonNull
  public final ImageView outdoorBgImage;

  @androidx.annotation.NonNull
  public final ImageView signalImage;

  /**
   * Holds the binding for the included notice layout, not its root view; the notice's views are
   * reached through this nested object.
   */
  @androidx.annotation.NonNull
  public final NoticeLayoutBinding noticeLayout;

  /**
   * Declared with the HorizontalRecycleView type, so the view under rcv_action must be that class
   * or a subclass; a plain RecyclerView there fails the assignment with ClassCastException.
   */
  @androidx.annotation.NonNull
  public final HorizontalRecycleView actionRecycler;

  @androidx.annotation.NonNull
  public final RecyclerView planRecycler;

  @androidx.annotation.NonNull
  public final RelativeLayout handpickPlanLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout outdoorTipsLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout recommendActionLayout;

  @androidx.annotation.NonNull
  public final TextView distanceTypeText;

  @androidx.annotation.NonNull
  public final TextView outdoorGpsText;

  @androidx.annotation.NonNull
  public final TextView outdoorTipsText;

  @androidx.annotation.NonNull
  public final TextView outdoorTipsSettingText;

  @androidx.annotation.NonNull
  public final TextView planMoreText;

  @androidx.annotation.NonNull
  public final TextView totalDistanceText;

  private OutdoorEntranceBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageButton ibnOutdoorSetting,
      @androidx.annotation.NonNull ImageButton ibtnOutdoorSportStart,
      @androidx.annotation.NonNull ImageView ivOutdoorBg, @androidx.annotation.NonNull ImageView ivSignal,
      @androidx.annotation.NonNull NoticeLayoutBinding layoutNotice,
      @androidx.annotation.NonNull HorizontalRecycleView rcvAction,
      @androidx.annotation.NonNull RecyclerView rcvPlan,
      @androidx.annotation.NonNull RelativeLayout rlHandpickPlan,
      @androidx.annotation.NonNull RelativeLayout rlOutdoorTips,
      @androidx.annotation.NonNull RelativeLayout rlRecommendAciton,
      @androidx.annotation.NonNull TextView tvDistanceType,
      @androidx.annotation.NonNull TextView tvOutdoorGps, @androidx.annotation.NonNull TextView tvOutdoorTips,
      @androidx.annotation.NonNull TextView tvOutdoorTipsSetting,
      @androidx.annotation.NonNull TextView tvPlanMore, @androidx.annotation.NonNull TextView tvTotalDistance) {
    this.rootView = rootView;
    this.outdoorSettingButton = ibnOutdoorSetting;
    this.outdoorSportStartButton = ibtnOutdoorSportStart;
    this.outdoorBgImage = ivOutdoorBg;
    this.signalImage = ivSignal;
    this.noticeLayout = layoutNotice;
    this.actionRecycler = rcvAction;
    this.planRecycler = rcvPlan;
    this.handpickPlanLayout = rlHandpickPlan;
    this.outdoorTipsLayout = rlOutdoorTips;
    this.recommendActionLayout = rlRecommendAciton;
    this.distanceTypeText = tvDistanceType;
    this.outdoorGpsText = tvOutdoorGps;
    this.outdoorTipsText = tvOutdoorTips;
    this.outdoorTipsSettingText = tvOutdoorTipsSetting;
    this.planMoreText = tvPlanMore;
    this.totalDistanceText = tvTotalDistance;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static OutdoorEntranceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout parameters and is returned unattached.
    return inflateWithParent(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static OutdoorEntranceBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root that bind expects; with
    // attachToRoot true, LayoutInflater returns the parent instead. The parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_outdoor_entrance, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static OutdoorEntranceBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before every search, so at any break it names the lookup that failed. For
      // example, if the first four views are found but layout_notice is absent, the exception
      // names layout_notice.
      id = R.id.ibn_outdoor_setting;
      ImageButton ibnOutdoorSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibnOutdoorSetting == null) {
        break missingId;
      }

      id = R.id.ibtn_outdoor_sport_start;
      ImageButton ibtnOutdoorSportStart = ViewBindings.findChildViewById(rootView, id);
      if (ibtnOutdoorSportStart == null) {
        break missingId;
      }

      id = R.id.iv_outdoor_bg;
      ImageView ivOutdoorBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOutdoorBg == null) {
        break missingId;
      }

      id = R.id.iv_signal;
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      // Looked up as a plain View because only its nested binding is kept; the include's own child
      // views are resolved by NoticeLayoutBinding.bind, not here.
      View layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }
      // The nested binding is made as soon as the include is found, before rcv_action and the
      // later ids are searched.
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

      id = R.id.rl_outdoor_tips;
      RelativeLayout rlOutdoorTips = ViewBindings.findChildViewById(rootView, id);
      if (rlOutdoorTips == null) {
        break missingId;
      }

      id = R.id.rl_recommend_aciton;
      RelativeLayout rlRecommendAciton = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendAciton == null) {
        break missingId;
      }

      id = R.id.tv_distance_type;
      TextView tvDistanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceType == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_gps;
      TextView tvOutdoorGps = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorGps == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_tips;
      TextView tvOutdoorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorTips == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_tips_setting;
      TextView tvOutdoorTipsSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorTipsSetting == null) {
        break missingId;
      }

      id = R.id.tv_plan_more;
      TextView tvPlanMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMore == null) {
        break missingId;
      }

      id = R.id.tv_total_distance;
      TextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      // Reached only when all sixteen searches succeed; the arguments follow the constructor's
      // parameter order, which matches the field order.
      return new OutdoorEntranceBinding((LinearLayout) rootView, ibnOutdoorSetting,
          ibtnOutdoorSportStart, ivOutdoorBg, ivSignal, binding_layoutNotice, rcvAction, rcvPlan,
          rlHandpickPlan, rlOutdoorTips, rlRecommendAciton, tvDistanceType, tvOutdoorGps,
          tvOutdoorTips, tvOutdoorTipsSetting, tvPlanMore, tvTotalDistance);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
