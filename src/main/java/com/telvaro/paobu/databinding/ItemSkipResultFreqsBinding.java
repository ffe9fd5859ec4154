/*
 * Binds the three TextViews of the item_skip_result_freqs layout, which sits under a
 * RelativeLayout root. The inflate overloads inflate the layout, optionally add it to a parent,
 * and pass the root on to bind. bind resolves the three children by id and returns a holder only
 * if all three exist. Otherwise it throws NullPointerException naming the first missing id.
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

public final class ItemSkipResultFreqsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSkipResultFreqCount;

  @NonNull
  public final TextView tvSkipResultFreqDuration;

  @NonNull
  public final TextView tvSkipResultFreqTrip;

  private ItemSkipResultFreqsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSkipResultFreqCount, @NonNull TextView tvSkipResultFreqDuration,
      @NonNull TextView tvSkipResultFreqTrip) {
    this.rootView = rootView;
    this.tvSkipResultFreqCount = tvSkipResultFreqCount;
    this.tvSkipResultFreqDuration = tvSkipResultFreqDuration;
    this.tvSkipResultFreqTrip = tvSkipResultFreqTrip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkipResultFreqsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no LayoutParams are derived for the root and it stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkipResultFreqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. attachToParent true then calls
    // addView on the parent, which must not be null.
    View root = inflater.inflate(R.layout.item_skip_result_freqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkipResultFreqsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before every lookup so the failure path can name the view that was not
      // found. Lookups stop at the first null.
      id = R.id.tv_skip_result_freq_count;
      TextView tvSkipResultFreqCount = rootView.findViewById(id);
      if (tvSkipResultFreqCount == null) {
        break missingId;
      }

      id = R.id.tv_skip_result_freq_duration;
      TextView tvSkipResultFreqDuration = rootView.findViewById(id);
      if (tvSkipResultFreqDuration == null) {
        break missingId;
      }

      id = R.id.tv_skip_result_freq_trip;
      TextView tvSkipResultFreqTrip = rootView.findViewById(id);
      if (tvSkipResultFreqTrip == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, or it throws ClassCastException.
      return new ItemSkipResultFreqsBinding((RelativeLayout) rootView, tvSkipResultFreqCount,
          tvSkipResultFreqDuration, tvSkipResultFreqTrip);
    }
    // Reached only when a lookup returned null, with id holding that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
