/*
 * Turns the course-live fragment layout into a typed holder with a ListView, a date RecyclerView,
 * a SmartRefreshLayout and the LinearLayout rlCourseListNull. inflate builds the tree from
 * R.layout.fragment_course_live and hands its root to bind. bind looks up the four views in a
 * fixed order and stops at the first missing one. The fields are final, so a binding holds the
 * views found when bind ran.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

/**
 * Callers use the public final view fields directly, and getRoot returns the LinearLayout.
 */
public final class FragmentCourseLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvCoursePage;

  @NonNull
  public final RecyclerView rcvDate;

  @NonNull
  public final SmartRefreshLayout refreshCourseList;

  @NonNull
  public final LinearLayout rlCourseListNull;

  private FragmentCourseLiveBinding(@NonNull LinearLayout rootView, @NonNull ListView lvCoursePage,
      @NonNull RecyclerView rcvDate, @NonNull SmartRefreshLayout refreshCourseList,
      @NonNull LinearLayout rlCourseListNull) {
    this.rootView = rootView;
    this.lvCoursePage = lvCoursePage;
    this.rcvDate = rcvDate;
    this.refreshCourseList = refreshCourseList;
    this.rlCourseListNull = rlCourseListNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens on the next line, so the
    // returned view is always the layout's root.
    View root = inflater.inflate(R.layout.fragment_course_live, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws here, so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseLiveBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first absent view's ID. If
    // rcv_date is missing, refresh_course_list and rl_course_list_null are never looked up, and
    // the error names rcv_date.
    missingId: {
      id = R.id.lv_course_page;
      ListView lvCoursePage = rootView.findViewById(id);
      if (lvCoursePage == null) {
        break missingId;
      }

      id = R.id.rcv_date;
      RecyclerView rcvDate = rootView.findViewById(id);
      if (rcvDate == null) {
        break missingId;
      }

      id = R.id.refresh_course_list;
      // The SmartRefreshLayout type comes from the imported refresh library, so the layout must
      // declare that class under this ID.
      SmartRefreshLayout refreshCourseList = rootView.findViewById(id);
      if (refreshCourseList == null) {
        break missingId;
      }

      id = R.id.rl_course_list_null;
      LinearLayout rlCourseListNull = rootView.findViewById(id);
      if (rlCourseListNull == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or a ClassCastException is thrown.
      return new FragmentCourseLiveBinding((LinearLayout) rootView, lvCoursePage, rcvDate,
          refreshCourseList, rlCourseListNull);
    }
    // getResourceName turns the failing numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
