/*
 * Wraps the fixed-width pager title layout, whose only bound view is a title TextView, and offers
 * static ways to get an instance. bind and inflate pass the default DataBindingUtil component to
 * their component-taking overloads. Those overloads call ViewDataBinding's bind or inflateInternal
 * with this layout id and cast the result to this type.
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

public abstract class BorderPagerTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * A concrete subclass finds the title view and passes it in. The local field count goes straight
   * to ViewDataBinding, which uses it to track observed fields.
   */
  protected BorderPagerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tv;
  }

  public static BorderPagerTitleBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BorderPagerTitleBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout id.
    return (BorderPagerTitleBinding)ViewDataBinding.bind(component, view, R.layout.layout_border_pager_title_fix_width);
  }

  @NonNull
  public static BorderPagerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BorderPagerTitleBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BorderPagerTitleBinding inflateWithRootComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the new view is also
    // added to root.
    return (BorderPagerTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_border_pager_title_fix_width, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BorderPagerTitleBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's own layout width and height params are not applied, and
    // the view stays detached until a caller adds it.
    return (BorderPagerTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_border_pager_title_fix_width, null, false, component);
  }
}
