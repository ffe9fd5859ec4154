/*
 * Implements LayoutBorderPagerTitleBinding as a data binding with no bound expressions, mapping
 * only the TextView with id tv. The public constructor has mapBindings walk the root and fill a
 * two-slot array: slot 0 is the ConstraintLayout root, slot 1 the tv view. The private constructor
 * passes the TextView to the parent class, tags the root, and calls invalidateAll, which marks the
 * binding dirty and requests a rebind. executeBindings then only clears the flag.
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

public class TvLayoutBinding extends LayoutBorderPagerTitleBinding {

  /**
   * Included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the id tv to array slot 1; slot 0 holds the root, which is why mapBindings is asked for
   * two slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv, 1);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Starts at -1 so hasPendingBindings reports true before the first executeBindings;
   * invalidateAll sets it to 1 and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;
  /**
   * Binds inflated views to a binding component.
   *
   * @param bindingComponent the binding component to use.
   * @param root             the root view on which to perform binding.
   */
  public TvLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  private TvLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        ,(TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that marked the root for mapBindings; setRootTag then records this binding on
    // the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, with a local field count of 0, so no field change ever causes a rebind.
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set, but nothing is stored or bound.
    boolean variableSet = true;
      return variableSet;
  }
}
