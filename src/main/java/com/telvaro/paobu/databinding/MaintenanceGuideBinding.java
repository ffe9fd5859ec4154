/*
 * Drives a video guide screen: shows the current and total play time and toggles the playback
 * controls from three LiveData values on a MaintenanceGuideViewModel, and hands one click handler
 * to five controls. Setting a variable or a LiveData change ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the flags under the lock, re-reads and
 * re-registers only the LiveData whose own bit or a covering bit is set, and writes to the
 * matching views. Local field ids 0, 1 and 2 tie each LiveData to both its
 * updateLiveDataRegistration slot and its onFieldChange case, so these must stay in step.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.MaintenanceGuideViewModel;


public class MaintenanceGuideBinding extends ActivityMaintenanceGuideBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id fill slots 9 to 15. Slots 1 to 8, with the root in slot 0, are the
        // views carrying bound expressions, found by tag, which is why those are the ones whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvaro.paobu.R.id.title, 9);
        sViewsWithIds.put(com.telvaro.paobu.R.id.surface_container, 10);
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_area, 11);
        sViewsWithIds.put(com.telvaro.paobu.R.id.progress_bar, 12);
        sViewsWithIds.put(com.telvaro.paobu.R.id.sv_pic, 13);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_long_pic, 14);
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_shadow, 15);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 total time, 0x2 current time, 0x4 control visibility, 0x8 click handler, 0x10 view
     * model, 0x20 full invalidation. Starting at -1 keeps a rebind pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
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
            // Sets only the full-invalidation bit 0x20, which every mask in executeBindings
            // includes, so one pass refreshes all views.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots given to updateLiveDataRegistration; an unknown id
        // returns false and dirties nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTotalTime((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentTime((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelControlVisibility((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalTime(androidx.lifecycle.LiveData<String> ViewModelTotalTime, int fieldId) {
        // Only field id 0 dirties the binding; any other id leaves the flags as they were and
        // reports no change.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 16 are the same ones the two setters below pass to notifyPropertyChanged; any
        // other id is refused with false.
        if (2 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((MaintenanceGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@androidx.annotation.Nullable View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Dirtying only 0x8 means the next pass reattaches click handling without re-reading
            // the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable MaintenanceGuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 sits in every view-model mask, so swapping the model re-reads all three
            // LiveData values and replaces the registrations held for the old model's values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public MaintenanceGuideBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MaintenanceGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 covers the three LiveData slots. Arguments follow the parent
        // constructor's parameter order, so the slot numbers jump around.
        super(bindingComponent, root, 3
            , null
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[14]
            , (ImageView) bindings[1]
            , (SeekBar) bindings[12]
            , (SurfaceView) bindings[10]
            , (NestedScrollView) bindings[13]
            , (TitleView) bindings[9]
            , (TextView) bindings[7]
            , (View) bindings[11]
            , (View) bindings[15]
            );
        this.llControllerProgress.setTag(null);
        this.videoTime.setTag(null);
        this.videoTotalTime.setTag(null);
        this.ivBack.setTag(null);
        this.ivControl.setTag(null);
        this.ivFull.setTag(null);
        this.ivPlay.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock so a change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int controlVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTotalTimeGetValue = null;
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.String viewModelCurrentTimeGetValue = null;
        MaintenanceGuideViewModel viewModel = mViewModel;

        // 0x37 is the union of the three LiveData masks, so a pass triggered only by the click
        // handler (0x8) skips every view-model read.
        if ((dirtyFlags & 0x37L) != 0) {
            // 0x31 means total time, view model or full invalidation. Example: a total-time update
            // sets 0x1; 0x1 & 0x31 is nonzero while 0x1 & 0x32 and 0x1 & 0x34 are zero, so only
            // this block runs and only videoTotalTime is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<java.lang.String> viewModelTotalTime = null;
                if (viewModel != null) {
                    // read viewModel.totalTime
                    viewModelTotalTime = viewModel.totalTime;
                }
                // Registering even a null LiveData matters, so that a missing view model releases
                // the observer held for an earlier one.
                updateLiveDataRegistration(0, viewModelTotalTime);
                if (viewModelTotalTime != null) {
                    // read viewModel.totalTime.getValue()
                    viewModelTotalTimeGetValue = viewModelTotalTime.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<java.lang.String> viewModelCurrentTime = null;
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
                LiveData<Boolean> viewModelControlVisibility = null;
                if (viewModel != null) {
                    // read viewModel.controlVisibility
                    viewModelControlVisibility = viewModel.controlVisibility;
                }
                updateLiveDataRegistration(2, viewModelControlVisibility);
                // safeUnbox turns a null model, null LiveData or null value into false, so the
                // controls stay hidden until the value is true.
                boolean controlVisible = ViewDataBinding.safeUnbox(
                        viewModelControlVisibility != null ? viewModelControlVisibility.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (controlVisible) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // True gives VISIBLE and false gives GONE, so hidden controls take no layout
                // space.
                controlVisibilityViewVISIBLEViewGONE = controlVisible ? View.VISIBLE : View.GONE;
            }
        }

        // The visibility is written only under the same mask it was computed under; otherwise the
        // local would still hold 0, which is VISIBLE.
        if ((dirtyFlags & 0x34L) != 0) {
            this.llControllerProgress.setVisibility(controlVisibilityViewVISIBLEViewGONE);
            this.ivBack.setVisibility(controlVisibilityViewVISIBLEViewGONE);
        }
        // The string locals stay null unless their mask matched, so each text write is gated by
        // the same mask that filled it.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTime, viewModelCurrentTimeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTotalTime, viewModelTotalTimeGetValue);
        }
        // 0x28 means click handler or full invalidation; the same handler, possibly null, goes to
        // all five controls.
        if ((dirtyFlags & 0x28L) != 0) {
            ViewClickBinder.setOnClick(this.ivBack, clickHandler);
            ViewClickBinder.setOnClick(this.ivControl, clickHandler);
            ViewClickBinder.setOnClick(this.ivFull, clickHandler);
            ViewClickBinder.setOnClick(this.ivPlay, clickHandler);
            ViewClickBinder.setOnClick(this.tvNext, clickHandler);
        }
    }
}
