/*
 * Holds direct references to the views of the sport stage layout, whose root is a LinearLayout.
 * The inflate methods create the layout and pass its root to bind. bind looks up 27 descendant
 * views by id in a fixed order, stops at the first one that is absent and throws an exception that
 * names that id. When every lookup succeeds, bind hands the root and all views to the private
 * constructor, which only stores them in final fields, so a finished binding holds no null view.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class LayoutSportStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChongci;

  @NonNull
  public final LinearLayout llCold;

  @NonNull
  public final LinearLayout llStage1;

  @NonNull
  public final LinearLayout llStage2;

  @NonNull
  public final LinearLayout llStage3;

  @NonNull
  public final LinearLayout llStage4;

  @NonNull
  public final LinearLayout llStageWarm;

  @NonNull
  public final LinearLayout llTrain;

  @NonNull
  public final LinearLayout llWarm;

  @NonNull
  public final LinearLayout llXinfei;

  @NonNull
  public final ProgressBar progressbar1;

  @NonNull
  public final ProgressBar progressbar2;

  @NonNull
  public final ProgressBar progressbar3;

  @NonNull
  public final ProgressBar progressbar4;

  @NonNull
  public final TextView tvChongci;

  @NonNull
  public final TextView tvCold;

  @NonNull
  public final TextView tvSpeed1;

  @NonNull
  public final TextView tvSpeed2;

  @NonNull
  public final TextView tvSpeed3;

  @NonNull
  public final TextView tvSpeed4;

  @NonNull
  public final TextView tvStage1;

  @NonNull
  public final TextView tvStage2;

  @NonNull
  public final TextView tvStage3;

  @NonNull
  public final TextView tvStage4;

  @NonNull
  public final TextView tvTrain;

  @NonNull
  public final TextView tvWarm;

  @NonNull
  public final TextView tvXinfei;

  /**
   * Arguments arrive in the order bind passes them, and many share a type, so swapping two in that
   * call would still compile and put the wrong view in a field.
   */
  private LayoutSportStageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChongci,
      @NonNull LinearLayout llCold, @NonNull LinearLayout llStage1, @NonNull LinearLayout llStage2,
      @NonNull LinearLayout llStage3, @NonNull LinearLayout llStage4,
      @NonNull LinearLayout llStageWarm, @NonNull LinearLayout llTrain,
      @NonNull LinearLayout llWarm, @NonNull LinearLayout llXinfei,
      @NonNull ProgressBar progressbar1, @NonNull ProgressBar progressbar2,
      @NonNull ProgressBar progressbar3, @NonNull ProgressBar progressbar4,
      @NonNull TextView tvChongci, @NonNull TextView tvCold, @NonNull TextView tvSpeed1,
      @NonNull TextView tvSpeed2, @NonNull TextView tvSpeed3, @NonNull TextView tvSpeed4,
      @NonNull TextView tvStage1, @NonNull TextView tvStage2, @NonNull TextView tvStage3,
      @NonNull TextView tvStage4, @NonNull TextView tvTrain, @NonNull TextView tvWarm,
      @NonNull TextView tvXinfei) {
    // rootView stays private and is exposed only through getRoot.
    this.rootView = rootView;
    this.llChongci = llChongci;
    this.llCold = llCold;
    this.llStage1 = llStage1;
    this.llStage2 = llStage2;
    this.llStage3 = llStage3;
    this.llStage4 = llStage4;
    this.llStageWarm = llStageWarm;
    this.llTrain = llTrain;
    this.llWarm = llWarm;
    this.llXinfei = llXinfei;
    this.progressbar1 = progressbar1;
    this.progressbar2 = progressbar2;
    this.progressbar3 = progressbar3;
    this.progressbar4 = progressbar4;
    this.tvChongci = tvChongci;
    this.tvCold = tvCold;
    this.tvSpeed1 = tvSpeed1;
    this.tvSpeed2 = tvSpeed2;
    this.tvSpeed3 = tvSpeed3;
    this.tvSpeed4 = tvSpeed4;
    this.tvStage1 = tvStage1;
    this.tvStage2 = tvStage2;
    this.tvStage3 = tvStage3;
    this.tvStage4 = tvStage4;
    this.tvTrain = tvTrain;
    this.tvWarm = tvWarm;
    this.tvXinfei = tvXinfei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, which is the same view the inflate methods
    // created.
    return rootView;
  }

  @NonNull
  public static LayoutSportStageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root's layout parameters are made for
    // that parent's type while attaching is left to the addView below.
    View root = inflater.inflate(R.layout.layout_sport_stage, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id fails here with the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static LayoutSportStageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out past the return and leaves id set to the view
    // that was missing; only a run in which every lookup succeeds reaches the constructor call.
    missingId: {
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. Its generic result is assigned to the declared type, so a view of another type with
      // this id throws ClassCastException.
      id = R.id.ll_chongci;
      LinearLayout llChongci = ViewBindings.findChildViewById(rootView, id);
      if (llChongci == null) {
        break missingId;
      }

      id = R.id.ll_cold;
      LinearLayout llCold = ViewBindings.findChildViewById(rootView, id);
      if (llCold == null) {
        break missingId;
      }

      id = R.id.ll_stage_1;
      LinearLayout llStage1 = ViewBindings.findChildViewById(rootView, id);
      if (llStage1 == null) {
        break missingId;
      }

      id = R.id.ll_stage_2;
      LinearLayout llStage2 = ViewBindings.findChildViewById(rootView, id);
      if (llStage2 == null) {
        break missingId;
      }

      id = R.id.ll_stage_3;
      LinearLayout llStage3 = ViewBindings.findChildViewById(rootView, id);
      if (llStage3 == null) {
        break missingId;
      }

      id = R.id.ll_stage_4;
      LinearLayout llStage4 = ViewBindings.findChildViewById(rootView, id);
      if (llStage4 == null) {
        break missingId;
      }

      id = R.id.ll_stage_warm;
      LinearLayout llStageWarm = ViewBindings.findChildViewById(rootView, id);
      if (llStageWarm == null) {
        break missingId;
      }

      id = R.id.ll_train;
      LinearLayout llTrain = ViewBindings.findChildViewById(rootView, id);
      if (llTrain == null) {
        break missingId;
      }

      id = R.id.ll_warm;
      LinearLayout llWarm = ViewBindings.findChildViewById(rootView, id);
      if (llWarm == null) {
        break missingId;
      }

      id = R.id.ll_xinfei;
      LinearLayout llXinfei = ViewBindings.findChildViewById(rootView, id);
      if (llXinfei == null) {
        break missingId;
      }

      // The progress bar lookups follow the ten container lookups, so a missing bar is reported
      // only if all containers were found.
      id = R.id.progressbar_1;
      ProgressBar progressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar1 == null) {
        break missingId;
      }

      id = R.id.progressbar_2;
      ProgressBar progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

      id = R.id.progressbar_3;
      ProgressBar progressbar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar3 == null) {
        break missingId;
      }

      id = R.id.progressbar_4;
      ProgressBar progressbar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar4 == null) {
        break missingId;
      }

      // Text view lookups come last; when several views are absent, the order only decides which
      // id the exception names.
      id = R.id.tv_chongci;
      TextView tvChongci = ViewBindings.findChildViewById(rootView, id);
      if (tvChongci == null) {
        break missingId;
      }

      id = R.id.tv_cold;
      TextView tvCold = ViewBindings.findChildViewById(rootView, id);
      if (tvCold == null) {
        break missingId;
      }

      id = R.id.tv_speed1;
      TextView tvSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed1 == null) {
        break missingId;
      }

      id = R.id.tv_speed2;
      TextView tvSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed2 == null) {
        break missingId;
      }

      id = R.id.tv_speed3;
      TextView tvSpeed3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed3 == null) {
        break missingId;
      }

      id = R.id.tv_speed4;
      TextView tvSpeed4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed4 == null) {
        break missingId;
      }

      id = R.id.tv_stage_1;
      TextView tvStage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStage1 == null) {
        break missingId;
      }

      id = R.id.tv_stage_2;
      TextView tvStage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStage2 == null) {
        break missingId;
      }

      id = R.id.tv_stage_3;
      TextView tvStage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStage3 == null) {
        break missingId;
      }

      id = R.id.tv_stage_4;
      TextView tvStage4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStage4 == null) {
        break missingId;
      }

      id = R.id.tv_train;
      TextView tvTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvTrain == null) {
        break missingId;
      }

      id = R.id.tv_warm;
      TextView tvWarm = ViewBindings.findChildViewById(rootView, id);
      if (tvWarm == null) {
        break missingId;
      }

      id = R.id.tv_xinfei;
      TextView tvXinfei = ViewBindings.findChildViewById(rootView, id);
      if (tvXinfei == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout's root element to be one; a different
      // root type throws ClassCastException here even after all lookups pass.
      return new LayoutSportStageBinding((LinearLayout) rootView, llChongci, llCold, llStage1,
          llStage2, llStage3, llStage4, llStageWarm, llTrain, llWarm, llXinfei, progressbar1,
          progressbar2, progressbar3, progressbar4, tvChongci, tvCold, tvSpeed1, tvSpeed2, tvSpeed3,
          tvSpeed4, tvStage1, tvStage2, tvStage3, tvStage4, tvTrain, tvWarm, tvXinfei);
    }
    // Reached only through a break. For example, if ll_cold alone is absent, id still holds
    // R.id.ll_cold, and getResourceName turns it into a full name of the form package:id/ll_cold
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of a null return, so callers
    // never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
