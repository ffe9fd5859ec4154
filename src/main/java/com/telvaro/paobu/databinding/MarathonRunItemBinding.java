/*
 * Abstract data binding type for the marathon run list item, exposing a rounded cover image, a tag
 * image, and time and title text. Both inflate paths and both bind paths end in ViewDataBinding
 * with R.layout.item_marathon_run_list. The overloads without a component take DataBindingUtil's
 * default and delegate to the deprecated ones that accept it explicitly. The returned object is
 * the library's concrete subclass for that layout.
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
import com.telvaro.paobu.defineView.RoundImageView;

public abstract class MarathonRunItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RoundImageView ivCover;

  @androidx.annotation.NonNull
  public final ImageView ivTag;

  @androidx.annotation.NonNull
  public final TextView tvTime;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass supplies the views in the order cover, tag, time, title; the fields are
   * final and are set only here.
   */
  protected MarathonRunItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivCover, ImageView ivTag, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @androidx.annotation.NonNull
  public static MarathonRunItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MarathonRunItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root argument may be null; when attachToRoot is true, the inflated tree is added to it.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static MarathonRunItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (MarathonRunItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_marathon_run_list, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MarathonRunItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (MarathonRunItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_marathon_run_list, null, false, component);
  }

  public static MarathonRunItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casting the library's result to this type depends on the view having been inflated from the
   * marathon run list layout.
   */
  @Deprecated
  public static MarathonRunItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (MarathonRunItemBinding)ViewDataBinding.bind(component, view, R.layout.item_marathon_run_list);
  }
}
