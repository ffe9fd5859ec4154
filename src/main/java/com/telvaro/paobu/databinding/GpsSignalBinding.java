/*
 * Binds the GPS signal layout without any data variables. The static table maps six view ids to
 * slots in the array that mapBindings fills. The private constructor passes those slots, cast to
 * their view types, to GpsSignalViewBinding. With no variables to apply, a rebind only clears the
 * dirty flag, which is read and written under this object's lock.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class GpsSignalBinding extends GpsSignalViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, so the ids use slots 1 to 6 and mapBindings is asked for 7; for example
    // iv_warn lands in slot 5 and is passed as the ImageView argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_gps, 1);
    sViewsWithIds.put(R.id.signal_1, 2);
    sViewsWithIds.put(R.id.signal_2, 3);
    sViewsWithIds.put(R.id.signal_3, 4);
    sViewsWithIds.put(R.id.iv_warn, 5);
    sViewsWithIds.put(R.id.group_signal, 6);
  }

  /**
   * All bits are set, so a fresh binding reports pending bindings until executeBindings first
   * runs.
   */
  private long mDirtyFlags = -1L;

  public GpsSignalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private GpsSignalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields, which matches onFieldChange never reporting a change.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.Group) bindings[6], (android.widget.ImageView) bindings[5], (android.view.View) bindings[2], (android.view.View) bindings[3], (android.view.View) bindings[4], (android.widget.TextView) bindings[1]);
    this.bgLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as handled and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
