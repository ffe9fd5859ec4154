/*
 * Exposes the four emoji image views of the emoji layout as public final fields. The static bind
 * and inflate methods pass the default DataBindingUtil component to deprecated overloads. Those
 * overloads call ViewDataBinding.bind or inflateInternal with the emoji layout id and cast the
 * result. A concrete subclass finds the views and supplies them through the protected constructor.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class EmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBoxing;

  @NonNull
  public final ImageView ivHello;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivTap;

  /**
   * All four parameters are ImageViews, so only their order ties each view to its field. A swapped
   * pair would compile but show the wrong image in the wrong place.
   */
  protected EmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBoxing, ImageView ivHello, ImageView ivPraise, ImageView ivTap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBoxing = ivBoxing;
    this.ivHello = ivHello;
    this.ivPraise = ivPraise;
    this.ivTap = ivTap;
  }

  public static EmojiBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmojiBinding bindComponent(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the emoji layout.
    return (EmojiBinding)ViewDataBinding.bind(component, view, R.layout.layout_emoji);
  }

  @NonNull
  public static EmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmojiBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root. With false, root only lends layout
    // params.
    return inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmojiBinding inflateWithRootComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EmojiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_emoji, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmojiBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so declared layout params on the root are dropped until the view is added.
    return (EmojiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_emoji, null, false, component);
  }
}
