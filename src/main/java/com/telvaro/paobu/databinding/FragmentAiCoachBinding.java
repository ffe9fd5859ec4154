/*
 * Binds the fragment_ai_coach layout with plain view binding. inflate loads the layout, then bind
 * finds the required child views by id and wraps them, including a nested binding for the included
 * abnormal-data layout. A missing id ends in a NullPointerException naming that id, so the failure
 * shows at bind time.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;

public final class FragmentAiCoachBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutAbnormalDataBinding layoutAbnormal;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAiCoachBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutAbnormalDataBinding layoutAbnormal, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutAbnormal = layoutAbnormal;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToParent false, so the root is returned standalone, without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the root is added by hand below when
    // attachToParent is true; that case needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_ai_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiCoachBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.layout_abnormal;
      View layoutAbnormal = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutAbnormal != null) {
        // The included root is bound on its own, so its own required children are checked before
        // the recycler view is looked up.
        LayoutAbnormalDataBinding binding_layoutAbnormal = LayoutAbnormalDataBinding.bind(layoutAbnormal);
        id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
          // The cast assumes the layout root is a FrameLayout; any other root type throws
          // ClassCastException here.
          return new FragmentAiCoachBinding((FrameLayout) rootView, binding_layoutAbnormal,
              recyclerView);
        }
      }
      break missingId;
    }
    // This is reached only through the break, with id still holding the lookup that failed. For
    // example, it holds R.id.recyclerView when layout_abnormal was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
