/*
 * View binding for item_date_report_recycler that holds the root LinearLayout and three required
 * children. inflate builds the tree and hands it to bind. bind looks each child up by ID and
 * either returns a binding or throws, naming the first ID it could not find.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ItemDateReportRecyclerBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final RelativeLayout item;

  @androidx.annotation.NonNull
  public final LinearLayout llDateRecycler;

  @androidx.annotation.NonNull
  public final CheckedTextView tvDateBg;

  @androidx.annotation.NonNull
  public final CheckedTextView tvDateRecycle;

  private ItemDateReportRecyclerBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull RelativeLayout item, @androidx.annotation.NonNull LinearLayout llDateRecycler,
      @androidx.annotation.NonNull CheckedTextView tvDateBg,
      @androidx.annotation.NonNull CheckedTextView tvDateRecycle) {
    this.rootView = rootView;
    this.item = item;
    this.llDateRecycler = llDateRecycler;
    this.tvDateBg = tvDateBg;
    this.tvDateRecycle = tvDateRecycle;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemDateReportRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemDateReportRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. The view is
    // added afterwards when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_date_report_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemDateReportRecyclerBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the view that was
    // missing. For example, if tv_date_recycle is absent, item and tv_date_bg are found and the
    // message names tv_date_recycle.
    missingId: {
      id = R.id.item;
      RelativeLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The llDateRecycler field is the root itself, not a child, so no lookup can fail for it. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llDateRecycler = (LinearLayout) rootView;

      id = R.id.tv_date_bg;
      CheckedTextView tvDateBg = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBg == null) {
        break missingId;
      }

      id = R.id.tv_date_recycle;
      CheckedTextView tvDateRecycle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRecycle == null) {
        break missingId;
      }

      return new ItemDateReportRecyclerBinding((LinearLayout) rootView, item, llDateRecycler,
          tvDateBg, tvDateRecycle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
