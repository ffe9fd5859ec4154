/*
 * Data binding for a praise layout that has no variables and no observed fields. The four
 * ImageViews are found through the id table (slots 1–4), and the root ConstraintLayout sits in
 * slot 0. The only dirty bit is the full-rebind bit, and executeBindings just clears it, because
 * no view needs updating.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class LayoutPraiseBinding extends EmojiBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1–4 of the bindings array; slot 0 is the root.
    sViewsWithIds.put(R.id.iv_praise, 1);
    sViewsWithIds.put(R.id.iv_hello, 2);
    sViewsWithIds.put(R.id.iv_boxing, 3);
    sViewsWithIds.put(R.id.iv_tap, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutPraiseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the bindings array size: the root plus the four images.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutPraiseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing is observed. The casts follow the superclass parameter
    // order (slots 3, 2, 1, 4), not slot order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag once it has been captured.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  private long mDirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the full-rebind flag, the only one this binding uses.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without storing anything, since the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so a change callback never marks the binding dirty.
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views; clearing the flags makes hasPendingBindings return
      // false.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
