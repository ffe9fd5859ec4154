/*
 * Binds the fragment_refresh_list layout, which holds a list, a SmartRefreshLayout and an
 * empty-state group with its image and text. The one-argument inflate delegates with no parent.
 * The three-argument form inflates, optionally attaches, then calls bind, which resolves all five
 * child views in a fixed order and only then builds the object. Every field is final and checked
 * in bind, so a constructed binding never holds a null view.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentRefreshListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoList;

  @NonNull
  public final ListView lvCoursePage;

  @NonNull
  public final SmartRefreshLayout refreshCourseList;

  @NonNull
  public final LinearLayout rlCourseListNull;

  @NonNull
  public final TextView tvNoList;

  private FragmentRefreshListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoList,
      @NonNull ListView lvCoursePage, @NonNull SmartRefreshLayout refreshCourseList,
      @NonNull LinearLayout rlCourseListNull, @NonNull TextView tvNoList) {
    this.rootView = rootView;
    this.ivNoList = ivNoList;
    this.lvCoursePage = lvCoursePage;
    this.refreshCourseList = refreshCourseList;
    this.rlCourseListNull = rlCourseListNull;
    this.tvNoList = tvNoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_refresh_list, parent, false);
    if (attachToParent) {
      // The parent must be non-null here; a null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreshListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if several ids are absent the error names the earliest,
      // e.g. iv_no_list before tv_no_list.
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

      id = R.id.tv_no_list;
      TextView tvNoList = ViewBindings.findChildViewById(rootView, id);
      if (tvNoList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentRefreshListBinding((LinearLayout) rootView, ivNoList, lvCoursePage,
          refreshCourseList, rlCourseListNull, tvNoList);
    }
    // getResourceName yields the full name, such as com.telvaro.paobu:id/lv_course_page, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
