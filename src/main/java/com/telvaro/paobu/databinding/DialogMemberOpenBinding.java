/*
 * Binds a dialog layout with two TextViews, tv_close and tv_open, under a LinearLayout root.
 * inflate builds the tree from R.layout.layout_dialog_member_open, and bind finds both views by
 * id. It throws a NullPointerException naming whichever view is found missing first.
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

public final class DialogMemberOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOpen;

  private DialogMemberOpenBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent supplies only layout parameters. The root is added to
    // parent afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_member_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberOpenBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // tv_close is checked before tv_open, so if both are absent only tv_close appears in the
    // message.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the bound root to be one.
      return new DialogMemberOpenBinding((LinearLayout) rootView, tvClose, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
