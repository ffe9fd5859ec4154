/*
 * Connects one click listener to nine views of a ConstraintLayout-rooted layout, as a subclass of
 * DialogFragmentPlanAdjustBinding. The constructor finds every view through mapBindings, clears
 * the tags on the listener targets and the root, and calls invalidateAll. setVariable and
 * setClickListener store a listener and set a dirty bit. executeBindings, scheduled by
 * requestRebind, then hands the listener to ViewClickBinder.setOnClick for each target.
 * mDirtyFlags is the shared state: bit 0x1 marks a new listener and bit 0x2 a full invalidation,
 * and both are read and reset under the instance lock.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.telvaro.paobu.R;

public class DialogSpeedBinding extends DialogFragmentPlanAdjustBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 10 to 12 are found by resource id. Indexes 0 to 9 are not listed here, so
        // mapBindings fills them from the views' binding tags.
        sViewsWithIds.put(R.id.tv_info, 10);
        sViewsWithIds.put(R.id.view_divider, 11);
        sViewsWithIds.put(R.id.view_empty, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSpeedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, one slot for each index 0 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not ascending index. A view
        // of the wrong class fails here with ClassCastException, and the leading 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Tags are cleared once the views are located, so the binding tags used by mapBindings do
        // not stay on the views.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAskLeave.setTag(null);
        this.tvCheckDetail.setTag(null);
        this.tvDeleteCourse.setTag(null);
        this.tvDeletePlan.setTag(null);
        this.tvEditTrain.setTag(null);
        this.tvQuitPlan.setTag(null);
        this.tvRemake.setTag(null);
        this.tvSetRest.setTag(null);
        setRootTag(root);
        // Runs last so the first pass applies the initial listener state to every target.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that setClickListener and invalidateAll use when writing the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, but executeBindings tests mask 0x3. A plain invalidation
            // therefore still rebinds all nine views, even while clickListener is null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id changes nothing and returns false. A value for id 2
        // that is not an OnClickListener throws ClassCastException.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized(this) {
            // The bit is set before requestRebind so the pass it schedules sees the new listener.
            // OR-ing keeps a pending 0x2 invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so changes arriving during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener =  this.clickListener;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so all nine views
        // get the current listener. After setClickListener alone the flags are 0x1, with the same
        // result; a zero result skips every call.
        if ((dirtyFlags & 0x3L) != 0) {
                    ViewClickBinder.setOnClick(this.ivClose, clickListener);
                    ViewClickBinder.setOnClick(this.tvAskLeave, clickListener);
                    ViewClickBinder.setOnClick(this.tvCheckDetail, clickListener);
                    ViewClickBinder.setOnClick(this.tvDeleteCourse, clickListener);
                    ViewClickBinder.setOnClick(this.tvDeletePlan, clickListener);
                    ViewClickBinder.setOnClick(this.tvEditTrain, clickListener);
                    ViewClickBinder.setOnClick(this.tvQuitPlan, clickListener);
                    ViewClickBinder.setOnClick(this.tvRemake, clickListener);
                    ViewClickBinder.setOnClick(this.tvSetRest, clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
