/*
 * Concrete data binding for a layout with a LinearLayout root and sixteen id-tagged children,
 * among them a TrendLineChart, which it passes up to FragmentFatTrendItemBinding. The public
 * constructor lets mapBindings fill a 17-slot array: slot 0 is the root and slots 1 to 16 are the
 * ids in the static table. The private constructor casts each slot to its view type. One
 * dirty-flag field tracks pending work: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports whether it is non-zero. No view is written during binding.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.chart.TrendLineChart;

public class TrendChartBinding extends FragmentFatTrendItemBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.tv_time, 1);
    viewsWithIds.put(R.id.tv_unit, 2);
    viewsWithIds.put(R.id.tv_select_data, 3);
    viewsWithIds.put(R.id.line_chart, 4);
    viewsWithIds.put(R.id.tv_year, 5);
    viewsWithIds.put(R.id.tv_day, 6);
    viewsWithIds.put(R.id.tv_unit0, 7);
    viewsWithIds.put(R.id.tv_change_text1, 8);
    viewsWithIds.put(R.id.tv_data1, 9);
    viewsWithIds.put(R.id.tv_unit1, 10);
    viewsWithIds.put(R.id.tv_change_text2, 11);
    viewsWithIds.put(R.id.tv_data2, 12);
    viewsWithIds.put(R.id.tv_unit2, 13);
    viewsWithIds.put(R.id.tv_change_text3, 14);
    viewsWithIds.put(R.id.tv_data3, 15);
    viewsWithIds.put(R.id.tv_unit3, 16);
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  public TrendChartBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // 17 is one slot for the root plus the sixteen ids in viewsWithIds, so adding an id to the
    // table requires raising it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
  }
  @Override
  public boolean hasPendingBindings() {
    // Reads dirtyFlags under the same lock that invalidateAll and executeBindings use to write it.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value marks the binding dirty until executeBindings clears it; requestRebind
      // schedules that pass.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 18 is accepted; any other id changes nothing and returns false. A value of
    // the wrong type makes the cast throw ClassCastException.
    if (18 == variableId) {
      setViewModel((com.telvaro.paobu.databinding.viewmodel.DefaultViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
      dirtyFlags = 0x0L;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable field is tracked and no change is
    // reported.
    return false;
  }
  @Override
  public void setViewModel(@androidx.annotation.Nullable com.telvaro.paobu.databinding.viewmodel.DefaultViewModel ViewModel) {
    // Only the inherited viewModel field is updated; no flag is set and no rebind is requested.
    this.viewModel = ViewModel;
  }

  private TrendChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the superclass parameter order, not slot order: slot 4, the TrendLineChart,
    // comes first and slot 5 comes last.
    super(bindingComponent, root, 0
        , (TrendLineChart) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[14]
        , (TextView) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[15]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        , (TextView) bindings[16]
        , (TextView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag ties this binding to the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, so the first binding pass is requested only after every field is assigned.
    invalidateAll();
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
