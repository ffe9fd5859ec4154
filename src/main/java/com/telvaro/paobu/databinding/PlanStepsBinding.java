/*
 * Supplies the concrete binding for a layout rooted at a ConstraintLayout. The public constructor
 * has the data binding library collect the root and fifteen child views into a sixteen-slot array,
 * and the private constructor hands those views to AiStepViewBinding. No variables or observable
 * fields are bound, so the rebind cycle tracks only a dirty flag: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it, each under the binding's own lock.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class PlanStepsBinding extends AiStepViewBinding {
  
  @Nullable
  private static final IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    // Maps each child view id to its slot in the bindings array; slot 0 is left for the root, so
    // the sixteen slots hold the root plus these fifteen ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_base_info, 1);
    sViewsWithIds.put(R.id.tv_step_one, 2);
    sViewsWithIds.put(R.id.iv_step_one_check, 3);
    sViewsWithIds.put(R.id.tv_body_situation, 4);
    sViewsWithIds.put(R.id.tv_step_two, 5);
    sViewsWithIds.put(R.id.iv_step_two_check, 6);
    sViewsWithIds.put(R.id.tv_sport_info, 7);
    sViewsWithIds.put(R.id.tv_step_three, 8);
    sViewsWithIds.put(R.id.iv_step_three_check, 9);
    sViewsWithIds.put(R.id.tv_sport_target, 10);
    sViewsWithIds.put(R.id.tv_step_four, 11);
    sViewsWithIds.put(R.id.iv_step_four_check, 12);
    sViewsWithIds.put(R.id.tv_make_plan, 13);
    sViewsWithIds.put(R.id.tv_step_five, 14);
    sViewsWithIds.put(R.id.iv_step_five_check, 15);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public PlanStepsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 16 must cover every slot used, the highest being 15 for iv_step_five_check.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private PlanStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass constructor's parameter order, not slot order: slots 15,
    // 12, 3, 9 and 6 go first as the ImageViews, then the TextViews starting with slot 1.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[15]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // This clears the tag the library uses to find bound views, and setRootTag then stores this
    // binding on the root so it can be found again from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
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
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * No observable fields are registered, since a local field count of 0 is passed up, so a field
   * change never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private long dirtyFlags = 0xffffffffffffffffL;
}
