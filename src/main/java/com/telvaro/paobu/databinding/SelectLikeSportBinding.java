/*
 * Holds typed references to the fragment_select_like_sport layout: a RecyclerView, a SectionView,
 * a TitleView and a next text view. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal, and every bind overload to ViewDataBinding.bind, with that
 * layout id. The result is cast to this type, and forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The views reach the fields through the protected
 * constructor called by the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.SectionView;
import com.telvaro.paobu.defineView.TitleView;

public abstract class SelectLikeSportBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SectionView sectionView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvNext;

  /**
   * Each argument is stored as is. No null check is made here; the NonNull markers on the fields
   * are only annotations.
   */
  protected SelectLikeSportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SectionView sectionView, TitleView title, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sectionView = sectionView;
    this.title = title;
    this.tvNext = tvNext;
  }

  @NonNull
  public static SelectLikeSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectLikeSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SelectLikeSportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_like_sport, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectLikeSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the binding wraps the new root view
    // itself.
    return (SelectLikeSportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_like_sport, null, false, component);
  }

  @NonNull
  public static SelectLikeSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SelectLikeSportBinding bind(@NonNull View view) {
    // Chains to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectLikeSportBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectLikeSportBinding)ViewDataBinding.bind(component, view, R.layout.fragment_select_like_sport);
  }
}
