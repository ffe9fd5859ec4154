/*
 * Binds an OutDoorSportRecordViewModel to a sport-record layout. Sixteen LiveData fields of the
 * view model drive the text of number and label views, the visibility of three view groups and the
 * head image. Each LiveData is observed in its own slot, 0 to 15, and a change sets one bit in
 * mDirtyFlags; the library's rebind later calls executeBindings, which snapshots and clears the
 * bits, re-reads only the affected LiveData and updates only their views. Bit 16 (a new view
 * model) and bit 17 (invalidateAll) are part of every mask, so either of them refreshes
 * everything. After construction, every update of mDirtyFlags happens inside synchronized(this).
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

/**
 * Extends OutdoorSportMapinfoBinding, which declares the view fields and the viewModel field that
 * this class assigns and reads.
 */
public class OutDoorSportRecordBindingImpl extends OutdoorSportMapinfoBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id and stored at fixed indexes 17 to 29
        // of the bindings array. For example, R.id.top_view lands in bindings[17] and is passed to
        // the super constructor as its ninth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 17);
        sViewsWithIds.put(R.id.gradient_view, 18);
        sViewsWithIds.put(R.id.view_bg, 19);
        sViewsWithIds.put(R.id.tv_calorie_unit, 20);
        sViewsWithIds.put(R.id.view_dashline, 21);
        sViewsWithIds.put(R.id.tv_four_unit, 22);
        sViewsWithIds.put(R.id.tv_avg_step_frequency_unit, 23);
        sViewsWithIds.put(R.id.tv_avg_stride_unit, 24);
        sViewsWithIds.put(R.id.tv_check_more, 25);
        sViewsWithIds.put(R.id.iv_more, 26);
        sViewsWithIds.put(R.id.dash_line, 27);
        sViewsWithIds.put(R.id.tv_speed_unit, 28);
        sViewsWithIds.put(R.id.line_locate, 29);
    }
    /**
     * The root ConstraintLayout taken from bindings[0]; the super constructor has no parameter for
     * it, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks root once and fills a 30-slot array (indexes 0 to 29)
     * with the views, including the id-mapped ones from sViewsWithIds. The private constructor
     * then unpacks that array.
     */
    public OutDoorSportRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private OutDoorSportRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable field slots, one for each LiveData that
        // executeBindings registers with updateLiveDataRegistration(0 to 15). Each cast assumes
        // the layout places that view type at the given index.
        super(bindingComponent, root, 16
            , (com.telvaro.paobu.defineView.DashLineView) bindings[27]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.telvaro.paobu.defineView.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[17]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[2]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.telvaro.paobu.defineView.DashLineView) bindings[21]
            );
        // Clears the tags that mapBindings used to locate the bound views at indexes 0 to 16.
        this.groupMore.setTag(null);
        this.groupSpeed.setTag(null);
        this.groupStep.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvgStepFrequency.setTag(null);
        this.tvAvgStride.setTag(null);
        this.tvCalorie.setTag(null);
        this.tvDistance.setTag(null);
        this.tvFive.setTag(null);
        this.tvFiveUnit.setTag(null);
        this.tvFour.setTag(null);
        this.tvName.setTag(null);
        this.tvSpeed.setTag(null);
        this.tvSportTime.setTag(null);
        this.tvSportType.setTag(null);
        this.tvTime.setTag(null);
        // Associates this binding with root, so that the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // Schedules the first full bind. mDirtyFlags starts with every bit set, and invalidateAll
        // replaces that value with bit 17 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 17 (0x20000) is contained in every mask in executeBindings, so this forces
                // every LiveData to be re-read and every view to be set again. Plain assignment is
                // used because the individual bits it drops are covered by bit 17 anyway.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, between a change and the executeBindings pass
     * that clears mDirtyFlags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 (viewModel) is handled here. Any other id returns false so the
        // caller can tell that the variable was not accepted. An object of the wrong type for id
        // 16 fails with a ClassCastException at the cast.
        if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.OutDoorSportRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.mvvm.viewmodel.OutDoorSportRecordViewModel ViewModel) {
        // Bit 16 is in every executeBindings mask, so a new view model, or null, causes all
        // sixteen LiveData to be re-read and every observer slot to move to the new instances.
        // notifyPropertyChanged(16) then informs callbacks registered on this binding.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the library when the LiveData observed in slot localFieldId emits. The slot
        // number matches the index passed to updateLiveDataRegistration, so slot 8 is showStep and
        // slot 15 is nickName. Returning true requests a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvgStepFrequency((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPortraitUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFirstUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAvgSpeed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCalorie((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowStep((com.share.common.utils.SingleMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSportTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAvgStride((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelShowMoreContent((com.share.common.utils.SingleMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelStep((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelSportTypeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelShowMore((com.share.common.utils.SingleMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same rule: only fieldId 0, the whole-value change of a
     * LiveData, sets its single bit and returns true. Here that is bit 0, 0x1; in each handler the
     * bit position equals the slot number.
     */
    private boolean onChangeViewModelAvgStepFrequency(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvgStepFrequency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 4, 0x10; its value ends up in ivHead, not in a text view.
     */
    private boolean onChangeViewModelPortraitUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPortraitUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstUnit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvgSpeed(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvgSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalorie(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCalorie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * showStep is a SingleMutableLiveData but is handled exactly like the String fields, setting
     * bit 8, 0x100.
     */
    private boolean onChangeViewModelShowStep(com.share.common.utils.SingleMutableLiveData<java.lang.Boolean> ViewModelShowStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSportTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSportTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvgStride(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvgStride, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMoreContent(com.share.common.utils.SingleMutableLiveData<java.lang.Boolean> ViewModelShowMoreContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStep(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSportTypeStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSportTypeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMore(com.share.common.utils.SingleMutableLiveData<java.lang.Boolean> ViewModelShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last slot: bit 15, 0x8000. Bits 16 and 17 never come from field changes, only from
     * setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelNickName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads each value whose own bit, bit 16 or bit 17 is set. Then
     * it writes those values to their views under the same masks, so a view is touched only when
     * its source may have changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a LiveData change arriving while binding
        // runs sets a fresh bit in mDirtyFlags and triggers another pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means that a single pass uses a single view model throughout.
        com.telvaro.paobu.mvvm.viewmodel.OutDoorSportRecordViewModel viewModel = this.viewModel;
        java.lang.String viewModelAvgStepFrequencyGetValue = null;
        java.lang.String viewModelFirstValueGetValue = null;
        java.lang.String viewModelDistanceGetValue = null;
        java.lang.String viewModelDurationGetValue = null;
        java.lang.String viewModelPortraitUrlGetValue = null;
        java.lang.String viewModelFirstUnitGetValue = null;
        java.lang.String viewModelAvgSpeedGetValue = null;
        java.lang.String viewModelCalorieGetValue = null;
        // The visibility locals start at 0, which equals View.VISIBLE, but each one is applied
        // only under the mask that also computed it.
        int viewModelShowStepViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSportTimeGetValue = null;
        java.lang.String viewModelAvgStrideGetValue = null;
        int viewModelShowMoreContentViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStepGetValue = null;
        java.lang.String viewModelSportTypeStrGetValue = null;
        int viewModelShowMoreViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNickNameGetValue = null;

        // 0x3ffff covers bits 0 to 17. When none of them is set, nothing is read, and every write
        // mask further down fails as well.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Mask 0x30001 is bit 0 (avgStepFrequency) plus bits 16 and 17; every block below has
            // the same shape, for example 0x38000 for nickName.
            if ((dirtyFlags & 0x30001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvgStepFrequency = null;
                if (viewModel != null) {
                    // read viewModel.avgStepFrequency
                    viewModelAvgStepFrequency = viewModel.avgStepFrequency;
                }
                // Points observer slot 0 at the current LiveData. With a null view model, null is
                // passed here and the text written below becomes null.
                updateLiveDataRegistration(0, viewModelAvgStepFrequency);
                if (viewModelAvgStepFrequency != null) {
                    // read viewModel.avgStepFrequency.getValue()
                    viewModelAvgStepFrequencyGetValue = viewModelAvgStepFrequency.getValue();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstValue = null;
                if (viewModel != null) {
                    // read viewModel.firstValue
                    viewModelFirstValue = viewModel.firstValue;
                }
                updateLiveDataRegistration(1, viewModelFirstValue);
                if (viewModelFirstValue != null) {
                    // read viewModel.firstValue.getValue()
                    viewModelFirstValueGetValue = viewModelFirstValue.getValue();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDistance = null;
                if (viewModel != null) {
                    // read viewModel.distance
                    viewModelDistance = viewModel.distance;
                }
                updateLiveDataRegistration(2, viewModelDistance);
                if (viewModelDistance != null) {
                    // read viewModel.distance.getValue()
                    viewModelDistanceGetValue = viewModelDistance.getValue();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDuration = null;
                if (viewModel != null) {
                    // read viewModel.duration
                    viewModelDuration = viewModel.duration;
                }
                updateLiveDataRegistration(3, viewModelDuration);
                if (viewModelDuration != null) {
                    // read viewModel.duration.getValue()
                    viewModelDurationGetValue = viewModelDuration.getValue();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPortraitUrl = null;
                if (viewModel != null) {
                    // read viewModel.portraitUrl
                    viewModelPortraitUrl = viewModel.portraitUrl;
                }
                // With a null view model or a null value, a null URL is passed on to loadImage in
                // the write phase.
                updateLiveDataRegistration(4, viewModelPortraitUrl);
                if (viewModelPortraitUrl != null) {
                    // read viewModel.portraitUrl.getValue()
                    viewModelPortraitUrlGetValue = viewModelPortraitUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstUnit = null;
                if (viewModel != null) {
                    // read viewModel.firstUnit
                    viewModelFirstUnit = viewModel.firstUnit;
                }
                updateLiveDataRegistration(5, viewModelFirstUnit);
                if (viewModelFirstUnit != null) {
                    // read viewModel.firstUnit.getValue()
                    viewModelFirstUnitGetValue = viewModelFirstUnit.getValue();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvgSpeed = null;
                if (viewModel != null) {
                    // read viewModel.avgSpeed
                    viewModelAvgSpeed = viewModel.avgSpeed;
                }
                updateLiveDataRegistration(6, viewModelAvgSpeed);
                if (viewModelAvgSpeed != null) {
                    // read viewModel.avgSpeed.getValue()
                    viewModelAvgSpeedGetValue = viewModelAvgSpeed.getValue();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCalorie = null;
                if (viewModel != null) {
                    // read viewModel.calorie
                    viewModelCalorie = viewModel.calorie;
                }
                updateLiveDataRegistration(7, viewModelCalorie);
                if (viewModelCalorie != null) {
                    // read viewModel.calorie.getValue()
                    viewModelCalorieGetValue = viewModelCalorie.getValue();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                com.share.common.utils.SingleMutableLiveData<java.lang.Boolean> viewModelShowStep = null;
                if (viewModel != null) {
                    // read viewModel.showStep
                    viewModelShowStep = viewModel.showStep;
                }
                updateLiveDataRegistration(8, viewModelShowStep);
                // read viewModel.showStep.getValue()
                boolean viewModelShowStepBoolean = ViewDataBinding.safeUnbox(viewModelShowStep != null ? viewModelShowStep.getValue() : null);
                // Records in the local dirtyFlags only which branch was taken (bit 19 for visible,
                // bit 18 for gone); mDirtyFlags itself is not changed.
                if ((dirtyFlags & 0x30100L) != 0) {
                    if (viewModelShowStepBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read viewModel.showStep.getValue() ? View.VISIBLE : View.GONE
                viewModelShowStepViewVISIBLEViewGONE = ((viewModelShowStepBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSportTime = null;
                if (viewModel != null) {
                    // read viewModel.sportTime
                    viewModelSportTime = viewModel.sportTime;
                }
                updateLiveDataRegistration(9, viewModelSportTime);
                if (viewModelSportTime != null) {
                    // read viewModel.sportTime.getValue()
                    viewModelSportTimeGetValue = viewModelSportTime.getValue();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvgStride = null;
                if (viewModel != null) {
                    // read viewModel.avgStride
                    viewModelAvgStride = viewModel.avgStride;
                }
                updateLiveDataRegistration(10, viewModelAvgStride);
                if (viewModelAvgStride != null) {
                    // read viewModel.avgStride.getValue()
                    viewModelAvgStrideGetValue = viewModelAvgStride.getValue();
                }
            }
            // showMoreContent drives the visibility of groupSpeed, with the same null-to-GONE
            // rule; bits 23 and 22 mark the branch in the local copy.
            if ((dirtyFlags & 0x30800L) != 0) {
                com.share.common.utils.SingleMutableLiveData<java.lang.Boolean> viewModelShowMoreContent = null;
                if (viewModel != null) {
                    // read viewModel.showMoreContent
                    viewModelShowMoreContent = viewModel.showMoreContent;
                }
                updateLiveDataRegistration(11, viewModelShowMoreContent);
                // read viewModel.showMoreContent.getValue()
                boolean viewModelShowMoreContentBoolean = ViewDataBinding.safeUnbox(viewModelShowMoreContent != null ? viewModelShowMoreContent.getValue() : null);
                if ((dirtyFlags & 0x30800L) != 0) {
                    if (viewModelShowMoreContentBoolean) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read viewModel.showMoreContent.getValue() ? View.VISIBLE : View.GONE
                viewModelShowMoreContentViewVISIBLEViewGONE = ((viewModelShowMoreContentBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStep = null;
                if (viewModel != null) {
                    // read viewModel.step
                    viewModelStep = viewModel.step;
                }
                updateLiveDataRegistration(12, viewModelStep);
                if (viewModelStep != null) {
                    // read viewModel.step.getValue()
                    viewModelStepGetValue = viewModelStep.getValue();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSportTypeStr = null;
                if (viewModel != null) {
                    // read viewModel.sportTypeStr
                    viewModelSportTypeStr = viewModel.sportTypeStr;
                }
                updateLiveDataRegistration(13, viewModelSportTypeStr);
                if (viewModelSportTypeStr != null) {
                    // read viewModel.sportTypeStr.getValue()
                    viewModelSportTypeStrGetValue = viewModelSportTypeStr.getValue();
                }
            }
            // showMore drives the visibility of groupMore; bits 21 and 20 mark the branch in the
            // local copy.
            if ((dirtyFlags & 0x34000L) != 0) {
                com.share.common.utils.SingleMutableLiveData<java.lang.Boolean> viewModelShowMore = null;
                if (viewModel != null) {
                    // read viewModel.showMore
                    viewModelShowMore = viewModel.showMore;
                }
                updateLiveDataRegistration(14, viewModelShowMore);
                // read viewModel.showMore.getValue()
                boolean viewModelShowMoreBoolean = ViewDataBinding.safeUnbox(viewModelShowMore != null ? viewModelShowMore.getValue() : null);
                if ((dirtyFlags & 0x34000L) != 0) {
                    if (viewModelShowMoreBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read viewModel.showMore.getValue() ? View.VISIBLE : View.GONE
                viewModelShowMoreViewVISIBLEViewGONE = ((viewModelShowMoreBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: a new nickName value calls onFieldChange(15, value, 0), which sets 0x8000.
            // On the next pass dirtyFlags is 0x8000, so only this block and the tvName write
            // match, and the other fifteen sources are neither read nor applied.
            if ((dirtyFlags & 0x38000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickName = null;
                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                updateLiveDataRegistration(15, viewModelNickName);
                if (viewModelNickName != null) {
                    // read viewModel.nickName.getValue()
                    viewModelNickNameGetValue = viewModelNickName.getValue();
                }
            }
        }
        // Write phase: each view uses exactly the mask of its source block, so it is set only when
        // that value was just read in this pass.
        if ((dirtyFlags & 0x30001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvgStepFrequency, viewModelAvgStepFrequencyGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvgStride, viewModelAvgStrideGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalorie, viewModelCalorieGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, viewModelDistanceGetValue);
        }
        // tvFive shows firstValue, and tvFiveUnit below shows firstUnit.
        if ((dirtyFlags & 0x30002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFive, viewModelFirstValueGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFiveUnit, viewModelFirstUnitGetValue);
        }
        // tvFour shows the step value.
        if ((dirtyFlags & 0x31000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFour, viewModelStepGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNickNameGetValue);
        }
        // The three group visibilities are written here, each from its own Boolean source.
        if ((dirtyFlags & 0x34000L) != 0) {
            this.groupMore.setVisibility(viewModelShowMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.groupSpeed.setVisibility(viewModelShowMoreContentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            this.groupStep.setVisibility(viewModelShowStepViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, viewModelAvgSpeedGetValue);
        }
        // tvSportTime takes duration, while tvTime below takes sportTime.
        if ((dirtyFlags & 0x30008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportTime, viewModelDurationGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportType, viewModelSportTypeStrGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelSportTimeGetValue);
        }
        // ivHead receives the portrait URL string through ViewClickBinder.loadImage; the string is
        // null when the view model, the LiveData or its value is absent.
        if ((dirtyFlags & 0x30010L) != 0) {
            ViewClickBinder.loadImage(this.ivHead, viewModelPortraitUrlGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avgStepFrequency
        flag 1 (0x2L): viewModel.firstValue
        flag 2 (0x4L): viewModel.distance
        flag 3 (0x8L): viewModel.duration
        flag 4 (0x10L): viewModel.portraitUrl
        flag 5 (0x20L): viewModel.firstUnit
        flag 6 (0x40L): viewModel.avgSpeed
        flag 7 (0x80L): viewModel.calorie
        flag 8 (0x100L): viewModel.showStep
        flag 9 (0x200L): viewModel.sportTime
        flag 10 (0x400L): viewModel.avgStride
        flag 11 (0x800L): viewModel.showMoreContent
        flag 12 (0x1000L): viewModel.step
        flag 13 (0x2000L): viewModel.sportTypeStr
        flag 14 (0x4000L): viewModel.showMore
        flag 15 (0x8000L): viewModel.nickName
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
        flag 18 (0x40000L): viewModel.showStep.getValue() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.showStep.getValue() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.showMore.getValue() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.showMore.getValue() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.showMoreContent.getValue() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.showMoreContent.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
