/*
 * Holds typed references into the activity_count_down_time layout, a RelativeLayout root with one
 * TextView. Both inflate overloads inflate the layout detached and then call bind. bind looks the
 * text view up by id and throws with the resource name if it is absent.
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
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class CountDownTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countDownTimeOutdoor;

  private CountDownTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCountDownTimeOutdoor) {
    this.rootView = rootView;
    this.countDownTimeOutdoor = tvCountDownTimeOutdoor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_count_down_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_count_down_time_outdoor;
      TextView countDownTimeOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimeOutdoor == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CountDownTimeBinding((RelativeLayout) rootView, countDownTimeOutdoor);
    }
    // id still holds the lookup that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
