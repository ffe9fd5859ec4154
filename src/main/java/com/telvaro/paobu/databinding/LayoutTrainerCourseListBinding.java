/*
 * Binds two views of layout_trainer_course_list, a layout inflated directly into a caller-supplied
 * parent rather than into a root of its own. inflate adds the layout's contents to parent and then
 * binds against parent. The binding's root is therefore that parent, and the two views are found
 * among its descendants.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.MyListView;

public final class LayoutTrainerCourseListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llListNull;

  @NonNull
  public final MyListView lvListPage;

  private LayoutTrainerCourseListBinding(@NonNull View rootView, @NonNull LinearLayout llListNull,
      @NonNull MyListView lvListPage) {
    this.rootView = rootView;
    this.llListNull = llListNull;
    this.lvListPage = lvListPage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainerCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is added into parent and bind then searches parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns it. The result is ignored because
    // parent is already the view to bind.
    inflater.inflate(R.layout.layout_trainer_course_list, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTrainerCourseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_list_null;
      LinearLayout llListNull = rootView.findViewById(id);
      if (llListNull == null) {
        break missingId;
      }

      id = R.id.lv_list_page;
      MyListView lvListPage = rootView.findViewById(id);
      if (lvListPage == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View whose descendants hold both ids can
      // be bound.
      return new LayoutTrainerCourseListBinding(rootView, llListNull, lvListPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
