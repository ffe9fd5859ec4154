/*
 * Keeps the text views and two image buttons of the heart running screen in step with a
 * TrainViewModel and a click handler, tracking what changed in the bit set mDirtyFlags. The
 * setters and LiveData change callbacks only set bits and ask for a rebind. executeBindings later
 * takes and clears all bits in one locked step, re-reads only the LiveData values whose bit is
 * set, and writes those strings into the views. Bits 0x1 to 0x2000 belong to LiveData slots 0 to
 * 13, 0x4000 to the view model, 0x8000 to the handler and 0x10000 to a full refresh.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.NewHeartRunningActivity;
import com.telvaro.paobu.chart.HeartRunningLineChart;
import com.telvaro.paobu.custom.TasksCompletedView;
import com.telvaro.paobu.defineView.LimitLineValueView;
import com.telvaro.paobu.defineView.RatioRelativeLayout;
import com.telvaro.paobu.databinding.viewmodel.TrainViewModel;
import com.william.gradient.GradientTextView;

/**
 * Binds the training view model and the click handler to the views of the heart running screen.
 */
public class HeartRunningWeightLossBinding extends ActivityNewHeartRunningBinding  {

    /**
     * No included layouts are mapped for this layout, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed indices in the bindings array; these views fill slots 17 to 28,
        // while slots 0 to 16 are left for mapBindings to find through the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 17);
        sViewsWithIds.put(R.id.iv_heart_tik, 18);
        sViewsWithIds.put(R.id.tv_heart_rate, 19);
        sViewsWithIds.put(R.id.iv_weight_loss_heart, 20);
        sViewsWithIds.put(R.id.tv_ci, 21);
        sViewsWithIds.put(R.id.rl_chart, 22);
        sViewsWithIds.put(R.id.lc_weight_loss_heart_rate, 23);
        sViewsWithIds.put(R.id.limit_view, 24);
        sViewsWithIds.put(R.id.divider, 25);
        sViewsWithIds.put(R.id.iv_chilun, 26);
        sViewsWithIds.put(R.id.ivStop, 27);
        sViewsWithIds.put(R.id.count_down_view, 28);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * The six private text views come from slots 10, 12, 14, 16, 6 and 8. executeBindings writes
     * unit2, unit4, unit5, debugTips, unit1 and unit3 into them in that order, so a view's name
     * does not show which value it displays.
     */
    @NonNull
    private final TextView mTvBurnTime;
    @NonNull
    private final TextView mTvTimeValue;
    @NonNull
    private final TextView mTvHeartRateValue;
    @NonNull
    private final TextView mTvRelaxTime;
    @NonNull
    private final TextView mTvWeightUnit;
    @NonNull
    private final TextView mTvDebugTips;
    // listeners
    private StartClickListener mStartClickListener;
    /**
     * Both listeners are created on the first binding pass that has a non-null handler. Later
     * passes reuse them and only change their target.
     */
    private StopClickListener mStopClickListener;

    /**
     * mapBindings walks the view tree into an array of 29 slots, indices 0 to 28, which covers the
     * highest index 28 in sViewsWithIds.
     */
    public HeartRunningWeightLossBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the parent constructor expects; a layout whose views differ in
     * type fails here with ClassCastException. The 14 is the number of observable field slots,
     * matching onFieldChange cases 0 to 13.
     */
    private HeartRunningWeightLossBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14, (FullScreenCountDownView) bindings[28], (View) bindings[25],
                (ImageView) bindings[15], (ImageView) bindings[26], (ImageView) bindings[18], (ImageView) bindings[1],
                (TasksCompletedView) bindings[27], (ImageView) bindings[20], (HeartRunningLineChart) bindings[23],
                (LimitLineValueView) bindings[24], (LinearLayout) bindings[17], null, null, null,
                (RatioRelativeLayout) bindings[22], (TextView) bindings[21], (GradientTextView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[13],
                (TextView) bindings[19], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // The binding tags were only needed while mapBindings located these views, so each bound
        // view has its tag cleared once it is held in a field.
        this.ivChangeOritation.setTag(null);
        this.ivSetting.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTvBurnTime = (TextView) bindings[10];
        this.mTvBurnTime.setTag(null);
        this.mTvTimeValue = (TextView) bindings[12];
        this.mTvTimeValue.setTag(null);
        this.mTvHeartRateValue = (TextView) bindings[14];
        this.mTvHeartRateValue.setTag(null);
        this.mTvRelaxTime = (TextView) bindings[16];
        this.mTvRelaxTime.setTag(null);
        this.mTvWeightUnit = (TextView) bindings[6];
        this.mTvWeightUnit.setTag(null);
        this.mTvDebugTips = (TextView) bindings[8];
        this.mTvDebugTips.setTag(null);
        this.tvData2.setTag(null);
        this.tvData1.setTag(null);
        this.tvData3.setTag(null);
        this.tvData4.setTag(null);
        this.tvData5.setTag(null);
        this.tvStage1.setTag(null);
        this.tvStage2.setTag(null);
        this.tvStage3.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then sets the
        // full-refresh bit, so the first executeBindings writes every view and listener.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every LiveData block in executeBindings tests 0x4000, so a new view model makes all fourteen
     * slots re-register their observers on the new model's LiveData and re-read their values. A
     * null view model unregisters them all and blanks the texts.
     */
    @Override
    public void setViewModel(@Nullable TrainViewModel Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Uses the same id, 18, that setVariable accepts for the view model.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 appears only in the listener mask 0x18000, so changing the handler re-binds the
     * two click listeners without re-reading any text.
     */
    @Override
    public void setHandler(@Nullable NewHeartRunningActivity.ActivityClickHandler Click) {
        this.handler = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((TrainViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((NewHeartRunningActivity.ActivityClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmData3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUnit5((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmData5((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmData1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmHeartTimeStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmBurnTimeStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmUnit1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmUnit3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmUnit4((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmData2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmData4((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmRelaxTimeStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmDebugTips((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmUnit2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report a change with fieldId 0. Returning true makes the caller request a
     * rebind, while any other fieldId is ignored. Slot 0 holds data3, which executeBindings writes
     * into tvData1.
     */
    private boolean onChangeVmData3(androidx.lifecycle.LiveData<java.lang.String> ViewModelVmData3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: unit5, shown in mTvHeartRateValue.
     */
    private boolean onChangeVmUnit5(androidx.lifecycle.LiveData<java.lang.String> ViewModelVmUnit5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: data5, shown in tvData5.
     */
    private boolean onChangeVmData5(androidx.lifecycle.LiveData<java.lang.String> ViewModelVmData5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: data1, shown in tvData2.
     */
    private boolean onChangeVmData1(androidx.lifecycle.LiveData<java.lang.String> ViewModelVmData1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: heartTimeStr, shown in tvStage1.
     */
    private boolean onChangeVmHeartTimeStr(androidx.lifecycle.LiveData<java.lang.String> ViewModelVmHeartTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: burnTimeStr, shown in tvStage2.
     */
    private boolean onChangeVmBurnTimeStr(androidx.lifecycle.LiveData<java.lang.String> ViewModelVmBurnTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: unit1, shown in mTvWeightUnit.
     */
    private boolean onChangeVmUnit1(androidx.lifecycle.LiveData<java.lang.String> ViewModelVmUnit1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: unit3, shown in mTvDebugTips.
     */
    private boolean onChangeVmUnit3(androidx.lifecycle.LiveData<java.lang.String> ViewModelVmUnit3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: unit4, shown in mTvTimeValue.
     */
    private boolean onChangeVmUnit4(androidx.lifecycle.LiveData<java.lang.String> ViewModelVmUnit4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: data2, shown in tvData3.
     */
    private boolean onChangeVmData2(androidx.lifecycle.LiveData<java.lang.String> ViewModelVmData2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: data4, shown in tvData4.
     */
    private boolean onChangeVmData4(androidx.lifecycle.LiveData<java.lang.String> ViewModelVmData4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: relaxTimeStr, shown in tvStage3.
     */
    private boolean onChangeVmRelaxTimeStr(androidx.lifecycle.LiveData<java.lang.String> ViewModelVmRelaxTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: debugTips, shown in mTvRelaxTime.
     */
    private boolean onChangeVmDebugTips(androidx.lifecycle.LiveData<java.lang.String> ViewModelVmDebugTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: unit2, shown in mTvBurnTime.
     */
    private boolean onChangeVmUnit2(androidx.lifecycle.LiveData<java.lang.String> ViewModelVmUnit2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a LiveData change that arrives
        // during this pass sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading both fields once keeps the whole pass on the same objects even if a setter runs
        // meanwhile.
        TrainViewModel viewModel = this.viewModel;
        NewHeartRunningActivity.ActivityClickHandler handler = this.handler;
        // Every value starts as null, so a null view model or a null LiveData ends in setText with
        // null, which leaves the view empty.
        java.lang.String viewModelVmData3GetValue = null;
        java.lang.String viewModelVmUnit5GetValue = null;
        java.lang.String viewModelVmData5GetValue = null;
        java.lang.String viewModelVmData1GetValue = null;
        java.lang.String viewModelVmHeartTimeStrGetValue = null;
        java.lang.String viewModelVmBurnTimeStrGetValue = null;
        java.lang.String viewModelVmUnit1GetValue = null;
        java.lang.String viewModelVmUnit3GetValue = null;
        java.lang.String viewModelVmUnit4GetValue = null;
        java.lang.String viewModelVmData2GetValue = null;
        java.lang.String viewModelVmData4GetValue = null;
        java.lang.String viewModelVmRelaxTimeStrGetValue = null;
        java.lang.String viewModelVmDebugTipsGetValue = null;
        java.lang.String viewModelVmUnit2GetValue = null;

        // 0x17fff covers bits 0x1 to 0x4000 plus 0x10000, which is everything except the handler
        // bit; a handler-only change (0x8000) skips all LiveData reads.
        if ((dirtyFlags & 0x17fffL) != 0) {


            // Each block tests its own bit together with 0x4000 and 0x10000. Example: if only
            // data3 changed, dirtyFlags is 0x1, so only this block and the tvData1 update run.
            // After setViewModel, 0x4000 makes all fourteen blocks run.
            if ((dirtyFlags & 0x14001L) != 0) {

                    // read viewModel != null ? viewModel.data3 : null
                    LiveData<java.lang.String> viewModelVmData3 = null;
                if (viewModel != null) {
                    // read viewModel.data3
                    viewModelVmData3 = viewModel.data3;
                }
                // Points observer slot 0 at the current LiveData and drops any earlier one; with
                // null it only unregisters. The slot number must stay the one onFieldChange maps
                // back to bit 0x1.
                updateLiveDataRegistration(0, viewModelVmData3);


                if (viewModelVmData3 != null) {
                    // read viewModel.data3.getValue()
                    viewModelVmData3GetValue = viewModelVmData3.getValue();
                }
            }
            if ((dirtyFlags & 0x14002L) != 0) {

                    // read viewModel != null ? viewModel.unit5 : null
                    LiveData<java.lang.String> viewModelVmUnit5 = null;
                if (viewModel != null) {
                    // read viewModel.unit5
                    viewModelVmUnit5 = viewModel.unit5;
                }
                // Slot 1 must match case 1 in onFieldChange and bit 0x2.
                updateLiveDataRegistration(1, viewModelVmUnit5);


                if (viewModelVmUnit5 != null) {
                    // read viewModel.unit5.getValue()
                    viewModelVmUnit5GetValue = viewModelVmUnit5.getValue();
                }
            }
            if ((dirtyFlags & 0x14004L) != 0) {

                    // read viewModel != null ? viewModel.data5 : null
                    LiveData<java.lang.String> viewModelVmData5 = null;
                if (viewModel != null) {
                    // read viewModel.data5
                    viewModelVmData5 = viewModel.data5;
                }
                updateLiveDataRegistration(2, viewModelVmData5);


                if (viewModelVmData5 != null) {
                    // read viewModel.data5.getValue()
                    viewModelVmData5GetValue = viewModelVmData5.getValue();
                }
            }
            if ((dirtyFlags & 0x14008L) != 0) {

                    // read viewModel != null ? viewModel.data1 : null
                    LiveData<java.lang.String> viewModelVmData1 = null;
                if (viewModel != null) {
                    // read viewModel.data1
                    viewModelVmData1 = viewModel.data1;
                }
                updateLiveDataRegistration(3, viewModelVmData1);


                if (viewModelVmData1 != null) {
                    // read viewModel.data1.getValue()
                    viewModelVmData1GetValue = viewModelVmData1.getValue();
                }
            }
            if ((dirtyFlags & 0x14010L) != 0) {

                    // read viewModel != null ? viewModel.heartTimeStr : null
                    LiveData<java.lang.String> viewModelVmHeartTimeStr = null;
                if (viewModel != null) {
                    // read viewModel.heartTimeStr
                    viewModelVmHeartTimeStr = viewModel.heartTimeStr;
                }
                // Slot 4 must match case 4 in onFieldChange and bit 0x10.
                updateLiveDataRegistration(4, viewModelVmHeartTimeStr);


                if (viewModelVmHeartTimeStr != null) {
                    // read viewModel.heartTimeStr.getValue()
                    viewModelVmHeartTimeStrGetValue = viewModelVmHeartTimeStr.getValue();
                }
            }
            if ((dirtyFlags & 0x14020L) != 0) {

                    // read viewModel != null ? viewModel.burnTimeStr : null
                    LiveData<java.lang.String> viewModelVmBurnTimeStr = null;
                if (viewModel != null) {
                    // read viewModel.burnTimeStr
                    viewModelVmBurnTimeStr = viewModel.burnTimeStr;
                }
                updateLiveDataRegistration(5, viewModelVmBurnTimeStr);


                if (viewModelVmBurnTimeStr != null) {
                    // read viewModel.burnTimeStr.getValue()
                    viewModelVmBurnTimeStrGetValue = viewModelVmBurnTimeStr.getValue();
                }
            }
            if ((dirtyFlags & 0x14040L) != 0) {

                    // read viewModel != null ? viewModel.unit1 : null
                    LiveData<java.lang.String> viewModelVmUnit1 = null;
                if (viewModel != null) {
                    // read viewModel.unit1
                    viewModelVmUnit1 = viewModel.unit1;
                }
                updateLiveDataRegistration(6, viewModelVmUnit1);


                if (viewModelVmUnit1 != null) {
                    // read viewModel.unit1.getValue()
                    viewModelVmUnit1GetValue = viewModelVmUnit1.getValue();
                }
            }
            if ((dirtyFlags & 0x14080L) != 0) {

                    // read viewModel != null ? viewModel.unit3 : null
                    LiveData<java.lang.String> viewModelVmUnit3 = null;
                if (viewModel != null) {
                    // read viewModel.unit3
                    viewModelVmUnit3 = viewModel.unit3;
                }
                updateLiveDataRegistration(7, viewModelVmUnit3);


                if (viewModelVmUnit3 != null) {
                    // read viewModel.unit3.getValue()
                    viewModelVmUnit3GetValue = viewModelVmUnit3.getValue();
                }
            }
            if ((dirtyFlags & 0x14100L) != 0) {

                    // read viewModel != null ? viewModel.unit4 : null
                    LiveData<java.lang.String> viewModelVmUnit4 = null;
                if (viewModel != null) {
                    // read viewModel.unit4
                    viewModelVmUnit4 = viewModel.unit4;
                }
                updateLiveDataRegistration(8, viewModelVmUnit4);


                if (viewModelVmUnit4 != null) {
                    // read viewModel.unit4.getValue()
                    viewModelVmUnit4GetValue = viewModelVmUnit4.getValue();
                }
            }
            if ((dirtyFlags & 0x14200L) != 0) {

                    // read viewModel != null ? viewModel.data2 : null
                    LiveData<java.lang.String> viewModelVmData2 = null;
                if (viewModel != null) {
                    // read viewModel.data2
                    viewModelVmData2 = viewModel.data2;
                }
                updateLiveDataRegistration(9, viewModelVmData2);


                if (viewModelVmData2 != null) {
                    // read viewModel.data2.getValue()
                    viewModelVmData2GetValue = viewModelVmData2.getValue();
                }
            }
            if ((dirtyFlags & 0x14400L) != 0) {

                    // read viewModel != null ? viewModel.data4 : null
                    LiveData<java.lang.String> viewModelVmData4 = null;
                if (viewModel != null) {
                    // read viewModel.data4
                    viewModelVmData4 = viewModel.data4;
                }
                updateLiveDataRegistration(10, viewModelVmData4);


                if (viewModelVmData4 != null) {
                    // read viewModel.data4.getValue()
                    viewModelVmData4GetValue = viewModelVmData4.getValue();
                }
            }
            if ((dirtyFlags & 0x14800L) != 0) {

                    // read viewModel != null ? viewModel.relaxTimeStr : null
                    LiveData<java.lang.String> viewModelVmRelaxTimeStr = null;
                if (viewModel != null) {
                    // read viewModel.relaxTimeStr
                    viewModelVmRelaxTimeStr = viewModel.relaxTimeStr;
                }
                updateLiveDataRegistration(11, viewModelVmRelaxTimeStr);


                if (viewModelVmRelaxTimeStr != null) {
                    // read viewModel.relaxTimeStr.getValue()
                    viewModelVmRelaxTimeStrGetValue = viewModelVmRelaxTimeStr.getValue();
                }
            }
            // Slot 12 carries debugTips; its mask is 0x15000 = 0x10000 | 0x4000 | 0x1000, and its
            // value is written into mTvRelaxTime below.
            if ((dirtyFlags & 0x15000L) != 0) {

                    // read viewModel != null ? viewModel.debugTips : null
                    LiveData<java.lang.String> viewModelVmDebugTips = null;
                if (viewModel != null) {
                    // read viewModel.debugTips
                    viewModelVmDebugTips = viewModel.debugTips;
                }
                updateLiveDataRegistration(12, viewModelVmDebugTips);


                if (viewModelVmDebugTips != null) {
                    // read viewModel.debugTips.getValue()
                    viewModelVmDebugTipsGetValue = viewModelVmDebugTips.getValue();
                }
            }
            // unit2 uses 0x16000 = 0x10000 | 0x4000 | 0x2000, and its value goes to mTvBurnTime.
            if ((dirtyFlags & 0x16000L) != 0) {

                    // read viewModel != null ? viewModel.unit2 : null
                    LiveData<java.lang.String> viewModelVmUnit2 = null;
                if (viewModel != null) {
                    // read viewModel.unit2
                    viewModelVmUnit2 = viewModel.unit2;
                }
                updateLiveDataRegistration(13, viewModelVmUnit2);


                if (viewModelVmUnit2 != null) {
                    // read viewModel.unit2.getValue()
                    viewModelVmUnit2GetValue = viewModelVmUnit2.getValue();
                }
            }
        }
        // Both locals stay null when the handler is null, so the pass below removes the click
        // listeners from both image views.
        StartClickListener handlerToggleOrientationListener = null;
        StopClickListener handlerOpenTtsSettingsListener = null;
        // The handler is non-null here, so setClick returns the listener itself; swapping only the
        // target means clicks always reach the latest handler.
        if ((dirtyFlags & 0x18000L) != 0 && handler != null) {
            // reuse the cached listeners, pointing them at the current handler
            if (mStartClickListener == null) {
                mStartClickListener = new StartClickListener();
            }
            handlerToggleOrientationListener = mStartClickListener.setClick(handler);
            if (mStopClickListener == null) {
                mStopClickListener = new StopClickListener();
            }
            handlerOpenTtsSettingsListener = mStopClickListener.setClick(handler);
        }
        // batch finished
        if ((dirtyFlags & 0x18000L) != 0) {

            // ivChangeOritation calls toggleOrientation and ivSetting calls openTtsSettings;
            // passing null removes the listener.
            this.ivChangeOritation.setOnClickListener(handlerToggleOrientationListener);
            this.ivSetting.setOnClickListener(handlerOpenTtsSettingsListener);
        }
        // Each text update uses the same mask as its read above, so a view is written only in a
        // pass where its value was re-read.
        if ((dirtyFlags & 0x16000L) != 0) {

            TextViewBindingAdapter.setText(this.mTvBurnTime, viewModelVmUnit2GetValue);
        }
        if ((dirtyFlags & 0x14100L) != 0) {

            TextViewBindingAdapter.setText(this.mTvTimeValue, viewModelVmUnit4GetValue);
        }
        if ((dirtyFlags & 0x14002L) != 0) {

            TextViewBindingAdapter.setText(this.mTvHeartRateValue, viewModelVmUnit5GetValue);
        }
        if ((dirtyFlags & 0x15000L) != 0) {

            // mTvRelaxTime receives debugTips, not relaxTimeStr; relaxTimeStr goes to tvStage3.
            TextViewBindingAdapter.setText(this.mTvRelaxTime, viewModelVmDebugTipsGetValue);
        }
        if ((dirtyFlags & 0x14040L) != 0) {

            TextViewBindingAdapter.setText(this.mTvWeightUnit, viewModelVmUnit1GetValue);
        }
        if ((dirtyFlags & 0x14080L) != 0) {

            TextViewBindingAdapter.setText(this.mTvDebugTips, viewModelVmUnit3GetValue);
        }
        if ((dirtyFlags & 0x14008L) != 0) {

            // tvData2 receives data1, and the next block gives tvData1 data3.
            TextViewBindingAdapter.setText(this.tvData2, viewModelVmData1GetValue);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            TextViewBindingAdapter.setText(this.tvData1, viewModelVmData3GetValue);
        }
        if ((dirtyFlags & 0x14200L) != 0) {

            TextViewBindingAdapter.setText(this.tvData3, viewModelVmData2GetValue);
        }
        if ((dirtyFlags & 0x14400L) != 0) {

            TextViewBindingAdapter.setText(this.tvData4, viewModelVmData4GetValue);
        }
        if ((dirtyFlags & 0x14004L) != 0) {

            TextViewBindingAdapter.setText(this.tvData5, viewModelVmData5GetValue);
        }
        if ((dirtyFlags & 0x14010L) != 0) {

            TextViewBindingAdapter.setText(this.tvStage1, viewModelVmHeartTimeStrGetValue);
        }
        if ((dirtyFlags & 0x14020L) != 0) {

            TextViewBindingAdapter.setText(this.tvStage2, viewModelVmBurnTimeStrGetValue);
        }
        if ((dirtyFlags & 0x14800L) != 0) {

            TextViewBindingAdapter.setText(this.tvStage3, viewModelVmRelaxTimeStrGetValue);
        }
    }
    // Listener Stub Implementations
    public static class StopClickListener implements android.view.View.OnClickListener{
        /**
         * The handler this listener forwards to; setClick replaces it.
         */
        private NewHeartRunningActivity.ActivityClickHandler clickTarget;

        /**
         * Returns null for a null target, so the result can go straight to setOnClickListener and
         * clear the listener.
         */
        public StopClickListener setClick(NewHeartRunningActivity.ActivityClickHandler clickTarget) {
            this.clickTarget = clickTarget;
            return clickTarget == null ? null : this;
        }

        /**
         * Forwards the clicked view to openTtsSettings on the handler last passed to setClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.clickTarget.openTtsSettings(arg0);
        }
    }
    /**
     * Forwards clicks to toggleOrientation on the current handler and is reused across passes in
     * the same way as StopClickListener.
     */
    public static class StartClickListener implements android.view.View.OnClickListener{
        private NewHeartRunningActivity.ActivityClickHandler clickTarget;

        /**
         * Returns null for a null target, so the caller removes the listener instead of attaching
         * one with nothing to call.
         */
        public StartClickListener setClick(NewHeartRunningActivity.ActivityClickHandler clickTarget) {
            this.clickTarget = clickTarget;
            return clickTarget == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Uses the target set during the last binding pass that had a handler.
            this.clickTarget.toggleOrientation(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
