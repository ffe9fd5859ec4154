/*
 * Binds the maintenance-guide layout to a MaintenanceGuideViewModel and a click handler. The view
 * model's elapsedText, remainingText and guideVisible LiveData are observed in slots 0, 1 and 2. A
 * LiveData change, a setter call or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flags and reads only the sources whose bits are
 * set. It writes two time labels, the visibility of the progress row and the back button, and one
 * click handler on five views.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;


import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;

public class MaintenanceGuideBinding2 extends ActivityMaintenanceGuideBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These ids belong to views with no expressions. Slots 1 to 8 hold the views that carry bound
   * expressions, which mapBindings finds by their layout tags rather than by id.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(R.id.surface_container, 10);
    sViewsWithIds.put(R.id.view_area, 11);
    sViewsWithIds.put(R.id.progress_bar, 12);
    sViewsWithIds.put(R.id.group_video, 13);
    sViewsWithIds.put(R.id.sv_pic, 14);
    sViewsWithIds.put(R.id.iv_long_pic, 15);
    sViewsWithIds.put(R.id.view_shadow, 16);
  }
  // views
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  public MaintenanceGuideBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 17 slots: the root in slot 0, eight tagged views in slots 1 to 8, and eight id-mapped views
    // in slots 9 to 16.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private MaintenanceGuideBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (Group) bindings[13]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[8]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[15]
        , (ImageView) bindings[1]
        , (SeekBar) bindings[12]
        , (SurfaceView) bindings[10]
        , (NestedScrollView) bindings[14]
        , (TitleView) bindings[9]
        , (TextView) bindings[7]
        , (View) bindings[11]
        , (View) bindings[16]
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
    // The all-ones initial flags are replaced here by 0x20, so the first pass refreshes
    // everything.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit. Every mask in executeBindings (0x31, 0x32, 0x34, 0x28)
        // contains it, so all views are rewritten on the next pass.
        mDirtyFlags = 32;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for elapsedText, 1 for
    // remainingText, 2 for guideVisible. Returning true tells the base class that a rebind is
    // needed.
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
    // fieldId 0 is the whole-value change that a LiveData observer reports. Any other id is
    // ignored and returns false.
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
      // Ids 2 and 16 match the notifyPropertyChanged calls in the two setters below. Any other id
      // returns false to show it was not accepted.
      if (2 == variableId) {
          setClickHandler((View.OnClickListener) variable);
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
  public void setClickHandler(@androidx.annotation.Nullable View.OnClickListener Click) {
    this.mClickHandler = Click;
    // Bit 0x8 appears only in the click-listener mask 0x28, so changing the handler leaves text
    // and visibility untouched.
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable com.telvaro.paobu.mvvm.viewmodel.MaintenanceGuideViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Bit 0x10 is in masks 0x31, 0x32 and 0x34. A new view model therefore re-reads all three
    // LiveData and re-registers their observers, but the click listeners are not reapplied.
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that lands during this pass
    // sets fresh bits and triggers another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTotalTimeGetValue = null;
    java.lang.String viewModelCurrentTimeGetValue = null;
    boolean viewModelControlVisibilityGetValue = false;
    android.view.View.OnClickListener clickHandler = this.mClickHandler;
    com.telvaro.paobu.mvvm.viewmodel.MaintenanceGuideViewModel viewModel = this.mViewModel;
    int viewModelControlVisibilityViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTotalTime = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentTime = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelControlVisibility = null;

    // 0x37 is the union of the three source masks. With only 0x8 set (the click handler changed),
    // the view model is not read at all.
    if ((dirtyFlags & 0x37L) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.elapsedText
                    viewModelTotalTime = viewModel.elapsedText;
                }
            // Moves the slot-0 observer to the current LiveData. When viewModel is null this
            // passes null, which drops the old observer, and the label then receives null text.
            updateLiveDataRegistration(0, viewModelTotalTime);


            if (viewModelTotalTime != null) {
                // read viewModel.elapsedText.getValue()
                viewModelTotalTimeGetValue = viewModelTotalTime.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remainingText
                    viewModelCurrentTime = viewModel.remainingText;
                }
            // Slot 1 follows remainingText, whose value is written to videoTime below.
            updateLiveDataRegistration(1, viewModelCurrentTime);


            if (viewModelCurrentTime != null) {
                // read viewModel.remainingText.getValue()
                viewModelCurrentTimeGetValue = viewModelCurrentTime.getValue();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.guideVisible
                    viewModelControlVisibility = viewModel.guideVisible;
                }
            updateLiveDataRegistration(2, viewModelControlVisibility);


            // A null LiveData or a null value leaves the flag false, so the result is GONE.
            // Example: a value of true yields VISIBLE for both llControllerProgress and ivBack.
            if (viewModelControlVisibility != null) {
                // read viewModel.guideVisible.getValue()
                viewModelControlVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelControlVisibility.getValue());
            }
            // Records in the local copy of the flags which branch the visibility took: 0x80 for
            // true, 0x40 for false.
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelControlVisibilityGetValue) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.guideVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelControlVisibilityViewVISIBLEViewGONE = ((viewModelControlVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    if ((dirtyFlags & 0x34L) != 0) {

        this.llControllerProgress.setVisibility(viewModelControlVisibilityViewVISIBLEViewGONE);
        this.ivBack.setVisibility(viewModelControlVisibilityViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // videoTime shows remainingText, and videoTotalTime below shows elapsedText, as read
        // above.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTime, viewModelCurrentTimeGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTotalTime, viewModelTotalTimeGetValue);
    }
    if ((dirtyFlags & 0x28L) != 0) {

        // All five views receive the same handler instance, so telling them apart is left to the
        // handler.
        ViewClickBinder.setOnClick(this.ivBack, clickHandler);
        ViewClickBinder.setOnClick(this.ivControl, clickHandler);
        ViewClickBinder.setOnClick(this.ivFull, clickHandler);
        ViewClickBinder.setOnClick(this.ivPlay, clickHandler);
        ViewClickBinder.setOnClick(this.tvNext, clickHandler);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
    }
