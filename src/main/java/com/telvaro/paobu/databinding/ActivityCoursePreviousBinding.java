/*
 * Gives typed access to the six views of R.layout.activity_course_previous, under a LinearLayout
 * root. The inflate methods build the tree and hand its root to bind. bind looks up each view by
 * id in a fixed order and passes all six to the private constructor. The first absent id ends the
 * lookups and is reported in a NullPointerException, so no binding exists with a missing view.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public final class ActivityCoursePreviousBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnNavigationBack;

  @NonNull
  public final ListView lvCoursePage;

  @NonNull
  public final SmartRefreshLayout refreshCourseList;

  @NonNull
  public final LinearLayout rlCourseListNull;

  @NonNull
  public final TextView tvNavigationBar;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewScrollbarContainer;

  private ActivityCoursePreviousBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnNavigationBack, @NonNull ListView lvCoursePage,
      @NonNull SmartRefreshLayout refreshCourseList, @NonNull LinearLayout rlCourseListNull,
      @NonNull TextView tvNavigationBar, @NonNull View viewScrollbarContainer) {
    this.rootView = rootView;
    this.btnNavigationBack = btnNavigationBack;
    this.lvCoursePage = lvCoursePage;
    this.refreshCourseList = refreshCourseList;
    this.rlCourseListNull = rlCourseListNull;
    this.tvNavigationBar = tvNavigationBar;
    this.viewScrollbarContainer = viewScrollbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; use the three-argument form to get layout params
   * from a container.
   */
  @NonNull
  public static ActivityCoursePreviousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePreviousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.activity_course_previous, parent, false);
    // Passing true with a null parent fails at addView, since the parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself is not looked up by id; it must be a LinearLayout, and each id below must be
   * found under it.
   */
  @NonNull
  public static ActivityCoursePreviousBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_navigation_back;
      ImageButton btnNavigationBack = rootView.findViewById(id);
      if (btnNavigationBack == null) {
        break missingId;
      }

      id = R.id.lv_course_page;
      ListView lvCoursePage = rootView.findViewById(id);
      if (lvCoursePage == null) {
        break missingId;
      }

      id = R.id.refresh_course_list;
      // The generic findViewById casts at this assignment, so a view of another class under this
      // id throws ClassCastException rather than counting as missing.
      SmartRefreshLayout refreshCourseList = rootView.findViewById(id);
      if (refreshCourseList == null) {
        break missingId;
      }

      id = R.id.rl_course_list_null;
      LinearLayout rlCourseListNull = rootView.findViewById(id);
      if (rlCourseListNull == null) {
        break missingId;
      }

      id = R.id.tv_navigation_bar;
      TextView tvNavigationBar = rootView.findViewById(id);
      if (tvNavigationBar == null) {
        break missingId;
      }

      id = R.id.view_scrollbar_container;
      View viewScrollbarContainer = rootView.findViewById(id);
      if (viewScrollbarContainer == null) {
        break missingId;
      }

      // Runs only after all six lookups return non-null. The cast of the root is the last check
      // that can fail.
      return new ActivityCoursePreviousBinding((LinearLayout) rootView, btnNavigationBack,
          lvCoursePage, refreshCourseList, rlCourseListNull, tvNavigationBar,
          viewScrollbarContainer);
    }
    // Turns the id of the failed lookup into its resource name, so the message says which layout
    // id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
