/*
 * Binds a screen's views to a SportInfoViewModel and a SportClickHandler. It writes LiveData text
 * and visibility values into the views and connects click listeners to handler methods. The
 * constructor casts the inflated views out of a 62-slot array into inherited fields and this
 * class's own fields, then calls invalidateAll so the first bind covers everything. Setters and
 * LiveData callbacks only set bits in the shared mDirtyFlags word under the instance lock and ask
 * for a rebind. executeBindings later takes and clears that word and updates only the views whose
 * bits are set. Bits 0 to 29 stand for the observed LiveData fields, bit 30 for the view model,
 * bit 31 for the handler and bit 32 for a full refresh.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity;
import com.telvaro.paobu.custom.ArcProgress;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.PauseView;
import com.telvaro.paobu.defineView.RatioRelativeLayout;
import com.william.gradient.GradientTextView;

/**
 * Concrete binding for one layout. It implements setViewModel and setEventHandler by storing into
 * the inherited viewModel and handler fields, and keeps extra view references the parent class
 * does not declare.
 */
public class ActivityNewNormalTreadmillBinding2 extends ActivityNewNormalTreadmillBinding {

    /**
     * Null means this layout has no included sub-layouts for mapBindings to bind separately.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array for views that have an id but no
     * binding tag. mapBindings writes each such view into the slot given here, and the constructor
     * then casts it from that slot.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 46 to 61 are filled through this table, while slots 0 to 45 come from the layout's
        // binding tags. For example, R.id.seekbar maps to slot 58, which the constructor casts to
        // SeekBar. An entry that disagrees with the cast in the constructor would throw
        // ClassCastException at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 46);
        sViewsWithIds.put(R.id.view_heart_bg, 47);
        sViewsWithIds.put(R.id.iv_bluetooth, 48);
        sViewsWithIds.put(R.id.arc_progress, 49);
        sViewsWithIds.put(R.id.iv_decoration, 50);
        sViewsWithIds.put(R.id.tv_marathon, 51);
        sViewsWithIds.put(R.id.tv_target_tips, 52);
        sViewsWithIds.put(R.id.divider, 53);
        sViewsWithIds.put(R.id.iv_chilun, 54);
        sViewsWithIds.put(R.id.ivStop, 55);
        sViewsWithIds.put(R.id.count_down_view, 56);
        sViewsWithIds.put(R.id.fl_seekbar, 57);
        sViewsWithIds.put(R.id.seekbar, 58);
        sViewsWithIds.put(R.id.tv_drag, 59);
        sViewsWithIds.put(R.id.tv_debug, 60);
        sViewsWithIds.put(R.id.iv_warn, 61);
    }
    // views
    @androidx.annotation.NonNull
    private final Group groupControl;
    /**
     * textLabelA to textLabelG receive unit1 to unit7 in that order. Each one is rewritten only
     * when its own LiveData bit, bit 30 or bit 32 is dirty.
     */
    @androidx.annotation.NonNull
    private final TextView textLabelA;
    @androidx.annotation.NonNull
    private final TextView textLabelB;
    @androidx.annotation.NonNull
    private final TextView textLabelC;
    @androidx.annotation.NonNull
    private final TextView textLabelD;
    @androidx.annotation.NonNull
    private final TextView textLabelE;
    @androidx.annotation.NonNull
    private final TextView textLabelF;
    @androidx.annotation.NonNull
    private final TextView textLabelG;
    /**
     * Its visibility follows isDragControlVisible: GONE when the value is false or null.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout layoutRelative;
    /**
     * textValueA, textValueB and textValueC each get both a visibility and a click listener. The
     * visibility comes from the slope, velocity and drag control-type flags in that order.
     */
    @androidx.annotation.NonNull
    private final TextView textValueA;
    @androidx.annotation.NonNull
    private final TextView textValueB;
    @androidx.annotation.NonNull
    private final TextView textValueC;
    // listeners
    private OnDragControlClickAndroidViewViewOnClickListenerImpl mEventHandlerOnDragControlClickAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one instance per handler method. executeBindings creates it on
     * first use and reuses it afterward, only swapping in the current handler, so a view's
     * listener object stays the same across rebinds.
     */
    private OnPower60ClickAndroidViewViewOnClickListenerImpl mEventHandlerOnPower60ClickAndroidViewViewOnClickListener;
    private OnSpeed6ClickAndroidViewViewOnClickListenerImpl mEventHandlerOnSpeed6ClickAndroidViewViewOnClickListener;
    private OnFreeRunClickAndroidViewViewOnClickListenerImpl mEventHandlerOnFreeRunClickAndroidViewViewOnClickListener;
    private OnSpeed9ClickAndroidViewViewOnClickListenerImpl mEventHandlerOnSpeed9ClickAndroidViewViewOnClickListener;
    private OnTtsClickAndroidViewViewOnClickListenerImpl mEventHandlerOnTtsClickAndroidViewViewOnClickListener;
    private OnOrientationClickAndroidViewViewOnClickListenerImpl mEventHandlerOnOrientationClickAndroidViewViewOnClickListener;
    private OnHeartRateClickAndroidViewViewOnClickListenerImpl mEventHandlerOnHeartRateClickAndroidViewViewOnClickListener;
    private OnSpeed12ClickAndroidViewViewOnClickListenerImpl mEventHandlerOnSpeed12ClickAndroidViewViewOnClickListener;
    private OnPower120ClickAndroidViewViewOnClickListenerImpl mEventHandlerOnPower120ClickAndroidViewViewOnClickListener;
    private OnTargetRunClickAndroidViewViewOnClickListenerImpl mEventHandlerOnTargetRunClickAndroidViewViewOnClickListener;
    private OnPower30ClickAndroidViewViewOnClickListenerImpl mEventHandlerOnPower30ClickAndroidViewViewOnClickListener;
    private OnSpeedZeroClickAndroidViewViewOnClickListenerImpl mEventHandlerOnSpeedZeroClickAndroidViewViewOnClickListener;
    private OnPower90ClickAndroidViewViewOnClickListenerImpl mEventHandlerOnPower90ClickAndroidViewViewOnClickListener;
    private OnSpeed3ClickAndroidViewViewOnClickListenerImpl mEventHandlerOnSpeed3ClickAndroidViewViewOnClickListener;
    /**
     * Pending-change bit set for the next executeBindings, guarded by synchronized(this). It
     * starts at -1L, all bits set, until the constructor's invalidateAll replaces it with bit 32
     * alone. Only bits 0 to 32 are ever stored here. The higher branch bits live only in the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated tree under root and returns the 62 views,
     * indexed by binding tag or by sViewsWithIds, for the private constructor to cast.
     */
    public ActivityNewNormalTreadmillBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Must run on the array from mapBindings, because every index below is a fixed slot and a
     * missing view would make the matching field null.
     */
    private ActivityNewNormalTreadmillBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 30 passed up is the number of LiveData observer slots, and it matches localFieldId 0
        // to 29 in onFieldChange. The null arguments leave those inherited view fields null in
        // instances of this class.
        super(bindingComponent, root, 30
            , (ArcProgress) bindings[49]
            , (FullScreenCountDownView) bindings[56]
            , (View) bindings[53]
            , (FrameLayout) bindings[57]
            , null
            , (ImageView) bindings[48]
            , (ImageView) bindings[32]
            , (ImageView) bindings[54]
            , (ImageView) bindings[50]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (PauseView) bindings[55]
            , (ImageView) bindings[61]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[41]
            , (ConstraintLayout) bindings[0]
            , (RatioRelativeLayout) bindings[5]
            , (SeekBar) bindings[58]
            , (View) bindings[46]
            , (GradientTextView) bindings[18]
            , (NumberTypeFaceTextView) bindings[20]
            , (NumberTypeFaceTextView) bindings[22]
            , (NumberTypeFaceTextView) bindings[24]
            , (NumberTypeFaceTextView) bindings[26]
            , (NumberTypeFaceTextView) bindings[28]
            , (NumberTypeFaceTextView) bindings[30]
            , (TextView) bindings[60]
            , (TextView) bindings[59]
            , (NumberTypeFaceTextView) bindings[2]
            , (TextView) bindings[51]
            , (TextView) bindings[6]
            , (TextView) bindings[40]
            , (TextView) bindings[36]
            , (TextView) bindings[39]
            , (TextView) bindings[38]
            , (TextView) bindings[37]
            , (TextView) bindings[42]
            , (TextView) bindings[45]
            , (TextView) bindings[44]
            , (TextView) bindings[43]
            , (NumberTypeFaceTextView) bindings[9]
            , (TextView) bindings[52]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (NumberTypeFaceTextView) bindings[8]
            , (TextView) bindings[7]
            , null
            , null
            , null
            , null
            , null
            , null
            , (View) bindings[14]
            , (View) bindings[16]
            , (View) bindings[47]
            );
        // Clearing the tags mapBindings used to find the views returns each tag to null, so the
        // view's tag slot holds no binding marker afterward.
        this.ivSet.setTag(null);
        this.ivHeartStatus.setTag(null);
        this.ivChangeOritation.setTag(null);
        this.llControl.setTag(null);
        this.llControlContent.setTag(null);
        this.llSlope.setTag(null);
        this.llSpeed.setTag(null);
        // Slot 11 holds a ConstraintLayout Group. Its visibility is set together with rrlProgress
        // and tvProgress from hasTarget.
        this.groupControl = (Group) bindings[11];
        this.groupControl.setTag(null);
        this.textLabelA = (TextView) bindings[19];
        this.textLabelA.setTag(null);
        this.textLabelB = (TextView) bindings[21];
        this.textLabelB.setTag(null);
        this.textLabelC = (TextView) bindings[23];
        this.textLabelC.setTag(null);
        this.textLabelD = (TextView) bindings[25];
        this.textLabelD.setTag(null);
        this.textLabelE = (TextView) bindings[27];
        this.textLabelE.setTag(null);
        this.textLabelF = (TextView) bindings[29];
        this.textLabelF.setTag(null);
        this.textLabelG = (TextView) bindings[31];
        this.textLabelG.setTag(null);
        // Slot 34 holds the RelativeLayout whose visibility follows isDragControlVisible.
        this.layoutRelative = (RelativeLayout) bindings[34];
        this.layoutRelative.setTag(null);
        // textValueA, B and C sit in slots 13, 15 and 17. The even slots between them hold vSpace1
        // and vSpace2, and those go to the parent class.
        this.textValueA = (TextView) bindings[13];
        this.textValueA.setTag(null);
        this.textValueB = (TextView) bindings[15];
        this.textValueB.setTag(null);
        this.textValueC = (TextView) bindings[17];
        this.textValueC.setTag(null);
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
        this.tvSpeed12.setTag(null);
        this.tvSpeed3.setTag(null);
        this.tvSpeed6.setTag(null);
        this.tvSpeed9.setTag(null);
        this.tvSlope12.setTag(null);
        this.tvSlope3.setTag(null);
        this.tvSlope6.setTag(null);
        this.tvSlope9.setTag(null);
        this.tvTarget.setTag(null);
        this.tvTargetUnit.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotal.setTag(null);
        this.tvUnit.setTag(null);
        this.vSpace1.setTag(null);
        this.vSpace2.setTag(null);
        // Associates this binding with the root view, which lets the binding be looked up from
        // that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // bind. This must come last, after every field above has been assigned.
        invalidateAll();
    }

    /**
     * Forces every view update on the next pass by setting bit 32, which every block mask in
     * executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bits already pending are dropped, which is
                // harmless because bit 32 alone already selects every block.
                mDirtyFlags = 0x100000000L;
        }
        // Called outside the lock so the rebind request does not run while holding this monitor.
        requestRebind();
    }

    /**
     * Reports whether a bind is still owed. Any bit left in mDirtyFlags counts, and that word is
     * cleared only at the start of executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the data binding framework. It routes by numeric variable id and
     * returns false for ids this layout does not declare, so the caller can tell the variable was
     * not taken.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Id 18 carries the view model. A variable of the wrong type under this id throws
            // ClassCastException at the cast.
            if (18 == variableId) {
                setViewModel((com.telvaro.paobu.databinding.viewmodel.SportInfoViewModel) variable);
            }
            else if (2 == variableId) {
                // Id 2 carries the click handler, cast to
                // NewNormalTreadmillActivity.SportClickHandler.
                setEventHandler((com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the view model and marks bit 30. Every LiveData block mask includes bit 30, so the
     * next bind re-reads all 30 LiveData fields from the new object and moves each observer
     * registration over to them. A null view model clears all text to null and turns each boolean
     * into false.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.telvaro.paobu.databinding.viewmodel.SportInfoViewModel Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            // OR keeps earlier pending bits, so a model change coming just after a LiveData change
            // loses neither.
            mDirtyFlags |= 0x40000000L;
        }
        // Tells observers of this binding that variable 18 changed. This is separate from the view
        // rebind that follows.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Stores the handler and marks bit 31, which selects only the listener-wiring blocks. A null
     * handler leaves every listener local null, so all 15 clickable views have their listeners
     * removed on the next bind.
     */
    @Override
    public void setEventHandler(@androidx.annotation.Nullable com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler Click) {
        this.handler = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Dispatches a LiveData change by the slot number under which updateLiveDataRegistration
     * observed it. Each case casts to the LiveData type registered in that slot. A slot outside 0
     * to 29 reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmData3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUnit7((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmData7((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsSpeedControlVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmUnit3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmVelocityControlType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmSlopControlType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmUnit6((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmData4((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmTotalData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmHasTarget((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmUnit2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmDragControlType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVmTotalUnit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmIsControlContentVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVmTarget((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmUnit5((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmData5((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmData1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmUnit1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmIsSlopeControlVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeVmUnit4((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeVmData2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeVmData6((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeVmProgress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeVmIsDragControlVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeVmTargetUnit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeVmIsControlType((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeVmHeartRate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slot: returning false means nothing is marked dirty and no rebind follows.
        return false;
    }
    /**
     * All 30 onChange methods share one pattern. Field id 0 signals that the whole LiveData value
     * changed, and only then is the slot's bit set and true returned; any other field id is
     * ignored. Slot 0 sets bit 0, which rewrites tvData3.
     */
    private boolean onChangeVmData3(androidx.lifecycle.LiveData<java.lang.String> VmData3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, rewrites textLabelG from unit7.
     */
    private boolean onChangeVmUnit7(androidx.lifecycle.LiveData<java.lang.String> VmUnit7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, rewrites tvData7.
     */
    private boolean onChangeVmData7(androidx.lifecycle.LiveData<java.lang.String> VmData7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, recomputes llSpeed visibility.
     */
    private boolean onChangeVmIsSpeedControlVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSpeedControlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, rewrites textLabelC from unit3.
     */
    private boolean onChangeVmUnit3(androidx.lifecycle.LiveData<java.lang.String> VmUnit3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, updates textValueB visibility and the vSpace1 divider.
     */
    private boolean onChangeVmVelocityControlType(androidx.lifecycle.LiveData<java.lang.Boolean> VmVelocityControlType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, updates textValueA visibility and both dividers, because the slope type
     * feeds both the velocity-slope and the slope-drag lines.
     */
    private boolean onChangeVmSlopControlType(androidx.lifecycle.LiveData<java.lang.Boolean> VmSlopControlType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, rewrites tvTitle.
     */
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, rewrites textLabelF from unit6.
     */
    private boolean onChangeVmUnit6(androidx.lifecycle.LiveData<java.lang.String> VmUnit6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, rewrites tvData4.
     */
    private boolean onChangeVmData4(androidx.lifecycle.LiveData<java.lang.String> VmData4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, rewrites tvTotal.
     */
    private boolean onChangeVmTotalData(androidx.lifecycle.LiveData<java.lang.String> VmTotalData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, toggles groupControl, rrlProgress and tvProgress together.
     */
    private boolean onChangeVmHasTarget(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, rewrites textLabelB from unit2.
     */
    private boolean onChangeVmUnit2(androidx.lifecycle.LiveData<java.lang.String> VmUnit2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, updates textValueC visibility and the vSpace2 divider. It also makes
     * the slope type be read again, because vSpace2 needs both values.
     */
    private boolean onChangeVmDragControlType(androidx.lifecycle.LiveData<java.lang.Boolean> VmDragControlType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, rewrites tvUnit from totalUnit.
     */
    private boolean onChangeVmTotalUnit(androidx.lifecycle.LiveData<java.lang.String> VmTotalUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000, recomputes llControlContent visibility.
     */
    private boolean onChangeVmIsControlContentVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsControlContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000, rewrites tvTarget.
     */
    private boolean onChangeVmTarget(androidx.lifecycle.LiveData<java.lang.String> VmTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000, rewrites textLabelE from unit5.
     */
    private boolean onChangeVmUnit5(androidx.lifecycle.LiveData<java.lang.String> VmUnit5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000, rewrites tvData5.
     */
    private boolean onChangeVmData5(androidx.lifecycle.LiveData<java.lang.String> VmData5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000, rewrites tvData1.
     */
    private boolean onChangeVmData1(androidx.lifecycle.LiveData<java.lang.String> VmData1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000, rewrites textLabelA from unit1.
     */
    private boolean onChangeVmUnit1(androidx.lifecycle.LiveData<java.lang.String> VmUnit1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000, recomputes llSlope visibility.
     */
    private boolean onChangeVmIsSlopeControlVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSlopeControlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000, rewrites textLabelD from unit4.
     */
    private boolean onChangeVmUnit4(androidx.lifecycle.LiveData<java.lang.String> VmUnit4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000, rewrites tvData2.
     */
    private boolean onChangeVmData2(androidx.lifecycle.LiveData<java.lang.String> VmData2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000, rewrites tvData6.
     */
    private boolean onChangeVmData6(androidx.lifecycle.LiveData<java.lang.String> VmData6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000, rewrites tvProgress text. Its visibility is set separately from
     * hasTarget.
     */
    private boolean onChangeVmProgress(androidx.lifecycle.LiveData<java.lang.String> VmProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, bit 0x4000000, recomputes layoutRelative visibility.
     */
    private boolean onChangeVmIsDragControlVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsDragControlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, bit 0x8000000, rewrites tvTargetUnit.
     */
    private boolean onChangeVmTargetUnit(androidx.lifecycle.LiveData<java.lang.String> VmTargetUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, bit 0x10000000, recomputes llControl visibility.
     */
    private boolean onChangeVmIsControlType(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsControlType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, bit 0x20000000, rewrites tvHeartRate.
     */
    private boolean onChangeVmHeartRate(androidx.lifecycle.LiveData<java.lang.String> VmHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three steps. First it reads the LiveData values whose bits are
     * set and records each boolean outcome as an extra high bit. Next it derives the two divider
     * visibilities, re-reading the slope and drag types where needed. Last it writes to the views,
     * each write gated by its own mask, so views whose inputs did not change are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen atomically. A change arriving while views are being
        // written sets fresh bits for another pass instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once, so the whole pass uses one consistent model and handler even if
        // a setter runs meanwhile.
        com.telvaro.paobu.databinding.viewmodel.SportInfoViewModel vm = this.viewModel;
        com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler eventHandler = this.handler;
        // These stay null when their block is skipped or the model is null. A null result is then
        // written as the view's text only if that view's mask matched.
        java.lang.String vmData1Value = null;
        java.lang.String vmData2Value = null;
        java.lang.String vmData3Value = null;
        java.lang.String vmData4Value = null;
        java.lang.String vmData5Value = null;
        java.lang.String vmData6Value = null;
        java.lang.String vmData7Value = null;
        java.lang.String vmUnit1Value = null;
        java.lang.String vmUnit2Value = null;
        java.lang.String vmUnit3Value = null;
        java.lang.String vmUnit4Value = null;
        java.lang.String vmUnit5Value = null;
        java.lang.String vmUnit6Value = null;
        java.lang.String vmUnit7Value = null;
        java.lang.String vmTitleValue = null;
        java.lang.String vmTotalDataValue = null;
        java.lang.String vmTotalUnitValue = null;
        java.lang.String vmTargetValue = null;
        java.lang.String vmTargetUnitValue = null;
        java.lang.String vmProgressValue = null;
        java.lang.String vmHeartRateValue = null;
        // The slope and drag LiveData and their raw values are declared at method scope, unlike
        // the others, because the re-read blocks further down need them after the first reading.
        LiveData<java.lang.Boolean> vmSlopControlType = null;
        java.lang.Boolean vmSlopControlTypeValue = null;
        // Unread booleans default to false, which is also what safeUnbox gives for a null Boolean.
        boolean slopControlType = false;
        LiveData<java.lang.Boolean> vmDragControlType = null;
        java.lang.Boolean vmDragControlTypeValue = null;
        boolean dragControlType = false;
        boolean velocityControlType = false;
        // These start at 0, which equals View.VISIBLE. A visibility is applied only under the same
        // mask that computed it, so the default never reaches a view by itself.
        int speedControlVisibility = 0;
        int velocityTypeVisibility = 0;
        int slopTypeVisibility = 0;
        int hasTargetVisibility = 0;
        int dragTypeVisibility = 0;
        int controlContentVisibility = 0;
        int slopeControlVisibility = 0;
        int dragControlVisibility = 0;
        int controlTypeVisibility = 0;
        int slopeVelocityLineVisibility = 0;
        int slopeDragLineVisibility = 0;
        android.view.View.OnClickListener freeRunClickListener = null;
        android.view.View.OnClickListener speed9ClickListener = null;
        android.view.View.OnClickListener ttsClickListener = null;
        android.view.View.OnClickListener orientationClickListener = null;
        android.view.View.OnClickListener heartRateClickListener = null;
        android.view.View.OnClickListener speed12ClickListener = null;
        android.view.View.OnClickListener power120ClickListener = null;
        android.view.View.OnClickListener targetRunClickListener = null;
        android.view.View.OnClickListener power30ClickListener = null;
        android.view.View.OnClickListener speedZeroClickListener = null;
        android.view.View.OnClickListener power90ClickListener = null;
        android.view.View.OnClickListener speed3ClickListener = null;
        android.view.View.OnClickListener dragControlClickListener = null;
        android.view.View.OnClickListener power60ClickListener = null;
        android.view.View.OnClickListener speed6ClickListener = null;

        // 0x17fffffff covers bits 0 to 30 plus bit 32. A pass caused only by a new handler, bit
        // 31, skips all LiveData reading.
        if ((dirtyFlags & 0x17fffffffL) != 0) {
            // Each read mask is the slot bit plus bits 30 and 32. For example, 0x140000001 is bit
            // 0 (data3), bit 30 (new model) and bit 32 (full refresh).
            if ((dirtyFlags & 0x140000001L) != 0) {
                LiveData<java.lang.String> vmData3 = null;
                if (vm != null) {
                    vmData3 = vm.data3;
                }
                // This registers slot 0 to observe this LiveData and drops any earlier one in that
                // slot. Passing null when the model is null stops observing, so a later setValue
                // on the old model no longer triggers rebinds.
                updateLiveDataRegistration(0, vmData3);
                if (vmData3 != null) {
                    vmData3Value = vmData3.getValue();
                }
            }
            if ((dirtyFlags & 0x140000002L) != 0) {
                LiveData<java.lang.String> vmUnit7 = null;
                if (vm != null) {
                    vmUnit7 = vm.unit7;
                }
                updateLiveDataRegistration(1, vmUnit7);
                if (vmUnit7 != null) {
                    vmUnit7Value = vmUnit7.getValue();
                }
            }
            if ((dirtyFlags & 0x140000004L) != 0) {
                LiveData<java.lang.String> vmData7 = null;
                if (vm != null) {
                    vmData7 = vm.data7;
                }
                updateLiveDataRegistration(2, vmData7);
                if (vmData7 != null) {
                    vmData7Value = vmData7.getValue();
                }
            }
            // A null LiveData or a null value both count as false here, which hides llSpeed with
            // GONE.
            if ((dirtyFlags & 0x140000008L) != 0) {
                LiveData<java.lang.Boolean> vmIsSpeedControlVisible = null;
                if (vm != null) {
                    vmIsSpeedControlVisible = vm.isSpeedControlVisible;
                }
                updateLiveDataRegistration(3, vmIsSpeedControlVisible);
                boolean isSpeedControlVisible = ViewDataBinding.safeUnbox(vmIsSpeedControlVisible != null ? vmIsSpeedControlVisible.getValue() : null);
                // This test repeats the enclosing one and always passes at this point. Bit 34
                // records true and bit 33 records false.
                if ((dirtyFlags & 0x140000008L) != 0) {
                    dirtyFlags |= isSpeedControlVisible ? 17179869184L : 8589934592L;
                }
                speedControlVisibility = isSpeedControlVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x140000010L) != 0) {
                LiveData<java.lang.String> vmUnit3 = null;
                if (vm != null) {
                    vmUnit3 = vm.unit3;
                }
                updateLiveDataRegistration(4, vmUnit3);
                if (vmUnit3 != null) {
                    vmUnit3Value = vmUnit3.getValue();
                }
            }
            // The mask also includes bit 6, the slope type, because the velocity-slope divider
            // must be recomputed when the slope type changes and that needs the velocity value
            // too.
            if ((dirtyFlags & 0x140000060L) != 0) {
                LiveData<java.lang.Boolean> vmVelocityControlType = null;
                if (vm != null) {
                    vmVelocityControlType = vm.velocityControlType;
                }
                updateLiveDataRegistration(5, vmVelocityControlType);
                velocityControlType = ViewDataBinding.safeUnbox(vmVelocityControlType != null ? vmVelocityControlType.getValue() : null);
                if ((dirtyFlags & 0x140000060L) != 0) {
                    if (velocityControlType) {
                        // Bit 36 records that the velocity type is true. Only then does the later
                        // block read the slope type again for the divider.
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // Bits 48 and 47 record the outcome for the textValueB visibility path. This
                // narrower mask leaves out the slope bit.
                if ((dirtyFlags & 0x140000020L) != 0) {
                    dirtyFlags |= velocityControlType ? 281474976710656L : 140737488355328L;
                }
                // GONE only when the velocity flag itself changed and is false. If only the slope
                // bit woke this block, the value stays VISIBLE but is never applied, because
                // textValueB's write uses the same narrower mask.
                if ((dirtyFlags & 0x140000020L) != 0 && !velocityControlType) {
                    velocityTypeVisibility = android.view.View.GONE;
                } else {
                    velocityTypeVisibility = android.view.View.VISIBLE;
                }
            }
            // The mask adds bit 13, the drag type, because the slope-drag divider needs the slope
            // value whenever the drag type changes.
            if ((dirtyFlags & 0x140002040L) != 0) {
                if (vm != null) {
                    vmSlopControlType = vm.slopControlType;
                }
                updateLiveDataRegistration(6, vmSlopControlType);
                if (vmSlopControlType != null) {
                    vmSlopControlTypeValue = vmSlopControlType.getValue();
                }
                // The raw Boolean was kept in vmSlopControlTypeValue so the re-read below can fall
                // back to it when the LiveData is null.
                slopControlType = ViewDataBinding.safeUnbox(vmSlopControlTypeValue);
                if ((dirtyFlags & 0x140002040L) != 0) {
                    if (slopControlType) {
                        // Bit 54 marks the slope type as true. The later block keys on it to read
                        // the drag type again for vSpace2.
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x140000040L) != 0) {
                    dirtyFlags |= slopControlType ? 288230376151711744L : 144115188075855872L;
                }
                // Example: only the drag type changed (bit 13). This block still runs, but
                // 0x140000040 does not match, so the value stays VISIBLE, and textValueA is not
                // touched because its write uses that same mask.
                if ((dirtyFlags & 0x140000040L) != 0 && !slopControlType) {
                    slopTypeVisibility = android.view.View.GONE;
                } else {
                    slopTypeVisibility = android.view.View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x140000080L) != 0) {
                LiveData<java.lang.String> vmTitle = null;
                if (vm != null) {
                    vmTitle = vm.title;
                }
                updateLiveDataRegistration(7, vmTitle);
                if (vmTitle != null) {
                    vmTitleValue = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x140000100L) != 0) {
                LiveData<java.lang.String> vmUnit6 = null;
                if (vm != null) {
                    vmUnit6 = vm.unit6;
                }
                updateLiveDataRegistration(8, vmUnit6);
                if (vmUnit6 != null) {
                    vmUnit6Value = vmUnit6.getValue();
                }
            }
            if ((dirtyFlags & 0x140000200L) != 0) {
                LiveData<java.lang.String> vmData4 = null;
                if (vm != null) {
                    vmData4 = vm.data4;
                }
                updateLiveDataRegistration(9, vmData4);
                if (vmData4 != null) {
                    vmData4Value = vmData4.getValue();
                }
            }
            if ((dirtyFlags & 0x140000400L) != 0) {
                LiveData<java.lang.String> vmTotalData = null;
                if (vm != null) {
                    vmTotalData = vm.totalData;
                }
                updateLiveDataRegistration(10, vmTotalData);
                if (vmTotalData != null) {
                    vmTotalDataValue = vmTotalData.getValue();
                }
            }
            // hasTarget drives three views at once: groupControl, rrlProgress and tvProgress.
            if ((dirtyFlags & 0x140000800L) != 0) {
                LiveData<java.lang.Boolean> vmHasTarget = null;
                if (vm != null) {
                    vmHasTarget = vm.hasTarget;
                }
                updateLiveDataRegistration(11, vmHasTarget);
                boolean hasTarget = ViewDataBinding.safeUnbox(vmHasTarget != null ? vmHasTarget.getValue() : null);
                if ((dirtyFlags & 0x140000800L) != 0) {
                    dirtyFlags |= hasTarget ? 70368744177664L : 35184372088832L;
                }
                // INVISIBLE rather than GONE, so those three views keep their layout space when
                // there is no target.
                hasTargetVisibility = hasTarget ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x140001000L) != 0) {
                LiveData<java.lang.String> vmUnit2 = null;
                if (vm != null) {
                    vmUnit2 = vm.unit2;
                }
                updateLiveDataRegistration(12, vmUnit2);
                if (vmUnit2 != null) {
                    vmUnit2Value = vmUnit2.getValue();
                }
            }
            // The value is read here whenever slot 13, the model or a full refresh is dirty, and
            // it sets textValueC's visibility.
            if ((dirtyFlags & 0x140002000L) != 0) {
                if (vm != null) {
                    vmDragControlType = vm.dragControlType;
                }
                updateLiveDataRegistration(13, vmDragControlType);
                if (vmDragControlType != null) {
                    vmDragControlTypeValue = vmDragControlType.getValue();
                }
                dragControlType = ViewDataBinding.safeUnbox(vmDragControlTypeValue);
                if ((dirtyFlags & 0x140002000L) != 0) {
                    dirtyFlags |= dragControlType ? 4503599627370496L : 2251799813685248L;
                }
                // A true drag type shows textValueC, and false or null removes it from layout with
                // GONE.
                dragTypeVisibility = dragControlType ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x140004000L) != 0) {
                LiveData<java.lang.String> vmTotalUnit = null;
                if (vm != null) {
                    vmTotalUnit = vm.totalUnit;
                }
                updateLiveDataRegistration(14, vmTotalUnit);
                if (vmTotalUnit != null) {
                    vmTotalUnitValue = vmTotalUnit.getValue();
                }
            }
            if ((dirtyFlags & 0x140008000L) != 0) {
                LiveData<java.lang.Boolean> vmIsControlContentVisible = null;
                if (vm != null) {
                    vmIsControlContentVisible = vm.isControlContentVisible;
                }
                updateLiveDataRegistration(15, vmIsControlContentVisible);
                // A null isControlContentVisible hides llControlContent with GONE.
                boolean isControlContentVisible = ViewDataBinding.safeUnbox(vmIsControlContentVisible != null ? vmIsControlContentVisible.getValue() : null);
                if ((dirtyFlags & 0x140008000L) != 0) {
                    dirtyFlags |= isControlContentVisible ? 1125899906842624L : 562949953421312L;
                }
                controlContentVisibility = isControlContentVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x140010000L) != 0) {
                LiveData<java.lang.String> vmTarget = null;
                if (vm != null) {
                    vmTarget = vm.target;
                }
                updateLiveDataRegistration(16, vmTarget);
                if (vmTarget != null) {
                    vmTargetValue = vmTarget.getValue();
                }
            }
            if ((dirtyFlags & 0x140020000L) != 0) {
                LiveData<java.lang.String> vmUnit5 = null;
                if (vm != null) {
                    vmUnit5 = vm.unit5;
                }
                updateLiveDataRegistration(17, vmUnit5);
                if (vmUnit5 != null) {
                    vmUnit5Value = vmUnit5.getValue();
                }
            }
            if ((dirtyFlags & 0x140040000L) != 0) {
                LiveData<java.lang.String> vmData5 = null;
                if (vm != null) {
                    vmData5 = vm.data5;
                }
                updateLiveDataRegistration(18, vmData5);
                if (vmData5 != null) {
                    vmData5Value = vmData5.getValue();
                }
            }
            if ((dirtyFlags & 0x140080000L) != 0) {
                LiveData<java.lang.String> vmData1 = null;
                if (vm != null) {
                    vmData1 = vm.data1;
                }
                updateLiveDataRegistration(19, vmData1);
                if (vmData1 != null) {
                    vmData1Value = vmData1.getValue();
                }
            }
            if ((dirtyFlags & 0x140100000L) != 0) {
                LiveData<java.lang.String> vmUnit1 = null;
                if (vm != null) {
                    vmUnit1 = vm.unit1;
                }
                updateLiveDataRegistration(20, vmUnit1);
                if (vmUnit1 != null) {
                    vmUnit1Value = vmUnit1.getValue();
                }
            }
            if ((dirtyFlags & 0x140200000L) != 0) {
                LiveData<java.lang.Boolean> vmIsSlopeControlVisible = null;
                if (vm != null) {
                    vmIsSlopeControlVisible = vm.isSlopeControlVisible;
                }
                updateLiveDataRegistration(21, vmIsSlopeControlVisible);
                // A false or null isSlopeControlVisible hides llSlope with GONE.
                boolean isSlopeControlVisible = ViewDataBinding.safeUnbox(vmIsSlopeControlVisible != null ? vmIsSlopeControlVisible.getValue() : null);
                if ((dirtyFlags & 0x140200000L) != 0) {
                    dirtyFlags |= isSlopeControlVisible ? 4398046511104L : 2199023255552L;
                }
                slopeControlVisibility = isSlopeControlVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x140400000L) != 0) {
                LiveData<java.lang.String> vmUnit4 = null;
                if (vm != null) {
                    vmUnit4 = vm.unit4;
                }
                updateLiveDataRegistration(22, vmUnit4);
                if (vmUnit4 != null) {
                    vmUnit4Value = vmUnit4.getValue();
                }
            }
            if ((dirtyFlags & 0x140800000L) != 0) {
                LiveData<java.lang.String> vmData2 = null;
                if (vm != null) {
                    vmData2 = vm.data2;
                }
                updateLiveDataRegistration(23, vmData2);
                if (vmData2 != null) {
                    vmData2Value = vmData2.getValue();
                }
            }
            if ((dirtyFlags & 0x141000000L) != 0) {
                LiveData<java.lang.String> vmData6 = null;
                if (vm != null) {
                    vmData6 = vm.data6;
                }
                updateLiveDataRegistration(24, vmData6);
                if (vmData6 != null) {
                    vmData6Value = vmData6.getValue();
                }
            }
            if ((dirtyFlags & 0x142000000L) != 0) {
                LiveData<java.lang.String> vmProgress = null;
                if (vm != null) {
                    vmProgress = vm.progress;
                }
                updateLiveDataRegistration(25, vmProgress);
                if (vmProgress != null) {
                    vmProgressValue = vmProgress.getValue();
                }
            }
            if ((dirtyFlags & 0x144000000L) != 0) {
                LiveData<java.lang.Boolean> vmIsDragControlVisible = null;
                if (vm != null) {
                    vmIsDragControlVisible = vm.isDragControlVisible;
                }
                updateLiveDataRegistration(26, vmIsDragControlVisible);
                // A false or null isDragControlVisible hides layoutRelative with GONE.
                boolean isDragControlVisible = ViewDataBinding.safeUnbox(vmIsDragControlVisible != null ? vmIsDragControlVisible.getValue() : null);
                if ((dirtyFlags & 0x144000000L) != 0) {
                    dirtyFlags |= isDragControlVisible ? 17592186044416L : 8796093022208L;
                }
                dragControlVisibility = isDragControlVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x148000000L) != 0) {
                LiveData<java.lang.String> vmTargetUnit = null;
                if (vm != null) {
                    vmTargetUnit = vm.targetUnit;
                }
                updateLiveDataRegistration(27, vmTargetUnit);
                if (vmTargetUnit != null) {
                    vmTargetUnitValue = vmTargetUnit.getValue();
                }
            }
            if ((dirtyFlags & 0x150000000L) != 0) {
                LiveData<java.lang.Boolean> vmIsControlType = null;
                if (vm != null) {
                    vmIsControlType = vm.isControlType;
                }
                updateLiveDataRegistration(28, vmIsControlType);
                // A false or null isControlType hides llControl with GONE.
                boolean isControlType = ViewDataBinding.safeUnbox(vmIsControlType != null ? vmIsControlType.getValue() : null);
                if ((dirtyFlags & 0x150000000L) != 0) {
                    dirtyFlags |= isControlType ? 1099511627776L : 549755813888L;
                }
                controlTypeVisibility = isControlType ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x160000000L) != 0) {
                LiveData<java.lang.String> vmHeartRate = null;
                if (vm != null) {
                    vmHeartRate = vm.heartRate;
                }
                updateLiveDataRegistration(29, vmHeartRate);
                if (vmHeartRate != null) {
                    vmHeartRateValue = vmHeartRate.getValue();
                }
            }
        }
        // 0x180000000 is bit 31 or bit 32. With a null handler every listener local stays null,
        // and the wiring below then clears the click listeners.
        if ((dirtyFlags & 0x180000000L) != 0 && eventHandler != null) {
            // The instance is created the first time and reused afterward. setValue points it at
            // the current handler and returns the same instance, because the handler is known to
            // be non-null here.
            freeRunClickListener = (((mEventHandlerOnFreeRunClickAndroidViewViewOnClickListener == null) ? (mEventHandlerOnFreeRunClickAndroidViewViewOnClickListener = new OnFreeRunClickAndroidViewViewOnClickListenerImpl()) : mEventHandlerOnFreeRunClickAndroidViewViewOnClickListener).setValue(eventHandler));
            speed9ClickListener = (((mEventHandlerOnSpeed9ClickAndroidViewViewOnClickListener == null) ? (mEventHandlerOnSpeed9ClickAndroidViewViewOnClickListener = new OnSpeed9ClickAndroidViewViewOnClickListenerImpl()) : mEventHandlerOnSpeed9ClickAndroidViewViewOnClickListener).setValue(eventHandler));
            ttsClickListener = (((mEventHandlerOnTtsClickAndroidViewViewOnClickListener == null) ? (mEventHandlerOnTtsClickAndroidViewViewOnClickListener = new OnTtsClickAndroidViewViewOnClickListenerImpl()) : mEventHandlerOnTtsClickAndroidViewViewOnClickListener).setValue(eventHandler));
            orientationClickListener = (((mEventHandlerOnOrientationClickAndroidViewViewOnClickListener == null) ? (mEventHandlerOnOrientationClickAndroidViewViewOnClickListener = new OnOrientationClickAndroidViewViewOnClickListenerImpl()) : mEventHandlerOnOrientationClickAndroidViewViewOnClickListener).setValue(eventHandler));
            heartRateClickListener = (((mEventHandlerOnHeartRateClickAndroidViewViewOnClickListener == null) ? (mEventHandlerOnHeartRateClickAndroidViewViewOnClickListener = new OnHeartRateClickAndroidViewViewOnClickListenerImpl()) : mEventHandlerOnHeartRateClickAndroidViewViewOnClickListener).setValue(eventHandler));
            speed12ClickListener = (((mEventHandlerOnSpeed12ClickAndroidViewViewOnClickListener == null) ? (mEventHandlerOnSpeed12ClickAndroidViewViewOnClickListener = new OnSpeed12ClickAndroidViewViewOnClickListenerImpl()) : mEventHandlerOnSpeed12ClickAndroidViewViewOnClickListener).setValue(eventHandler));
            power120ClickListener = (((mEventHandlerOnPower120ClickAndroidViewViewOnClickListener == null) ? (mEventHandlerOnPower120ClickAndroidViewViewOnClickListener = new OnPower120ClickAndroidViewViewOnClickListenerImpl()) : mEventHandlerOnPower120ClickAndroidViewViewOnClickListener).setValue(eventHandler));
            targetRunClickListener = (((mEventHandlerOnTargetRunClickAndroidViewViewOnClickListener == null) ? (mEventHandlerOnTargetRunClickAndroidViewViewOnClickListener = new OnTargetRunClickAndroidViewViewOnClickListenerImpl()) : mEventHandlerOnTargetRunClickAndroidViewViewOnClickListener).setValue(eventHandler));
            power30ClickListener = (((mEventHandlerOnPower30ClickAndroidViewViewOnClickListener == null) ? (mEventHandlerOnPower30ClickAndroidViewViewOnClickListener = new OnPower30ClickAndroidViewViewOnClickListenerImpl()) : mEventHandlerOnPower30ClickAndroidViewViewOnClickListener).setValue(eventHandler));
            speedZeroClickListener = (((mEventHandlerOnSpeedZeroClickAndroidViewViewOnClickListener == null) ? (mEventHandlerOnSpeedZeroClickAndroidViewViewOnClickListener = new OnSpeedZeroClickAndroidViewViewOnClickListenerImpl()) : mEventHandlerOnSpeedZeroClickAndroidViewViewOnClickListener).setValue(eventHandler));
            power90ClickListener = (((mEventHandlerOnPower90ClickAndroidViewViewOnClickListener == null) ? (mEventHandlerOnPower90ClickAndroidViewViewOnClickListener = new OnPower90ClickAndroidViewViewOnClickListenerImpl()) : mEventHandlerOnPower90ClickAndroidViewViewOnClickListener).setValue(eventHandler));
            speed3ClickListener = (((mEventHandlerOnSpeed3ClickAndroidViewViewOnClickListener == null) ? (mEventHandlerOnSpeed3ClickAndroidViewViewOnClickListener = new OnSpeed3ClickAndroidViewViewOnClickListenerImpl()) : mEventHandlerOnSpeed3ClickAndroidViewViewOnClickListener).setValue(eventHandler));
            dragControlClickListener = (((mEventHandlerOnDragControlClickAndroidViewViewOnClickListener == null) ? (mEventHandlerOnDragControlClickAndroidViewViewOnClickListener = new OnDragControlClickAndroidViewViewOnClickListenerImpl()) : mEventHandlerOnDragControlClickAndroidViewViewOnClickListener).setValue(eventHandler));
            power60ClickListener = (((mEventHandlerOnPower60ClickAndroidViewViewOnClickListener == null) ? (mEventHandlerOnPower60ClickAndroidViewViewOnClickListener = new OnPower60ClickAndroidViewViewOnClickListenerImpl()) : mEventHandlerOnPower60ClickAndroidViewViewOnClickListener).setValue(eventHandler));
            speed6ClickListener = (((mEventHandlerOnSpeed6ClickAndroidViewViewOnClickListener == null) ? (mEventHandlerOnSpeed6ClickAndroidViewViewOnClickListener = new OnSpeed6ClickAndroidViewViewOnClickListenerImpl()) : mEventHandlerOnSpeed6ClickAndroidViewViewOnClickListener).setValue(eventHandler));
        }
        // the slope type is read again when the velocity/slope divider needs it
        if ((dirtyFlags & 0x1000000000L) != 0) {
            // Runs only when bit 36 is set, meaning the velocity type is true. Example: velocity
            // true and slope false after a model change: bit 36 set, slope re-read as false, so
            // vSpace1 ends up GONE.
            if (vm != null) {
                vmSlopControlType = vm.slopControlType;
            }
            updateLiveDataRegistration(6, vmSlopControlType);
            // If the LiveData is null, this falls back to the raw value read earlier, which is
            // itself null, and so false, when the slope block did not run.
            slopControlType = ViewDataBinding.safeUnbox(vmSlopControlType != null ? vmSlopControlType.getValue() : vmSlopControlTypeValue);
            // Setting bit 54 here lets a slope value read only in this block still trigger the
            // drag re-read below, so this block must come before that one.
            if ((dirtyFlags & 0x140002040L) != 0) {
                if (slopControlType) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
            if ((dirtyFlags & 0x140000040L) != 0) {
                dirtyFlags |= slopControlType ? 288230376151711744L : 144115188075855872L;
            }
        }
        if ((dirtyFlags & 0x140000060L) != 0) {
            // The divider shows only when both the velocity and slope types are true. Example:
            // true and true gives VISIBLE; true and false, or a false velocity, gives GONE without
            // looking at the slope value.
            boolean showSlopeVelocityLine = velocityControlType ? slopControlType : false;
            if ((dirtyFlags & 0x140000060L) != 0) {
                // Bits 56 and 55 record the divider outcome.
                dirtyFlags |= showSlopeVelocityLine ? 72057594037927936L : 36028797018963968L;
            }
            slopeVelocityLineVisibility = showSlopeVelocityLine ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // the drag type is read again when the slope/drag divider needs it
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            // Runs only when bit 54 is set, meaning the slope type is true, because the slope-drag
            // divider depends on the drag type only in that case.
            if (vm != null) {
                vmDragControlType = vm.dragControlType;
            }
            updateLiveDataRegistration(13, vmDragControlType);
            // When the LiveData is null, this falls back to the value from the drag block, and
            // null unboxes to false.
            dragControlType = ViewDataBinding.safeUnbox(vmDragControlType != null ? vmDragControlType.getValue() : vmDragControlTypeValue);
            if ((dirtyFlags & 0x140002000L) != 0) {
                dirtyFlags |= dragControlType ? 4503599627370496L : 2251799813685248L;
            }
        }
        if ((dirtyFlags & 0x140002040L) != 0) {
            // The divider shows only when both the slope and drag types are true. Example: slope
            // true with drag false gives GONE. Bits 38 and 37 record the result.
            boolean showSlopeDragLine = slopControlType ? dragControlType : false;
            if ((dirtyFlags & 0x140002040L) != 0) {
                dirtyFlags |= showSlopeDragLine ? 274877906944L : 137438953472L;
            }
            slopeDragLineVisibility = showSlopeDragLine ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The wiring is ivSet, ivHeartRate and ivOrientation to their own handlers, and
        // textValueA/B/C to free run, target run and drag control. The tvSpeed views
        // go to the matching speed handlers and the tvSlope views to the power handlers.
        if ((dirtyFlags & 0x180000000L) != 0) {
            // This also runs when the handler is null, because bit 32 or bit 31 alone passes the
            // test. In that case all 15 views receive null and stop responding to clicks.
            this.ivSet.setOnClickListener(ttsClickListener);
            this.ivHeartStatus.setOnClickListener(heartRateClickListener);
            this.ivChangeOritation.setOnClickListener(orientationClickListener);
            this.textValueA.setOnClickListener(freeRunClickListener);
            this.textValueB.setOnClickListener(targetRunClickListener);
            this.textValueC.setOnClickListener(dragControlClickListener);
            // tvSlope0 takes the speed-zero listener. The other four tvSlope views take the power
            // listeners.
            this.tvSlope0.setOnClickListener(speedZeroClickListener);
            this.tvSpeed12.setOnClickListener(speed12ClickListener);
            this.tvSpeed3.setOnClickListener(speed3ClickListener);
            this.tvSpeed6.setOnClickListener(speed6ClickListener);
            this.tvSpeed9.setOnClickListener(speed9ClickListener);
            this.tvSlope12.setOnClickListener(power120ClickListener);
            this.tvSlope3.setOnClickListener(power30ClickListener);
            this.tvSlope6.setOnClickListener(power60ClickListener);
            this.tvSlope9.setOnClickListener(power90ClickListener);
        }
        // Each write below uses the same mask that computed its value, so a visibility is never
        // applied from an unread default.
        if ((dirtyFlags & 0x150000000L) != 0) {
            this.llControl.setVisibility(controlTypeVisibility);
        }
        if ((dirtyFlags & 0x140008000L) != 0) {
            this.llControlContent.setVisibility(controlContentVisibility);
        }
        if ((dirtyFlags & 0x140200000L) != 0) {
            this.llSlope.setVisibility(slopeControlVisibility);
        }
        if ((dirtyFlags & 0x140000008L) != 0) {
            this.llSpeed.setVisibility(speedControlVisibility);
        }
        if ((dirtyFlags & 0x140000800L) != 0) {
            // One hasTarget value sets all three views together, so they cannot disagree after a
            // bind.
            this.groupControl.setVisibility(hasTargetVisibility);
            this.rrlProgress.setVisibility(hasTargetVisibility);
            this.tvProgress.setVisibility(hasTargetVisibility);
        }
        if ((dirtyFlags & 0x140000040L) != 0) {
            // textValueA follows the slope type, textValueB the velocity type, and textValueC the
            // drag type.
            this.textValueA.setVisibility(slopTypeVisibility);
        }
        if ((dirtyFlags & 0x140000020L) != 0) {
            this.textValueB.setVisibility(velocityTypeVisibility);
        }
        if ((dirtyFlags & 0x140002000L) != 0) {
            this.textValueC.setVisibility(dragTypeVisibility);
        }
        if ((dirtyFlags & 0x140100000L) != 0) {
            // The label text comes from unit1. A null value, from a null model or LiveData, is
            // passed on to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabelA, vmUnit1Value);
        }
        if ((dirtyFlags & 0x140001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabelB, vmUnit2Value);
        }
        if ((dirtyFlags & 0x140000010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabelC, vmUnit3Value);
        }
        if ((dirtyFlags & 0x140400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabelD, vmUnit4Value);
        }
        if ((dirtyFlags & 0x140020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabelE, vmUnit5Value);
        }
        if ((dirtyFlags & 0x140000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabelF, vmUnit6Value);
        }
        if ((dirtyFlags & 0x140000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabelG, vmUnit7Value);
        }
        if ((dirtyFlags & 0x144000000L) != 0) {
            // layoutRelative is the RelativeLayout taken from slot 34 in the constructor.
            this.layoutRelative.setVisibility(dragControlVisibility);
        }
        if ((dirtyFlags & 0x140080000L) != 0) {
            // Each tvData view shows its own data LiveData: tvData1 shows data1 and so on through
            // tvData7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData1, vmData1Value);
        }
        if ((dirtyFlags & 0x140800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData2, vmData2Value);
        }
        if ((dirtyFlags & 0x140000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData3, vmData3Value);
        }
        if ((dirtyFlags & 0x140000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData4, vmData4Value);
        }
        if ((dirtyFlags & 0x140040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData5, vmData5Value);
        }
        if ((dirtyFlags & 0x141000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData6, vmData6Value);
        }
        if ((dirtyFlags & 0x140000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData7, vmData7Value);
        }
        if ((dirtyFlags & 0x160000000L) != 0) {
            // tvHeartRate text comes from the heartRate LiveData in slot 29.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeartRate, vmHeartRateValue);
        }
        if ((dirtyFlags & 0x142000000L) != 0) {
            // Only the text is set here. tvProgress visibility comes from hasTarget above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, vmProgressValue);
        }
        if ((dirtyFlags & 0x140010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTarget, vmTargetValue);
        }
        if ((dirtyFlags & 0x148000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetUnit, vmTargetUnitValue);
        }
        if ((dirtyFlags & 0x140000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleValue);
        }
        if ((dirtyFlags & 0x140000400L) != 0) {
            // tvTotal shows totalData, and tvUnit below shows totalUnit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, vmTotalDataValue);
        }
        if ((dirtyFlags & 0x140004000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, vmTotalUnitValue);
        }
        if ((dirtyFlags & 0x140000060L) != 0) {
            // vSpace1 shows only when both the velocity and slope types are true.
            this.vSpace1.setVisibility(slopeVelocityLineVisibility);
        }
        if ((dirtyFlags & 0x140002040L) != 0) {
            // vSpace2 shows only when both the slope and drag types are true.
            this.vSpace2.setVisibility(slopeDragLineVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnHeartRateClickAndroidViewViewOnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each listener class holds the handler it forwards to. Its reference is replaced on every
         * rebind with a non-null handler, so an already attached listener follows the newest
         * handler.
         */
        private com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value;
        /**
         * Returns null for a null handler, so the caller would attach no listener, and returns
         * this otherwise. executeBindings calls it only with a non-null handler.
         */
        public OnHeartRateClickAndroidViewViewOnClickListenerImpl setValue(com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener forwards the clicked view to onHeartRateClick. value is non-null here
            // because the instance is attached only after a non-null setValue.
            value.onHeartRateClick(arg0);
        }
    }
    /**
     * Forwards clicks on tvSpeed9 to onSpeed9Click, following the same setValue contract as the
     * heart-rate listener.
     */
    public static class OnSpeed9ClickAndroidViewViewOnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value;
        public OnSpeed9ClickAndroidViewViewOnClickListenerImpl setValue(com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSpeed9Click(arg0);
        }
    }
    /**
     * Forwards clicks on tvSlope6 to onPower60Click.
     */
    public static class OnPower60ClickAndroidViewViewOnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value;
        public OnPower60ClickAndroidViewViewOnClickListenerImpl setValue(com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onPower60Click(arg0);
        }
    }
    /**
     * Forwards clicks on tvSlope3 to onPower30Click.
     */
    public static class OnPower30ClickAndroidViewViewOnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value;
        public OnPower30ClickAndroidViewViewOnClickListenerImpl setValue(com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onPower30Click(arg0);
        }
    }
    /**
     * Forwards clicks on textValueA to onFreeRunClick.
     */
    public static class OnFreeRunClickAndroidViewViewOnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value;
        public OnFreeRunClickAndroidViewViewOnClickListenerImpl setValue(com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onFreeRunClick(arg0);
        }
    }
    /**
     * Forwards clicks on tvSpeed6 to onSpeed6Click.
     */
    public static class OnSpeed6ClickAndroidViewViewOnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value;
        public OnSpeed6ClickAndroidViewViewOnClickListenerImpl setValue(com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSpeed6Click(arg0);
        }
    }
    /**
     * Forwards clicks on tvSlope12 to onPower120Click.
     */
    public static class OnPower120ClickAndroidViewViewOnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value;
        public OnPower120ClickAndroidViewViewOnClickListenerImpl setValue(com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onPower120Click(arg0);
        }
    }
    /**
     * Forwards clicks on textValueB to onTargetRunClick.
     */
    public static class OnTargetRunClickAndroidViewViewOnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value;
        public OnTargetRunClickAndroidViewViewOnClickListenerImpl setValue(com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onTargetRunClick(arg0);
        }
    }
    /**
     * Forwards clicks on tvSpeed3 to onSpeed3Click.
     */
    public static class OnSpeed3ClickAndroidViewViewOnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value;
        public OnSpeed3ClickAndroidViewViewOnClickListenerImpl setValue(com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSpeed3Click(arg0);
        }
    }
    /**
     * Forwards clicks on tvSpeed12 to onSpeed12Click.
     */
    public static class OnSpeed12ClickAndroidViewViewOnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value;
        public OnSpeed12ClickAndroidViewViewOnClickListenerImpl setValue(com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSpeed12Click(arg0);
        }
    }
    /**
     * Forwards clicks on tvSlope0 to onSpeedZeroClick.
     */
    public static class OnSpeedZeroClickAndroidViewViewOnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value;
        public OnSpeedZeroClickAndroidViewViewOnClickListenerImpl setValue(com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSpeedZeroClick(arg0);
        }
    }
    /**
     * Forwards clicks on ivSet to onTtsClick.
     */
    public static class OnTtsClickAndroidViewViewOnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value;
        public OnTtsClickAndroidViewViewOnClickListenerImpl setValue(com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onTtsClick(arg0);
        }
    }
    /**
     * Forwards clicks on tvSlope9 to onPower90Click.
     */
    public static class OnPower90ClickAndroidViewViewOnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value;
        public OnPower90ClickAndroidViewViewOnClickListenerImpl setValue(com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onPower90Click(arg0);
        }
    }
    /**
     * Attached to textValueC through the dragControl listener field.
     */
    public static class OnDragControlClickAndroidViewViewOnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value;
        public OnDragControlClickAndroidViewViewOnClickListenerImpl setValue(com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks are forwarded to the handler's onStartClick, not to a method with a
            // drag-control name.
            value.onStartClick(arg0);
        }
    }
    /**
     * Forwards clicks on ivChangeOritation to onOrientationClick.
     */
    public static class OnOrientationClickAndroidViewViewOnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value;
        public OnOrientationClickAndroidViewViewOnClickListenerImpl setValue(com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity.SportClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onOrientationClick(arg0);
        }
    }

}
