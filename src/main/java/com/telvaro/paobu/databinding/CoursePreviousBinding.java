/*
 * Inflates activity_course_previous, or takes an existing root, and holds eight of its views under
 * a LinearLayout root: a back button, a ListView wrapped by a SmartRefreshLayout, an empty-state
 * LinearLayout with its image and text, a bar title, and a plain View. Both inflate paths pass the
 * new tree to bind. bind resolves every id in a fixed order and builds the binding only when all
 * eight exist; otherwise it throws with the name of the first missing id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public final class CoursePreviousBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnNavigationBack;

  @NonNull
  public final ImageView ivNoList;

  @NonNull
  public final ListView lvCoursePage;

  /**
   * Typed as the refresh library's layout, so callers can use its refresh and load-more API
   * directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshCourseList;

  /**
   * Despite the rl prefix, the lookup and field require a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlCourseListNull;

  @NonNull
  public final TextView tvNavigationBar;

  @NonNull
  public final TextView tvNoList;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewScrollbarContainer;

  private CoursePreviousBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnNavigationBack, @NonNull ImageView ivNoList, @NonNull ListView lvCoursePage,
      @NonNull SmartRefreshLayout refreshCourseList, @NonNull LinearLayout rlCourseListNull,
      @NonNull TextView tvNavigationBar, @NonNull TextView tvNoList, @NonNull View viewScrollbarContainer) {
    this.rootView = rootView;
    this.btnNavigationBack = btnNavigationBack;
    this.ivNoList = ivNoList;
    this.lvCoursePage = lvCoursePage;
    this.refreshCourseList = refreshCourseList;
    this.rlCourseListNull = rlCourseListNull;
    this.tvNavigationBar = tvNavigationBar;
    this.tvNoList = tvNoList;
    this.viewScrollbarContainer = viewScrollbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePreviousBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePreviousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params while false defers attaching; with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_course_previous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePreviousBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported: if both lv_course_page and tv_no_list are
    // missing, the throw names lv_course_page, the third lookup, because the block is left there.
    missingId: {
      id = R.id.btn_navigation_back;
      ImageButton btnNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigationBack == null) {
        break missingId;
      }

      id = R.id.iv_no_list;
      ImageView ivNoList = ViewBindings.findChildViewById(rootView, id);
      if (ivNoList == null) {
        break missingId;
      }

      id = R.id.lv_course_page;
      ListView lvCoursePage = ViewBindings.findChildViewById(rootView, id);
      if (lvCoursePage == null) {
        break missingId;
      }

      id = R.id.refresh_course_list;
      SmartRefreshLayout refreshCourseList = ViewBindings.findChildViewById(rootView, id);
      if (refreshCourseList == null) {
        break missingId;
      }

      id = R.id.rl_course_list_null;
      LinearLayout rlCourseListNull = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseListNull == null) {
        break missingId;
      }

      id = R.id.tv_navigation_bar;
      TextView tvNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationBar == null) {
        break missingId;
      }

      id = R.id.tv_no_list;
      TextView tvNoList = ViewBindings.findChildViewById(rootView, id);
      if (tvNoList == null) {
        break missingId;
      }

      // Last of the eight checks; reaching the constructor call means every lookup returned a
      // view.
      id = R.id.view_scrollbar_container;
      View viewScrollbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollbarContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CoursePreviousBinding((LinearLayout) rootView, btnNavigationBack, ivNoList,
          lvCoursePage, refreshCourseList, rlCourseListNull, tvNavigationBar, tvNoList,
          viewScrollbarContainer);
    }
    // Converts the int id held at the break into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
