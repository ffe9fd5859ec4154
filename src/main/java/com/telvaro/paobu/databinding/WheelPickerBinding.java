/*
 * Binding for a two-column wheel picker dialog with cancel, title and confirm texts and two
 * WheelViews. It has no variables or binding expressions. It only maps the views into the
 * superclass fields and keeps the dirty-flag bookkeeping the base class relies on.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.widget.WheelView;

public class WheelPickerBinding extends DialogDoubleColumnBinding {


    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every child is looked up only by id, in slots 1 to 5, with the root in slot 0.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sure, 3);
        sViewsWithIds.put(R.id.wv_column, 4);
        sViewsWithIds.put(R.id.wv_column2, 5);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WheelPickerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are 6 slots: the root and the five children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WheelPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, and the children go in the superclass constructor's order of
        // cancel, sure, title and the two wheels.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (WheelView) bindings[4]
            , (WheelView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there are never field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a pass only clears the pending bits.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets 0x1, which makes hasPendingBindings true until the next executeBindings clears it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true only between an invalidateAll and the following executeBindings, or right
        // after construction before the first pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
