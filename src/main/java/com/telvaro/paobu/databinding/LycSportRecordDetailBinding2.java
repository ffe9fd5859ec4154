/*
 * Keeps a sport-record detail screen in step with a view model by observing five LiveData values
 * and copying them into text and visibility. mapBindings collects the layout's views into an
 * array, and the constructors split that array between the superclass fields and private fields. A
 * long of dirty bits records what changed: setViewModel sets 0x20, invalidateAll sets 0x40, and
 * each LiveData change sets its own bit through onFieldChange. After a rebind is requested,
 * executeBindings takes and clears the bits under the object's lock and refreshes only the views
 * whose masks match. It also re-registers the observers, so swapping the view model moves
 * observation to the new LiveData.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telvaro.paobu.R;

public class LycSportRecordDetailBinding2 extends LayoutLycDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view_bg id to slot 6 of the bindings array, the slot the constructor passes to the
     * superclass as a plain View.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_bg, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView speedLabelView;
    @NonNull
    private final android.widget.TextView thirdUnitView;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    /**
     * Only variable id 16 is accepted and applied through setViewModel with a cast; any other id
     * returns false, telling the caller this binding has no such variable, and a value of the
     * wrong type for id 16 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean setVariableSet = true;
        if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.LycSportRecordDetailViewModel) variable);
        } else {
            setVariableSet = false;
        }
        return setVariableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.mvvm.viewmodel.LycSportRecordDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is in every branch mask of executeBindings, so a new view model makes all
            // five LiveData values be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Reports the change under the same id that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.avgSpeed
        flag 1 (0x2L): viewModel.showSpeed
        flag 2 (0x4L): viewModel.thirdUnit
        flag 3 (0x8L): viewModel.duration
        flag 4 (0x10L): viewModel.calorie
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/

    public LycSportRecordDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped, indices 0 to 6: the root at 0, the bound views at 1 to 5 and
        // view_bg at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LycSportRecordDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 passed up is the number of local observer slots, matching the LiveData cases 0 to
        // 4 in onFieldChange; array slots 1, 4, 3 and 6 go to superclass fields.
        super(bindingComponent, root, 5
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[1]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[4]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that data binding placed on bound views during inflation, now that each
        // view is held in a field.
        this.rootLayout.setTag(null);
        this.speedLabelView = (android.widget.TextView) bindings[2];
        this.speedLabelView.setTag(null);
        this.thirdUnitView = (android.widget.TextView) bindings[5];
        this.thirdUnitView.setTag(null);
        this.tvCalorie.setTag(null);
        this.tvSpeed.setTag(null);
        this.tvSportTime.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view before any LiveData
        // has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the field's starting value of -1 is replaced by the
                // constructor's call; 0x40 alone matches every branch mask, for example 0x40 &
                // 0x61 is nonzero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a change until executeBindings takes the
     * bits.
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
     * localFieldId is the observer slot given to updateLiveDataRegistration, so slot 0 is avgSpeed
     * through slot 4 calorie; any other slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvgSpeed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowSpeed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelThirdUnit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDuration((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCalorie((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvgSpeed(androidx.lifecycle.LiveData<java.lang.String> ViewModelAvgSpeed, int fieldId) {
        // Only fieldId 0, the id a LiveData observer reports for a changed value, sets the
        // avgSpeed bit; returning true tells the caller a rebind is needed. The four methods below
        // follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSpeed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdUnit(androidx.lifecycle.LiveData<java.lang.String> ViewModelThirdUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.lifecycle.LiveData<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalorie(androidx.lifecycle.LiveData<java.lang.String> ViewModelCalorie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change arriving while views are updated
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvgSpeed = null;
        com.telvaro.paobu.mvvm.viewmodel.LycSportRecordDetailViewModel viewModel = this.viewModel;
        java.lang.String viewModelCalorieValueOfCalorieText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelThirdUnit = null;
        int viewModelShowSpeedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAvgSpeedValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDuration = null;
        java.lang.String viewModelDurationValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCalorie = null;
        boolean viewModelShowSpeedViewGONEViewVISIBLE = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSpeed = null;
        java.lang.String viewModelThirdUnitValue = null;

        // 0x7f covers flags 0 through 6, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines avgSpeed (0x1), viewModel (0x20) and the invalidate flag (0x40); a
            // change to duration alone sets 0x8, which misses this mask, so avgSpeed is neither
            // re-read nor re-applied.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avgSpeed
                        viewModelAvgSpeed = viewModel.avgSpeed;
                    }
                    // Points observer slot 0 at the current LiveData, replacing any earlier one;
                    // with a null view model the slot gets null, the value stays null and tvSpeed
                    // receives null text.
                    updateLiveDataRegistration(0, viewModelAvgSpeed);


                    if (viewModelAvgSpeed != null) {
                        // read viewModel.avgSpeed.getValue()
                        viewModelAvgSpeedValue = viewModelAvgSpeed.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSpeed
                        viewModelShowSpeed = viewModel.showSpeed;
                    }
                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset showSpeed yields View.GONE for the views below.
                    updateLiveDataRegistration(1, viewModelShowSpeed);


                    // read safeUnbox(viewModel.showSpeed.getValue())
                    viewModelShowSpeedViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSpeed != null ? viewModelShowSpeed.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelShowSpeedViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewModel.showSpeed.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowSpeedViewVISIBLEViewGONE = ((viewModelShowSpeedViewGONEViewVISIBLE)?(android.view.View.VISIBLE):(android.view.View.GONE));
            }
            // thirdUnit's mask 0x64, duration's 0x68 and calorie's 0x70 follow the same pattern,
            // each pairing its own bit with the viewModel and invalidate bits.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdUnit
                        viewModelThirdUnit = viewModel.thirdUnit;
                    }
                    updateLiveDataRegistration(2, viewModelThirdUnit);


                    if (viewModelThirdUnit != null) {
                        // read viewModel.thirdUnit.getValue()
                        viewModelThirdUnitValue = viewModelThirdUnit.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.duration;
                    }
                    updateLiveDataRegistration(3, viewModelDuration);


                    if (viewModelDuration != null) {
                        // read viewModel.duration.getValue()
                        viewModelDurationValue = viewModelDuration.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calorie
                        viewModelCalorie = viewModel.calorie;
                    }
                    updateLiveDataRegistration(4, viewModelCalorie);


                    if (viewModelCalorie != null) {
                        // read viewModel.calorie.getValue()
                        viewModelCalorieValueOfCalorieText = viewModelCalorie.getValue();
                    }
            }
        }
        // Each view write uses the same mask as the read that produced its value, so a view is
        // written only in passes where that value was read.
        if ((dirtyFlags & 0x62L) != 0) {

            // Both views take one visibility derived from showSpeed: true gives VISIBLE, while
            // false or null gives GONE.
            this.speedLabelView.setVisibility(viewModelShowSpeedViewVISIBLEViewGONE);
            this.tvCalorie.setVisibility(viewModelShowSpeedViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText skips the write when the new text equals the current one,
        // so repeated passes with the same value leave the view alone.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdUnitView, viewModelThirdUnitValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalorie, viewModelCalorieValueOfCalorieText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, viewModelAvgSpeedValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSportTime, viewModelDurationValue);
        }
    }
}
