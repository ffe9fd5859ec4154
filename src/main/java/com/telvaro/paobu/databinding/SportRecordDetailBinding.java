/*
 * Keeps the sport record header views in sync with eight LiveData fields of
 * LycSportRecordDetailViewModel. A single dirtyFlags bit mask ties the work together. Change
 * callbacks, setViewModel and invalidateAll set bits and request a rebind. executeBindings then
 * takes and clears the mask under the object lock, re-reads only the LiveData whose bits are set,
 * re-registers them, and writes just the affected views. The view fields and the viewModel field
 * come from SportHeadLycBinding, which this class fills through the bindings array made by
 * mapBindings.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SportRecordDetailBinding extends SportHeadLycBinding {

    /**
     * The value is null because the layout has no included sub-layouts to map.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 14 of the bindings array for views that have an id but no
     * binding expression. mapBindings fills the other slots, 0 to 8, from the layout itself.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_top, 9);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_sport_exam, 10);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_head, 11);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_welfare_run, 12);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_welfare_unit, 13);
        sViewsWithIds.put(com.telvaro.paobu.R.id.group_distance, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    // bits 0x1-0x80: observed LiveData fields, 0x100: view model, 0x200: full rebind
    private long dirtyFlags = -1L;
    /**
     * The check runs under the same lock as every writer of dirtyFlags, so it sees any bit that a
     * callback or setter has already set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 appears in every mask that executeBindings tests (0x301 through 0x380), so one
     * rebind re-reads and rewrites everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration, 0 to 7, in the same
     * order as executeBindings. A true result tells ViewDataBinding that a bit was marked and a
     * rebind is needed. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowWelfareChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSportTimeChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onDeviceModelChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onDistanceChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onWelfareKmChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onTopUnitChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onSportTypeStrChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onNickNameChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole LiveData value, marks the bit; other ids are ignored.
     * The same pattern repeats below, with the bit equal to 1 shifted left by the slot number. For
     * example, distance in slot 3 sets 0x8.
     */
    private boolean onShowWelfareChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ShowWelfare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSportTimeChanged(androidx.lifecycle.LiveData<java.lang.String> SportTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDeviceModelChanged(androidx.lifecycle.LiveData<java.lang.String> DeviceModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDistanceChanged(androidx.lifecycle.LiveData<java.lang.String> Distance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onWelfareKmChanged(androidx.lifecycle.LiveData<java.lang.String> WelfareKm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopUnitChanged(androidx.lifecycle.LiveData<java.lang.String> TopUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSportTypeStrChanged(androidx.lifecycle.LiveData<java.lang.String> SportTypeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onNickNameChanged(androidx.lifecycle.LiveData<java.lang.String> NickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 16, the same id that setViewModel announces. Any other id leaves
     * the binding unchanged and returns false so the caller knows it was not set.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.LycSportRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is included in every mask, so a new view model, or null, makes the next pass
     * re-read and re-register all eight LiveData fields. notifyPropertyChanged(16) informs
     * anything observing this binding's variable.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.telvaro.paobu.mvvm.viewmodel.LycSportRecordDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * The mask is copied and zeroed under the lock. A change that arrives while this pass runs
     * then sets fresh bits and triggers another pass instead of being erased.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowWelfare = null;
        java.lang.String viewModelNickNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDistance = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSportTime = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDeviceModel = null;
        java.lang.String viewModelDeviceModelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTopUnit = null;
        java.lang.String viewModelSportTypeStrGetValue = null;
        int viewModelShowWelfareViewVISIBLEViewVISIBLEGONE = 0;
        java.lang.String viewModelTopUnitGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSportTypeStr = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWelfareKm = null;
        java.lang.String viewModelDistanceGetValue = null;
        java.lang.String viewModelSportTimeGetValue = null;
        java.lang.Boolean viewModelShowWelfareGetValue = null;
        boolean viewModelShowWelfareBoolean0 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNickName = null;
        com.telvaro.paobu.mvvm.viewmodel.LycSportRecordDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelWelfareKmGetValue = null;

        // 0x3ff covers bits 0x1 through 0x200, so this whole read phase is skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: only showWelfare changed, so dirtyFlags is 0x1. 0x1 & 0x301 is not zero, so
            // this block runs. All other masks give zero, so only groupWelfare's visibility is
            // rewritten below.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWelfare
                        viewModelShowWelfare = viewModel.showWelfare;
                    }
                    // Points slot 0 at the current LiveData, so its later changes reach
                    // onFieldChange case 0. Passing null, when there is no view model, drops the
                    // old registration.
                    updateLiveDataRegistration(0, viewModelShowWelfare);


                    if (viewModelShowWelfare != null) {
                        // read viewModel.showWelfare.getValue()
                        viewModelShowWelfareGetValue = viewModelShowWelfare.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.showWelfare.getValue())
                    viewModelShowWelfareBoolean0 = ViewDataBinding.safeUnbox(viewModelShowWelfareGetValue);
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelShowWelfareBoolean0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.showWelfare.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowWelfareViewVISIBLEViewVISIBLEGONE = ((viewModelShowWelfareBoolean0) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sportTime
                        viewModelSportTime = viewModel.sportTime;
                    }
                    updateLiveDataRegistration(1, viewModelSportTime);


                    if (viewModelSportTime != null) {
                        // read viewModel.sportTime.getValue()
                        viewModelSportTimeGetValue = viewModelSportTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceModel
                        viewModelDeviceModel = viewModel.deviceModel;
                    }
                    updateLiveDataRegistration(2, viewModelDeviceModel);


                    if (viewModelDeviceModel != null) {
                        // read viewModel.deviceModel.getValue()
                        viewModelDeviceModelGetValue = viewModelDeviceModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = viewModel.distance;
                    }
                    updateLiveDataRegistration(3, viewModelDistance);


                    if (viewModelDistance != null) {
                        // read viewModel.distance.getValue()
                        viewModelDistanceGetValue = viewModelDistance.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.welfareKm
                        viewModelWelfareKm = viewModel.welfareKm;
                    }
                    updateLiveDataRegistration(4, viewModelWelfareKm);


                    if (viewModelWelfareKm != null) {
                        // read viewModel.welfareKm.getValue()
                        viewModelWelfareKmGetValue = viewModelWelfareKm.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topUnit
                        viewModelTopUnit = viewModel.topUnit;
                    }
                    updateLiveDataRegistration(5, viewModelTopUnit);


                    if (viewModelTopUnit != null) {
                        // read viewModel.topUnit.getValue()
                        viewModelTopUnitGetValue = viewModelTopUnit.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sportTypeStr
                        viewModelSportTypeStr = viewModel.sportTypeStr;
                    }
                    updateLiveDataRegistration(6, viewModelSportTypeStr);


                    if (viewModelSportTypeStr != null) {
                        // read viewModel.sportTypeStr.getValue()
                        viewModelSportTypeStrGetValue = viewModelSportTypeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateLiveDataRegistration(7, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.getValue()
                        viewModelNickNameGetValue = viewModelNickName.getValue();
                    }
            }
        }
        // The write phase tests the same masks as the read phase, so each view is touched only
        // when its source, the view model or a full rebind made it dirty.
        if ((dirtyFlags & 0x301L) != 0) {

            this.groupWelfare.setVisibility(viewModelShowWelfareViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // TextViewBindingAdapter.setText leaves the TextView alone when the new text equals
            // the current text. A null value, such as when the view model is missing, clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, viewModelDeviceModelGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceUnit, viewModelTopUnitGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miles, viewModelDistanceGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNickNameGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sportType, viewModelSportTypeStrGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelSportTimeGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welfareKm, viewModelWelfareKmGetValue);
        }
    }

    /**
     * mapBindings walks the root and fills a 15-slot array, indices 0 to 14. The highest index,
     * 14, comes from sViewsWithIds.
     */
    public SportRecordDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SportRecordDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots, matching onFieldChange cases 0 to 7. The array
        // indices must stay in step with the parameter order of the SportHeadLycBinding
        // constructor.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.telvaro.paobu.defineView.CircleImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.groupWelfare.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.deviceName.setTag(null);
        this.distanceUnit.setTag(null);
        this.miles.setTag(null);
        this.name.setTag(null);
        this.sportType.setTag(null);
        this.time.setTag(null);
        this.welfareKm.setTag(null);
        // Stores this binding on the root view, so it can be found again from that view later.
        setRootTag(root);
        // Sets every dirty bit and schedules the first executeBindings, which fills all the views.
        // Without this call they stay empty until some LiveData changes.
        invalidateAll();
    }

}
