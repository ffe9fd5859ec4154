/*
 * Binds a heart-rate test screen to a DeviceTestViewModel, where seven LiveData fields drive two
 * opposite view groups, a warning view, a status view and four text views. Each LiveData sits in a
 * numbered slot from 0 to 6. A change in a slot reaches onFieldChange, which sets that slot's bit
 * in dirtyFlags. Bit 0x80 marks a new view model and bit 0x100 marks a full refresh.
 * executeBindings takes and clears the bits under the lock, then rereads only the LiveData whose
 * own bit or a shared bit is set. It writes only the views tied to those bits.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.telvaro.paobu.databinding.viewmodel.DeviceTestViewModel;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;

public class HeartRateTestBinding extends RhrTestBinding {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to fixed slots 9 to 13 of the bindings
     * array, so the constructor can read them by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The layout root, found in slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    
    /**
     * Holds one bit per LiveData slot (0x1 to 0x40), plus 0x80 for a new view model and 0x100 for
     * a full refresh. The -1 start is overwritten by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.telvaro.paobu.R.id.title, 9);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_result_tips, 10);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_clock, 11);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_unit, 12);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_heart, 13);
    }

    public HeartRateTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 14-element array: tagged views land in slots
        // 0 to 8, and the views listed in sViewsWithIds land in slots 9 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HeartRateTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData observation slots, and it must cover every localFieldId
        // handled in onFieldChange. The argument order must match the parameter order of the
        // RhrTestBinding constructor.
        super(bindingComponent, root, 7
                , (Group) bindings[6]
                , (Group) bindings[5]
                , (ImageView) bindings[11]
                , (ImageView) bindings[13]
                , (TitleView) bindings[9]
                , (NumberTypeFaceTextView) bindings[4]
                , (NumberTypeFaceTextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                );
        // Clears the tags that mapBindings used to locate these views, so no layout tag is left on
        // them.
        this.groupResult.setTag(null);
        this.groupTesting.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountDown.setTag(null);
        this.tvHeartrate.setTag(null);
        this.tvResult.setTag(null);
        this.tvStart.setTag(null);
        this.tvStatus.setTag(null);
        this.tvWarm.setTag(null);
        // Links the root to this binding, then marks everything dirty so the first pass writes
        // every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags is shared between change callbacks, setters and executeBindings, so every
        // read and write of it takes this lock.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask in executeBindings, so the next pass rereads all
                // seven LiveData. For example, 0x100 & 0x181 is not zero.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. An unknown slot
        // returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowTestingGroup((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowWarn((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowTesting((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCountDownTime((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmAvgHeartRate((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmBtnStr((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmHeartRate((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change of the whole value, which is how LiveData changes arrive.
     * Returning true makes the base class schedule a rebind. The handlers below follow the same
     * pattern with bits 0x2 to 0x40.
     */
    private boolean onChangeVmShowTestingGroup(androidx.lifecycle.LiveData<Boolean> VmShowTestingGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowWarn(androidx.lifecycle.LiveData<Boolean> VmShowWarn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowTesting(androidx.lifecycle.LiveData<Boolean> VmShowTesting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountDownTime(androidx.lifecycle.LiveData<String> VmCountDownTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAvgHeartRate(androidx.lifecycle.LiveData<String> VmAvgHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnStr(androidx.lifecycle.LiveData<String> VmBtnStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeartRate(androidx.lifecycle.LiveData<String> VmHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id for the view model. Any other id returns false and leaves the
        // binding unchanged.
        if (18 == variableId) {
            setViewModel((DeviceTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceTestViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every LiveData mask, so a new model causes all seven fields to
            // be reread and their observers moved to the new LiveData.
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears it under the lock. A change that arrives after the clear
        // sets a fresh bit and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceTestViewModel viewModel = this.viewModel;
        int vmGroupTestVisible;
        String vmAvgHeartRateGet;
        String vmHeartRateGet;
        int vmStatusVisible;
        String vmBtnStrGet;
        int vmWarmVisible;
        int vmResultVisible;
        String vmCountDownTimeGet;

        // 0x1ff covers all nine bits. When none is set, the else branch fills placeholders, and no
        // view is written because every write below is guarded by a subset of these bits.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is 0x100 | 0x80 | 0x1, meaning a full refresh, a new model, or a change in
            // showTestingGroup.
            long showTestingGroupDirty = dirtyFlags & 0x181L;
            // tvStatus stays gone unless showTesting is true.
            vmStatusVisible = View.GONE;
            if (showTestingGroupDirty != 0) {
                    LiveData<Boolean> VmShowTestingGroup = null;
                    if (viewModel != null) {
                        // read viewModel.showTestingGroup
                        VmShowTestingGroup = viewModel.showTestingGroup;
                    }
                    // Ties slot 0 to the current LiveData, so later value changes reach
                    // onFieldChange case 0. With no view model, null is registered.
                    updateLiveDataRegistration(0, VmShowTestingGroup);
                    // safeUnbox turns a null LiveData or a null value into false. So with no
                    // model, groupTesting is hidden and groupResult is shown.
                    boolean vmShowTestingGroupGet = ViewDataBinding.safeUnbox(
                            VmShowTestingGroup != null ? VmShowTestingGroup.getValue() : null);
                if (showTestingGroupDirty != 0) {
                        if (vmShowTestingGroupGet) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                }
                    // The two groups are always opposite. For example, true gives groupTesting
                    // VISIBLE and groupResult GONE.
                    vmGroupTestVisible = vmShowTestingGroupGet ? View.VISIBLE : View.GONE;
                    vmResultVisible = vmShowTestingGroupGet ? View.GONE : View.VISIBLE;
            }
            else {
                    // Placeholders only: the write at the end uses the same 0x181 mask, so these
                    // values never reach the views.
                    vmGroupTestVisible = View.VISIBLE;
                    vmResultVisible = View.VISIBLE;
            }
            // 0x182 combines refresh, new model and the showWarn bit.
            long showWarnDirty = dirtyFlags & 0x182L;
            if (showWarnDirty != 0) {
                    LiveData<Boolean> VmShowWarn = null;
                    if (viewModel != null) {
                        // read viewModel.showWarn
                        VmShowWarn = viewModel.showWarn;
                    }
                    updateLiveDataRegistration(1, VmShowWarn);
                    boolean vmShowWarnGet = ViewDataBinding.safeUnbox(
                            VmShowWarn != null ? VmShowWarn.getValue() : null);
                if (showWarnDirty != 0) {
                        dirtyFlags |= vmShowWarnGet ? 0x10000L : 0x8000L;
                }
                // tvWarm is shown only for a true value. A null LiveData or a null value unboxes
                // to false and hides it.
                if (!vmShowWarnGet) {
                        vmWarmVisible = View.GONE;
                }
                else {
                        vmWarmVisible = View.VISIBLE;
                }
            }
            else {
                    vmWarmVisible = View.VISIBLE;
            }
            // 0x184 combines refresh, new model and the showTesting bit. A false value keeps the
            // GONE set before the branches.
            long showTestingDirty = dirtyFlags & 0x184L;
            if (showTestingDirty != 0) {
                    LiveData<Boolean> VmShowTesting = null;
                    if (viewModel != null) {
                        // read viewModel.showTesting
                        VmShowTesting = viewModel.showTesting;
                    }
                    updateLiveDataRegistration(2, VmShowTesting);
                    boolean vmShowTestingGet = ViewDataBinding.safeUnbox(
                            VmShowTesting != null ? VmShowTesting.getValue() : null);
                if (showTestingDirty != 0) {
                        dirtyFlags |= vmShowTestingGet ? 0x400L : 0x200L;
                }
                if (vmShowTestingGet) {
                        vmStatusVisible = View.VISIBLE;
                }
            }
            else {
                    vmStatusVisible = View.VISIBLE;
            }
            // 0x188 covers countDownTime. A null model or a null value yields null text.
            if ((dirtyFlags & 0x188L) != 0) {
                    LiveData<String> VmCountDownTime = null;
                    if (viewModel != null) {
                        // read viewModel.countDownTime
                        VmCountDownTime = viewModel.countDownTime;
                    }
                    updateLiveDataRegistration(3, VmCountDownTime);
                    if (VmCountDownTime != null) {
                        vmCountDownTimeGet = VmCountDownTime.getValue();
                    }
                    else {
                        vmCountDownTimeGet = null;
                    }
            }
            else {
                    vmCountDownTimeGet = null;
            }
            // 0x190 covers avgHeartRate, which feeds tvResult rather than tvHeartrate.
            if ((dirtyFlags & 0x190L) != 0) {
                    LiveData<String> VmAvgHeartRate = null;
                    if (viewModel != null) {
                        // read viewModel.avgHeartRate
                        VmAvgHeartRate = viewModel.avgHeartRate;
                    }
                    updateLiveDataRegistration(4, VmAvgHeartRate);
                    if (VmAvgHeartRate != null) {
                        vmAvgHeartRateGet = VmAvgHeartRate.getValue();
                    }
                    else {
                        vmAvgHeartRateGet = null;
                    }
            }
            else {
                    vmAvgHeartRateGet = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    LiveData<String> VmBtnStr = null;
                    if (viewModel != null) {
                        // read viewModel.btnStr
                        VmBtnStr = viewModel.btnStr;
                    }
                    updateLiveDataRegistration(5, VmBtnStr);
                    if (VmBtnStr != null) {
                        vmBtnStrGet = VmBtnStr.getValue();
                    }
                    else {
                        vmBtnStrGet = null;
                    }
            }
            else {
                    vmBtnStrGet = null;
            }
            // 0x1c0 covers heartRate, which feeds tvHeartrate.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    LiveData<String> VmHeartRate = null;
                    if (viewModel != null) {
                        // read viewModel.heartRate
                        VmHeartRate = viewModel.heartRate;
                    }
                    updateLiveDataRegistration(6, VmHeartRate);
                    if (VmHeartRate != null) {
                        vmHeartRateGet = VmHeartRate.getValue();
                    }
                    else {
                        vmHeartRateGet = null;
                    }
            }
            else {
                    vmHeartRateGet = null;
            }
        }
        else {
            vmStatusVisible = View.VISIBLE;
            vmGroupTestVisible = View.VISIBLE;
            vmWarmVisible = View.VISIBLE;
            vmHeartRateGet = null;
            vmBtnStrGet = null;
            vmAvgHeartRateGet = null;
            vmResultVisible = View.VISIBLE;
            vmCountDownTimeGet = null;
        }
        // Each write is guarded by the same mask that computed its value, so the placeholders set
        // when a bit is clear are never applied.
        if ((dirtyFlags & 0x181) != 0) {
            this.groupResult.setVisibility(vmResultVisible);
            this.groupTesting.setVisibility(vmGroupTestVisible);
        }
        if ((dirtyFlags & 0x188) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            TextViewBindingAdapter.setText(this.tvCountDown, vmCountDownTimeGet);
        }
        if ((dirtyFlags & 0x1c0) != 0) {
            TextViewBindingAdapter.setText(this.tvHeartrate, vmHeartRateGet);
        }
        if ((dirtyFlags & 0x190) != 0) {
            TextViewBindingAdapter.setText(this.tvResult, vmAvgHeartRateGet);
        }
        if ((dirtyFlags & 0x1a0) != 0) {
            TextViewBindingAdapter.setText(this.tvStart, vmBtnStrGet);
        }
        // Uses the status visibility from the showTesting branch: VISIBLE only when showTesting is
        // true.
        if ((dirtyFlags & 0x184) != 0) {
            this.tvStatus.setVisibility(vmStatusVisible);
        }
        if ((dirtyFlags & 0x182) != 0) {
            this.tvWarm.setVisibility(vmWarmVisible);
        }
    }
}
