/*
 * Declares the data-binding surface for the activity_common layout: sixteen nullable bindable
 * variables (fourteen strings and two MvvmBaseViewModel references), factory methods that inflate
 * or bind a view, and getters. The setters are abstract, and ActivityCommonBindingImpl stores each
 * value into the protected field that the matching getter reads back. All inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_common. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.share.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.share.common.R;
import com.share.common.base.viewmodel.MvvmBaseViewModel;

/**
 * Abstract so that callers depend on this type while the concrete class handles view mapping and
 * dirty tracking.
 */
public abstract class ActivityCommonBinding extends ViewDataBinding {
  @Bindable
  protected String cancelText;

  @Bindable
  protected String confirmText;

  @Bindable
  protected String content;

  @Bindable
  protected String extraText;

  @Bindable
  protected String imageUrl;

  @Bindable
  protected String label;

  @Bindable
  protected String leftText;

  @Bindable
  protected String message;

  @Bindable
  protected String negativeText;

  @Bindable
  protected String positiveText;

  @Bindable
  protected String rightText;

  @Bindable
  protected String subtitle;

  @Bindable
  protected String tipText;

  @Bindable
  protected String title;

  /**
   * Both view-model variables share the MvvmBaseViewModel base type, so any subclass can be
   * assigned to either slot.
   */
  @Bindable
  protected MvvmBaseViewModel detailModel;

  @Bindable
  protected MvvmBaseViewModel model;

  /**
   * Only the concrete subclass calls this, passing how many observable local fields it tracks.
   */
  protected ActivityCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated layout becomes a child of root at
   * once.
   */
  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, always with the activity_common
    // layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_common, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_common, for example by setContentView,
   * rather than for inflating a new one.
   */
  public static ActivityCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for activity_common is this class or a subclass of it.
    return (ActivityCommonBinding)ViewDataBinding.bind(component, view, R.layout.activity_common);
  }

  /**
   * Returns the last value passed to setImageUrl, or null if it was never set.
   */
  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }

  @Nullable
  public MvvmBaseViewModel getModel() {
    return model;
  }

  @Nullable
  public String getLabel() {
    return label;
  }

  @Nullable
  public MvvmBaseViewModel getDetailModel() {
    return detailModel;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  @Nullable
  public String getLeftText() {
    return leftText;
  }

  @Nullable
  public String getRightText() {
    return rightText;
  }

  @Nullable
  public String getContent() {
    return content;
  }

  @Nullable
  public String getConfirmText() {
    return confirmText;
  }

  @Nullable
  public String getCancelText() {
    return cancelText;
  }

  @Nullable
  public String getMessage() {
    return message;
  }

  @Nullable
  public String getPositiveText() {
    return positiveText;
  }

  @Nullable
  public String getNegativeText() {
    return negativeText;
  }

  @Nullable
  public String getExtraText() {
    return extraText;
  }

  @Nullable
  public String getTipText() {
    return tipText;
  }

  /**
   * Each abstract setter below is implemented in ActivityCommonBindingImpl as a plain field
   * assignment.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setLeftText(@Nullable String leftText);

  public abstract void setRightText(@Nullable String rightText);

  public abstract void setContent(@Nullable String content);

  public abstract void setConfirmText(@Nullable String confirmText);

  public abstract void setCancelText(@Nullable String cancelText);

  public abstract void setMessage(@Nullable String message);

  public abstract void setPositiveText(@Nullable String positiveText);

  public abstract void setNegativeText(@Nullable String negativeText);

  public abstract void setExtraText(@Nullable String extraText);

  public abstract void setTipText(@Nullable String tipText);

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setModel(@Nullable MvvmBaseViewModel model);

  public abstract void setLabel(@Nullable String label);

  public abstract void setDetailModel(@Nullable MvvmBaseViewModel detailModel);
}
