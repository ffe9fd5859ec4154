/*
 * Binds the flat-pattern layout to five typed fields under a FrameLayout root: an
 * AppCompatImageView, the ivVip image and title, subtitle and deadline text views. inflate builds
 * the tree from R.layout.layout_flat_pattern and hands the root to bind, which resolves the
 * children in a fixed order. The first id not found stops binding with a NullPointerException
 * naming it.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;

public final class FlatPatternBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view under img_plan_top must be that class or a subclass
   * for the assignment in bind to hold.
   */
  @NonNull
  public final AppCompatImageView imgPlanTop;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FlatPatternBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgPlanTop, @NonNull ImageView ivVip,
      @NonNull TextView tvDeadline, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPlanTop = imgPlanTop;
    this.ivVip = ivVip;
    this.tvDeadline = tvDeadline;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlatPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlatPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only lends layout parameters. Attaching follows only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_flat_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatPatternBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id keeps the last id tried. With img_plan_top and iv_vip present but tv_deadline absent, the
    // break leaves id at tv_deadline, and tv_subtitle and tv_title are never looked up.
    missingId: {
      id = R.id.img_plan_top;
      AppCompatImageView imgPlanTop = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanTop == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FlatPatternBinding((FrameLayout) rootView, imgPlanTop, ivVip, tvDeadline,
          tvSubtitle, tvTitle);
    }
    // getResourceName converts the id into its package:type/entry form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
