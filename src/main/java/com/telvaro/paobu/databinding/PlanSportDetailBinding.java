/*
 * Binds the views of the activity_plan_sport_detail layout to typed final fields. Either inflate
 * overload inflates the layout without attaching it, optionally adds it to a parent, then calls
 * bind, which looks up fourteen ids in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. There are no included layouts, so every view is found directly by this
 * class.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * Final, with a private constructor, so instances come only from inflate or bind.
 */
public final class PlanSportDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnSportDetailBack;

  @NonNull
  public final ImageView ivSportPreload;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llStartSport;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCourseDetailStartPlay;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseSubname;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvFormalTrain;

  @NonNull
  public final TextView tvStretch;

  @NonNull
  public final TextView tvWarmup;

  /**
   * Typed as plain View, so any view class under v_line passes the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Parameter order must match the call at the end of bind; with eight TextViews in a row, a
   * swapped argument would still compile.
   */
  private PlanSportDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnSportDetailBack, @NonNull ImageView ivSportPreload,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llStartSport,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAttention,
      @NonNull TextView tvCourseDetailStartPlay, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseSubname, @NonNull TextView tvCourseTime,
      @NonNull TextView tvFormalTrain, @NonNull TextView tvStretch, @NonNull TextView tvWarmup,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnSportDetailBack = btnSportDetailBack;
    this.ivSportPreload = ivSportPreload;
    this.llBottomBtn = llBottomBtn;
    this.llStartSport = llStartSport;
    this.rlTitle = rlTitle;
    this.tvAttention = tvAttention;
    this.tvCourseDetailStartPlay = tvCourseDetailStartPlay;
    this.tvCourseName = tvCourseName;
    this.tvCourseSubname = tvCourseSubname;
    this.tvCourseTime = tvCourseTime;
    this.tvFormalTrain = tvFormalTrain;
    this.tvStretch = tvStretch;
    this.tvWarmup = tvWarmup;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanSportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root is returned, then adds it itself;
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static PlanSportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_sport_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so on a missing id the root is already in parent when bind throws.
    return bind(root);
  }

  /**
   * Any lookup failure throws, so the method never returns null; with several views missing, only
   * the first in check order is named.
   */
  @NonNull
  public static PlanSportDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = R.id.btn_sport_detail_back;
      ImageButton btnSportDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSportDetailBack == null) {
        break missingId;
      }

      id = R.id.iv_sport_preload;
      ImageView ivSportPreload = ViewBindings.findChildViewById(rootView, id);
      if (ivSportPreload == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_start_sport;
      LinearLayout llStartSport = ViewBindings.findChildViewById(rootView, id);
      if (llStartSport == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_start_play;
      TextView tvCourseDetailStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDetailStartPlay == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_subname;
      TextView tvCourseSubname = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseSubname == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTime == null) {
        break missingId;
      }

      // The resource id is spelled tv_formalTrain, with a capital T, unlike the other ids here; a
      // rename in the layout must be matched on this line.
      id = R.id.tv_formalTrain;
      TextView tvFormalTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvFormalTrain == null) {
        break missingId;
      }

      id = R.id.tv_stretch;
      TextView tvStretch = ViewBindings.findChildViewById(rootView, id);
      if (tvStretch == null) {
        break missingId;
      }

      id = R.id.tv_warmup;
      TextView tvWarmup = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmup == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout, or ClassCastException is
      // thrown after all lookups succeed.
      return new PlanSportDetailBinding((RelativeLayout) rootView, btnSportDetailBack,
          ivSportPreload, llBottomBtn, llStartSport, rlTitle, tvAttention, tvCourseDetailStartPlay,
          tvCourseName, tvCourseSubname, tvCourseTime, tvFormalTrain, tvStretch, tvWarmup, vLine);
    }
    // Converts the failing id into its resource name for the exception message, as in
    // com.telvaro.paobu:id/tv_warmup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
