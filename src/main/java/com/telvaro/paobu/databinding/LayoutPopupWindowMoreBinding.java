/*
 * Binds the "more" popup layout: a RelativeLayout root around a LinearLayout panel with cancel,
 * share and tip-off text views. inflate builds the root unattached and adds it to the parent only
 * when asked. bind finds the four children in a fixed order and throws a NullPointerException
 * naming the first missing id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

public final class LayoutPopupWindowMoreBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTipOff;

  private LayoutPopupWindowMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout popLayout, @NonNull TextView tvCancel, @NonNull TextView tvShare,
      @NonNull TextView tvTipOff) {
    this.rootView = rootView;
    this.popLayout = popLayout;
    this.tvCancel = tvCancel;
    this.tvShare = tvShare;
    this.tvTipOff = tvTipOff;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupWindowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupWindowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root use parent's layout params; the
    // addView call afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_window_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupWindowMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go pop_layout, tv_cancel, tv_share, tv_tip_off. With all present the block
      // returns, so the exception below is reached only after a break.
      id = R.id.pop_layout;
      LinearLayout popLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tip_off;
      TextView tvTipOff = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTipOff == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; binding a view of another class fails here with a
      // ClassCastException.
      return new LayoutPopupWindowMoreBinding((RelativeLayout) rootView, popLayout, tvCancel,
          tvShare, tvTipOff);
    }
    // Resolves the numeric id to its resource name so the message shows the layout's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
