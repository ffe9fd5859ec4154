/*
 * Plain view binding, without data binding, for fragment_star_trainer, whose root must be a
 * LinearLayout holding a list, a SmartRefreshLayout and an empty-list layout. inflate always
 * inflates detached and then optionally adds the root to the parent. bind then looks up the three
 * children by id and builds the immutable binding. If any child is missing, bind throws instead of
 * returning a partial binding.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

/**
 * A view binding for the resource {@code fragment_star_trainer}
 */
public final class FragmentStarTrainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView starTrainerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout emptyListLayout;

  private FragmentStarTrainerBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvStarTrainerPage, @NonNull SmartRefreshLayout refreshStarTrainerList,
      @NonNull LinearLayout rlListNull) {
    this.rootView = rootView;
    this.starTrainerList = lvStarTrainerPage;
    this.refreshLayout = refreshStarTrainerList;
    this.emptyListLayout = rlListNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflated layout itself the return value.
    // Attaching is then done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_star_trainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarTrainerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed and the
    // error message can name that view.
    int id;
    // Leaving this labeled block through a break means a required view was not found; reaching the
    // return means all three were found.
    missingId: {
      id = R.id.lv_star_trainer_page;
      ListView lvStarTrainerPage = ViewBindings.findChildViewById(rootView, id);
      if (lvStarTrainerPage == null) {
        break missingId;
      }

      id = R.id.refresh_star_trainer_list;
      SmartRefreshLayout refreshStarTrainerList = ViewBindings.findChildViewById(rootView, id);
      if (refreshStarTrainerList == null) {
        break missingId;
      }

      id = R.id.rl_list_null;
      LinearLayout rlListNull = ViewBindings.findChildViewById(rootView, id);
      if (rlListNull == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentStarTrainerBinding((LinearLayout) rootView, lvStarTrainerPage,
          refreshStarTrainerList, rlListNull);
    }
    // Example: if rl_list_null is absent, id still equals R.id.rl_list_null here, so the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
