/*
 * Holds typed references to the views of the target-setting layout: two rulers, a slide view, an
 * included toolbar and several text views under a LinearLayout root. inflate builds the layout
 * without attaching it, adds it to the parent if asked, then passes it to bind. bind looks up each
 * required child by ID in a fixed order and builds the instance. The first view not found stops
 * the lookup and raises a NullPointerException that names that view's resource.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.SlideView;
import com.telvaro.paobu.defineView.ruler.BooheeRuler;

/**
 * 目标设定
 */
public final class ChooseActionTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BooheeRuler countRuler;

  @NonNull
  public final SlideView slideView;

  @NonNull
  public final BooheeRuler timeRuler;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CheckedTextView tvCount;

  @NonNull
  public final TextView tvStartTrain;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final CheckedTextView tvTime;

  /**
   * Private, so instances come only from bind, which checks every view for null first.
   */
  private ChooseActionTargetBinding(@NonNull LinearLayout rootView,
      @NonNull BooheeRuler countRuler, @NonNull SlideView slideView,
      @NonNull BooheeRuler timeRuler, @NonNull ToolbarBinding toolbar,
      @NonNull CheckedTextView tvCount, @NonNull TextView tvStartTrain,
      @NonNull TextView tvTarget, @NonNull CheckedTextView tvTime) {
    this.rootView = rootView;
    this.countRuler = countRuler;
    this.slideView = slideView;
    this.timeRuler = timeRuler;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvStartTrain = tvStartTrain;
    this.tvTarget = tvTarget;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseActionTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseActionTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still used for layout params while attaching is left to addView below. When
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_choose_action_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseActionTargetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to the ID that was not
    // found.
    missingId: {
      id = R.id.countRuler;
      BooheeRuler countRuler = ViewBindings.findChildViewById(rootView, id);
      if (countRuler == null) {
        break missingId;
      }

      id = R.id.slideView;
      SlideView slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.timeRuler;
      BooheeRuler timeRuler = ViewBindings.findChildViewById(rootView, id);
      if (timeRuler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout and gets its own binding, whose bind checks that
      // layout's children in turn.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_count;
      CheckedTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_start_train;
      TextView tvStartTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTrain == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CheckedTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ChooseActionTargetBinding((LinearLayout) rootView, countRuler, slideView,
          timeRuler, binding_toolbar, tvCount, tvStartTrain, tvTarget, tvTime);
    }
    // id still holds the last ID assigned, which is the one whose lookup failed; its resource name
    // goes into the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
