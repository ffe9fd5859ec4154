/*
 * Data binding for the video instruction screen that pushes text, visibility and click listeners
 * from an InstructionViewModel and an OnClickListener into views held by the base class. Setters
 * and LiveData callbacks only OR bits into mDirtyFlags under the lock and request a rebind.
 * executeBindings later snapshots and clears those bits, re-registers the four LiveData fields in
 * slots 0 to 3, and updates only the views whose mask bits are set. Bit 16 tracks the click
 * listener, bit 32 the view model and bit 64 a full invalidation, while bits 1, 2, 4 and 8 track
 * the LiveData slots.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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
import com.telvaro.paobu.mvvm.viewmodel.InstructionViewModel;

public class VideoPlayBinding extends InstructionActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Pending dirty bits; setters and change callbacks update it inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public VideoPlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 sizes the bindings array that the private constructor unpacks into view references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelControlVisibility(LiveData<Boolean> ViewModelControlVisibility, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and schedules nothing, while
        // true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelCurrentTime(LiveData<String> ViewModelCurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelShowCover(LiveData<Boolean> ViewModelShowCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelTotalTime(LiveData<String> ViewModelTotalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 64 is a bit no setter or observer sets, and every mask tested in executeBindings
            // includes it, so one pass after this refreshes every bound view.
            this.mDirtyFlags = 64L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. So slot 0
        // (currentTimeText) marks bit 1, slot 1 (isMuted) bit 2, slot 2 (totalTimeText) bit 4 and
        // slot 3 (isVisible) bit 8. The handler names do not match the values they watch, but
        // executeBindings tests these same bits, so each change refreshes the view fed by that
        // slot.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelTotalTime((LiveData)object, fieldId);
            case 1:
                return this.onChangeViewModelShowCover((LiveData)object, fieldId);
            case 2:
                return this.onChangeViewModelCurrentTime((LiveData)object, fieldId);
            case 3:
                return this.onChangeViewModelControlVisibility((LiveData)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets bits set during this pass survive for
        // the next one.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListener clickListener = this.clickListener;
        InstructionViewModel viewModel = this.viewModel;

        String viewModelCurrentTimeValue = null;
        int controlViewModelControlVisibilityViewGONEViewVISIBLE = 0;
        String viewModelTotalTimeValue = null;
        LiveData<Boolean> viewModelControlVisibility = null;
        LiveData<String> viewModelCurrentTime = null;
        Boolean viewModelShowCover = null;
        LiveData<Boolean> viewModelShowCover1 = null;
        boolean viewModelShowCover3 = false;
        int viewModelShowCoverControlVideoPlayCoverImageImageAddImageContetViewVISIBLEViewINVISIBLE =
                0;
        LiveData<String> viewModelTotalTime = null;
        int viewModelShowCoverControl2 = 0;
        // 111 is every tracked bit except 16: a new click listener alone needs no view model
        // reads.
        if ((111L & dirtyFlags) != 0L) {
            // 97 is 64|32|1: a full invalidation, a new view model or a change in slot 0.
            if ((97L & dirtyFlags) != 0L) {
                viewModelCurrentTime = viewModel != null ? viewModel.currentTimeText : null;
                // A null view model passes null here, which drops the slot's registration.
                this.updateLiveDataRegistration(0, viewModelCurrentTime);
                if (viewModelCurrentTime != null) {
                    viewModelCurrentTimeValue = viewModelCurrentTime.getValue();
                }
            }

            // 98 is 64|32|2: a full invalidation, a new view model or a change in slot 1, which
            // observes isMuted.
            if ((98L & dirtyFlags) != 0L) {
                viewModelShowCover1 = viewModel != null ? viewModel.isMuted : null;
                this.updateLiveDataRegistration(1, viewModelShowCover1);
                viewModelShowCover = viewModelShowCover1 != null ? viewModelShowCover1.getValue() : null;
                // safeUnbox maps a null value, or a missing LiveData, to false.
                viewModelShowCover3 = safeUnbox(viewModelShowCover);
                if ((98L & dirtyFlags) != 0L) {
                    if (viewModelShowCover3) {
                        dirtyFlags |= 256L;
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 128L;
                        dirtyFlags |= 2048L;
                    }
                }

                // isMuted true shows coverImage and minuteText; false uses GONE for the cover but
                // INVISIBLE for minuteText, so minuteText keeps its layout space.
                if (viewModelShowCover3) {
                    viewModelShowCoverControl2 = View.VISIBLE;
                } else {
                    viewModelShowCoverControl2 = View.GONE;
                }

                if (viewModelShowCover3) {
                    viewModelShowCoverControlVideoPlayCoverImageImageAddImageContetViewVISIBLEViewINVISIBLE = View.VISIBLE;
                } else {
                    viewModelShowCoverControlVideoPlayCoverImageImageAddImageContetViewVISIBLEViewINVISIBLE = View.INVISIBLE;
                }
            }

            // 100 is 64|32|4: a full invalidation, a new view model or a change in slot 2.
            if ((100L & dirtyFlags) != 0L) {
                viewModelTotalTime = viewModel != null ? viewModel.totalTimeText : null;
                this.updateLiveDataRegistration(2, viewModelTotalTime);
                viewModelTotalTimeValue = viewModelTotalTime != null ? viewModelTotalTime.getValue() : null;
            }

            // 104 is 64|32|8. True shows the controls; false or null hides them (GONE).
            if ((104L & dirtyFlags) != 0L) {
                viewModelControlVisibility = viewModel != null ? viewModel.isVisible : null;
                this.updateLiveDataRegistration(3, viewModelControlVisibility);
                Boolean viewModelControl = null;
                viewModelControl = viewModelControlVisibility != null ? viewModelControlVisibility.getValue() : null;
                boolean viewModelControlViewModelControlVisibilityViewGONEViewVISIBLE = safeUnbox(viewModelControl);
                if ((104L & dirtyFlags) != 0L) {
                    if (viewModelControlViewModelControlVisibilityViewGONEViewVISIBLE) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                if (viewModelControlViewModelControlVisibilityViewGONEViewVISIBLE) {
                    controlViewModelControlVisibilityViewGONEViewVISIBLE = View.VISIBLE;
                } else {
                    controlViewModelControlVisibilityViewGONEViewVISIBLE = View.GONE;
                }
            }
        }

        // Each group of views is touched only when its mask bit is set, so a change in one
        // LiveData leaves the other views alone.
        if ((dirtyFlags & 104L) != 0) {
            this.controllerProgressLayout.setVisibility(controlViewModelControlVisibilityViewGONEViewVISIBLE);
            this.backIcon.setVisibility(controlViewModelControlVisibilityViewGONEViewVISIBLE);
        }

        if ((dirtyFlags & 100L) != 0) {
            TextViewBindingAdapter.setText(this.videoTotalTimeText, viewModelTotalTimeValue);
        }

        if ((97L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.videoCurrentTimeText, viewModelCurrentTimeValue);
        }

        // 80 is 64|16, so listeners are reattached on a full invalidation or a new click listener
        // but not when only the view model changes; a null listener is passed on as is.
        if ((80L & dirtyFlags) != 0) {
            ViewClickBinder.setOnClick(this.backIcon, clickListener);
            ViewClickBinder.setOnClick(this.controlIcon, clickListener);
            ViewClickBinder.setOnClick(this.coverImage, clickListener);
            ViewClickBinder.setOnClick(this.fullScreenIcon, clickListener);
            ViewClickBinder.setOnClick(this.playIcon, clickListener);
        }

        if ((dirtyFlags & 98L) != 0) {
            this.coverImage.setVisibility(viewModelShowCoverControl2);
            this.minuteText.setVisibility(viewModelShowCoverControlVideoPlayCoverImageImageAddImageContetViewVISIBLEViewINVISIBLE);
        }

    }

    @Override
    public void setClickListener(@Nullable OnClickListener clickListener) {
        // The field is written before the lock and bit 16 inside it; notifyPropertyChanged(2) uses
        // the same id that setVariable routes to this setter.
        this.clickListener = clickListener;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable InstructionViewModel viewModel) {
        // Bit 32 makes the next pass re-read and re-register all four LiveData fields from the new
        // model; id 16 matches the one setVariable routes here.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 2 and 16 are the only ones accepted; any other returns false without
        // changing state.
        if (2 == variableId) {
            this.setClickListener((OnClickListener)variable);
        } else {
            if (16 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setViewModel((InstructionViewModel)variable);
        }

        return variableSet;
    }

    private VideoPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal indices tie each bindings slot to a parameter of the base constructor, and 4
        // is the number of LiveData slots onFieldChange handles; null fills base parameters that
        // receive no view here.
        super(bindingComponent, root, 4, (ConstraintLayout)bindings[14], (LinearLayout)bindings[5], (TextView)bindings[7], (TextView)bindings[8], (ImageView)bindings[1], (ImageView)bindings[6], (ImageView)bindings[2], (ImageView)bindings[9], null, (ImageView)bindings[3], (SeekBar)bindings[17], (SurfaceView)bindings[15], null, (TitleView)bindings[10], (TextView)bindings[4], null, (TextView)bindings[18], (TextView)bindings[21], (TextView)bindings[20], (TextView)bindings[12], (TextView)bindings[19], (TextView)bindings[11], (TextView)bindings[13], (View)bindings[16], null);
        // Setting every bit here is superseded by invalidateAll at the end, which sets exactly 64.
        this.mDirtyFlags = -1L;
        // mapBindings has already read these tags to fill the array, so they are reset to null.
        this.controllerProgressLayout.setTag(null);
        this.videoCurrentTimeText.setTag(null);
        this.videoTotalTimeText.setTag(null);
        this.backIcon.setTag(null);
        this.controlIcon.setTag(null);
        this.coverImage.setTag(null);
        this.fullScreenIcon.setTag(null);
        this.playIcon.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.minuteText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        // The table covers slots 10 to 21 of the 22; slots 0 to 9 hold the root and the nine other
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();

        // Views without binding expressions, mapped to their index in the bindings array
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
}
