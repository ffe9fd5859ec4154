/*
 * Data-binding base for the fragment_collection_news layout, holding a RecyclerView, a
 * SmartRefreshLayout and an empty-list LinearLayout, plus one bindable TrainingViewModel variable.
 * Every bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with that
 * layout id, so the library can create the concrete binding for the layout. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). A subclass must implement
 * setViewModel, while getViewModel only reads the stored field.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.viewmodel.TrainingViewModel;

public abstract class CollectionNewsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout listNullLayout;

  @Bindable
  protected TrainingViewModel viewModel;

  /**
   * The parameter rlListNull is the one stored as listNullLayout, so the argument order must match
   * the fields exactly or views land in the wrong fields.
   */
  protected CollectionNewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout rlListNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.listNullLayout = rlListNull;
  }

  public static CollectionNewsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionNewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create, so the view passed in must come
    // from fragment_collection_news.
    return ((CollectionNewsFragmentBinding)bind(component, view, R.layout.fragment_collection_news));
  }

  @NonNull
  public static CollectionNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectionNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectionNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((CollectionNewsFragmentBinding)inflateInternal(inflater, R.layout.fragment_collection_news, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static CollectionNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root has no container layout params and
    // the caller must add it to a hierarchy itself.
    return ((CollectionNewsFragmentBinding)inflateInternal(inflater, R.layout.fragment_collection_news, null, false, component));
  }

  @Nullable
  public TrainingViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable TrainingViewModel viewModel);
}
