/*
 * Concrete data binding for the outdoor-sport data layout that shows seven text values taken from
 * LiveData fields of OutDoorSportDataViewModel. Each LiveData is a numbered local field (0 to 6)
 * with its own dirty bit. A LiveData change reaches onFieldChange, which sets the matching bit,
 * and the base class then schedules executeBindings. setViewModel and invalidateAll set bits that
 * every field's mask includes, so both refresh all seven texts. executeBindings snapshots and
 * clears the flags, re-registers observers and reads values only for dirty fields, then writes
 * just those texts.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvaro.paobu.R;
import com.telvaro.paobu.mvvm.viewmodel.OutDoorSportDataViewModel;

public class OutDoorSportBinding2 extends FragmentOutdoorSportDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only views without binding expressions are listed by id. Slot 0 is the root, and slots 1
        // to 7, absent here, are the seven text views that mapBindings finds by tag and whose tags
        // the private constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.tv_remain_txt, 10);
        sViewsWithIds.put(R.id.tv_remain_mile, 11);
        sViewsWithIds.put(R.id.percent, 12);
        sViewsWithIds.put(R.id.gps_view, 13);
        sViewsWithIds.put(R.id.tv_top, 14);
        sViewsWithIds.put(R.id.iv_lock, 15);
        sViewsWithIds.put(R.id.iv_lock_icon, 16);
        sViewsWithIds.put(R.id.pause_view, 17);
        sViewsWithIds.put(R.id.iv_map, 18);
        sViewsWithIds.put(R.id.lpv_unlock, 19);
        sViewsWithIds.put(R.id.group_unlock, 20);
    }
    // One bit per observed LiveData (0x1..0x40), 0x80 for the view model, 0x100 for invalidateAll
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OutDoorSportBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots in total: the root, seven tagged text views and the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange helper handles one LiveData slot. It sets only its own bit when the
     * notification carries field id 0, which is the id LiveData observers report, and returns true
     * so the base class requests a rebind. Any other field id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeViewModelTopUnit(androidx.lifecycle.LiveData<String> ViewModelTopUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCenterData(androidx.lifecycle.LiveData<String> ViewModelCenterData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCenterUnit(androidx.lifecycle.LiveData<String> ViewModelCenterUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLeftData(androidx.lifecycle.LiveData<String> ViewModelLeftData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLeftUnit(androidx.lifecycle.LiveData<String> ViewModelLeftUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRightData(androidx.lifecycle.LiveData<String> ViewModelRightData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRightUnit(androidx.lifecycle.LiveData<String> ViewModelRightUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x100 alone is enough, because every per-field mask in executeBindings
            // includes it; this also discards any individual bits already set.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each case sets bit 1 << localFieldId. For example, slot 3 holds paceLabel and sets 0x8.
        // The casts rely on every slot holding a LiveData<String>.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLeftData((androidx.lifecycle.LiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelCenterUnit((androidx.lifecycle.LiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelRightUnit((androidx.lifecycle.LiveData<String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelLeftUnit((androidx.lifecycle.LiveData<String>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelCenterData((androidx.lifecycle.LiveData<String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelTopUnit((androidx.lifecycle.LiveData<String>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelRightData((androidx.lifecycle.LiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the same variable id that setViewModel announces through notifyPropertyChanged.
        // Any other id returns false, so the caller can tell the variable was not consumed.
        if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.OutDoorSportDataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCenterDataGetValue = null;
        java.lang.String viewModelLeftDataGetValue = null;
        java.lang.String viewModelCenterUnitGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCenterUnit = null;
        java.lang.String viewModelLeftUnitGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCenterData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTopUnit = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRightUnit = null;
        java.lang.String viewModelTopUnitGetValue = null;
        java.lang.String viewModelRightDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRightData = null;
        java.lang.String viewModelRightUnitGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLeftData = null;
        // Read once, so every field in this pass comes from the same view model. When it is null,
        // all seven LiveData locals stay null, their observers are removed and the texts are set
        // to null.
        com.telvaro.paobu.mvvm.viewmodel.OutDoorSportDataViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLeftUnit = null;

        // 0x1ff covers all nine flags. Each inner mask combines one LiveData bit with 0x80 (new
        // view model) and 0x100 (invalidateAll); for example, 0x181 = 0x100 | 0x80 | 0x1 for pace.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    viewModelLeftData = viewModel.pace;
                }
                // Moves the observer for slot 0 onto the current LiveData, or removes it when that
                // is null, so the LiveData of a replaced view model no longer triggers this
                // binding.
                updateLiveDataRegistration(0, viewModelLeftData);

                if (viewModelLeftData != null) {
                    // getValue is null before the LiveData has received a value, and setText then
                    // shows empty text.
                    viewModelLeftDataGetValue = viewModelLeftData.getValue();
                }
            }
            // Slots 1 to 6 repeat this pattern: durationLabel feeds centerUnitText, calorieUnit
            // feeds rightUnitText, paceLabel feeds leftUnitText, duration feeds centerText,
            // distanceUnit feeds topUnitText and stepCount feeds rightText.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    viewModelCenterUnit = viewModel.durationLabel;
                }
                updateLiveDataRegistration(1, viewModelCenterUnit);

                if (viewModelCenterUnit != null) {
                    viewModelCenterUnitGetValue = viewModelCenterUnit.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    viewModelRightUnit = viewModel.calorieUnit;
                }
                updateLiveDataRegistration(2, viewModelRightUnit);

                if (viewModelRightUnit != null) {
                    viewModelRightUnitGetValue = viewModelRightUnit.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    viewModelLeftUnit = viewModel.paceLabel;
                }
                updateLiveDataRegistration(3, viewModelLeftUnit);

                if (viewModelLeftUnit != null) {
                    viewModelLeftUnitGetValue = viewModelLeftUnit.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    viewModelCenterData = viewModel.duration;
                }
                updateLiveDataRegistration(4, viewModelCenterData);

                if (viewModelCenterData != null) {
                    viewModelCenterDataGetValue = viewModelCenterData.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    viewModelTopUnit = viewModel.distanceUnit;
                }
                updateLiveDataRegistration(5, viewModelTopUnit);

                if (viewModelTopUnit != null) {
                    viewModelTopUnitGetValue = viewModelTopUnit.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    viewModelRightData = viewModel.stepCount;
                }
                updateLiveDataRegistration(6, viewModelRightData);

                if (viewModelRightData != null) {
                    viewModelRightDataGetValue = viewModelRightData.getValue();
                }
            }
        }
        // Each view is written only when its mask matched above, so the value it receives was read
        // in this same pass. For example, a change to stepCount alone sets 0x40, which matches
        // only 0x1c0, so only rightText is rewritten.
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.centerText, viewModelCenterDataGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.centerUnitText, viewModelCenterUnitGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.leftText, viewModelLeftDataGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.leftUnitText, viewModelLeftUnitGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.rightText, viewModelRightDataGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.rightUnitText, viewModelRightUnitGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.topUnitText, viewModelTopUnitGetValue);
        }
    }

    @Override
    public void setViewModel(@Nullable OutDoorSportDataViewModel ViewModel) {
        // The model is stored before 0x80 is set so the next executeBindings reads it. Bit 0x80
        // makes all seven masks match, so every LiveData is re-registered on the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners on this binding that variable 16 changed, then schedules the rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    private OutDoorSportBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, one per observed LiveData slot. Slot indices must agree with
        // sViewsWithIds: for example, slot 13 is gps_view and becomes the GpsSignalView argument.
        super(bindingComponent, root, 7
                , (com.telvaro.paobu.defineView.GpsSignalView) bindings[13]
                , (androidx.constraintlayout.widget.Group) bindings[20]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[18]
                , (com.telvaro.paobu.defineView.LongPressProgressView) bindings[19]
                , (com.telvaro.paobu.defineView.PauseView) bindings[17]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[12]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[14]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags that mapBindings used to locate these seven text views and the root.
        this.centerText.setTag(null);
        this.centerUnitText.setTag(null);
        this.leftText.setTag(null);
        this.leftUnitText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightText.setTag(null);
        this.rightUnitText.setTag(null);
        this.topUnitText.setTag(null);
        // Stores this binding on the root view so the library can retrieve it from the view later.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x100 and requests the first pass, which reads
        // every LiveData of whatever view model is set by then.
        invalidateAll();
    }
}
