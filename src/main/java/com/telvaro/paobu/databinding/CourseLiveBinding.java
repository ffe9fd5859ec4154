/*
 * Turns the fragment_course_live layout into a typed object: inflate builds the view tree and
 * hands its root to bind, which looks up a ListView, a RecyclerView, a SmartRefreshLayout and a
 * second LinearLayout by id and keeps them as final fields. The root must itself be a
 * LinearLayout. If any lookup fails, bind throws a NullPointerException naming the first missing
 * id, so no binding ever holds a null view.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public final class CourseLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView coursePageList;

  @NonNull
  public final RecyclerView dateRecycler;

  @NonNull
  public final SmartRefreshLayout courseListRefresh;

  @NonNull
  public final LinearLayout courseListNullLayout;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup succeeded.
   */
  private CourseLiveBinding(@NonNull LinearLayout rootView, @NonNull ListView lvCoursePage,
      @NonNull RecyclerView rcvDate, @NonNull SmartRefreshLayout refreshCourseList,
      @NonNull LinearLayout rlCourseListNull) {
    this.rootView = rootView;
    this.coursePageList = lvCoursePage;
    this.dateRecycler = rcvDate;
    this.courseListRefresh = refreshCourseList;
    this.courseListNullLayout = rlCourseListNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static CourseLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root; parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.fragment_course_live, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lv_course_page;
      ListView coursePageList = ViewBindings.findChildViewById(rootView, id);
      if (coursePageList == null) {
        break missingId;
      }

      id = R.id.rcv_date;
      RecyclerView dateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dateRecycler == null) {
        break missingId;
      }

      id = R.id.refresh_course_list;
      SmartRefreshLayout courseListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (courseListRefresh == null) {
        break missingId;
      }

      id = R.id.rl_course_list_null;
      LinearLayout courseListNullLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseListNullLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is some other view type.
      return new CourseLiveBinding((LinearLayout) rootView, coursePageList, dateRecycler,
          courseListRefresh, courseListNullLayout);
    }
    // Example: if lv_course_page and rcv_date are found but refresh_course_list is not, id holds
    // refresh_course_list and rl_course_list_null is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
