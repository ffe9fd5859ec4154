/*
 * Binds one step of a body-fat measurement layout and exposes its button and checkbox as fields of
 * a LinearLayout-rooted binding. inflate creates the view tree, and bind checks both children and
 * throws if either is missing, so a built binding never holds a null view.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class LayoutBodyFatMeasureStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBodyFatStep;

  @NonNull
  public final CheckBox checkboxBodyFatStep;

  private LayoutBodyFatMeasureStepBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBodyFatStep, @NonNull CheckBox checkboxBodyFatStep) {
    this.rootView = rootView;
    this.btnBodyFatStep = btnBodyFatStep;
    this.checkboxBodyFatStep = checkboxBodyFatStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyFatMeasureStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyFatMeasureStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Returning the layout's own root lets bind
    // search it, and the addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_body_fat_measure_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyFatMeasureStepBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out with id set to the failed lookup sends control to the error path below;
    // reaching the return means both views were found.
    missingId: {
      id = R.id.btn_body_fat_step;
      Button btnBodyFatStep = ViewBindings.findChildViewById(rootView, id);
      if (btnBodyFatStep == null) {
        break missingId;
      }

      id = R.id.checkbox_body_fat_step;
      CheckBox checkboxBodyFatStep = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBodyFatStep == null) {
        break missingId;
      }

      return new LayoutBodyFatMeasureStepBinding((LinearLayout) rootView, btnBodyFatStep,
          checkboxBodyFatStep);
    }
    // Example: a layout without the checkbox passes the button lookup, breaks at the second
    // lookup, and the message names the checkbox's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
