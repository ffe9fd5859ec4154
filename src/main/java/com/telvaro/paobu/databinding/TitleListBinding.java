/*
 * Data binding for a layout whose views title, list, empty, iv_empty, tv_empty and add are mapped
 * into a seven-slot array, with the root in slot 0, then passed typed to the superclass. It has no
 * variables or observed fields, so a rebind only clears dirtyFlags, which every access guards with
 * synchronized(this).
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public class TitleListBinding extends ActivitySkipRopeManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.list, 2);
    sViewsWithIds.put(R.id.empty, 3);
    sViewsWithIds.put(R.id.iv_empty, 4);
    sViewsWithIds.put(R.id.tv_empty, 5);
    sViewsWithIds.put(R.id.add, 6);
  }

  /**
   * Non-zero means a rebind is pending. The constructor sets it to -1, and invalidateAll then sets
   * it to 1.
   */
  private long dirtyFlags;

  @NonNull
  private final ConstraintLayout rootLayout;

  public TitleListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 7 is the root plus the six mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // requestRebind schedules executeBindings, which clears this flag again.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  private TitleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass's parameter order, not slot order; for example, slot 6
    // (add) comes first.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (Group) bindings[3]
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[2]
        , (TitleView) bindings[1]
        , (TextView) bindings[5]
        );
    dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding as the root's tag so it can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as handled and keeps no value.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is written to the views; clearing the flag is all a rebind does.
      this.dirtyFlags = 0;
    }
  }
}
