/*
 * Binds a layout whose root is a ConstraintLayout and passes eight of its child views, found by
 * id, to the parent class's constructor. The layout has no variables or observed fields, so a bind
 * pass only clears the pending flag. Construction maps the views once, tags the root and schedules
 * that first pass.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class GuideTipsBinding extends PoseTipsViewBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array mapBindings fills, with slot 0 left for the root.
   * For example, bg_guide lands in slot 6, which the private constructor passes as the first
   * ImageView argument.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bg_tips, 1);
    sViewsWithIds.put(R.id.iv_tips, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.view_split, 5);
    sViewsWithIds.put(R.id.bg_guide, 6);
    sViewsWithIds.put(R.id.view_tips_bottom, 7);
    sViewsWithIds.put(R.id.group_src, 8);
  }
  // views
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  public GuideTipsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Size 9 covers the root in slot 0 plus slots 1 to 8 from the id map above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private GuideTipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (View) bindings[1]
        , (Group) bindings[8]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (View) bindings[5]
        , (View) bindings[7]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // After mapping, the root's layout tag is cleared. setRootTag then stores this binding on root
    // so that later lookups of that view return it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because executeBindings writes nothing. A nonzero value only
        // makes hasPendingBindings report true until the pass runs.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
