/*
 * Concrete binding for a row with a text label and two custom checkboxes. It has no bindable
 * variables, so its work is limited to finding the views and keeping a dirty flag. The constructor
 * maps the root's children into an array, hands three of them to the parent class, tags the root
 * and then calls invalidateAll. From then on, hasPendingBindings reports true until
 * executeBindings clears the flag.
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
import com.telvaro.paobu.custom.CustomCheckbox;
import com.telvaro.paobu.defineView.PrefixTextView;

public class CheckableTextBinding extends ItemSportPrescriptionCheckContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array. Slot 0 is the root ConstraintLayout, which
    // is why mapBindings is asked for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_content, 1);
    sViewsWithIds.put(R.id.check_yes, 2);
    sViewsWithIds.put(R.id.check_no, 3);
  }

  /**
   * Starts at -1 so the binding counts as pending before any bind pass. invalidateAll sets it to 1
   * and executeBindings sets it to 0.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final ConstraintLayout constraintRoot;

  public CheckableTextBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  private CheckableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots go in as 3, 2, 1 to match the parent constructor's parameter order. The local field
      // count is 0 because nothing observable is tracked.
      super(bindingComponent, root, 0
      , (CustomCheckbox) bindings[3]
      , (CustomCheckbox) bindings[2]
      , (PrefixTextView) bindings[1]
      );
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    // Marks the root view with this binding so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind here.
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Returns true for every variable id without storing the value.
        return true;
  }

}
