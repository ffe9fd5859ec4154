/*
 * Binds the views of the activity_dynamic_publish layout: a FrameLayout root holding a
 * ScrollEditText, a RecyclerView, a count TextView and three included layouts. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each child by ID in a
 * fixed order and wraps each included layout's root in that layout's own binding class. Callers
 * reach the views through the public fields and use getRoot as the content view.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.common.view.ScrollEditText;
import com.telvaro.paobu.R;

public final class DynamicPublishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollEditText editText;

  /**
   * This holds the binding object for the included course layout, not a View, so the include's
   * children are reached through its fields.
   */
  @NonNull
  public final LayoutCourseSimplifyBinding courseSimplify;

  @NonNull
  public final LayoutSportSimplifyBinding sportSimplify;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView numText;

  /**
   * Each parameter is stored in the field at the same position, so et becomes editText and tvNum
   * becomes numText.
   */
  private DynamicPublishBinding(@NonNull FrameLayout rootView, @NonNull ScrollEditText et,
      @NonNull LayoutCourseSimplifyBinding includeCourseSimplify,
      @NonNull LayoutSportSimplifyBinding includeSportSimplify,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.editText = et;
    this.courseSimplify = includeCourseSimplify;
    this.sportSimplify = includeSportSimplify;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.numText = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent while attachment is decided below. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_dynamic_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicPublishBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the error path. Each step stores the ID it is about to look up in id,
    // so a break leaves id naming the first missing view. For example, if include_sport_simplify
    // is absent the block stops there, and recyclerView, toolbar and tv_num are never searched.
    missingId: {
      id = R.id.et;
      ScrollEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.include_course_simplify;
      View includeCourseSimplify = ViewBindings.findChildViewById(rootView, id);
      if (includeCourseSimplify == null) {
        break missingId;
      }
      // The include's root view is wrapped in its own binding before the next lookup.
      LayoutCourseSimplifyBinding courseSimplifyBinding = LayoutCourseSimplifyBinding.bind(includeCourseSimplify);

      id = R.id.include_sport_simplify;
      View includeSportSimplify = ViewBindings.findChildViewById(rootView, id);
      if (includeSportSimplify == null) {
        break missingId;
      }
      LayoutSportSimplifyBinding sportSimplifyBinding = LayoutSportSimplifyBinding.bind(includeSportSimplify);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type makes it throw
      // ClassCastException.
      return new DynamicPublishBinding((FrameLayout) rootView, editText, courseSimplifyBinding,
          sportSimplifyBinding, recyclerView, toolbarBinding, numText);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // names the missing view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
