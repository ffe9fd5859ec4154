/*
 * Fills the DialogThreeColumnBinding fields for a three-column wheel picker from a single walk of
 * the view tree. Seven view ids map to slots 1 to 7 of an eight-slot array, with slot 0 holding
 * the root, and the slots go to the superclass in the order its constructor expects. There are no
 * variables or observable fields, so the dirty-flag methods only track whether a first binding
 * pass is still due.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class DialogWheelPickerBinding extends DialogThreeColumnBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id names the array slot that mapBindings fills; for example, wv_column2 lands in
        // bindings[6], which becomes the sixth view argument to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sure, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.wv_column1, 5);
        sViewsWithIds.put(R.id.wv_column2, 6);
        sViewsWithIds.put(R.id.wv_column3, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public DialogWheelPickerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogWheelPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots run 1, 3, 4, 2, so tv_sure and tv_tip are passed before tv_title; reordering
        // these casts would put views into the wrong superclass parameters. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.telvaro.paobu.defineView.widget.WheelView) bindings[5]
            , (com.telvaro.paobu.defineView.widget.WheelView) bindings[6]
            , (com.telvaro.paobu.defineView.widget.WheelView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker from the root view; setRootTag then
        // stores this binding on root, so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 marks a pass as pending; requestRebind schedules executeBindings, which
            // clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so the pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
