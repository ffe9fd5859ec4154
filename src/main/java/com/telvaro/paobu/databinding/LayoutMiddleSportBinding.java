/*
 * Holds direct references to the root LinearLayout and five TextViews of the layout_middle_sport
 * layout. inflate builds the view tree and hands it to bind, which looks up each child by id in a
 * fixed order and builds the binding only when all five are found. Otherwise it throws
 * NullPointerException naming the first missing id.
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

public final class LayoutMiddleSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftAverageText;

  @NonNull
  public final TextView leftAverageValue;

  @NonNull
  public final TextView middleTitleTop;

  @NonNull
  public final TextView rightMaxText;

  @NonNull
  public final TextView rightMaxValue;

  private LayoutMiddleSportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leftAverageText, @NonNull TextView leftAverageValue,
      @NonNull TextView middleTitleTop, @NonNull TextView rightMaxText,
      @NonNull TextView rightMaxValue) {
    this.rootView = rootView;
    this.leftAverageText = leftAverageText;
    this.leftAverageValue = leftAverageValue;
    this.middleTitleTop = middleTitleTop;
    this.rightMaxText = rightMaxText;
    this.rightMaxValue = rightMaxValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleSportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps root pointing at the
    // layout's own root rather than at parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_middle_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleSportBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.left_average_text;
      TextView leftAverageText = ViewBindings.findChildViewById(rootView, id);
      if (leftAverageText == null) {
        break missingId;
      }

      id = R.id.left_average_value;
      TextView leftAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (leftAverageValue == null) {
        break missingId;
      }

      id = R.id.middle_title_top;
      TextView middleTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (middleTitleTop == null) {
        break missingId;
      }

      id = R.id.right_max_text;
      TextView rightMaxText = ViewBindings.findChildViewById(rootView, id);
      if (rightMaxText == null) {
        break missingId;
      }

      id = R.id.right_max_value;
      TextView rightMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (rightMaxValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutMiddleSportBinding((LinearLayout) rootView, leftAverageText,
          leftAverageValue, middleTitleTop, rightMaxText, rightMaxValue);
    }
    // id still holds the first lookup that failed, and getResourceName turns it into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
