/*
 * Fills in ItemDayTrainPlanBinding for a layout with no binding variables. The static table gives
 * each ID-bearing view a slot from 1 to 17. mapBindings returns an 18-slot array, and the private
 * constructor casts those slots, with slot 0 as the root ConstraintLayout, into the parent's view
 * fields. mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it to 1 and requests
 * a rebind. executeBindings only clears it to 0, because there is nothing else to apply.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class SportPlanItemBinding extends ItemDayTrainPlanBinding {
  /**
   * Passed to mapBindings as the table of included layouts; null means none are mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, and the constructor then sets it to 1. Either value makes
   * hasPendingBindings true until executeBindings runs.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Keys are view IDs and values are array slots. Slot 0 is read as the root, which is why
    // mapBindings is given 18 and not 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_day, 2);
    sViewsWithIds.put(R.id.tv_type, 3);
    sViewsWithIds.put(R.id.view_dot, 4);
    sViewsWithIds.put(R.id.group_type1, 5);
    sViewsWithIds.put(R.id.view_dot_left, 6);
    sViewsWithIds.put(R.id.tv_plan_type, 7);
    sViewsWithIds.put(R.id.tv_plan_day_tips, 8);
    sViewsWithIds.put(R.id.tv_plan_day, 9);
    sViewsWithIds.put(R.id.tv_plan_total_day, 10);
    sViewsWithIds.put(R.id.tv_day_unit, 11);
    sViewsWithIds.put(R.id.dot3, 12);
    sViewsWithIds.put(R.id.dot2, 13);
    sViewsWithIds.put(R.id.dot1, 14);
    sViewsWithIds.put(R.id.view_more, 15);
    sViewsWithIds.put(R.id.group_type2, 16);
    sViewsWithIds.put(R.id.recycler_view, 17);
  }

  public SportPlanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;

  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting the flag before requestRebind makes hasPendingBindings return true until
      // executeBindings clears it.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private SportPlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order here follows the parent constructor's parameters, not the table. For example,
    // dot1 is slot 14, dot2 slot 13 and dot3 slot 12.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[12]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[16]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[15]
        );
    // Removes the tag left on the root after mapping, then setRootTag records this binding on the
    // root view.
    this.clRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first binding pass.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable fields are tracked, so no field change ever
    // triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared here, so the argument is ignored and true is returned for every
    // variableId.
    boolean variableSet = true;
      return variableSet;
  }
}
