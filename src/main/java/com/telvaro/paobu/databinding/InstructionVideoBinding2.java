/*
 * Connects the instruction video layout to an InstructionViewModel and a click listener through a
 * bit mask of pending changes. Setters and LiveData change callbacks each set their own bit and
 * ask for a rebind. executeBindings later takes and clears the mask under the object's lock, reads
 * only the LiveData values whose bits are set, and pushes them into the time texts, the controller
 * views' visibility and the click handlers. The view references live in the superclass; this class
 * fills them from the array that mapBindings builds and keeps the root ConstraintLayout itself.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;


import com.telvaro.paobu.BR;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.InstructionViewModel;

public class InstructionVideoBinding2 extends InstructionActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps the ids of views found by id to fixed slots 10 through 23 of the bindings array; the
     * constructor also reads slots 0 to 9, with slot 0 being the root ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Bit meanings: 0x1 totalTime, 0x2 currentTime, 0x4 controlVisibility, 0x8 click listener,
     * 0x10 view model, 0x20 full invalidation. The field starts at all ones and is set to 0x20
     * when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 10);
        viewsWithIds.put(R.id.tv_time, 11);
        viewsWithIds.put(R.id.tv_view_count, 12);
        viewsWithIds.put(R.id.surface_container, 13);
        viewsWithIds.put(R.id.view_area, 14);
        viewsWithIds.put(R.id.iv_cover, 15);
        viewsWithIds.put(R.id.tv_minute, 16);
        viewsWithIds.put(R.id.progress_bar, 17);
        viewsWithIds.put(R.id.sv_pic, 18);
        viewsWithIds.put(R.id.iv_long_pic, 19);
        viewsWithIds.put(R.id.view_shadow, 20);
        viewsWithIds.put(R.id.tv_notice, 21);
        viewsWithIds.put(R.id.tv_tips, 22);
        viewsWithIds.put(R.id.tv_phone, 23);
    }

    public InstructionVideoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, one more than the highest slot used, 23; includes
        // is null, so no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }

    private InstructionVideoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching localFieldId 0 to 2 in onFieldChange and
        // the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , null
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[15]
            , (ImageView) bindings[6]
            , (ImageView) bindings[19]
            , (ImageView) bindings[1]
            , (SeekBar) bindings[17]
            , (SurfaceView) bindings[13]
            , (NestedScrollView) bindings[18]
            , (TitleView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , null
            , (TextView) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (View) bindings[14]
            , (View) bindings[20]
            );
        // Tags are cleared on the captured views once their references are held; setRootTag then
        // associates the root with this binding.
        this.controllerProgressLayout.setTag(null);
        this.videoCurrentTimeText.setTag(null);
        this.videoTotalTimeText.setTag(null);
        this.backIcon.setTag(null);
        this.controlIcon.setTag(null);
        this.fullScreenIcon.setTag(null);
        this.playIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask executeBindings tests (0x37, 0x31, 0x32, 0x34,
                // 0x28), so the next pass rewrites every bound view.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including a bit that only a setter raised.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 and 16 are the only variable ids accepted, the same ids the two setters pass to
        // notifyPropertyChanged. Any other id returns false, so the caller knows it was not
        // applied.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((InstructionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under in executeBindings: 0 is
        // totalTime, 1 is currentTime and 2 is controlVisibility. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalTime((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentTime((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelControlVisibility((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalTime(MutableLiveData<String> ViewModelTotalTime, int fieldId) {
        // Only a whole-value change, fieldId BR._all, sets the bit; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTime(MutableLiveData<String> ViewModelCurrentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlVisibility(MutableLiveData<Boolean> ViewModelControlVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means changes arriving during binding set
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are read once into locals, so the pass works from one set of values even if a
        // setter runs meanwhile.
        View.OnClickListener clickListener = this.clickListener;
        String viewModelCurrentTimeGetValue = null;
        Boolean viewModelControlVisibilityGetValue = null;
        int controllerProgressLayoutAndroidViewVisibleViewGONE = 0;
        boolean androidViewVisibleViewVISIBLEViewModelControlVisibilityGetValue = false;
        InstructionViewModel viewModel = this.viewModel;
        String viewModelTotalTimeGetValue = null;
        LiveData<String> viewModelTotalTime = null;
        LiveData<String> viewModelCurrentTime = null;
        LiveData<Boolean> viewModelControlVisibility = null;

        // 0x37 joins the three LiveData bits, the view model bit and the invalidate bit, so values
        // are read only when one of these is set. Example: a currentTime change alone gives 0x2,
        // which passes 0x37 and 0x32 but not 0x31 or 0x34, so only the current time text is
        // updated.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalTime
                    viewModelTotalTime = viewModel.totalTime;
                }
                // Registration runs even when the view model is null, so slot 0 follows whichever
                // LiveData the current view model holds, or none.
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

                if (viewModelControlVisibility != null) {
                    // read viewModel.controlVisibility.getValue()
                    viewModelControlVisibilityGetValue = viewModelControlVisibility.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value hides the controller views.
                androidViewVisibleViewVISIBLEViewModelControlVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelControlVisibilityGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidViewVisibleViewVISIBLEViewModelControlVisibilityGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.controlVisibility.getValue() ? View.VISIBLE : View.GONE
                controllerProgressLayoutAndroidViewVisibleViewGONE = androidViewVisibleViewVISIBLEViewModelControlVisibilityGetValue ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The same VISIBLE or GONE value goes to the progress layout, the back icon and the
            // title.
            this.controllerProgressLayout.setVisibility(controllerProgressLayoutAndroidViewVisibleViewGONE);
            this.backIcon.setVisibility(controllerProgressLayoutAndroidViewVisibleViewGONE);
            this.titleText.setVisibility(controllerProgressLayoutAndroidViewVisibleViewGONE);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // Each time text is rewritten only when its own LiveData bit, the view model bit or
            // the invalidate bit is set.
            TextViewBindingAdapter.setText(this.videoCurrentTimeText, viewModelCurrentTimeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.videoTotalTimeText, viewModelTotalTimeGetValue);
        }
        // 0x28 is the listener bit plus the invalidate bit, so a view model change alone leaves
        // the five click handlers untouched.
        if ((dirtyFlags & 0x28L) != 0) {
            ViewClickBinder.setOnClick(this.backIcon, clickListener);
            ViewClickBinder.setOnClick(this.controlIcon, clickListener);
            ViewClickBinder.setOnClick(this.fullScreenIcon, clickListener);
            ViewClickBinder.setOnClick(this.playIcon, clickListener);
            ViewClickBinder.setOnClick(this.nextText, clickListener);
        }
    }
    /**
     * Stores the listener, sets bit 0x8, notifies observers of variable 2 and schedules a rebind;
     * the views receive the listener only when executeBindings runs.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x10 and variable 16. Because 0x10 is in the 0x31, 0x32 and 0x34
     * masks, a new view model rereads and re-registers all three LiveData values.
     */
    @Override
    public void setViewModel(@Nullable InstructionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
