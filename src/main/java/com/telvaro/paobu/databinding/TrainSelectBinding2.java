/*
 * Concrete ActivityTrainSelectClassLevelBinding that maps ten views from the layout, holds a click
 * listener and a TrainSelectViewModel, and watches the view model's three LiveData<Boolean> level
 * flags. Setters and LiveData changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and refreshes just the views they cover. For
 * each level, true makes its image view visible and gives its level view the gradient background,
 * while false, a null value or no view model hides the image and uses the white background. One
 * listener serves the next button and all three level views.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class TrainSelectBinding2 extends ActivityTrainSelectClassLevelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding tag: title goes to bindings[8] and view_bg to
   * bindings[9], while slots 0 to 7 come from the layout's binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.view_bg, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.ImageView ivFirst;
  @NonNull
  private final android.widget.ImageView ivSecond;
  @NonNull
  private final android.widget.ImageView ivThird;

  public TrainSelectBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's hierarchy into a 10-slot array, one entry per tagged or
    // id-listed view, before the private constructor reads the slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private TrainSelectBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed local fields, one per level LiveData; the ids 0, 1 and 2 are
    // those used by updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (com.telvaro.paobu.defineView.TitleView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[1]
        );
    // Each mapped view's binding tag is cleared; only the root keeps a tag, set by setRootTag, so
    // the binding can be found again from the root view.
    this.nextButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivFirst = (android.widget.ImageView) bindings[2];
    this.ivFirst.setTag(null);
    this.ivSecond = (android.widget.ImageView) bindings[4];
    this.ivSecond.setTag(null);
    this.ivThird = (android.widget.ImageView) bindings[6];
    this.ivThird.setTag(null);
    this.viewHighLevel.setTag(null);
    this.viewMediumLevel.setTag(null);
    this.viewNormalLevel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces mDirtyFlags, which starts as all ones, with flag 5 alone; every mask tested in
      // executeBindings (0x37, 0x31, 0x32, 0x34 and 0x28) includes 0x20, so all blocks run on the
      // next pass.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, read under the same lock the setters use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Maps a numeric variable id to the typed setter: 2 goes to setClickListener and 16 to
   * setViewModel, the same ids they pass to notifyPropertyChanged. Any other id returns false, and
   * a value of the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (16 == variableId) {
      setViewModel((com.telvaro.paobu.mvvm.viewmodel.TrainSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      // Flag 0x8 matches only the 0x28 mask, so a new listener is reattached to the four views
      // while level images and backgrounds stay as they were.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.telvaro.paobu.mvvm.viewmodel.TrainSelectViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Flag 0x10 lies in all three level masks, so a new view model makes every level re-read its
      // LiveData and move its observer; a null view model turns all three levels false.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is levelHigh, 1 levelLow, 2
    // levelMedium. Returning true makes the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLevelHigh((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelLevelLow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelLevelMedium((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLevelHigh(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLevelHigh, int fieldId) {
    // fieldId 0 means the LiveData value itself changed; flag 0x1 then matches 0x37 and 0x31 but
    // neither 0x32 nor 0x34, so only ivThird and viewHighLevel are refreshed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLevelLow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLevelLow, int fieldId) {
    // Same rule for levelLow with flag 0x2, which refreshes only ivFirst and viewNormalLevel.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLevelMedium(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLevelMedium, int fieldId) {
    // Same rule for levelMedium with flag 0x4, which refreshes only ivSecond and viewMediumLevel.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a change that arrives while views are
    // updated sets new bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    com.telvaro.paobu.mvvm.viewmodel.TrainSelectViewModel viewModel = this.viewModel;
    int viewModelLevelMediumViewVISIBLEViewGONE = 0;
    android.graphics.drawable.Drawable viewModelLevelMediumBackground = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLevelHigh = null;
    boolean viewModelLevelHighGet = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLevelLow = null;
    android.graphics.drawable.Drawable viewModelLevelLowBackground = null;
    boolean viewModelLevelLowGet = false;
    int viewModelLevelLowViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLevelMedium = null;
    boolean viewModelLevelMediumGet = false;
    android.graphics.drawable.Drawable viewModelLevelHighBackground = null;
    int viewModelLevelHighViewVISIBLEViewGONE = 0;

    // 0x37 covers flags 0, 1, 2, 4 and 5, the only ones that change level values; a listener-only
    // change (0x8) skips to the listener block.
    if ((dirtyFlags & 0x37L) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {

          // read viewModel.levelHigh
        viewModelLevelHigh = null;
        if (viewModel != null) {
          // read viewModel.levelHigh
          viewModelLevelHigh = viewModel.levelHigh;
        }
        // Moves observer slot 0 to the current levelHigh and drops any earlier one; with no view
        // model the slot is cleared and nothing is watched.
        updateLiveDataRegistration(0, viewModelLevelHigh);


        // safeUnbox turns a null value into false, so a LiveData that has no value yet acts like
        // an unselected level.
        if (viewModelLevelHigh != null) {
          // read viewModel.levelHigh.get()
          viewModelLevelHighGet = safeUnbox(viewModelLevelHigh.getValue());
        }
        if((dirtyFlags & 0x31L) != 0) {
          if(viewModelLevelHighGet) {
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x20000L;
          }
          else {
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x10000L;
          }
        }
        // read viewModel.levelHigh.get() ? gradient background : white background
        viewModelLevelHighBackground = ((viewModelLevelHighGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(viewHighLevel.getContext(), R.drawable.shape_gradient_1stroke_51e8cd_12cornor)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(viewHighLevel.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor)));

        // read viewModel.levelHigh.get() ? View.VISIBLE : View.GONE
        viewModelLevelHighViewVISIBLEViewGONE = ((viewModelLevelHighGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }

      // The low level repeats these steps with mask 0x32 and observer slot 1.
      if ((dirtyFlags & 0x32L) != 0) {

          // read viewModel.levelLow
        viewModelLevelLow = null;
        if (viewModel != null) {
          // read viewModel.levelLow
          viewModelLevelLow = viewModel.levelLow;
        }
        updateLiveDataRegistration(1, viewModelLevelLow);


        if (viewModelLevelLow != null) {
          // read viewModel.levelLow.get()
          viewModelLevelLowGet = safeUnbox(viewModelLevelLow.getValue());
        }
        if((dirtyFlags & 0x32L) != 0) {
          if(viewModelLevelLowGet) {
            dirtyFlags |= 0x2000L;
            dirtyFlags |= 0x8000L;
          }
          else {
            dirtyFlags |= 0x1000L;
            dirtyFlags |= 0x4000L;
          }
        }
        // read viewModel.levelLow.get() ? gradient background : white background
        viewModelLevelLowBackground = ((viewModelLevelLowGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(viewNormalLevel.getContext(), R.drawable.shape_gradient_1stroke_51e8cd_12cornor)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(viewNormalLevel.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor)));

        // read viewModel.levelLow.get() ? View.VISIBLE : View.GONE
        viewModelLevelLowViewVISIBLEViewGONE = ((viewModelLevelLowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }

      // The medium level uses mask 0x34 and observer slot 2.
      if ((dirtyFlags & 0x34L) != 0) {

          // read viewModel.levelMedium
        viewModelLevelMedium = null;
        if (viewModel != null) {
          // read viewModel.levelMedium
          viewModelLevelMedium = viewModel.levelMedium;
        }
        updateLiveDataRegistration(2, viewModelLevelMedium);


        if (viewModelLevelMedium != null) {
          // read viewModel.levelMedium.get()
          viewModelLevelMediumGet = safeUnbox(viewModelLevelMedium.getValue());
        }
        if((dirtyFlags & 0x34L) != 0) {
          if(viewModelLevelMediumGet) {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
          }
          else {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
          }
        }
        // read viewModel.levelMedium.get() ? gradient background : white background
        viewModelLevelMediumBackground = ((viewModelLevelMediumGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(viewMediumLevel.getContext(), R.drawable.shape_gradient_1stroke_51e8cd_12cornor)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(viewMediumLevel.getContext(), R.drawable.shape_white_1stroke_f6f6f6_12cornor)));

        // read viewModel.levelMedium.get() ? View.VISIBLE : View.GONE
        viewModelLevelMediumViewVISIBLEViewGONE = ((viewModelLevelMediumGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // Views are written only after every value is computed. Example: with levelLow true and the
    // other levels false, setting the view model (0x10) runs all three blocks; ivFirst becomes
    // VISIBLE over a gradient viewNormalLevel, and ivSecond and ivThird are GONE over white
    // backgrounds.
    if ((dirtyFlags & 0x31L) != 0) {

      this.ivThird.setVisibility(viewModelLevelHighViewVISIBLEViewGONE);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewHighLevel, viewModelLevelHighBackground);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      this.ivFirst.setVisibility(viewModelLevelLowViewVISIBLEViewGONE);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewNormalLevel, viewModelLevelLowBackground);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      this.ivSecond.setVisibility(viewModelLevelMediumViewVISIBLEViewGONE);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewMediumLevel, viewModelLevelMediumBackground);
    }
    // 0x28 covers flag 3 (listener) and flag 5 (invalidateAll), so a view model change alone never
    // reattaches the listener; because all four views share it, any per-view behaviour has to come
    // from the View passed to onClick.
    if ((dirtyFlags & 0x28L) != 0) {

      this.nextButton.setOnClickListener(clickListener);
      this.viewHighLevel.setOnClickListener(clickListener);
      this.viewMediumLevel.setOnClickListener(clickListener);
      this.viewNormalLevel.setOnClickListener(clickListener);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.levelHigh
      flag 1 (0x2L): viewModel.levelLow
      flag 2 (0x4L): viewModel.levelMedium
      flag 3 (0x8L): clickListener
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): invalidateAll
      flag 6 (0x40L): viewModel.levelMedium.get() is false
      flag 7 (0x80L): viewModel.levelMedium.get() is true
      flag 8 (0x100L): viewModel.levelMedium.get() is false
      flag 9 (0x200L): viewModel.levelMedium.get() is true
      flag 10 (0x400L): viewModel.levelHigh.get() is false
      flag 11 (0x800L): viewModel.levelHigh.get() is true
      flag 12 (0x1000L): viewModel.levelLow.get() is false
      flag 13 (0x2000L): viewModel.levelLow.get() is true
      flag 14 (0x4000L): viewModel.levelLow.get() is false
      flag 15 (0x8000L): viewModel.levelLow.get() is true
      flag 16 (0x10000L): viewModel.levelHigh.get() is false
      flag 17 (0x20000L): viewModel.levelHigh.get() is true
    flag mapping end*/
}
