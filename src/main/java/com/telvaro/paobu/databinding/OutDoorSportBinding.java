/*
 * Keeps the outdoor-sport screen's texts, heart-rate text colours and heart-rate icons in step
 * with the LiveData held by an OutDoorSportDataViewModel. The constructor resolves the layout's
 * views into a 44-slot array and passes them to the superclass, then invalidateAll schedules a
 * first full pass. After that, each LiveData change reaches onFieldChange, which sets one bit in
 * mDirtyFlags, while setViewModel sets a bit that stands for every field. executeBindings takes
 * and clears those bits under the instance lock, re-reads and re-observes only the LiveData whose
 * bits are set, and writes the values into the matching views. Every read and write of the flags
 * is synchronized on this, so recording a change and taking the snapshot never interleave.
 */
package com.telvaro.paobu.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import app.resources.ContextResources;

import com.amap.api.maps.MapView;
import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.GpsSignalView;
import com.telvaro.paobu.defineView.LongPressProgressView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.PauseView;
import com.telvaro.paobu.mvvm.viewmodel.OutDoorSportDataViewModel;

/**
 * The superclass holds the view fields and the viewModel field used below; this class adds the
 * dirty-flag bookkeeping and the logic that copies LiveData values into those views.
 */
public class OutDoorSportBinding extends OutdoorSportBinding2 {

  /**
   * The layout includes no other layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 16 to 43 are the views found by
    // id, slot 0 is the root layout, and slots 1 to 15 are the views that executeBindings writes
    // to. That is why 44 slots are requested in the public constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_data, 16);
    sViewsWithIds.put(R.id.title, 17);
    sViewsWithIds.put(R.id.iv_setting, 18);
    sViewsWithIds.put(R.id.progress_bar, 19);
    sViewsWithIds.put(R.id.tv_remain_txt, 20);
    sViewsWithIds.put(R.id.group_target, 21);
    sViewsWithIds.put(R.id.gps_view, 22);
    sViewsWithIds.put(R.id.iv_lock, 23);
    sViewsWithIds.put(R.id.iv_lock_icon, 24);
    sViewsWithIds.put(R.id.pause_view, 25);
    sViewsWithIds.put(R.id.iv_map, 26);
    sViewsWithIds.put(R.id.lpv_unlock, 27);
    sViewsWithIds.put(R.id.group_unlock, 28);
    sViewsWithIds.put(R.id.tv_debug, 29);
    sViewsWithIds.put(R.id.cl_map, 30);
    sViewsWithIds.put(R.id.map_view, 31);
    sViewsWithIds.put(R.id.topline, 32);
    sViewsWithIds.put(R.id.gps_view2, 33);
    sViewsWithIds.put(R.id.iv_back, 34);
    sViewsWithIds.put(R.id.iv_relocation, 35);
    sViewsWithIds.put(R.id.cl_bottom, 36);
    sViewsWithIds.put(R.id.tv_map_left, 37);
    sViewsWithIds.put(R.id.tv_map_left_unit, 38);
    sViewsWithIds.put(R.id.tv_map_center, 39);
    sViewsWithIds.put(R.id.tv_map_center_unit, 40);
    sViewsWithIds.put(R.id.tv_map_right, 41);
    sViewsWithIds.put(R.id.tv_map_right_unit, 42);
    sViewsWithIds.put(R.id.countdown_view, 43);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // dirty flags: bits 0x1..0x2000 track the view model's live data, 0x4000 the view model itself
  private long mDirtyFlags = -1L;

  public OutDoorSportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree and fills an Object[44] using sViewsWithIds; the
    // private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }
  private OutDoorSportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 14 is the number of LiveData slots this binding observes, matching the local field ids 0 to
    // 13 used in onFieldChange and updateLiveDataRegistration. Each bindings index here must agree
    // with sViewsWithIds or with the slot the view was found in; a wrong index gives a
    // ClassCastException or binds the wrong view.
    super(bindingComponent, root, 14
      , (ConstraintLayout) bindings[36]
      , (ConstraintLayout) bindings[16]
      , (ConstraintLayout) bindings[30]
      , (FullScreenCountDownView) bindings[43]
      , (GpsSignalView) bindings[22]
      , (GpsSignalView) bindings[33]
      , (Group) bindings[21]
      , (Group) bindings[28]
      , (ImageView) bindings[34]
      , (ImageView) bindings[1]
      , (ImageView) bindings[14]
      , (ImageView) bindings[23]
      , (ImageView) bindings[24]
      , (ImageView) bindings[26]
      , (ImageView) bindings[35]
      , (ImageView) bindings[18]
      , (LongPressProgressView) bindings[27]
      , (MapView) bindings[31]
      , (PauseView) bindings[25]
      , (ProgressBar) bindings[19]
      , (TextView) bindings[17]
      , (View) bindings[32]
      , (NumberTypeFaceTextView) bindings[10]
      , (TextView) bindings[11]
      , (TextView) bindings[29]
      , (TextView) bindings[2]
      , (TextView) bindings[15]
      , (NumberTypeFaceTextView) bindings[8]
      , (TextView) bindings[9]
      , (NumberTypeFaceTextView) bindings[39]
      , (TextView) bindings[40]
      , (NumberTypeFaceTextView) bindings[37]
      , (TextView) bindings[38]
      , (NumberTypeFaceTextView) bindings[41]
      , (TextView) bindings[42]
      , (NumberTypeFaceTextView) bindings[5]
      , (TextView) bindings[20]
      , (TextView) bindings[4]
      , (NumberTypeFaceTextView) bindings[3]
      , (NumberTypeFaceTextView) bindings[12]
      , (TextView) bindings[13]
      , (NumberTypeFaceTextView) bindings[6]
      , (TextView) bindings[7]
      );
    // The fifteen views cleared here, together with the root, are exactly the views that
    // executeBindings updates; setTag(null) removes the tag the layout gave them, leaving the tag
    // free for other code.
    this.ivHeartRate.setTag(null);
    this.ivHeartRateMap.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCenter.setTag(null);
    this.tvCenterUnit.setTag(null);
    this.tvHeartRate.setTag(null);
    this.tvHeartRateMap.setTag(null);
    this.tvLeft.setTag(null);
    this.tvLeftUnit.setTag(null);
    this.tvPercent.setTag(null);
    this.tvRemainUnit.setTag(null);
    this.tvRemainValue.setTag(null);
    this.tvRight.setTag(null);
    this.tvRightUnit.setTag(null);
    this.tvTop.setTag(null);
    this.tvTopUnit.setTag(null);
    // setRootTag links the root view back to this binding object.
    setRootTag(root);
    // Schedules the first full bind, so every view gets its initial value even before any LiveData
    // changes.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This is true from construction until the first executeBindings, because mDirtyFlags starts
      // at -1, with every bit set, and is zeroed only there.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment is enough, because every mask in executeBindings includes 0x8000; for
        // example, 0xc001 is 0x8000 | 0x4000 | 0x1.
        mDirtyFlags = 0x8000L;
    }
    // requestRebind schedules executeBindings instead of running it at once, so several
    // invalidations in a row lead to one pass.
    requestRebind();
  }

  /**
   * Field id 0 is the whole-value change a LiveData observer reports; any other id is ignored and
   * returns false, so it causes no rebind. Bit 0x1 later drives the text of both tvHeartRate and
   * tvHeartRateMap. The thirteen handlers below follow the same pattern, each with its own bit
   * from 0x2 up to 0x2000.
   */
  private boolean onChangeHeartRateStr(LiveData<String> HeartRateStr, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeCenterData(LiveData<String> CenterData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangePercent(LiveData<String> Percent, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTargetUnit(LiveData<String> TargetUnit, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeRightData(LiveData<String> RightData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLeftData(LiveData<String> LeftData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeCenterUnit(LiveData<String> CenterUnit, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeRightUnit(LiveData<String> RightUnit, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * The only Integer-valued handler; bit 0x100 drives the two heart-rate text colours, not their
   * text.
   */
  private boolean onChangeHeartRateValue(LiveData<Integer> HeartRateValue, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLeftUnit(LiveData<String> LeftUnit, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x200L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x400 decides which heart-rate icons the two image views show.
   */
  private boolean onChangeIsLink(LiveData<Boolean> IsLink, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x400L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTargetValue(LiveData<String> TargetValue, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x800L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTopData(LiveData<String> TopData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1000L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTopUnit(LiveData<String> TopUnit, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2000L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * localFieldId is the slot number that executeBindings passed to updateLiveDataRegistration, so
   * slot n must dispatch to the handler that owns bit 1 << n; for example, slot 12, topData, sets
   * 0x1000. A true result marks that a rebind is needed. Unknown slots return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeartRateStr((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeCenterData((LiveData<String>) object, fieldId);
      case 2 :
        return onChangePercent((LiveData<String>) object, fieldId);
      case 3 :
        return onChangeTargetUnit((LiveData<String>) object, fieldId);
      case 4 :
        return onChangeRightData((LiveData<String>) object, fieldId);
      case 5 :
        return onChangeLeftData((LiveData<String>) object, fieldId);
      case 6 :
        return onChangeCenterUnit((LiveData<String>) object, fieldId);
      case 7 :
        return onChangeRightUnit((LiveData<String>) object, fieldId);
      case 8 :
        return onChangeHeartRateValue((LiveData<Integer>) object, fieldId);
      case 9 :
        return onChangeLeftUnit((LiveData<String>) object, fieldId);
      case 10 :
        return onChangeIsLink((LiveData<Boolean>) object, fieldId);
      case 11 :
        return onChangeTargetValue((LiveData<String>) object, fieldId);
      case 12 :
        return onChangeTopData((LiveData<String>) object, fieldId);
      case 13 :
        return onChangeTopUnit((LiveData<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 16 is accepted, the same id that setViewModel passes to
    // notifyPropertyChanged. A variable of another type under this id throws a ClassCastException
    // at the cast.
    if (16 == variableId) {
      setViewModel((OutDoorSportDataViewModel) variable);
    }
    else {
      // Any other id leaves the binding untouched and reports false, so the caller can tell the
      // variable was not set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OutDoorSportDataViewModel ViewModel) {
    // Null is accepted. The next pass then reads every LiveData as null, clears all texts, shows
    // the non-positive heart-rate colour and shows the unlinked icons.
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4000 is part of every mask in executeBindings, so a new view model refreshes every
      // view and moves each LiveData registration to the new object.
      mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(16);
    // Schedules the pass that applies the new view model; it does not run the bindings
    // immediately.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock. A change recorded while this pass runs sets bits in the
    // fresh mDirtyFlags and gets a pass of its own instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so the whole pass works against one view model even if setViewModel
    // is called meanwhile.
    OutDoorSportDataViewModel viewModel = this.viewModel;
    LiveData<java.lang.String> viewModelHeartRateStr = null;
    java.lang.String viewModelHeartRateStrGetValue = null;
    LiveData<java.lang.String> viewModelCenterData = null;
    java.lang.String viewModelCenterDataGetValue = null;
    LiveData<java.lang.String> viewModelPercent = null;
    java.lang.String viewModelPercentGetValue = null;
    LiveData<java.lang.String> viewModelTargetUnit = null;
    java.lang.String viewModelTargetUnitGetValue = null;
    LiveData<java.lang.String> viewModelRightData = null;
    java.lang.String viewModelRightDataGetValue = null;
    LiveData<java.lang.String> viewModelLeftData = null;
    java.lang.String viewModelLeftDataGetValue = null;
    LiveData<java.lang.String> viewModelCenterUnit = null;
    java.lang.String viewModelCenterUnitGetValue = null;
    LiveData<java.lang.String> viewModelRightUnit = null;
    java.lang.String viewModelRightUnitGetValue = null;
    LiveData<java.lang.Integer> viewModelHeartRateValue = null;
    boolean viewModelHeartRateValuePositive = false;
    int tvHeartRateMapTextColor = 0;
    int tvHeartRateTextColor = 0;
    LiveData<java.lang.String> viewModelLeftUnit = null;
    java.lang.String viewModelLeftUnitGetValue = null;
    LiveData<java.lang.Boolean> viewModelIsLink = null;
    boolean viewModelIsLinkBoolean = false;
    Drawable ivHeartRateDrawable = null;
    Drawable ivHeartRateMapDrawable = null;
    LiveData<java.lang.String> viewModelTargetValue = null;
    java.lang.String viewModelTargetValueGetValue = null;
    LiveData<java.lang.String> viewModelTopData = null;
    java.lang.String viewModelTopDataGetValue = null;
    LiveData<java.lang.String> viewModelTopUnit = null;
    java.lang.String viewModelTopUnitGetValue = null;

    // 0xffff covers the fourteen LiveData bits, the view-model bit and the invalidate bit. With
    // none of them set, no value is read, and the setters below see the same empty flags.
    if ((dirtyFlags & 0xffffL) != 0) {

        // Each block runs when its own bit, 0x4000 or 0x8000 is set. It re-reads one LiveData,
        // re-registers it under its slot and takes its current value, which may still be null.
        if ((dirtyFlags & 0xc001L) != 0) {
          // read viewModel.heartRateStr
          viewModelHeartRateStr = (viewModel != null) ? viewModel.heartRateStr : null;
          // updateLiveDataRegistration observes this LiveData under slot 0 in place of whatever
          // was registered there before; passing null, as happens when viewModel is null, leaves
          // the slot unobserved.
          updateLiveDataRegistration(0, viewModelHeartRateStr);
          // read viewModel.heartRateStr.getValue()
          viewModelHeartRateStrGetValue = (viewModelHeartRateStr != null) ? viewModelHeartRateStr.getValue() : null;
        }
        // For example, a change to centerData alone leaves dirtyFlags at 0x2, so only this block
        // and the tvCenter setter further down run.
        if ((dirtyFlags & 0xc002L) != 0) {
          // read viewModel.centerData
          viewModelCenterData = (viewModel != null) ? viewModel.centerData : null;
          updateLiveDataRegistration(1, viewModelCenterData);
          viewModelCenterDataGetValue = (viewModelCenterData != null) ? viewModelCenterData.getValue() : null;
        }
        if ((dirtyFlags & 0xc004L) != 0) {
          // read viewModel.percent
          viewModelPercent = (viewModel != null) ? viewModel.percent : null;
          updateLiveDataRegistration(2, viewModelPercent);
          viewModelPercentGetValue = (viewModelPercent != null) ? viewModelPercent.getValue() : null;
        }
        if ((dirtyFlags & 0xc008L) != 0) {
          // read viewModel.targetUnit
          viewModelTargetUnit = (viewModel != null) ? viewModel.targetUnit : null;
          updateLiveDataRegistration(3, viewModelTargetUnit);
          viewModelTargetUnitGetValue = (viewModelTargetUnit != null) ? viewModelTargetUnit.getValue() : null;
        }
        if ((dirtyFlags & 0xc010L) != 0) {
          // read viewModel.rightData
          viewModelRightData = (viewModel != null) ? viewModel.rightData : null;
          updateLiveDataRegistration(4, viewModelRightData);
          viewModelRightDataGetValue = (viewModelRightData != null) ? viewModelRightData.getValue() : null;
        }
        if ((dirtyFlags & 0xc020L) != 0) {
          // read viewModel.leftData
          viewModelLeftData = (viewModel != null) ? viewModel.leftData : null;
          updateLiveDataRegistration(5, viewModelLeftData);
          viewModelLeftDataGetValue = (viewModelLeftData != null) ? viewModelLeftData.getValue() : null;
        }
        if ((dirtyFlags & 0xc040L) != 0) {
          // read viewModel.centerUnit
          viewModelCenterUnit = (viewModel != null) ? viewModel.centerUnit : null;
          updateLiveDataRegistration(6, viewModelCenterUnit);
          viewModelCenterUnitGetValue = (viewModelCenterUnit != null) ? viewModelCenterUnit.getValue() : null;
        }
        if ((dirtyFlags & 0xc080L) != 0) {
          // read viewModel.rightUnit
          viewModelRightUnit = (viewModel != null) ? viewModel.rightUnit : null;
          updateLiveDataRegistration(7, viewModelRightUnit);
          viewModelRightUnitGetValue = (viewModelRightUnit != null) ? viewModelRightUnit.getValue() : null;
        }
        // safeUnbox turns a null value into 0, so a missing reading counts as not positive.
        if ((dirtyFlags & 0xc100L) != 0) {
          // read viewModel.heartRateValue
          viewModelHeartRateValue = (viewModel != null) ? viewModel.heartRateValue : null;
          updateLiveDataRegistration(8, viewModelHeartRateValue);
          // a positive heart rate means a reading is available
          viewModelHeartRateValuePositive = safeUnbox(viewModelHeartRateValue != null ? viewModelHeartRateValue.getValue() : null) > 0;

                if ((dirtyFlags & 0xc100L) != 0) {
                    if(viewModelHeartRateValuePositive) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // For example, a value of 72 gives white text on tvHeartRate and color_39364d on
                // tvHeartRateMap; 0, a negative number or null gives color_e13017 on both. Colours
                // are resolved through each view's own resources.
                tvHeartRateMapTextColor = viewModelHeartRateValuePositive ? getColorFromResource(tvHeartRateMap, R.color.color_39364d) : getColorFromResource(tvHeartRateMap, R.color.color_e13017);
                tvHeartRateTextColor = viewModelHeartRateValuePositive ? getColorFromResource(tvHeartRate, R.color.color_white) : getColorFromResource(tvHeartRate, R.color.color_e13017);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
          // read viewModel.leftUnit
          viewModelLeftUnit = (viewModel != null) ? viewModel.leftUnit : null;
          updateLiveDataRegistration(9, viewModelLeftUnit);
          viewModelLeftUnitGetValue = (viewModelLeftUnit != null) ? viewModelLeftUnit.getValue() : null;
        }
        if ((dirtyFlags & 0xc400L) != 0) {
          // read viewModel.isLink
          viewModelIsLink = (viewModel != null) ? viewModel.isLink : null;
          updateLiveDataRegistration(10, viewModelIsLink);
          // safeUnbox turns a null Boolean into false, so an unset link state picks the unlinked
          // icons.
          viewModelIsLinkBoolean = safeUnbox(viewModelIsLink != null ? viewModelIsLink.getValue() : null);

                if ((dirtyFlags & 0xc400L) != 0) {
                    if(viewModelIsLinkBoolean) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // True picks icon_heartrate_link and icon_run_out_health_connect; false or null
                // picks icon_heartrate_unlink and icon_run_out_health_unconnect. Each drawable is
                // loaded from the context of the view that shows it.
                ivHeartRateDrawable = ContextResources.getDrawable(ivHeartRate.getContext(), viewModelIsLinkBoolean ? R.drawable.icon_heartrate_link : R.drawable.icon_heartrate_unlink);
                ivHeartRateMapDrawable = ContextResources.getDrawable(ivHeartRateMap.getContext(), viewModelIsLinkBoolean ? R.drawable.icon_run_out_health_connect : R.drawable.icon_run_out_health_unconnect);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
          // read viewModel.targetValue
          viewModelTargetValue = (viewModel != null) ? viewModel.targetValue : null;
          updateLiveDataRegistration(11, viewModelTargetValue);
          viewModelTargetValueGetValue = (viewModelTargetValue != null) ? viewModelTargetValue.getValue() : null;
        }
        // 0xd000 is 0x8000 | 0x4000 | 0x1000; it follows the same rule as the other masks, with
        // topData's bit.
        if ((dirtyFlags & 0xd000L) != 0) {
          // read viewModel.topData
          viewModelTopData = (viewModel != null) ? viewModel.topData : null;
          updateLiveDataRegistration(12, viewModelTopData);
          viewModelTopDataGetValue = (viewModelTopData != null) ? viewModelTopData.getValue() : null;
        }
        // 0xe000 is 0x8000 | 0x4000 | 0x2000, for topUnit's bit.
        if ((dirtyFlags & 0xe000L) != 0) {
          // read viewModel.topUnit
          viewModelTopUnit = (viewModel != null) ? viewModel.topUnit : null;
          updateLiveDataRegistration(13, viewModelTopUnit);
          viewModelTopUnitGetValue = (viewModelTopUnit != null) ? viewModelTopUnit.getValue() : null;
        }
    }
    // The setters use the same masks as the reads above, so a view is written only when the value
    // it shows was re-read in this pass. Values left at their null defaults are never pushed into
    // views whose data did not change.
    if ((dirtyFlags & 0xc400L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.ivHeartRate, ivHeartRateDrawable);
        ImageViewBindingAdapter.setImageDrawable(this.ivHeartRateMap, ivHeartRateMapDrawable);
    }
    if ((dirtyFlags & 0xc002L) != 0) {
        TextViewBindingAdapter.setText(this.tvCenter, viewModelCenterDataGetValue);
    }
    if ((dirtyFlags & 0xc040L) != 0) {
        TextViewBindingAdapter.setText(this.tvCenterUnit, viewModelCenterUnitGetValue);
    }
    // One string feeds both heart-rate labels, the one on the data panel and the one on the map
    // panel.
    if ((dirtyFlags & 0xc001L) != 0) {
        TextViewBindingAdapter.setText(this.tvHeartRate, viewModelHeartRateStrGetValue);
        TextViewBindingAdapter.setText(this.tvHeartRateMap, viewModelHeartRateStrGetValue);
    }
    // Colours are applied under heartRateValue's mask, apart from the text. A change to
    // heartRateStr alone leaves the colours as they were, and a change to heartRateValue alone
    // leaves the text as it was.
    if ((dirtyFlags & 0xc100L) != 0) {
        this.tvHeartRate.setTextColor(tvHeartRateTextColor);
        this.tvHeartRateMap.setTextColor(tvHeartRateMapTextColor);
    }
    if ((dirtyFlags & 0xc020L) != 0) {
        TextViewBindingAdapter.setText(this.tvLeft, viewModelLeftDataGetValue);
    }
    if ((dirtyFlags & 0xc200L) != 0) {
        TextViewBindingAdapter.setText(this.tvLeftUnit, viewModelLeftUnitGetValue);
    }
    // The percent value goes to tvPercent.
    if ((dirtyFlags & 0xc004L) != 0) {
        TextViewBindingAdapter.setText(this.tvPercent, viewModelPercentGetValue);
    }
    if ((dirtyFlags & 0xc008L) != 0) {
        // targetUnit feeds tvRemainUnit and, in the next block, targetValue feeds tvRemainValue,
        // so the target data is shown in the remain views.
        TextViewBindingAdapter.setText(this.tvRemainUnit, viewModelTargetUnitGetValue);
    }
    if ((dirtyFlags & 0xc800L) != 0) {
        TextViewBindingAdapter.setText(this.tvRemainValue, viewModelTargetValueGetValue);
    }
    if ((dirtyFlags & 0xc010L) != 0) {
        TextViewBindingAdapter.setText(this.tvRight, viewModelRightDataGetValue);
    }
    if ((dirtyFlags & 0xc080L) != 0) {
        TextViewBindingAdapter.setText(this.tvRightUnit, viewModelRightUnitGetValue);
    }
    // topData and topUnit, the last two slots, fill tvTop and tvTopUnit.
    if ((dirtyFlags & 0xd000L) != 0) {
        TextViewBindingAdapter.setText(this.tvTop, viewModelTopDataGetValue);
    }
    if ((dirtyFlags & 0xe000L) != 0) {
        TextViewBindingAdapter.setText(this.tvTopUnit, viewModelTopUnitGetValue);
    }
  }
}
