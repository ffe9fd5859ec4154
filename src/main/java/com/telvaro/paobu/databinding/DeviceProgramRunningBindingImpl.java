/*
 * Binds a running-program screen to a SportDataViewModel, whose twelve LiveData<String> fields
 * fill a title, five metric texts, a heart-rate text and five unit labels, and to a click handler
 * for heartStatusImage. A long bitmask, mDirtyFlags, records what needs rebinding. Bits 0x1 to
 * 0x800 stand for the twelve LiveData slots, 0x1000 for a new view model, 0x2000 for a new handler
 * and 0x4000 for a full refresh. The setters and LiveData callbacks set bits and request a rebind.
 * executeBindings takes and clears the mask, re-registers observers only for affected slots, reads
 * their values and writes them into the views. The constructor must finish filling the view fields
 * before invalidateAll schedules the first full bind.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.DeviceProgramRunningActivity;
import com.telvaro.paobu.databinding.viewmodel.SportDataViewModel;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public class DeviceProgramRunningBindingImpl extends DeviceProgramRunningBinding {

    /**
     * Always null: this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to fixed slots 14–18 of the
        // bindings array, so mapBindings can put them where the constructor's casts expect them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_chilun, 14);
        sViewsWithIds.put(R.id.section_view, 15);
        sViewsWithIds.put(R.id.ivStop, 16);
        sViewsWithIds.put(R.id.tv_count_down, 17);
        sViewsWithIds.put(R.id.iv_warn, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView tvTitle;
    /**
     * The title and five unit TextViews are held only by this class, taken from slots 1, 11, 13,
     * 5, 7 and 9. Only executeBindings writes their text.
     */
    @NonNull
    private final android.widget.TextView tvUnit4;
    @NonNull
    private final android.widget.TextView tvUnit5;
    @NonNull
    private final android.widget.TextView tvUnit1;
    @NonNull
    private final android.widget.TextView tvUnit2;
    @NonNull
    private final android.widget.TextView tvUnit3;
    // variables
    private DeviceProgramRunningBindingImpl.OnClickListenerImpl mClickListener;
    // dirty flags, one bit per observed field and variable
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 19-slot array, indices 0–18. It uses
     * binding tags for views with expressions and sViewsWithIds for the id-only views; every index
     * cast in the private constructor must stay below 19.
     */
    public DeviceProgramRunningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
        View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 12 as the number of observed local fields, which matches onFieldChange's cases 0–11.
     * It hands the typed views to the base class; two base view fields are given null, so they
     * stay null in this binding.
     */
    private DeviceProgramRunningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (com.telvaro.paobu.custom.TasksCompletedView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telvaro.paobu.custom.NewProgramSectionView) bindings[15]
            , (android.view.View) bindings[10]
            , (com.telvaro.paobu.FullScreenCountDownView) bindings[17]
            , null
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , null
            , (com.william.gradient.GradientTextView) bindings[4]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[12]
            );
        // Views found through binding tags have those tags cleared once mapped, so the tags no
        // longer stay on the views.
        this.heartStatusImage.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvUnit4 = (android.widget.TextView) bindings[11];
        this.tvUnit4.setTag(null);
        this.tvUnit5 = (android.widget.TextView) bindings[13];
        this.tvUnit5.setTag(null);
        this.tvUnit1 = (android.widget.TextView) bindings[5];
        this.tvUnit1.setTag(null);
        this.tvUnit2 = (android.widget.TextView) bindings[7];
        this.tvUnit2.setTag(null);
        this.tvUnit3 = (android.widget.TextView) bindings[9];
        this.tvUnit3.setTag(null);
        this.rootLayout.setTag(null);
        this.calorieView.setTag(null);
        this.heartRateText.setTag(null);
        this.mileView.setTag(null);
        this.remainTimeView.setTag(null);
        this.slopeText.setTag(null);
        this.stepText.setTag(null);
        // setRootTag links the root to this binding. invalidateAll comes last because the first
        // bind reads every view field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4000, which every mask in executeBindings includes, so one bit refreshes all
     * views. For example, 0x4000 & 0x5001 = 0x4000, which is non-zero. It assigns rather than ORs,
     * because the full refresh covers any bits pending before it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit has not yet been consumed by executeBindings, which resets the mask
     * to 0. The initial -1L also counts as pending, but the constructor replaces it through
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point for setting a layout variable by id: id 18 goes to setViewModel and id 2
     * to setEventHandler. These are the same ids the setters pass to notifyPropertyChanged. Any
     * other id is ignored and reported with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((SportDataViewModel) variable);
        }
        else if (2 == variableId) {
            setEventHandler((DeviceProgramRunningActivity.ConnectClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SportDataViewModel Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable DeviceProgramRunningActivity.ConnectClickHandler Click) {
        this.eventHandler = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmData3((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmUnit4((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmTitle((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmData2((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmUnit5((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmData5((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmData4((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeVmData1((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeVmUnit1((LiveData<String>) object, fieldId);
            case 9 :
                return onChangeVmUnit2((LiveData<String>) object, fieldId);
            case 10 :
                return onChangeVmUnit3((LiveData<String>) object, fieldId);
            case 11 :
                return onChangeVmHeartRateStr((LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every helper below, this one reacts only to fieldId 0, the whole-value change of its
     * LiveData. It sets its own bit, here 0x1, so only the matching view is rewritten on the next
     * pass.
     */
    private boolean onChangeVmData3(LiveData<String> VmData3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnit4(LiveData<String> VmUnit4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(LiveData<String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData2(LiveData<String> VmData2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnit5(LiveData<String> VmUnit5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData5(LiveData<String> VmData5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData4(LiveData<String> VmData4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData1(LiveData<String> VmData1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnit1(LiveData<String> VmUnit1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnit2(LiveData<String> VmUnit2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnit3(LiveData<String> VmUnit3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeartRateStr(LiveData<String> VmHeartRateStr, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmData3 = null;
        java.lang.String vmData4 = null;
        java.lang.String vmUnit5 = null;
        java.lang.String vmData5 = null;
        java.lang.String vmHeartRateStr = null;
        java.lang.String vmUnit4 = null;
        java.lang.String vmUnit1 = null;
        java.lang.String vmUnit3 = null;
        java.lang.String vmTitle = null;
        com.telvaro.paobu.databinding.viewmodel.SportDataViewModel viewModel = this.viewModel;
        java.lang.String vmUnit2 = null;
        java.lang.String vmData2 = null;
        com.telvaro.paobu.activity.databinding.DeviceProgramRunningActivity.ConnectClickHandler eventHandler = this.eventHandler;
        java.lang.String vmData1 = null;
        LiveData<java.lang.String> viewModelTextViewText = null;
        LiveData<java.lang.String> viewModelTextViewText7 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextViewText1 = null;
        LiveData<java.lang.String> viewModelTextViewText10 = null;
        LiveData<java.lang.String> viewModelTextViewText9 = null;
        LiveData<java.lang.String> viewModelTextViewText2 = null;
        LiveData<java.lang.String> viewModelTextViewText8 = null;
        LiveData<java.lang.String> viewModelTextViewText11 = null;
        LiveData<java.lang.String> viewModelTextViewText3 = null;
        LiveData<java.lang.String> viewModelTextViewText4 = null;
        LiveData<java.lang.String> viewModelTextViewText5 = null;
        LiveData<java.lang.String> viewModelTextViewText6 = null;
        DeviceProgramRunningBindingImpl.OnClickListenerImpl eventHandlerClickAndroidViewViewOnClickListener = null;

        // 0x5fff is the twelve slot bits plus 0x1000 and 0x4000. When only the handler changed
        // (0x2000), all LiveData reads and registrations are skipped.
        if ((dirtyFlags & 0x5fff) != 0) {
            // Each block's mask is its own bit OR 0x1000 OR 0x4000. If data3 posts a value, only
            // 0x1 is set; 0x1 & 0x5001 is non-zero, while 0x1 & 0x5002 and the other masks are
            // zero, so only this slot is read.
            if ((dirtyFlags & 0x5001) != 0) {
                    if (viewModel != null) {
                        // read vmData3
                        viewModelTextViewText5 = viewModel.data3;
                    }
                    // Runs even when the model is null. This replaces the observer in slot 0 with
                    // one on the current LiveData, or with none, so a previous model's data3 no
                    // longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelTextViewText5);


                    // getValue can be null before anything is posted, and that null is passed on
                    // to setText unchanged.
                    if (viewModelTextViewText5 != null) {
                        // read vmData3.getValue()
                        vmData3 = viewModelTextViewText5.getValue();
                    }
            }
            if ((dirtyFlags & 0x5002) != 0) {
                    if (viewModel != null) {
                        // read vmUnit4
                        viewModelTextViewText = viewModel.unit4;
                    }
                    updateLiveDataRegistration(1, viewModelTextViewText);


                    if (viewModelTextViewText != null) {
                        // read vmUnit4.getValue()
                        vmUnit4 = viewModelTextViewText.getValue();
                    }
            }
            // Slot 2 reads courseName, and its value goes to tvTitle.
            if ((dirtyFlags & 0x5004) != 0) {
                    if (viewModel != null) {
                        // read vmTitle
                        viewModelTextViewText7 = viewModel.courseName;
                    }
                    updateLiveDataRegistration(2, viewModelTextViewText7);


                    if (viewModelTextViewText7 != null) {
                        // read vmTitle.getValue()
                        vmTitle = viewModelTextViewText7.getValue();
                    }
            }
            if ((dirtyFlags & 0x5008) != 0) {
                    if (viewModel != null) {
                        // read vmData2
                        viewModelTextViewText1 = viewModel.data2;
                    }
                    updateLiveDataRegistration(3, viewModelTextViewText1);


                    if (viewModelTextViewText1 != null) {
                        // read vmData2.getValue()
                        vmData2 = viewModelTextViewText1.getValue();
                    }
            }
            if ((dirtyFlags & 0x5010) != 0) {
                    if (viewModel != null) {
                        // read vmUnit5
                        viewModelTextViewText10 = viewModel.unit5;
                    }
                    updateLiveDataRegistration(4, viewModelTextViewText10);


                    if (viewModelTextViewText10 != null) {
                        // read vmUnit5.getValue()
                        vmUnit5 = viewModelTextViewText10.getValue();
                    }
            }
            if ((dirtyFlags & 0x5020) != 0) {
                    if (viewModel != null) {
                        // read vmData5
                        viewModelTextViewText9 = viewModel.data5;
                    }
                    updateLiveDataRegistration(5, viewModelTextViewText9);


                    if (viewModelTextViewText9 != null) {
                        // read vmData5.getValue()
                        vmData5 = viewModelTextViewText9.getValue();
                    }
            }
            if ((dirtyFlags & 0x5040) != 0) {
                    if (viewModel != null) {
                        // read vmData4
                        viewModelTextViewText2 = viewModel.data4;
                    }
                    updateLiveDataRegistration(6, viewModelTextViewText2);


                    if (viewModelTextViewText2 != null) {
                        // read vmData4.getValue()
                        vmData4 = viewModelTextViewText2.getValue();
                    }
            }
            if ((dirtyFlags & 0x5080) != 0) {
                    if (viewModel != null) {
                        // read vmData1
                        viewModelTextViewText8 = viewModel.data1;
                    }
                    updateLiveDataRegistration(7, viewModelTextViewText8);


                    if (viewModelTextViewText8 != null) {
                        // read vmData1.getValue()
                        vmData1 = viewModelTextViewText8.getValue();
                    }
            }
            if ((dirtyFlags & 0x5100) != 0) {
                    if (viewModel != null) {
                        // read vmUnit1
                        viewModelTextViewText11 = viewModel.unit1;
                    }
                    updateLiveDataRegistration(8, viewModelTextViewText11);


                    if (viewModelTextViewText11 != null) {
                        // read vmUnit1.getValue()
                        vmUnit1 = viewModelTextViewText11.getValue();
                    }
            }
            if ((dirtyFlags & 0x5200) != 0) {
                    if (viewModel != null) {
                        // read vmUnit2
                        viewModelTextViewText3 = viewModel.unit2;
                    }
                    updateLiveDataRegistration(9, viewModelTextViewText3);


                    if (viewModelTextViewText3 != null) {
                        // read vmUnit2.getValue()
                        vmUnit2 = viewModelTextViewText3.getValue();
                    }
            }
            if ((dirtyFlags & 0x5400) != 0) {
                    if (viewModel != null) {
                        // read vmUnit3
                        viewModelTextViewText4 = viewModel.unit3;
                    }
                    updateLiveDataRegistration(10, viewModelTextViewText4);


                    if (viewModelTextViewText4 != null) {
                        // read vmUnit3.getValue()
                        vmUnit3 = viewModelTextViewText4.getValue();
                    }
            }
            if ((dirtyFlags & 0x5800) != 0) {
                    if (viewModel != null) {
                        // read vmHeartRateStr
                        viewModelTextViewText6 = viewModel.heartRateStr;
                    }
                    updateLiveDataRegistration(11, viewModelTextViewText6);


                    if (viewModelTextViewText6 != null) {
                        // read vmHeartRateStr.getValue()
                        vmHeartRateStr = viewModelTextViewText6.getValue();
                    }
            }
        }
        // Mask 0x6000 means a new handler or a full refresh. A single mClickListener is created
        // lazily and reused, with its target swapped by setClick. A null handler yields a null
        // listener.
        if ((dirtyFlags & 0x6000) != 0) {
                    // wrap the event handler in the reusable click listener
                    eventHandlerClickAndroidViewViewOnClickListener = (((eventHandler) != (null)) ? ((mClickListener == null) ? (mClickListener = new DeviceProgramRunningBindingImpl.OnClickListenerImpl()) : mClickListener).setClick(eventHandler) : null);
        }
        if ((dirtyFlags & 0x6000) != 0) {

            // A null listener removes any click listener set on heartStatusImage by an earlier
            // pass.
            this.heartStatusImage.setOnClickListener(eventHandlerClickAndroidViewViewOnClickListener);
        }
        // Each write uses the same mask as its read block. A slot skipped above still holds null,
        // so writing it here would blank a view whose data did not change.
        if ((dirtyFlags & 0x5004) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
        }
        if ((dirtyFlags & 0x5002) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit4, vmUnit4);
        }
        if ((dirtyFlags & 0x5010) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit5, vmUnit5);
        }
        if ((dirtyFlags & 0x5100) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit1, vmUnit1);
        }
        if ((dirtyFlags & 0x5200) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit2, vmUnit2);
        }
        if ((dirtyFlags & 0x5400) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit3, vmUnit3);
        }
        if ((dirtyFlags & 0x5040) != 0) {

            // data4 goes to calorieView, data2 to mileView, data3 to remainTimeView, data1 to
            // slopeText and data5 to stepText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((NumberTypeFaceTextView) this.calorieView, vmData4);
        }
        if ((dirtyFlags & 0x5800) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartRateText, vmHeartRateStr);
        }
        if ((dirtyFlags & 0x5008) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText((NumberTypeFaceTextView) this.mileView, vmData2);
        }
        if ((dirtyFlags & 0x5001) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText((NumberTypeFaceTextView) this.remainTimeView, vmData3);
        }
        if ((dirtyFlags & 0x5080) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slopeText, vmData1);
        }
        if ((dirtyFlags & 0x5020) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepText, vmData5);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that clicks are forwarded to. It is replaced on each setClick, so one
         * listener instance serves every handler set on the binding.
         */
        private com.telvaro.paobu.activity.databinding.DeviceProgramRunningActivity.ConnectClickHandler mClick;

        /**
         * Returns null for a null handler, so the caller installs no listener instead of one with
         * nothing to forward to.
         */
        public DeviceProgramRunningBindingImpl.OnClickListenerImpl setClick(com.telvaro.paobu.activity.databinding.DeviceProgramRunningActivity.ConnectClickHandler value) {
            mClick = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler stored by the last setClick.
            mClick.onConnectClick(arg0); 
        }
    }
}
