/*
 * Holds typed references to the children of the body-fat header layout: a CalendarLayout and
 * CalendarView, two ImageViews, a LinearLayout, a MyListView, a SmartRefreshLayout and a TextView.
 * Both inflate overloads build the layout and delegate to bind. bind looks up each child by id in
 * turn and returns a filled binding only if all eight are found; otherwise it throws, naming the
 * missing id. The private constructor means instances come only through inflate or bind.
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

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.MyListView;

public final class BodyFatHeadViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout root must be
   * one.
   */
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
   * Only stores references; all lookup and checking happens in bind before this is called.
   */
  private BodyFatHeadViewBinding(@NonNull LinearLayout rootView,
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
  public static BodyFatHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyFatHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. With attachToParent true, the root is added by
    // parent.addView afterwards, while parent still supplies its layout params during inflation.
    View root = inflater.inflate(R.layout.layout_body_fat_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyFatHeadViewBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Breaking out of the labeled block skips the return and falls through to the throw; children
    // are checked in field order and the first absent one ends the search.
    missingId: {
      id = R.id.calendarLayout;
      // findChildViewById searches the root's descendants, so a view nested at any depth counts as
      // present.
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_body_record_left;
      ImageView ivBodyRecordLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyRecordLeft == null) {
        break missingId;
      }

      id = R.id.iv_body_record_right;
      ImageView ivBodyRecordRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyRecordRight == null) {
        break missingId;
      }

      id = R.id.ll_body_fat_null;
      LinearLayout llBodyFatNull = ViewBindings.findChildViewById(rootView, id);
      if (llBodyFatNull == null) {
        break missingId;
      }

      id = R.id.lv_body_fat_record;
      MyListView lvBodyFatRecord = ViewBindings.findChildViewById(rootView, id);
      if (lvBodyFatRecord == null) {
        break missingId;
      }

      id = R.id.smartRefreshBody;
      SmartRefreshLayout smartRefreshBody = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshBody == null) {
        break missingId;
      }

      id = R.id.tv_body_fat_record_date;
      TextView tvBodyFatRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatRecordDate == null) {
        break missingId;
      }

      return new BodyFatHeadViewBinding((LinearLayout) rootView, calendarLayout, calendarView,
          ivBodyRecordLeft, ivBodyRecordRight, llBodyFatNull, lvBodyFatRecord, smartRefreshBody,
          tvBodyFatRecordDate);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
