/*
 * Keeps the body-data screen's item views in step with a BodyDataViewModel and one shared click
 * listener. Setting either variable, or any of six observed LiveData values changing, ORs a bit
 * into mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes and
 * clears those bits in one step and reads only the LiveData whose own bit, or the view-model or
 * invalidate-all bit, is set. It then re-registers observers for them and pushes formatted text to
 * the matching item views. The click listener is bound in a separate block, which runs only when
 * its own bit or invalidate-all is set.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.telvaro.paobu.R;
import com.telvaro.paobu.mvvm.viewmodel.BodyDataViewModel;


/**
 * DataBound implementation of {@link BodyDataBinding}.
 */
public class BodyDataFragmentBinding extends BodyDataBinding {
    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression; the
     * slots below 10 are found by mapBindings from the layout itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.tv_max_tips, 11);
        sViewsWithIds.put(R.id.tv_reserve_tips, 12);
        sViewsWithIds.put(R.id.miv_data_sync, 13);
        sViewsWithIds.put(R.id.view_hot_bottom, 14);
    }
    /* dirty flags:
        0x1   viewModel.restHeartRate
        0x2   viewModel.maxHeartRateText
        0x4   viewModel.height
        0x8   viewModel.weight
        0x10  viewModel.bmi
        0x20  viewModel.restHeartRateText
        0x40  clickListener
        0x80  viewModel
        0x100 invalidate all
        0x200 resting heart rate is not 0
        0x400 resting heart rate is 0
    */
    private long mDirtyFlags = -1L;
    /**
     * The layout root, held here rather than in the parent class; its tag is cleared in the
     * constructor like the bound views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Walks the inflated tree once into a 15-slot array, indices 0 to 14, matching the highest
     * index the private constructor reads.
     */
    public BodyDataFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BodyDataFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, one for each LiveData registered in
        // executeBindings under ids 0 to 5. The casts fix the type each slot must hold, so a
        // layout whose views differ fails here with a ClassCastException.
        super(bindingComponent, root, 6
            , (com.telvaro.paobu.defineView.MineItemView) bindings[3]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[13]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[1]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[5]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[6]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[4]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[2]
            , (com.telvaro.paobu.defineView.TitleView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (View) bindings[14]
            );
        // Bound views carried tags that mapBindings used to find them; those tags are cleared once
        // the views are mapped.
        this.mivBmi.setTag(null);
        this.mivHeight.setTag(null);
        this.mivMaxRate.setTag(null);
        this.mivReserveRate.setTag(null);
        this.mivRhr.setTag(null);
        this.mivWeight.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBodyTrend.setTag(null);
        this.tvGoMeasure.setTag(null);
        this.tvRecord.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass of executeBindings to fill every view, even before any variable is
        // set.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with the invalidate-all bit. Each block in
     * executeBindings except the derived 0x200 test checks a mask containing 0x100, so this one
     * bit is enough to run them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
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
     * Dispatches by variable id: 2 goes to setClickListener, 16 to setViewModel, and any other id
     * returns false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((BodyDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x40 and requests a rebind. Because 0x40 lies outside the
     * 0x1bf mask, a listener change alone reads no LiveData and only reaches the click block.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Replacing the view model sets 0x80, which every LiveData mask contains, so the next pass
     * re-reads and re-registers all six LiveData from the new instance; with a null view model
     * each registration receives null and is dropped.
     */
    @Override
    public void setViewModel(@Nullable BodyDataViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot passed to
     * updateLiveDataRegistration, so 0 to 5 map to rest heart rate, max-rate text, height, weight,
     * BMI and rest-heart-rate text. Returning true requests a rebind, and unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRhr((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeMaxRate((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeHeight((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeWeight((LiveData<Float>) object, fieldId);
            case 4 :
                return onChangeBmi((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeBackUpHeartRate((LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method acts only on fieldId 0 and sets the single bit for its slot, here 0x1;
     * any other fieldId is ignored and returns false.
     */
    private boolean onChangeRhr(LiveData<Integer> viewModelRhr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxRate(LiveData<String> viewModelMaxRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeight(LiveData<Integer> viewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeight(LiveData<Float> viewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBmi(LiveData<String> viewModelBmi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackUpHeartRate(LiveData<String> viewModelBackUpHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * LiveData values are read here, never in the change callbacks, so several changes arriving
     * before a rebind collapse into one pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMaxHeartRateTextGetValue = null;
        java.lang.Integer viewModelRhrGetValue = null;
        java.lang.String viewModelHeightGetValueJavaLangStringCm = null;
        boolean viewModelRhrGetValueViewModelRhrGetValue0 = false;
        java.lang.String viewModelWeightGetValueJavaLangStringKg = null;
        // Fields are copied to locals so a setter running meanwhile cannot switch objects halfway
        // through this pass.
        com.telvaro.paobu.mvvm.viewmodel.BodyDataViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String viewModelBmiGetValue = null;
        java.lang.String viewModelBackUpHeartRateGetValue = null;
        java.lang.Integer viewModelHeightGetValue = null;
        java.lang.Float viewModelWeightGetValue = null;

        // 0x1bf covers the six LiveData bits, the view-model bit and invalidate-all, but not 0x40.
        // For example, flags of 0x40 give 0x40 & 0x1bf = 0, so a listener-only change skips every
        // read.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // Each LiveData mask is 0x180 plus one LiveData bit, so a block runs when its own
            // LiveData changed, the view model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x181L) != 0) {

                    LiveData<Integer> viewModelRhr = null;
                    if (viewModel != null) {
                        // read viewModel.restHeartRate
                        viewModelRhr = viewModel.restHeartRate;
                    }
                    // Registration is redone on every pass through the block, so a new view
                    // model's LiveData takes over slot 0 from the old one's, and null clears the
                    // slot.
                    updateLiveDataRegistration(0, viewModelRhr);
                    if (viewModelRhr != null) {
                        viewModelRhrGetValue = viewModelRhr.getValue();
                    }

                    // read viewModel.restHeartRate.getValue() == 0
                    viewModelRhrGetValueViewModelRhrGetValue0 = ViewDataBinding.safeUnbox(viewModelRhrGetValue) == 0;
                // Turns the zero test into a derived bit, 0x400 for zero and 0x200 otherwise, so
                // the bpm text is built only when it will be shown. A null value unboxes to 0 and
                // so takes the 0x400 path; a value of 72 takes 0x200.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelRhrGetValueViewModelRhrGetValue0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    LiveData<String> viewModelMaxRate = null;
                    if (viewModel != null) {
                        // read viewModel.maxHeartRateText
                        viewModelMaxRate = viewModel.maxHeartRateText;
                    }
                    updateLiveDataRegistration(1, viewModelMaxRate);
                    if (viewModelMaxRate != null) {
                        viewModelMaxHeartRateTextGetValue = viewModelMaxRate.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    LiveData<Integer> viewModelHeight = null;
                    if (viewModel != null) {
                        // read viewModel.height
                        viewModelHeight = viewModel.height;
                    }
                    updateLiveDataRegistration(2, viewModelHeight);
                    if (viewModelHeight != null) {
                        viewModelHeightGetValue = viewModelHeight.getValue();
                    }

                    // A height of 175 becomes "175cm", with no space, unlike the bpm text.
                    viewModelHeightGetValueJavaLangStringCm = String.valueOf(viewModelHeightGetValue) + ("cm");
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    LiveData<Float> viewModelWeight = null;
                    if (viewModel != null) {
                        // read viewModel.weight
                        viewModelWeight = viewModel.weight;
                    }
                    updateLiveDataRegistration(3, viewModelWeight);
                    if (viewModelWeight != null) {
                        viewModelWeightGetValue = viewModelWeight.getValue();
                    }

                    // String.valueOf on the Float keeps its decimal form, so a weight of 70
                    // becomes "70.0kg".
                    viewModelWeightGetValueJavaLangStringKg = String.valueOf(viewModelWeightGetValue) + ("kg");
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    LiveData<String> viewModelBmi = null;
                    if (viewModel != null) {
                        // read viewModel.bmi
                        viewModelBmi = viewModel.bmi;
                    }
                    updateLiveDataRegistration(4, viewModelBmi);
                    if (viewModelBmi != null) {
                        viewModelBmiGetValue = viewModelBmi.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    LiveData<String> viewModelBackUpHeartRate = null;
                    if (viewModel != null) {
                        // read viewModel.restHeartRateText
                        viewModelBackUpHeartRate = viewModel.restHeartRateText;
                    }
                    updateLiveDataRegistration(5, viewModelBackUpHeartRate);
                    if (viewModelBackUpHeartRate != null) {
                        viewModelBackUpHeartRateGetValue = viewModelBackUpHeartRate.getValue();
                    }
            }
        }
        java.lang.String viewModelRhrBpmText = null;
        // Set only when the rest-heart-rate block ran with a non-zero value; for 72 this gives "72
        // bpm".
        if ((dirtyFlags & 0x200L) != 0) {
                viewModelRhrBpmText = viewModelRhrGetValue + " bpm";
        }
        java.lang.String viewModelRhrText = null;
        // Tested against 0x181 rather than the derived bits, so the item is updated whenever the
        // rest heart rate was re-read, with either text.
        if ((dirtyFlags & 0x181L) != 0) {
                // a resting heart rate of 0 is shown as a placeholder
                viewModelRhrText = viewModelRhrGetValueViewModelRhrGetValue0 ? "-- bpm" : viewModelRhrBpmText;
        }
        // Each item's right text is pushed only when its own source was re-read; a null value,
        // from a missing view model or an empty LiveData, is handed to the adapter as is.
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.telvaro.paobu.mvvm.ui.adapter.MineItemBindingAdapter.bindRightText(this.mivReserveRate, viewModelBackUpHeartRateGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                com.telvaro.paobu.mvvm.ui.adapter.MineItemBindingAdapter.bindRightText(this.mivRhr, viewModelRhrText);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            com.telvaro.paobu.mvvm.ui.adapter.MineItemBindingAdapter.bindRightText(this.mivBmi, viewModelBmiGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            com.telvaro.paobu.mvvm.ui.adapter.MineItemBindingAdapter.bindRightText(this.mivHeight, viewModelHeightGetValueJavaLangStringCm);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            com.telvaro.paobu.mvvm.ui.adapter.MineItemBindingAdapter.bindRightText(this.mivWeight, viewModelWeightGetValueJavaLangStringKg);
        }
        // 0x140 is invalidate-all plus the listener bit. The same listener, possibly null, goes to
        // six views, while the BMI, max-rate and reserve-rate items are not given it.
        if ((dirtyFlags & 0x140L) != 0) {
            ViewClickBinder.bindClick(this.mivHeight, clickListener);
            ViewClickBinder.bindClick(this.mivRhr, clickListener);
            ViewClickBinder.bindClick(this.mivWeight, clickListener);
            ViewClickBinder.bindClick(this.tvBodyTrend, clickListener);
            ViewClickBinder.bindClick(this.tvGoMeasure, clickListener);
            ViewClickBinder.bindClick(this.tvRecord, clickListener);
        }
        // Written last, yet still only when bit 0x2, 0x80 or 0x100 was set at the start of the
        // pass.
        if ((dirtyFlags & 0x182L) != 0) {
            com.telvaro.paobu.mvvm.ui.adapter.MineItemBindingAdapter.bindRightText(this.mivMaxRate, viewModelMaxHeartRateTextGetValue);
        }
    }
}
