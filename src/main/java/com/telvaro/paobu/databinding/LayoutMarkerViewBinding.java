/*
 * Wraps the layout_marker_view layout in an object that holds its RelativeLayout root and its
 * single TextView. Callers either inflate a fresh copy, which always ends in bind, or call bind on
 * a view tree they already have; bind looks up the text view by ID and builds the object, or
 * throws if the view is absent.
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

@SuppressWarnings("all")
public final class LayoutMarkerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContentMarkerView;

  private LayoutMarkerViewBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches the view itself; a given parent only supplies
    // layout parameters. Attaching happens in the addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_content_marker_view;
      TextView tvContentMarkerView = rootView.findViewById(id);
      if (tvContentMarkerView == null) {
        break missingId;
      }

      // The cast assumes the root handed to bind is a RelativeLayout; any other root type fails
      // here with ClassCastException.
      return new LayoutMarkerViewBinding((RelativeLayout) rootView, tvContentMarkerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
