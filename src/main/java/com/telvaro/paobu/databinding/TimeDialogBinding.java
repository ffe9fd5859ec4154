/*
 * Binding for the custom time dialog, which has no variables and no expressions. The constructor
 * maps the root and five views by id and passes the five to the superclass. The binding methods
 * only track or clear a single dirty bit.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class TimeDialogBinding extends DialogCustomeTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Each view gets a slot in the array from mapBindings: title 1, edit field 2, divider 3,
        // cancel 4 and confirm 5. Slot 0 is the root.
        viewIdsMap.put(R.id.tv_title, 1);
        viewIdsMap.put(R.id.edt_time, 2);
        viewIdsMap.put(R.id.view_line, 3);
        viewIdsMap.put(R.id.tv_cancel, 4);
        viewIdsMap.put(R.id.tv_confirm, 5);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout layoutRoot;

    public TimeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdsMap));
    }

    private TimeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in a different order from the slots: edit field, cancel,
        // confirm, title, then divider.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[3]
        );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x1 is ever set, so the first pass after construction clears the only pending
            // bit.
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
        // Returns true for every id, although this binding stores no variables.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no change is ever reported.
        return false;
    }
}
