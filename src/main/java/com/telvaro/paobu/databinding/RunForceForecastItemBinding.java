/*
 * View binding for layout_run_force_forecast_item, whose LinearLayout root holds a title layout
 * and distance, speed and time text views. inflate inflates the layout detached, attaches it to
 * the parent only when asked, and then calls bind. bind looks up the four children in a fixed
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class RunForceForecastItemBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutForecastTitle;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  private RunForceForecastItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutForecastTitle, @NonNull TextView tvDistance,
      @NonNull TextView tvSpeed, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layoutForecastTitle = layoutForecastTitle;
    this.tvDistance = tvDistance;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunForceForecastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunForceForecastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the item root itself; a true value would return the
    // parent instead.
    View root = inflater.inflate(R.layout.layout_run_force_forecast_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunForceForecastItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in order layout_forecast_title, tv_distance, tv_speed, tv_time; the first null
    // breaks out with id still holding that view's id.
    missingId: {
      id = R.id.layout_forecast_title;
      LinearLayout layoutForecastTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutForecastTitle == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all four lookups return a view.
      return new RunForceForecastItemBinding((LinearLayout) rootView, layoutForecastTitle,
          tvDistance, tvSpeed, tvTime);
    }
    // id is the one that failed. If tv_speed is missing, for instance, the message names tv_speed
    // and tv_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
