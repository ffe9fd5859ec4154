/*
 * Data-binding class for the fragment_select_interest layout. The class name differs from the
 * layout name, so a search by layout must use the layout name. It exposes a RecyclerView, a
 * SectionView, a TitleView and a TextView, and declares no bindable variables. inflate builds a
 * fresh tree and bind wraps an existing one, and both end in ViewDataBinding statics with the
 * default binding component.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvaro.paobu.defineView.SectionView;
import com.telvaro.paobu.defineView.TitleView;

public abstract class SelectInterestFragmentBinding extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SectionView sectionView;

  @androidx.annotation.NonNull
  public final TitleView title;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvNext;

  /**
   * Views are stored as received. _localFieldCount is handed to ViewDataBinding for
   * observable-field tracking.
   */
  protected SelectInterestFragmentBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView,
      SectionView sectionView, TitleView title, android.widget.TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sectionView = sectionView;
    this.title = title;
    this.tvNext = tvNext;
  }

  @androidx.annotation.NonNull
  public static SelectInterestFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SelectInterestFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SelectInterestFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal resolves fragment_select_interest to its binding type and returns it. A
    // given root supplies layout params, and attachToRoot decides whether the tree joins it.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.fragment_select_interest, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SelectInterestFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telvaro.paobu.R.layout.fragment_select_interest, null, false, component);
  }

  /**
   * Wraps a tree that already exists instead of inflating a new one, using the default binding
   * component.
   */
  public static SelectInterestFragmentBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectInterestFragmentBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from fragment_select_interest.
    return (SelectInterestFragmentBinding)bind(component, view, com.telvaro.paobu.R.layout.fragment_select_interest);
  }
}
