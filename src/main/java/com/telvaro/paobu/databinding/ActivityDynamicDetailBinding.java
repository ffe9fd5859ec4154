/*
 * Builds a typed holder for the views of the activity_dynamic_detail layout, so callers reach each
 * child through a field instead of repeated lookups. The inflate overloads create the view tree
 * from the layout resource and hand its root to bind. bind looks up each required child by id in a
 * fixed order and fails on the first one absent. Once bind succeeds the instance does not change,
 * because every field is final and set once in the private constructor. The course area is exposed
 * as a nested LayoutCourseSimplifyBinding rather than as a plain view.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

/**
 * Implements ViewBinding, so getRoot returns the top-level LinearLayout that an activity passes to
 * setContentView or that a parent adds as a child.
 */
public final class ActivityDynamicDetailBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The layout's top-level view; it is private and reached only through getRoot, unlike the public
   * child fields.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final CircleImageView headPortraitView;

  @NonNull
  public final ImageView likeIconView;

  @NonNull
  public final ImageView sportAuthView;

  @NonNull
  public final ImageView sportTypeIconView;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout likeShareLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final LayoutCourseSimplifyBinding courseLayout;

  @NonNull
  public final RelativeLayout sportLayout;

  @NonNull
  public final RelativeLayout sportDistanceLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView likeView;

  @NonNull
  public final TextView sportCalView;

  @NonNull
  public final TextView sportDistanceView;

  @NonNull
  public final TextView sportTimeView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView userNameView;

  /**
   * Private, so instances come only from bind, which has already found each argument in the tree;
   * it just copies the arguments into the fields, mapping the layout-id style parameter names onto
   * the field names.
   */
  private ActivityDynamicDetailBinding(@NonNull LinearLayout root, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnMore, @NonNull CircleImageView ivHeadPortrait,
      @NonNull ImageView ivLike, @NonNull ImageView ivSportAuth,
      @NonNull ImageView ivSportTypeIcon, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llLikeShare, @NonNull LinearLayout llShare,
      @NonNull RecyclerView rcvImg, @NonNull LayoutCourseSimplifyBinding rlCourse,
      @NonNull RelativeLayout rlSport, @NonNull RelativeLayout rlSportDistance,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvContent, @NonNull TextView tvLike, @NonNull TextView tvSportCal,
      @NonNull TextView tvSportDistance, @NonNull TextView tvSportTime, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.root = root;
    this.backButton = btnBack;
    this.moreButton = btnMore;
    this.headPortraitView = ivHeadPortrait;
    this.likeIconView = ivLike;
    this.sportAuthView = ivSportAuth;
    this.sportTypeIconView = ivSportTypeIcon;
    this.likeLayout = llLike;
    this.likeShareLayout = llLikeShare;
    this.shareLayout = llShare;
    this.imageList = rcvImg;
    this.courseLayout = rlCourse;
    this.sportLayout = rlSport;
    this.sportDistanceLayout = rlSportDistance;
    this.titleLayout = rlTitle;
    this.userLayout = rlUser;
    this.contentView = tvContent;
    this.likeView = tvLike;
    this.sportCalView = tvSportCal;
    this.sportDistanceView = tvSportDistance;
    this.sportTimeView = tvSportTime;
    this.timeView = tvTime;
    this.userNameView = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Convenience form that inflates with no parent, so the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater itself attaches nothing; a given parent still
    // supplies layout params for the root, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    // Adds the root as the parent's last child only on request; with false the caller decides when
    // and where to attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks that all required children exist, so an inflated tree missing any of them throws
    // here rather than at a later field access.
    return bind(root);
  }

  /**
   * Walks the required ids in declaration order and casts each found view to its declared type; a
   * view present with the wrong type throws ClassCastException at its cast, while an absent view
   * breaks out of the labelled block.
   */
  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the view that was
    // not found.
    int id;
    // Labelled block used as a single failure exit: every null check breaks here and control falls
    // to the exception below, while only the full success path reaches the return inside.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the children of rootView for the id and returns null when none
      // matches.
      ImageButton btnBack = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageButton btnMore = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv_head_portrait;
      CircleImageView ivHeadPortrait = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_sport_auth;
      ImageView ivSportAuth = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivSportAuth == null) {
        break missingId;
      }

      id = R.id.iv_sport_type_icon;
      ImageView ivSportTypeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivSportTypeIcon == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_like_share;
      LinearLayout llLikeShare = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llLikeShare == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rcv_img;
      RecyclerView rcvImg = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.rl_course;
      // The course area is found as a plain View and then bound with LayoutCourseSimplifyBinding,
      // which checks that included layout's own children and throws its own exception if one of
      // them is absent.
      View rlCourse = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlCourse == null) {
        break missingId;
      }
      LayoutCourseSimplifyBinding binding_rlCourse = LayoutCourseSimplifyBinding.bind(rlCourse);

      id = R.id.rl_sport;
      RelativeLayout rlSport = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlSport == null) {
        break missingId;
      }

      id = R.id.rl_sport_distance;
      RelativeLayout rlSportDistance = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlSportDistance == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_sport_cal;
      TextView tvSportCal = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSportCal == null) {
        break missingId;
      }

      id = R.id.tv_sport_distance;
      TextView tvSportDistance = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSportDistance == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a tree whose top level is another type fails
      // here with ClassCastException even if every child was found.
      return new ActivityDynamicDetailBinding((LinearLayout) rootView, btnBack, btnMore,
          ivHeadPortrait, ivLike, ivSportAuth, ivSportTypeIcon, llLike, llLikeShare, llShare,
          rcvImg, binding_rlCourse, rlSport, rlSportDistance, rlTitle, rlUser, tvContent, tvLike,
          tvSportCal, tvSportDistance, tvSportTime, tvTime, tvUserName);
    }
    // Turns the numeric id into its resource name, for example com.telvaro.paobu:id/tv_time, so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type and message follow the ViewBinding convention for a bound tree that lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
