/*
 * Binds the trip statistics layout into the view fields declared by SkipResultDataBinding. The
 * constructor has ViewDataBinding.mapBindings fill a 13-slot array with the root and 12 id-mapped
 * views. It then passes the slots, cast to their view types, to the superclass in that class's
 * parameter order. No expressions or observable fields are bound, so executeBindings just clears
 * the dirty flag that invalidateAll sets.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.DashLineView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public class TripStatisticsBinding extends SkipResultDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers for mapBindings; slot 0 is the root, so the ids take slots 1 to 12 and the
        // array size is 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_trip_count, 1);
        sViewsWithIds.put(R.id.tv_trip_count_unit, 2);
        sViewsWithIds.put(R.id.tv_duration, 3);
        sViewsWithIds.put(R.id.tv_cal, 4);
        sViewsWithIds.put(R.id.tv_cal_unit, 5);
        sViewsWithIds.put(R.id.view_dash_line, 6);
        sViewsWithIds.put(R.id.tv_ave_freq, 7);
        sViewsWithIds.put(R.id.tv_ave_freq_unit, 8);
        sViewsWithIds.put(R.id.tv_fast_freq, 9);
        sViewsWithIds.put(R.id.tv_fast_freq_unit, 10);
        sViewsWithIds.put(R.id.tv_continuous_skip, 11);
        sViewsWithIds.put(R.id.tv_continuous_skip_unit, 12);
    }

    /**
     * All bits are set, so a rebind stays pending from construction until executeBindings clears
     * it.
     */
    private long dirtyFlags = -1L;

    public TripStatisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TripStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots: the first argument is slot
        // 7, tv_ave_freq, and the root ConstraintLayout in slot 0 comes twelfth. Several
        // neighbouring arguments share types, so a misplaced slot still compiles but binds the
        // wrong view.
        super(bindingComponent, root, 0
                , (NumberTypeFaceTextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (NumberTypeFaceTextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (NumberTypeFaceTextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (NumberTypeFaceTextView) bindings[3]
                , (NumberTypeFaceTextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (NumberTypeFaceTextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (DashLineView) bindings[6]
        );
        // Clears the tag on the inherited viewBg field; setRootTag then links this binding to
        // root, and invalidateAll schedules the first rebind.
        this.viewBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            this.dirtyFlags = 0;
        }
    }
}
