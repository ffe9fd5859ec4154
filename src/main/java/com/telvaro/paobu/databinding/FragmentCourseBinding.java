/*
 * Holds view-binding references for the course fragment layout, R.layout.fragment_course: two
 * HorizontalListViews, a ListView, a SmartRefreshLayout, a LinearLayout and two TextViews under a
 * LinearLayout root. inflate inflates without attaching, adds the view to the parent itself when
 * asked, and hands the new root to bind. bind finds the seven views by id in a fixed order, stops
 * at the first one not found and throws a NullPointerException naming it, so a returned binding
 * never has a null field.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.HorizontalListView;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalListView hlvCourseDuration;

  @NonNull
  public final HorizontalListView hlvCourseType;

  @NonNull
  public final ListView lvCoursePage;

  @NonNull
  public final SmartRefreshLayout refreshCourseList;

  @NonNull
  public final LinearLayout rlCourseListNull;

  @NonNull
  public final TextView tvCourseDuration;

  @NonNull
  public final TextView tvCourseType;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why every parameter can be
   * marked non-null.
   */
  private FragmentCourseBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalListView hlvCourseDuration, @NonNull HorizontalListView hlvCourseType,
      @NonNull ListView lvCoursePage, @NonNull SmartRefreshLayout refreshCourseList,
      @NonNull LinearLayout rlCourseListNull, @NonNull TextView tvCourseDuration,
      @NonNull TextView tvCourseType) {
    this.rootView = rootView;
    this.hlvCourseDuration = hlvCourseDuration;
    this.hlvCourseType = hlvCourseType;
    this.lvCoursePage = lvCoursePage;
    this.refreshCourseList = refreshCourseList;
    this.rlCourseListNull = rlCourseListNull;
    this.tvCourseDuration = tvCourseDuration;
    this.tvCourseType = tvCourseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, while the parent still supplies layout
    // parameters; attachment happens just below.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers rootView's descendants; a root that is not a LinearLayout gets through all
   * seven lookups and fails at the cast in the return.
   */
  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The first id checked is the one reported if several are missing.
      id = R.id.hlv_course_duration;
      HorizontalListView hlvCourseDuration = ViewBindings.findChildViewById(rootView, id);
      if (hlvCourseDuration == null) {
        break missingId;
      }

      id = R.id.hlv_course_type;
      HorizontalListView hlvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (hlvCourseType == null) {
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

      id = R.id.tv_course_duration;
      TextView tvCourseDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDuration == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
        break missingId;
      }

      // Only the root needs a cast here; the seven found views already have their declared types
      // from findChildViewById's generic return.
      return new FragmentCourseBinding((LinearLayout) rootView, hlvCourseDuration, hlvCourseType,
          lvCoursePage, refreshCourseList, rlCourseListNull, tvCourseDuration, tvCourseType);
    }
    // id here always names the first missing view, in the full package:type/name form, such as
    // com.telvaro.paobu:id/lv_course_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
