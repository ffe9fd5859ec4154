/*
 * Binds the unbind dialog layout, which has no binding expressions, so the class only locates its
 * views and keeps a dirty flag. mapBindings fills a three-slot array: slot 0 is the root and slots
 * 1 and 2 come from the id table. The constructor passes the two text views up, tags the root and
 * marks the binding dirty. executeBindings has nothing to apply and only clears the flag.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class DialogUnbindBinding extends DialogHwAuthSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These slot numbers index the array from mapBindings. Slot 0 is taken by the root, so the
    // table starts at 1 and the count passed is 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_unbind, 1);
    sViewsWithIds.put(R.id.tv_cancel, 2);
  }

  /**
   * All bits start set, so hasPendingBindings reports work before the first executeBindings runs.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final ConstraintLayout constraintRoot;

  public DialogUnbindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogUnbindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cancel view from slot 2 goes before the unbind view from slot 1, and swapping them swaps
    // which field each view lands in.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.constraintRoot = (ConstraintLayout) bindings[0];
    // The mapper's tag is cleared from the root, then setRootTag stores this binding on the root
    // view.
    this.constraintRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value counts as pending, and requestRebind schedules executeBindings to clear
      // it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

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
      mDirtyFlags = 0;
    }
  }

}
