/*
 * View binding for the activity_body_fat_record layout. inflate always inflates detached and then
 * adds the root to the parent if asked, before calling bind. bind looks up eight child views by id
 * in a fixed order and stops at the first one that is missing. It then throws a
 * NullPointerException naming that id's resource name; otherwise it builds the binding around the
 * root LinearLayout.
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

public final class BodyFatRecordBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView bodyRecordLeftIcon;

  @NonNull
  public final ImageView bodyRecordRightIcon;

  @NonNull
  public final LinearLayout fatNullLayout;

  @NonNull
  public final MyListView recordList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView recordDateText;

  /**
   * Private, so bind is the only way to create an instance, and each argument is already checked
   * to be non-null.
   */
  private BodyFatRecordBinding2(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView ivBodyRecordLeft, @NonNull ImageView ivBodyRecordRight,
      @NonNull LinearLayout llBodyFatNull, @NonNull MyListView lvBodyFatRecord,
      @NonNull SmartRefreshLayout smartRefreshBody, @NonNull TextView tvBodyFatRecordDate) {
    this.rootLayout = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.bodyRecordLeftIcon = ivBodyRecordLeft;
    this.bodyRecordRightIcon = ivBodyRecordRight;
    this.fatNullLayout = llBodyFatNull;
    this.recordList = lvBodyFatRecord;
    this.refreshLayout = smartRefreshBody;
    this.recordDateText = tvBodyFatRecordDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BodyFatRecordBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyFatRecordBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the root view, not the parent, comes back from
    // inflation. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_body_fat_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyFatRecordBinding2 bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so the throw after the labeled block reports the
    // view that failed.
    int id;
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        // Leaving the labeled block skips the constructor and falls through to the throw.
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

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new BodyFatRecordBinding2((LinearLayout) rootView, calendarLayout, calendarView,
          ivBodyRecordLeft, ivBodyRecordRight, llBodyFatNull, lvBodyFatRecord, smartRefreshBody,
          tvBodyFatRecordDate);
    }
    // getResourceName returns the full resource name of the missing id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
