/*
 * Binds layout_prefect_info_step_three to a typed field for its one required view, the interest
 * GridView. The inflate overloads inflate the resource and pass the root to bind. bind looks the
 * grid up by ID and throws a NullPointerException naming the ID if it is absent; otherwise it
 * wraps the root and the grid in a new instance.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;

/**
 * This is used to access the resources in your layout without
 * needing to use findViewById.
 */
public final class LayoutPrefectInfoStepThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvPrefectSelectInterest;

  private LayoutPrefectInfoStepThreeBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvPrefectSelectInterest) {
    this.rootView = rootView;
    this.gvPrefectSelectInterest = gvPrefectSelectInterest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrefectInfoStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrefectInfoStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root, not parent, is returned for bind; parent still
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_prefect_info_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrefectInfoStepThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_prefect_select_interest;
      GridView gvPrefectSelectInterest = rootView.findViewById(id);
      if (gvPrefectSelectInterest == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new LayoutPrefectInfoStepThreeBinding((LinearLayout) rootView,
          gvPrefectSelectInterest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
