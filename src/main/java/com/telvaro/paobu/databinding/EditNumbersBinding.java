/*
 * Concrete HourMinuteSecondViewBinding with no variables. It maps the layout's views into slots,
 * passes them to the base class, and keeps a dirty flag that only marks a pending binding pass
 * with nothing to bind.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class EditNumbersBinding extends HourMinuteSecondViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills a seven-slot array. Slot 0 is the root and the others follow these
        // ids, so et_content2 lands in slot 3.
        sViewsWithIds.put(R.id.et_content1, 1);
        sViewsWithIds.put(R.id.tv_dot1, 2);
        sViewsWithIds.put(R.id.et_content2, 3);
        sViewsWithIds.put(R.id.tv_dot2, 4);
        sViewsWithIds.put(R.id.et_content3, 5);
        sViewsWithIds.put(R.id.et_content, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EditNumbersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EditNumbersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own order: slot 6 (the MyCursorEndEditText)
        // first, then slots 1, 3 and 5, then 2 and 4.
        super(bindingComponent, root, 0
            , (com.telvaro.paobu.custom.MyCursorEndEditText) bindings[6]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[1]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[3]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[5]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[2]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings read. setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run after super(), so the all-ones value set there is
                // replaced here by a single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flag under the same lock.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
