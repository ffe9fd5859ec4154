/*
 * View binding for fragment_discover: a FrameLayout root that holds a FloatingActionButton, a
 * PagerSlidingTabStrip and a ViewPager. inflate inflates without attaching, adds the view to
 * parent when asked, and then calls bind. bind resolves btn_float, discover_tabs and
 * viewpager_discover_page in that order. It throws NullPointerException naming the first id it
 * cannot find, so the private constructor only ever receives three non-null views.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;

public final class FragmentDiscoverBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;
    @NonNull
    public final FloatingActionButton btnFloat;

  @NonNull
  public final PagerSlidingTabStrip discoverTabs;

  @NonNull
  public final ViewPager viewpagerDiscoverPage;

  /**
   * Parameter order matches the order bind passes the views: button, tab strip, pager.
   */
  private FragmentDiscoverBinding(@NonNull FrameLayout rootView,
                                  @NonNull FloatingActionButton btnFloat,
                                  @NonNull PagerSlidingTabStrip discoverTabs,
      @NonNull ViewPager viewpagerDiscoverPage) {
    this.rootView = rootView;
    this.btnFloat = btnFloat;
    this.discoverTabs = discoverTabs;
    this.viewpagerDiscoverPage = viewpagerDiscoverPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view being sought; e.g. if discover_tabs is absent, the message
    // names discover_tabs and viewpager_discover_page is never looked up.
    missingId: {
        id = R.id.btn_float;
        FloatingActionButton btnFloat = ViewBindings.findChildViewById(rootView, id);
        if (btnFloat == null) {
            break missingId;
        }

        id = R.id.discover_tabs;
      // findChildViewById has a generic return type, so if the view with this id is of another
      // class, the assignment throws ClassCastException.
      PagerSlidingTabStrip discoverTabs = ViewBindings.findChildViewById(rootView, id);
      if (discoverTabs == null) {
        break missingId;
      }

      id = R.id.viewpager_discover_page;
      ViewPager viewpagerDiscoverPage = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDiscoverPage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a FrameLayout or the cast
      // throws.
      return new FragmentDiscoverBinding((FrameLayout) rootView,btnFloat, discoverTabs, viewpagerDiscoverPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
