/*
 * Binds outdoor_result_point_view: a RelativeLayout root with one required TextView. inflate
 * creates the tree detached, adds it to the parent only when asked, and passes it to bind. bind
 * returns the binding or throws a NullPointerException naming the missing id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class OutdoorResultPointViewBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView tvOutdoorResultPoint;

  /**
   * Private, so an instance exists only after bind has found the text view.
   */
  private OutdoorResultPointViewBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView tvOutdoorResultPoint) {
    this.rootView = rootView;
    this.tvOutdoorResultPoint = tvOutdoorResultPoint;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static OutdoorResultPointViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static OutdoorResultPointViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters from that
    // parent, while inflate still returns the root itself for bind.
    View root = inflater.inflate(R.layout.outdoor_result_point_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static OutdoorResultPointViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.tv_outdoor_result_point;
      TextView tvOutdoorResultPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorResultPoint == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if bind receives a view that is
      // not this layout's root type.
      return new OutdoorResultPointViewBinding((RelativeLayout) rootView, tvOutdoorResultPoint);
    }
    // Reached only when tv_outdoor_result_point is absent, so id holds that resource here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
