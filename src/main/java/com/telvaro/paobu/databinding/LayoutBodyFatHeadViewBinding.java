/*
 * Holds typed references to eight child views of the body fat head layout plus its LinearLayout
 * root, so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree from the layout resource and hands its root to bind. bind looks up every required view and
 * builds the binding only when all of them are present. The constructor is private and every field
 * is final, so a binding exists only after bind succeeds, and its references stay fixed to the
 * views found then.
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

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.MyListView;

public final class LayoutBodyFatHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivBodyRecordLeft;

  @NonNull
  public final ImageView ivBodyRecordRight;

  @NonNull
  public final LinearLayout llBodyFatNull;

  @NonNull
  public final MyListView lvBodyFatRecord;

  @NonNull
  public final SmartRefreshLayout smartRefreshBody;

  @NonNull
  public final TextView tvBodyFatRecordDate;

  /**
   * Reached only from bind, which has already checked that each argument is non-null.
   */
  private LayoutBodyFatHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView ivBodyRecordLeft, @NonNull ImageView ivBodyRecordRight,
      @NonNull LinearLayout llBodyFatNull, @NonNull MyListView lvBodyFatRecord,
      @NonNull SmartRefreshLayout smartRefreshBody, @NonNull TextView tvBodyFatRecordDate) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivBodyRecordLeft = ivBodyRecordLeft;
    this.ivBodyRecordRight = ivBodyRecordRight;
    this.llBodyFatNull = llBodyFatNull;
    this.lvBodyFatRecord = lvBodyFatRecord;
    this.smartRefreshBody = smartRefreshBody;
    this.tvBodyFatRecordDate = tvBodyFatRecordDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyFatHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyFatHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false because inflating with attach true would return the parent
    // instead of the new root, and bind needs the root; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_body_fat_head_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyFatHeadViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so a view may sit at any depth. The
      // order of these checks decides which ID is reported when several views are absent.
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_body_record_left;
      ImageView ivBodyRecordLeft = rootView.findViewById(id);
      if (ivBodyRecordLeft == null) {
        break missingId;
      }

      id = R.id.iv_body_record_right;
      ImageView ivBodyRecordRight = rootView.findViewById(id);
      if (ivBodyRecordRight == null) {
        break missingId;
      }

      id = R.id.ll_body_fat_null;
      LinearLayout llBodyFatNull = rootView.findViewById(id);
      if (llBodyFatNull == null) {
        break missingId;
      }

      id = R.id.lv_body_fat_record;
      MyListView lvBodyFatRecord = rootView.findViewById(id);
      if (lvBodyFatRecord == null) {
        break missingId;
      }

      id = R.id.smartRefreshBody;
      SmartRefreshLayout smartRefreshBody = rootView.findViewById(id);
      if (smartRefreshBody == null) {
        break missingId;
      }

      id = R.id.tv_body_fat_record_date;
      TextView tvBodyFatRecordDate = rootView.findViewById(id);
      if (tvBodyFatRecordDate == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutBodyFatHeadViewBinding((LinearLayout) rootView, calendarLayout, calendarView,
          ivBodyRecordLeft, ivBodyRecordRight, llBodyFatNull, lvBodyFatRecord, smartRefreshBody,
          tvBodyFatRecordDate);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if only the
    // calendar view is absent, the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
