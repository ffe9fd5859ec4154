/*
 * Concrete binding for a dialog with cancel, title, confirm and wheel-column views. The
 * constructor maps the view tree into a five-slot array, hands slots 1 to 4 to
 * DialogSingleColumnBinding and keeps slot 0 as the root. The layout has no variables or observed
 * fields, so executeBindings only clears the dirty flag.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.defineView.widget.WheelView;

public class DialogWheelBindingImpl extends DialogSingleColumnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids use
        // slots 1 to 4 and mapBindings needs an array of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_cancel, 1);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_title, 2);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_sure, 3);
        sViewsWithIds.put(com.telvaro.paobu.R.id.wv_column, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so tv_sure (slot 3) is
        // passed before tv_title (slot 2); swapping them would hand the superclass the wrong
        // TextViews.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (WheelView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag is only needed while mapBindings locates the view; clearing it leaves the
        // tag free before setRootTag stores the binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value means a rebind is
                // pending.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing here is bound from data, so a rebind only marks itself done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
