/*
 * Exposes five views of the layout_navigation_bar layout as final fields. It declares no bindable
 * variables, so it adds no setters or getters to those of ViewDataBinding. Every bind and inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with this layout's id. The default
 * component is used unless a component is passed explicitly.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public abstract class LayoutNavigationBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton navigationBarRight;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView navigationRight;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is left image button, right image button, the RelativeLayout, right text,
   * then title text. The fields take different names; for example, backButton comes from
   * ibtnNavigationBarLeft and titleBar from rlRoot. Renames must be checked against this order.
   */
  protected LayoutNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibtnNavigationBarLeft, ImageButton ibtnNavigationBarRight,
      RelativeLayout rlRoot, TextView tvNavigationRight, TextView tvNavigationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = ibtnNavigationBarLeft;
    this.navigationBarRight = ibtnNavigationBarRight;
    this.titleBar = rlRoot;
    this.navigationRight = tvNavigationRight;
    this.titleText = tvNavigationTitle;
  }

  public static LayoutNavigationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavigationBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding's bind yields this type for layout_navigation_bar.
    return (LayoutNavigationBarBinding)bind(component, view, R.layout.layout_navigation_bar);
  }

  @NonNull
  public static LayoutNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; a null root with attachToRoot true is passed through
    // unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutNavigationBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_navigation_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the tree is returned detached and its XML layout
    // parameters are not resolved against a parent.
    return (LayoutNavigationBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_navigation_bar, null, false, component);
  }
}
