/*
 * Wraps a header layout with a ConstraintLayout root and three text views in an object with typed
 * public fields. Both inflate overloads call bind. bind finds each text view by id and throws,
 * naming the first one absent, if any is missing.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * Entry point for accessing LayoutHeadviewConfirmBinding.
 */
public final class LayoutHeadviewConfirmBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView tvAdd;

  @androidx.annotation.NonNull
  public final TextView tvArrange;

  @androidx.annotation.NonNull
  public final TextView tvContent;

  private LayoutHeadviewConfirmBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView tvAdd, @androidx.annotation.NonNull TextView tvArrange,
      @androidx.annotation.NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvArrange = tvArrange;
    this.tvContent = tvContent;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LayoutHeadviewConfirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutHeadviewConfirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_headview_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LayoutHeadviewConfirmBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Checks tv_add, then tv_arrange, then tv_content; the first null breaks here with id still
    // set to that view.
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_arrange;
      TextView tvArrange = ViewBindings.findChildViewById(rootView, id);
      if (tvArrange == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, unlike the LinearLayout roots of the other bindings,
      // or this cast throws ClassCastException.
      return new LayoutHeadviewConfirmBinding((ConstraintLayout) rootView, tvAdd, tvArrange,
          tvContent);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
