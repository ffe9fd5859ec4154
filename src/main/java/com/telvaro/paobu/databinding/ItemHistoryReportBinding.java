/*
 * Gives typed access to the views of the item_history_report layout: a LinearLayout root holding
 * an ImageView, a nested LinearLayout, three TextViews and a plain View. inflate creates the
 * hierarchy and delegates to bind. bind can also be used on a view inflated elsewhere, and it
 * resolves all six children or throws.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class ItemHistoryReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llHistoryReport;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * Called only from bind once all six lookups have succeeded. The references cannot change
   * afterwards because every field is final.
   */
  private ItemHistoryReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull LinearLayout llHistoryReport, @NonNull TextView tvDate, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llHistoryReport = llHistoryReport;
    this.tvDate = tvDate;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root suitable layout params. Keeping attach false
    // makes the return value the item root instead of the parent.
    View root = inflater.inflate(R.layout.item_history_report, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, and this needs a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryReportBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_history_report;
      LinearLayout llHistoryReport = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryReport == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are absent the error reports the first
      // one in this sequence.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The passed view must itself be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemHistoryReportBinding((LinearLayout) rootView, ivMore, llHistoryReport, tvDate,
          tvState, tvTime, viewLine);
    }
    // getResourceName turns the failing int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
