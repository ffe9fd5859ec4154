/*
 * Data binding for a screen of four options driven by four LiveData<Boolean> flags on
 * ImproveInfoViewModel. For each flag it shows or hides one image and gives one option view either
 * a gradient or a white background; it also passes a single click listener for all four option
 * views to ViewClickBinder. Setters and LiveData callbacks record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and recomputes and applies only the groups whose bits are set. Each flag is handled on its
 * own here; nothing in this class ties one option's state to another's.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class ImproveInfoBinding extends FragmentSelectSportLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views with ids and no expressions are listed here; slots 0 to 8 come from the
        // binding tags in the layout, so mapBindings is given 12 slots (0 through 11).
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.section_view, 10);
        sViewsWithIds.put(R.id.tv_next, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These images fill slots 2, 4, 6 and 8, and executeBindings drives their visibility:
     * ivOption1 follows isLevelNone, ivOption2 isLevelLow, ivOption3 isLevelMedium and ivOption4
     * isLevelHigh.
     */
    @NonNull
    private final android.widget.ImageView ivOption1;
    @NonNull
    private final android.widget.ImageView ivOption2;
    @NonNull
    private final android.widget.ImageView ivOption3;
    @NonNull
    private final android.widget.ImageView ivOption4;

    public ImproveInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ImproveInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one slot for each LiveData registered at ids 0 to 3 in
        // executeBindings; the casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 4
            , (com.telvaro.paobu.defineView.SectionView) bindings[10]
            , (com.telvaro.paobu.defineView.TitleView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivOption1 = (android.widget.ImageView) bindings[2];
        this.ivOption1.setTag(null);
        this.ivOption2 = (android.widget.ImageView) bindings[4];
        this.ivOption2.setTag(null);
        this.ivOption3 = (android.widget.ImageView) bindings[6];
        this.ivOption3.setTag(null);
        this.ivOption4 = (android.widget.ImageView) bindings[8];
        this.ivOption4.setTag(null);
        // The four option views live in the superclass; their tags are cleared like the views held
        // here.
        this.highSportView.setTag(null);
        this.mediumLevelView.setTag(null);
        this.mediumSportView.setTag(null);
        this.normalLevelView.setTag(null);
        setRootTag(root);
        // invalidateAll as the last step sets flag 6, so the first pass computes and applies every
        // group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which no setter or callback sets, and every group mask below
                // (0x61, 0x62, 0x64, 0x68, 0x50 and the outer 0x6f) includes it, so setting it
                // alone makes every group run once.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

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
        // 2 and 16 are the generated ids for clickListener and viewModel; any other id returns
        // false so callers can tell this layout lacks that variable.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 4 (0x10), which only the 0x50 group tests, so a new listener rewires the four
     * option views without re-reading any LiveData; the views change only when the requested
     * rebind runs.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Flag 5 (0x20) is in all four level masks but not in 0x50, so a new view model re-reads and
     * re-registers all four LiveData while the click wiring stays as it is.
     */
    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isLevelHigh, 1
        // isLevelNone, 2 isLevelLow, 3 isLevelMedium. Returning true tells the framework the
        // binding is dirty so it requests a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelLevelHighChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onViewModelLevelNoneChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onViewModelLevelLowChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onViewModelLevelMediumChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelLevelHighChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLevelHigh, int fieldId) {
        // LiveData observers report field id 0 for a value change, so only that case sets flag 0;
        // any other field id leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: flag 1 (0x2) makes only the 0x62 group recompute.
     */
    private boolean onViewModelLevelNoneChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLevelNone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2: flag 2 (0x4) makes only the 0x64 group recompute.
     */
    private boolean onViewModelLevelLowChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLevelLow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 3: flag 3 (0x8) makes only the 0x68 group recompute.
     */
    private boolean onViewModelLevelMediumChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLevelMedium, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and is handled by a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLevelHighGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLevelHigh = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLevelNone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLevelLow = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLevelMedium = null;
        int ivOption4VisibilityAViewIVISIBLEVIEWGONE = 0;
        java.lang.Boolean viewModelLevelLowGetValue = null;
        java.lang.Boolean viewModelLevelNoneGetValue = null;
        boolean viewModelLevelLowGetValueBoolean = false;
        java.lang.Boolean viewModelLevelMediumGetValue = null;
        // Fields are read once into locals so the whole pass uses the same listener and view model
        // even if a setter runs meanwhile.
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.graphics.drawable.Drawable mediumSportViewBackground = null;
        boolean viewModelLevelHighGetValueBoolean = false;
        boolean viewModelLevelNoneGetValueBoolean = false;
        android.graphics.drawable.Drawable mediumLevelViewBackground = null;
        int ivOption2ViewVISIBLEVIEWGONE = 0;
        int ivOption1ViewVISIBLEVIEWGONE = 0;
        int ivOption3VisibilityAViewIVISIBLEVIEWGONE = 0;
        com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable highSportViewBackground = null;
        android.graphics.drawable.Drawable normalLevelViewBackground = null;
        boolean viewModelLevelMediumGetValueBoolean = false;

        // 0x6f covers flags 0, 1, 2, 3, 5 and 6, so a change of the click listener alone (0x10)
        // skips every LiveData read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is isLevelHigh (0x1), viewModel (0x20) and invalidate (0x40). For example, if
            // only isLevelNone fires, dirtyFlags is 0x2 and only the 0x62 group runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null view model the LiveData stays null, its observer is dropped
                    // below, and safeUnbox yields false, so the image is GONE and the option gets
                    // the white background.
                    if (viewModel != null) {
                        // read viewModel.isLevelHigh
                        viewModelLevelHigh = viewModel.isLevelHigh;
                    }
                    // Registers the current LiveData in slot 0, replacing any observer on a
                    // previous one, so later value changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelLevelHigh);


                    // getValue is null until a value is set; safeUnbox then turns that null into
                    // false.
                    if (viewModelLevelHigh != null) {
                        // read viewModel.isLevelHigh.getValue()
                        viewModelLevelHighGetValue = viewModelLevelHigh.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLevelHigh.getValue())
                    viewModelLevelHighGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLevelHighGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelLevelHighGetValueBoolean) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLevelHigh.getValue()) ? View.VISIBLE : View.GONE
                    ivOption4VisibilityAViewIVISIBLEVIEWGONE = ((viewModelLevelHighGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLevelHigh.getValue()) ? @drawable/shape_gradient_1stroke_51e8cd_12cornor : @drawable/shape_white_1stroke_f6f6f6_12cornor
                    highSportViewBackground = viewModelLevelHighGetValueBoolean ?
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(highSportView.getContext(), R.drawable.shape_gradient_1stroke_51e8cd_12cornor)
                            : androidx.appcompat.content.res.AppCompatResources.getDrawable(highSportView.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);
            }
            // 0x62 group: isLevelNone sets the background of normalLevelView and the visibility of
            // ivOption1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLevelNone
                        viewModelLevelNone = viewModel.isLevelNone;
                    }
                    // Slot 1 ties changes of isLevelNone back to onViewModelLevelNoneChanged.
                    updateLiveDataRegistration(1, viewModelLevelNone);


                    if (viewModelLevelNone != null) {
                        // read viewModel.isLevelNone.getValue()
                        viewModelLevelNoneGetValue = viewModelLevelNone.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLevelNone.getValue())
                    viewModelLevelNoneGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLevelNoneGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelLevelNoneGetValueBoolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLevelNone.getValue()) ? @drawable/shape_gradient_1stroke_51e8cd_12cornor : @drawable/shape_white_1stroke_f6f6f6_12cornor
                    normalLevelViewBackground = viewModelLevelNoneGetValueBoolean ?
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(normalLevelView.getContext(), R.drawable.shape_gradient_1stroke_51e8cd_12cornor)
                            : androidx.appcompat.content.res.AppCompatResources.getDrawable(normalLevelView.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLevelNone.getValue()) ? View.VISIBLE : View.GONE
                    ivOption1ViewVISIBLEVIEWGONE = ((viewModelLevelNoneGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x64 group: isLevelLow sets the background of mediumLevelView and the visibility of
            // ivOption2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLevelLow
                        viewModelLevelLow = viewModel.isLevelLow;
                    }
                    // Slot 2 ties changes of isLevelLow back to onViewModelLevelLowChanged.
                    updateLiveDataRegistration(2, viewModelLevelLow);


                    if (viewModelLevelLow != null) {
                        // read viewModel.isLevelLow.getValue()
                        viewModelLevelLowGetValue = viewModelLevelLow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLevelLow.getValue())
                    viewModelLevelLowGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLevelLowGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelLevelLowGetValueBoolean) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLevelLow.getValue()) ? @drawable/shape_gradient_1stroke_51e8cd_12cornor : @drawable/shape_white_1stroke_f6f6f6_12cornor
                    mediumLevelViewBackground = viewModelLevelLowGetValueBoolean ?
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(mediumLevelView.getContext(), R.drawable.shape_gradient_1stroke_51e8cd_12cornor)
                            : androidx.appcompat.content.res.AppCompatResources.getDrawable(mediumLevelView.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLevelLow.getValue()) ? View.VISIBLE : View.GONE
                    ivOption2ViewVISIBLEVIEWGONE = ((viewModelLevelLowGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68 group: isLevelMedium sets the background of mediumSportView and the visibility
            // of ivOption3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLevelMedium
                        viewModelLevelMedium = viewModel.isLevelMedium;
                    }
                    // Slot 3 ties changes of isLevelMedium back to onViewModelLevelMediumChanged.
                    updateLiveDataRegistration(3, viewModelLevelMedium);


                    if (viewModelLevelMedium != null) {
                        // read viewModel.isLevelMedium.getValue()
                        viewModelLevelMediumGetValue = viewModelLevelMedium.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLevelMedium.getValue())
                    viewModelLevelMediumGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLevelMediumGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelLevelMediumGetValueBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLevelMedium.getValue()) ? @drawable/shape_gradient_1stroke_51e8cd_12cornor : @drawable/shape_white_1stroke_f6f6f6_12cornor
                    mediumSportViewBackground = viewModelLevelMediumGetValueBoolean ?
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(mediumSportView.getContext(), R.drawable.shape_gradient_1stroke_51e8cd_12cornor)
                            : androidx.appcompat.content.res.AppCompatResources.getDrawable(mediumSportView.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLevelMedium.getValue()) ? View.VISIBLE : View.GONE
                    ivOption3VisibilityAViewIVISIBLEVIEWGONE = ((viewModelLevelMediumGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Results are applied only for groups whose bits are set, because a skipped group leaves
        // its locals at their defaults: visibility 0 equals View.VISIBLE and the background is
        // null, so applying them would show the image and clear the background.
        if ((dirtyFlags & 0x61L) != 0) {

            this.ivOption4.setVisibility(ivOption4VisibilityAViewIVISIBLEVIEWGONE);
            // The drawable was fetched with highSportView's own context, so the two resource
            // choices are resolved against that view's theme.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highSportView, highSportViewBackground);
        }
        // Applies the isLevelNone results; this runs under the same mask that computed them, so
        // both values are always fresh here.
        if ((dirtyFlags & 0x62L) != 0) {

            this.ivOption1.setVisibility(ivOption1ViewVISIBLEVIEWGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.normalLevelView, normalLevelViewBackground);
        }
        // Applies the isLevelLow results to ivOption2 and mediumLevelView.
        if ((dirtyFlags & 0x64L) != 0) {

            this.ivOption2.setVisibility(ivOption2ViewVISIBLEVIEWGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mediumLevelView, mediumLevelViewBackground);
        }
        // Applies the isLevelMedium results to ivOption3 and mediumSportView.
        if ((dirtyFlags & 0x68L) != 0) {

            this.ivOption3.setVisibility(ivOption3VisibilityAViewIVISIBLEVIEWGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mediumSportView, mediumSportViewBackground);
        }
        // 0x50 is the listener flag (0x10) plus invalidate (0x40); a change of the view model or
        // of any LiveData leaves the click wiring alone.
        if ((dirtyFlags & 0x50L) != 0) {

            // The same listener, possibly null, is passed for all four option views.
            ViewClickBinder.setOnClick(this.highSportView, clickListener);
            ViewClickBinder.setOnClick(this.mediumLevelView, clickListener);
            ViewClickBinder.setOnClick(this.mediumSportView, clickListener);
            ViewClickBinder.setOnClick(this.normalLevelView, clickListener);
        }
    }
    /**
     * Bits 0 to 6 are listed in the mapping below; the all-ones start lasts only until the
     * constructor's invalidateAll sets 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLevelHigh
        flag 1 (0x2L): viewModel.isLevelNone
        flag 2 (0x4L): viewModel.isLevelLow
        flag 3 (0x8L): viewModel.isLevelMedium
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
