/*
 * Abstract data binding type for the eat-menu item layout, exposing its cover image and two text
 * views as fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_eat_menu. The short forms supply DataBindingUtil's
 * default component. The object returned is the concrete subclass the library creates for that
 * layout, cast to this type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class EatMenuItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView ivCover;

  @androidx.annotation.NonNull
  public final TextView tvContent;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * Called only by the concrete subclass, which passes the views it found in the layout; the local
   * field count is the number of observable fields it tracks.
   */
  protected EatMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout parameters from XML are not
   * applied until the view is added to a parent.
   */
  @androidx.annotation.NonNull
  public static EatMenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static EatMenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static EatMenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (EatMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_eat_menu, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static EatMenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (EatMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_eat_menu, null, false, component);
  }

  /**
   * The view must be the root of an item_eat_menu layout for the cast to hold.
   */
  public static EatMenuItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EatMenuItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (EatMenuItemBinding)ViewDataBinding.bind(component, view, R.layout.item_eat_menu);
  }
}
