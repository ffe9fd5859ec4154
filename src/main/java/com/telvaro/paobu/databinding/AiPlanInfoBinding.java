/*
 * Keeps a profile form in step with an AiPlanInfoViewModel. Setters and LiveData callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits,
 * writes only the changed gender, birthday, height and weight text into their MineItemView rows,
 * and gives one click listener to nine views. The four LiveData fields are watched through
 * registration slots 0 to 3, so a change in any of them arrives through onFieldChange, which sets
 * that field's bit. The constructor ends with invalidateAll, so the first pass binds everything.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import com.telvaro.paobu.R;

public class AiPlanInfoBinding extends AiBaseInfoBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression get fixed slots 10 to 18 in the array that mapBindings
     * fills. Slots 0 to 9 hold the views the layout marks for binding, which is why the
     * constructor reads bindings by exactly these indexes.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.step_view, 11);
        sViewsWithIds.put(R.id.tv_body_info, 12);
        sViewsWithIds.put(R.id.miv_bmi, 13);
        sViewsWithIds.put(R.id.miv_body_fat, 14);
        sViewsWithIds.put(R.id.miv_muscle, 15);
        sViewsWithIds.put(R.id.miv_bone_rate, 16);
        sViewsWithIds.put(R.id.tv_hr_info, 17);
        sViewsWithIds.put(R.id.view_bottom_bg, 18);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AiPlanInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 is the size of the bindings array, one slot for each index from 0 to 18 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AiPlanInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field slots, matching the four LiveData registrations 0 to
        // 3 made in executeBindings.
        super(bindingComponent, root, 4
            , (com.telvaro.paobu.defineView.MineItemView) bindings[2]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[13]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[14]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[16]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[1]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[3]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[8]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[15]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[7]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[4]
            , (com.telvaro.paobu.defineView.AiStepView) bindings[11]
            , (com.telvaro.paobu.defineView.TitleView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the nine views that executeBindings writes to have their tags cleared;
        // the fixed-slot views 10 to 18 keep theirs.
        this.mboundView0.setTag(null);
        this.birthItem.setTag(null);
        this.genderItem.setTag(null);
        this.heightItem.setTag(null);
        this.maxHrItem.setTag(null);
        this.rhrItem.setTag(null);
        this.weightItem.setTag(null);
        this.fatConnect.setTag(null);
        this.hrTest.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all four rows and sets every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask tested in executeBindings
                // (0x61, 0x62, 0x64, 0x68, 0x50), so this one bit alone makes every section run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x40 from invalidateAll, means a pass is still owed.
            // The check takes the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 2 and 16 are the ones passed to notifyPropertyChanged in the setters. Any other
        // id leaves both fields untouched and returns false.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.AiPlanInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener Click) {
        this.onClickListener = Click;
        synchronized(this) {
            // Bit 0x10 passes only the listener test (mask 0x50), so the four text rows are not
            // recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.telvaro.paobu.mvvm.viewmodel.AiPlanInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in 0x61, 0x62, 0x64 and 0x68 but not in 0x50. A new view model therefore
            // re-reads and re-registers all four LiveData fields, while the click listeners are
            // left alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration. Slot 0 holds
        // viewModel.gender, 1 birthday, 2 height and 3 weight. Unknown slots return
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBirthday((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeight((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelWeight((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGender(androidx.lifecycle.LiveData<java.lang.String> ViewModelGender, int fieldId) {
        // Only fieldId 0 sets the bit. Returning true tells the caller that a rebind is needed;
        // the same pattern repeats for birthday, height and weight.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(androidx.lifecycle.LiveData<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeight(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeight(androidx.lifecycle.LiveData<java.lang.Float> ViewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that lands during this pass
            // sets its bit again and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGenderGetValue = null;
        java.lang.String viewModelBirthdayGetValue = null;
        // The fields are copied into locals once, so every step of the pass sees the same listener
        // and view model even if a setter runs in between.
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        java.lang.String stringValueOfViewModelHeight = null;
        com.telvaro.paobu.mvvm.viewmodel.AiPlanInfoViewModel viewModel = this.viewModel;
        java.lang.Integer viewModelHeightGetValue = null;
        java.lang.Float viewModelWeightGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelWeight = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHeight = null;
        java.lang.String stringValueOfViewModelWeight = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBirthday = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGender = null;

        // 0x6f is the union of the four field bits, the view-model bit and the rebind-all bit.
        // When none of them is set, all LiveData reads are skipped.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    viewModelGender = viewModel.gender;
                }
                // Registration runs even when viewModel is null, passing null for the slot, so
                // slot 0 always tracks the gender LiveData of the current view model, or none.
                updateLiveDataRegistration(0, viewModelGender);


                if (viewModelGender != null) {
                    viewModelGenderGetValue = viewModelGender.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    viewModelBirthday = viewModel.birthday;
                }
                updateLiveDataRegistration(1, viewModelBirthday);


                if (viewModelBirthday != null) {
                    viewModelBirthdayGetValue = viewModelBirthday.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    viewModelHeight = viewModel.height;
                }
                updateLiveDataRegistration(2, viewModelHeight);


                if (viewModelHeight != null) {
                    viewModelHeightGetValue = viewModelHeight.getValue();
                }


                // String concatenation turns a null value into the text "null". A height of 175
                // becomes "175".
                stringValueOfViewModelHeight = ("") + (viewModelHeightGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    viewModelWeight = viewModel.weight;
                }
                updateLiveDataRegistration(3, viewModelWeight);


                if (viewModelWeight != null) {
                    viewModelWeightGetValue = viewModelWeight.getValue();
                }


                // Weight works the same way: 62.5f becomes "62.5", and a missing value becomes
                // "null".
                stringValueOfViewModelWeight = ("") + (viewModelWeightGetValue);
            }
        }
        // Each row is written only when its own bit, 0x20 or 0x40 is set. For example, a weight
        // change sets only 0x8, which passes only the 0x68 test, so only weightItem is updated.
        if ((dirtyFlags & 0x62L) != 0) {
            com.telvaro.paobu.mvvm.ui.adapter.MineItemBindingAdapter.bindRightText(this.birthItem, viewModelBirthdayGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The same listener object goes to all nine views, and a null listener is passed on
            // unchanged.
            ViewClickBinder.setOnClick(this.birthItem, onClickListener);
            ViewClickBinder.setOnClick(this.genderItem, onClickListener);
            ViewClickBinder.setOnClick(this.heightItem, onClickListener);
            ViewClickBinder.setOnClick(this.maxHrItem, onClickListener);
            ViewClickBinder.setOnClick(this.rhrItem, onClickListener);
            ViewClickBinder.setOnClick(this.weightItem, onClickListener);
            ViewClickBinder.setOnClick(this.fatConnect, onClickListener);
            ViewClickBinder.setOnClick(this.hrTest, onClickListener);
            ViewClickBinder.setOnClick(this.next, onClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.telvaro.paobu.mvvm.ui.adapter.MineItemBindingAdapter.bindRightText(this.genderItem, viewModelGenderGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.telvaro.paobu.mvvm.ui.adapter.MineItemBindingAdapter.bindRightText(this.heightItem, stringValueOfViewModelHeight);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.telvaro.paobu.mvvm.ui.adapter.MineItemBindingAdapter.bindRightText(this.weightItem, stringValueOfViewModelWeight);
        }
    }
    // dirty bits: 0x1 gender, 0x2 birthday, 0x4 height, 0x8 weight, 0x10 click listener, 0x20 view model, 0x40 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
