/*
 * Drives a video guide screen. It fills the parent binding's view fields, then keeps the
 * total-time text, the current-time text and the visibility of the control row and back button in
 * step with three LiveData values of MaintenanceGuideViewModel, and hands one click listener to
 * five controls. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and updates only the views whose inputs changed. Bit 5
 * (invalidateAll) and bit 4 (a new view model) reach every LiveData read, while bit 3 alone redoes
 * only the listeners.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;


import com.telvaro.paobu.R;
import com.telvaro.paobu.mvvm.viewmodel.MaintenanceGuideViewModel;

@SuppressWarnings("UnusedDeclaration")
public class MaintenanceGuideBinding3 extends ActivityMaintenanceGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.surface_container, 10);
        sViewsWithIds.put(R.id.view_area, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.group_video, 13);
        sViewsWithIds.put(R.id.sv_pic, 14);
        sViewsWithIds.put(R.id.iv_long_pic, 15);
        sViewsWithIds.put(R.id.view_shadow, 16);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public MaintenanceGuideBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array. Slot 0 is the root and slots 9 to 16 come from the id
        // table above. Slots 1 to 8, which are not in that table, are the views whose tags the
        // constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MaintenanceGuideBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local field slots, matching the three LiveData cases in
        // onFieldChange. The casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[12]
            , (android.view.SurfaceView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.telvaro.paobu.defineView.TitleView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            );
        // Clears the tags of the views that later get texts, visibility or listeners, and of the
        // root, after mapping has used them.
        this.llControllerProgress.setTag(null);
        this.videoTime.setTag(null);
        this.videoTotalTime.setTag(null);
        this.ivBack.setTag(null);
        this.ivControl.setTag(null);
        this.ivFull.setTag(null);
        this.ivPlay.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Runs with mDirtyFlags set to 0x20, so the first executeBindings pass sets every text,
        // visibility and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // total time, 1 is current time and 2 is control visibility. Any other slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalTime((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentTime((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelControlVisibility((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalTime(androidx.lifecycle.LiveData<String> ViewModelTotalTime, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the bit. Returning true lets
        // the base class schedule executeBindings, which then refreshes the matching view. The two
        // handlers below work the same way with bits 1 and 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTime(androidx.lifecycle.LiveData<String> ViewModelCurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlVisibility(androidx.lifecycle.LiveData<Boolean> ViewModelControlVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 maps to the click handler and id 16 to the view model, the same ids the setters
        // pass to notifyPropertyChanged. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.MaintenanceGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener Click) {
        this.mClickHandler = Click;
        synchronized(this) {
            // Marks only bit 3, so the next pass redoes the five setOnClick calls (mask 0x28) and
            // leaves the texts and visibility alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.mvvm.viewmodel.MaintenanceGuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in the 0x31, 0x32 and 0x34 masks, so a new view model re-reads and
            // re-registers all three LiveData fields. A null view model leaves both texts null and
            // the controls GONE.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives while views are
        // being set lands in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        LiveData<String> viewModelTotalTime = null;
        java.lang.String viewModelTotalTimeGetValue = null;
        LiveData<String> viewModelCurrentTime = null;
        java.lang.String viewModelCurrentTimeGetValue = null;
        LiveData<Boolean> viewModelControlVisibility = null;
        int viewModelControlVisibilityViewVISIBLEViewGONE = 0;
        // Reading the fields once into locals keeps the whole pass on one view model and one
        // handler, even if a setter runs meanwhile.
        MaintenanceGuideViewModel viewModel = mViewModel;
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // 0x37 covers every bit that feeds a LiveData read (0, 1, 2, 4 and 5), so a pass caused by
        // the click handler alone skips this block.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: only currentTime changed, so dirtyFlags is 0x2. Since 0x2 & 0x31 is 0, this
            // block is skipped and the total-time text is untouched, while the 0x32 block below
            // runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalTime
                        viewModelTotalTime = viewModel.totalTime;
                    }
                    // Registering slot 0 with the current LiveData, or with null, ties
                    // onFieldChange case 0 to this view model's totalTime. The value is read only
                    // after registration.
                    updateLiveDataRegistration(0, viewModelTotalTime);


                    if (viewModelTotalTime != null) {
                        // read viewModel.totalTime.getValue()
                        viewModelTotalTimeGetValue = viewModelTotalTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTime
                        viewModelCurrentTime = viewModel.currentTime;
                    }
                    updateLiveDataRegistration(1, viewModelCurrentTime);


                    if (viewModelCurrentTime != null) {
                        // read viewModel.currentTime.getValue()
                        viewModelCurrentTimeGetValue = viewModelCurrentTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.controlVisibility
                        viewModelControlVisibility = viewModel.controlVisibility;
                    }
                    updateLiveDataRegistration(2, viewModelControlVisibility);

                    // a missing value counts as hidden
                    boolean controlVisible = ViewDataBinding.safeUnbox(viewModelControlVisibility != null ? viewModelControlVisibility.getValue() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= controlVisible ? 0x80L : 0x40L;
                }
                    // true gives VISIBLE, and false or a missing value gives GONE, so hidden
                    // controls take no layout space.
                    viewModelControlVisibilityViewVISIBLEViewGONE = controlVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTotalTime, viewModelTotalTimeGetValue);
        }
        // 0x28 is bits 3 and 5, so the listeners are set on the first pass and after each
        // setClickHandler call. A null handler is passed on to ViewClickBinder as is.
        if ((dirtyFlags & 0x28L) != 0) {
            ViewClickBinder.setOnClick(this.ivBack, clickHandler);
            ViewClickBinder.setOnClick(this.ivControl, clickHandler);
            ViewClickBinder.setOnClick(this.ivFull, clickHandler);
            ViewClickBinder.setOnClick(this.ivPlay, clickHandler);
            ViewClickBinder.setOnClick(this.tvNext, clickHandler);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTime, viewModelCurrentTimeGetValue);
        }
        // The progress row and the back button follow the same boolean, so they show and hide
        // together.
        if ((dirtyFlags & 0x34L) != 0) {
            this.llControllerProgress.setVisibility(viewModelControlVisibilityViewVISIBLEViewGONE);
            this.ivBack.setVisibility(viewModelControlVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalTime
        flag 1 (0x2L): viewModel.currentTime
        flag 2 (0x4L): viewModel.controlVisibility
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): controlVisibility false
        flag 7 (0x80L): controlVisibility true
    flag mapping end*/
}
