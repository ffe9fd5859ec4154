/*
 * Wraps the screen-lock layout so callers reach its views through typed fields. The inflate
 * overloads build the layout and pass its root to bind. bind looks up eight required descendants
 * by id and throws if any is absent, so a returned binding always holds every view. The root
 * itself is cast to RelativeLayout and stored twice, as rootView for getRoot and as
 * activityScreenLock.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ActivityScreenLockBinding implements ViewBinding {
  /**
   * Holds the same object as activityScreenLock, because bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityScreenLock;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView outdoorNormalDuration;

  @NonNull
  public final TextView outdoorNormalPace;

  @NonNull
  public final TextView outdoorPaceNormalContent;

  @NonNull
  public final TextView pause;

  private ActivityScreenLockBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityScreenLock, @NonNull ImageView iv,
      @NonNull LinearLayout llSpeed, @NonNull LinearLayout llTitle,
      @NonNull TextView tvDistance, @NonNull TextView tvOutdoorNormalDuration,
      @NonNull TextView tvOutdoorNormalPace, @NonNull TextView tvOutdoorPaceNormalContent,
      @NonNull TextView tvPause) {
    this.rootView = rootView;
    this.activityScreenLock = activityScreenLock;
    this.image = iv;
    this.speedLayout = llSpeed;
    this.titleLayout = llTitle;
    this.distance = tvDistance;
    this.outdoorNormalDuration = tvOutdoorNormalDuration;
    this.outdoorNormalPace = tvOutdoorNormalPace;
    this.outdoorPaceNormalContent = tvOutdoorPaceNormalContent;
    this.pause = tvPause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to true would return the parent rather than the layout root.
    // Inflating with false still lets the parent supply layout params, and adding the view
    // separately keeps root as the view that bind receives.
    View root = inflater.inflate(R.layout.activity_screen_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenLockBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break out of the missingId block it still
    // names the view that was not found.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here rather than the missing-view
      // exception.
      RelativeLayout activityScreenLock = (RelativeLayout) rootView;

      id = R.id.iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_normal_duration;
      TextView outdoorNormalDuration = ViewBindings.findChildViewById(rootView, id);
      if (outdoorNormalDuration == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_normal_pace;
      TextView outdoorNormalPace = ViewBindings.findChildViewById(rootView, id);
      if (outdoorNormalPace == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_pace_normal_content;
      TextView outdoorPaceNormalContent = ViewBindings.findChildViewById(rootView, id);
      if (outdoorPaceNormalContent == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      TextView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      return new ActivityScreenLockBinding((RelativeLayout) rootView, activityScreenLock, image,
          speedLayout, titleLayout, distance, outdoorNormalDuration, outdoorNormalPace,
          outdoorPaceNormalContent, pause);
    }
    // Example: if ll_title is absent, id still holds R.id.ll_title, and the message ends with its
    // full package:id/ll_title resource name. The lookups after ll_title never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
