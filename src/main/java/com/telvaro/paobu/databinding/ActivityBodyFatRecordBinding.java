/*
 * Gives typed access to the views of R.layout.activity_body_fat_record. The inflate methods build
 * the view tree and pass its root to bind. bind looks up each of eight child views by id and hands
 * them, with the root, to the private constructor. bind can also be called alone on a tree
 * inflated elsewhere. All fields are final and set once, so a binding keeps the views found when
 * it was made. If any id is absent, bind throws instead of returning a partial binding.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.MyListView;

/**
 * Holds direct references to the views found under one root; getRoot returns that root, which bind
 * requires to be a LinearLayout.
 */
public final class ActivityBodyFatRecordBinding implements ViewBinding {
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

  private ActivityBodyFatRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBodyFatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyFatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // left to the step below, so that root stays the inflated view rather than the parent, which
    // the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_body_fat_record, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view may be passed, but it must contain every id looked up below and must itself be a
   * LinearLayout.
   */
  @NonNull
  public static ActivityBodyFatRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      // The cast runs only after all eight lookups succeed, so a root of another type ends in
      // ClassCastException here rather than the missing-view error.
      return new ActivityBodyFatRecordBinding((LinearLayout) rootView, calendarLayout, calendarView,
          ivBodyRecordLeft, ivBodyRecordRight, llBodyFatNull, lvBodyFatRecord, smartRefreshBody,
          tvBodyFatRecordDate);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the layout
    // id that was not found rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
