/*
 * Wraps the layout_badge_show layout in a view-binding holder with a LinearLayout root and six
 * child views, one of them an ImageButton. Both inflate overloads inflate without attaching, add
 * the root to the parent only when asked, and call bind. bind looks up all six children in a fixed
 * order and either builds the holder or throws an exception naming the first missing id, so a
 * returned instance has no null views.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LayoutBadgeShowBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView btn;

  @androidx.annotation.NonNull
  public final ImageButton btnClose;

  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final TextView tvDetail;

  @androidx.annotation.NonNull
  public final TextView tvTime;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  private LayoutBadgeShowBinding(@androidx.annotation.NonNull LinearLayout rootLayout,
      @androidx.annotation.NonNull TextView btn, @androidx.annotation.NonNull ImageButton btnClose,
      @androidx.annotation.NonNull ImageView image, @androidx.annotation.NonNull TextView tvDetail,
      @androidx.annotation.NonNull TextView tvTime, @androidx.annotation.NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btn = btn;
    this.btnClose = btnClose;
    this.image = image;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static LayoutBadgeShowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutBadgeShowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here is always false: with true, LayoutInflater returns the parent rather than the
    // inflated layout, which bind needs. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_badge_show, parent, false);
    // Attaching requires a non-null parent, or addView throws a NullPointerException; the
    // one-argument inflate passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutBadgeShowBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in the order btn, btn_close, image, tv_detail, tv_time, tv_title, and the first
    // null result breaks out with id still set to that lookup. For example, if image is absent,
    // btn and btn_close are found, the message names image, and the last three ids are never
    // looked up.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new LayoutBadgeShowBinding((LinearLayout) rootView, btn, btnClose, image, tvDetail,
          tvTime, tvTitle);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
