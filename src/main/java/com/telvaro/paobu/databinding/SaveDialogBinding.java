/*
 * Binding for the save-picture dialog, which has no variables and no expressions. The constructor
 * maps the root and two text views by id and passes the text views to the superclass. Every
 * binding method only tracks or clears a single dirty bit.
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

public class SaveDialogBinding extends DialogSavePicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Slot numbers give the index each view takes in the array filled by mapBindings. Slot 0
        // is always the root.
        viewIdsMap.put(R.id.tv_save, 1);
        viewIdsMap.put(R.id.tv_cancel, 2);
    }

    /**
     * Only 0x1 is ever set after construction, so the flag is either 0 or 1.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout layoutRoot;

    public SaveDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdsMap));
    }

    private SaveDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes cancel first and then save, which is the reverse of the slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id, although nothing is stored.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flag, so hasPendingBindings reports
            // false afterwards.
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no change is ever reported.
        return false;
    }
}
