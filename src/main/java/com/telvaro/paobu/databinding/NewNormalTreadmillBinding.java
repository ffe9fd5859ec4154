/*
 * Binds a treadmill workout screen to a SportInfoViewModel and a SportClickHandler: thirty
 * LiveData fields of the view model drive the text and visibility of the views, and fifteen small
 * listener classes route clicks back to the handler. Each observed LiveData owns one bit of the
 * long mDirtyFlags, numbered like its local field id. Change callbacks set that bit, and
 * setViewModel, setEventHandler and invalidateAll set bits 30, 31 and 32. executeBindings takes
 * and clears the whole mask, reads only the LiveData whose bits are set, and pushes the results to
 * the views. Bits above 32 record which side of a boolean was taken, so the combined visibility of
 * vSpace1 and vSpace2 rereads a second LiveData only when the first one is true.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity;
import com.telvaro.paobu.custom.ArcProgress;
import com.telvaro.paobu.databinding.viewmodel.SportInfoViewModel;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.PauseView;
import com.telvaro.paobu.defineView.RatioRelativeLayout;
import com.william.gradient.GradientTextView;

/**
 * Extends ActivityNewNormalTreadmillBinding, whose fields (groupTarget, the tv* views, llControl,
 * viewModel, handler and the rest) are filled through the super constructor. This class adds four
 * value TextViews, a RelativeLayout container and the cached click routers, which live only here.
 */
public class NewNormalTreadmillBinding extends ActivityNewNormalTreadmillBinding
{

    /**
     * Passed to mapBindings as the include table; null means the layout maps no included
     * sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views found by resource id and the array slots they fill, 46 through 60, in the
     * 61-slot bindings array. Several of them, such as slot 49 for the ArcProgress and slot 55 for
     * the countdown view, are handed straight to the super constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        // Filled once in this static block and only read afterwards, by every constructor call
        // through mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 46);
        sViewsWithIds.put(R.id.iv_heart_status, 47);
        sViewsWithIds.put(R.id.iv_bluetooth, 48);
        sViewsWithIds.put(R.id.arc_progress, 49);
        sViewsWithIds.put(R.id.iv_decoration, 50);
        sViewsWithIds.put(R.id.tv_marathon, 51);
        sViewsWithIds.put(R.id.tv_target_tips, 52);
        sViewsWithIds.put(R.id.iv_chilun, 53);
        sViewsWithIds.put(R.id.ivStop, 54);
        sViewsWithIds.put(R.id.count_down_view, 55);
        sViewsWithIds.put(R.id.fl_seekbar, 56);
        sViewsWithIds.put(R.id.seekbar, 57);
        sViewsWithIds.put(R.id.tv_drag, 58);
        sViewsWithIds.put(R.id.tv_debug, 59);
        sViewsWithIds.put(R.id.iv_warn, 60);
    }

    /**
     * Slot 13 of the bindings array. Its text comes from the view model's unit1 LiveData, and
     * unlike the other three value views it never gets a click listener.
     */
    @NonNull
    private final TextView valueText1;
    /**
     * Slot 27. Clicks go to onFreeRunClick through ClickRouterP, and slopControlType decides
     * whether it is shown or GONE.
     */
    @NonNull
    private final TextView valueText2;
    /**
     * Slot 29. Clicks go to onTargetRunClick through ClickRouterQ, and velocityControlType decides
     * whether it is shown or GONE.
     */
    @NonNull
    private final TextView valueText3;
    /**
     * Slot 31. Clicks go to onStartClick through ClickRouterO, and dragControlType decides whether
     * it is shown or GONE.
     */
    @NonNull
    private final TextView valueText4;
    /**
     * Each router field starts null. executeBindings creates it the first time a non-null handler
     * is bound and then reuses the same instance on every later pass, changing only the handler it
     * holds.
     */
    private ClickRouterP routerP;
    private ClickRouterG routerG;
    private ClickRouterB routerB;
    private ClickRouterM routerM;
    private ClickRouterL routerL;
    private ClickRouterD routerD;
    private ClickRouterH routerH;
    private ClickRouterQ routerQ;
    private ClickRouterI routerI;
    private ClickRouterC routerC;
    private ClickRouterK routerK;
    private ClickRouterE routerE;
    private ClickRouterO routerO;
    private ClickRouterJ routerJ;
    private ClickRouterF routerF;
    /**
     * Bits 0 to 29 belong to the LiveData with the same local field id, for example data3 at bit 0
     * and heartRate at bit 29. Bit 30 marks a new view model, bit 31 a new handler and bit 32 a
     * full invalidation. Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Slot 34. Only its visibility is bound, from isDragControlVisible.
     */
    @NonNull
    private final RelativeLayout container;

    /**
     * mapBindings walks the inflated root and fills a 61-entry array. Views tagged by the layout
     * go into the low slots, and the views listed in sViewsWithIds go into slots 46 to 60.
     */
    public NewNormalTreadmillBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }

    /**
     * The 30 passed up is the number of local observable fields, ids 0 to 29. These are the ids
     * used with updateLiveDataRegistration and dispatched by onFieldChange, so adding a LiveData
     * means raising this count and adding a case there.
     */
    private NewNormalTreadmillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 30, (ArcProgress) bindings[49], (FullScreenCountDownView) bindings[55], null,
                (FrameLayout) bindings[56], (Group) bindings[11], (ImageView) bindings[48], (ImageView) bindings[32],
                (ImageView) bindings[53], (ImageView) bindings[50], (ImageView) bindings[47], (ImageView) bindings[4],
                (PauseView) bindings[54], (ImageView) bindings[60], (LinearLayout) bindings[26],
                (LinearLayout) bindings[33], (LinearLayout) bindings[35], (LinearLayout) bindings[41],
                (ConstraintLayout) bindings[0], (RatioRelativeLayout) bindings[5], (SeekBar) bindings[57],
                (View) bindings[46], (GradientTextView) bindings[12], (NumberTypeFaceTextView) bindings[14],
                (NumberTypeFaceTextView) bindings[16], (NumberTypeFaceTextView) bindings[18],
                (NumberTypeFaceTextView) bindings[20], (NumberTypeFaceTextView) bindings[22],
                (NumberTypeFaceTextView) bindings[24], (TextView) bindings[59], (TextView) bindings[58],
                (NumberTypeFaceTextView) bindings[2], (TextView) bindings[51], (TextView) bindings[6],
                (TextView) bindings[40], (TextView) bindings[36], (TextView) bindings[39], (TextView) bindings[38],
                (TextView) bindings[37], (TextView) bindings[42], (TextView) bindings[45], (TextView) bindings[44],
                (TextView) bindings[43], (NumberTypeFaceTextView) bindings[9], (TextView) bindings[52],
                (TextView) bindings[10], (TextView) bindings[3], (NumberTypeFaceTextView) bindings[8],
                (TextView) bindings[7], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[19],
                (TextView) bindings[21], (TextView) bindings[23], (TextView) bindings[25], (View) bindings[28],
                (View) bindings[30], (View) bindings[1]);
        // invalidateAll at the end of this constructor overwrites this value with bit 32 alone, so
        // the first binding pass is driven by bit 32.
        this.mDirtyFlags = -1L;
        // Clears the tag each bound view carried in the layout once it has been placed in the
        // bindings array. This leaves the view's tag free.
        this.groupTarget.setTag(null);
        this.ivChangeOritation.setTag(null);
        this.ivSet.setTag(null);
        this.llControl.setTag(null);
        this.llControlContent.setTag(null);
        this.llSlope.setTag(null);
        this.llSpeed.setTag(null);
        // These five views are fields of this class rather than the parent, so they are read from
        // the array here, after the super call has filled the inherited fields.
        this.valueText1 = (TextView)bindings[13];
        this.valueText1.setTag(null);
        this.valueText2 = (TextView)bindings[27];
        this.valueText2.setTag(null);
        this.valueText3 = (TextView)bindings[29];
        this.valueText3.setTag(null);
        this.valueText4 = (TextView)bindings[31];
        this.valueText4.setTag(null);
        this.container = (RelativeLayout)bindings[34];
        this.container.setTag(null);
        this.rlRoot.setTag(null);
        this.rrlProgress.setTag(null);
        this.tvData1.setTag(null);
        this.tvData2.setTag(null);
        this.tvData3.setTag(null);
        this.tvData4.setTag(null);
        this.tvData5.setTag(null);
        this.tvData6.setTag(null);
        this.tvData7.setTag(null);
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
        this.tvTitle.setTag(null);
        this.tvTotal.setTag(null);
        this.tvUnit.setTag(null);
        this.tvUnit2.setTag(null);
        this.tvUnit3.setTag(null);
        this.tvUnit4.setTag(null);
        this.tvUnit5.setTag(null);
        this.tvUnit6.setTag(null);
        this.tvUnit7.setTag(null);
        this.vSpace1.setTag(null);
        this.vSpace2.setTag(null);
        this.viewHeartBg.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which registers all
        // thirty LiveData observers and sets every text, visibility and listener.
        this.invalidateAll();
    }

    /**
     * Bit 18 (262144 = 1L << 18) matches local field id 18, the slot under which executeBindings
     * registers data5. Setting it makes the next pass reread data5 and rewrite tvData5. A fieldId
     * other than 0 changes nothing and returns false.
     */
    private boolean onVmData5Changed(LiveData<String> VmData5, int fieldId)
    {
        if (fieldId == 0)
        {
            // The same monitor guards the swap-and-clear at the start of executeBindings, so a bit
            // set here is either seen by a running pass or left for the next one, and is not lost.
            synchronized(this)
            {
                this.mDirtyFlags |= 262144L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 24 (16777216 = 1L << 24) for data6, so only tvData6 is rewritten on the next pass.
     * The mask for that block is 0x141000000, which is bit 32, bit 30 and bit 24.
     */
    private boolean onVmData6Changed(LiveData<String> VmData6, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 16777216L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 2 (value 4) for data7. The next pass runs the data7 block, whose mask 0x140000004
     * is this bit plus the view-model and invalidate bits, and updates tvData7.
     */
    private boolean onVmData7Changed(LiveData<String> VmData7, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 13 (8192) for dragControlType. This bit is also in the slopControlType block's mask
     * 0x140002040, so a drag change rereads slopControlType as well. Both values are needed to
     * recompute vSpace2, and valueText4's visibility is also refreshed.
     */
    private boolean onVmDragControlTypeChanged(LiveData<Boolean> VmDragControlType, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 11 (2048) for hasTarget. On the next pass groupTarget, rrlProgress and tvProgress
     * all take the same VISIBLE or INVISIBLE value.
     */
    private boolean onVmHasTargetChanged(LiveData<Boolean> VmHasTarget, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 29 (536870912 = 1L << 29), the highest LiveData bit. The next pass rewrites
     * tvHeartRate from heartRate.
     */
    private boolean onVmHeartRateChanged(LiveData<String> VmHeartRate, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 536870912L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 15 (32768). The next pass recomputes llControlContent's visibility: VISIBLE when
     * isControlContentVisible holds true, GONE when it is false or null.
     */
    private boolean onVmIsControlContentVisibleChanged(LiveData<Boolean> VmIsControlContentVisible, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 32768L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 28 (268435456) for isControlType. The next pass shows llControl or hides it with
     * GONE.
     */
    private boolean onVmIsControlTypeChanged(LiveData<Boolean> VmIsControlType, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 268435456L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 26 (67108864) for isDragControlVisible. The next pass applies that visibility to
     * the container RelativeLayout.
     */
    private boolean onVmIsDragControlVisibleChanged(LiveData<Boolean> VmIsDragControlVisible, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 67108864L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 21 (2097152) for isSlopeControlVisible. The next pass makes llSlope VISIBLE or
     * GONE.
     */
    private boolean onVmIsSlopeControlVisibleChanged(LiveData<Boolean> VmIsSlopeControlVisible, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 2097152L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 3 (value 8) for isSpeedControlVisible. The next pass makes llSpeed VISIBLE or GONE.
     */
    private boolean onVmIsSpeedControlVisibleChanged(LiveData<Boolean> VmIsSpeedControlVisible, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 25 (33554432) for progress. The next pass sets tvProgress's text; its visibility
     * stays under hasTarget.
     */
    private boolean onVmProgressChanged(LiveData<String> VmProgress, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 33554432L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 6 (value 64) for slopControlType. The bit appears in three masks: the velocity
     * block (0x140000060), the slop block (0x140002040) and valueText2's visibility (0x140000040).
     * So one change refreshes valueText2, vSpace1 and vSpace2.
     */
    private boolean onVmSlopControlTypeChanged(LiveData<Boolean> VmSlopControlType, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 16 (65536). The next pass copies target into tvTarget.
     */
    private boolean onVmTargetChanged(LiveData<String> VmTarget, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 65536L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 27 (134217728). The next pass copies targetUnit into tvTargetUnit.
     */
    private boolean onVmTargetUnitChanged(LiveData<String> VmTargetUnit, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 134217728L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 7 (value 128). The next pass copies title into tvTitle.
     */
    private boolean onVmTitleChanged(LiveData<String> VmTitle, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 10 (value 1024). The next pass copies totalData into tvTotal.
     */
    private boolean onVmTotalDataChanged(LiveData<String> VmTotalData, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 14 (16384). The next pass copies totalUnit into tvUnit.
     */
    private boolean onVmTotalUnitChanged(LiveData<String> VmTotalUnit, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 16384L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 20 (1048576) for unit1. Its value goes to valueText1, not to a tvUnit view.
     */
    private boolean onVmUnit1Changed(LiveData<String> VmUnit1, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 1048576L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 12 (value 4096). The next pass copies unit2 into tvUnit2.
     */
    private boolean onVmUnit2Changed(LiveData<String> VmUnit2, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 4 (value 16). The next pass copies unit3 into tvUnit3.
     */
    private boolean onVmUnit3Changed(LiveData<String> VmUnit3, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 22 (4194304). The next pass copies unit4 into tvUnit4.
     */
    private boolean onVmUnit4Changed(LiveData<String> VmUnit4, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 4194304L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 17 (131072). The next pass copies unit5 into tvUnit5.
     */
    private boolean onVmUnit5Changed(LiveData<String> VmUnit5, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 131072L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 8 (value 256). The next pass copies unit6 into tvUnit6.
     */
    private boolean onVmUnit6Changed(LiveData<String> VmUnit6, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 1 (value 2). The next pass copies unit7 into tvUnit7.
     */
    private boolean onVmUnit7Changed(LiveData<String> VmUnit7, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 5 (value 32) for velocityControlType. Its block mask 0x140000060 also holds slop
     * bit 6, and the next pass refreshes both valueText3's visibility and vSpace1.
     */
    private boolean onVmVelocityControlTypeChanged(LiveData<Boolean> VmVelocityControlType, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 19 (524288). The next pass copies data1 into tvData1.
     */
    private boolean onVmData1Changed(LiveData<String> VmData1, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 524288L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 23 (8388608). The next pass copies data2 into tvData2.
     */
    private boolean onVmData2Changed(LiveData<String> VmData2, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 8388608L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 0 (value 1), the lowest bit, which belongs to data3 at local field id 0. The next
     * pass copies data3 into tvData3.
     */
    private boolean onVmData3Changed(LiveData<String> VmData3, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * Sets bit 9 (value 512). The next pass copies data4 into tvData4.
     */
    private boolean onVmData4Changed(LiveData<String> VmData4, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        
        return false;
    }

    /**
     * executeBindings clears mDirtyFlags at its start, so this reports false from then on until a
     * change callback, a setter or invalidateAll sets a bit again. The branch bits above 32 are
     * only ever set on the pass's local copy, never on the field.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs bit 32 (4294967296 = 1L << 32). Every block mask in executeBindings
     * contains 0x100000000, so the next pass rereads every LiveData, rebuilds the listeners if a
     * handler is set, and rewrites every bound view.
     */
    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
                this.mDirtyFlags = 4294967296L;
        }
        this.requestRebind();
    }

    /**
     * Routes a LiveData change to the method that owns its local field id. The ids here must stay
     * in step with the first argument of each updateLiveDataRegistration call in executeBindings,
     * for example id 25 for progress. It returns true only when a dirty bit was set, and returns
     * false for unknown ids.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                return this.onVmData3Changed((LiveData) object, fieldId);
            case 1:
                return this.onVmUnit7Changed((LiveData) object, fieldId);
            case 2:
                return this.onVmData7Changed((LiveData) object, fieldId);
            case 3:
                return this.onVmIsSpeedControlVisibleChanged((LiveData) object, fieldId);
            case 4:
                return this.onVmUnit3Changed((LiveData) object, fieldId);
            case 5:
                return this.onVmVelocityControlTypeChanged((LiveData) object, fieldId);
            case 6:
                return this.onVmSlopControlTypeChanged((LiveData) object, fieldId);
            case 7:
                return this.onVmTitleChanged((LiveData) object, fieldId);
            case 8:
                return this.onVmUnit6Changed((LiveData) object, fieldId);
            case 9:
                return this.onVmData4Changed((LiveData) object, fieldId);
            case 10:
                return this.onVmTotalDataChanged((LiveData) object, fieldId);
            case 11:
                return this.onVmHasTargetChanged((LiveData) object, fieldId);
            case 12:
                return this.onVmUnit2Changed((LiveData) object, fieldId);
            case 13:
                return this.onVmDragControlTypeChanged((LiveData) object, fieldId);
            case 14:
                return this.onVmTotalUnitChanged((LiveData) object, fieldId);
            case 15:
                return this.onVmIsControlContentVisibleChanged((LiveData) object, fieldId);
            case 16:
                return this.onVmTargetChanged((LiveData) object, fieldId);
            case 17:
                return this.onVmUnit5Changed((LiveData) object, fieldId);
            case 18:
                return this.onVmData5Changed((LiveData) object, fieldId);
            case 19:
                return this.onVmData1Changed((LiveData) object, fieldId);
            case 20:
                return this.onVmUnit1Changed((LiveData) object, fieldId);
            case 21:
                return this.onVmIsSlopeControlVisibleChanged((LiveData) object, fieldId);
            case 22:
                return this.onVmUnit4Changed((LiveData) object, fieldId);
            case 23:
                return this.onVmData2Changed((LiveData) object, fieldId);
            case 24:
                return this.onVmData6Changed((LiveData) object, fieldId);
            case 25:
                return this.onVmProgressChanged((LiveData) object, fieldId);
            case 26:
                return this.onVmIsDragControlVisibleChanged((LiveData) object, fieldId);
            case 27:
                return this.onVmTargetUnitChanged((LiveData) object, fieldId);
            case 28:
                return this.onVmIsControlTypeChanged((LiveData) object, fieldId);
            case 29:
                return this.onVmHeartRateChanged((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Accepts only variable ids 18 (the view model) and 2 (the event handler), the same ids passed
     * to notifyPropertyChanged in the two setters. Any other id returns false and leaves the
     * binding untouched. A value of the wrong type fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        if (18 == variableId)
        {
            this.setViewModel((SportInfoViewModel) variable);
        }
        else if (2 == variableId)
        {
            this.setEventHandler((NewNormalTreadmillActivity.SportClickHandler) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 31 (2147483648). Of the masks in executeBindings, only 0x180000000, used by the
     * router block and the setOnClickListener block, contains it, so a new handler rewires clicks
     * without rereading any LiveData.
     */
    @Override
    public void setEventHandler(@Nullable NewNormalTreadmillActivity.SportClickHandler Handler)
    {
        this.handler = Handler;
        synchronized(this)
        {
            this.mDirtyFlags |= 2147483648L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Sets bit 30 (1073741824). Every LiveData block mask contains 0x40000000, so a new model, or
     * null, makes the next pass re-register all thirty observers against it. With null, every text
     * becomes null and every boolean unboxes to false.
     */
    @Override
    public void setViewModel(@Nullable SportInfoViewModel ViewModel)
    {
        this.viewModel = ViewModel;
        synchronized(this)
        {
            this.mDirtyFlags |= 1073741824L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Runs in four phases: read the dirty LiveData and compute visibilities, build the click
     * routers, reread values needed for the two combined visibilities, then write only the views
     * whose masks match. Each view-writing mask equals the mask of the block that computed its
     * value, so a local left at its default is never written.
     */
    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized(this)
        {
            // Snapshot and clear happen in one locked step. A change arriving while this pass runs
            // sets a fresh bit in the field and schedules another pass, rather than being wiped
            // out.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The two variables are read once into locals, so a setter running during the pass cannot
        // mix an old and a new model within the same update.
        SportInfoViewModel viewModel = this.viewModel;
        NewNormalTreadmillActivity.SportClickHandler eventHandler = this.handler;
        String vmData1Value = null;
        String vmData2Value = null;
        String vmData3Value = null;
        String vmData4Value = null;
        String vmData5Value = null;
        String vmData6Value = null;
        String vmData7Value = null;
        String vmUnit1Value = null;
        String vmUnit2Value = null;
        String vmUnit3Value = null;
        String vmUnit4Value = null;
        String vmUnit5Value = null;
        String vmUnit6Value = null;
        String vmUnit7Value = null;
        String vmTitleValue = null;
        String vmTotalDataValue = null;
        String vmTotalUnitValue = null;
        String vmTargetValue = null;
        String vmTargetUnitValue = null;
        String vmProgressValue = null;
        String vmHeartRateValue = null;
        LiveData<Boolean> vmSlopControlType = null;
        Boolean vmSlopControlTypeValue = null;
        boolean slopControlType = false;
        LiveData<Boolean> vmDragControlType = null;
        Boolean vmDragControlTypeValue = null;
        boolean dragControlType = false;
        boolean velocityControlType = false;
        int hasTargetVisibility = 0;
        int speedControlVisibility = 0;
        int slopeControlVisibility = 0;
        int dragControlVisibility = 0;
        int controlContentVisibility = 0;
        int controlTypeVisibility = 0;
        int velocityTypeVisibility = 0;
        int slopTypeVisibility = 0;
        int dragTypeVisibility = 0;

        // 0x17fffffff covers bits 0 to 30 plus bit 32, every bit except the handler's bit 31. When
        // only the handler changed, no LiveData is read or re-registered.
        if ((dirtyFlags & 0x17fffffffL) != 0L) {

            // Each block mask has the form own bit | bit 30 | bit 32. Here 0x140000001 is
            // 0x100000000 + 0x40000000 + 0x1, so data3 is reread on its own change, a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0x140000001L) != 0L) {
                LiveData<String> vmData3 = null;
                if (viewModel != null) {
                    vmData3 = viewModel.data3;
                }
                // Moves the observer in slot 0 to the current data3, or drops it when there is no
                // model. Later changes to data3 then reach onVmData3Changed through onFieldChange
                // case 0.
                updateLiveDataRegistration(0, vmData3);
                if (vmData3 != null) {
                    // getValue returns null until the LiveData is first set, and that null is
                    // passed on to setText for tvData3.
                    vmData3Value = vmData3.getValue();
                }
            }
            if ((dirtyFlags & 0x140000002L) != 0L) {
                LiveData<String> vmUnit7 = null;
                if (viewModel != null) {
                    vmUnit7 = viewModel.unit7;
                }
                updateLiveDataRegistration(1, vmUnit7);
                if (vmUnit7 != null) {
                    vmUnit7Value = vmUnit7.getValue();
                }
            }
            if ((dirtyFlags & 0x140000004L) != 0L) {
                LiveData<String> vmData7 = null;
                if (viewModel != null) {
                    vmData7 = viewModel.data7;
                }
                updateLiveDataRegistration(2, vmData7);
                if (vmData7 != null) {
                    vmData7Value = vmData7.getValue();
                }
            }
            // The mask 0x140000008 is kept in a local because it is tested again below before the
            // branch bits are set.
            long speedControlFlags = dirtyFlags & 0x140000008L;
            if (speedControlFlags != 0L) {
                LiveData<Boolean> vmIsSpeedControlVisible = null;
                if (viewModel != null) {
                    vmIsSpeedControlVisible = viewModel.isSpeedControlVisible;
                }
                updateLiveDataRegistration(3, vmIsSpeedControlVisible);
                // safeUnbox turns a null Boolean into false, so a missing model or an unset
                // LiveData hides llSpeed with GONE.
                boolean isSpeedControlVisible = ViewDataBinding.safeUnbox(vmIsSpeedControlVisible != null ? vmIsSpeedControlVisible.getValue() : null);
                if (speedControlFlags != 0L) {
                    // Bit 34 (17179869184) records true and bit 33 (8589934592) records false, on
                    // the local copy only. No later check in this method tests either bit.
                    dirtyFlags |= isSpeedControlVisible ? 17179869184L : 8589934592L;
                }
                speedControlVisibility = isSpeedControlVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x140000010L) != 0L) {
                LiveData<String> vmUnit3 = null;
                if (viewModel != null) {
                    vmUnit3 = viewModel.unit3;
                }
                updateLiveDataRegistration(4, vmUnit3);
                if (vmUnit3 != null) {
                    vmUnit3Value = vmUnit3.getValue();
                }
            }
            // The mask 0x140000060 includes slop bit 6 as well as velocity bit 5, because vSpace1
            // needs velocityControlType whenever either value changes.
            long velocityTypeFlags = dirtyFlags & 0x140000060L;
            if (velocityTypeFlags != 0L) {
                LiveData<Boolean> vmVelocityControlType = null;
                if (viewModel != null) {
                    vmVelocityControlType = viewModel.velocityControlType;
                }
                updateLiveDataRegistration(5, vmVelocityControlType);
                // Stored in the method-wide local, because the vSpace1 step after the router block
                // reads it again.
                velocityControlType = ViewDataBinding.safeUnbox(vmVelocityControlType != null ? vmVelocityControlType.getValue() : null);
                if (velocityTypeFlags != 0L) {
                    if (velocityControlType) {
                        // Bit 36 (0x1000000000) marks a true velocityControlType; bit 35 marks
                        // false. The later check on 0x1000000000 uses bit 36 to reread
                        // slopControlType only when velocity is true, which evaluates the AND for
                        // vSpace1 lazily.
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x140000020L) != 0L) {
                    // Bit 48 (281474976710656) or bit 47 (140737488355328) records the same choice
                    // for valueText3's visibility expression. Nothing later tests these bits.
                    dirtyFlags |= velocityControlType ? 281474976710656L : 140737488355328L;
                }
                // When only slop bit 6 caused this block to run, the value is left VISIBLE.
                // valueText3 is only written under mask 0x140000020, so that default never reaches
                // the view in that case.
                if ((dirtyFlags & 0x140000020L) != 0L && !velocityControlType) {
                    velocityTypeVisibility = View.GONE;
                } else {
                    velocityTypeVisibility = View.VISIBLE;
                }
            }
            // The mask 0x140002040 adds drag bit 13, because vSpace2 needs slopControlType when
            // drag changes. vmSlopControlType and its value are method-wide locals, so the bit-36
            // step can fall back on them.
            long slopTypeFlags = dirtyFlags & 0x140002040L;
            if (slopTypeFlags != 0L) {
                if (viewModel != null) {
                    vmSlopControlType = viewModel.slopControlType;
                }
                updateLiveDataRegistration(6, vmSlopControlType);
                if (vmSlopControlType != null) {
                    vmSlopControlTypeValue = vmSlopControlType.getValue();
                }
                // A null model or an unset value gives false here, which also forces both vSpace1
                // and vSpace2 to GONE further down.
                slopControlType = ViewDataBinding.safeUnbox(vmSlopControlTypeValue);
                if (slopTypeFlags != 0L) {
                    if (slopControlType) {
                        // Bit 54 (0x40000000000000) marks a true slopControlType, and the later
                        // check on it rereads dragControlType only in that case. Bit 53 marks
                        // false.
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x140000040L) != 0L) {
                    // Bit 58 (288230376151711744) or bit 57 (144115188075855872) records the
                    // choice for valueText2's visibility. These bits are not tested afterwards.
                    dirtyFlags |= slopControlType ? 288230376151711744L : 144115188075855872L;
                }
                // As with the velocity block, the value stays VISIBLE when this block ran only
                // because drag bit 13 changed. valueText2 is written only under 0x140000040, so
                // that default is not applied.
                if ((dirtyFlags & 0x140000040L) != 0L && !slopControlType) {
                    slopTypeVisibility = View.GONE;
                } else {
                    slopTypeVisibility = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x140000080L) != 0L) {
                LiveData<String> vmTitle = null;
                if (viewModel != null) {
                    vmTitle = viewModel.title;
                }
                updateLiveDataRegistration(7, vmTitle);
                if (vmTitle != null) {
                    vmTitleValue = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x140000100L) != 0L) {
                LiveData<String> vmUnit6 = null;
                if (viewModel != null) {
                    vmUnit6 = viewModel.unit6;
                }
                updateLiveDataRegistration(8, vmUnit6);
                if (vmUnit6 != null) {
                    vmUnit6Value = vmUnit6.getValue();
                }
            }
            if ((dirtyFlags & 0x140000200L) != 0L) {
                LiveData<String> vmData4 = null;
                if (viewModel != null) {
                    vmData4 = viewModel.data4;
                }
                updateLiveDataRegistration(9, vmData4);
                if (vmData4 != null) {
                    vmData4Value = vmData4.getValue();
                }
            }
            if ((dirtyFlags & 0x140000400L) != 0L) {
                LiveData<String> vmTotalData = null;
                if (viewModel != null) {
                    vmTotalData = viewModel.totalData;
                }
                updateLiveDataRegistration(10, vmTotalData);
                if (vmTotalData != null) {
                    vmTotalDataValue = vmTotalData.getValue();
                }
            }
            long hasTargetFlags = dirtyFlags & 0x140000800L;
            if (hasTargetFlags != 0L) {
                LiveData<Boolean> vmHasTarget = null;
                if (viewModel != null) {
                    vmHasTarget = viewModel.hasTarget;
                }
                updateLiveDataRegistration(11, vmHasTarget);
                // A null or false hasTarget gives false, which hides all three target views below.
                boolean hasTarget = ViewDataBinding.safeUnbox(vmHasTarget != null ? vmHasTarget.getValue() : null);
                if (hasTargetFlags != 0L) {
                    // Bit 46 (70368744177664) for true, bit 45 (35184372088832) for false.
                    dirtyFlags |= hasTarget ? 70368744177664L : 35184372088832L;
                }
                // INVISIBLE rather than GONE, so the hidden target views keep their space in the
                // layout.
                hasTargetVisibility = hasTarget ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x140001000L) != 0L) {
                LiveData<String> vmUnit2 = null;
                if (viewModel != null) {
                    vmUnit2 = viewModel.unit2;
                }
                updateLiveDataRegistration(12, vmUnit2);
                if (vmUnit2 != null) {
                    vmUnit2Value = vmUnit2.getValue();
                }
            }
            // vmDragControlType and its value are method-wide locals, so the bit-54 step can fall
            // back on them when it rereads the drag type.
            long dragTypeFlags = dirtyFlags & 0x140002000L;
            if (dragTypeFlags != 0L) {
                if (viewModel != null) {
                    vmDragControlType = viewModel.dragControlType;
                }
                updateLiveDataRegistration(13, vmDragControlType);
                if (vmDragControlType != null) {
                    vmDragControlTypeValue = vmDragControlType.getValue();
                }
                dragControlType = ViewDataBinding.safeUnbox(vmDragControlTypeValue);
                if (dragTypeFlags != 0L) {
                    // Bit 52 (4503599627370496) for true, bit 51 (2251799813685248) for false.
                    dirtyFlags |= dragControlType ? 4503599627370496L : 2251799813685248L;
                }
                // Computed from dragControlType before the vSpace2 step reuses that local, so
                // valueText4's visibility still reflects the drag type alone.
                dragTypeVisibility = dragControlType ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x140004000L) != 0L) {
                LiveData<String> vmTotalUnit = null;
                if (viewModel != null) {
                    vmTotalUnit = viewModel.totalUnit;
                }
                updateLiveDataRegistration(14, vmTotalUnit);
                if (vmTotalUnit != null) {
                    vmTotalUnitValue = vmTotalUnit.getValue();
                }
            }
            long controlContentFlags = dirtyFlags & 0x140008000L;
            if (controlContentFlags != 0L) {
                LiveData<Boolean> vmIsControlContentVisible = null;
                if (viewModel != null) {
                    vmIsControlContentVisible = viewModel.isControlContentVisible;
                }
                updateLiveDataRegistration(15, vmIsControlContentVisible);
                boolean isControlContentVisible = ViewDataBinding.safeUnbox(vmIsControlContentVisible != null ? vmIsControlContentVisible.getValue() : null);
                if (controlContentFlags != 0L) {
                    // Bit 50 (1125899906842624) for true, bit 49 (562949953421312) for false.
                    dirtyFlags |= isControlContentVisible ? 1125899906842624L : 562949953421312L;
                }
                controlContentVisibility = isControlContentVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x140010000L) != 0L) {
                LiveData<String> vmTarget = null;
                if (viewModel != null) {
                    vmTarget = viewModel.target;
                }
                updateLiveDataRegistration(16, vmTarget);
                if (vmTarget != null) {
                    vmTargetValue = vmTarget.getValue();
                }
            }
            if ((dirtyFlags & 0x140020000L) != 0L) {
                LiveData<String> vmUnit5 = null;
                if (viewModel != null) {
                    vmUnit5 = viewModel.unit5;
                }
                updateLiveDataRegistration(17, vmUnit5);
                if (vmUnit5 != null) {
                    vmUnit5Value = vmUnit5.getValue();
                }
            }
            if ((dirtyFlags & 0x140040000L) != 0L) {
                LiveData<String> vmData5 = null;
                if (viewModel != null) {
                    vmData5 = viewModel.data5;
                }
                updateLiveDataRegistration(18, vmData5);
                if (vmData5 != null) {
                    vmData5Value = vmData5.getValue();
                }
            }
            if ((dirtyFlags & 0x140080000L) != 0L) {
                LiveData<String> vmData1 = null;
                if (viewModel != null) {
                    vmData1 = viewModel.data1;
                }
                updateLiveDataRegistration(19, vmData1);
                if (vmData1 != null) {
                    vmData1Value = vmData1.getValue();
                }
            }
            if ((dirtyFlags & 0x140100000L) != 0L) {
                LiveData<String> vmUnit1 = null;
                if (viewModel != null) {
                    vmUnit1 = viewModel.unit1;
                }
                updateLiveDataRegistration(20, vmUnit1);
                if (vmUnit1 != null) {
                    vmUnit1Value = vmUnit1.getValue();
                }
            }
            long slopeControlFlags = dirtyFlags & 0x140200000L;
            if (slopeControlFlags != 0L) {
                LiveData<Boolean> vmIsSlopeControlVisible = null;
                if (viewModel != null) {
                    vmIsSlopeControlVisible = viewModel.isSlopeControlVisible;
                }
                updateLiveDataRegistration(21, vmIsSlopeControlVisible);
                // safeUnbox maps null to false, so llSlope is GONE until isSlopeControlVisible is
                // set true.
                boolean isSlopeControlVisible = ViewDataBinding.safeUnbox(vmIsSlopeControlVisible != null ? vmIsSlopeControlVisible.getValue() : null);
                if (slopeControlFlags != 0L) {
                    // Bit 42 (4398046511104) for true, bit 41 (2199023255552) for false.
                    dirtyFlags |= isSlopeControlVisible ? 4398046511104L : 2199023255552L;
                }
                slopeControlVisibility = isSlopeControlVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x140400000L) != 0L) {
                LiveData<String> vmUnit4 = null;
                if (viewModel != null) {
                    vmUnit4 = viewModel.unit4;
                }
                updateLiveDataRegistration(22, vmUnit4);
                if (vmUnit4 != null) {
                    vmUnit4Value = vmUnit4.getValue();
                }
            }
            if ((dirtyFlags & 0x140800000L) != 0L) {
                LiveData<String> vmData2 = null;
                if (viewModel != null) {
                    vmData2 = viewModel.data2;
                }
                updateLiveDataRegistration(23, vmData2);
                if (vmData2 != null) {
                    vmData2Value = vmData2.getValue();
                }
            }
            if ((dirtyFlags & 0x141000000L) != 0L) {
                LiveData<String> vmData6 = null;
                if (viewModel != null) {
                    vmData6 = viewModel.data6;
                }
                updateLiveDataRegistration(24, vmData6);
                if (vmData6 != null) {
                    vmData6Value = vmData6.getValue();
                }
            }
            if ((dirtyFlags & 0x142000000L) != 0L) {
                LiveData<String> vmProgress = null;
                if (viewModel != null) {
                    vmProgress = viewModel.progress;
                }
                updateLiveDataRegistration(25, vmProgress);
                if (vmProgress != null) {
                    vmProgressValue = vmProgress.getValue();
                }
            }
            long dragControlFlags = dirtyFlags & 0x144000000L;
            if (dragControlFlags != 0L) {
                LiveData<Boolean> vmIsDragControlVisible = null;
                if (viewModel != null) {
                    vmIsDragControlVisible = viewModel.isDragControlVisible;
                }
                updateLiveDataRegistration(26, vmIsDragControlVisible);
                boolean isDragControlVisible = ViewDataBinding.safeUnbox(vmIsDragControlVisible != null ? vmIsDragControlVisible.getValue() : null);
                if (dragControlFlags != 0L) {
                    // Bit 44 (17592186044416) for true, bit 43 (8796093022208) for false.
                    dirtyFlags |= isDragControlVisible ? 17592186044416L : 8796093022208L;
                }
                // Applied to the container RelativeLayout, not to a view named after drag control.
                dragControlVisibility = isDragControlVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x148000000L) != 0L) {
                LiveData<String> vmTargetUnit = null;
                if (viewModel != null) {
                    vmTargetUnit = viewModel.targetUnit;
                }
                updateLiveDataRegistration(27, vmTargetUnit);
                if (vmTargetUnit != null) {
                    vmTargetUnitValue = vmTargetUnit.getValue();
                }
            }
            long controlTypeFlags = dirtyFlags & 0x150000000L;
            if (controlTypeFlags != 0L) {
                LiveData<Boolean> vmIsControlType = null;
                if (viewModel != null) {
                    vmIsControlType = viewModel.isControlType;
                }
                updateLiveDataRegistration(28, vmIsControlType);
                boolean isControlType = ViewDataBinding.safeUnbox(vmIsControlType != null ? vmIsControlType.getValue() : null);
                if (controlTypeFlags != 0L) {
                    // Bit 40 (1099511627776) for true, bit 39 (549755813888) for false.
                    dirtyFlags |= isControlType ? 1099511627776L : 549755813888L;
                }
                // Drives llControl, the outer control row. llControlContent has its own flag,
                // isControlContentVisible.
                controlTypeVisibility = isControlType ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x160000000L) != 0L) {
                LiveData<String> vmHeartRate = null;
                if (viewModel != null) {
                    vmHeartRate = viewModel.heartRate;
                }
                updateLiveDataRegistration(29, vmHeartRate);
                if (vmHeartRate != null) {
                    vmHeartRateValue = vmHeartRate.getValue();
                }
            }
        }
        // batch finished
        ClickRouterP freeRunClickListener = null;
        // All fifteen locals stay null unless a handler is present. With a null handler, the
        // listener block below passes null to each setOnClickListener, which removes the earlier
        // listeners.
        ClickRouterG slope9ClickListener = null;
        ClickRouterB orientationClickListener = null;
        ClickRouterM ttsClickListener = null;
        ClickRouterL heartRateClickListener = null;
        ClickRouterD slope12ClickListener = null;
        ClickRouterH speed12ClickListener = null;
        ClickRouterQ targetRunClickListener = null;
        ClickRouterI speed3ClickListener = null;
        ClickRouterC slopeZeroClickListener = null;
        ClickRouterK speed9ClickListener = null;
        ClickRouterE slope3ClickListener = null;
        ClickRouterO startClickListener = null;
        ClickRouterJ speed6ClickListener = null;
        ClickRouterF slope6ClickListener = null;
        // 0x180000000 is bit 31 plus bit 32, so routers are refreshed on a new handler or a full
        // invalidation, and not on LiveData changes.
        if ((dirtyFlags & 0x180000000L) != 0L && eventHandler != null) {
            // Created once and kept in the field. A later handler just re-points the same router
            // through setHandler, which returns the router because the handler is non-null.
            ClickRouterP routerP = this.routerP;
            if (routerP == null) {
                routerP = new ClickRouterP();
                this.routerP = routerP;
            }
            // The returned listener is the router itself. Because it reads its handler at click
            // time, re-pointing it changes the target of the listener already attached.
            freeRunClickListener = routerP.setHandler(eventHandler);
            ClickRouterG routerG = this.routerG;
            if (routerG == null) {
                routerG = new ClickRouterG();
                this.routerG = routerG;
            }
            slope9ClickListener = routerG.setHandler(eventHandler);
            ClickRouterB routerB = this.routerB;
            if (routerB == null) {
                routerB = new ClickRouterB();
                this.routerB = routerB;
            }
            orientationClickListener = routerB.setHandler(eventHandler);
            ClickRouterM routerM = this.routerM;
            if (routerM == null) {
                routerM = new ClickRouterM();
                this.routerM = routerM;
            }
            ttsClickListener = routerM.setHandler(eventHandler);
            ClickRouterL routerL = this.routerL;
            if (routerL == null) {
                routerL = new ClickRouterL();
                this.routerL = routerL;
            }
            heartRateClickListener = routerL.setHandler(eventHandler);
            ClickRouterD routerD = this.routerD;
            if (routerD == null) {
                routerD = new ClickRouterD();
                this.routerD = routerD;
            }
            slope12ClickListener = routerD.setHandler(eventHandler);
            ClickRouterH routerH = this.routerH;
            if (routerH == null) {
                routerH = new ClickRouterH();
                this.routerH = routerH;
            }
            speed12ClickListener = routerH.setHandler(eventHandler);
            ClickRouterQ routerQ = this.routerQ;
            if (routerQ == null) {
                routerQ = new ClickRouterQ();
                this.routerQ = routerQ;
            }
            targetRunClickListener = routerQ.setHandler(eventHandler);
            ClickRouterI routerI = this.routerI;
            if (routerI == null) {
                routerI = new ClickRouterI();
                this.routerI = routerI;
            }
            speed3ClickListener = routerI.setHandler(eventHandler);
            ClickRouterC routerC = this.routerC;
            if (routerC == null) {
                routerC = new ClickRouterC();
                this.routerC = routerC;
            }
            slopeZeroClickListener = routerC.setHandler(eventHandler);
            ClickRouterK routerK = this.routerK;
            if (routerK == null) {
                routerK = new ClickRouterK();
                this.routerK = routerK;
            }
            speed9ClickListener = routerK.setHandler(eventHandler);
            ClickRouterE routerE = this.routerE;
            if (routerE == null) {
                routerE = new ClickRouterE();
                this.routerE = routerE;
            }
            slope3ClickListener = routerE.setHandler(eventHandler);
            ClickRouterO routerO = this.routerO;
            if (routerO == null) {
                routerO = new ClickRouterO();
                this.routerO = routerO;
            }
            startClickListener = routerO.setHandler(eventHandler);
            ClickRouterJ routerJ = this.routerJ;
            if (routerJ == null) {
                routerJ = new ClickRouterJ();
                this.routerJ = routerJ;
            }
            speed6ClickListener = routerJ.setHandler(eventHandler);
            ClickRouterF routerF = this.routerF;
            if (routerF == null) {
                routerF = new ClickRouterF();
                this.routerF = routerF;
            }
            slope6ClickListener = routerF.setHandler(eventHandler);
        }
        // Bit 36 is set only when velocityControlType was read as true in this pass. Only then is
        // slopControlType needed for vSpace1, so it is read and registered here.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            if (viewModel != null) {
                vmSlopControlType = viewModel.slopControlType;
            }
            updateLiveDataRegistration(6, vmSlopControlType);
            // When there is no LiveData, the value falls back to the one cached by the slop block,
            // which is null in that case and unboxes to false.
            slopControlType = ViewDataBinding.safeUnbox(vmSlopControlType != null ? vmSlopControlType.getValue() : vmSlopControlTypeValue);
            if ((dirtyFlags & 0x140002040L) != 0L) {
                if (slopControlType) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
            if ((dirtyFlags & 0x140000040L) != 0L) {
                dirtyFlags |= slopControlType ? 288230376151711744L : 144115188075855872L;
            }
        }
        // vSpace1 is shown only when both the velocity and the slope control types are on
        long vSpace1Flags = dirtyFlags & 0x140000060L;
        // Example: velocity true and slop false gives GONE, and only both true gives VISIBLE. A
        // null model makes both false, so the result is GONE.
        int vSpace1Visibility;
        if (vSpace1Flags != 0L) {
            boolean velocityAndSlopType;
            if (velocityControlType) {
                // Only this branch uses slopControlType, matching the lazy reread under bit 36.
                velocityAndSlopType = slopControlType;
            } else {
                velocityAndSlopType = false;
            }
            if (vSpace1Flags != 0L) {
                // Bit 56 (72057594037927936) for true, bit 55 (36028797018963968) for false.
                dirtyFlags |= velocityAndSlopType ? 72057594037927936L : 36028797018963968L;
            }
            vSpace1Visibility = velocityAndSlopType ? View.VISIBLE : View.GONE;
        } else {
            // This default never reaches vSpace1, because its setVisibility is guarded by the same
            // mask 0x140000060 that was just found clear.
            vSpace1Visibility = View.VISIBLE;
        }
        // Bit 54 is set only when slopControlType was true. Only then is dragControlType needed
        // for vSpace2, so it is read and registered here.
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            if (viewModel != null) {
                vmDragControlType = viewModel.dragControlType;
            }
            updateLiveDataRegistration(13, vmDragControlType);
            // Falls back to the value cached by the drag block when the LiveData reference is
            // null.
            dragControlType = ViewDataBinding.safeUnbox(vmDragControlType != null ? vmDragControlType.getValue() : vmDragControlTypeValue);
            if ((dirtyFlags & 0x140002000L) != 0L) {
                dirtyFlags |= dragControlType ? 4503599627370496L : 2251799813685248L;
            }
        }
        // vSpace2 is shown only when both the slope and the drag control types are on
        long vSpace2Flags = dirtyFlags & 0x140002040L;
        int vSpace2Visibility;
        if (vSpace2Flags != 0L) {
            // From here dragControlType holds slop AND drag. Example: slop false and drag true
            // gives false, so vSpace2 is GONE. valueText4's visibility was already computed from
            // the drag value alone.
            if (!slopControlType) {
                dragControlType = false;
            }
            if (vSpace2Flags != 0L) {
                // Bit 38 (274877906944) for true, bit 37 (137438953472) for false.
                dirtyFlags |= dragControlType ? 274877906944L : 137438953472L;
            }
            vSpace2Visibility = dragControlType ? View.VISIBLE : View.GONE;
        } else {
            // Never applied, since vSpace2 is written only under the same mask 0x140002040.
            vSpace2Visibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x140000800L) != 0L) {
            // The target group, the progress frame and its text share one hasTarget visibility,
            // and change together.
            this.groupTarget.setVisibility(hasTargetVisibility);
            this.rrlProgress.setVisibility(hasTargetVisibility);
            this.tvProgress.setVisibility(hasTargetVisibility);
        }
        if ((dirtyFlags & 0x180000000L) != 0L) {
            // ivChangeOritation and ivSet get listeners here, but their visibility is not bound
            // anywhere in this class.
            this.ivChangeOritation.setOnClickListener(orientationClickListener);
            this.ivSet.setOnClickListener(ttsClickListener);
            // The three value TextViews double as buttons: free run, target run and start.
            this.valueText2.setOnClickListener(freeRunClickListener);
            this.valueText3.setOnClickListener(targetRunClickListener);
            this.valueText4.setOnClickListener(startClickListener);
            // The tvSlope0 view gets ClickRouterC, which calls onSpeedZeroClick.
            this.tvSlope0.setOnClickListener(slopeZeroClickListener);
            this.tvSlope12.setOnClickListener(slope12ClickListener);
            this.tvSlope3.setOnClickListener(slope3ClickListener);
            this.tvSlope6.setOnClickListener(slope6ClickListener);
            this.tvSlope9.setOnClickListener(slope9ClickListener);
            this.tvSpeed12.setOnClickListener(speed12ClickListener);
            this.tvSpeed3.setOnClickListener(speed3ClickListener);
            this.tvSpeed6.setOnClickListener(speed6ClickListener);
            this.tvSpeed9.setOnClickListener(speed9ClickListener);
            // The heart-rate background view, not tvHeartRate, receives the heart-rate click.
            this.viewHeartBg.setOnClickListener(heartRateClickListener);
        }
        if ((dirtyFlags & 0x150000000L) != 0L) {
            // Written only when isControlType was computed in this pass, under the same
            // 0x150000000 mask, so controlTypeVisibility is never the default 0.
            this.llControl.setVisibility(controlTypeVisibility);
        }
        if ((dirtyFlags & 0x140008000L) != 0L) {
            this.llControlContent.setVisibility(controlContentVisibility);
        }
        if ((dirtyFlags & 0x140200000L) != 0L) {
            this.llSlope.setVisibility(slopeControlVisibility);
        }
        if ((dirtyFlags & 0x140000008L) != 0L) {
            this.llSpeed.setVisibility(speedControlVisibility);
        }
        if ((dirtyFlags & 0x140100000L) != 0L) {
            // valueText1 shows unit1. It is the only value view bound to text and not to
            // visibility or clicks.
            TextViewBindingAdapter.setText(this.valueText1, vmUnit1Value);
        }
        if ((dirtyFlags & 0x140000040L) != 0L) {
            // valueText2 is hidden with GONE when slopControlType is false.
            this.valueText2.setVisibility(slopTypeVisibility);
        }
        if ((dirtyFlags & 0x140000020L) != 0L) {
            // valueText3 is hidden with GONE when velocityControlType is false.
            this.valueText3.setVisibility(velocityTypeVisibility);
        }
        if ((dirtyFlags & 0x140002000L) != 0L) {
            // valueText4 is hidden with GONE when dragControlType is false.
            this.valueText4.setVisibility(dragTypeVisibility);
        }
        if ((dirtyFlags & 0x144000000L) != 0L) {
            // Guarded by 0x144000000, the same mask under which dragControlVisibility was
            // computed.
            this.container.setVisibility(dragControlVisibility);
        }
        if ((dirtyFlags & 0x140080000L) != 0L) {
            // Each tvDataN text write is guarded by its own LiveData bit, so for example a
            // heartRate change leaves all seven data views untouched.
            TextViewBindingAdapter.setText(this.tvData1, vmData1Value);
        }
        if ((dirtyFlags & 0x140800000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvData2, vmData2Value);
        }
        if ((dirtyFlags & 0x140000001L) != 0L) {
            TextViewBindingAdapter.setText(this.tvData3, vmData3Value);
        }
        if ((dirtyFlags & 0x140000200L) != 0L) {
            TextViewBindingAdapter.setText(this.tvData4, vmData4Value);
        }
        if ((dirtyFlags & 0x140040000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvData5, vmData5Value);
        }
        if ((dirtyFlags & 0x141000000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvData6, vmData6Value);
        }
        if ((dirtyFlags & 0x140000004L) != 0L) {
            TextViewBindingAdapter.setText(this.tvData7, vmData7Value);
        }
        if ((dirtyFlags & 0x160000000L) != 0L) {
            // Text only: tvHeartRate has no visibility binding here.
            TextViewBindingAdapter.setText(this.tvHeartRate, vmHeartRateValue);
        }
        if ((dirtyFlags & 0x142000000L) != 0L) {
            // Sets only the text. tvProgress's visibility was handled with the hasTarget group
            // above.
            TextViewBindingAdapter.setText(this.tvProgress, vmProgressValue);
        }
        if ((dirtyFlags & 0x140010000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTarget, vmTargetValue);
        }
        if ((dirtyFlags & 0x148000000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTargetUnit, vmTargetUnitValue);
        }
        if ((dirtyFlags & 0x140000080L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, vmTitleValue);
        }
        if ((dirtyFlags & 0x140000400L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTotal, vmTotalDataValue);
        }
        if ((dirtyFlags & 0x140004000L) != 0L) {
            // tvUnit shows totalUnit, while tvUnit2 to tvUnit7 show unit2 to unit7.
            TextViewBindingAdapter.setText(this.tvUnit, vmTotalUnitValue);
        }
        if ((dirtyFlags & 0x140001000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvUnit2, vmUnit2Value);
        }
        if ((dirtyFlags & 0x140000010L) != 0L) {
            TextViewBindingAdapter.setText(this.tvUnit3, vmUnit3Value);
        }
        if ((dirtyFlags & 0x140400000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvUnit4, vmUnit4Value);
        }
        if ((dirtyFlags & 0x140020000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvUnit5, vmUnit5Value);
        }
        if ((dirtyFlags & 0x140000100L) != 0L) {
            TextViewBindingAdapter.setText(this.tvUnit6, vmUnit6Value);
        }
        if ((dirtyFlags & 0x140000002L) != 0L) {
            // unit7 at bit 1 pairs with data7 at bit 2 in tvUnit7 and tvData7; they are refreshed
            // separately.
            TextViewBindingAdapter.setText(this.tvUnit7, vmUnit7Value);
        }
        if ((dirtyFlags & 0x140000060L) != 0L) {
            // Uses the AND of velocity and slop worked out above, applied whenever either of those
            // two bits, the model bit or the invalidate bit changed.
            this.vSpace1.setVisibility(vSpace1Visibility);
        }
        if ((dirtyFlags & 0x140002040L) != 0L) {
            // Uses the slop AND drag value, applied whenever slop, drag, the model or a full
            // invalidation is dirty.
            this.vSpace2.setVisibility(vSpace2Visibility);
        }
    }

    /**
     * Attached to tvSlope6 and forwards clicks to onSlope6Click. setHandler returns null for a
     * null handler, so a router that holds no handler is never attached.
     */
    public static class ClickRouterF implements android.view.View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        public NewNormalTreadmillBinding.ClickRouterF setHandler(NewNormalTreadmillActivity.SportClickHandler SportClickHandler) {
            this.handler = SportClickHandler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Reads the handler at click time, so a later setEventHandler changes where clicks on
            // an already attached router go.
            this.handler.onSlope6Click(arg0);
        }
    }
    /**
     * Attached to tvSpeed6 (the speed row) and forwards clicks to onPower60Click, which sets the speed.
     */
    public static class ClickRouterJ implements android.view.View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        /**
         * Returns this router for a non-null handler and null otherwise, so the caller can pass
         * the result straight to setOnClickListener.
         */
        public ClickRouterJ setHandler(NewNormalTreadmillActivity.SportClickHandler SportClickHandler) {
            this.handler = SportClickHandler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // The handler is read at the moment of the click, not copied when the listener is
            // attached.
            this.handler.onPower60Click(arg0);
        }
    }
    /**
     * Attached to valueText4 and forwards clicks to onStartClick. valueText4 is visible only when
     * dragControlType is true.
     */
    public static class ClickRouterO implements android.view.View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        /**
         * Called on each pass where bit 31 or 32 is dirty and a handler is present; the router
         * instance itself is reused.
         */
        public ClickRouterO setHandler(NewNormalTreadmillActivity.SportClickHandler SportClickHandler) {
            this.handler = SportClickHandler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.handler.onStartClick(arg0);
        }
    }
    /**
     * Attached to tvSlope3 and forwards clicks to onSlope3Click.
     */
    public static class ClickRouterE implements android.view.View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        /**
         * Null in gives null out, so executeBindings never attaches this router without a handler.
         */
        public ClickRouterE setHandler(NewNormalTreadmillActivity.SportClickHandler SportClickHandler) {
            this.handler = SportClickHandler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.handler.onSlope3Click(arg0);
        }
    }
    /**
     * Attached to tvSpeed9 (the speed row) and forwards clicks to onPower90Click, which sets the speed.
     */
    public static class ClickRouterK implements android.view.View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        /**
         * Same contract as the other routers: stores the handler and returns this only when the
         * handler is non-null.
         */
        public NewNormalTreadmillBinding.ClickRouterK setHandler(NewNormalTreadmillActivity.SportClickHandler SportClickHandler) {
            this.handler = SportClickHandler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Reads the handler on each click.
            this.handler.onPower90Click(arg0);
        }
    }
    /**
     * Attached to tvSlope0 in the slope row, and its onClick calls onSpeedZeroClick on the
     * handler.
     */
    public static class ClickRouterC implements android.view.View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        /**
         * Returns null for a null handler, which clears the listener on tvSlope0 when passed on.
         */
        public NewNormalTreadmillBinding.ClickRouterC setHandler(NewNormalTreadmillActivity.SportClickHandler SportClickHandler) {
            this.handler = SportClickHandler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.handler.onSpeedZeroClick(arg0);
        }
    }
    /**
     * Attached to tvSpeed3 (the speed row) and forwards clicks to onPower30Click, which sets the speed.
     */
    public static class ClickRouterI implements android.view.View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        /**
         * Same contract as the other routers: returns this only when the handler is non-null.
         */
        public NewNormalTreadmillBinding.ClickRouterI setHandler(NewNormalTreadmillActivity.SportClickHandler SportClickHandler) {
            this.handler = SportClickHandler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.handler.onPower30Click(arg0);
        }
    }
    /**
     * Attached to valueText3 and forwards clicks to onTargetRunClick. valueText3 is visible only
     * when velocityControlType is true.
     */
    public static class ClickRouterQ implements android.view.View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        /**
         * Reassigning the handler on a reused router redirects clicks without creating a new
         * listener.
         */
        public NewNormalTreadmillBinding.ClickRouterQ setHandler(NewNormalTreadmillActivity.SportClickHandler SportClickHandler) {
            this.handler = SportClickHandler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.handler.onTargetRunClick(arg0);
        }
    }
    /**
     * Attached to tvSpeed12 (the speed row) and forwards clicks to onPower120Click, which sets the speed.
     */
    public static class ClickRouterH implements android.view.View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        /**
         * Same contract as the other routers: returns this only when the handler is non-null.
         */
        public NewNormalTreadmillBinding.ClickRouterH setHandler(NewNormalTreadmillActivity.SportClickHandler SportClickHandler) {
            this.handler = SportClickHandler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.handler.onPower120Click(arg0);
        }
    }
    /**
     * Attached to tvSlope12 and forwards clicks to onSlope12Click.
     */
    public static class ClickRouterD implements android.view.View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        public NewNormalTreadmillBinding.ClickRouterD setHandler(NewNormalTreadmillActivity.SportClickHandler SportClickHandler) {
            this.handler = SportClickHandler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.handler.onSlope12Click(arg0);
        }
    }
    /**
     * Attached to viewHeartBg and forwards clicks to onHeartRateClick, so the whole heart-rate
     * background reacts, not just the number.
     */
    public static class ClickRouterL implements android.view.View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        public NewNormalTreadmillBinding.ClickRouterL setHandler(NewNormalTreadmillActivity.SportClickHandler SportClickHandler) {
            this.handler = SportClickHandler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.handler.onHeartRateClick(arg0);
        }
    }
    /**
     * Attached to ivSet and forwards clicks to onTtsClick.
     */
    public static class ClickRouterM implements android.view.View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        public ClickRouterM setHandler(NewNormalTreadmillActivity.SportClickHandler SportClickHandler) {
            this.handler = SportClickHandler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.handler.onTtsClick(arg0);
        }
    }
    /**
     * Attached to ivChangeOritation and forwards clicks to onOrientationClick.
     */
    public static class ClickRouterB implements android.view.View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        public ClickRouterB setHandler(NewNormalTreadmillActivity.SportClickHandler SportClickHandler) {
            this.handler = SportClickHandler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.handler.onOrientationClick(arg0);
        }
    }
    /**
     * Attached to tvSlope9 and forwards clicks to onSlope9Click.
     */
    public static class ClickRouterG implements android.view.View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        public ClickRouterG setHandler(NewNormalTreadmillActivity.SportClickHandler SportClickHandler) {
            this.handler = SportClickHandler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.handler.onSlope9Click(arg0);
        }
    }
    /**
     * Attached to valueText2 and forwards clicks to onFreeRunClick. valueText2 is visible only
     * when slopControlType is true.
     */
    public static class ClickRouterP implements android.view.View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        /**
         * Like every router here, it returns null when given a null handler, so executeBindings'
         * null-handler check and this rule both keep an empty router off the view.
         */
        public ClickRouterP setHandler(NewNormalTreadmillActivity.SportClickHandler SportClickHandler) {
            this.handler = SportClickHandler;
            return this.handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.handler.onFreeRunClick(arg0);
        }
    }
}
