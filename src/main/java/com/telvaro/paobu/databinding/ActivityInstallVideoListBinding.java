/*
 * Binds the activity_install_video_list layout and exposes four of its views: a filter image, a
 * MagicIndicator tab strip, a RecyclerView list and the title view. The inflate and bind overloads
 * without a component look up DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Because the class is abstract, instances come only from these static
 * methods.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityInstallVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  /**
   * Passes the component, root and local field count to ViewDataBinding and then stores the four
   * view references that the library found in the inflated layout.
   */
  protected ActivityInstallVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFilter, MagicIndicator magicIndicator,
      RecyclerView recyclerView, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityInstallVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with the default component, which then inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstallVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root is detached; its layout params are
    // not resolved against any parent during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_video_list, null, false, component);
  }

  @NonNull
  public static ActivityInstallVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the overload to use for fragments or containers; the default component is added
    // before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstallVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root should not be null in
    // that case.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_install_video_list, root, attachToRoot, component);
  }

  public static ActivityInstallVideoListBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallVideoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_install_video_list, because the
    // binding is resolved through that layout id.
    return (ActivityInstallVideoListBinding)ViewDataBinding.bind(component, view, R.layout.activity_install_video_list);
  }
}
