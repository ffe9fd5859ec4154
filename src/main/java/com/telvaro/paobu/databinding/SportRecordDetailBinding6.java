/*
 * Keeps the sport record header views in step with the view model. Changing the view model or any
 * of its seven watched LiveData sets dirty bits under the object lock, and requestRebind schedules
 * executeBindings. That pass takes a snapshot of the bits and clears them. It then re-reads only
 * the LiveData whose bits are set, points each observer slot at the current LiveData, and writes
 * text or visibility to the matching view. invalidateAll and setViewModel set bits that every mask
 * contains, so they make every source be read and every view be written.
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
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel;

/**
 * Binds SportRecordDetailViewModel's seven observed LiveData fields to the record header views. Dirty
 * bits 0x1 to 0x40 are local fields 0 to 6, in onFieldChange order. 0x80 is the view model
 * variable and 0x100 is invalidateAll. 0x1ff covers all nine bits.
 */
public class SportRecordDetailBinding6 extends SportHeadBinding {

    /**
     * A null value means the layout has no include tags, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 is the root and slots 1 to 7 are the bound views found by their layout tags. These
     * entries put views that only need an id into slots 8 to 16, which is why mapBindings is asked
     * for 17 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll sets it to 0x100.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootView;

    static {
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_top, 8);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_finish_tips, 9);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_question_mark, 10);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_distance_unit, 11);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_sport_exam, 12);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_head, 13);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_welfare_run, 14);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_welfare_unit, 15);
        sViewsWithIds.put(com.telvaro.paobu.R.id.group_distance, 16);
    }

    public SportRecordDetailBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 17-slot array that the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, sViewsWithIds));
    }

    private SportRecordDetailBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local fields, one for each LiveData in onFieldChange. The array
        // indices must line up with the parameter order of the superclass constructor, or views
        // get swapped.
        super(bindingComponent, root, 7
                , (Group) bindings[16]
                , (Group) bindings[7]
                , (CircleImageView) bindings[13]
                , (ImageView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (NumberTypeFaceTextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (NumberTypeFaceTextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (View) bindings[8]
        );
        // These views carried layout tags that mapBindings used to find them, and the tags are
        // cleared once mapping is done. setRootTag then ties this binding to the root view.
        this.groupWelfare.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvMiles.setTag(null);
        this.tvName.setTag(null);
        this.tvSportType.setTag(null);
        this.tvTime.setTag(null);
        this.tvWelfareKm.setTag(null);
        setRootTag(root);
        // Sets the first full pass in motion, because no view has received any value yet.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0 :
            return onChangeViewModelShowWelfare((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelSportTime((androidx.lifecycle.LiveData<String>) object, fieldId);
        case 2 :
            return onChangeViewModelDeviceModel((androidx.lifecycle.LiveData<String>) object, fieldId);
        case 3 :
            return onChangeViewModelDistance((androidx.lifecycle.LiveData<String>) object, fieldId);
        case 4 :
            return onChangeViewModelWelfareKm((androidx.lifecycle.LiveData<String>) object, fieldId);
        case 5 :
            return onChangeViewModelSportTypeStr((androidx.lifecycle.LiveData<String>) object, fieldId);
        case 6 :
            return onChangeViewModelNickName((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the bit and returns true, which asks for a rebind; any other id leaves
     * the flags unchanged. The lock matches the one executeBindings holds while it reads and
     * clears mDirtyFlags.
     */
    private boolean onChangeViewModelShowWelfare(androidx.lifecycle.LiveData<Boolean> ViewModelShowWelfare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above, for slot 1 and bit 0x2.
     */
    private boolean onChangeViewModelSportTime(androidx.lifecycle.LiveData<String> ViewModelSportTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4.
     */
    private boolean onChangeViewModelDeviceModel(androidx.lifecycle.LiveData<String> ViewModelDeviceModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8.
     */
    private boolean onChangeViewModelDistance(androidx.lifecycle.LiveData<String> ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10.
     */
    private boolean onChangeViewModelWelfareKm(androidx.lifecycle.LiveData<String> ViewModelWelfareKm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20.
     */
    private boolean onChangeViewModelSportTypeStr(androidx.lifecycle.LiveData<String> ViewModelSportTypeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40.
     */
    private boolean onChangeViewModelNickName(androidx.lifecycle.LiveData<String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceModelGet = null;
        java.lang.String viewModelSportTypeStrGet = null;
        int viewModelShowWelfareViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSportTimeGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDeviceModel = null;
        java.lang.String viewModelWelfareKmGet = null;
        // The view model field is read once, so the whole pass works against a single view model
        // even if setViewModel runs at the same time.
        com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel viewModel = this.mViewModel;
        java.lang.String viewModelDistanceGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWelfareKm = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowWelfare = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSportTypeStr = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNickName = null;
        java.lang.Boolean viewModelShowWelfareGet = null;
        boolean viewModelShowWelfareUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDistance = null;
        java.lang.String viewModelNickNameGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSportTime = null;

        // 0x1ff is true for any of the seven field bits, the view model bit or the invalidate bit.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each read block's mask is its own field bit plus 0x80 and 0x100. For example, 0x181
            // is showWelfare (0x1), the view model (0x80) and invalidateAll (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWelfare
                        viewModelShowWelfare = viewModel.showWelfare;
                    }
                    // Registration runs before the value is read, so slot 0 always observes the
                    // LiveData held by the current view model, and a null LiveData leaves the slot
                    // with no source.
                    updateLiveDataRegistration(0, viewModelShowWelfare);


                    // With no view model or no value the Boolean stays null. safeUnbox turns null
                    // into false, so the welfare group becomes GONE.
                    if (viewModelShowWelfare != null) {
                        // read viewModel.showWelfare.getValue()
                        viewModelShowWelfareGet = viewModelShowWelfare.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.showWelfare.getValue())
                    viewModelShowWelfareUnboxed = ViewDataBinding.safeUnbox(viewModelShowWelfareGet);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelShowWelfareUnboxed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read showWelfare ? View.VISIBLE : View.GONE
                    viewModelShowWelfareViewVISIBLEViewGONE = viewModelShowWelfareUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sportTime
                        viewModelSportTime = viewModel.sportTime;
                    }
                    // Slot 1 follows the sportTime LiveData of the view model that was read at the
                    // start of this pass.
                    updateLiveDataRegistration(1, viewModelSportTime);


                    if (viewModelSportTime != null) {
                        // read viewModel.sportTime.getValue()
                        viewModelSportTimeGet = viewModelSportTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceModel
                        viewModelDeviceModel = viewModel.deviceModel;
                    }
                    updateLiveDataRegistration(2, viewModelDeviceModel);


                    if (viewModelDeviceModel != null) {
                        // read viewModel.deviceModel.getValue()
                        viewModelDeviceModelGet = viewModelDeviceModel.getValue();
                    }
            }
            // Worked example: if only distance changes, the snapshot is 0x8. Among all the read
            // masks only 0x188 matches, so only distance is re-read, and below only tvMiles is
            // written.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = viewModel.distance;
                    }
                    updateLiveDataRegistration(3, viewModelDistance);


                    if (viewModelDistance != null) {
                        // read viewModel.distance.getValue()
                        viewModelDistanceGet = viewModelDistance.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.welfareKm
                        viewModelWelfareKm = viewModel.welfareKm;
                    }
                    updateLiveDataRegistration(4, viewModelWelfareKm);


                    if (viewModelWelfareKm != null) {
                        // read viewModel.welfareKm.getValue()
                        viewModelWelfareKmGet = viewModelWelfareKm.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sportTypeStr
                        viewModelSportTypeStr = viewModel.sportTypeStr;
                    }
                    // Slot 5 tracks sportTypeStr; a null view model leaves it with no source, and
                    // tvSportType is then given null text.
                    updateLiveDataRegistration(5, viewModelSportTypeStr);


                    if (viewModelSportTypeStr != null) {
                        // read viewModel.sportTypeStr.getValue()
                        viewModelSportTypeStrGet = viewModelSportTypeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateLiveDataRegistration(6, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.getValue()
                        viewModelNickNameGet = viewModelNickName.getValue();
                    }
            }
        }
        // The write masks are the same as the read masks, so a view is written only in a pass that
        // just read its value. A string read as null is passed to setText as is.
        if ((dirtyFlags & 0x181L) != 0) {

            this.groupWelfare.setVisibility(viewModelShowWelfareViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, viewModelDeviceModelGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMiles, viewModelDistanceGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportType, viewModelSportTypeStrGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelSportTimeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfareKm, viewModelWelfareKmGet);
        }
    }

    /**
     * Only this binding's own bits are checked, because there are no included layouts whose
     * pending work would also count.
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

    @Override
    public void invalidateAll() {
        // Assigning the bit instead of OR-ing it drops the separate bits, which is fine because
        // 0x100 is part of every mask.
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the ViewModel variable
        if (16 == variableId) {
            setViewModel((SportRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SportRecordDetailViewModel ViewModel) {
        // Setting 0x80 makes the next pass re-read and re-register all seven LiveData from the new
        // view model. notifyPropertyChanged(16) tells this binding's listeners about the change,
        // and requestRebind schedules the pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
