/*
 * Data-binding class for a ConstraintLayout-rooted layout whose only variable is a click listener.
 * The constructor maps the layout's views into a nine-slot array, passes eight of them to
 * MaintenanceBinding, keeps slot 0 as the container and then marks everything dirty.
 * setClickHandler, or setVariable with id 2, stores the listener and sets a dirty bit.
 * executeBindings later consumes the dirty bits and attaches that listener to five views.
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
import com.telvaro.paobu.defineView.MineItemView;
import com.telvaro.paobu.defineView.TitleView;

public class MineItemBinding extends MaintenanceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Pins three view IDs to slots 6, 7 and 8 of the bindings array. The other slots are filled by
   * mapBindings from view tags, which the constructor clears afterwards.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.title, 6);
    viewsWithIds.put(R.id.miv_next_time, 7);
    viewsWithIds.put(R.id.miv_notify, 8);
  }
  @NonNull
  private final ConstraintLayout container;

  public MineItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the slot count: index 0 for the root container plus indices 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }
  private MineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 is the number of observable fields tracked. The slots are handed over in the superclass
    // parameter order, and each cast throws if a slot holds a different view class.
    super(bindingComponent, root, 0
        , (MineItemView) bindings[4]
        , (MineItemView) bindings[1]
        , (MineItemView) bindings[3]
        , (MineItemView) bindings[7]
        , (MineItemView) bindings[8]
        , (MineItemView) bindings[2]
        , (TitleView) bindings[6]
        , (TextView) bindings[5]
        );
    // Clearing the tags that mapBindings read leaves these views with no leftover tag.
    this.checkItem.setTag(null);
    this.frequencyItem.setTag(null);
    this.lastTimeItem.setTag(null);
    this.thisTimeItem.setTag(null);
    this.saveText.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    // setRootTag records this binding on the root, so it can be recovered from that view later.
    setRootTag(root);
    // Schedules the first pass with bit 0x2, so the current listener, even null, is applied once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment, not an OR. A pending 0x1 is dropped, but 0x2 alone still
        // passes the 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
      if (2 == variableId) {
          // The cast throws ClassCastException if id 2 carries an object that is not an
          // OnClickListener.
          setClickHandler((View.OnClickListener) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 2 matches the variable id accepted in setVariable.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so every change notification is reported as not handled.
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and reset in one locked step, so a change that arrives during binding sets
      // a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickHandler = this.mClickHandler;
    // Mask 0x3 covers both bits: flags 0x1 after setClickHandler or 0x2 after invalidateAll both
    // rebind, while 0 skips the calls.
    if ((dirtyFlags & 0x3L) != 0) {
      // The same listener, possibly null, is passed for all five views.
      ViewClickBinder.setOnClick(this.checkItem, clickHandler);
      ViewClickBinder.setOnClick(this.frequencyItem, clickHandler);
      ViewClickBinder.setOnClick(this.lastTimeItem, clickHandler);
      ViewClickBinder.setOnClick(this.thisTimeItem, clickHandler);
      ViewClickBinder.setOnClick(this.saveText, clickHandler);
    }
  }
  // dirty flag: 0x1L click handler changed, 0x2L full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
