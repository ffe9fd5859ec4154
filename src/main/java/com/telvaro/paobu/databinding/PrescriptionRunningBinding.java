/*
 * Binds the running screen's four text readouts (speed, duration, slope and heart rate) to
 * LiveData string fields of a PrescriptionRunningViewModel. The constructor maps the inflated view
 * tree into an array and passes the typed views to the superclass. setViewModel, invalidateAll and
 * the LiveData change callbacks each set bits in the shared mDirtyFlags under a lock.
 * executeBindings then takes and clears that mask, re-reads only the affected LiveData,
 * re-registers observers and writes the text to the matching views. A heart rate of "0" is shown
 * as "--".
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

/**
 * Concrete binding for the running layout: the superclass holds the view fields and the viewModel
 * reference, and this class computes and applies their values.
 */
public class PrescriptionRunningBinding extends ActivityPrescriptionRunningBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slot 0 is the root, and slots 1 to 4
        // are left out because those text views carry binding expressions and are located by their
        // layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.view_bg_gradient, 6);
        sViewsWithIds.put(R.id.runway_view, 7);
        sViewsWithIds.put(R.id.bg_heart_rate, 8);
        sViewsWithIds.put(R.id.iv_heart, 9);
        sViewsWithIds.put(R.id.tv_heart_rate_unit, 10);
        sViewsWithIds.put(R.id.tv_ci, 11);
        sViewsWithIds.put(R.id.rl_chart, 12);
        sViewsWithIds.put(R.id.lc_heart, 13);
        sViewsWithIds.put(R.id.limit_view, 14);
        sViewsWithIds.put(R.id.view_bottom_data, 15);
        sViewsWithIds.put(R.id.tv_speed_txt, 16);
        sViewsWithIds.put(R.id.tv_duration_txt, 17);
        sViewsWithIds.put(R.id.tv_slope_txt, 18);
        sViewsWithIds.put(R.id.iv_stop, 19);
        sViewsWithIds.put(R.id.iv_pause, 20);
        sViewsWithIds.put(R.id.count_down_view, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PrescriptionRunningBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 22 slots (indices 0 to 21), so the highest slot registered
        // above, 21, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PrescriptionRunningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field listeners, matching registration slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[8]
            , (com.telvaro.paobu.FullScreenCountDownView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (com.telvaro.paobu.defineView.PauseView) bindings[20]
            , (com.telvaro.paobu.defineView.LongPressProgressView) bindings[19]
            , (com.telvaro.paobu.chart.HeartRunningLineChart) bindings[13]
            , (com.telvaro.paobu.defineView.LimitLineValueView) bindings[14]
            , (com.telvaro.paobu.defineView.RatioRelativeLayout) bindings[12]
            , (com.telvaro.paobu.defineView.TreadmillRunWayView) bindings[7]
            , (com.telvaro.paobu.defineView.TitleView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[15]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Views found through their layout tags have those tags cleared once they are mapped.
        this.rootLayout.setTag(null);
        this.tvDuration.setTag(null);
        this.tvHeartRate.setTag(null);
        this.tvSlope.setTag(null);
        this.tvSpeed.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 5 (0x20) is part of every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x38), so all four views are rebound.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so only this binding's own flags decide the
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the only variable id accepted. Any other id returns false and changes nothing, and
        // a value of the wrong type for id 18 throws ClassCastException at the cast.
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.PrescriptionRunningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.mvvm.viewmodel.PrescriptionRunningViewModel Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            // Flag 4 (0x10) is also in every mask, so swapping the view model re-reads all four
            // LiveData fields and moves each observer to the new object's fields.
            mDirtyFlags |= 0x10L;
        }
        // Reports the variable change under id 18, then schedules a rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 speed, 1 timeStr, 2
        // slope, 3 heartRate. A true result tells the framework a rebind is needed. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSpeed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTimeStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSlope((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmHeartRate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSpeed(androidx.lifecycle.LiveData<java.lang.String> VmSpeed, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the dirty bit. Any other fieldId returns false and requests no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmTimeStr(androidx.lifecycle.LiveData<java.lang.String> VmTimeStr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSlope(androidx.lifecycle.LiveData<java.lang.String> VmSlope, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmHeartRate(androidx.lifecycle.LiveData<java.lang.String> VmHeartRate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmSpeed = null;
        java.lang.String vmSpeedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTimeStr = null;
        java.lang.String vmTimeStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmHeartRate = null;
        com.telvaro.paobu.mvvm.viewmodel.PrescriptionRunningViewModel viewModel = this.viewModel;
        boolean viewModelHeartRateEqualsZ = false;
        androidx.lifecycle.LiveData<java.lang.String> vmSlope = null;
        java.lang.String vmHeartRateGetValue = null;
        java.lang.String vmSlopeGetValue = null;

        // 0x3f covers flags 0 to 5, so this block is skipped only when no field, view model or
        // invalidate-all bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines speed (0x1), viewModel (0x10) and invalidate all (0x20). For example,
            // if only speed changed, dirtyFlags is 0x1, so only this block and the tvSpeed write
            // run.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read vm.speed
                        vmSpeed = viewModel.speed;
                    }
                    // Runs even when vmSpeed is null, so slot 0 always tracks the current view
                    // model's field.
                    updateLiveDataRegistration(0, vmSpeed);

                    if (vmSpeed != null) {
                        // read vm.speed.getValue()
                        vmSpeedGetValue = vmSpeed.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read vm.timeStr
                        vmTimeStr = viewModel.timeStr;
                    }
                    updateLiveDataRegistration(1, vmTimeStr);

                    if (vmTimeStr != null) {
                        // read vm.timeStr.getValue()
                        vmTimeStrGetValue = vmTimeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read vm.slope
                        vmSlope = viewModel.slope;
                    }
                    updateLiveDataRegistration(2, vmSlope);

                    if (vmSlope != null) {
                        // read vm.slope.getValue()
                        vmSlopeGetValue = vmSlope.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read vm.heartRate
                        vmHeartRate = viewModel.heartRate;
                    }
                    updateLiveDataRegistration(3, vmHeartRate);

                    if (vmHeartRate != null) {
                        // read vm.heartRate.getValue()
                        vmHeartRateGetValue = vmHeartRate.getValue();
                    }


                    // read ("0").equals(vm.heartRate.getValue())
                    viewModelHeartRateEqualsZ = ("0").equals(vmHeartRateGetValue);
                // Flags 6 and 7 record, in the local copy, which outcome the heart rate check had
                // on this pass.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelHeartRateEqualsZ) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ("0").equals(vm.heartRate.getValue()) ? "--" : vm.heartRate.getValue()
                    vmHeartRateGetValue = ((viewModelHeartRateEqualsZ) ? ("--") : (vmHeartRateGetValue));
            }
        }
        // The write phase tests the same masks as the read phase, so a view is set only when its
        // value was read on this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            // When the view model or its LiveData is null, the value passed here is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, vmTimeStrGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeartRate, vmHeartRateGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSlope, vmSlopeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Speed is written last, although it is read first. Each view is independent, so the
            // order of these writes does not matter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, vmSpeedGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.speed
        flag 1 (0x2L): vm.timeStr
        flag 2 (0x4L): vm.slope
        flag 3 (0x8L): vm.heartRate
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): ("0").equals(vm.heartRate.getValue()) is false
        flag 7 (0x80L): ("0").equals(vm.heartRate.getValue()) is true
    flag mapping end*/
}
