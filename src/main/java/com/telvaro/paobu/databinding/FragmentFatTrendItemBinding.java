/*
 * Declares the typed views of R.layout.fragment_fat_trend_item: a TrendLineChart and fifteen
 * TextViews. It also declares a bindable DefaultViewModel that a concrete subclass applies through
 * setViewModel. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take a component explicitly. These
 * go through ViewDataBinding, which builds the concrete subclass for this layout and supplies the
 * views to the protected constructor.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.chart.TrendLineChart;
import com.telvaro.paobu.databinding.viewmodel.DefaultViewModel;

public abstract class FragmentFatTrendItemBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass's setViewModel stores a value, and getViewModel returns whatever
   * was last stored.
   */
  @Bindable
  protected DefaultViewModel viewModel;

  @NonNull
  public final TrendLineChart chart;

  @NonNull
  public final TextView changeText1;

  @NonNull
  public final TextView changeText2;

  @NonNull
  public final TextView changeText3;

  @NonNull
  public final TextView data1;

  @NonNull
  public final TextView data2;

  @NonNull
  public final TextView data3;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView selectData;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unit0;

  @NonNull
  public final TextView unit1;

  @NonNull
  public final TextView unit2;

  @NonNull
  public final TextView unit3;

  @NonNull
  public final TextView year;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * binding can track. The views arrive already found and are only stored here.
   */
  protected FragmentFatTrendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrendLineChart chart, TextView changeText1, TextView changeText2, TextView changeText3,
      TextView data1, TextView data2, TextView data3, TextView day, TextView selectData,
      TextView time, TextView unit, TextView unit0, TextView unit1, TextView unit2, TextView unit3,
      TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.changeText1 = changeText1;
    this.changeText2 = changeText2;
    this.changeText3 = changeText3;
    this.data1 = data1;
    this.data2 = data2;
    this.data3 = data3;
    this.day = day;
    this.selectData = selectData;
    this.time = time;
    this.unit = unit;
    this.unit0 = unit0;
    this.unit1 = unit1;
    this.unit2 = unit2;
    this.unit3 = unit3;
    this.year = year;
  }

  /**
   * Each concrete subclass must store the model and schedule a rebind so that the views reflect
   * it.
   */
  public abstract void setViewModel(@Nullable DefaultViewModel viewModel);

  @Nullable
  public DefaultViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentFatTrendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFatTrendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, like inflate(inflater) without a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fat_trend_item, null, false, component);
  }

  @NonNull
  public static FragmentFatTrendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFatTrendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The returned binding still
    // describes the layout's own views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fat_trend_item, root, attachToRoot, component);
  }

  public static FragmentFatTrendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFatTrendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for
    // R.layout.fragment_fat_trend_item. A view that was inflated from another layout does not
    // yield this type.
    return (FragmentFatTrendItemBinding)ViewDataBinding.bind(component, view, R.layout.fragment_fat_trend_item);
  }
}
