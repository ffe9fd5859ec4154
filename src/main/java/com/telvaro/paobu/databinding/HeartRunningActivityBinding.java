/*
 * Keeps the heart-rate running screen's texts and two click listeners in step with a
 * TrainViewModel and a click handler. Each of the fourteen LiveData strings read from the view
 * model owns one local field id n and one dirty bit 1 << n. A change reported through
 * onFieldChange sets that bit and asks for a rebind, while setViewModel, setHandler and
 * invalidateAll set their own higher bits. executeBindings then takes and clears all bits under
 * the lock, re-reads only the LiveData whose masks match, and writes them to their TextViews. It
 * also re-points the two listener objects, which are created once and reused.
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
import androidx.lifecycle.LiveData;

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
 * Fills in the view fields of ActivityNewHeartRunningBinding from the mapped view array and drives
 * every update through the one mDirtyFlags bit set, which each method reads or writes only inside
 * synchronized (this).
 */
public class HeartRunningActivityBinding extends ActivityNewHeartRunningBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource ID rather than by binding tag, each given a fixed slot from 17 to 30
     * in the array built by mapBindings; slots 0 to 16 hold the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first binding pass that has a non-null handler and kept afterwards, so a
     * later handler only re-points this object instead of allocating another.
     */
    private FirstClickListener mFirstClickListener;
    private SecondClickListener mSecondClickListener;
    /**
     * Bits 0 to 13 mark the LiveData with the same local field id as changed, and bits 14 to 16
     * are set by setViewModel, setHandler and invalidateAll. Starting at -1 keeps
     * hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    /**
     * Views reached only through their slots in the bindings array (0, 1, 6, 8, 10, 12, 14, 16),
     * held here so executeBindings can write their text or listener.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ImageView mboundView1;

    static {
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

    public HeartRunningActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the slot array, one past the highest index, 30, used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private HeartRunningActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable local fields, matching ids 0 to 13 in onFieldChange and
        // updateLiveDataRegistration. Each cast takes the view at a fixed slot, so the layout and
        // the slot numbers must stay in step or a ClassCastException is thrown here.
        super(bindingComponent, root, 14, (FullScreenCountDownView) bindings[30], null, (ImageView) bindings[15], (ImageView) bindings[27], (ImageView) bindings[19], null, (TasksCompletedView) bindings[29], (ImageView) bindings[21], (HeartRunningLineChart) bindings[24], (LimitLineValueView) bindings[25], (LinearLayout) bindings[17], (LinearLayout) bindings[26], (LinearLayout) bindings[28], (LinearLayout) bindings[18], (RatioRelativeLayout) bindings[23], (TextView) bindings[22], (GradientTextView) bindings[5], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[20], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // Clears the binding tags that mapBindings used to find these views; setRootTag then ties
        // this binding to the root view.
        this.ivChangeOritation.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvData1.setTag(null);
        this.tvData2.setTag(null);
        this.tvData3.setTag(null);
        this.tvData4.setTag(null);
        this.tvData5.setTag(null);
        this.tvStage1.setTag(null);
        this.tvStage2.setTag(null);
        this.tvStage3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every text and both listeners.
        invalidateAll();
    }

    /**
     * data4 is local field 10, so it sets bit 1 << 10 = 1024. LiveData changes arrive with fieldId
     * 0; any other id leaves the flags alone and returns false, so no rebind is requested.
     */
    private boolean onChangeVmData4(androidx.lifecycle.LiveData<String> vmData4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * data5 is local field 2, bit 4; the same fieldId 0 rule applies to every onChange method
     * here.
     */
    private boolean onChangeVmData5(androidx.lifecycle.LiveData<String> vmData5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDebugTips(androidx.lifecycle.LiveData<String> vmDebugTips, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHeartTimeStr(androidx.lifecycle.LiveData<String> vmHeartTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * relaxTimeStr is local field 11, bit 2048, which feeds tvStage3.
     */
    private boolean onChangeVmRelaxTimeStr(androidx.lifecycle.LiveData<String> vmRelaxTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmUnit1(androidx.lifecycle.LiveData<String> vmUnit1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmUnit2(androidx.lifecycle.LiveData<String> vmUnit2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmUnit3(androidx.lifecycle.LiveData<String> vmUnit3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmUnit4(androidx.lifecycle.LiveData<String> vmUnit4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * unit5 is local field 1, bit 2, which feeds mboundView14.
     */
    private boolean onChangeVmUnit5(androidx.lifecycle.LiveData<String> vmUnit5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmBurnTimeStr(androidx.lifecycle.LiveData<String> vmBurnTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmData1(androidx.lifecycle.LiveData<String> vmData1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmData2(androidx.lifecycle.LiveData<String> vmData2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmData3(androidx.lifecycle.LiveData<String> vmData3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Any set bit, including the starting -1, means executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with 0x10000 instead of ORing it in. Every mask in executeBindings
     * includes that bit, so the next pass re-reads all fourteen values and reattaches both
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 65536;
        }
        requestRebind();
    }

    /**
     * Dispatches by local field id. The case order follows the ids used in executeBindings, not
     * the order of the onChange methods above, and ids outside 0 to 13 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmData3((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeVmUnit5((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeVmData5((androidx.lifecycle.LiveData) object, fieldId);
            case 3:
                return onChangeVmData1((androidx.lifecycle.LiveData) object, fieldId);
            case 4:
                return onChangeVmHeartTimeStr((androidx.lifecycle.LiveData) object, fieldId);
            case 5:
                return onChangeVmBurnTimeStr((androidx.lifecycle.LiveData) object, fieldId);
            case 6:
                return onChangeVmUnit1((androidx.lifecycle.LiveData) object, fieldId);
            case 7:
                return onChangeVmUnit3((androidx.lifecycle.LiveData) object, fieldId);
            case 8:
                return onChangeVmUnit4((androidx.lifecycle.LiveData) object, fieldId);
            case 9:
                return onChangeVmData2((androidx.lifecycle.LiveData) object, fieldId);
            case 10:
                return onChangeVmData4((androidx.lifecycle.LiveData) object, fieldId);
            case 11:
                return onChangeVmRelaxTimeStr((androidx.lifecycle.LiveData) object, fieldId);
            case 12:
                return onChangeVmDebugTips((androidx.lifecycle.LiveData) object, fieldId);
            case 13:
                return onChangeVmUnit2((androidx.lifecycle.LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * 18 is the id setViewModel reports through notifyPropertyChanged and 2 the one setHandler
     * reports. Any other id is left unset and returns false, telling the caller this binding does
     * not take it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (18 == variableId) {
            setViewModel((TrainViewModel) variable);
        } else if (2 == variableId) {
            setHandler((NewHeartRunningActivity.ActivityClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, then works outside it. A LiveData change
        // during this pass sets fresh bits and asks for another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The view model and handler are read once, so the whole pass works from one pair of
        // values.
        TrainViewModel vm = this.viewModel;
        NewHeartRunningActivity.ActivityClickHandler handler = this.handler;
        String vmData1Value = null;
        String vmData2Value = null;
        String vmData3Value = null;
        String vmData4Value = null;
        String vmData5Value = null;
        String vmUnit1Value = null;
        String vmUnit2Value = null;
        String vmUnit3Value = null;
        String vmUnit4Value = null;
        String vmUnit5Value = null;
        String vmHeartTimeStrValue = null;
        String vmBurnTimeStrValue = null;
        String vmRelaxTimeStrValue = null;
        String vmDebugTipsValue = null;
        FirstClickListener firstClickListener;
        SecondClickListener secondClickListener;
        // 0x4000 marks the view model, 0x8000 the click handler, 0x10000 a full rebind
        if ((dirtyFlags & 0x17fffL) != 0) {
            // Each block re-registers its LiveData under a fixed local id. Replacing the view
            // model therefore moves observation to the new model's LiveData, and with a null view
            // model the registration is cleared and the text becomes null.
            if ((dirtyFlags & 0x14001L) != 0) {
                LiveData<String> liveData = vm != null ? vm.data3 : null;
                updateLiveDataRegistration(0, liveData);
                vmData3Value = liveData != null ? liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                LiveData<String> liveData2 = vm != null ? vm.unit5 : null;
                updateLiveDataRegistration(1, liveData2);
                vmUnit5Value = liveData2 != null ? liveData2.getValue() : null;
            }
            if ((dirtyFlags & 0x14004L) != 0) {
                LiveData<String> liveData3 = vm != null ? vm.data5 : null;
                updateLiveDataRegistration(2, liveData3);
                vmData5Value = liveData3 != null ? liveData3.getValue() : null;
            }
            if ((dirtyFlags & 0x14008L) != 0) {
                LiveData<String> liveData4 = vm != null ? vm.data1 : null;
                updateLiveDataRegistration(3, liveData4);
                vmData1Value = liveData4 != null ? liveData4.getValue() : null;
            }
            if ((dirtyFlags & 0x14010L) != 0) {
                LiveData<String> liveData5 = vm != null ? vm.heartTimeStr : null;
                updateLiveDataRegistration(4, liveData5);
                vmHeartTimeStrValue = liveData5 != null ? liveData5.getValue() : null;
            }
            if ((dirtyFlags & 0x14020L) != 0) {
                LiveData<String> liveData6 = vm != null ? vm.burnTimeStr : null;
                updateLiveDataRegistration(5, liveData6);
                vmBurnTimeStrValue = liveData6 != null ? liveData6.getValue() : null;
            }
            if ((dirtyFlags & 0x14040L) != 0) {
                LiveData<String> liveData7 = vm != null ? vm.unit1 : null;
                updateLiveDataRegistration(6, liveData7);
                vmUnit1Value = liveData7 != null ? liveData7.getValue() : null;
            }
            if ((dirtyFlags & 0x14080L) != 0) {
                LiveData<String> liveData8 = vm != null ? vm.unit3 : null;
                updateLiveDataRegistration(7, liveData8);
                vmUnit3Value = liveData8 != null ? liveData8.getValue() : null;
            }
            if ((dirtyFlags & 0x14100L) != 0) {
                LiveData<String> liveData9 = vm != null ? vm.unit4 : null;
                updateLiveDataRegistration(8, liveData9);
                vmUnit4Value = liveData9 != null ? liveData9.getValue() : null;
            }
            // Example: a change to data2 sets only 0x200. Of the read blocks, only this one (mask
            // 0x14200) runs, only tvData2 is written below, and the handler mask 0x18000 misses,
            // so both listeners stay as they were.
            if ((dirtyFlags & 0x14200L) != 0) {
                LiveData<String> liveData10 = vm != null ? vm.data2 : null;
                updateLiveDataRegistration(9, liveData10);
                vmData2Value = liveData10 != null ? liveData10.getValue() : null;
            }
            if ((dirtyFlags & 0x14400L) != 0) {
                LiveData<String> liveData11 = vm != null ? vm.data4 : null;
                updateLiveDataRegistration(10, liveData11);
                vmData4Value = liveData11 != null ? liveData11.getValue() : null;
            }
            if ((dirtyFlags & 0x14800L) != 0) {
                LiveData<String> liveData12 = vm != null ? vm.relaxTimeStr : null;
                updateLiveDataRegistration(11, liveData12);
                vmRelaxTimeStrValue = liveData12 != null ? liveData12.getValue() : null;
            }
            if ((dirtyFlags & 0x15000L) != 0) {
                LiveData<String> liveData13 = vm != null ? vm.debugTips : null;
                updateLiveDataRegistration(12, liveData13);
                vmDebugTipsValue = liveData13 != null ? liveData13.getValue() : null;
            }
            if ((dirtyFlags & 0x16000L) != 0) {
                LiveData<String> liveData14 = vm != null ? vm.unit2 : null;
                updateLiveDataRegistration(13, liveData14);
                vmUnit2Value = liveData14 != null ? liveData14.getValue() : null;
            }
        }
        // Listeners are touched only when the handler changed or a full rebind is due. A null
        // handler yields null listeners, which removes click handling from both views.
        long handlerDirtyFlags = dirtyFlags & 0x18000L;
        if (handlerDirtyFlags == 0 || handler == null) {
            firstClickListener = null;
            secondClickListener = null;
        } else {
            // setActivity returns the listener itself for a non-null handler, so the same two
            // objects are re-pointed on every handler change.
            FirstClickListener firstClickListener2 = this.mFirstClickListener;
            if (firstClickListener2 == null) {
                firstClickListener2 = new FirstClickListener();
                this.mFirstClickListener = firstClickListener2;
            }
            firstClickListener = firstClickListener2.setActivity(handler);
            SecondClickListener secondClickListener2 = this.mSecondClickListener;
            if (secondClickListener2 == null) {
                secondClickListener2 = new SecondClickListener();
                this.mSecondClickListener = secondClickListener2;
            }
            secondClickListener = secondClickListener2.setActivity(handler);
        }
        if (handlerDirtyFlags != 0) {
            this.ivChangeOritation.setOnClickListener(firstClickListener);
            this.mboundView1.setOnClickListener(secondClickListener);
        }
        // Each text is written under the same mask that read its value, so a view is never set
        // from a value left null because its read block was skipped.
        if ((dirtyFlags & 0x14100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, vmUnit4Value);
        }
        if ((dirtyFlags & 0x16000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, vmUnit2Value);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, vmUnit5Value);
        }
        if ((dirtyFlags & 0x15000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, vmDebugTipsValue);
        }
        if ((dirtyFlags & 0x14040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, vmUnit1Value);
        }
        if ((dirtyFlags & 0x14080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, vmUnit3Value);
        }
        if ((dirtyFlags & 0x14008L) != 0) {
            TextViewBindingAdapter.setText(this.tvData1, vmData1Value);
        }
        if ((dirtyFlags & 0x14200L) != 0) {
            TextViewBindingAdapter.setText(this.tvData2, vmData2Value);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            TextViewBindingAdapter.setText(this.tvData3, vmData3Value);
        }
        if ((dirtyFlags & 0x14400L) != 0) {
            TextViewBindingAdapter.setText(this.tvData4, vmData4Value);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
            TextViewBindingAdapter.setText(this.tvData5, vmData5Value);
        }
        if ((dirtyFlags & 0x14010L) != 0) {
            TextViewBindingAdapter.setText(this.tvStage1, vmHeartTimeStrValue);
        }
        if ((dirtyFlags & 0x14020L) != 0) {
            TextViewBindingAdapter.setText(this.tvStage2, vmBurnTimeStrValue);
        }
        if ((dirtyFlags & 0x14800L) != 0) {
            TextViewBindingAdapter.setText(this.tvStage3, vmRelaxTimeStrValue);
        }
    }

    /**
     * Sets 0x4000, which is in all fourteen read masks but not in the handler mask 0x18000. The
     * next pass re-reads and re-registers every LiveData of the new model and leaves both
     * listeners untouched.
     */
    @Override
    public void setViewModel(@Nullable TrainViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Sets 0x8000, which only the listener step tests, so a new handler re-points the two
     * listeners without re-reading any LiveData.
     */
    @Override
    public void setHandler(@Nullable NewHeartRunningActivity.ActivityClickHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwards clicks to toggleOrientation on the handler. It is attached to ivChangeOritation.
     */
    public static class FirstClickListener implements View.OnClickListener {
        private NewHeartRunningActivity.ActivityClickHandler mActivity;

        /**
         * Returning null for a null handler lets the caller pass the result straight to
         * setOnClickListener, which then clears the listener.
         */
        public FirstClickListener setActivity(NewHeartRunningActivity.ActivityClickHandler value) {
            this.mActivity = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // mActivity is non-null whenever this listener is attached, because executeBindings
            // attaches it only after setActivity with a non-null handler.
            this.mActivity.toggleOrientation(arg0);
        }
    }

    /**
     * Forwards clicks on mboundView1, the ImageView in slot 1, to openTtsSettings on the handler;
     * it is created, reused and re-pointed the same way as FirstClickListener.
     */
    public static class SecondClickListener implements View.OnClickListener {
        private NewHeartRunningActivity.ActivityClickHandler mActivity;

        public SecondClickListener setActivity(NewHeartRunningActivity.ActivityClickHandler value) {
            this.mActivity = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.mActivity.openTtsSettings(arg0);
        }
    }
}
