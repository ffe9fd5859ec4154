/*
 * Concrete data binding for a layout with a ConstraintLayout root and seven id-tagged children
 * (three ImageViews, three TextViews and a ViewPager), handed to DialogFindEquipmentBinding.
 * mapBindings fills an 8-slot array from the static id table, and the private constructor casts
 * each slot. A single dirty-flag field, guarded by the binding's own lock, is set by invalidateAll
 * and cleared by executeBindings, and no view is written in between.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;

public class ViewPagerDialogBinding extends DialogFindEquipmentBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.tv_title, 1);
    viewsWithIds.put(R.id.iv_close, 2);
    viewsWithIds.put(R.id.iv_left, 3);
    viewsWithIds.put(R.id.iv_right, 4);
    viewsWithIds.put(R.id.view_pager, 5);
    viewsWithIds.put(R.id.tv_next, 6);
    viewsWithIds.put(R.id.tv_cancel, 7);
  }
  // views
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  public ViewPagerDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // 8 is the root slot plus the seven table entries; the count must grow with the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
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
      // A non-zero value marks pending work until executeBindings runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Reports success for every variable id without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  private ViewPagerDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order: slot 2 comes first and slot 5, the ViewPager,
    // comes last.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (ViewPager) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag ties this binding to the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called after every field is set, so the first rebind sees a complete binding.
    invalidateAll();
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
