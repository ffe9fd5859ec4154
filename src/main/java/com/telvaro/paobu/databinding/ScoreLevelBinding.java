/*
 * Data-binding class for a ConstraintLayout-rooted score-level layout with no variables and no
 * bound expressions. The constructor maps 22 child IDs into slots 1 to 22 of a 23-slot array and
 * passes them to PoseScoreViewBinding in that class's parameter order. It keeps slot 0 as the
 * container. The dirty-flag methods only track a single pending pass, and executeBindings clears
 * that flag without touching any view.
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

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.DashLineView;

public class ScoreLevelBinding extends PoseScoreViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.view_one, 1);
    viewsWithIds.put(R.id.split_one, 2);
    viewsWithIds.put(R.id.score_one, 3);
    viewsWithIds.put(R.id.tv_one, 4);
    viewsWithIds.put(R.id.iv_poor, 5);
    viewsWithIds.put(R.id.view_two, 6);
    viewsWithIds.put(R.id.score_two, 7);
    viewsWithIds.put(R.id.tv_two, 8);
    viewsWithIds.put(R.id.iv_common, 9);
    viewsWithIds.put(R.id.view_three, 10);
    viewsWithIds.put(R.id.score_three, 11);
    viewsWithIds.put(R.id.tv_three, 12);
    viewsWithIds.put(R.id.iv_normal, 13);
    viewsWithIds.put(R.id.score_four, 14);
    viewsWithIds.put(R.id.view_four, 15);
    viewsWithIds.put(R.id.split_four, 16);
    viewsWithIds.put(R.id.tv_four, 17);
    viewsWithIds.put(R.id.iv_good, 18);
    viewsWithIds.put(R.id.view_five, 19);
    viewsWithIds.put(R.id.tv_five, 20);
    viewsWithIds.put(R.id.iv_excellent, 21);
    viewsWithIds.put(R.id.group_style2, 22);
  }
  @NonNull
  private final ConstraintLayout container;

  public ScoreLevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots: index 0 for the root plus the 22 mapped IDs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
  }
  private ScoreLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 is the observable-field count. The slot order follows the superclass parameters and not
    // the numbering, so slots 16 and 2 go in as DashLineView while slots 19, 15, 1, 10 and 6 go in
    // as plain View. Any mismatch throws ClassCastException.
    super(bindingComponent, root, 0
        , (Group) bindings[22]
        , (ImageView) bindings[9]
        , (ImageView) bindings[21]
        , (ImageView) bindings[18]
        , (ImageView) bindings[13]
        , (ImageView) bindings[5]
        , (TextView) bindings[14]
        , (TextView) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[7]
        , (DashLineView) bindings[16]
        , (DashLineView) bindings[2]
        , (TextView) bindings[20]
        , (TextView) bindings[17]
        , (TextView) bindings[4]
        , (TextView) bindings[12]
        , (TextView) bindings[8]
        , (View) bindings[19]
        , (View) bindings[15]
        , (View) bindings[1]
        , (View) bindings[10]
        , (View) bindings[6]
        );
    // Slot 0 holds the root ConstraintLayout, and its tag is cleared after mapping.
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // Marks one pass pending; hasPendingBindings stays true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is ever set, because there are no variables that could need their own bit.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared here; any id returns true and the value is not kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so every notification returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  protected void executeBindings() {
    // Nothing is bound, so a pass only clears the flag, which makes hasPendingBindings return
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
