/*
 * Exposes four views of the activity_ota_tips layout: an image, a scroll container, a title view
 * and a text view used as the next button. Instances come either from bind on an already inflated
 * view or from one of the inflate methods, and each path ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id. The methods without a component argument
 * supply DataBindingUtil.getDefaultComponent(). The methods without a root pass null and false, so
 * the returned root view has no parent.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

/**
 * Abstract: a subclass finds the views and passes them in, and the four public fields are final,
 * so they stay fixed for the life of the binding.
 */
public abstract class OtaTipsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView picView;

  @androidx.annotation.NonNull
  public final ScrollView sharePageScroll;

  @androidx.annotation.NonNull
  public final TitleView titleView;

  @androidx.annotation.NonNull
  public final TextView nextButton;

  /**
   * Stores the views in the order given, after the superclass has recorded the component, root and
   * local field count.
   */
  protected OtaTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView picView, ScrollView sharePageScroll, TitleView titleView, TextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picView = picView;
    this.sharePageScroll = sharePageScroll;
    this.titleView = titleView;
    this.nextButton = nextButton;
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout id, so the view should
   * have been inflated from activity_ota_tips.
   */
  public static OtaTipsBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaTipsBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (OtaTipsBinding)ViewDataBinding.bind(component, view, R.layout.activity_ota_tips);
  }

  @androidx.annotation.NonNull
  public static OtaTipsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static OtaTipsBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the new view is added to root, so root must be non-null in that
    // case.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OtaTipsBinding inflateWithRootAndComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (OtaTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ota_tips, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OtaTipsBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the view is not attached and parent layout params are not
    // applied.
    return (OtaTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ota_tips, null, false, component);
  }
}
