/*
 * Binds the views of R.layout.layout_sport_simplify, an image and three text views under a
 * RelativeLayout root, to typed final fields. inflate and inflateWithParent inflate the layout and
 * pass its root to bind. bind resolves four ids in order and throws a NullPointerException naming
 * the first one missing.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * R.layout.layout_sport_simplify binding.
 * Provides typed view references without DataBinding.
 */
public final class LayoutSportSimplifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSportType;

  /**
   * Same object as rootView: bind assigns the root itself here, so the two fields always refer to
   * one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutSimplify;

  @NonNull
  public final TextView tvSportDistance;

  @NonNull
  public final TextView tvSportRecordCal;

  @NonNull
  public final TextView tvSportRecordTime;

  private LayoutSportSimplifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSportType, @NonNull RelativeLayout layoutSimplify,
      @NonNull TextView tvSportDistance, @NonNull TextView tvSportRecordCal,
      @NonNull TextView tvSportRecordTime) {
    this.rootView = rootView;
    this.ivSportType = ivSportType;
    this.layoutSimplify = layoutSimplify;
    this.tvSportDistance = tvSportDistance;
    this.tvSportRecordCal = tvSportRecordCal;
    this.tvSportRecordTime = tvSportRecordTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportSimplifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static LayoutSportSimplifyBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind gets the layout root rather than the parent.
    // Attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View rootView = inflater.inflate(R.layout.layout_sport_simplify, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutSportSimplifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_sport_type;
      ImageView ivSportType = ViewBindings.findChildViewById(rootView, id);
      if (ivSportType == null) {
        break missingId;
      }

      // This field is the root itself, cast directly rather than searched for, since
      // findChildViewById only looks at descendants and never returns rootView. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutSimplify = (RelativeLayout) rootView;

      id = R.id.tv_sport_distance;
      TextView tvSportDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDistance == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_cal;
      TextView tvSportRecordCal = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordCal == null) {
        break missingId;
      }

      id = R.id.tv_sport_record_time;
      TextView tvSportRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportRecordTime == null) {
        break missingId;
      }

      return new LayoutSportSimplifyBinding((RelativeLayout) rootView, ivSportType, layoutSimplify,
          tvSportDistance, tvSportRecordCal, tvSportRecordTime);
    }
    // Reached only after a break, with id holding the first lookup that failed. For example, if
    // tv_sport_distance and tv_sport_record_time are both absent, the message names
    // tv_sport_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
