/*
 * Binds the dynamic head layout, whose LinearLayout root holds a single required TextView for a
 * number. inflate passes the inflated root to bind, which finds that TextView by id and builds the
 * instance. If the TextView is absent, bind throws a NullPointerException carrying the id's
 * resource name.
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

public final class LayoutDynamicHeadBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDynamicNum;

  private LayoutDynamicHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDynamicNum) {
    this.rootView = rootView;
    this.tvDynamicNum = tvDynamicNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added with addView only when attachToParent is true,
    // in which case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_dynamic_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicHeadBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_dynamic_num;
      TextView tvDynamicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutDynamicHeadBinding((LinearLayout) rootView, tvDynamicNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
