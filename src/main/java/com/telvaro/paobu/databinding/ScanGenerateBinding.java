/*
 * Concrete subclass of TrainGenerateBinding. Its constructor maps the layout's views by id into an
 * array, passes entries 1 to 5 to the parent constructor, and keeps entry 0 as the root layout. It
 * has no variables or observed fields: setVariable reports success for any id, onFieldChange
 * reports no change, and executeBindings only clears the dirty flags. hasPendingBindings returns
 * true while those flags are nonzero.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public class ScanGenerateBinding extends TrainGenerateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the array mapBindings returns. Slot 0 is the root, so five ids
    // plus the root give the size 6 passed below.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.bg_generate, 2);
    sViewsWithIds.put(R.id.iv_body, 3);
    sViewsWithIds.put(R.id.iv_scan_line, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, which is nonzero, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ScanGenerateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ScanGenerateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4],
            (ProgressBar) bindings[5], (TitleView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's own tag, then setRootTag tags the root with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests the first rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll and executeBindings use when writing
    // them.
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      this.mDirtyFlags = 0;
    }
  }
}
