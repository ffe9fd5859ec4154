/*
 * Gives typed access to the views of the activity_live_detail layout, whose root is a
 * RelativeLayout holding buttons, chip groups, images, text views and three included sub-layouts.
 * Callers either inflate the layout, which can add the new root to a parent and then delegates to
 * bind, or call bind on a view tree they already have. bind looks up every required child by
 * resource id in a fixed order and wraps each included sub-layout in a CourseInfoItemBinding. The
 * first id that cannot be found stops the lookup with a NullPointerException naming that resource,
 * so a returned binding never holds a null field.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

public final class ActivityLiveDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind casts the passed view to RelativeLayout,
   * so the layout's top-level element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCourseDetailBack;

  @NonNull
  public final ImageButton btnCourseDetailShare;

  @NonNull
  public final ChipGroup chipDevice;

  @NonNull
  public final ChipGroup chipGoal;

  /**
   * Holds a nested binding object rather than a view: bind finds the included layout's root by id
   * and binds its children through CourseInfoItemBinding.bind. The same applies to coursePlace and
   * coursePlan, which share that binding class.
   */
  @NonNull
  public final CourseInfoItemBinding courseEffect;

  @NonNull
  public final CourseInfoItemBinding coursePlace;

  @NonNull
  public final CourseInfoItemBinding coursePlan;

  @NonNull
  public final ImageView ivCourseDetailGoodsLinks;

  @NonNull
  public final ImageView ivCourseDetailRightArrow;

  @NonNull
  public final ImageView ivVideoPreload;

  @NonNull
  public final ImageView ivVipBtn;

  @NonNull
  public final HorizontalScrollView layoutChipGoal;

  @NonNull
  public final RelativeLayout layoutCourseExplain;

  @NonNull
  public final LinearLayout layoutDevice;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCourseDetailContent;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final RelativeLayout rlCourseDetailTile;

  @NonNull
  public final LinearLayout rlTrainerCourseDetail;

  @NonNull
  public final RelativeLayout rlVideoViewCourseDetail;

  /**
   * bind assigns the result of the generic lookup to this custom view type, so an element with
   * this id but a different class fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final CircleImageView roundTrainerPhoto;

  /**
   * Kept as a plain View, so callers must cast it themselves before using any subclass methods.
   */
  @NonNull
  public final View title;

  @NonNull
  public final TextView tvCourseDetailDesc;

  @NonNull
  public final TextView tvCourseDetailDevice;

  @NonNull
  public final TextView tvCourseDetailDuration;

  @NonNull
  public final TextView tvCourseDetailExplain;

  @NonNull
  public final TextView tvCourseDetailFitPeople;

  @NonNull
  public final TextView tvCourseDetailPlayCount;

  @NonNull
  public final TextView tvCourseDetailTitle;

  @NonNull
  public final TextView tvLiveBtn;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvTimeLimitFree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrainerDesc;

  @NonNull
  public final TextView tvTrainerDescTitle;

  @NonNull
  public final TextView tvTrainerNickname;

  @NonNull
  public final TextView tvTrainerSummary;

  @NonNull
  public final View vLine;

  /**
   * Private so every instance comes from bind with all views already checked non-null. Many
   * parameters share a type (eighteen are TextView), so the argument order at the call in bind
   * must match this list exactly; swapping two still compiles and silently binds the wrong views.
   */
  private ActivityLiveDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCourseDetailBack, @NonNull ImageButton btnCourseDetailShare,
      @NonNull ChipGroup chipDevice, @NonNull ChipGroup chipGoal,
      @NonNull CourseInfoItemBinding courseEffect, @NonNull CourseInfoItemBinding coursePlace,
      @NonNull CourseInfoItemBinding coursePlan, @NonNull ImageView ivCourseDetailGoodsLinks,
      @NonNull ImageView ivCourseDetailRightArrow, @NonNull ImageView ivVideoPreload,
      @NonNull ImageView ivVipBtn, @NonNull HorizontalScrollView layoutChipGoal,
      @NonNull RelativeLayout layoutCourseExplain, @NonNull LinearLayout layoutDevice,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llCourseDetailContent,
      @NonNull LinearLayout llLive, @NonNull RelativeLayout rlCourseDetailTile,
      @NonNull LinearLayout rlTrainerCourseDetail, @NonNull RelativeLayout rlVideoViewCourseDetail,
      @NonNull CircleImageView roundTrainerPhoto, @NonNull View title,
      @NonNull TextView tvCourseDetailDesc, @NonNull TextView tvCourseDetailDevice,
      @NonNull TextView tvCourseDetailDuration, @NonNull TextView tvCourseDetailExplain,
      @NonNull TextView tvCourseDetailFitPeople, @NonNull TextView tvCourseDetailPlayCount,
      @NonNull TextView tvCourseDetailTitle, @NonNull TextView tvLiveBtn,
      @NonNull TextView tvLiveTime, @NonNull TextView tvTimeLimitFree, @NonNull TextView tvTitle,
      @NonNull TextView tvTrainerDesc, @NonNull TextView tvTrainerDescTitle,
      @NonNull TextView tvTrainerNickname, @NonNull TextView tvTrainerSummary,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnCourseDetailBack = btnCourseDetailBack;
    this.btnCourseDetailShare = btnCourseDetailShare;
    this.chipDevice = chipDevice;
    this.chipGoal = chipGoal;
    this.courseEffect = courseEffect;
    this.coursePlace = coursePlace;
    this.coursePlan = coursePlan;
    this.ivCourseDetailGoodsLinks = ivCourseDetailGoodsLinks;
    this.ivCourseDetailRightArrow = ivCourseDetailRightArrow;
    this.ivVideoPreload = ivVideoPreload;
    this.ivVipBtn = ivVipBtn;
    this.layoutChipGoal = layoutChipGoal;
    this.layoutCourseExplain = layoutCourseExplain;
    this.layoutDevice = layoutDevice;
    this.llBtn = llBtn;
    this.llCourseDetailContent = llCourseDetailContent;
    this.llLive = llLive;
    this.rlCourseDetailTile = rlCourseDetailTile;
    this.rlTrainerCourseDetail = rlTrainerCourseDetail;
    this.rlVideoViewCourseDetail = rlVideoViewCourseDetail;
    this.roundTrainerPhoto = roundTrainerPhoto;
    this.title = title;
    this.tvCourseDetailDesc = tvCourseDetailDesc;
    this.tvCourseDetailDevice = tvCourseDetailDevice;
    this.tvCourseDetailDuration = tvCourseDetailDuration;
    this.tvCourseDetailExplain = tvCourseDetailExplain;
    this.tvCourseDetailFitPeople = tvCourseDetailFitPeople;
    this.tvCourseDetailPlayCount = tvCourseDetailPlayCount;
    this.tvCourseDetailTitle = tvCourseDetailTitle;
    this.tvLiveBtn = tvLiveBtn;
    this.tvLiveTime = tvLiveTime;
    this.tvTimeLimitFree = tvTimeLimitFree;
    this.tvTitle = tvTitle;
    this.tvTrainerDesc = tvTrainerDesc;
    this.tvTrainerDescTitle = tvTrainerDescTitle;
    this.tvTrainerNickname = tvTrainerNickname;
    this.tvTrainerSummary = tvTrainerSummary;
    this.vLine = vLine;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no parent to resolve the root's layout_ attributes
   * against, and the view is left unattached.
   */
  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because inflate with true
    // would return the parent instead of the layout root; the parent is still passed so the root's
    // layout parameters are generated for it.
    View root = inflater.inflate(R.layout.activity_live_detail, parent, false);
    // The parent is annotated nullable, but attachToParent true with a null parent throws a
    // NullPointerException here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all the listed ids, not only a freshly inflated one.
   */
  @NonNull
  public static ActivityLiveDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id of the view that was not found.
    int id;
    // Every break leaves this block and skips the return, falling through to the throw below; the
    // only way out with a result is finding all thirty-eight child views.
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both chip_goal and v_line
      // were absent the exception would name only chip_goal.
      id = R.id.btn_course_detail_back;
      ImageButton btnCourseDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseDetailBack == null) {
        break missingId;
      }

      id = R.id.btn_course_detail_share;
      ImageButton btnCourseDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseDetailShare == null) {
        break missingId;
      }

      id = R.id.chip_device;
      ChipGroup chipDevice = ViewBindings.findChildViewById(rootView, id);
      if (chipDevice == null) {
        break missingId;
      }

      id = R.id.chip_goal;
      ChipGroup chipGoal = ViewBindings.findChildViewById(rootView, id);
      if (chipGoal == null) {
        break missingId;
      }

      id = R.id.course_effect;
      // Looked up as a plain View because the id belongs to the included layout's root; its own
      // children are resolved by the nested bind on the next step.
      View courseEffect = ViewBindings.findChildViewById(rootView, id);
      if (courseEffect == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure inside the included layout
      // surfaces before any missing id that comes later in this method.
      CourseInfoItemBinding binding_courseEffect = CourseInfoItemBinding.bind(courseEffect);

      id = R.id.course_place;
      View coursePlace = ViewBindings.findChildViewById(rootView, id);
      if (coursePlace == null) {
        break missingId;
      }
      CourseInfoItemBinding binding_coursePlace = CourseInfoItemBinding.bind(coursePlace);

      id = R.id.course_plan;
      View coursePlan = ViewBindings.findChildViewById(rootView, id);
      if (coursePlan == null) {
        break missingId;
      }
      CourseInfoItemBinding binding_coursePlan = CourseInfoItemBinding.bind(coursePlan);

      id = R.id.iv_course_detail_goods_links;
      ImageView ivCourseDetailGoodsLinks = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDetailGoodsLinks == null) {
        break missingId;
      }

      id = R.id.iv_course_detail_right_arrow;
      ImageView ivCourseDetailRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDetailRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_video_preload;
      ImageView ivVideoPreload = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPreload == null) {
        break missingId;
      }

      id = R.id.iv_vip_btn;
      ImageView ivVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBtn == null) {
        break missingId;
      }

      id = R.id.layout_chip_goal;
      HorizontalScrollView layoutChipGoal = ViewBindings.findChildViewById(rootView, id);
      if (layoutChipGoal == null) {
        break missingId;
      }

      id = R.id.layout_course_explain;
      RelativeLayout layoutCourseExplain = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourseExplain == null) {
        break missingId;
      }

      id = R.id.layout_device;
      LinearLayout layoutDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutDevice == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_course_detail_content;
      LinearLayout llCourseDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (llCourseDetailContent == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.rl_course_detail_tile;
      RelativeLayout rlCourseDetailTile = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseDetailTile == null) {
        break missingId;
      }

      id = R.id.rl_trainer_course_detail;
      LinearLayout rlTrainerCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlTrainerCourseDetail == null) {
        break missingId;
      }

      id = R.id.rl_video_view_course_detail;
      RelativeLayout rlVideoViewCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoViewCourseDetail == null) {
        break missingId;
      }

      id = R.id.round_trainer_photo;
      CircleImageView roundTrainerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (roundTrainerPhoto == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_desc;
      TextView tvCourseDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_device;
      TextView tvCourseDetailDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailDevice == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_duration;
      TextView tvCourseDetailDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailDuration == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_explain;
      TextView tvCourseDetailExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailExplain == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_fit_people;
      TextView tvCourseDetailFitPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailFitPeople == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_play_count;
      TextView tvCourseDetailPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_title;
      TextView tvCourseDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_btn;
      TextView tvLiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBtn == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_time_limit_free;
      TextView tvTimeLimitFree = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimitFree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trainer_desc;
      TextView tvTrainerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerDesc == null) {
        break missingId;
      }

      id = R.id.tv_trainer_desc_title;
      TextView tvTrainerDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_trainer_nickname;
      TextView tvTrainerNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerNickname == null) {
        break missingId;
      }

      id = R.id.tv_trainer_summary;
      TextView tvTrainerSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerSummary == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeds, so a root of another
      // type is reported as ClassCastException, not as a missing view. The argument order mirrors
      // the constructor's parameter list.
      return new ActivityLiveDetailBinding((RelativeLayout) rootView, btnCourseDetailBack,
          btnCourseDetailShare, chipDevice, chipGoal, binding_courseEffect, binding_coursePlace,
          binding_coursePlan, ivCourseDetailGoodsLinks, ivCourseDetailRightArrow, ivVideoPreload,
          ivVipBtn, layoutChipGoal, layoutCourseExplain, layoutDevice, llBtn, llCourseDetailContent,
          llLive, rlCourseDetailTile, rlTrainerCourseDetail, rlVideoViewCourseDetail,
          roundTrainerPhoto, title, tvCourseDetailDesc, tvCourseDetailDevice,
          tvCourseDetailDuration, tvCourseDetailExplain, tvCourseDetailFitPeople,
          tvCourseDetailPlayCount, tvCourseDetailTitle, tvLiveBtn, tvLiveTime, tvTimeLimitFree,
          tvTitle, tvTrainerDesc, tvTrainerDescTitle, tvTrainerNickname, tvTrainerSummary, vLine);
    }
    // Turns the numeric id into its full resource name, e.g. "com.telvaro.paobu:id/tv_live_time",
    // so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so inflate and bind declare nothing and a layout that lacks a required
    // view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
