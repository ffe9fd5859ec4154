/*
 * Binds the wheel-picker dialog layout into the DialogProgramSelectBinding fields: a title, cancel
 * and speed TextView, a GradientTextView, the LinearLayout that holds the wheels and three
 * WheelView columns. mapBindings fills a nine-slot array, slot 0 for the root ConstraintLayout and
 * slots 1 to 8 for the ids in the static table, and the private constructor passes those slots to
 * the superclass before calling invalidateAll. No variables exist, so the dirty flag is the only
 * state and executeBindings only clears it.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.widget.WheelView;
import com.william.gradient.GradientTextView;

public class DialogWheelPickerBinding2 extends DialogProgramSelectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Created empty here and filled by the static block at the end of the class; static
     * initializers run in textual order before any instance exists, so the table is full by the
     * time mapBindings reads it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogWheelPickerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the root plus the eight ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogWheelPickerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order: slot 5, the wheel container, comes first and the
        // three wheels, slots 6 to 8, come last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (GradientTextView) bindings[3]
                , (TextView) bindings[1]
                , (WheelView) bindings[6]
                , (WheelView) bindings[7]
                , (WheelView) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // When called from the constructor this overwrites the field's initial value of -1
            // with this single bit.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_sure, 3);
        sViewsWithIds.put(R.id.tv_speed, 4);
        sViewsWithIds.put(R.id.ll_wheel_view, 5);
        sViewsWithIds.put(R.id.wv_first_column, 6);
        sViewsWithIds.put(R.id.wv_second_column, 7);
        sViewsWithIds.put(R.id.wv_third_column, 8);
    }
}
