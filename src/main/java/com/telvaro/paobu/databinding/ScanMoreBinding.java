/*
 * Inflates the scan-more layout, or wraps a view that is already inflated, and holds its
 * RelativeLayout root and two TextViews. Both inflate methods go through bind, which looks up each
 * child by id and fails with the missing id's resource name.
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
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ScanMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView scanMore;

  @NonNull
  public final TextView scanTitle;

  private ScanMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView scanMore,
      @NonNull TextView scanTitle) {
    this.rootView = rootView;
    this.scanMore = scanMore;
    this.scanTitle = scanTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates without attaching so the layout still gets its parent's LayoutParams.
    // Attaching is done on the next line, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_scan_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break lets the code after the block name
    // the first view that was missing.
    missingId: {
      id = R.id.scan_more;
      TextView scanMore = ViewBindings.findChildViewById(rootView, id);
      if (scanMore == null) {
        break missingId;
      }

      id = R.id.scan_title;
      TextView scanTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTitle == null) {
        break missingId;
      }

      return new ScanMoreBinding((RelativeLayout) rootView, scanMore, scanTitle);
    }
    // Is reached only when a child lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
