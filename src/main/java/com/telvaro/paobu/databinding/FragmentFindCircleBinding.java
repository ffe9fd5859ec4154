/*
 * View binding for the fragment_find_circle layout, a RelativeLayout holding a floating button, a
 * tab strip and a ViewPager. bind looks up the three children in turn and builds the binding only
 * when all are found. The inflate overloads inflate the layout and then call bind.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;

public final class FragmentFindCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnFloat;

  @NonNull
  public final PagerSlidingTabStrip findTabs;

  @NonNull
  public final ViewPager viewpagerFindPage;

  private FragmentFindCircleBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnFloat,
      @NonNull PagerSlidingTabStrip findTabs, @NonNull ViewPager viewpagerFindPage) {
    this.rootView = rootView;
    this.btnFloat = btnFloat;
    this.findTabs = findTabs;
    this.viewpagerFindPage = viewpagerFindPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindCircleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block straight to the error below. id then
    // holds the id of the lookup that failed, so the message names the first missing view. For
    // example, if btn_float and find_tabs exist but viewpager_find_page does not, id is
    // R.id.viewpager_find_page at the break.
    missingId: {
      id = R.id.btn_float;
      ImageButton btnFloat = ViewBindings.findChildViewById(rootView, id);
      if (btnFloat == null) {
        break missingId;
      }

      id = R.id.find_tabs;
      PagerSlidingTabStrip findTabs = ViewBindings.findChildViewById(rootView, id);
      if (findTabs == null) {
        break missingId;
      }

      id = R.id.viewpager_find_page;
      ViewPager viewpagerFindPage = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerFindPage == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The root cast throws if the view is not a
      // RelativeLayout.
      return new FragmentFindCircleBinding((RelativeLayout) rootView, btnFloat, findTabs,
          viewpagerFindPage);
    }
    // getResourceName returns the package:id/name form, so the message shows a readable name such
    // as one ending in id/find_tabs rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
