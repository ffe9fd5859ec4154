/*
 * Declares the data-binding holder for R.layout.fragment_select_sport_equipment, exposing a
 * TitleView header, a SectionView, a RecyclerView and a next TextView. It declares no bindable
 * variables and only gives typed access to those four views. Each static factory ends in
 * ViewDataBinding.bind or inflateInternal with this layout ID. The forms without a component
 * substitute DataBindingUtil.getDefaultComponent() and delegate to the forms that take one.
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

public abstract class SelectSportEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SectionView sectionView;

  @NonNull
  public final TitleView title;

  /**
   * tvNext arrives last but is stored in the field named next; the other three keep their
   * parameter names.
   */
  protected SelectSportEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SectionView sectionView, TitleView title, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sectionView = sectionView;
    this.title = title;
    this.next = tvNext;
  }

  public static SelectSportEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectSportEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree instead of creating one, and the layout ID lets the
    // runtime match the view to this binding.
    return (SelectSportEquipmentBinding)bind(component, view, R.layout.fragment_select_sport_equipment);
  }

  @NonNull
  public static SelectSportEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectSportEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is applied during inflation itself, so with true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectSportEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SelectSportEquipmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_sport_equipment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectSportEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must place getRoot() into its container.
    return (SelectSportEquipmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_sport_equipment, null, false, component);
  }
}
