/*
 * Abstract data-binding class for the fragment_sport_target layout, holding a recycler view, two
 * custom views and a text view as final fields. Instances come from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the concrete binding for
 * this layout. The plain overloads forward to the deprecated ones with DataBindingUtil's default
 * component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.SectionView;
import com.telvaro.paobu.defineView.TitleView;

public abstract class SportTargetBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SectionView sectionView;

  @androidx.annotation.NonNull
  public final TitleView titleView;

  @androidx.annotation.NonNull
  public final TextView nextText;

  /**
   * The view arguments are supplied by the subclass that calls this constructor; _localFieldCount
   * is passed unchanged to ViewDataBinding.
   */
  protected SportTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SectionView sectionView, TitleView titleView, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sectionView = sectionView;
    this.titleView = titleView;
    this.nextText = tvNext;
  }

  @androidx.annotation.NonNull
  public static SportTargetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, so every binding made through this overload uses
    // the same one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SportTargetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // With no parent, the root is inflated without parent layout parameters and stays detached.
    return (SportTargetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sport_target, null, false, _bindingComponent);
  }

  @androidx.annotation.NonNull
  public static SportTargetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SportTargetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // Attaching is left to inflateInternal, which receives attachToParent directly.
    return (SportTargetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sport_target, parent, attachToParent, _bindingComponent);
  }

  public static SportTargetBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportTargetBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object _bindingComponent) {
    // The layout id tells ViewDataBinding which binding to create for the already inflated view.
    return (SportTargetBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_sport_target);
  }
}
