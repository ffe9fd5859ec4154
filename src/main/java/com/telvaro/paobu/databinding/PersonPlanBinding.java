/*
 * Exposes the tab bar, an included toolbar and the view pager of R.layout.activity_person_plan,
 * whose root is a LinearLayout. bind resolves the three ids in order. For the toolbar it wraps the
 * found view in its own CommonToolbarBinding, so the toolbar's children are reached through that
 * nested binding rather than directly.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvaro.paobu.R;

public final class PersonPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout layoutTab;

  /**
   * This is a nested binding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewpager;

  private PersonPlanBinding(@NonNull LinearLayout rootView, @NonNull TabLayout layoutTab,
      @NonNull CommonToolbarBinding toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually when attachToParent is true, which needs
    // a non-null parent. The parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_person_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_tab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is bound before the view pager is checked. A missing view pager therefore
      // discards this binding and throws with the view pager's id.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new PersonPlanBinding((LinearLayout) rootView, layoutTab, binding_toolbar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
