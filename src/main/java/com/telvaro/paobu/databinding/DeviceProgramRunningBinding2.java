/*
 * Binds the running-program screen to a SportDataViewModel and a ConnectClickHandler: twelve
 * LiveData<String> fields of the view model feed text views, and the handler answers clicks on
 * heartStatusImage. Every change only sets a bit in mDirtyFlags, always under synchronized(this),
 * and then asks for a rebind. executeBindings later takes and clears the bits in one step and
 * updates just the views whose bits were set. Bits 0 to 11 follow the twelve LiveData slots, bit
 * 12 the view model, bit 13 the handler and bit 14 a full invalidation, which is why every
 * LiveData mask also contains 0x1000 and 0x4000.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import com.telvaro.paobu.R;

public class DeviceProgramRunningBinding2 extends DeviceProgramRunningBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, each mapped to its index in the 19-slot array
     * that mapBindings fills; slots 14 to 18 are taken here, and the constructor reads the other
     * views from slots 0 to 13.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_chilun, 14);
        sViewsWithIds.put(R.id.section_view, 15);
        sViewsWithIds.put(R.id.ivStop, 16);
        sViewsWithIds.put(R.id.tv_count_down, 17);
        sViewsWithIds.put(R.id.iv_warn, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.TextView mTvFirstValue;
    @androidx.annotation.NonNull
    private final android.widget.TextView mTvSecondValue;
    @androidx.annotation.NonNull
    private final android.widget.TextView mTvThirdValue;
    @androidx.annotation.NonNull
    private final android.widget.TextView mTvFourthValue;
    @androidx.annotation.NonNull
    private final android.widget.TextView mTvFifthValue;
    @androidx.annotation.NonNull
    private final android.widget.TextView mTvSixthValue;
    /**
     * Stays null until executeBindings first sees a non-null handler; from then on the same
     * ClickListener is reused.
     */
    private DeviceProgramRunningBinding2.ClickListener mOldClickListener;

    /**
     * mapBindings walks the root once and returns a 19-slot array of this layout's views, which
     * the private constructor then unpacks by index.
     */
    public DeviceProgramRunningBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DeviceProgramRunningBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots the base class tracks, matching localFieldId 0
        // to 11 in onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (com.telvaro.paobu.custom.TasksCompletedView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telvaro.paobu.custom.NewProgramSectionView) bindings[15]
            , (android.view.View) bindings[10]
            , (com.telvaro.paobu.FullScreenCountDownView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (com.william.gradient.GradientTextView) bindings[4]
            , null
            , null
            );
        // The binding tags on views reached through the array are not needed once mapping is done,
        // so each one is cleared.
        this.heartStatusImage.setTag(null);
        this.mTvFirstValue = (android.widget.TextView) bindings[1];
        this.mTvFirstValue.setTag(null);
        this.mTvSecondValue = (android.widget.TextView) bindings[11];
        this.mTvSecondValue.setTag(null);
        this.mTvThirdValue = (android.widget.TextView) bindings[13];
        this.mTvThirdValue.setTag(null);
        this.mTvFourthValue = (android.widget.TextView) bindings[5];
        this.mTvFourthValue.setTag(null);
        this.mTvFifthValue = (android.widget.TextView) bindings[7];
        this.mTvFifthValue.setTag(null);
        this.mTvSixthValue = (android.widget.TextView) bindings[9];
        this.mTvSixthValue.setTag(null);
        this.rootLayout.setTag(null);
        this.calorieView.setTag(null);
        this.fourText.setTag(null);
        this.heartRateText.setTag(null);
        this.mileView.setTag(null);
        this.remainTimeView.setTag(null);
        this.sixText.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Comes last, after every field is assigned, so the first rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing: bit 14 alone is part of every mask in
                // executeBindings, so it already forces a full pass, and it also replaces the
                // all-ones value the field starts with.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by a LiveData change that has
            // not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 and 2 are the same ids the setters pass to notifyPropertyChanged. An unknown id
        // leaves the state as it is and returns false. A value of the wrong type fails the cast
        // with ClassCastException.
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.databinding.viewmodel.SportDataViewModel) variable);
        }
        else if (2 == variableId) {
            setEventHandler((com.telvaro.paobu.activity.databinding.DeviceProgramRunningActivity.ConnectClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@androidx.annotation.Nullable com.telvaro.paobu.activity.databinding.DeviceProgramRunningActivity.ConnectClickHandler Click) {
        // Only bit 13 is set, so the pass that follows touches the click listener and no text
        // view.
        this.eventHandler = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.telvaro.paobu.databinding.viewmodel.SportDataViewModel Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            // Bit 12 lies in all twelve LiveData masks but not in 0x6000, so the next pass
            // re-reads and re-registers every LiveData field of the new view model and leaves the
            // listener alone; with a null view model each slot is unregistered and each text is
            // set to null.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each case sets the bit of that slot. A true result makes the base class schedule a
        // rebind, while an unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmData3((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmUnit4((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmData2((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmUnit5((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmData5((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmData4((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 7 :
                return onChangeVmData1((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 8 :
                return onChangeVmUnit1((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 9 :
                return onChangeVmUnit2((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 10 :
                return onChangeVmUnit3((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 11 :
                return onChangeVmHeartRateStr((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmData3(androidx.lifecycle.LiveData<String> VmData3, int fieldId) {
        // LiveData changes arrive with fieldId 0, so any other id is ignored; the eleven handlers
        // below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnit4(androidx.lifecycle.LiveData<String> VmUnit4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData2(androidx.lifecycle.LiveData<String> VmData2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnit5(androidx.lifecycle.LiveData<String> VmUnit5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData5(androidx.lifecycle.LiveData<String> VmData5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData4(androidx.lifecycle.LiveData<String> VmData4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData1(androidx.lifecycle.LiveData<String> VmData1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnit1(androidx.lifecycle.LiveData<String> VmUnit1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnit2(androidx.lifecycle.LiveData<String> VmUnit2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnit3(androidx.lifecycle.LiveData<String> VmUnit3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeartRateStr(androidx.lifecycle.LiveData<String> VmHeartRateStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits inside one lock means a change that lands during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a branch that does not run, or a null view model, leaves
        // its value null.
        androidx.lifecycle.LiveData<java.lang.String> vmData3 = null;
        java.lang.String vmData3Get = null;
        androidx.lifecycle.LiveData<java.lang.String> vmUnit4 = null;
        java.lang.String vmUnit4Get = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> vmData2 = null;
        java.lang.String vmData2Get = null;
        androidx.lifecycle.LiveData<java.lang.String> vmUnit5 = null;
        java.lang.String vmUnit5Get = null;
        androidx.lifecycle.LiveData<java.lang.String> vmData5 = null;
        java.lang.String vmData5Get = null;
        androidx.lifecycle.LiveData<java.lang.String> vmData4 = null;
        java.lang.String vmData4Get = null;
        androidx.lifecycle.LiveData<java.lang.String> vmData1 = null;
        java.lang.String vmData1Get = null;
        androidx.lifecycle.LiveData<java.lang.String> vmUnit1 = null;
        java.lang.String vmUnit1Get = null;
        androidx.lifecycle.LiveData<java.lang.String> vmUnit2 = null;
        java.lang.String vmUnit2Get = null;
        androidx.lifecycle.LiveData<java.lang.String> vmUnit3 = null;
        java.lang.String vmUnit3Get = null;
        androidx.lifecycle.LiveData<java.lang.String> vmHeartRateStr = null;
        java.lang.String vmHeartRateStrGet = null;
        DeviceProgramRunningBinding2.ClickListener eventHandlerOnConnectClick = null;
        // The two variables are read once into locals so the whole pass works from a single
        // snapshot of them.
        com.telvaro.paobu.activity.databinding.DeviceProgramRunningActivity.ConnectClickHandler eventHandler = this.eventHandler;
        com.telvaro.paobu.databinding.viewmodel.SportDataViewModel viewModel = this.viewModel;

        // 0x5fff covers bits 0 to 12 and 14 but not bit 13, so a change to the handler alone skips
        // all LiveData work.
        if ((dirtyFlags & 0x5fffL) != 0) {

            // Runs when its own bit 0, the view-model bit or the full-invalidation bit is set. For
            // example, dirtyFlags 0x1 after a cadenceText change enters only this branch of the
            // twelve, and afterwards only remainTimeView is rewritten.
            if ((dirtyFlags & 0x5001L) != 0) {
                    if (viewModel != null) {
                        vmData3 = viewModel.cadenceText;
                    }
                    // Called even with a null LiveData: it moves slot 0's observer to the current
                    // object or drops it, so a replaced view model stops driving this view.
                    updateLiveDataRegistration(0, vmData3);

                    if (vmData3 != null) {
                        // getValue returns null until the LiveData holds a value, so the text view
                        // can be given null.
                        vmData3Get = vmData3.getValue();
                    }
            }
            if ((dirtyFlags & 0x5002L) != 0) {
                    if (viewModel != null) {
                        vmUnit4 = viewModel.calorieLabel;
                    }
                    updateLiveDataRegistration(1, vmUnit4);

                    if (vmUnit4 != null) {
                        vmUnit4Get = vmUnit4.getValue();
                    }
            }
            if ((dirtyFlags & 0x5004L) != 0) {
                    if (viewModel != null) {
                        vmTitle = viewModel.courseName;
                    }
                    updateLiveDataRegistration(2, vmTitle);

                    if (vmTitle != null) {
                        vmTitleGet = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x5008L) != 0) {
                    if (viewModel != null) {
                        vmData2 = viewModel.speedText;
                    }
                    updateLiveDataRegistration(3, vmData2);

                    if (vmData2 != null) {
                        vmData2Get = vmData2.getValue();
                    }
            }
            if ((dirtyFlags & 0x5010L) != 0) {
                    if (viewModel != null) {
                        vmUnit5 = viewModel.stepLabel;
                    }
                    updateLiveDataRegistration(4, vmUnit5);

                    if (vmUnit5 != null) {
                        vmUnit5Get = vmUnit5.getValue();
                    }
            }
            if ((dirtyFlags & 0x5020L) != 0) {
                    if (viewModel != null) {
                        vmData5 = viewModel.stepText;
                    }
                    updateLiveDataRegistration(5, vmData5);

                    if (vmData5 != null) {
                        vmData5Get = vmData5.getValue();
                    }
            }
            if ((dirtyFlags & 0x5040L) != 0) {
                    if (viewModel != null) {
                        vmData4 = viewModel.powerText;
                    }
                    updateLiveDataRegistration(6, vmData4);

                    if (vmData4 != null) {
                        vmData4Get = vmData4.getValue();
                    }
            }
            if ((dirtyFlags & 0x5080L) != 0) {
                    if (viewModel != null) {
                        vmData1 = viewModel.heartRateText;
                    }
                    updateLiveDataRegistration(7, vmData1);

                    if (vmData1 != null) {
                        vmData1Get = vmData1.getValue();
                    }
            }
            if ((dirtyFlags & 0x5100L) != 0) {
                    if (viewModel != null) {
                        vmUnit1 = viewModel.gradeLabel;
                    }
                    updateLiveDataRegistration(8, vmUnit1);

                    if (vmUnit1 != null) {
                        vmUnit1Get = vmUnit1.getValue();
                    }
            }
            if ((dirtyFlags & 0x5200L) != 0) {
                    if (viewModel != null) {
                        vmUnit2 = viewModel.distanceLabel;
                    }
                    updateLiveDataRegistration(9, vmUnit2);

                    if (vmUnit2 != null) {
                        vmUnit2Get = vmUnit2.getValue();
                    }
            }
            if ((dirtyFlags & 0x5400L) != 0) {
                    if (viewModel != null) {
                        vmUnit3 = viewModel.remainTimeLabel;
                    }
                    updateLiveDataRegistration(10, vmUnit3);

                    if (vmUnit3 != null) {
                        vmUnit3Get = vmUnit3.getValue();
                    }
            }
            if ((dirtyFlags & 0x5800L) != 0) {
                    if (viewModel != null) {
                        vmHeartRateStr = viewModel.tipThree;
                    }
                    updateLiveDataRegistration(11, vmHeartRateStr);

                    if (vmHeartRateStr != null) {
                        vmHeartRateStrGet = vmHeartRateStr.getValue();
                    }
            }
        }
        // Bits 13 and 14 only, meaning a new handler or a full invalidation; with a null handler
        // the listener local stays null.
        if ((dirtyFlags & 0x6000L) != 0) {

                if (eventHandler != null) {
                    // the listener instance is created once and only gets its handler replaced
                    eventHandlerOnConnectClick = ((mOldClickListener == null) ? (mOldClickListener = new ClickListener()) : mOldClickListener).setHandler(eventHandler);
                }
        }
        // Runs after the block above so the listener already holds its handler when it is
        // installed; a null listener removes any click listener from the view.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.heartStatusImage.setOnClickListener(eventHandlerOnConnectClick);
        }
        // Each view write uses the same mask as the branch that read its value, so a view is
        // rewritten only when that value was re-read; mTvFirstValue takes courseName here.
        if ((dirtyFlags & 0x5004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvFirstValue, vmTitleGet);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvSecondValue, vmUnit4Get);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvThirdValue, vmUnit5Get);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvFourthValue, vmUnit1Get);
        }
        if ((dirtyFlags & 0x5200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvFifthValue, vmUnit2Get);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvSixthValue, vmUnit3Get);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

            // The cast narrows the field's declared type; the view must be a TextView at runtime
            // or this throws ClassCastException, and the same holds for mileView and
            // remainTimeView below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.calorieView, vmData4Get);
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourText, vmData5Get);
        }
        if ((dirtyFlags & 0x5800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartRateText, vmHeartRateStrGet);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.mileView, vmData2Get);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.remainTimeView, vmData3Get);
        }
        if ((dirtyFlags & 0x5080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixText, vmData1Get);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        /**
         * Replaced on each rebind that has a non-null handler.
         */
        private com.telvaro.paobu.activity.databinding.DeviceProgramRunningActivity.ConnectClickHandler mHandler;

        /**
         * Returns this only for a non-null handler, so a null handler yields a null listener and
         * the view is left without one.
         */
        public ClickListener setHandler(com.telvaro.paobu.activity.databinding.DeviceProgramRunningActivity.ConnectClickHandler value) {
            this.mHandler = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the stored handler, which must be non-null by the time a
         * click arrives.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.mHandler.onConnectClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data3
        flag 1 (0x2L): vm.unit4
        flag 2 (0x4L): vm.title
        flag 3 (0x8L): vm.data2
        flag 4 (0x10L): vm.unit5
        flag 5 (0x20L): vm.data5
        flag 6 (0x40L): vm.data4
        flag 7 (0x80L): vm.data1
        flag 8 (0x100L): vm.unit1
        flag 9 (0x200L): vm.unit2
        flag 10 (0x400L): vm.unit3
        flag 11 (0x800L): vm.heartRateStr
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): eventHandler
        flag 14 (0x4000L): null
    flag mapping end*/
}
