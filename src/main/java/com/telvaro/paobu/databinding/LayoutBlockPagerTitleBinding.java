/*
 * Wraps the single text view of the layout_block_pager_title layout, exposed as title. It offers
 * the usual inflate and bind factories, which go through ViewDataBinding with either
 * DataBindingUtil's default component or a component passed in explicitly. Because the class is
 * abstract, every factory returns a subclass instance.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class LayoutBlockPagerTitleBinding extends ViewDataBinding {

  @NonNull
  public final TextView title;

  protected LayoutBlockPagerTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter tv becomes the field title.
    this.title = tv;
  }

  @NonNull
  public static LayoutBlockPagerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBlockPagerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_block_pager_title, null, false, component);
  }

  public static LayoutBlockPagerTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBlockPagerTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from layout_block_pager_title for the cast to hold.
    return (LayoutBlockPagerTitleBinding)ViewDataBinding.bind(component, view, R.layout.layout_block_pager_title);
  }

  @NonNull
  public static LayoutBlockPagerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBlockPagerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root resolves layout parameters against it, and attachToRoot true also adds the
    // tree to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_block_pager_title, root, attachToRoot, component);
  }
}
