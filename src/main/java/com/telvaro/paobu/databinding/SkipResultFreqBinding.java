/*
 * Binds the item_skip_result_freqs layout, a RelativeLayout with three TextViews. The public
 * fields have shorter names than the ids used to find them: freqCount, freqDuration and freqTrip
 * come from tv_skip_result_freq_count, tv_skip_result_freq_duration and tv_skip_result_freq_trip.
 * inflate builds the views, and bind checks all three before constructing the binding.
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

public final class SkipResultFreqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView freqCount;

  @NonNull
  public final TextView freqDuration;

  @NonNull
  public final TextView freqTrip;

  /**
   * Parameters are named after the ids and stored under the shorter field names.
   */
  private SkipResultFreqBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSkipResultFreqCount, @NonNull TextView tvSkipResultFreqDuration,
      @NonNull TextView tvSkipResultFreqTrip) {
    this.rootView = rootView;
    this.freqCount = tvSkipResultFreqCount;
    this.freqDuration = tvSkipResultFreqDuration;
    this.freqTrip = tvSkipResultFreqTrip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipResultFreqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkipResultFreqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent. With false, parent only supplies layout
    // parameters and the caller adds the view.
    View root = inflater.inflate(R.layout.item_skip_result_freqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkipResultFreqBinding bind(@NonNull View rootView) {
    int id;
    // A missing child ends the block early with id left on that child. For instance, a layout
    // lacking tv_skip_result_freq_trip throws an error naming that id.
    missingId: {
      id = R.id.tv_skip_result_freq_count;
      TextView tvSkipResultFreqCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipResultFreqCount == null) {
        break missingId;
      }

      id = R.id.tv_skip_result_freq_duration;
      TextView tvSkipResultFreqDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipResultFreqDuration == null) {
        break missingId;
      }

      id = R.id.tv_skip_result_freq_trip;
      TextView tvSkipResultFreqTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipResultFreqTrip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SkipResultFreqBinding((RelativeLayout) rootView, tvSkipResultFreqCount,
          tvSkipResultFreqDuration, tvSkipResultFreqTrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
