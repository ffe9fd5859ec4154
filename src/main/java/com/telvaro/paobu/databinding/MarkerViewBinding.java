/*
 * Gives typed access to layout_marker_view, whose RelativeLayout root holds a single TextView.
 * inflate and inflateAndAttach both finish in bind, which looks up that one view by id. If the
 * view is absent, bind throws a NullPointerException naming the id, so tvContentMarkerView is
 * never null on a built instance.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

public final class MarkerViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContentMarkerView;

  private MarkerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContentMarkerView) {
    this.rootView = rootView;
    this.tvContentMarkerView = tvContentMarkerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static MarkerViewBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout parameters. Attaching is done separately below,
    // so bind always receives the marker's own RelativeLayout root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MarkerViewBinding.bind(root);
  }

  @NonNull
  public static MarkerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content_marker_view;
      TextView tvContentMarkerView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvContentMarkerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the supplied root is not a RelativeLayout.
      return new MarkerViewBinding((RelativeLayout) rootView, tvContentMarkerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
