/*
 * Holds typed, final references to the views of the activity_skipping layout: back and stop
 * controls, a countdown panel, a large data panel and rows of workout figures. inflate inflates
 * the layout and passes its root to bind, and bind can also be called on a tree that already
 * exists. bind looks up all fifteen views in a fixed order and constructs the binding only when
 * every one is found; otherwise it throws with the first missing id's resource name. getRoot
 * returns the RelativeLayout root to place on screen.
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

import com.telvaro.paobu.R;

public final class ActivitySkippingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object given to bind, not a
   * copy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtnSkippingBack;

  @NonNull
  public final ImageView ivSkippingStop;

  @NonNull
  public final LinearLayout llSkippingData;

  /**
   * A nested RelativeLayout, separate from the root; it and rlSkipBigData are found by id like the
   * text views.
   */
  @NonNull
  public final RelativeLayout rlCountDownTimeSkipping;

  @NonNull
  public final RelativeLayout rlSkipBigData;

  @NonNull
  public final TextView tvCountDownTimeSkipping;

  @NonNull
  public final TextView tvOutdoorNormalCal;

  @NonNull
  public final TextView tvOutdoorNormalDuration;

  @NonNull
  public final TextView tvOutdoorNormalPace;

  @NonNull
  public final TextView tvOutdoorPaceNormalContent;

  @NonNull
  public final TextView tvSkippingBigContent;

  @NonNull
  public final TextView tvSkippingBigDate;

  @NonNull
  public final TextView tvSkippingConnectStatus;

  @NonNull
  public final TextView tvSkippingDurationContent;

  @NonNull
  public final TextView tvSkippingTitle;

  private ActivitySkippingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtnSkippingBack, @NonNull ImageView ivSkippingStop,
      @NonNull LinearLayout llSkippingData, @NonNull RelativeLayout rlCountDownTimeSkipping,
      @NonNull RelativeLayout rlSkipBigData, @NonNull TextView tvCountDownTimeSkipping,
      @NonNull TextView tvOutdoorNormalCal, @NonNull TextView tvOutdoorNormalDuration,
      @NonNull TextView tvOutdoorNormalPace, @NonNull TextView tvOutdoorPaceNormalContent,
      @NonNull TextView tvSkippingBigContent, @NonNull TextView tvSkippingBigDate,
      @NonNull TextView tvSkippingConnectStatus, @NonNull TextView tvSkippingDurationContent,
      @NonNull TextView tvSkippingTitle) {
    this.rootView = rootView;
    this.ibtnSkippingBack = ibtnSkippingBack;
    this.ivSkippingStop = ivSkippingStop;
    this.llSkippingData = llSkippingData;
    this.rlCountDownTimeSkipping = rlCountDownTimeSkipping;
    this.rlSkipBigData = rlSkipBigData;
    this.tvCountDownTimeSkipping = tvCountDownTimeSkipping;
    this.tvOutdoorNormalCal = tvOutdoorNormalCal;
    this.tvOutdoorNormalDuration = tvOutdoorNormalDuration;
    this.tvOutdoorNormalPace = tvOutdoorNormalPace;
    this.tvOutdoorPaceNormalContent = tvOutdoorPaceNormalContent;
    this.tvSkippingBigContent = tvSkippingBigContent;
    this.tvSkippingBigDate = tvSkippingBigDate;
    this.tvSkippingConnectStatus = tvSkippingConnectStatus;
    this.tvSkippingDurationContent = tvSkippingDurationContent;
    this.tvSkippingTitle = tvSkippingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // No work beyond returning the stored root; repeated calls return the same object.
    return rootView;
  }

  @NonNull
  public static ActivitySkippingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false so that the returned view is the layout's root, which
    // bind needs; the parent, if any, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_skipping, parent, false);
    // Attaching manually needs a non-null parent; passing true with a null parent makes addView
    // fail before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkippingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, and leaves id holding
    // the id that failed. Because checks run in order, a layout missing both tv_outdoor_normal_cal
    // and tv_skipping_title reports only tv_outdoor_normal_cal.
    missingId: {
      id = R.id.ibtn_skipping_back;
      // findViewById searches this view and its descendants; if the found view is not the declared
      // type, the assignment throws ClassCastException rather than taking the missing-view path.
      ImageButton ibtnSkippingBack = rootView.findViewById(id);
      if (ibtnSkippingBack == null) {
        break missingId;
      }

      id = R.id.iv_skipping_stop;
      ImageView ivSkippingStop = rootView.findViewById(id);
      if (ivSkippingStop == null) {
        break missingId;
      }

      id = R.id.ll_skipping_data;
      LinearLayout llSkippingData = rootView.findViewById(id);
      if (llSkippingData == null) {
        break missingId;
      }

      id = R.id.rl_count_down_time_skipping;
      // The declared type here is RelativeLayout, so a view with this id of another class fails
      // this assignment.
      RelativeLayout rlCountDownTimeSkipping = rootView.findViewById(id);
      if (rlCountDownTimeSkipping == null) {
        break missingId;
      }

      id = R.id.rl_skip_big_data;
      RelativeLayout rlSkipBigData = rootView.findViewById(id);
      if (rlSkipBigData == null) {
        break missingId;
      }

      id = R.id.tv_count_down_time_skipping;
      TextView tvCountDownTimeSkipping = rootView.findViewById(id);
      if (tvCountDownTimeSkipping == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_normal_cal;
      TextView tvOutdoorNormalCal = rootView.findViewById(id);
      if (tvOutdoorNormalCal == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_normal_duration;
      TextView tvOutdoorNormalDuration = rootView.findViewById(id);
      if (tvOutdoorNormalDuration == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_normal_pace;
      TextView tvOutdoorNormalPace = rootView.findViewById(id);
      if (tvOutdoorNormalPace == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_pace_normal_content;
      TextView tvOutdoorPaceNormalContent = rootView.findViewById(id);
      if (tvOutdoorPaceNormalContent == null) {
        break missingId;
      }

      id = R.id.tv_skipping_big_content;
      TextView tvSkippingBigContent = rootView.findViewById(id);
      if (tvSkippingBigContent == null) {
        break missingId;
      }

      id = R.id.tv_skipping_big_date;
      TextView tvSkippingBigDate = rootView.findViewById(id);
      if (tvSkippingBigDate == null) {
        break missingId;
      }

      id = R.id.tv_skipping_connect_status;
      TextView tvSkippingConnectStatus = rootView.findViewById(id);
      if (tvSkippingConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_skipping_duration_content;
      TextView tvSkippingDurationContent = rootView.findViewById(id);
      if (tvSkippingDurationContent == null) {
        break missingId;
      }

      id = R.id.tv_skipping_title;
      TextView tvSkippingTitle = rootView.findViewById(id);
      if (tvSkippingTitle == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups returned non-null. The cast expects the root passed to
      // bind to be a RelativeLayout; a different root throws ClassCastException here.
      return new ActivitySkippingBinding((RelativeLayout) rootView, ibtnSkippingBack,
          ivSkippingStop, llSkippingData, rlCountDownTimeSkipping, rlSkipBigData,
          tvCountDownTimeSkipping, tvOutdoorNormalCal, tvOutdoorNormalDuration, tvOutdoorNormalPace,
          tvOutdoorPaceNormalContent, tvSkippingBigContent, tvSkippingBigDate,
          tvSkippingConnectStatus, tvSkippingDurationContent, tvSkippingTitle);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the message
    // identifies the view, for example one ending in id/tv_skipping_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name, so a layout that lacks a required view fails
    // as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
