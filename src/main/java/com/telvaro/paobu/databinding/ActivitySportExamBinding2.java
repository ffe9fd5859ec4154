/*
 * Binds a workout screen to a SportExamViewModel, showing four LiveData strings (distance, speed,
 * time and heart rate) in tvDistance, tvSpeed, tvTime and tvHeartRate. Each LiveData occupies a
 * local field slot from 0 to 3. When one emits, onFieldChange routes to its handler, which sets
 * that slot's dirty bit, from 0x1 to 0x8. setViewModel sets bit 0x10 and invalidateAll sets 0x20,
 * and both touch all four outputs. executeBindings snapshots and clears the bits under the lock,
 * re-reads only the LiveData whose mask matches, re-registers each such slot, and writes the
 * current values into the matching text views.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class ActivitySportExamBinding2 extends ActivitySportExamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 14 are views found by id only; slots 1 to 4 are filled from tagged views.
        sViewsWithIds.put(R.id.tv_immer, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.iv_heart, 7);
        sViewsWithIds.put(R.id.view_data_bg, 8);
        sViewsWithIds.put(R.id.view_split1, 9);
        sViewsWithIds.put(R.id.view_split2, 10);
        sViewsWithIds.put(R.id.tv_distance_txt, 11);
        sViewsWithIds.put(R.id.runway_view, 12);
        sViewsWithIds.put(R.id.pause_view, 13);
        sViewsWithIds.put(R.id.count_down_view, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 18 is the view model; other ids return false.
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.SportExamViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.mvvm.viewmodel.SportExamViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // Bit 0x10 is part of every per-view mask (0x31, 0x32, 0x34, 0x38), so a new view
            // model refreshes all four texts and re-registers all four LiveData slots.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): vmDistanceStr
        flag 1 (0x2L): vmSpeedStr
        flag 2 (0x4L): vmTimeStr
        flag 3 (0x8L): vmHeartRate
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    public ActivitySportExamBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySportExamBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed LiveData, numbered as in onFieldChange.
        super(bindingComponent, root, 4
            , (com.telvaro.paobu.FullScreenCountDownView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (com.telvaro.paobu.defineView.PauseView) bindings[13]
            , (com.telvaro.paobu.defineView.TreadmillRunWayView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[4]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDistance.setTag(null);
        this.tvHeartRate.setTag(null);
        this.tvSpeed.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 so the first pass reads every LiveData; with no view model yet, each text
        // is set to null.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only the full-refresh bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // distance, 1 speed, 2 time and 3 heart rate. The cast relies on each slot only ever
        // holding a LiveData<String>.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDistanceStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSpeedStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTimeStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmHeartRate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDistanceStr(androidx.lifecycle.LiveData<java.lang.String> VmDistanceStr, int fieldId) {
        // Only fieldId 0 marks the bit; returning true tells the caller a rebind is needed, while
        // false leaves the change ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeedStr(androidx.lifecycle.LiveData<java.lang.String> VmSpeedStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeStr(androidx.lifecycle.LiveData<java.lang.String> VmTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeartRate(androidx.lifecycle.LiveData<java.lang.String> VmHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a LiveData change arriving mid-pass
            // set a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmDistanceStr = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSpeedStr = null;
        java.lang.String vmSpeedStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTimeStr = null;
        java.lang.String vmHeartRateGetValue = null;
        com.telvaro.paobu.mvvm.viewmodel.SportExamViewModel viewModel = this.mViewModel;
        java.lang.String vmTimeStrGetValue = null;
        java.lang.String vmDistanceStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmHeartRate = null;

        // 0x3f covers all six bits; when none is set, no value is read, and since the later tests
        // use subsets of these bits, nothing is written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is the distance bit plus the view-model and full-refresh bits. Example: a
            // heart-rate emission leaves the flags at 0x8, so 0x8 & 0x31 is zero and this block
            // and the tvDistance write are skipped, while 0x8 & 0x38 runs the heart-rate block.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.distanceStr
                    vmDistanceStr = viewModel.distanceStr;
                }
                // Re-registers slot 0 with the current LiveData, or with null when there is no
                // view model, so observation follows a replaced view model.
                updateLiveDataRegistration(0, vmDistanceStr);


                // With no LiveData the value stays null and tvDistance is given null.
                if (vmDistanceStr != null) {
                    // read viewModel.distanceStr.getValue()
                    vmDistanceStrGetValue = vmDistanceStr.getValue();
                }
            }
            // 0x32 is the speed bit plus the shared view-model and full-refresh bits.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.speedStr
                    vmSpeedStr = viewModel.speedStr;
                }
                updateLiveDataRegistration(1, vmSpeedStr);


                if (vmSpeedStr != null) {
                    // read viewModel.speedStr.getValue()
                    vmSpeedStrGetValue = vmSpeedStr.getValue();
                }
            }
            // 0x34 is the time bit with the same shared bits.
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.timeStr
                    vmTimeStr = viewModel.timeStr;
                }
                updateLiveDataRegistration(2, vmTimeStr);


                if (vmTimeStr != null) {
                    // read viewModel.timeStr.getValue()
                    vmTimeStrGetValue = vmTimeStr.getValue();
                }
            }
            // 0x38 is the heart-rate bit with the same shared bits.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.heartRate
                    vmHeartRate = viewModel.heartRate;
                }
                updateLiveDataRegistration(3, vmHeartRate);


                if (vmHeartRate != null) {
                    // read viewModel.heartRate.getValue()
                    vmHeartRateGetValue = vmHeartRate.getValue();
                }
            }
        }
        // Each write uses the same mask as the block that computed its value, so a view is updated
        // only when its value was just read.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, vmDistanceStrGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeartRate, vmHeartRateGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, vmSpeedStrGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmTimeStrGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmDistanceStr
        flag 1 (0x2L): vmSpeedStr
        flag 2 (0x4L): vmTimeStr
        flag 3 (0x8L): vmHeartRate
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
