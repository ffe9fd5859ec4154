/*
 * View binding for the toast_to_stop layout, which needs only one child, tv_toast, under a
 * RelativeLayout root. Both inflate overloads route into bind. bind throws a NullPointerException
 * naming tv_toast if that view is absent, and it casts the root, so a root of another type fails
 * with a ClassCastException.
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

public final class ToastToStopBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView tvToast;

  private ToastToStopBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView tvToast) {
    this.rootView = rootView;
    this.tvToast = tvToast;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ToastToStopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ToastToStopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching is then done by
    // hand, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.toast_to_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ToastToStopBinding bind(@androidx.annotation.NonNull View rootView) {
    TextView tvToast = ViewBindings.findChildViewById(rootView, R.id.tv_toast);
    if (tvToast == null) {
      // Resolves the id to its resource name, so the message ends in id/tv_toast rather than a raw
      // number.
      String missingId = rootView.getResources().getResourceName(R.id.tv_toast);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToastToStopBinding((RelativeLayout) rootView, tvToast);
  }
}
