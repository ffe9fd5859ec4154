/*
 * Maps an inflated layout's views into the fields of TrainAskForLeaveBinding through the data
 * binding runtime. The public constructor has mapBindings collect the views into an array, and the
 * private constructor casts each slot to its field. No variables are bound, so a binding pass only
 * clears the dirty flag.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class AskForLeaveBinding extends TrainAskForLeaveBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts non-zero so hasPendingBindings reports true before the first pass; the constructor's
     * invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Each value is the view's slot in the array built by mapBindings; slot 0 is the root, and
        // the 8 requested below must exceed the highest slot, 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_ask_for_leave_day, 4);
        sViewsWithIds.put(R.id.wv_days, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.tv_sure, 7);
    }

    public AskForLeaveBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from variables, so a pass only resets the flag, and hasPendingBindings
        // stays false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private AskForLeaveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must use the slot the id table gave that view, such as 3 for recycler_view.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.telvaro.paobu.defineView.TitleView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[2]
                , (com.telvaro.paobu.defineView.widget.WheelView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
