/*
 * Holds typed references to the identified views of the activity_apsara_video_player layout, so
 * callers can reach them without repeated findViewById calls. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up each required id under the root, wraps
 * three included sub-layouts in CourseInfoItemBinding, and passes everything to the private
 * constructor. If any id is absent, bind throws a NullPointerException naming it, so an instance
 * exists only when all lookups succeeded. The root itself must be a RelativeLayout and is exposed
 * both through getRoot and through the rlVideo field.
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
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliVideoController;
import com.telvaro.paobu.defineView.aliVideoPlayer.widget.AliyunVideoView;

/**
 * Final, with a private constructor, so instances come only from the static inflate and bind
 * factories below.
 */
public final class ActivityApsaraVideoPlayerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as RelativeLayout so callers get the concrete root
   * type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three image buttons are resolved in bind from btn_course_detail_back,
   * btn_course_detail_collection and btn_course_detail_share under the root.
   */
  @NonNull
  public final ImageButton btnCourseDetailBack;

  @NonNull
  public final ImageButton btnCourseDetailCollection;

  @NonNull
  public final ImageButton btnCourseDetailShare;

  /**
   * Material ChipGroup found by chip_device; like every public field here it is non-null once an
   * instance exists, because bind aborts on any missing view.
   */
  @NonNull
  public final ChipGroup chipDevice;

  @NonNull
  public final ChipGroup chipGoal;

  /**
   * A nested binding built from the view found at course_effect; the views inside that included
   * layout are reached through this object, not through fields of this class.
   */
  @NonNull
  public final CourseInfoItemBinding courseEffect;

  /**
   * Same pattern as courseEffect, built from the view found at course_place.
   */
  @NonNull
  public final CourseInfoItemBinding coursePlace;

  /**
   * Same pattern as courseEffect, built from the view found at course_plan.
   */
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

  /**
   * The declared type matters: the generic lookup in bind casts to it, so if the element with id
   * layout_chip_goal were changed to another view type, bind would fail with a ClassCastException
   * rather than a missing-id error.
   */
  @NonNull
  public final HorizontalScrollView layoutChipGoal;

  @NonNull
  public final RelativeLayout layoutCourseExplain;

  @NonNull
  public final LinearLayout layoutDevice;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llCourseDetailContent;

  @NonNull
  public final LinearLayout llCourseDetailStartPlay;

  @NonNull
  public final LinearLayout llCourseDetailTile;

  @NonNull
  public final RelativeLayout rlCourseDetailTile;

  /**
   * Its declared type is LinearLayout, so the element with id rl_trainer_course_detail must be a
   * LinearLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout rlTrainerCourseDetail;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlVideoViewCourseDetail;

  /**
   * A CircleImageView from the app's own view package, looked up by round_trainer_photo like the
   * plain views.
   */
  @NonNull
  public final CircleImageView roundTrainerPhoto;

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
  public final TextView tvCourseDetailStartPlay;

  @NonNull
  public final TextView tvCourseDetailTitle;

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

  /**
   * Declared as plain View, so whatever view type carries the id v_line is accepted.
   */
  @NonNull
  public final View vLine;

  /**
   * The player controller and video view below are custom widget types and are found by the same
   * id lookup as the standard views.
   */
  @NonNull
  public final AliVideoController videoAliController;

  @NonNull
  public final AliyunVideoView videoViewCourseDetail;

  /**
   * Only bind calls this, after checking each argument for null, so the constructor assigns
   * without further checks.
   */
  private ActivityApsaraVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCourseDetailBack, @NonNull ImageButton btnCourseDetailCollection,
      @NonNull ImageButton btnCourseDetailShare, @NonNull ChipGroup chipDevice,
      @NonNull ChipGroup chipGoal, @NonNull CourseInfoItemBinding courseEffect,
      @NonNull CourseInfoItemBinding coursePlace, @NonNull CourseInfoItemBinding coursePlan,
      @NonNull ImageView ivCourseDetailGoodsLinks, @NonNull ImageView ivCourseDetailRightArrow,
      @NonNull ImageView ivVideoPreload, @NonNull ImageView ivVipBtn,
      @NonNull HorizontalScrollView layoutChipGoal, @NonNull RelativeLayout layoutCourseExplain,
      @NonNull LinearLayout layoutDevice, @NonNull LinearLayout llBottomBtn,
      @NonNull LinearLayout llCourseDetailContent, @NonNull LinearLayout llCourseDetailStartPlay,
      @NonNull LinearLayout llCourseDetailTile, @NonNull RelativeLayout rlCourseDetailTile,
      @NonNull LinearLayout rlTrainerCourseDetail, @NonNull RelativeLayout rlVideo,
      @NonNull RelativeLayout rlVideoViewCourseDetail, @NonNull CircleImageView roundTrainerPhoto,
      @NonNull TextView tvCourseDetailDesc, @NonNull TextView tvCourseDetailDevice,
      @NonNull TextView tvCourseDetailDuration, @NonNull TextView tvCourseDetailExplain,
      @NonNull TextView tvCourseDetailFitPeople, @NonNull TextView tvCourseDetailPlayCount,
      @NonNull TextView tvCourseDetailStartPlay, @NonNull TextView tvCourseDetailTitle,
      @NonNull TextView tvTimeLimitFree, @NonNull TextView tvTitle,
      @NonNull TextView tvTrainerDesc, @NonNull TextView tvTrainerDescTitle,
      @NonNull TextView tvTrainerNickname, @NonNull TextView tvTrainerSummary,
      @NonNull View vLine, @NonNull AliVideoController videoAliController,
      @NonNull AliyunVideoView videoViewCourseDetail) {
    this.rootView = rootView;
    this.btnCourseDetailBack = btnCourseDetailBack;
    this.btnCourseDetailCollection = btnCourseDetailCollection;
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
    this.llBottomBtn = llBottomBtn;
    this.llCourseDetailContent = llCourseDetailContent;
    this.llCourseDetailStartPlay = llCourseDetailStartPlay;
    this.llCourseDetailTile = llCourseDetailTile;
    this.rlCourseDetailTile = rlCourseDetailTile;
    this.rlTrainerCourseDetail = rlTrainerCourseDetail;
    this.rlVideo = rlVideo;
    this.rlVideoViewCourseDetail = rlVideoViewCourseDetail;
    this.roundTrainerPhoto = roundTrainerPhoto;
    this.tvCourseDetailDesc = tvCourseDetailDesc;
    this.tvCourseDetailDevice = tvCourseDetailDevice;
    this.tvCourseDetailDuration = tvCourseDetailDuration;
    this.tvCourseDetailExplain = tvCourseDetailExplain;
    this.tvCourseDetailFitPeople = tvCourseDetailFitPeople;
    this.tvCourseDetailPlayCount = tvCourseDetailPlayCount;
    this.tvCourseDetailStartPlay = tvCourseDetailStartPlay;
    this.tvCourseDetailTitle = tvCourseDetailTitle;
    this.tvTimeLimitFree = tvTimeLimitFree;
    this.tvTitle = tvTitle;
    this.tvTrainerDesc = tvTrainerDesc;
    this.tvTrainerDescTitle = tvTrainerDescTitle;
    this.tvTrainerNickname = tvTrainerNickname;
    this.tvTrainerSummary = tvTrainerSummary;
    this.vLine = vLine;
    this.videoAliController = videoAliController;
    this.videoViewCourseDetail = videoViewCourseDetail;
  }

  /**
   * Required by ViewBinding; returns the root stored at construction, which is the view bind was
   * given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached;
   * the caller must add getRoot() to a hierarchy or set it as content itself.
   */
  @NonNull
  public static ActivityApsaraVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityApsaraVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutInflater uses it only to build
    // layout params for the root and returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_apsara_video_player, parent, false);
    // Attaching here instead of inside inflate keeps the returned root the layout's own root,
    // which bind relies on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; the root must be a RelativeLayout, since
   * it is cast to that type twice below.
   */
  @NonNull
  public static ActivityApsaraVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: any break skips the remaining lookups and lands on the error path after the
    // block, while the success path returns from inside it, so that error code runs only on
    // failure.
    missingId: {
      // Lookups run in field order and stop at the first missing view, so only the first absent id
      // is ever reported.
      id = R.id.btn_course_detail_back;
      ImageButton btnCourseDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseDetailBack == null) {
        break missingId;
      }

      id = R.id.btn_course_detail_collection;
      ImageButton btnCourseDetailCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnCourseDetailCollection == null) {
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
      View courseEffect = ViewBindings.findChildViewById(rootView, id);
      if (courseEffect == null) {
        break missingId;
      }
      // The included layout is wrapped right after its container view is found;
      // CourseInfoItemBinding.bind receives that container view as its root.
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

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_course_detail_content;
      LinearLayout llCourseDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (llCourseDetailContent == null) {
        break missingId;
      }

      id = R.id.ll_course_detail_start_play;
      LinearLayout llCourseDetailStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (llCourseDetailStartPlay == null) {
        break missingId;
      }

      id = R.id.ll_course_detail_tile;
      LinearLayout llCourseDetailTile = ViewBindings.findChildViewById(rootView, id);
      if (llCourseDetailTile == null) {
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

      // The root is taken by cast rather than searched for, because ViewBindings.findChildViewById
      // searches the root's children and not the root itself. There is no null check or break
      // here, and id keeps the previous lookup's value; a root that is not a RelativeLayout fails
      // with ClassCastException.
      RelativeLayout rlVideo = (RelativeLayout) rootView;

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

      id = R.id.tv_course_detail_start_play;
      TextView tvCourseDetailStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailStartPlay == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_title;
      TextView tvCourseDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailTitle == null) {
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

      id = R.id.video_ali_controller;
      AliVideoController videoAliController = ViewBindings.findChildViewById(rootView, id);
      if (videoAliController == null) {
        break missingId;
      }

      id = R.id.video_view_course_detail;
      AliyunVideoView videoViewCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (videoViewCourseDetail == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and rlVideo end up as the
      // same object.
      return new ActivityApsaraVideoPlayerBinding((RelativeLayout) rootView, btnCourseDetailBack,
          btnCourseDetailCollection, btnCourseDetailShare, chipDevice, chipGoal,
          binding_courseEffect, binding_coursePlace, binding_coursePlan, ivCourseDetailGoodsLinks,
          ivCourseDetailRightArrow, ivVideoPreload, ivVipBtn, layoutChipGoal, layoutCourseExplain,
          layoutDevice, llBottomBtn, llCourseDetailContent, llCourseDetailStartPlay,
          llCourseDetailTile, rlCourseDetailTile, rlTrainerCourseDetail, rlVideo,
          rlVideoViewCourseDetail, roundTrainerPhoto, tvCourseDetailDesc, tvCourseDetailDevice,
          tvCourseDetailDuration, tvCourseDetailExplain, tvCourseDetailFitPeople,
          tvCourseDetailPlayCount, tvCourseDetailStartPlay, tvCourseDetailTitle, tvTimeLimitFree,
          tvTitle, tvTrainerDesc, tvTrainerDescTitle, tvTrainerNickname, tvTrainerSummary, vLine,
          videoAliController, videoViewCourseDetail);
    }
    // At this point id holds the id of the lookup that failed. For example, if tv_title is the
    // first view not found, every earlier lookup succeeded, and getResourceName yields that id's
    // full name in package:id/tv_title form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps callers from ever holding a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
