/*
 * Binds a SportInfoViewModel and a ResisDemoActivity.ClickHandlers presenter to the views of one
 * activity layout, writing texts, visibilities and click listeners into them. Twenty-two LiveData
 * fields of the view model are observed under local ids 0 to 21. A change to any of them sets bit
 * 1 << id in mDirtyFlags, and setViewModel, setPresenter and invalidateAll set bits 22, 23 and 24.
 * executeBindings takes and clears those bits under the instance lock, re-reads only the LiveData
 * whose own bit, or bit 22 or 24, is set, and writes each value to its view. Click listeners are
 * small cached wrappers, re-pointed only when bit 23 or 24 is set, and each forwards a click to
 * one presenter method.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.ResisDemoActivity;
import com.telvaro.paobu.defineView.RatioRelativeLayout;

/**
 * The superclass holds the named view fields and the viewModel and presenter variables. This
 * subclass fills them through the super constructor call and the two setters, and adds the unnamed
 * views and the dirty-bit bookkeeping.
 */
public class ResisDemoBinding extends ActivityResisDemoBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to place into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for views that no expression here reads or writes, so that
     * mapBindings can still find them and pass them to the super constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slots, 36 to 44, come after the slots 0 to 35 that mapBindings fills from the
        // layout's binding tags. Together they account for the 45 slots the public constructor
        // requests.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 36);
        sViewsWithIds.put(R.id.toolbar, 37);
        sViewsWithIds.put(R.id.arc_progress, 38);
        sViewsWithIds.put(R.id.iv_decoration, 39);
        sViewsWithIds.put(R.id.ll_data1, 40);
        sViewsWithIds.put(R.id.ll_data3, 41);
        sViewsWithIds.put(R.id.ivStop, 42);
        sViewsWithIds.put(R.id.rl_count_down_time_outdoor, 43);
        sViewsWithIds.put(R.id.tv_count_down_time_normal, 44);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Views with no superclass field are kept in these mboundView fields, and the number is the
     * view's slot in the bindings array. This one, bindings[11], shows codeText.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * bindings[14], which shows the value of noteText.
     */
    @NonNull
    private final TextView mboundView14;
    /**
     * bindings[16], which shows the value of tipText.
     */
    @NonNull
    private final TextView mboundView16;
    /**
     * bindings[18], which shows the value of detailText.
     */
    @NonNull
    private final TextView mboundView18;
    /**
     * bindings[20], which shows the value of extraText.
     */
    @NonNull
    private final TextView mboundView20;
    /**
     * bindings[22] carries no text binding and only receives the onDecreaseResistance click
     * listener.
     */
    @NonNull
    private final TextView mboundView22;
    /**
     * bindings[23] receives the onIncreaseResistance click listener.
     */
    @NonNull
    private final TextView mboundView23;
    /**
     * Its visibility is shared with mboundView8. Both follow isEmpty and switch between VISIBLE
     * and INVISIBLE.
     */
    @NonNull
    private final RatioRelativeLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView8;
    // listeners
    private ClickListenerM mListenerM;
    /**
     * Each listener field caches one wrapper, so a rebind re-points it at the current presenter
     * instead of allocating a new one. The field letter and the class letter differ: mListenerD
     * holds a ClickListenerE for tvSlope9 and onNoAction5, and mListenerM above holds the
     * ClickListenerM for mboundView23.
     */
    private ClickListenerE mListenerD;
    /**
     * Holds a ClickListenerK for ivSet, which calls onOpenVoiceSetting.
     */
    private ClickListenerK mListenerE;
    /**
     * Holds a ClickListenerJ for ivHeartStatus, which calls onSearchDevice.
     */
    private ClickListenerJ mListenerF;
    /**
     * Holds a ClickListenerB for tvSlope12, which calls onNoAction2.
     */
    private ClickListenerB mListenerG;
    /**
     * Holds a ClickListenerF for tvSpeed12.
     */
    private ClickListenerF mListenerH;
    /**
     * Holds a ClickListenerN for mboundView22, which calls onDecreaseResistance.
     */
    private ClickListenerN mListenerI;
    /**
     * Holds a ClickListenerG for tvSpeed3, which calls onNoAction7.
     */
    private ClickListenerG mListenerJ;
    /**
     * Holds a ClickListenerA for tvSlope0, which calls onNoAction1.
     */
    private ClickListenerA mListenerK;
    /**
     * Holds a ClickListenerI for tvSpeed9, which calls onNoAction9.
     */
    private ClickListenerI mListenerL;
    /**
     * Holds a ClickListenerC for tvSlope3, which calls onNoAction3.
     */
    private ClickListenerC mListenerA;
    /**
     * Holds a ClickListenerH for tvSpeed6, which calls onNoAction8.
     */
    private ClickListenerH mListenerB;
    /**
     * Holds a ClickListenerD for tvSlope6, which calls onNoAction4.
     */
    private ClickListenerD mListenerC;

    /**
     * Bits 0 to 23 follow the mapping below. Bit 24 (0x1000000L) means rebind everything. The
     * constructor's invalidateAll replaces the all-ones start value with 0x1000000L. Every read
     * and write of this field is under synchronized(this), so setters and change callbacks never
     * see a torn 64-bit value. The labels in the mapping are property names. The fields actually
     * read are those in executeBindings, for example flag 0 is viewModel.summaryText.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data3
        flag 1 (0x2L): viewModel.isSpeedControlVisible
        flag 2 (0x4L): viewModel.unit3
        flag 3 (0x8L): viewModel.data4
        flag 4 (0x10L): viewModel.totalData
        flag 5 (0x20L): viewModel.isHeartConnected
        flag 6 (0x40L): viewModel.hasTarget
        flag 7 (0x80L): viewModel.unit2
        flag 8 (0x100L): viewModel.totalUnit
        flag 9 (0x200L): viewModel.isControlContentVisible
        flag 10 (0x400L): viewModel.target
        flag 11 (0x800L): viewModel.unit5
        flag 12 (0x1000L): viewModel.data5
        flag 13 (0x2000L): viewModel.data1
        flag 14 (0x4000L): viewModel.unit1
        flag 15 (0x8000L): viewModel.isSlopeControlVisible
        flag 16 (0x10000L): viewModel.unit4
        flag 17 (0x20000L): viewModel.data2
        flag 18 (0x40000L): viewModel.progress
        flag 19 (0x80000L): viewModel.targetUnit
        flag 20 (0x100000L): viewModel.isControlType
        flag 21 (0x200000L): viewModel.heartRate
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): presenter
    flag mapping end*/
    public ResisDemoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 45 slots, using the
        // binding tags for slots 0 to 35 and sViewsWithIds for the rest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The casts assume that each slot holds the view type the layout puts there. A slot holding
     * another type throws ClassCastException during construction.
     */
    private ResisDemoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The number 22 is the count of observable local fields. It matches ids 0 to 21 in
        // updateLiveDataRegistration and onFieldChange. The views are passed in the order of the
        // superclass constructor's parameters.
        super(bindingComponent, root, 22
            , (com.telvaro.paobu.custom.ArcProgress) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.telvaro.paobu.custom.TasksCompletedView) bindings[42]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to place it in the
        // array, which leaves the tag free for other code.
        this.ivHeartStatus.setTag(null);
        this.ivSet.setTag(null);
        this.llControl.setTag(null);
        this.llControlContent.setTag(null);
        this.llSlope.setTag(null);
        this.llSpeed.setTag(null);
        // Views without a superclass field are stored here so that executeBindings can reach them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (com.telvaro.paobu.defineView.RatioRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvData1.setTag(null);
        this.tvData2.setTag(null);
        this.tvData3.setTag(null);
        this.tvData4.setTag(null);
        this.tvData5.setTag(null);
        this.tvHeartRate.setTag(null);
        this.tvProgress.setTag(null);
        this.tvSlope0.setTag(null);
        this.tvSlope12.setTag(null);
        this.tvSlope3.setTag(null);
        this.tvSlope6.setTag(null);
        this.tvSlope9.setTag(null);
        this.tvSpeed12.setTag(null);
        this.tvSpeed3.setTag(null);
        this.tvSpeed6.setTag(null);
        this.tvSpeed9.setTag(null);
        this.tvTarget.setTag(null);
        this.tvTargetUnit.setTag(null);
        this.tvTotal.setTag(null);
        this.tvUnit.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from that
        // view.
        setRootTag(root);
        // This marks everything dirty and schedules the first pass, so every view gets an initial
        // value before either variable is set. With both variables null, every text becomes null,
        // every visibility becomes GONE or INVISIBLE (safeUnbox of null is false), and every click
        // listener is removed.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change not yet written to the views. The read uses the same lock as
        // the writers.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than ORing is enough, because every mask in executeBindings includes
        // bit 24. Any bits set earlier would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // Schedules executeBindings and returns without running it.
        requestRebind();
    }

    /**
     * The library calls this when a LiveData registered under localFieldId emits. The matching
     * handler ORs in bit 1 << localFieldId, so id 5 (isLoading) sets 0x20L. Returning true makes
     * the library request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts are unchecked generic casts. Each id only receives the LiveData registered for
        // it in executeBindings.
        switch(localFieldId) {
            case 0 :
                return onVmData3Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onVmIsSpeedControlVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onVmUnit3Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onVmData4Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onVmTotalDataChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onVmIsHeartConnectedChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onVmHasTargetChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onVmUnit2Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onVmTotalUnitChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onVmIsControlContentVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onVmTargetChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onVmUnit5Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onVmData5Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onVmData1Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onVmUnit1Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onVmIsSlopeControlVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onVmUnit4Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onVmData2Changed((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onVmProgressChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onVmTargetUnitChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onVmIsControlTypeChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onVmHeartRateChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // No LiveData is registered under any other id, so those ids report no change.
        return false;
    }
    /**
     * Only fieldId 0 records a change. Any other id returns false, and no rebind follows. Only the
     * bit is stored, and executeBindings reads the current value of summaryText itself, so several
     * emissions before one pass produce one update of tvData3.
     */
    private boolean onVmData3Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelData3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2L makes the next pass recompute llSpeed's visibility from isEnabled.
     */
    private boolean onVmIsSpeedControlVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSpeedControlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4L makes the next pass re-read noteText into mboundView14.
     */
    private boolean onVmUnit3Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelUnit3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8L makes the next pass re-read dateText into tvData4.
     */
    private boolean onVmData4Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelData4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10L makes the next pass re-read valueText into tvTotal.
     */
    private boolean onVmTotalDataChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20L makes the next pass recompute tvHeartRate's visibility from isLoading. It does not
     * touch that view's text.
     */
    private boolean onVmIsHeartConnectedChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsHeartConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40L makes the next pass recompute the shared visibility of mboundView4 and mboundView8
     * from isEmpty.
     */
    private boolean onVmHasTargetChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80L makes the next pass re-read detailText into mboundView18.
     */
    private boolean onVmUnit2Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelUnit2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100L makes the next pass re-read unitText into tvUnit.
     */
    private boolean onVmTotalUnitChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200L makes the next pass recompute llControlContent's visibility from isError.
     */
    private boolean onVmIsControlContentVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsControlContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400L makes the next pass re-read countText into tvTarget.
     */
    private boolean onVmTargetChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800L makes the next pass re-read extraText into mboundView20.
     */
    private boolean onVmUnit5Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelUnit5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000L makes the next pass re-read timeText into tvData5.
     */
    private boolean onVmData5Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelData5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000L makes the next pass re-read labelText into tvData1.
     */
    private boolean onVmData1Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelData1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000L makes the next pass re-read codeText into mboundView11.
     */
    private boolean onVmUnit1Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelUnit1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000L makes the next pass recompute llSlope's visibility from isVisible.
     */
    private boolean onVmIsSlopeControlVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSlopeControlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000L makes the next pass re-read tipText into mboundView16.
     */
    private boolean onVmUnit4Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelUnit4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000L makes the next pass re-read hintText into tvData2.
     */
    private boolean onVmData2Changed(androidx.lifecycle.LiveData<java.lang.String> ViewModelData2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000L makes the next pass re-read percentText into tvProgress.
     */
    private boolean onVmProgressChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000L makes the next pass re-read rankText into tvTargetUnit.
     */
    private boolean onVmTargetUnitChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelTargetUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000L makes the next pass recompute llControl's visibility from isChecked.
     */
    private boolean onVmIsControlTypeChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsControlType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000L makes the next pass re-read emptyText into tvHeartRate's text. Bit 0x20L
     * handles that view's visibility, so either bit can change without the other.
     */
    private boolean onVmHeartRateChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Set to false only when the id matches neither variable, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        // 18 is the view model variable id, 2 the click handler variable id
        if (18 == variableId) {
            // A value of another type throws ClassCastException here. Null passes the cast and
            // clears the view model.
            setViewModel((com.telvaro.paobu.databinding.viewmodel.SportInfoViewModel) variable);
        }
        else if (2 == variableId) {
            // The same cast rule applies to the presenter. Null clears every click listener on the
            // next pass.
            setPresenter((com.telvaro.paobu.activity.databinding.ResisDemoActivity.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 22 is in every view-model mask, so the next pass re-reads all 22 LiveData fields. That
     * registers observers on the new instance's LiveData and drops those on the old one.
     */
    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.databinding.viewmodel.SportInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Notifies observers of this binding's own property 18 that the variable changed.
        notifyPropertyChanged(18);
        // Schedules the pass and returns without running it.
        super.requestRebind();
    }
    /**
     * Bit 23 (0x800000L) is outside the view-model mask 0x17fffffL, so a presenter change only
     * re-runs the listener steps and leaves every text and visibility alone.
     */
    @Override
    public void setPresenter(@Nullable com.telvaro.paobu.activity.databinding.ResisDemoActivity.ClickHandlers Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Notifies observers of this binding's property 2 that the click handlers changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * A pass runs in three stages: it reads each dirty LiveData value, builds listeners if needed,
     * and then writes only the views whose bits were set. Every write is guarded by the same mask
     * as the step that computed its value, so a skipped step's null or 0 default is never written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives after this point
        // sets a fresh bit in mDirtyFlags and is handled by the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelData3 = null;
        java.lang.Boolean viewModelIsSpeedControlVisible = null;
        java.lang.String viewModelUnit3 = null;
        java.lang.String viewModelData4 = null;
        java.lang.Boolean viewModelIsHeartConnected = null;
        java.lang.Boolean viewModelHasTarget = null;
        java.lang.String viewModelUnit2 = null;
        java.lang.String viewModelTotalUnit = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalDataJavaLangStringViewModel =                      null
;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelData3 = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTarget = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsHeartConnected = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelData4 = null;
        java.lang.Boolean viewModelIsControlContentVisible = null;
        java.lang.String viewModelTarget = null;
        java.lang.String viewModelUnit5 = null;
        java.lang.String viewModelData5 = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelUnit3 = null;
        android.view.View.OnClickListener viewPresenterOnIncreaseResistance = null;
        java.lang.String viewModelData1 = null;
        android.view.View.OnClickListener viewPresenterOnNoAction5 = null;
        java.lang.String viewModelUnit1 = null;
        android.view.View.OnClickListener viewPresenterOnNoAction9 = null;
        android.view.View.OnClickListener viewPresenterOnNoAction6 = null;
        java.lang.Boolean viewModelIsSlopeControlVisible = null;
        android.view.View.OnClickListener viewPresenterOnDecreaseResistance = null;
        java.lang.String viewModelUnit4 = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelUnit1 = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelUnit4 = null;
        java.lang.String viewModelData2 = null;
        android.view.View.OnClickListener viewPresenterOnNoAction2 = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTargetUnit = null;
        // The presenter is read once into a local, so the whole pass uses one value even if
        // setPresenter runs in the meantime.
        com.telvaro.paobu.activity.databinding.ResisDemoActivity.ClickHandlers presenter = this.presenter;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelData2 = null;
        java.lang.String viewModelProgress = null;
        android.view.View.OnClickListener viewPresenterOnNoAction8 = null;
        android.view.View.OnClickListener viewPresenterOnNoAction7 = null;
        java.lang.String viewModelHeartRate = null;
        // The view model is read once for the same reason. Every block below uses this local, not
        // the field.
        com.telvaro.paobu.databinding.viewmodel.SportInfoViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelProgress = null;
        java.lang.String viewModelTargetUnit = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsControlContentVisible = null;
        android.view.View.OnClickListener viewPresenterOnNoAction1 = null;
        android.view.View.OnClickListener viewPresenterOnNoAction4 = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelData5 = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelData1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSpeedControlVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalUnit = null;
        java.lang.Boolean viewModelIsControlType = null;
        java.lang.String viewModelTotalDataJavaLangStringViewModel =                      null
;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasTarget = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsControlType = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelHeartRate = null;
        android.view.View.OnClickListener viewPresenterOnNoAction3 = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelUnit2 = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelUnit5 = null;
        android.view.View.OnClickListener viewPresenterOnSearchDevice = null;
        android.view.View.OnClickListener viewPresenterOnOpenVoiceSetting = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSlopeControlVisible = null;
        // These defaults equal View.VISIBLE (0), but a view receives one only after its step has
        // assigned a real value.
        int viewModelIsSpeedControlVisibleVisibleViewGone = 0;
        int viewModelIsHeartConnectedVisibleViewGone = 0;
        int viewModelHasTargetVisibleViewInvisible = 0;
        int viewModelIsControlContentVisibleVisibleViewGone = 0;
        int viewModelIsSlopeControlVisibleVisibleViewGone = 0;
        int viewModelIsControlTypeVisibleViewGone = 0;

        // 0x17fffffL covers bits 0 to 22 plus bit 24, meaning any LiveData bit, the view-model
        // bit, or invalidate-all. For example, setPresenter alone gives 0x800000L, and 0x800000L &
        // 0x17fffffL is 0, so no view-model field is read.
        if ((dirtyFlags & 0x17fffffL) != 0) {


            // Each step's mask is the field's own bit plus 0x400000L (view model) and 0x1000000L
            // (invalidate all). A summaryText emission gives 0x1L, which matches 0x1400001L here
            // but not 0x1400002L, so only this step runs.
            if ((dirtyFlags & 0x1400001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data3
                        ViewModelData3 = viewModel.summaryText;
                    }
                    // This runs even when viewModel is null. Registering null drops the observer
                    // on the previous LiveData for id 0, so an old view model's emissions stop
                    // marking this binding dirty.
                    updateLiveDataRegistration(0, ViewModelData3);


                    // A null LiveData, or a null value, leaves viewModelData3 null, and that null
                    // is what tvData3 receives.
                    if (ViewModelData3 != null) {
                        // read viewModel.data3.getValue()
                        viewModelData3 = ViewModelData3.getValue();
                    }
            }
            // The value of isEnabled becomes VISIBLE or GONE for llSpeed. A null LiveData or a
            // null value unboxes to false and hides the view.
            if ((dirtyFlags & 0x1400002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSpeedControlVisible
                        ViewModelIsSpeedControlVisible = viewModel.isEnabled;
                    }
                    updateLiveDataRegistration(1, ViewModelIsSpeedControlVisible);


                    if (ViewModelIsSpeedControlVisible != null) {
                        // read viewModel.isSpeedControlVisible.getValue()
                        viewModelIsSpeedControlVisible = ViewModelIsSpeedControlVisible.getValue();
                    }
                if((dirtyFlags & 0x1400002L) != 0) {
                    if(safeUnbox(viewModelIsSpeedControlVisible)) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.isSpeedControlVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsSpeedControlVisibleVisibleViewGone = ((safeUnbox(viewModelIsSpeedControlVisible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads noteText for mboundView14 and keeps its observer registered under id 2.
            if ((dirtyFlags & 0x1400004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unit3
                        ViewModelUnit3 = viewModel.noteText;
                    }
                    updateLiveDataRegistration(2, ViewModelUnit3);


                    if (ViewModelUnit3 != null) {
                        // read viewModel.unit3.getValue()
                        viewModelUnit3 = ViewModelUnit3.getValue();
                    }
            }
            // Reads dateText for tvData4 under id 3.
            if ((dirtyFlags & 0x1400008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data4
                        ViewModelData4 = viewModel.dateText;
                    }
                    updateLiveDataRegistration(3, ViewModelData4);


                    if (ViewModelData4 != null) {
                        // read viewModel.data4.getValue()
                        viewModelData4 = ViewModelData4.getValue();
                    }
            }
            // Reads valueText for tvTotal under id 4.
            if ((dirtyFlags & 0x1400010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalData
                        ViewModelTotalDataJavaLangStringViewModel = viewModel.valueText;
                    }
                    updateLiveDataRegistration(4, ViewModelTotalDataJavaLangStringViewModel);


                    if (ViewModelTotalDataJavaLangStringViewModel != null) {
                        // read viewModel.totalData.getValue()
                        viewModelTotalDataJavaLangStringViewModel = ViewModelTotalDataJavaLangStringViewModel.getValue();
                    }
            }
            // The value of isLoading decides whether tvHeartRate is VISIBLE or GONE, and null
            // counts as false.
            if ((dirtyFlags & 0x1400020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHeartConnected
                        ViewModelIsHeartConnected = viewModel.isLoading;
                    }
                    updateLiveDataRegistration(5, ViewModelIsHeartConnected);


                    if (ViewModelIsHeartConnected != null) {
                        // read viewModel.isHeartConnected.getValue()
                        viewModelIsHeartConnected = ViewModelIsHeartConnected.getValue();
                    }
                if((dirtyFlags & 0x1400020L) != 0) {
                    if(safeUnbox(viewModelIsHeartConnected)) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.isHeartConnected.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsHeartConnectedVisibleViewGone = ((safeUnbox(viewModelIsHeartConnected)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Unlike the other visibility steps, false maps to INVISIBLE here. mboundView4 and
            // mboundView8 keep their layout space while hidden.
            if ((dirtyFlags & 0x1400040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasTarget
                        ViewModelHasTarget = viewModel.isEmpty;
                    }
                    updateLiveDataRegistration(6, ViewModelHasTarget);


                    if (ViewModelHasTarget != null) {
                        // read viewModel.hasTarget.getValue()
                        viewModelHasTarget = ViewModelHasTarget.getValue();
                    }
                if((dirtyFlags & 0x1400040L) != 0) {
                    if(safeUnbox(viewModelHasTarget)) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read viewModel.hasTarget.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelHasTargetVisibleViewInvisible = ((safeUnbox(viewModelHasTarget)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Reads detailText for mboundView18 under id 7.
            if ((dirtyFlags & 0x1400080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unit2
                        ViewModelUnit2 = viewModel.detailText;
                    }
                    updateLiveDataRegistration(7, ViewModelUnit2);


                    if (ViewModelUnit2 != null) {
                        // read viewModel.unit2.getValue()
                        viewModelUnit2 = ViewModelUnit2.getValue();
                    }
            }
            // Reads unitText for tvUnit under id 8.
            if ((dirtyFlags & 0x1400100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalUnit
                        ViewModelTotalUnit = viewModel.unitText;
                    }
                    updateLiveDataRegistration(8, ViewModelTotalUnit);


                    if (ViewModelTotalUnit != null) {
                        // read viewModel.totalUnit.getValue()
                        viewModelTotalUnit = ViewModelTotalUnit.getValue();
                    }
            }
            // The value of isError sets llControlContent to VISIBLE when true and to GONE when
            // false or null.
            if ((dirtyFlags & 0x1400200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isControlContentVisible
                        ViewModelIsControlContentVisible = viewModel.isError;
                    }
                    updateLiveDataRegistration(9, ViewModelIsControlContentVisible);


                    if (ViewModelIsControlContentVisible != null) {
                        // read viewModel.isControlContentVisible.getValue()
                        viewModelIsControlContentVisible = ViewModelIsControlContentVisible.getValue();
                    }
                if((dirtyFlags & 0x1400200L) != 0) {
                    if(safeUnbox(viewModelIsControlContentVisible)) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read viewModel.isControlContentVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsControlContentVisibleVisibleViewGone = ((safeUnbox(viewModelIsControlContentVisible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads countText for tvTarget under id 10.
            if ((dirtyFlags & 0x1400400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.target
                        ViewModelTarget = viewModel.countText;
                    }
                    updateLiveDataRegistration(10, ViewModelTarget);


                    if (ViewModelTarget != null) {
                        // read viewModel.target.getValue()
                        viewModelTarget = ViewModelTarget.getValue();
                    }
            }
            if ((dirtyFlags & 0x1400800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unit5
                        ViewModelUnit5 = viewModel.extraText;
                    }
                    updateLiveDataRegistration(11, ViewModelUnit5);


                    if (ViewModelUnit5 != null) {
                        // read viewModel.unit5.getValue()
                        viewModelUnit5 = ViewModelUnit5.getValue();
                    }
            }
            // Reads timeText for tvData5 under id 12.
            if ((dirtyFlags & 0x1401000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data5
                        ViewModelData5 = viewModel.timeText;
                    }
                    updateLiveDataRegistration(12, ViewModelData5);


                    if (ViewModelData5 != null) {
                        // read viewModel.data5.getValue()
                        viewModelData5 = ViewModelData5.getValue();
                    }
            }
            if ((dirtyFlags & 0x1402000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data1
                        ViewModelData1 = viewModel.labelText;
                    }
                    updateLiveDataRegistration(13, ViewModelData1);


                    if (ViewModelData1 != null) {
                        // read viewModel.data1.getValue()
                        viewModelData1 = ViewModelData1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1404000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unit1
                        ViewModelUnit1 = viewModel.codeText;
                    }
                    updateLiveDataRegistration(14, ViewModelUnit1);


                    if (ViewModelUnit1 != null) {
                        // read viewModel.unit1.getValue()
                        viewModelUnit1 = ViewModelUnit1.getValue();
                    }
            }
            // The value of isVisible sets llSlope to VISIBLE or GONE.
            if ((dirtyFlags & 0x1408000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSlopeControlVisible
                        ViewModelIsSlopeControlVisible = viewModel.isVisible;
                    }
                    updateLiveDataRegistration(15, ViewModelIsSlopeControlVisible);


                    if (ViewModelIsSlopeControlVisible != null) {
                        // read viewModel.isSlopeControlVisible.getValue()
                        viewModelIsSlopeControlVisible = ViewModelIsSlopeControlVisible.getValue();
                    }
                if((dirtyFlags & 0x1408000L) != 0) {
                    if(safeUnbox(viewModelIsSlopeControlVisible)) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read viewModel.isSlopeControlVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsSlopeControlVisibleVisibleViewGone = ((safeUnbox(viewModelIsSlopeControlVisible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1410000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unit4
                        ViewModelUnit4 = viewModel.tipText;
                    }
                    updateLiveDataRegistration(16, ViewModelUnit4);


                    if (ViewModelUnit4 != null) {
                        // read viewModel.unit4.getValue()
                        viewModelUnit4 = ViewModelUnit4.getValue();
                    }
            }
            if ((dirtyFlags & 0x1420000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data2
                        ViewModelData2 = viewModel.hintText;
                    }
                    updateLiveDataRegistration(17, ViewModelData2);


                    if (ViewModelData2 != null) {
                        // read viewModel.data2.getValue()
                        viewModelData2 = ViewModelData2.getValue();
                    }
            }
            // Reads percentText for tvProgress under id 18.
            if ((dirtyFlags & 0x1440000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        ViewModelProgress = viewModel.percentText;
                    }
                    updateLiveDataRegistration(18, ViewModelProgress);


                    if (ViewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgress = ViewModelProgress.getValue();
                    }
            }
            if ((dirtyFlags & 0x1480000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetUnit
                        ViewModelTargetUnit = viewModel.rankText;
                    }
                    updateLiveDataRegistration(19, ViewModelTargetUnit);


                    if (ViewModelTargetUnit != null) {
                        // read viewModel.targetUnit.getValue()
                        viewModelTargetUnit = ViewModelTargetUnit.getValue();
                    }
            }
            // The value of isChecked sets llControl to VISIBLE or GONE.
            if ((dirtyFlags & 0x1500000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isControlType
                        ViewModelIsControlType = viewModel.isChecked;
                    }
                    updateLiveDataRegistration(20, ViewModelIsControlType);


                    if (ViewModelIsControlType != null) {
                        // read viewModel.isControlType.getValue()
                        viewModelIsControlType = ViewModelIsControlType.getValue();
                    }
                if((dirtyFlags & 0x1500000L) != 0) {
                    if(safeUnbox(viewModelIsControlType)) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.isControlType.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsControlTypeVisibleViewGone = ((safeUnbox(viewModelIsControlType)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads emptyText, which fills tvHeartRate's text, under id 21.
            if ((dirtyFlags & 0x1600000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heartRate
                        ViewModelHeartRate = viewModel.emptyText;
                    }
                    updateLiveDataRegistration(21, ViewModelHeartRate);


                    if (ViewModelHeartRate != null) {
                        // read viewModel.heartRate.getValue()
                        viewModelHeartRate = ViewModelHeartRate.getValue();
                    }
            }
        }
        // The mask 0x1c00000L covers bits 22 to 24, but listeners are only built when bit 23 or 24
        // is set. A setViewModel alone (0x400000L) enters this step, yet every listener stays
        // null. The write step below then skips, and the views keep their current listeners. Each
        // wrapper is created on first need, re-pointed by init afterwards, and yields null when
        // presenter is null.
        if ((dirtyFlags & 0x1c00000L) != 0) {

                // read presenter::onIncreaseResistance
                viewPresenterOnIncreaseResistance = (((dirtyFlags & 0x1800000L) != 0) && (presenter != null)) ? (mListenerM == null ? (mListenerM = new ClickListenerM()).init(presenter) : mListenerM.init(presenter)) : null;
                // read presenter::onNoAction5
                viewPresenterOnNoAction5 = (((dirtyFlags & 0x1800000L) != 0) && (presenter != null)) ? (mListenerD == null ? (mListenerD = new ClickListenerE()).init(presenter) : mListenerD.init(presenter)) : null;
                // read presenter::onNoAction9
                viewPresenterOnNoAction9 = (((dirtyFlags & 0x1800000L) != 0) && (presenter != null)) ? (mListenerL == null ? (mListenerL = new ClickListenerI()).init(presenter) : mListenerL.init(presenter)) : null;
                // read presenter::onNoAction6
                viewPresenterOnNoAction6 = (((dirtyFlags & 0x1800000L) != 0) && (presenter != null)) ? (mListenerH == null ? (mListenerH = new ClickListenerF()).init(presenter) : mListenerH.init(presenter)) : null;
                // read presenter::onDecreaseResistance
                viewPresenterOnDecreaseResistance = (((dirtyFlags & 0x1800000L) != 0) && (presenter != null)) ? (mListenerI == null ? (mListenerI = new ClickListenerN()).init(presenter) : mListenerI.init(presenter)) : null;
                // read presenter::onNoAction2
                viewPresenterOnNoAction2 = (((dirtyFlags & 0x1800000L) != 0) && (presenter != null)) ? (mListenerG == null ? (mListenerG = new ClickListenerB()).init(presenter) : mListenerG.init(presenter)) : null;
                // read presenter::onNoAction7
                viewPresenterOnNoAction7 = (((dirtyFlags & 0x1800000L) != 0) && (presenter != null)) ? (mListenerJ == null ? (mListenerJ = new ClickListenerG()).init(presenter) : mListenerJ.init(presenter)) : null;
                // read presenter::onNoAction1
                viewPresenterOnNoAction1 = (((dirtyFlags & 0x1800000L) != 0) && (presenter != null)) ? (mListenerK == null ? (mListenerK = new ClickListenerA()).init(presenter) : mListenerK.init(presenter)) : null;
                // read presenter::onNoAction4
                viewPresenterOnNoAction4 = (((dirtyFlags & 0x1800000L) != 0) && (presenter != null)) ? (mListenerC == null ? (mListenerC = new ClickListenerD()).init(presenter) : mListenerC.init(presenter)) : null;
                // read presenter::onNoAction3
                viewPresenterOnNoAction3 = (((dirtyFlags & 0x1800000L) != 0) && (presenter != null)) ? (mListenerA == null ? (mListenerA = new ClickListenerC()).init(presenter) : mListenerA.init(presenter)) : null;
                // read presenter::onNoAction8
                viewPresenterOnNoAction8 = (((dirtyFlags & 0x1800000L) != 0) && (presenter != null)) ? (mListenerB == null ? (mListenerB = new ClickListenerH()).init(presenter) : mListenerB.init(presenter)) : null;
                // read presenter::onOpenVoiceSetting
                viewPresenterOnOpenVoiceSetting = (((dirtyFlags & 0x1800000L) != 0) && (presenter != null)) ? (mListenerE == null ? (mListenerE = new ClickListenerK()).init(presenter) : mListenerE.init(presenter)) : null;
                // read presenter::onSearchDevice
                viewPresenterOnSearchDevice = (((dirtyFlags & 0x1800000L) != 0) && (presenter != null)) ? (mListenerF == null ? (mListenerF = new ClickListenerJ()).init(presenter) : mListenerF.init(presenter)) : null;
        }
        // Passing a null listener removes the view's click listener. This happens for all thirteen
        // views when the presenter is null.
        if ((dirtyFlags & 0x1800000L) != 0) {

            // ivHeartStatus triggers onSearchDevice, and ivSet triggers onOpenVoiceSetting.
            this.ivHeartStatus.setOnClickListener(viewPresenterOnSearchDevice);
            this.ivSet.setOnClickListener(viewPresenterOnOpenVoiceSetting);
            // The two resistance buttons are the unnamed views in slots 22 and 23.
            this.mboundView22.setOnClickListener(viewPresenterOnDecreaseResistance);
            this.mboundView23.setOnClickListener(viewPresenterOnIncreaseResistance);
            // The slope views map in order to onNoAction1 through onNoAction5: tvSlope0,
            // tvSlope12, tvSlope3, tvSlope6, then tvSlope9.
            this.tvSlope0.setOnClickListener(viewPresenterOnNoAction1);
            this.tvSlope12.setOnClickListener(viewPresenterOnNoAction2);
            this.tvSlope3.setOnClickListener(viewPresenterOnNoAction3);
            this.tvSlope6.setOnClickListener(viewPresenterOnNoAction4);
            this.tvSlope9.setOnClickListener(viewPresenterOnNoAction5);
            // The speed views map to onNoAction6 through onNoAction9: tvSpeed12, tvSpeed3,
            // tvSpeed6, then tvSpeed9.
            this.tvSpeed12.setOnClickListener(viewPresenterOnNoAction6);
            this.tvSpeed3.setOnClickListener(viewPresenterOnNoAction7);
            this.tvSpeed6.setOnClickListener(viewPresenterOnNoAction8);
            this.tvSpeed9.setOnClickListener(viewPresenterOnNoAction9);
        }
        // Uses the same mask as the isChecked read step, so the value written is the one just
        // computed.
        if ((dirtyFlags & 0x1500000L) != 0) {

            this.llControl.setVisibility(viewModelIsControlTypeVisibleViewGone);
        }
        if ((dirtyFlags & 0x1400200L) != 0) {

            this.llControlContent.setVisibility(viewModelIsControlContentVisibleVisibleViewGone);
        }
        if ((dirtyFlags & 0x1408000L) != 0) {

            this.llSlope.setVisibility(viewModelIsSlopeControlVisibleVisibleViewGone);
        }
        if ((dirtyFlags & 0x1400002L) != 0) {

            this.llSpeed.setVisibility(viewModelIsSpeedControlVisibleVisibleViewGone);
        }
        // Each text write below is guarded by its field's mask. A single emission updates one
        // view, and a setViewModel or invalidateAll updates all of them.
        if ((dirtyFlags & 0x1404000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelUnit1);
        }
        if ((dirtyFlags & 0x1400004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelUnit3);
        }
        if ((dirtyFlags & 0x1410000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelUnit4);
        }
        if ((dirtyFlags & 0x1400080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelUnit2);
        }
        if ((dirtyFlags & 0x1400800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelUnit5);
        }
        // Both views share one computed value, so they always show or hide together.
        if ((dirtyFlags & 0x1400040L) != 0) {

            this.mboundView4.setVisibility(viewModelHasTargetVisibleViewInvisible);
            this.mboundView8.setVisibility(viewModelHasTargetVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x1402000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData1, viewModelData1);
        }
        if ((dirtyFlags & 0x1420000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData2, viewModelData2);
        }
        if ((dirtyFlags & 0x1400001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData3, viewModelData3);
        }
        if ((dirtyFlags & 0x1400008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData4, viewModelData4);
        }
        if ((dirtyFlags & 0x1401000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData5, viewModelData5);
        }
        // The text (0x200000L) and the visibility (0x20L) of tvHeartRate are written under
        // separate masks. An update to one leaves the other as it was.
        if ((dirtyFlags & 0x1600000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeartRate, viewModelHeartRate);
        }
        if ((dirtyFlags & 0x1400020L) != 0) {

            this.tvHeartRate.setVisibility(viewModelIsHeartConnectedVisibleViewGone);
        }
        if ((dirtyFlags & 0x1440000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, viewModelProgress);
        }
        if ((dirtyFlags & 0x1400400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTarget, viewModelTarget);
        }
        if ((dirtyFlags & 0x1480000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetUnit, viewModelTargetUnit);
        }
        // tvTotal takes the value read from valueText.
        if ((dirtyFlags & 0x1400010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, viewModelTotalDataJavaLangStringViewModel);
        }
        if ((dirtyFlags & 0x1400100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, viewModelTotalUnit);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerM implements android.view.View.OnClickListener{
        /**
         * Set by init and read on every click. Any instance that executeBindings attaches has a
         * non-null handler, because the presenter is checked before init runs.
         */
        private ResisDemoActivity.ClickHandlers mHandler;
        /**
         * Returns null for a null handler so the caller's expression yields no listener. It still
         * stores the null, which leaves this cached instance without a handler.
         */
        public ClickListenerM init(ResisDemoActivity.ClickHandlers value) {
            this.mHandler = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, mboundView23, to the presenter.
            this.mHandler.onIncreaseResistance(arg0); 
        }
    }
    public static class ClickListenerE implements android.view.View.OnClickListener{
        private ResisDemoActivity.ClickHandlers mHandler;
        /**
         * Re-pointed on each listener rebuild and cached in mListenerD.
         */
        public ClickListenerE init(ResisDemoActivity.ClickHandlers value) {
            this.mHandler = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called for clicks on tvSlope9.
            this.mHandler.onNoAction5(arg0); 
        }
    }
    public static class ClickListenerK implements android.view.View.OnClickListener{
        private ResisDemoActivity.ClickHandlers mHandler;
        /**
         * Cached in mListenerE and attached to ivSet.
         */
        public ClickListenerK init(ResisDemoActivity.ClickHandlers value) {
            this.mHandler = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked ivSet view through to the presenter.
            this.mHandler.onOpenVoiceSetting(arg0); 
        }
    }
    public static class ClickListenerJ implements android.view.View.OnClickListener{
        private ResisDemoActivity.ClickHandlers mHandler;
        /**
         * Cached in mListenerF and attached to ivHeartStatus.
         */
        public ClickListenerJ init(ResisDemoActivity.ClickHandlers value) {
            this.mHandler = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked ivHeartStatus view through to the presenter.
            this.mHandler.onSearchDevice(arg0); 
        }
    }
    public static class ClickListenerB implements android.view.View.OnClickListener{
        private ResisDemoActivity.ClickHandlers mHandler;
        /**
         * Cached in mListenerG and attached to tvSlope12.
         */
        public ClickListenerB init(ResisDemoActivity.ClickHandlers value) {
            this.mHandler = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked tvSlope12 view to the presenter.
            this.mHandler.onNoAction2(arg0); 
        }
    }
    /**
     * Wraps onNoAction6 and is attached to tvSpeed12.
     */
    public static class ClickListenerF implements android.view.View.OnClickListener{
        private ResisDemoActivity.ClickHandlers mHandler;
        /**
         * Cached in mListenerH.
         */
        public ClickListenerF init(ResisDemoActivity.ClickHandlers value) {
            this.mHandler = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mHandler.onNoAction6(arg0); 
        }
    }
    public static class ClickListenerN implements android.view.View.OnClickListener{
        private ResisDemoActivity.ClickHandlers mHandler;
        /**
         * Cached in mListenerI and attached to mboundView22.
         */
        public ClickListenerN init(ResisDemoActivity.ClickHandlers value) {
            this.mHandler = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked mboundView22 view to the presenter.
            this.mHandler.onDecreaseResistance(arg0); 
        }
    }
    public static class ClickListenerG implements android.view.View.OnClickListener{
        private ResisDemoActivity.ClickHandlers mHandler;
        /**
         * Cached in mListenerJ and attached to tvSpeed3.
         */
        public ClickListenerG init(ResisDemoActivity.ClickHandlers value) {
            this.mHandler = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked tvSpeed3 view to the presenter.
            this.mHandler.onNoAction7(arg0); 
        }
    }
    public static class ClickListenerA implements android.view.View.OnClickListener{
        private ResisDemoActivity.ClickHandlers mHandler;
        /**
         * Cached in mListenerK and attached to tvSlope0.
         */
        public ClickListenerA init(ResisDemoActivity.ClickHandlers value) {
            this.mHandler = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked tvSlope0 view to the presenter.
            this.mHandler.onNoAction1(arg0); 
        }
    }
    public static class ClickListenerI implements android.view.View.OnClickListener{
        private ResisDemoActivity.ClickHandlers mHandler;
        /**
         * Cached in mListenerL and attached to tvSpeed9.
         */
        public ClickListenerI init(ResisDemoActivity.ClickHandlers value) {
            this.mHandler = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked tvSpeed9 view to the presenter.
            this.mHandler.onNoAction9(arg0); 
        }
    }
    public static class ClickListenerC implements android.view.View.OnClickListener{
        private ResisDemoActivity.ClickHandlers mHandler;
        /**
         * Cached in mListenerA and attached to tvSlope3.
         */
        public ClickListenerC init(ResisDemoActivity.ClickHandlers value) {
            this.mHandler = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked tvSlope3 view to the presenter.
            this.mHandler.onNoAction3(arg0); 
        }
    }
    public static class ClickListenerH implements android.view.View.OnClickListener{
        private ResisDemoActivity.ClickHandlers mHandler;
        /**
         * Cached in mListenerB and attached to tvSpeed6.
         */
        public ClickListenerH init(ResisDemoActivity.ClickHandlers value) {
            this.mHandler = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked tvSpeed6 view to the presenter.
            this.mHandler.onNoAction8(arg0); 
        }
    }
    public static class ClickListenerD implements android.view.View.OnClickListener{
        private ResisDemoActivity.ClickHandlers mHandler;
        /**
         * Cached in mListenerC and attached to tvSlope6.
         */
        public ClickListenerD init(ResisDemoActivity.ClickHandlers value) {
            this.mHandler = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked tvSlope6 view to the presenter.
            this.mHandler.onNoAction4(arg0); 
        }
    }
}
