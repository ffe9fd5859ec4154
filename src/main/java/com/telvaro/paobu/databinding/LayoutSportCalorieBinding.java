/*
 * Finds the four child views of the layout_sport_calorie layout and holds them in final fields. If
 * any view is absent, it fails at once with that view's resource name. Both inflate overloads
 * build the view tree and then hand it to bind, which does all the lookups.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LayoutSportCalorieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addCalorieLayout;

  @NonNull
  public final TextView addCalorieText;

  @NonNull
  public final TextView foodNumText;

  @NonNull
  public final TextView foodCopyText;

  /**
   * The parameters are named after the view ids while the fields use other names: addCalorieLayout
   * holds llCalorie, addCalorieText holds tv_calorie, foodNumText holds tv_num and foodCopyText
   * holds tv_unit.
   */
  private LayoutSportCalorieBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCalorie, @NonNull TextView tvCalorie, @NonNull TextView tvNum,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.addCalorieLayout = llCalorie;
    this.addCalorieText = tvCalorie;
    this.foodNumText = tvNum;
    this.foodCopyText = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportCalorieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportCalorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_sport_calorie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportCalorieBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that was not found.
    // The label and the later String can share the name missingId because labels have their own
    // namespace.
    missingId: {
      id = R.id.llCalorie;
      LinearLayout llCalorie = ViewBindings.findChildViewById(rootView, id);
      if (llCalorie == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new LayoutSportCalorieBinding((LinearLayout) rootView, llCalorie, tvCalorie, tvNum,
          tvUnit);
    }
    // Turns the numeric id into its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
