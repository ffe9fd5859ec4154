/*
 * Binds a ConstraintLayout root holding a PrefixTextView for content and a TextView for input, and
 * passes both views to the ItemSportPrescriptionCheckBottomBinding superclass. The public
 * constructor maps the views by id into a three-slot array, and the private one passes them on,
 * clears the root tag and marks the binding dirty. There are no variables or observed fields, so
 * executeBindings only clears the flags.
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
import com.telvaro.paobu.defineView.PrefixTextView;

public class PrefixTextBinding extends ItemSportPrescriptionCheckBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tv_content goes to slot 1 and tv_input to slot 2. Slot 0 is the root, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_input, 2);
    }

    @NonNull
    private final ConstraintLayout constraintLayout;

    /**
     * Starts at -1 with all bits set, so hasPendingBindings is true until the first
     * executeBindings. invalidateAll narrows it to the single bit 1.
     */
    private long mDirtyFlags = -1L;

    public PrefixTextBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is pushed to the views. Clearing the flags under the lock is all this does,
            // and it is what makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }


    private PrefixTextBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0, (PrefixTextView) bindings[1], (TextView) bindings[2]);

        constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
