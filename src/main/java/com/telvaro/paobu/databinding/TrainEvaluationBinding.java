/*
 * Maps R.layout.activity_train_evaluation onto typed fields using view binding rather than data
 * binding. inflate creates the tree detached and adds it to the parent only on request, and bind
 * then resolves each of thirteen required children by id in a fixed order. An absent child stops
 * binding with a NullPointerException that names its id, so every instance returned has all fields
 * set. The root view is cast to LinearLayout and kept privately for getRoot.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class TrainEvaluationBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageButton btnBack;

  @androidx.annotation.NonNull
  public final ImageView ivEasy;

  @androidx.annotation.NonNull
  public final ImageView ivExactly;

  @androidx.annotation.NonNull
  public final ImageView ivLaborious;

  @androidx.annotation.NonNull
  public final LinearLayout llEasy;

  @androidx.annotation.NonNull
  public final LinearLayout llExactly;

  @androidx.annotation.NonNull
  public final LinearLayout llLaborious;

  @androidx.annotation.NonNull
  public final TextView tvComment;

  @androidx.annotation.NonNull
  public final TextView tvEasy;

  @androidx.annotation.NonNull
  public final TextView tvExactly;

  @androidx.annotation.NonNull
  public final TextView tvLaborious;

  @androidx.annotation.NonNull
  public final TextView tvNavigationBar;

  /**
   * Typed only as View, so bind does not check its concrete class in the layout.
   */
  @androidx.annotation.NonNull
  public final View viewScrollbarContainer;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private TrainEvaluationBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageButton btnBack, @androidx.annotation.NonNull ImageView ivEasy,
      @androidx.annotation.NonNull ImageView ivExactly, @androidx.annotation.NonNull ImageView ivLaborious,
      @androidx.annotation.NonNull LinearLayout llEasy, @androidx.annotation.NonNull LinearLayout llExactly,
      @androidx.annotation.NonNull LinearLayout llLaborious, @androidx.annotation.NonNull TextView tvComment,
      @androidx.annotation.NonNull TextView tvEasy, @androidx.annotation.NonNull TextView tvExactly,
      @androidx.annotation.NonNull TextView tvLaborious,
      @androidx.annotation.NonNull TextView tvNavigationBar,
      @androidx.annotation.NonNull View viewScrollbarContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivEasy = ivEasy;
    this.ivExactly = ivExactly;
    this.ivLaborious = ivLaborious;
    this.llEasy = llEasy;
    this.llExactly = llExactly;
    this.llLaborious = llLaborious;
    this.tvComment = tvComment;
    this.tvEasy = tvEasy;
    this.tvExactly = tvExactly;
    this.tvLaborious = tvLaborious;
    this.tvNavigationBar = tvNavigationBar;
    this.viewScrollbarContainer = viewScrollbarContainer;
  }

  @androidx.annotation.NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TrainEvaluationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the result is detached, and the caller must add getRoot to
    // a hierarchy, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TrainEvaluationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the layout params come from parent while the add
    // happens below. With attachToParent true and a null parent, the call fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_train_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TrainEvaluationBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss, so only one missing id is
    // reported even if several views are absent.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the root's children. A view of another class under this id
      // fails the implicit cast with a ClassCastException rather than the missing-view error.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_easy;
      ImageView ivEasy = ViewBindings.findChildViewById(rootView, id);
      if (ivEasy == null) {
        break missingId;
      }

      id = R.id.iv_exactly;
      ImageView ivExactly = ViewBindings.findChildViewById(rootView, id);
      if (ivExactly == null) {
        break missingId;
      }

      id = R.id.iv_laborious;
      ImageView ivLaborious = ViewBindings.findChildViewById(rootView, id);
      if (ivLaborious == null) {
        break missingId;
      }

      id = R.id.ll_easy;
      LinearLayout llEasy = ViewBindings.findChildViewById(rootView, id);
      if (llEasy == null) {
        break missingId;
      }

      id = R.id.ll_exactly;
      LinearLayout llExactly = ViewBindings.findChildViewById(rootView, id);
      if (llExactly == null) {
        break missingId;
      }

      id = R.id.ll_laborious;
      LinearLayout llLaborious = ViewBindings.findChildViewById(rootView, id);
      if (llLaborious == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_easy;
      TextView tvEasy = ViewBindings.findChildViewById(rootView, id);
      if (tvEasy == null) {
        break missingId;
      }

      id = R.id.tv_exactly;
      TextView tvExactly = ViewBindings.findChildViewById(rootView, id);
      if (tvExactly == null) {
        break missingId;
      }

      id = R.id.tv_laborious;
      TextView tvLaborious = ViewBindings.findChildViewById(rootView, id);
      if (tvLaborious == null) {
        break missingId;
      }

      id = R.id.tv_navigation_bar;
      TextView tvNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationBar == null) {
        break missingId;
      }

      id = R.id.view_scrollbar_container;
      View viewScrollbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollbarContainer == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a LinearLayout.
      return new TrainEvaluationBinding((LinearLayout) rootView, btnBack, ivEasy, ivExactly,
          ivLaborious, llEasy, llExactly, llLaborious, tvComment, tvEasy, tvExactly, tvLaborious,
          tvNavigationBar, viewScrollbarContainer);
    }
    // id holds the lookup that failed. For example, if tv_comment is absent after the seven
    // earlier lookups succeed, getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
