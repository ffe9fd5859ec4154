/*
 * Connects the heart-rate running screen's layout views to a TrainViewModel and a click handler,
 * keeping one dirty-bit mask that records what must be redrawn. Fourteen LiveData<String> fields
 * of the view model feed text views. Each change to one of them arrives in onFieldChange and sets
 * its own bit. setViewModel, setHandler and invalidateAll set higher bits and ask for a rebind.
 * executeBindings later takes and clears the whole mask, rereads only the sources whose bits are
 * set, re-registers their observers and pushes the values into the views. The two nested listener
 * classes forward clicks from two image views to the handler.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.NewHeartRunningActivity;
import com.telvaro.paobu.chart.HeartRunningLineChart;
import com.telvaro.paobu.custom.TasksCompletedView;
import com.telvaro.paobu.databinding.viewmodel.TrainViewModel;
import com.telvaro.paobu.defineView.LimitLineValueView;
import com.telvaro.paobu.defineView.RatioRelativeLayout;
import com.william.gradient.GradientTextView;

/**
 * Uses bits 0x1 to 0x2000 for the LiveData slots 0 to 13 in onFieldChange order, 0x4000 for the
 * view model, 0x8000 for the handler and 0x10000 for a full refresh.
 */
public class HeartRunningBinding extends ActivityNewHeartRunningBinding  {

    /**
     * Stays null because this layout includes no sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids that get no data expression to fixed slots 17 to 30 of the bindings array,
        // so the constructor can read them by index next to the tagged, bound views in slots 0 to
        // 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 17);
        sViewsWithIds.put(R.id.ll_top_layout, 18);
        sViewsWithIds.put(R.id.iv_heart_tik, 19);
        sViewsWithIds.put(R.id.tv_heart_rate, 20);
        sViewsWithIds.put(R.id.iv_weight_loss_heart, 21);
        sViewsWithIds.put(R.id.tv_ci, 22);
        sViewsWithIds.put(R.id.rl_chart, 23);
        sViewsWithIds.put(R.id.lc_weight_loss_heart_rate, 24);
        sViewsWithIds.put(R.id.limit_view, 25);
        sViewsWithIds.put(R.id.ll_data1, 26);
        sViewsWithIds.put(R.id.iv_chilun, 27);
        sViewsWithIds.put(R.id.ll_data3, 28);
        sViewsWithIds.put(R.id.ivStop, 29);
        sViewsWithIds.put(R.id.count_down_view, 30);
    }
    // views
    @NonNull
    private final RelativeLayout mRootView;
    /**
     * Views that receive bound values but are not passed to the superclass constructor, so this
     * class keeps them itself.
     */
    @NonNull
    private final ImageView mIvPlay;
    @NonNull
    private final TextView mTextViewData;
    /**
     * Despite its name, executeBindings writes the view model's unit4 value here.
     */
    @NonNull
    private final TextView mTextViewUnit;
    @NonNull
    private final TextView mTextViewTime;
    /**
     * Receives the unit5 value in executeBindings.
     */
    @NonNull
    private final TextView mTextViewHeartRate;
    /**
     * Receives debugTips in executeBindings.
     */
    @NonNull
    private final TextView mTextViewDebugTips;
    /**
     * Receives unit1 in executeBindings.
     */
    @NonNull
    private final TextView mTextViewCi;
    // listeners
    private StartClickListener mStartListener;
    /**
     * Created on first need in executeBindings and then reused, so rebinding a handler does not
     * allocate new listeners.
     */
    private StopClickListener mStopListener;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with the
     * full-refresh bit 0x10000.
     */
    private long mDirtyFlags = -1L;

    public HeartRunningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for a 31-slot array because slot indexes run from 0 up to 30, the highest value
        // placed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private HeartRunningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the count of observable local fields and matches the cases 0 to 13 in
        // onFieldChange. The null arguments are superclass view slots that this layout does not
        // fill.
        super(bindingComponent, root, 14
                , (FullScreenCountDownView) bindings[30]
                , null
                , (ImageView) bindings[15]
                , (ImageView) bindings[27]
                , (ImageView) bindings[19]
                , null
                , (TasksCompletedView) bindings[29]
                , (ImageView) bindings[21]
                , (HeartRunningLineChart) bindings[24]
                , (LimitLineValueView) bindings[25]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[18]
                , (RatioRelativeLayout) bindings[23]
                , (TextView) bindings[22]
                , (GradientTextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[20]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        // Clears the binding tags on bound views so they are not taken for layout tags once
        // binding begins.
        this.ivChangeOritation.setTag(null);
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mIvPlay = (ImageView) bindings[1];
        this.mIvPlay.setTag(null);
        this.mTextViewData = (TextView) bindings[10];
        this.mTextViewData.setTag(null);
        this.mTextViewUnit = (TextView) bindings[12];
        this.mTextViewUnit.setTag(null);
        this.mTextViewTime = (TextView) bindings[14];
        this.mTextViewTime.setTag(null);
        this.mTextViewHeartRate = (TextView) bindings[16];
        this.mTextViewHeartRate.setTag(null);
        this.mTextViewDebugTips = (TextView) bindings[6];
        this.mTextViewDebugTips.setTag(null);
        this.mTextViewCi = (TextView) bindings[8];
        this.mTextViewCi.setTag(null);
        this.tvData1.setTag(null);
        this.tvData2.setTag(null);
        this.tvData3.setTag(null);
        this.tvData4.setTag(null);
        this.tvData5.setTag(null);
        this.tvStage1.setTag(null);
        this.tvStage2.setTag(null);
        this.tvStage3.setTag(null);
        // Attaches this binding to the root view so the root can later be looked up for this
        // binding.
        setRootTag(root);
        // Schedules the first executeBindings with the full-refresh bit, so every view gets filled
        // even before any LiveData changes.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the change handlers and executeBindings use, so a bit set
        // on another thread is seen here.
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
            // Replaces the mask instead of OR-ing into it, because bit 0x10000 is part of every
            // mask tested in executeBindings and so already covers every view.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot that updateLiveDataRegistration used in executeBindings,
        // for example slot 0 for data3 and slot 13 for unit2, so the mapping here must keep that
        // order.
        switch (localFieldId) {
            case 0 :
                return onChangeVmData3((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmUnit5((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmData5((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmData1((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmHeartTimeStr((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmBurnTimeStr((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmUnit1((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 7 :
                return onChangeVmUnit3((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 8 :
                return onChangeVmUnit4((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 9 :
                return onChangeVmData2((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 10 :
                return onChangeVmData4((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 11 :
                return onChangeVmRelaxTimeStr((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 12 :
                return onChangeVmDebugTips((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 13 :
                return onChangeVmUnit2((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        // An id outside 0 to 13 marks nothing, so no rebind follows.
        return false;
    }
    /**
     * Only fieldId 0 marks data3 dirty. For example, a new data3 value sets 0x1. The next
     * executeBindings then passes 0x17fff and 0x14001, rereads data3 and updates tvData3 only.
     */
    private boolean onChangeVmData3(androidx.lifecycle.LiveData<String> VmData3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnit5(androidx.lifecycle.LiveData<String> VmUnit5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData5(androidx.lifecycle.LiveData<String> VmData5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8. The 0x14008 checks in executeBindings then refresh tvData1.
     */
    private boolean onChangeVmData1(androidx.lifecycle.LiveData<String> VmData1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which executeBindings turns into a new tvStage1 text.
     */
    private boolean onChangeVmHeartTimeStr(androidx.lifecycle.LiveData<String> VmHeartTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBurnTimeStr(androidx.lifecycle.LiveData<String> VmBurnTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnit1(androidx.lifecycle.LiveData<String> VmUnit1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnit3(androidx.lifecycle.LiveData<String> VmUnit3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnit4(androidx.lifecycle.LiveData<String> VmUnit4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData2(androidx.lifecycle.LiveData<String> VmData2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmData4(androidx.lifecycle.LiveData<String> VmData4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800, which executeBindings uses to refresh tvStage3.
     */
    private boolean onChangeVmRelaxTimeStr(androidx.lifecycle.LiveData<String> VmRelaxTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x1000. Despite the source's name, its value ends up in mTextViewHeartRate.
     */
    private boolean onChangeVmDebugTips(androidx.lifecycle.LiveData<String> VmDebugTips, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2000, tested by the 0x16000 mask that refreshes mTextViewUnit.
     */
    private boolean onChangeVmUnit2(androidx.lifecycle.LiveData<String> VmUnit2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the two variable ids that the setters below also pass to
        // notifyPropertyChanged. Any other id returns false without changing state.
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
    public void setViewModel(@Nullable TrainViewModel Vm) {
        // Setting a new view model sets bit 0x4000, which every LiveData mask contains. This
        // forces all fourteen sources to be reread and re-registered against the new model, or
        // cleared if it is null.
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed under the lock. A change that arrives while the views
            // are updating sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelData3 = null;
        android.view.View.OnClickListener handlerToggleStartBurnAndroidViewViewOnClickListener = null;
        java.lang.String viewModelUnit5 = null;
        java.lang.String viewModelData5 = null;
        android.view.View.OnClickListener handlerToggleStopAndroidViewViewOnClickListener = null;
        java.lang.String viewModelUnit1 = null;
        java.lang.String viewModelData4 = null;
        java.lang.String viewModelUnit3 = null;
        java.lang.String viewModelUnit4 = null;
        java.lang.String viewModelDebugTips = null;
        java.lang.String viewModelUnit2 = null;
        java.lang.String viewModelData1 = null;
        java.lang.String viewModelData2 = null;
        java.lang.String viewModelHeartTimeStrValue = null;
        java.lang.String viewModelBurnTimeStrValue = null;
        java.lang.String viewModelRelaxTimeStrValue = null;
        com.telvaro.paobu.activity.databinding.NewHeartRunningActivity.ActivityClickHandler handler = this.handler;
        androidx.lifecycle.LiveData<java.lang.String> viewModelData3Get = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUnit5Get = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelData5Get = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelData1Get = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeartTimeStr = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBurnTimeStr = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUnit1Get = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUnit3Get = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUnit4Get = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelData2Get = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelData4Get = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRelaxTimeStr = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDebugTipsGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUnit2Get = null;
        com.telvaro.paobu.databinding.viewmodel.TrainViewModel viewModel = this.viewModel;

        // 0x17fff covers every bit except the handler bit 0x8000, so a handler-only change skips
        // all LiveData reads.
        if ((dirtyFlags & 0x17fffL) != 0) {


            // Each block tests its own bit together with 0x4000 and 0x10000. A data3 change, a new
            // view model or a full refresh all cause data3 to be reread.
            if ((dirtyFlags & 0x14001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.data3
                        viewModelData3Get = viewModel.data3;
                    }
                    // Runs even when viewModel is null. The null source then takes the place of
                    // the old registration in slot 0, so a replaced model's LiveData stops calling
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelData3Get);


                    // A missing source leaves the text null, and TextViewBindingAdapter then sets
                    // that null on the view.
                    if (viewModelData3Get != null) {
                        // read viewModel.data3.getValue()
                        viewModelData3 = viewModelData3Get.getValue();
                    }
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.unit5
                        viewModelUnit5Get = viewModel.unit5;
                    }
                    updateLiveDataRegistration(1, viewModelUnit5Get);


                    if (viewModelUnit5Get != null) {
                        // read viewModel.unit5.getValue()
                        viewModelUnit5 = viewModelUnit5Get.getValue();
                    }
            }
            if ((dirtyFlags & 0x14004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.data5
                        viewModelData5Get = viewModel.data5;
                    }
                    updateLiveDataRegistration(2, viewModelData5Get);


                    if (viewModelData5Get != null) {
                        // read viewModel.data5.getValue()
                        viewModelData5 = viewModelData5Get.getValue();
                    }
            }
            if ((dirtyFlags & 0x14008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.data1
                        viewModelData1Get = viewModel.data1;
                    }
                    updateLiveDataRegistration(3, viewModelData1Get);


                    if (viewModelData1Get != null) {
                        // read viewModel.data1.getValue()
                        viewModelData1 = viewModelData1Get.getValue();
                    }
            }
            if ((dirtyFlags & 0x14010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.heartTimeStr
                        viewModelHeartTimeStr = viewModel.heartTimeStr;
                    }
                    updateLiveDataRegistration(4, viewModelHeartTimeStr);


                    if (viewModelHeartTimeStr != null) {
                        // read viewModel.heartTimeStr.getValue()
                        viewModelHeartTimeStrValue = viewModelHeartTimeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x14020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.burnTimeStr
                        viewModelBurnTimeStr = viewModel.burnTimeStr;
                    }
                    updateLiveDataRegistration(5, viewModelBurnTimeStr);


                    if (viewModelBurnTimeStr != null) {
                        // read viewModel.burnTimeStr.getValue()
                        viewModelBurnTimeStrValue = viewModelBurnTimeStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x14040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.unit1
                        viewModelUnit1Get = viewModel.unit1;
                    }
                    updateLiveDataRegistration(6, viewModelUnit1Get);


                    if (viewModelUnit1Get != null) {
                        // read viewModel.unit1.getValue()
                        viewModelUnit1 = viewModelUnit1Get.getValue();
                    }
            }
            if ((dirtyFlags & 0x14080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.unit3
                        viewModelUnit3Get = viewModel.unit3;
                    }
                    updateLiveDataRegistration(7, viewModelUnit3Get);


                    if (viewModelUnit3Get != null) {
                        // read viewModel.unit3.getValue()
                        viewModelUnit3 = viewModelUnit3Get.getValue();
                    }
            }
            if ((dirtyFlags & 0x14100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.unit4
                        viewModelUnit4Get = viewModel.unit4;
                    }
                    updateLiveDataRegistration(8, viewModelUnit4Get);


                    if (viewModelUnit4Get != null) {
                        // read viewModel.unit4.getValue()
                        viewModelUnit4 = viewModelUnit4Get.getValue();
                    }
            }
            if ((dirtyFlags & 0x14200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.data2
                        viewModelData2Get = viewModel.data2;
                    }
                    updateLiveDataRegistration(9, viewModelData2Get);


                    if (viewModelData2Get != null) {
                        // read viewModel.data2.getValue()
                        viewModelData2 = viewModelData2Get.getValue();
                    }
            }
            if ((dirtyFlags & 0x14400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.data4
                        viewModelData4Get = viewModel.data4;
                    }
                    updateLiveDataRegistration(10, viewModelData4Get);


                    if (viewModelData4Get != null) {
                        // read viewModel.data4.getValue()
                        viewModelData4 = viewModelData4Get.getValue();
                    }
            }
            if ((dirtyFlags & 0x14800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.relaxTimeStr
                        viewModelRelaxTimeStr = viewModel.relaxTimeStr;
                    }
                    updateLiveDataRegistration(11, viewModelRelaxTimeStr);


                    if (viewModelRelaxTimeStr != null) {
                        // read viewModel.relaxTimeStr.getValue()
                        viewModelRelaxTimeStrValue = viewModelRelaxTimeStr.getValue();
                    }
            }
            // Uses 0x15000, meaning bit 0x1000 plus the view model and full-refresh bits.
            if ((dirtyFlags & 0x15000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.debugTips
                        viewModelDebugTipsGet = viewModel.debugTips;
                    }
                    updateLiveDataRegistration(12, viewModelDebugTipsGet);


                    if (viewModelDebugTipsGet != null) {
                        // read viewModel.debugTips.getValue()
                        viewModelDebugTips = viewModelDebugTipsGet.getValue();
                    }
            }
            if ((dirtyFlags & 0x16000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.unit2
                        viewModelUnit2Get = viewModel.unit2;
                    }
                    updateLiveDataRegistration(13, viewModelUnit2Get);


                    if (viewModelUnit2Get != null) {
                        // read viewModel.unit2.getValue()
                        viewModelUnit2 = viewModelUnit2Get.getValue();
                    }
            }
        }
        // 0x18000 runs when the handler changes or on a full refresh.
        if ((dirtyFlags & 0x18000L) != 0) {

                // With a null handler both listener locals stay null, so the later
                // setOnClickListener calls remove click handling from both views.
                if (handler != null) {
                    // read handler::toggleOrientation
                    handlerToggleStartBurnAndroidViewViewOnClickListener = (((mStartListener == null) ? (mStartListener = new StartClickListener()) : mStartListener).setValue(handler));
                    // read handler::openTtsSettings
                    handlerToggleStopAndroidViewViewOnClickListener = (((mStopListener == null) ? (mStopListener = new StopClickListener()) : mStopListener).setValue(handler));
                }
        }
        // Each setText below is guarded by the same mask as the read that produced its value, so a
        // view is written only when its value was actually recomputed.
        if ((dirtyFlags & 0x14100L) != 0) {

            TextViewBindingAdapter.setText(this.mTextViewData, viewModelUnit4);
        }
        if ((dirtyFlags & 0x16000L) != 0) {

            TextViewBindingAdapter.setText(this.mTextViewUnit, viewModelUnit2);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            // The start listener goes on ivChangeOritation and calls toggleOrientation. The stop
            // listener goes on mIvPlay and calls openTtsSettings.
            this.ivChangeOritation.setOnClickListener(handlerToggleStartBurnAndroidViewViewOnClickListener);
            this.mIvPlay.setOnClickListener(handlerToggleStopAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14002L) != 0) {

            TextViewBindingAdapter.setText(this.mTextViewTime, viewModelUnit5);
        }
        if ((dirtyFlags & 0x15000L) != 0) {

            TextViewBindingAdapter.setText(this.mTextViewHeartRate, viewModelDebugTips);
        }
        if ((dirtyFlags & 0x14040L) != 0) {

            TextViewBindingAdapter.setText(this.mTextViewDebugTips, viewModelUnit1);
        }
        if ((dirtyFlags & 0x14080L) != 0) {

            TextViewBindingAdapter.setText(this.mTextViewCi, viewModelUnit3);
        }
        if ((dirtyFlags & 0x14008L) != 0) {

            // The five tvData views receive data1 to data5 in order. tvStage1 to tvStage3 below
            // receive the heart, burn and relax time strings.
            TextViewBindingAdapter.setText(this.tvData1, viewModelData1);
        }
        if ((dirtyFlags & 0x14200L) != 0) {

            TextViewBindingAdapter.setText(this.tvData2, viewModelData2);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            TextViewBindingAdapter.setText(this.tvData3, viewModelData3);
        }
        if ((dirtyFlags & 0x14400L) != 0) {

            TextViewBindingAdapter.setText(this.tvData4, viewModelData4);
        }
        if ((dirtyFlags & 0x14004L) != 0) {

            TextViewBindingAdapter.setText(this.tvData5, viewModelData5);
        }
        if ((dirtyFlags & 0x14010L) != 0) {

            TextViewBindingAdapter.setText(this.tvStage1, viewModelHeartTimeStrValue);
        }
        if ((dirtyFlags & 0x14020L) != 0) {

            TextViewBindingAdapter.setText(this.tvStage2, viewModelBurnTimeStrValue);
        }
        if ((dirtyFlags & 0x14800L) != 0) {

            TextViewBindingAdapter.setText(this.tvStage3, viewModelRelaxTimeStrValue);
        }
    }
    // Listener Stub Implementations
    public static class StartClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that receives clicks. It is replaced on each rebind in which the handler is
         * non-null.
         */
        private NewHeartRunningActivity.ActivityClickHandler value;
        /**
         * Returns null for a null handler, so a caller that passes the result to
         * setOnClickListener clears the listener instead of installing one with no target.
         */
        public StartClickListener setValue(NewHeartRunningActivity.ActivityClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having stored a non-null handler, which holds because
            // executeBindings calls setValue only inside its handler != null check.
            this.value.toggleOrientation(arg0); 
        }
    }
    public static class StopClickListener implements android.view.View.OnClickListener{
        private NewHeartRunningActivity.ActivityClickHandler value;
        /**
         * Works like StartClickListener.setValue: a null handler yields null.
         */
        public StopClickListener setValue(NewHeartRunningActivity.ActivityClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's openTtsSettings.
            this.value.openTtsSettings(arg0); 
        }
    }
}
