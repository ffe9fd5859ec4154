/*
 * Keeps a running-screen layout in step with an ExerciseStatsViewModel and a
 * RouteRunningActivity.ClickHandler. Setting either object, or a change in one of the view model's
 * fifteen MutableLiveData<String> fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Text values are read from the view model, observed through updateLiveDataRegistration slots 0 to
 * 14, and pushed into TextViews. The handler is wrapped in three reusable click listener classes
 * attached to four views.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

/**
 * Extends RouteRunningBinding, which supplies the shared view fields, mViewModel and
 * mActivityHandler used below; this class adds the views the superclass does not hold and the
 * logic that fills them.
 */
public class ActivityRouteRunningBinding extends RouteRunningBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this layout.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 20 to 29 of the bindings array; mapBindings fills slots 0 to 19
     * from the layout itself.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must match the bindings[...] index cast in the private
        // constructor, e.g. count_down_view goes to 28 and is cast to FullScreenCountDownView
        // there.
        sViewsWithIds.put(R.id.rl_root, 20);
        sViewsWithIds.put(R.id.map_view, 21);
        sViewsWithIds.put(R.id.ll_empty, 22);
        sViewsWithIds.put(R.id.ivStop2, 23);
        sViewsWithIds.put(R.id.running_bottom, 24);
        sViewsWithIds.put(R.id.ll_close_top, 25);
        sViewsWithIds.put(R.id.ll_open_top, 26);
        sViewsWithIds.put(R.id.ivStop, 27);
        sViewsWithIds.put(R.id.count_down_view, 28);
        sViewsWithIds.put(R.id.iv_warn, 29);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * This view and the ones below are bound only by this class and kept private, while the views
     * passed to super are held by the superclass.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView tvDistance;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout llCloseTop2;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvSpeed;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvCalorie;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvHeartRate3;
    @androidx.annotation.NonNull
    private final android.widget.ImageView ivStop3;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvPace;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvTime;
    // listeners
    private ActivityRouteRunningBinding.StartClickListener mStartListener;
    /**
     * Each listener instance is created on the first pass that has a non-null handler and reused
     * afterwards; later passes only call setHandler to repoint it.
     */
    private ActivityRouteRunningBinding.PauseClickListener mPauseListener;
    private ActivityRouteRunningBinding.CloseClickListener mCloseListener;

    /**
     * mapBindings walks root and returns a 30-slot array, which the private constructor then casts
     * slot by slot to the expected view types; bindingComponent may be null.
     */
    public ActivityRouteRunningBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 15 to the superclass as the number of observed fields, matching slots 0 to 14 handled
     * in onFieldChange, together with the views it stores.
     */
    private ActivityRouteRunningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (com.telvaro.paobu.FullScreenCountDownView) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (com.telvaro.paobu.custom.TasksCompletedView) bindings[27]
            , (com.telvaro.paobu.custom.TasksCompletedView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (com.amap.api.maps.MapView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.telvaro.paobu.custom.RouteRunningBottomLayout) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (com.william.gradient.GradientTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Resets the tag of each bound view now that mapBindings has located it.
        this.ivHeartStatus.setTag(null);
        this.llTopLine.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[10];
        this.tvDistance.setTag(null);
        this.llCloseTop2 = (android.widget.LinearLayout) bindings[13];
        this.llCloseTop2.setTag(null);
        this.tvSpeed = (android.widget.TextView) bindings[15];
        this.tvSpeed.setTag(null);
        this.tvCalorie = (android.widget.TextView) bindings[17];
        this.tvCalorie.setTag(null);
        this.tvHeartRate3 = (android.widget.TextView) bindings[19];
        this.tvHeartRate3.setTag(null);
        this.ivStop3 = (android.widget.ImageView) bindings[3];
        this.ivStop3.setTag(null);
        this.tvPace = (android.widget.TextView) bindings[6];
        this.tvPace.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[8];
        this.tvTime.setTag(null);
        this.tvData1.setTag(null);
        this.tvData2.setTag(null);
        this.tvData3.setTag(null);
        this.tvData4.setTag(null);
        this.tvData5.setTag(null);
        this.tvData6.setTag(null);
        this.tvHeartRate.setTag(null);
        this.tvTopData.setTag(null);
        this.tvTopUnit.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll runs last so the first
        // pass sees every view field already assigned; it also replaces the all-ones initial value
        // of mDirtyFlags with 0x20000.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the dirty bits, which is enough because 0x20000 is part of every
     * mask tested in executeBindings, so the next pass rereads all fifteen LiveData fields and
     * rebinds the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and onChangeVm* methods use to write the bits; the
        // flag turns false once executeBindings has taken them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 18 goes to setViewModel and 2 to setActivityHandler, the same ids
     * each setter passes to notifyPropertyChanged. Any other id sets nothing and returns false,
     * and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.databinding.viewmodel.ExerciseStatsViewModel) variable);
        }
        else if (2 == variableId) {
            setActivityHandler((com.telvaro.paobu.activity.databinding.RouteRunningActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8000, which is inside every text mask of the form 0x28xxx but outside the
     * listener mask 0x30000, so a new view model rereads and re-registers all fifteen LiveData
     * fields without touching the click listeners. A null view model leaves every value null, and
     * null is then passed to each bound TextView.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.telvaro.paobu.databinding.viewmodel.ExerciseStatsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // requestRebind schedules a later executeBindings pass instead of updating views here.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10000, covered only by the listener mask 0x30000 and not by 0x2ffff, so a new
     * handler rewires clicks without rereading any text.
     */
    @Override
    public void setActivityHandler(@androidx.annotation.Nullable com.telvaro.paobu.activity.databinding.RouteRunningActivity.ClickHandler ActivityHandler) {
        this.mActivityHandler = ActivityHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Receives changes from the LiveData objects registered with updateLiveDataRegistration;
     * localFieldId is the slot given at registration. Slot n marks bit 1 << n, e.g. slot 12
     * (data6) marks 0x1000 and slot 1 (unit5) marks 0x2. An unknown slot returns false and marks
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmData3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUnit5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmData5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTopData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmData1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmUnit1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmUnit3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmTopUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmUnit4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmData2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmUnit6((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmData4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmData6((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmUnit2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmHeartRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChangeVm* method follows this pattern: only fieldId 0 marks the slot's bit and
     * returns true, so the change leads to a rebind; any other fieldId is ignored and returns
     * false.
     */
    private boolean onChangeVmData3(androidx.lifecycle.MutableLiveData<java.lang.String> VmData3, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmUnit5(androidx.lifecycle.MutableLiveData<java.lang.String> VmUnit5, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmData5(androidx.lifecycle.MutableLiveData<java.lang.String> VmData5, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeVmTopData(androidx.lifecycle.MutableLiveData<java.lang.String> VmTopData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeVmData1(androidx.lifecycle.MutableLiveData<java.lang.String> VmData1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeVmUnit1(androidx.lifecycle.MutableLiveData<java.lang.String> VmUnit1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeVmUnit3(androidx.lifecycle.MutableLiveData<java.lang.String> VmUnit3, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeVmTopUnit(androidx.lifecycle.MutableLiveData<java.lang.String> VmTopUnit, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeVmUnit4(androidx.lifecycle.MutableLiveData<java.lang.String> VmUnit4, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeVmData2(androidx.lifecycle.MutableLiveData<java.lang.String> VmData2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeVmUnit6(androidx.lifecycle.MutableLiveData<java.lang.String> VmUnit6, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    private boolean onChangeVmData4(androidx.lifecycle.MutableLiveData<java.lang.String> VmData4, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    private boolean onChangeVmData6(androidx.lifecycle.MutableLiveData<java.lang.String> VmData6, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    private boolean onChangeVmUnit2(androidx.lifecycle.MutableLiveData<java.lang.String> VmUnit2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    /**
     * Slot 14 is the highest slot, so its bit 0x4000 sits just below the view-model bit 0x8000.
     */
    private boolean onChangeVmHeartRate(androidx.lifecycle.MutableLiveData<java.lang.String> VmHeartRate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 to 0x4000 are LiveData slots 0 to 14, 0x8000 the view model,
     * 0x10000 the handler and 0x20000 invalidateAll. The bits are copied and cleared under the
     * lock, and the pass works only from the copy, so a change that arrives mid-pass sets fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUnit5 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmData3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUnit3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmData5 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUnit1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmData2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHeartRate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUnit4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUnit6 = null;
        java.lang.String vmUnit5Get = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmData4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmData6 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUnit2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTopData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTopUnit = null;
        java.lang.String vmData3Get = null;
        java.lang.String vmData2Get = null;
        java.lang.String vmUnit4Get = null;
        java.lang.String vmData4Get = null;
        java.lang.String vmTopUnitGet = null;
        java.lang.String vmData5Get = null;
        java.lang.String vmUnit3Get = null;
        java.lang.String vmUnit1Get = null;
        java.lang.String vmUnit6Get = null;
        java.lang.String vmData6Get = null;
        java.lang.String vmTopDataGet = null;
        java.lang.String vmUnit2Get = null;
        java.lang.String vmData1Get = null;
        java.lang.String vmHeartRateGet = null;
        ActivityRouteRunningBinding.StartClickListener clickHandlerOnHeartClickAndroidViewViewOnClickListener = null;
        ActivityRouteRunningBinding.PauseClickListener clickHandlerOnSettingClickAndroidViewViewOnClickListener = null;
        ActivityRouteRunningBinding.CloseClickListener clickHandlerOnStopClickAndroidViewViewOnClickListener = null;
        // Reads both variables once, so the whole pass uses one view model and one handler even if
        // a setter runs meanwhile.
        com.telvaro.paobu.databinding.viewmodel.ExerciseStatsViewModel viewModel = this.mViewModel;
        com.telvaro.paobu.activity.databinding.RouteRunningActivity.ClickHandler activityHandler = this.mActivityHandler;

        // 0x2ffff covers the fifteen slot bits, the view-model bit and the invalidate bit; a pass
        // caused only by a handler change (0x10000) skips all reads.
        if ((dirtyFlags & 0x2ffffL) != 0) {


            // Each block tests 0x28000 plus its own slot bit. For data3, 0x28001 = 0x20000
            // (invalidateAll) | 0x8000 (new view model) | 0x1 (slot 0 changed). If only data5
            // changed, dirtyFlags is 0x4, this test fails, and data3 is neither reread nor
            // re-registered.
            if ((dirtyFlags & 0x28001L) != 0) {

                    if (viewModel != null) {
                        // read vmData3
                        vmData3 = viewModel.data3;
                    }
                    // Registers even when vmData3 is null, so a replaced or cleared view model
                    // drops the observer previously held in slot 0, and changes to the new
                    // LiveData reach onFieldChange case 0.
                    updateLiveDataRegistration(0, vmData3);


                    // vmData3Get stays null when the view model or its LiveData is absent, and
                    // that null is what tvData3 receives.
                    if (vmData3 != null) {
                        // read vmData3.getValue()
                        vmData3Get = vmData3.getValue();
                    }
            }
            if ((dirtyFlags & 0x28002L) != 0) {

                    if (viewModel != null) {
                        // read vmUnit5
                        vmUnit5 = viewModel.unit5;
                    }
                    // Slots follow the order of onFieldChange, not the field names: unit5 is slot
                    // 1, hence bit 0x2 and mask 0x28002.
                    updateLiveDataRegistration(1, vmUnit5);


                    if (vmUnit5 != null) {
                        // read vmUnit5.getValue()
                        vmUnit5Get = vmUnit5.getValue();
                    }
            }
            if ((dirtyFlags & 0x28004L) != 0) {

                    if (viewModel != null) {
                        // read vmData5
                        vmData5 = viewModel.data5;
                    }
                    updateLiveDataRegistration(2, vmData5);


                    if (vmData5 != null) {
                        // read vmData5.getValue()
                        vmData5Get = vmData5.getValue();
                    }
            }
            if ((dirtyFlags & 0x28008L) != 0) {

                    if (viewModel != null) {
                        // read vmTopData
                        vmTopData = viewModel.topData;
                    }
                    updateLiveDataRegistration(3, vmTopData);


                    if (vmTopData != null) {
                        // read vmTopData.getValue()
                        vmTopDataGet = vmTopData.getValue();
                    }
            }
            if ((dirtyFlags & 0x28010L) != 0) {

                    if (viewModel != null) {
                        // read vmData1
                        vmData1 = viewModel.data1;
                    }
                    updateLiveDataRegistration(4, vmData1);


                    if (vmData1 != null) {
                        // read vmData1.getValue()
                        vmData1Get = vmData1.getValue();
                    }
            }
            if ((dirtyFlags & 0x28020L) != 0) {

                    if (viewModel != null) {
                        // read vmUnit1
                        vmUnit1 = viewModel.unit1;
                    }
                    updateLiveDataRegistration(5, vmUnit1);


                    if (vmUnit1 != null) {
                        // read vmUnit1.getValue()
                        vmUnit1Get = vmUnit1.getValue();
                    }
            }
            if ((dirtyFlags & 0x28040L) != 0) {

                    if (viewModel != null) {
                        // read vmUnit3
                        vmUnit3 = viewModel.unit3;
                    }
                    updateLiveDataRegistration(6, vmUnit3);


                    if (vmUnit3 != null) {
                        // read vmUnit3.getValue()
                        vmUnit3Get = vmUnit3.getValue();
                    }
            }
            if ((dirtyFlags & 0x28080L) != 0) {

                    if (viewModel != null) {
                        // read vmTopUnit
                        vmTopUnit = viewModel.topUnit;
                    }
                    updateLiveDataRegistration(7, vmTopUnit);


                    if (vmTopUnit != null) {
                        // read vmTopUnit.getValue()
                        vmTopUnitGet = vmTopUnit.getValue();
                    }
            }
            if ((dirtyFlags & 0x28100L) != 0) {

                    if (viewModel != null) {
                        // read vmUnit4
                        vmUnit4 = viewModel.unit4;
                    }
                    updateLiveDataRegistration(8, vmUnit4);


                    if (vmUnit4 != null) {
                        // read vmUnit4.getValue()
                        vmUnit4Get = vmUnit4.getValue();
                    }
            }
            if ((dirtyFlags & 0x28200L) != 0) {

                    if (viewModel != null) {
                        // read vmData2
                        vmData2 = viewModel.data2;
                    }
                    updateLiveDataRegistration(9, vmData2);


                    if (vmData2 != null) {
                        // read vmData2.getValue()
                        vmData2Get = vmData2.getValue();
                    }
            }
            if ((dirtyFlags & 0x28400L) != 0) {

                    if (viewModel != null) {
                        // read vmUnit6
                        vmUnit6 = viewModel.unit6;
                    }
                    updateLiveDataRegistration(10, vmUnit6);


                    if (vmUnit6 != null) {
                        // read vmUnit6.getValue()
                        vmUnit6Get = vmUnit6.getValue();
                    }
            }
            if ((dirtyFlags & 0x28800L) != 0) {

                    if (viewModel != null) {
                        // read vmData4
                        vmData4 = viewModel.data4;
                    }
                    updateLiveDataRegistration(11, vmData4);


                    if (vmData4 != null) {
                        // read vmData4.getValue()
                        vmData4Get = vmData4.getValue();
                    }
            }
            // data6 is slot 12: 0x20000 | 0x8000 | 0x1000 = 0x29000.
            if ((dirtyFlags & 0x29000L) != 0) {

                    if (viewModel != null) {
                        // read vmData6
                        vmData6 = viewModel.data6;
                    }
                    updateLiveDataRegistration(12, vmData6);


                    if (vmData6 != null) {
                        // read vmData6.getValue()
                        vmData6Get = vmData6.getValue();
                    }
            }
            // unit2 is slot 13: 0x20000 | 0x8000 | 0x2000 = 0x2a000.
            if ((dirtyFlags & 0x2a000L) != 0) {

                    if (viewModel != null) {
                        // read vmUnit2
                        vmUnit2 = viewModel.unit2;
                    }
                    updateLiveDataRegistration(13, vmUnit2);


                    if (vmUnit2 != null) {
                        // read vmUnit2.getValue()
                        vmUnit2Get = vmUnit2.getValue();
                    }
            }
            // heartRate is slot 14: 0x20000 | 0x8000 | 0x4000 = 0x2c000.
            if ((dirtyFlags & 0x2c000L) != 0) {

                    if (viewModel != null) {
                        // read vmHeartRate
                        vmHeartRate = viewModel.heartRate;
                    }
                    updateLiveDataRegistration(14, vmHeartRate);


                    if (vmHeartRate != null) {
                        // read vmHeartRate.getValue()
                        vmHeartRateGet = vmHeartRate.getValue();
                    }
            }
        }
        // 0x30000 is the invalidate bit plus the handler bit; the view-model bit is not included,
        // so a new view model leaves the listeners as they are.
        if ((dirtyFlags & 0x30000L) != 0) {

                // listeners are only created and bound once a handler is set
                if (activityHandler != null) {
                    if (this.mStartListener == null) {
                        this.mStartListener = new ActivityRouteRunningBinding.StartClickListener();
                    }
                    // Because activityHandler is non-null here, setHandler returns the listener
                    // itself.
                    clickHandlerOnHeartClickAndroidViewViewOnClickListener = this.mStartListener.setHandler(activityHandler);

                    if (this.mPauseListener == null) {
                        this.mPauseListener = new ActivityRouteRunningBinding.PauseClickListener();
                    }
                    clickHandlerOnSettingClickAndroidViewViewOnClickListener = this.mPauseListener.setHandler(activityHandler);

                    if (this.mCloseListener == null) {
                        this.mCloseListener = new ActivityRouteRunningBinding.CloseClickListener();
                    }
                    clickHandlerOnStopClickAndroidViewViewOnClickListener = this.mCloseListener.setHandler(activityHandler);
                }




                if ((dirtyFlags & 0x30000L) != 0) {

                    // With a null handler all three locals stay null, so each view receives
                    // setOnClickListener(null) and stops forwarding clicks. ivHeartStatus goes to
                    // onHeartClick, llTopLine and llCloseTop2 to onStopClick, and ivStop3 to
                    // onSettingClick.
                    this.ivHeartStatus.setOnClickListener(clickHandlerOnHeartClickAndroidViewViewOnClickListener);
                    this.llTopLine.setOnClickListener(clickHandlerOnStopClickAndroidViewViewOnClickListener);
                    this.llCloseTop2.setOnClickListener(clickHandlerOnStopClickAndroidViewViewOnClickListener);
                    this.ivStop3.setOnClickListener(clickHandlerOnSettingClickAndroidViewViewOnClickListener);
                }
        }
        // Each text view is set under the same mask that read its value above. In this group
        // tvDistance takes unit3, tvSpeed unit4, tvCalorie unit5, tvHeartRate3 unit6, tvPace unit1
        // and tvTime unit2.
        if ((dirtyFlags & 0x28040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, vmUnit3Get);
        }
        if ((dirtyFlags & 0x28100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, vmUnit4Get);
        }
        if ((dirtyFlags & 0x28002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalorie, vmUnit5Get);
        }
        if ((dirtyFlags & 0x28400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeartRate3, vmUnit6Get);
        }
        if ((dirtyFlags & 0x28020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPace, vmUnit1Get);
        }
        if ((dirtyFlags & 0x2a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmUnit2Get);
        }
        // tvData1 to tvData6 take data1 to data6, each guarded by the mask of its own slot.
        if ((dirtyFlags & 0x28010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData1, vmData1Get);
        }
        if ((dirtyFlags & 0x28200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData2, vmData2Get);
        }
        if ((dirtyFlags & 0x28001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData3, vmData3Get);
        }
        if ((dirtyFlags & 0x28800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData4, vmData4Get);
        }
        if ((dirtyFlags & 0x28004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData5, vmData5Get);
        }
        if ((dirtyFlags & 0x29000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData6, vmData6Get);
        }
        // tvHeartRate takes heartRate, tvTopData takes topData and tvTopUnit takes topUnit.
        if ((dirtyFlags & 0x2c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeartRate, vmHeartRateGet);
        }
        if ((dirtyFlags & 0x28008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopData, vmTopDataGet);
        }
        if ((dirtyFlags & 0x28080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopUnit, vmTopUnitGet);
        }
    }
    // callback impls
    public static class StartClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.RouteRunningActivity.ClickHandler clickListener;

        /**
         * Stores the handler and returns this for a non-null value or null otherwise, so the
         * result can go straight to setOnClickListener to attach or detach the listener.
         */
        public ActivityRouteRunningBinding.StartClickListener setHandler(com.telvaro.paobu.activity.databinding.RouteRunningActivity.ClickHandler value) {
            this.clickListener = value;
            return value == null ? null : this;
        }

        /**
         * Attached to a view only while the last setHandler(...) call received a non-null handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.clickListener.onHeartClick(arg0);
        }
    }
    /**
     * Same pattern as StartClickListener but forwards to onSettingClick; executeBindings attaches
     * it to ivStop3.
     */
    public static class PauseClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.RouteRunningActivity.ClickHandler clickListener;

        public ActivityRouteRunningBinding.PauseClickListener setHandler(com.telvaro.paobu.activity.databinding.RouteRunningActivity.ClickHandler value) {
            this.clickListener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.clickListener.onSettingClick(arg0);
        }
    }
    /**
     * Forwards to onStopClick; one instance serves both llTopLine and llCloseTop2.
     */
    public static class CloseClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.RouteRunningActivity.ClickHandler clickListener;

        public ActivityRouteRunningBinding.CloseClickListener setHandler(com.telvaro.paobu.activity.databinding.RouteRunningActivity.ClickHandler value) {
            this.clickListener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.clickListener.onStopClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
