/*
 * Binds the heart-running confirmation screen to a heat-zone view model and a click handler, as
 * the concrete subclass of ActivityHeartRunningConfirmBinding. The view model exposes eight string
 * LiveData fields, each registered in its own observable slot. A change arriving through
 * onFieldChange sets one bit in mDirtyFlags, while setViewModel, setEventHandler and invalidateAll
 * set wider bits and request a rebind. executeBindings later takes and clears the whole bit set
 * under a lock, re-reads only the fields whose bits are set, and pushes text, visibility and click
 * listeners into the views. Seven small listener classes each forward a click to one ClickHandler
 * method.
 */
package com.telvaro.paobu.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class ActivityHeartRunningConfirmBinding2 extends ActivityHeartRunningConfirmBinding {

    /**
     * Null is passed to mapBindings as the include table, so no included layout is mapped into the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array (17 to 22), after slots 0 to 16 that hold the views the bindings below actually touch.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 17);
        sViewsWithIds.put(R.id.iv_top_bg, 18);
        sViewsWithIds.put(R.id.view_top, 19);
        sViewsWithIds.put(R.id.iv_device, 20);
        sViewsWithIds.put(R.id.title, 21);
        sViewsWithIds.put(R.id.tv_tips, 22);
    }
    /**
     * The root and the bound views that the parent class exposes no field for are kept privately
     * so executeBindings can set their text and listeners.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.LinearLayout mLayoutStart;
    @NonNull
    private final android.widget.LinearLayout mLayoutEnd;
    @NonNull
    private final android.widget.LinearLayout mLayoutMiddle;
    @NonNull
    private final android.widget.TextView mTextValue;
    @NonNull
    private final android.widget.LinearLayout mLayoutBottom;
    @NonNull
    private final android.widget.TextView mTextTitle;
    @NonNull
    private final android.widget.LinearLayout mLayoutTop;
    /**
     * Each listener instance is created on the first rebind that has a handler and is then reused,
     * with only its handler reference swapped by setValue.
     */
    private ConfirmClickListener mConfirmClickListener;
    private MiddleClickListener mMiddleClickListener;
    private StartClickListener mStartClickListener;
    private TopClickListener mTopClickListener;
    private EndClickListener mEndClickListener;
    private BackClickListener mBackClickListener;
    private BottomClickListener mBottomClickListener;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll runs. Bits 0x1 to
     * 0x80 track the eight LiveData slots, 0x100 the view model, 0x200 the event handler and 0x400
     * a full rebind.
     */
    private long mDirtyFlags = -1L;
    public ActivityHeartRunningConfirmBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 23-slot array with the tagged views and those listed
        // in sViewsWithIds, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityHeartRunningConfirmBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots, matching the eight cases in
        // onFieldChange. Each cast assumes the layout puts that view type at that index, so a
        // layout change that moves a view without a matching change here fails with
        // ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.telvaro.paobu.defineView.TitleView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            );
        // The binding tags are only needed to locate the views in mapBindings, so each one is
        // cleared once its view is stored.
        this.llSportTime.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLayoutStart = (android.widget.LinearLayout) bindings[10];
        this.mLayoutStart.setTag(null);
        this.mLayoutEnd = (android.widget.LinearLayout) bindings[12];
        this.mLayoutEnd.setTag(null);
        this.mLayoutMiddle = (android.widget.LinearLayout) bindings[4];
        this.mLayoutMiddle.setTag(null);
        this.mTextValue = (android.widget.TextView) bindings[5];
        this.mTextValue.setTag(null);
        this.mLayoutBottom = (android.widget.LinearLayout) bindings[6];
        this.mLayoutBottom.setTag(null);
        this.mTextTitle = (android.widget.TextView) bindings[7];
        this.mTextTitle.setTag(null);
        this.mLayoutTop = (android.widget.LinearLayout) bindings[8];
        this.mLayoutTop.setTag(null);
        this.tvAction.setTag(null);
        this.tvAge.setTag(null);
        this.tvBpm.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvHeartLink.setTag(null);
        this.tvHeartUnlink.setTag(null);
        this.tvTime.setTag(null);
        this.tvWeight.setTag(null);
        // setRootTag associates root with this binding, and invalidateAll then schedules the first
        // full bind so every view starts in step with the variables.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x400 alone is part of every mask in
                // executeBindings, so any pending bits it replaces would add nothing.
                mDirtyFlags = 0x400L;
        }
        // Only schedules executeBindings; no view changes until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writers below, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 routes to setViewModel and id 2 to setEventHandler, the same ids the setters pass
        // to notifyPropertyChanged. Any other id leaves state untouched and returns false.
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.databinding.viewmodel.HeatZoneViewModel) variable);
        }
        else if (2 == variableId) {
            setEventHandler((com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.databinding.viewmodel.HeatZoneViewModel ViewModel) {
        // The field is stored before the bit is set, so executeBindings, which reads
        // this.viewModel after taking the flags, sees the new object.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every LiveData mask (0x501 to 0x580), so a new view model re-reads
            // and re-registers all eight fields but leaves the click listeners alone.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity.ClickHandler EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            // 0x200 only appears in mask 0x600, so a new handler rebuilds the click listeners
            // without touching any text or visibility.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // target, 1 heartDeviceName, 2 program, 3 time, 4 heartAddress, 5 weight, 6 restHeartRate,
        // 7 age. An unknown slot returns false, reporting that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTarget((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHeartDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmProgram((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmHeartAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmWeight((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmRestHeartRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmAge((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTarget(androidx.lifecycle.MutableLiveData<java.lang.String> VmTarget, int fieldId) {
        // Only fieldId 0, the value change of the LiveData itself, marks the slot dirty; any other
        // id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested by mask 0x501 and ends up as the text of mTextTitle.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeVmHeartDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> VmHeartDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 drives only the text of tvDeviceName, through mask 0x502.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeVmProgram(androidx.lifecycle.MutableLiveData<java.lang.String> VmProgram, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 drives the text of mTextValue, through mask 0x504.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeVmTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 drives the text of tvTime, through mask 0x508.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeVmHeartAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmHeartAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 drives the visibility of tvDeviceName, tvHeartLink and
                    // tvHeartUnlink, but not the device name text, which follows 0x2.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeVmWeight(androidx.lifecycle.MutableLiveData<java.lang.String> VmWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 drives the text of tvWeight, through mask 0x520.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeVmRestHeartRate(androidx.lifecycle.MutableLiveData<java.lang.String> VmRestHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 drives the text of tvBpm, through mask 0x540.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeVmAge(androidx.lifecycle.MutableLiveData<java.lang.String> VmAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 drives the text of tvAge, through mask 0x580.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing under the lock means a LiveData change that lands while
        // the views are being set raises a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works on one consistent pair
        // even if a setter runs meanwhile.
        com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity.ClickHandler eventHandler = this.eventHandler;
        androidx.lifecycle.LiveData<java.lang.String> vmWeight = null;
        java.lang.String vmTargetName = null;
        androidx.lifecycle.LiveData<java.lang.String> vmRestHeartRate = null;
        java.lang.String vmWeightValue = null;
        java.lang.String vmRestHeartRateValue = null;
        java.lang.String vmTimeValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTime = null;
        androidx.lifecycle.LiveData<java.lang.String> vmHeartDeviceName = null;
        androidx.lifecycle.LiveData<java.lang.String> vmProgram = null;
        java.lang.String vmProgramValue = null;
        com.telvaro.paobu.databinding.viewmodel.HeatZoneViewModel VM = this.viewModel;
        java.lang.String vmHeartDeviceNameValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTarget = null;
        java.lang.String vmHeartAddressValue = null;
        boolean vmHeartAddressEmpty = false;
        int heartDeviceVisibility = 0;
        int noHeartDeviceVisibility = 0;
        java.lang.String vmAgeValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAge = null;
        androidx.lifecycle.LiveData<java.lang.String> vmHeartAddress = null;
        android.view.View.OnClickListener confirmClickListener = null;
        android.view.View.OnClickListener middleClickListener = null;
        android.view.View.OnClickListener startClickListener = null;
        android.view.View.OnClickListener topClickListener = null;
        android.view.View.OnClickListener endClickListener = null;
        android.view.View.OnClickListener backClickListener = null;
        android.view.View.OnClickListener bottomClickListener = null;


        // 0x5ff covers the eight LiveData bits, the view-model bit and the full-rebind bit, so a
        // pass triggered by the handler alone (0x200) skips every value read.
        if ((dirtyFlags & 0x5ffL) != 0) {


            // Every block below has the same shape for one slot: take the LiveData from VM,
            // re-register it so its later changes reach onFieldChange under that slot number, then
            // read its current value. With a null VM or a null LiveData the value stays null, and
            // the matching view later receives null.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (VM != null) {
                        vmTarget = VM.target;
                    }
                    updateLiveDataRegistration(0, vmTarget);


                    if (vmTarget != null) {
                        vmTargetName = vmTarget.getValue();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (VM != null) {
                        vmHeartDeviceName = VM.heartDeviceName;
                    }
                    updateLiveDataRegistration(1, vmHeartDeviceName);


                    if (vmHeartDeviceName != null) {
                        vmHeartDeviceNameValue = vmHeartDeviceName.getValue();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (VM != null) {
                        vmProgram = VM.program;
                    }
                    updateLiveDataRegistration(2, vmProgram);


                    if (vmProgram != null) {
                        vmProgramValue = vmProgram.getValue();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (VM != null) {
                        vmTime = VM.time;
                    }
                    updateLiveDataRegistration(3, vmTime);


                    if (vmTime != null) {
                        vmTimeValue = vmTime.getValue();
                    }
            }
            // The address only decides visibility. TextUtils.isEmpty treats null and an empty
            // string alike, so a null VM, a null LiveData or an empty address hides tvDeviceName
            // and tvHeartLink and shows tvHeartUnlink, while any non-empty address does the
            // reverse.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (VM != null) {
                        vmHeartAddress = VM.heartAddress;
                    }
                    updateLiveDataRegistration(4, vmHeartAddress);


                    if (vmHeartAddress != null) {
                        vmHeartAddressValue = vmHeartAddress.getValue();
                    }
                    vmHeartAddressEmpty = TextUtils.isEmpty(vmHeartAddressValue);
                    if ((dirtyFlags & 0x510L) != 0) {
                        dirtyFlags |= vmHeartAddressEmpty ? 0x4000L : 0x2000L;
                    }
                    // Without a paired heart device only the "no device" view is shown
                    heartDeviceVisibility = vmHeartAddressEmpty ? View.GONE : View.VISIBLE;
                    if ((dirtyFlags & 0x510L) != 0) {
                        dirtyFlags |= !vmHeartAddressEmpty ? 0x1000L : 0x800L;
                    }
                    noHeartDeviceVisibility = !vmHeartAddressEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (VM != null) {
                        vmWeight = VM.weight;
                    }
                    updateLiveDataRegistration(5, vmWeight);


                    if (vmWeight != null) {
                        vmWeightValue = vmWeight.getValue();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (VM != null) {
                        vmRestHeartRate = VM.restHeartRate;
                    }
                    updateLiveDataRegistration(6, vmRestHeartRate);


                    if (vmRestHeartRate != null) {
                        vmRestHeartRateValue = vmRestHeartRate.getValue();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (VM != null) {
                        vmAge = VM.age;
                    }
                    updateLiveDataRegistration(7, vmAge);


                    if (vmAge != null) {
                        vmAgeValue = vmAge.getValue();
                    }
            }
        }
        // Listeners are rebuilt only on a handler change or a full rebind. With a null handler all
        // seven locals stay null.
        if ((dirtyFlags & 0x600L) != 0) {

                if (eventHandler != null) {
                    // setValue returns null only for a null handler, which the surrounding check
                    // already excludes, so each call here yields the cached instance now bound to
                    // eventHandler.
                    endClickListener = (((mEndClickListener == null) ? (mEndClickListener = new EndClickListener()) : mEndClickListener).setValue(eventHandler));
                    backClickListener = (((mBackClickListener == null) ? (mBackClickListener = new BackClickListener()) : mBackClickListener).setValue(eventHandler));
                    bottomClickListener = (((mBottomClickListener == null) ? (mBottomClickListener = new BottomClickListener()) : mBottomClickListener).setValue(eventHandler));
                    confirmClickListener = (((mConfirmClickListener == null) ? (mConfirmClickListener = new ConfirmClickListener()) : mConfirmClickListener).setValue(eventHandler));
                    middleClickListener = (((mMiddleClickListener == null) ? (mMiddleClickListener = new MiddleClickListener()) : mMiddleClickListener).setValue(eventHandler));
                    startClickListener = (((mStartClickListener == null) ? (mStartClickListener = new StartClickListener()) : mStartClickListener).setValue(eventHandler));
                    topClickListener = (((mTopClickListener == null) ? (mTopClickListener = new TopClickListener()) : mTopClickListener).setValue(eventHandler));
                }
        }
        // Passing null to setOnClickListener detaches that view's listener, so a null handler
        // leaves all seven views without click handling.
        if ((dirtyFlags & 0x600L) != 0) {

            this.llSportTime.setOnClickListener(confirmClickListener);
            this.mLayoutStart.setOnClickListener(startClickListener);
            this.mLayoutEnd.setOnClickListener(endClickListener);
            this.mLayoutMiddle.setOnClickListener(middleClickListener);
            this.mLayoutBottom.setOnClickListener(topClickListener);
            this.mLayoutTop.setOnClickListener(backClickListener);
            this.tvAction.setOnClickListener(bottomClickListener);
        }
        // Each setter runs under the same mask that read its value, so a view is touched only when
        // its own slot, the view model or a full rebind is dirty; for example, flags of 0x20 alone
        // update tvWeight and nothing else.
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextValue, vmProgramValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextTitle, vmTargetName);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, vmAgeValue);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBpm, vmRestHeartRateValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, vmHeartDeviceNameValue);
        }
        // The device name's text and visibility come from different slots (0x2 and 0x10), so
        // either can change without the other.
        if ((dirtyFlags & 0x510L) != 0) {

            this.tvDeviceName.setVisibility(heartDeviceVisibility);
            this.tvHeartLink.setVisibility(heartDeviceVisibility);
            this.tvHeartUnlink.setVisibility(noHeartDeviceVisibility);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmTimeValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, vmWeightValue);
        }
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity.ClickHandler value;
        /**
         * Returns this for a non-null handler and null otherwise, so the result can go straight to
         * setOnClickListener. The same contract holds for the six listener classes below.
         */
        public ConfirmClickListener setValue(com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is dereferenced without a check, so this listener must only be attached while
            // it holds a handler, as executeBindings ensures. llSportTime is the view that gets
            // it.
            this.value.onDurationClicked(arg0);
        }
    }
    /**
     * Attached to mLayoutMiddle and forwards its clicks to onProgramClicked.
     */
    public static class MiddleClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity.ClickHandler value;
        public MiddleClickListener setValue(com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProgramClicked(arg0);
        }
    }
    /**
     * Attached to mLayoutStart and forwards its clicks to onWeightClicked.
     */
    public static class StartClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity.ClickHandler value;
        public StartClickListener setValue(com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWeightClicked(arg0);
        }
    }
    /**
     * Attached to mLayoutBottom and forwards its clicks to onTargetClicked.
     */
    public static class TopClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity.ClickHandler value;
        public TopClickListener setValue(com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTargetClicked(arg0);
        }
    }
    /**
     * Attached to mLayoutEnd and forwards its clicks to onRestHeartRateClicked.
     */
    public static class EndClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity.ClickHandler value;
        public EndClickListener setValue(com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRestHeartRateClicked(arg0);
        }
    }
    /**
     * Attached to mLayoutTop and forwards its clicks to onBirthdayClicked.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity.ClickHandler value;
        public BackClickListener setValue(com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBirthdayClicked(arg0);
        }
    }
    /**
     * Attached to tvAction and forwards its clicks to onStartClicked.
     */
    public static class BottomClickListener implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity.ClickHandler value;
        public BottomClickListener setValue(com.telvaro.paobu.activity.databinding.HeartRunningConfirmActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartClicked(arg0);
        }
    }
}
