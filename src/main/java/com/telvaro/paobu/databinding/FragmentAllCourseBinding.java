/*
 * View binding for fragment_all_course. It inflates the layout, then looks up its single required
 * child, a ViewPager, and returns a holder with the LinearLayout root and that pager. If the pager
 * is missing, bind throws with the id's resource name.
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

import com.telvaro.paobu.R;

public final class FragmentAllCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager vpAllCourse;

  private FragmentAllCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager vpAllCourse) {
    this.rootView = rootView;
    this.vpAllCourse = vpAllCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params apply but the view comes back
    // by itself; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_all_course, parent, false);
    if (attachToParent) {
      // parent is Nullable, so attachToParent true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCourseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.vp_all_course;
      ViewPager vpAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (vpAllCourse == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout root of this layout.
      return new FragmentAllCourseBinding((LinearLayout) rootView, vpAllCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
