/*
 * Binds a heart-rate info layout to a MarathonRunDetailViewModel and a click listener through
 * Android data binding. The setters and the LiveData change callbacks OR bits into mDirtyFlags
 * under the object's lock, then ask for a rebind. executeBindings takes a snapshot of the flags
 * and clears them. For each LiveData field whose bit, the view-model bit or the full-rebind bit is
 * set, it re-reads and re-registers that field, then writes its value into the matching value
 * TextView. The listener is attached to five label views only when the listener bit or the
 * full-rebind bit is set.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;


import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.DotTextView;
import com.telvaro.paobu.mvvm.viewmodel.MarathonRunDetailViewModel;

/**
 * Dirty bits: 0x1 to 0x10 are the five observed LiveData fields of the view model, 0x20 is the click
 * listener, 0x40 is the view model, and 0x80 is a full rebind.
 */
public class BandConnectBinding extends HeartRateInfoBinding {
  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids that carry no binding expressions to fixed slots 11–18 of the bindings array;
   * slots 0–10 are the views that take part in binding.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_no_connect, 11);
    sViewsWithIds.put(R.id.tv_connect, 12);
    sViewsWithIds.put(R.id.group_no_connect, 13);
    sViewsWithIds.put(R.id.tv_connected, 14);
    sViewsWithIds.put(R.id.tv_band_name, 15);
    sViewsWithIds.put(R.id.dot_tv, 16);
    sViewsWithIds.put(R.id.group_connected, 17);
    sViewsWithIds.put(R.id.tv_info, 18);
  }

  public BandConnectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the size of the bindings array, covering slots 0 through 18.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private BandConnectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the local field count, matching the five LiveData slots 0–4 used by
    // updateLiveDataRegistration and onFieldChange. The casts follow the superclass parameter
    // order, not slot order, so a slot must stay paired with its parameter position.
    super(bindingComponent, root, 5
        , (ConstraintLayout) bindings[0]
        , (DotTextView) bindings[16]
        , (Group) bindings[17]
        , (Group) bindings[13]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[15]
        , (TextView) bindings[12]
        , (TextView) bindings[14]
        , (TextView) bindings[18]
        , (TextView) bindings[11]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // Clears the tags on the bound views once they have been captured in fields.
    this.layoutHeartRate.setTag(null);
    this.tvAge.setTag(null);
    this.tvAgeValue.setTag(null);
    this.tvRhr.setTag(null);
    this.tvRhrValue.setTag(null);
    this.tvTarget.setTag(null);
    this.tvTargetTxt.setTag(null);
    this.tvSportTime.setTag(null);
    this.tvTimeValue.setTag(null);
    this.tvWeight.setTag(null);
    this.tvWeightValue.setTag(null);
    setRootTag(root);
    // Marks a full rebind so the first pass sets every text and listener.
    invalidateAll();
  }
  /**
   * Starts with all bits set. After that it is only read or written inside synchronized(this).
   */
  private long mDirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 128 is 0x80, the full-rebind bit. Every mask tested in executeBindings includes 0x80, so
      // one pass refreshes all views.
      mDirtyFlags = 128;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending while any bit is set; this binding has no child bindings to check.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 2 goes to the click-listener setter and id 16 to the view-model setter; any other id
    // returns false so the caller knows it was not taken.
    boolean variableSet = true;
    if (2 == variableId) {
      setDataClickHandler((View.OnClickListener) variable);
    } else if (16 == variableId) {
      setViewModel((MarathonRunDetailViewModel) variable);
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MarathonRunDetailViewModel ViewModel) {
    // Setting 0x40 makes the next pass re-read and re-register all five LiveData fields, because
    // each of their masks includes 0x40.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setDataClickHandler(@Nullable View.OnClickListener Click) {
    // Setting 0x20 only reaches the listener block (mask 0xa0); the LiveData reads, guarded by
    // 0xdf, are skipped unless another bit is set too.
    this.clickListener = Click;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. Returning true means a dirty
    // bit was set and a rebind should follow; ids above 4 return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSportTimeStr((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelAge((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelDefaultHeartRateTarget((LiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelRestHeartRate((LiveData<String>) object, fieldId);
      case 4 :
        return onChangeViewModelWeight((LiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSportTimeStr(LiveData<String> ViewModelSportTimeStr, int fieldId) {
    // Only fieldId 0, a whole-value change, marks the field dirty; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAge(LiveData<String> ViewModelAge, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDefaultHeartRateTarget(LiveData<String> ViewModelDefaultHeartRateTarget, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRestHeartRate(LiveData<String> ViewModelRestHeartRate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWeight(LiveData<String> ViewModelWeight, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change that arrives while views are being written
      // sets bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    com.telvaro.paobu.mvvm.viewmodel.MarathonRunDetailViewModel viewModel = this.viewModel;
    java.lang.String viewModelWeightGetValue = null;
    java.lang.String viewModelRestHeartRateGetValue = null;
    java.lang.String viewModelAgeGetValue = null;
    java.lang.String viewModelSportTimeStrGetValue = null;
    java.lang.String viewModelDefaultHeartRateTargetGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelWeight = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelRestHeartRate = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelAge = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelSportTimeStr = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelDefaultHeartRateTarget = null;

    // 0xdf is every bit except 0x20, so a listener-only change skips all LiveData reads.
    if ((dirtyFlags & 0xdf) != 0) {
      // 0xc1 is the sportTimeStr bit 0x1 plus 0x40 and 0x80. Example: setViewModel sets 0x40, and
      // 0x40 & 0xc1 is nonzero, so all five field blocks run.
      if ((dirtyFlags & 0xc1) != 0) {

          if (viewModel != null) {
            // read viewModel.sportTimeStr
            viewModelSportTimeStr = viewModel.sportTimeStr;
          }
        // Runs even when viewModel is null; registering null then drops the observer on the
        // previous LiveData in slot 0.
        updateLiveDataRegistration(0, viewModelSportTimeStr);


        // If the LiveData is null its value stays null, and the text view is later set to null.
        if (viewModelSportTimeStr != null) {
          // read viewModel.sportTimeStr.getValue()
          viewModelSportTimeStrGetValue = viewModelSportTimeStr.getValue();
        }
      }
      if ((dirtyFlags & 0xc2) != 0) {

          if (viewModel != null) {
            // read viewModel.age
            viewModelAge = viewModel.age;
          }
        updateLiveDataRegistration(1, viewModelAge);


        if (viewModelAge != null) {
          // read viewModel.age.getValue()
          viewModelAgeGetValue = viewModelAge.getValue();
        }
      }
      if ((dirtyFlags & 0xc4) != 0) {

          if (viewModel != null) {
            // read viewModel.defaultHeartRateTarget
            viewModelDefaultHeartRateTarget = viewModel.defaultHeartRateTarget;
          }
        updateLiveDataRegistration(2, viewModelDefaultHeartRateTarget);


        if (viewModelDefaultHeartRateTarget != null) {
          // read viewModel.defaultHeartRateTarget.getValue()
          viewModelDefaultHeartRateTargetGetValue = viewModelDefaultHeartRateTarget.getValue();
        }
      }
      if ((dirtyFlags & 0xc8) != 0) {

          if (viewModel != null) {
            // read viewModel.restHeartRate
            viewModelRestHeartRate = viewModel.restHeartRate;
          }
        updateLiveDataRegistration(3, viewModelRestHeartRate);


        if (viewModelRestHeartRate != null) {
          // read viewModel.restHeartRate.getValue()
          viewModelRestHeartRateGetValue = viewModelRestHeartRate.getValue();
        }
      }
      if ((dirtyFlags & 0xd0) != 0) {

          if (viewModel != null) {
            // read viewModel.weight
            viewModelWeight = viewModel.weight;
          }
        updateLiveDataRegistration(4, viewModelWeight);


        if (viewModelWeight != null) {
          // read viewModel.weight.getValue()
          viewModelWeightGetValue = viewModelWeight.getValue();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xa0) != 0) {
      // All five label views share one listener, which is re-applied when 0x20 or 0x80 is set.
      ViewClickBinder.setOnClick(this.tvAge, clickListener);
      ViewClickBinder.setOnClick(this.tvRhr, clickListener);
      ViewClickBinder.setOnClick(this.tvTarget, clickListener);
      ViewClickBinder.setOnClick(this.tvSportTime, clickListener);
      ViewClickBinder.setOnClick(this.tvWeight, clickListener);
    }
    if ((dirtyFlags & 0xc2) != 0) {
      // Each text write uses the same mask as its read. Example: a weight change sets only 0x10,
      // so only the 0xd0 block runs and only tvWeightValue is written.
      TextViewBindingAdapter.setText(this.tvAgeValue, viewModelAgeGetValue);
    }
    if ((dirtyFlags & 0xc8) != 0) {
      TextViewBindingAdapter.setText(this.tvRhrValue, viewModelRestHeartRateGetValue);
    }
    if ((dirtyFlags & 0xc4) != 0) {
      TextViewBindingAdapter.setText(this.tvTargetTxt, viewModelDefaultHeartRateTargetGetValue);
    }
    if ((dirtyFlags & 0xc1) != 0) {
      TextViewBindingAdapter.setText(this.tvTimeValue, viewModelSportTimeStrGetValue);
    }
    if ((dirtyFlags & 0xd0) != 0) {
      TextViewBindingAdapter.setText(this.tvWeightValue, viewModelWeightGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.sportTimeStr
      flag 1 (0x2L): viewModel.age
      flag 2 (0x4L): viewModel.defaultHeartRateTarget
      flag 3 (0x8L): viewModel.restHeartRate
      flag 4 (0x10L): viewModel.weight
      flag 5 (0x20L): clickListener
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
    flag mapping end*/
}
