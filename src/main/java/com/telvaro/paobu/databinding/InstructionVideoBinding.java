/*
 * Binds an instruction video layout to a click listener and four LiveData fields of an
 * InstructionViewModel. Each input change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads only the LiveData whose bits are set, registers observers on them,
 * and writes texts, visibilities and click listeners into the views. LiveData updates come back
 * through onFieldChange, which sets the matching bit, so the loop repeats on each change.
 * mDirtyFlags is the shared state and is only touched under synchronized(this).
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;


import com.telvaro.paobu.R;

public class InstructionVideoBinding extends InstructionActivityBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views with no binding expression to slots 10 to 21 of the bindings
        // array. These slot numbers and the casts in the private constructor must agree one for
        // one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.tv_view_count, 13);
        sViewsWithIds.put(R.id.cl_video, 14);
        sViewsWithIds.put(R.id.surface_container, 15);
        sViewsWithIds.put(R.id.view_area, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
        sViewsWithIds.put(R.id.tv_notice, 18);
        sViewsWithIds.put(R.id.tv_tips, 19);
        sViewsWithIds.put(R.id.tv_phone_tips, 20);
        sViewsWithIds.put(R.id.tv_phone, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;

    /**
     * mapBindings walks root into a 22-entry array, with the root at index 0 and each id from
     * sViewsWithIds at its mapped index.
     */
    public InstructionVideoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private InstructionVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observation slots, matching cases 0 to 3 in
        // onFieldChange. The remaining arguments hand the superclass each view by slot index, with
        // null for the view fields this layout does not supply.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , null
                , (android.widget.ImageView) bindings[3]
                , (android.widget.SeekBar) bindings[17]
                , (android.view.SurfaceView) bindings[15]
                , null
                , (com.telvaro.paobu.defineView.TitleView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , null
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[16]
                , null
        );
        // Clears the tags on the views the layout marked for binding, once each has been located.
        this.controllerProgressLayout.setTag(null);
        this.videoCurrentTimeText.setTag(null);
        this.videoTotalTimeText.setTag(null);
        this.backIcon.setTag(null);
        this.controlIcon.setTag(null);
        this.coverImage.setTag(null);
        this.fullScreenIcon.setTag(null);
        this.playIcon.setTag(null);
        this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraint.setTag(null);
        this.minuteText.setTag(null);
        // invalidateAll sets only bit 0x40, which every mask in executeBindings includes, so the
        // first pass writes every bound view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed because 0x40 alone already selects every branch,
        // so other pending bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, meaning some change has not yet been written to
        // the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2 and 16 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // stores nothing and returns false. A value of the wrong type for a known id throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.InstructionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is totalTime, 1 is
        // showCover, 2 is currentTime and 3 is controlVisibility. Unknown slots return false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalTime((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowCover((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentTime((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelControlVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalTime(androidx.lifecycle.LiveData<String> ViewModelTotalTime, int fieldId) {
        // Only fieldId 0 marks the value dirty, and the true result lets the superclass schedule a
        // rebind. The sibling methods use bits 0x2, 0x4 and 0x8 in the same slot order.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCover(androidx.lifecycle.LiveData<Boolean> ViewModelShowCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTime(androidx.lifecycle.LiveData<String> ViewModelCurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlVisibility(androidx.lifecycle.LiveData<Boolean> ViewModelControlVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener Click) {
        // The field is written before the flag, so the next executeBindings reads the new
        // listener. Bit 0x10 only meets mask 0x50, so a listener change rebinds the five click
        // targets and reads no LiveData.
        this.clickListener = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.mvvm.viewmodel.InstructionViewModel ViewModel) {
        // Bit 0x20 is in every LiveData mask (0x61, 0x62, 0x64, 0x68) but not in 0x50. Swapping
        // the view model therefore rereads and re-registers all four LiveData fields and leaves
        // the click listeners alone.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass works with one listener and one
        // view model.
        android.view.View.OnClickListener clickListener = this.clickListener;
        int viewModelShowCoverVisibleGone = 0;
        LiveData<Boolean> viewModelControlVisibility = null;
        int viewModelShowCoverVisibleInvisible = 0;
        boolean viewModelShowCoverUnboxed = false;
        com.telvaro.paobu.mvvm.viewmodel.InstructionViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelControlVisibilityGetValue = null;
        LiveData<java.lang.Boolean> viewModelShowCover = null;
        java.lang.Boolean viewModelShowCoverGetValue = null;
        boolean viewModelControlVisibilityUnboxed = false;
        int viewModelControlVisibilityVisibleGone = 0;
        LiveData<java.lang.String> viewModelTotalTime = null;
        LiveData<java.lang.String> viewModelCurrentTime = null;
        java.lang.String viewModelTotalTimeGetValue = null;
        java.lang.String viewModelCurrentTimeGetValue = null;

        // 0x6f is the union of the four LiveData masks, so all reading is skipped when only the
        // listener changed. Each sub-mask pairs one LiveData bit with 0x20 (view model) and 0x40
        // (invalidate all); for example 0x61 = 0x40 | 0x20 | 0x1.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalTime
                        viewModelTotalTime = viewModel.totalTime;
                    }
                    // Registration runs even when the view model is null. Passing null drops the
                    // observer on the previously bound totalTime, so a replaced view model stops
                    // driving these views.
                    updateLiveDataRegistration(0, viewModelTotalTime);


                    // A null view model or LiveData leaves the text null, and setText below writes
                    // that null to the view.
                    if (viewModelTotalTime != null) {
                        // read viewModel.totalTime.getValue()
                        viewModelTotalTimeGetValue = viewModelTotalTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCover
                        viewModelShowCover = viewModel.showCover;
                    }
                    updateLiveDataRegistration(1, viewModelShowCover);


                    if (viewModelShowCover != null) {
                        // read viewModel.showCover.getValue()
                        viewModelShowCoverGetValue = viewModelShowCover.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset showCover hides the
                    // cover image and the minute text.
                    viewModelShowCoverUnboxed = ViewDataBinding.safeUnbox(viewModelShowCoverGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelShowCoverUnboxed) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // When showCover is false, coverImage leaves the layout while minuteText keeps
                    // its space.
                    viewModelShowCoverVisibleGone = viewModelShowCoverUnboxed ? View.VISIBLE : View.GONE;
                    viewModelShowCoverVisibleInvisible = viewModelShowCoverUnboxed ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTime
                        viewModelCurrentTime = viewModel.currentTime;
                    }
                    // Slot 2 keeps currentTime observed. Each update sets 0x4 through
                    // onFieldChange and reruns only this branch and its setText below.
                    updateLiveDataRegistration(2, viewModelCurrentTime);


                    if (viewModelCurrentTime != null) {
                        // read viewModel.currentTime.getValue()
                        viewModelCurrentTimeGetValue = viewModelCurrentTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.controlVisibility
                        viewModelControlVisibility = viewModel.controlVisibility;
                    }
                    updateLiveDataRegistration(3, viewModelControlVisibility);


                    if (viewModelControlVisibility != null) {
                        // read viewModel.controlVisibility.getValue()
                        viewModelControlVisibilityGetValue = viewModelControlVisibility.getValue();
                    }


                    // Example: controlVisibility holding null or false gives View.GONE, which
                    // hides both controllerProgressLayout and backIcon, while true gives
                    // View.VISIBLE.
                    viewModelControlVisibilityUnboxed = ViewDataBinding.safeUnbox(viewModelControlVisibilityGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelControlVisibilityUnboxed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    viewModelControlVisibilityVisibleGone = viewModelControlVisibilityUnboxed ? View.VISIBLE : View.GONE;
            }
        }
        // View writes come after all reads. Each is guarded by the same mask used to compute its
        // value, so a view is only touched when its source may have changed.
        if ((dirtyFlags & 0x68L) != 0) {

            this.controllerProgressLayout.setVisibility(viewModelControlVisibilityVisibleGone);
            this.backIcon.setVisibility(viewModelControlVisibilityVisibleGone);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoCurrentTimeText, viewModelCurrentTimeGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTotalTimeText, viewModelTotalTimeGetValue);
        }
        // 0x50 is 0x40 | 0x10, so listeners are rebound on full invalidation or a new listener and
        // never on LiveData changes. A null listener is handed on unchanged.
        if ((dirtyFlags & 0x50L) != 0) {

            ViewClickBinder.setOnClick(this.backIcon, clickListener);
            ViewClickBinder.setOnClick(this.controlIcon, clickListener);
            ViewClickBinder.setOnClick(this.coverImage, clickListener);
            ViewClickBinder.setOnClick(this.fullScreenIcon, clickListener);
            ViewClickBinder.setOnClick(this.playIcon, clickListener);
        }
        // This must use the same 0x62 mask as the computation above. Outside it both locals keep
        // their default 0, which equals View.VISIBLE, so writing them then would show both views
        // regardless of showCover.
        if ((dirtyFlags & 0x62L) != 0) {

            this.coverImage.setVisibility(viewModelShowCoverVisibleGone);
            this.minuteText.setVisibility(viewModelShowCoverVisibleInvisible);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
