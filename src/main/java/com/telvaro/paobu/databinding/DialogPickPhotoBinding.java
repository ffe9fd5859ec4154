/*
 * A concrete data binding for a dialog layout whose root is a ConstraintLayout holding three
 * TextViews, extending SelectPortraitDialogBinding. The public constructor maps the view tree once
 * and passes the three text views up. It then tags the root and schedules a rebind. The layout has
 * no variables or observed fields, so executeBindings only clears the dirty flag and changes no
 * views.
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

public class DialogPickPhotoBinding extends SelectPortraitDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id-bearing view to its slot in the bindings array. Slot 0 is left for the root
   * ConstraintLayout, so mapBindings is asked for four slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_camera, 1);
    sViewsWithIds.put(R.id.tv_album, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
  private long dirtyFlags = -1L;

  public DialogPickPhotoBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogPickPhotoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go up in the order 2, 1, 3 (tv_album, tv_camera, tv_cancel), with a local field count
    // of 0.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on root, so the view can be
    // mapped back to its binding.
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means work is pending. 0x1L replaces the initial -1L, and
        // hasPendingBindings stays true until executeBindings resets it to 0.
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
