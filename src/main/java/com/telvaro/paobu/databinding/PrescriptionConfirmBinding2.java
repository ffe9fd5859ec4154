/*
 * Binds a prescription confirmation screen. Four LiveData<String> values on
 * PrescriptionConfirmViewModel (age, resting heart rate, height and weight) fill four value
 * TextViews, and a single click listener is attached to six views. Each source of change sets its
 * own bit in mDirtyFlags: 0x1 to 0x8 for the four LiveData values, 0x10 for the listener, 0x20 for
 * the view model and 0x40 for a full invalidate. The setters and onFieldChange only set bits and
 * request a rebind. executeBindings later takes a snapshot of the bits, clears them and refreshes
 * only the views whose masks overlap that snapshot.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;


import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.PrescriptionConfirmViewModel;

public class PrescriptionConfirmBinding2 extends PrescriptionConfirmBinding {

    /**
     * There are no included layouts, so mapBindings has only the id table below for placing views
     * found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 14 of the bindings array. The constructor reads these slots for
     * title (11), view_bg_gradient (12), tv_info (13) and tv_tips (14).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.view_bg_gradient, 12);
        sViewsWithIds.put(R.id.tv_info, 13);
        sViewsWithIds.put(R.id.tv_tips, 14);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows the flags to 0x40.
     */
    private long mDirtyFlags = -1L;

    public PrescriptionConfirmBinding2(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // 15 is the size of the bindings array. Slot 0 is the root, slots 1 to 10 are the views
        // whose tags the private constructor clears, and slots 11 to 14 are the id-mapped views.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PrescriptionConfirmBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, ids 0 to 3. The casts must
        // follow the parent constructor's parameter order, which is why the slot indices appear
        // out of sequence.
        super(bindingComponent, root, 4, (ImageView) bindings[1], (TitleView) bindings[11], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[7], (View) bindings[12]);
        // mapBindings has already read these tags to fill the array, so the constructor resets
        // them to null.
        this.ivBg.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAge.setTag(null);
        this.tvAgeValue.setTag(null);
        this.tvHeartRate.setTag(null);
        this.tvHeartValue.setTag(null);
        this.tvHeight.setTag(null);
        this.tvHeightValue.setTag(null);
        this.tvOperation.setTag(null);
        this.tvWeight.setTag(null);
        this.tvWeightValue.setTag(null);
        // setRootTag lets a later bind on the same root find this binding. invalidateAll then
        // makes the first executeBindings fill every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1 and 0x40.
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
            // Assigns instead of ORing. 0x40 is part of every mask that executeBindings tests, so
            // this bit alone forces a refresh of all views, and the other bits would add nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAge((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelRestHeartRate((LiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelHeight((LiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelWeight((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAge(LiveData<String> viewModelAge, int fieldId) {
        // Only fieldId 0 sets the age bit; any other id returns false and leaves the flags
        // unchanged. The three handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRestHeartRate(LiveData<String> viewModelRestHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeight(LiveData<String> viewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWeight(LiveData<String> viewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 2 and 16 are the ids the two setters pass to notifyPropertyChanged. An unknown id
        // returns false, so the caller knows the variable was not accepted.
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (16 == variableId) {
            setViewModel((PrescriptionConfirmViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Stores the listener first and then sets bit 0x10 under the lock, so a binding pass that
        // sees the bit also reads the new mOnClickListener.
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PrescriptionConfirmViewModel ViewModel) {
        // Bit 0x20 is in the masks of all four text fields but not in 0x50. A new view model
        // therefore re-reads all four LiveData values but leaves the click listeners as they were.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingAdaptersTextViewBindingGetViewModelAge0 = null;
        View.OnClickListener androidxDatabindingAdaptersViewBindingGetOnClickListener = mOnClickListener;
        PrescriptionConfirmViewModel confirmViewModel = mViewModel;
        String androidxDatabindingAdaptersTextViewBindingGetViewModelRestHeartRate = null;
        LiveData androidxDatabindingAdaptersTextViewBindingGetViewModelAge = null;
        String androidxDatabindingAdaptersTextViewBindingGetViewModelHeight = null;
        String androidxDatabindingAdaptersTextViewBindingGetViewModelWeight = null;

        // 0x6f combines the four LiveData bits with 0x20 and 0x40, so a change to the listener bit
        // 0x10 alone skips every view model read. Example: if only height changed, the flags are
        // 0x4, and 0x4 & 0x64 selects only the height branch.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                // A null view model yields a null LiveData. Registering null in slot 0 drops any
                // earlier observer, so the age value of an old view model no longer triggers
                // rebinds.
                androidxDatabindingAdaptersTextViewBindingGetViewModelAge = confirmViewModel != null ? confirmViewModel.age : null;
                updateLiveDataRegistration(0, androidxDatabindingAdaptersTextViewBindingGetViewModelAge);


                if (androidxDatabindingAdaptersTextViewBindingGetViewModelAge != null) {
                    // read viewModel.age.getValue()
                    androidxDatabindingAdaptersTextViewBindingGetViewModelAge0 = (String) androidxDatabindingAdaptersTextViewBindingGetViewModelAge.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (confirmViewModel != null) {
                    // read viewModel.restHeartRate
                    androidxDatabindingAdaptersTextViewBindingGetViewModelAge = confirmViewModel.restHeartRate;
                } else {
                    androidxDatabindingAdaptersTextViewBindingGetViewModelAge = null;
                }
                updateLiveDataRegistration(1, androidxDatabindingAdaptersTextViewBindingGetViewModelAge);


                if (androidxDatabindingAdaptersTextViewBindingGetViewModelAge != null) {
                    // read viewModel.restHeartRate.getValue()
                    androidxDatabindingAdaptersTextViewBindingGetViewModelRestHeartRate = (String) androidxDatabindingAdaptersTextViewBindingGetViewModelAge.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (confirmViewModel != null) {
                    // read viewModel.height
                    androidxDatabindingAdaptersTextViewBindingGetViewModelAge = confirmViewModel.height;
                } else {
                    androidxDatabindingAdaptersTextViewBindingGetViewModelAge = null;
                }
                updateLiveDataRegistration(2, androidxDatabindingAdaptersTextViewBindingGetViewModelAge);


                if (androidxDatabindingAdaptersTextViewBindingGetViewModelAge != null) {
                    // read viewModel.height.getValue()
                    androidxDatabindingAdaptersTextViewBindingGetViewModelHeight = (String) androidxDatabindingAdaptersTextViewBindingGetViewModelAge.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (confirmViewModel != null) {
                    // read viewModel.weight
                    androidxDatabindingAdaptersTextViewBindingGetViewModelAge = confirmViewModel.weight;
                } else {
                    androidxDatabindingAdaptersTextViewBindingGetViewModelAge = null;
                }
                updateLiveDataRegistration(3, androidxDatabindingAdaptersTextViewBindingGetViewModelAge);


                // Unlike the other three branches, the weight branch sets its string back to null
                // when the LiveData is null. The result is the same, because the string already
                // started as null.
                if (androidxDatabindingAdaptersTextViewBindingGetViewModelAge != null) {
                    // read viewModel.weight.getValue()
                    androidxDatabindingAdaptersTextViewBindingGetViewModelWeight = (String) androidxDatabindingAdaptersTextViewBindingGetViewModelAge.getValue();
                } else {
                    androidxDatabindingAdaptersTextViewBindingGetViewModelWeight = null;
                }
            }
        }
        // 0x50 is the listener bit 0x10 plus 0x40, so the six listeners are reapplied only for a
        // new listener or a full invalidate. A null listener is passed on unchanged.
        if ((dirtyFlags & 0x50L) != 0) {

            ViewClickBinder.setClickListener(this.ivBg, androidxDatabindingAdaptersViewBindingGetOnClickListener);
            ViewClickBinder.setClickListener(this.tvAge, androidxDatabindingAdaptersViewBindingGetOnClickListener);
            ViewClickBinder.setClickListener(this.tvHeartRate, androidxDatabindingAdaptersViewBindingGetOnClickListener);
            ViewClickBinder.setClickListener(this.tvHeight, androidxDatabindingAdaptersViewBindingGetOnClickListener);
            ViewClickBinder.setClickListener(this.tvOperation, androidxDatabindingAdaptersViewBindingGetOnClickListener);
            ViewClickBinder.setClickListener(this.tvWeight, androidxDatabindingAdaptersViewBindingGetOnClickListener);
        }
        // Each text update uses the same mask as its read above, so a view is written only in a
        // pass that also recomputed its value. A null value goes to setText unchanged.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tvAgeValue, androidxDatabindingAdaptersTextViewBindingGetViewModelAge0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.tvHeartValue, androidxDatabindingAdaptersTextViewBindingGetViewModelRestHeartRate);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.tvHeightValue, androidxDatabindingAdaptersTextViewBindingGetViewModelHeight);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.tvWeightValue, androidxDatabindingAdaptersTextViewBindingGetViewModelWeight);
        }
    }
}
