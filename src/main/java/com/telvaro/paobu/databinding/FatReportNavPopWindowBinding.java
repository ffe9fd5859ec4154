/*
 * Wraps the fat_report_nav_pop_window layout, a LinearLayout root holding three text views, so
 * callers reach recordText, shareText and trendText without their own id lookups. Both inflate
 * overloads end in bind, which looks each view up under the root. It either returns a fully
 * populated binding or throws, naming the first id it could not find.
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

/**
 * A view binding class for the following layout(s):
 * <ul>
 * <li>{@link R.layout#fat_report_nav_pop_window}</li>
 * </ul>
 */
public final class FatReportNavPopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView trendText;

  private FatReportNavPopWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recordText, @NonNull TextView shareText, @NonNull TextView trendText) {
    this.rootView = rootView;
    this.recordText = recordText;
    this.shareText = shareText;
    this.trendText = trendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FatReportNavPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FatReportNavPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // returned view the layout root itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.fat_report_nav_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FatReportNavPopWindowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in a fixed order and id always holds the one being tried, so a break leaves it
    // naming the missing view; with tv_record found but tv_share absent, the exception names
    // tv_share and tv_trend is never checked.
    missingId: {
      id = R.id.tv_record;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_trend;
      TextView trendText = ViewBindings.findChildViewById(rootView, id);
      if (trendText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FatReportNavPopWindowBinding((LinearLayout) rootView, recordText, shareText,
          trendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
