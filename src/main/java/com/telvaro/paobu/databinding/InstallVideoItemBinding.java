/*
 * Abstract data binding type for the install-video item layout, holding its root ConstraintLayout,
 * a cover image, a VIP image, and time and title text views. Callers get an instance through
 * inflate, which builds the view tree from R.layout.item_install_video, or through bind, which
 * wraps a view already inflated from that layout. Both pass a component, by default
 * DataBindingUtil's, to ViewDataBinding, and the result is cast to this type.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class InstallVideoItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout clRoot;

  @androidx.annotation.NonNull
  public final ImageView ivCover;

  @androidx.annotation.NonNull
  public final ImageView ivVip;

  @androidx.annotation.NonNull
  public final TextView tvTime;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * Invoked by the concrete subclass after it has mapped the layout's views; each argument is
   * stored unchanged in the matching public field.
   */
  protected InstallVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivCover, ImageView ivVip, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivCover = ivCover;
    this.ivVip = ivVip;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @androidx.annotation.NonNull
  public static InstallVideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the returned
   * binding's root is not added to it.
   */
  @androidx.annotation.NonNull
  public static InstallVideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static InstallVideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (InstallVideoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_install_video, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static InstallVideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (InstallVideoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_install_video, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, for example one recycled by a list adapter, without
   * inflating it again.
   */
  public static InstallVideoItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallVideoItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (InstallVideoItemBinding)ViewDataBinding.bind(component, view, R.layout.item_install_video);
  }
}
