/*
 * Concrete binding for the marathon scene run layout. Its one live binding is viewModel.heartRate,
 * a LiveData of String shown in tvHeartRate. The constructor builds a 21-slot view array and
 * passes the views to the superclass, then schedules a first bind. setViewModel, heartRate changes
 * and invalidateAll each set a bit in mDirtyFlags under the instance lock. executeBindings takes
 * and clears those bits, re-registers the heartRate observer, and writes the current value to the
 * text view.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

/**
 * 
 * <p>约束布局</p>
 */
// @formatter:off
@SuppressWarnings({"unchecked","deprecation"})
public class MarathonSceneRunBindingImpl extends MarathonSceneRunBinding {

    // Null because this layout has no included sub-layouts.
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry, yet
        // the constructor reads bindings[0] as clRoot and bindings[1] as tvHeartRate, the two
        // views whose tags it clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surface_container, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_bluetooth, 6);
        sViewsWithIds.put(R.id.iv_miracast, 7);
        sViewsWithIds.put(R.id.segment_view, 8);
        sViewsWithIds.put(R.id.cl_heart, 9);
        sViewsWithIds.put(R.id.iv_heart_bg, 10);
        sViewsWithIds.put(R.id.view_heart_rate_bg, 11);
        sViewsWithIds.put(R.id.iv_heart_rate, 12);
        sViewsWithIds.put(R.id.path_view, 13);
        sViewsWithIds.put(R.id.iv_name_bg, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.group_path, 16);
        sViewsWithIds.put(R.id.info_view, 17);
        sViewsWithIds.put(R.id.ivOpen, 18);
        sViewsWithIds.put(R.id.iv_play, 19);
        sViewsWithIds.put(R.id.count_down_view, 20);
    }

    public MarathonSceneRunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, one more than the highest slot, 20 for count_down_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MarathonSceneRunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one tracked observable, slot 0, used for heartRate. The
        // casts must follow the superclass parameter order, and one position is given null.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.telvaro.paobu.FullScreenCountDownView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (com.telvaro.paobu.defineView.MarathonSceneRunInfoView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , null
            , (com.telvaro.paobu.custom.MarathonPathView) bindings[13]
            , (com.telvaro.paobu.custom.ProgressSegmentView) bindings[8]
            , (android.view.SurfaceView) bindings[2]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        // These two views were found through their tags during mapping; clearing the tags leaves
        // them free for other use.
        this.clRoot.setTag(null);
        this.tvHeartRate.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Sets the dirty flags and asks for a bind, so the views get their first values without an
        // explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. Any single bit passes the 0x7 test in executeBindings,
                // so 0x4 alone refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or LiveData change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id other than 18 leaves the view model untouched and returns false, telling the
        // caller this layout has no such variable.
        boolean variableSet = true;
        // 18 is the binding id of the view model variable
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.MarathonSceneRunViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.mvvm.viewmodel.MarathonSceneRunViewModel Vm) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of the view model property (id 18) that it changed, then asks for a
        // rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one executeBindings registers for heartRate; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHeartRate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // A fieldId other than 0 returns false and sets no flag, so no rebind follows.
    private boolean onChangeVmHeartRate(androidx.lifecycle.LiveData<java.lang.String> VmHeartRate, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // bind sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmHeartRate = null;
        com.telvaro.paobu.mvvm.viewmodel.MarathonSceneRunViewModel viewModel = mViewModel;
        java.lang.String vmHeartRateGetValue = null;

        // The 0x7 mask covers all three flags. For example, a heartRate update sets 0x1, 0x1 & 0x7
        // is nonzero, and the whole chain is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.heartRate
                    vmHeartRate = viewModel.heartRate;
                }
                // Runs even when vmHeartRate is null, which detaches any earlier observer; it runs
                // before the value is read, so later changes are seen.
                updateLiveDataRegistration(0, vmHeartRate);


                if (vmHeartRate != null) {
                    // read viewModel.heartRate.getValue()
                    vmHeartRateGetValue = vmHeartRate.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The text becomes null when the view model, its LiveData or the current value is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeartRate, vmHeartRateGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.heartRate
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
// @formatter:on
