/*
 * Gives typed access to R.layout.activity_count_down_time, whose RelativeLayout root holds one
 * TextView. The inflate methods build the tree and pass its root to bind. bind finds the TextView
 * by id and either returns the binding or throws naming the missing id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

public final class ActivityCountDownTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCountDownTimeOutdoor;

  private ActivityCountDownTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCountDownTimeOutdoor) {
    this.rootView = rootView;
    this.tvCountDownTimeOutdoor = tvCountDownTimeOutdoor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. Inflation itself never attaches, so root stays
   * the inflated view.
   */
  @NonNull
  public static ActivityCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_count_down_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountDownTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.tv_count_down_time_outdoor;
      TextView tvCountDownTimeOutdoor = rootView.findViewById(id);
      if (tvCountDownTimeOutdoor == null) {
        break missingId;
      }

      // Reached only when the TextView was found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityCountDownTimeBinding((RelativeLayout) rootView, tvCountDownTimeOutdoor);
    }
    // The id is converted to its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
