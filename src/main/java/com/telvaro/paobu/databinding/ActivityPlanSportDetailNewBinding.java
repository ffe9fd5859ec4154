/*
 * Declares the views of activity_plan_sport_detail_new as final fields for data binding: an image
 * header, a title view, text blocks for warm-up, stretching, notices and advice, a start text and
 * two plain views. The class is abstract and declares no variables. bind and inflate delegate to
 * ViewDataBinding, which returns the binding registered for this layout id, cast to this type. The
 * shorter overloads fill in DataBindingUtil's default component; the deprecated overloads let the
 * caller pass one.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public abstract class ActivityPlanSportDetailNewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvAdvise;

  /**
   * This is an ImageView, not a TextView, despite its tv prefix.
   */
  @NonNull
  public final ImageView tvInfoBlock;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStretch;

  @NonNull
  public final TextView tvStretchContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarmup;

  @NonNull
  public final TextView tvWarmupContent;

  @NonNull
  public final View viewContent;

  @NonNull
  public final View viewMarginTop;

  /**
   * The concrete subclass calls this with views it has already found. _localFieldCount is handed
   * straight to ViewDataBinding as the number of observed fields.
   */
  protected ActivityPlanSportDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTop, TitleView title, TextView tvAdvise, ImageView tvInfoBlock,
      TextView tvNotice, TextView tvNoticeContent, TextView tvStart, TextView tvStretch,
      TextView tvStretchContent, TextView tvTitle, TextView tvWarmup, TextView tvWarmupContent,
      View viewContent, View viewMarginTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.title = title;
    this.tvAdvise = tvAdvise;
    this.tvInfoBlock = tvInfoBlock;
    this.tvNotice = tvNotice;
    this.tvNoticeContent = tvNoticeContent;
    this.tvStart = tvStart;
    this.tvStretch = tvStretch;
    this.tvStretchContent = tvStretchContent;
    this.tvTitle = tvTitle;
    this.tvWarmup = tvWarmup;
    this.tvWarmupContent = tvWarmupContent;
    this.viewContent = viewContent;
    this.viewMarginTop = viewMarginTop;
  }

  public static ActivityPlanSportDetailNewBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil currently holds, and it may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanSportDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id. The cast assumes the view was
    // inflated from this layout.
    return (ActivityPlanSportDetailNewBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_plan_sport_detail_new);
  }

  @NonNull
  public static ActivityPlanSportDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlanSportDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlanSportDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed straight through, and the call
    // returns the binding rather than the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_plan_sport_detail_new, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPlanSportDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument form with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_plan_sport_detail_new, null,
        false, component);
  }
}
