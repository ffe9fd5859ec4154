/*
 * Binds a treadmill workout screen to a SportInfoViewModel and a click handler. Thirty LiveData
 * fields of the view model set the text and visibility of its views, and fifteen forwarding
 * listeners pass view clicks on to the handler. Setters and LiveData change callbacks only OR bits
 * into the shared mDirtyFlags word under the object lock and then ask for a rebind.
 * executeBindings later takes and clears that word, re-reads only the LiveData whose bits are set,
 * and writes only to views whose masks match. Bits 0 to 29 stand for observation slots 0 to 29,
 * bit 30 for the view model, bit 31 for the handler and bit 32 for invalidateAll. Some
 * visibilities depend on two flags at once, so a pass may read a second flag again when only the
 * first one was dirty.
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
 * Views such as groupTarget, llSpeed and tvData1, and the viewModel and handler fields, are
 * inherited from ActivityNewNormalTreadmillBinding. The five private view fields declared below
 * are kept only by this class, and all binding logic lives here.
 */
public class NormalTreadmillBinding extends ActivityNewNormalTreadmillBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 46 to 60 of the bindings array. These are views the bind never
     * writes to, so the constructor never clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a layout id with the array index the constructor later casts. For
        // example, R.id.seekbar is stored at 57, which becomes the SeekBar argument, and
        // R.id.arc_progress at 49, which becomes the ArcProgress.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 46);
        sViewsWithIds.put(R.id.view_heart_bg, 47);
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
        // Index 60 is the highest slot used, which is why the public constructor asks mapBindings
        // for an array of 61.
        sViewsWithIds.put(R.id.iv_warn, 60);
    }
    // views
    @NonNull
    private final TextView tvTitleValue;
    /**
     * tvStartButton, tvSecondButton and tvThirdButton each get both a visibility and a click
     * listener in executeBindings. Their visibilities follow the slope, velocity and drag
     * control-type flags respectively.
     */
    @NonNull
    private final TextView tvStartButton;
    @NonNull
    private final TextView tvSecondButton;
    @NonNull
    private final TextView tvThirdButton;
    /**
     * Shown or hidden by isDragControlVisible, and nothing else touches it.
     */
    @NonNull
    private final RelativeLayout rlBottomBar;
    // variables
    private ForwardingClickListener15 forwardingClickListener15;
    /**
     * Each listener field stays null until the first bind that has a non-null handler. It is then
     * created once and reused on every later bind; a new handler only replaces the handler stored
     * inside it.
     */
    private ForwardingClickListener14 forwardingClickListener14;
    private ForwardingClickListener13 forwardingClickListener13;
    private ForwardingClickListener12 forwardingClickListener12;
    private ForwardingClickListener11 forwardingClickListener11;
    private ForwardingClickListener10 forwardingClickListener10;
    private ForwardingClickListener9 forwardingClickListener9;
    private ForwardingClickListener8 forwardingClickListener8;
    private ForwardingClickListener7 forwardingClickListener7;
    private ForwardingClickListener6 forwardingClickListener6;
    private ForwardingClickListener5 forwardingClickListener5;
    private ForwardingClickListener4 forwardingClickListener4;
    private ForwardingClickListener3 forwardingClickListener3;
    private ForwardingClickListener2 forwardingClickListener2;
    private ForwardingClickListener1 forwardingClickListener1;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows the word to bit 32. Every later read or write of this field happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Used when the layout is inflated or bound to an existing root.
     */
    public NormalTreadmillBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects views into 61 slots, indices 0 to 60, that the private constructor then casts
        // to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Order matters here: the views are cast and their tags cleared first, then the root tag is
     * set, and only then is the first full bind scheduled.
     */
    private NormalTreadmillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 30 is the number of LiveData observation slots, matching onFieldChange cases 0 to 29.
        // The view arguments after it must follow the parent constructor's parameter order
        // exactly, and each index must match the layout mapping: 0 is the root ConstraintLayout,
        // 49 the ArcProgress and 57 the SeekBar.
        super(bindingComponent, root, 30
            , (ArcProgress) bindings[49]
            , (FullScreenCountDownView) bindings[55]
            , null
            , (FrameLayout) bindings[56]
            , (Group) bindings[11]
            , (ImageView) bindings[48]
            , (ImageView) bindings[32]
            , (ImageView) bindings[53]
            , (ImageView) bindings[50]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (PauseView) bindings[54]
            , (ImageView) bindings[60]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[41]
            , (ConstraintLayout) bindings[0]
            , (RatioRelativeLayout) bindings[5]
            , (SeekBar) bindings[57]
            , (View) bindings[46]
            , (GradientTextView) bindings[12]
            , (NumberTypeFaceTextView) bindings[14]
            , (NumberTypeFaceTextView) bindings[16]
            , (NumberTypeFaceTextView) bindings[18]
            , (NumberTypeFaceTextView) bindings[20]
            , (NumberTypeFaceTextView) bindings[22]
            , (NumberTypeFaceTextView) bindings[24]
            , (TextView) bindings[59]
            , (TextView) bindings[58]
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
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (View) bindings[28]
            , (View) bindings[30]
            , (View) bindings[47]
            );
        // Each view the bind writes to has its layout tag cleared once mapBindings has placed it
        // in the array.
        this.groupTarget.setTag(null);
        this.ivChangeOritation.setTag(null);
        this.ivHeartStatus.setTag(null);
        this.ivSet.setTag(null);
        this.llControl.setTag(null);
        this.llControlContent.setTag(null);
        this.llSlope.setTag(null);
        this.llSpeed.setTag(null);
        // These five views come from slots 13, 27, 29, 31 and 34 and are assigned here, after
        // super, because they are fields of this class rather than of the parent.
        this.tvTitleValue = (TextView) bindings[13];
        this.tvTitleValue.setTag(null);
        this.tvStartButton = (TextView) bindings[27];
        this.tvStartButton.setTag(null);
        this.tvSecondButton = (TextView) bindings[29];
        this.tvSecondButton.setTag(null);
        this.tvThirdButton = (TextView) bindings[31];
        this.tvThirdButton.setTag(null);
        this.rlBottomBar = (RelativeLayout) bindings[34];
        this.rlBottomBar.setTag(null);
        // rlRoot is slot 0, the ConstraintLayout root of the layout.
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
        // Links the root view to this binding object.
        setRootTag(root);
        // Schedules the first bind, which sets every text and visibility and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces the word instead of ORing into it. Bit 32 on its own is enough, because every mask
     * that guards a view write in executeBindings includes 0x100000000. A full invalidate
     * therefore re-reads all thirty LiveData, updates every view and rebuilds all fifteen
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // made in a row fold into one pass.
        requestRebind();
    }

    /**
     * Reports true from any setter call or LiveData callback until the next executeBindings, which
     * resets the word to 0.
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
     * Dispatches on the variable id: 18 goes to setViewModel and 2 to setEventHandler, the same
     * ids those setters pass to notifyPropertyChanged. A value of the wrong type for a known id
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((SportInfoViewModel) variable);
        }
        else if (2 == variableId) {
            setEventHandler((NewNormalTreadmillActivity.SportClickHandler) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, so the caller knows the
            // variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next bind then registers null in every observation slot, unboxes every
     * flag as false and sets every text to null.
     */
    @Override
    public void setViewModel(@Nullable SportInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 30 is in the mask of every view-model block, so the next pass re-reads all
            // thirty LiveData from the new object. The handler bit is left alone, so listeners are
            // not rebuilt.
            mDirtyFlags |= 0x40000000L;
        }
        // Tells observers of this binding that the viewModel property, id 18, changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 31 only meets the listener masks 0x180000000 and 0x17fffffff excludes it, so a handler
     * change rewires clicks without recomputing any text or visibility.
     */
    @Override
    public void setEventHandler(@Nullable NewNormalTreadmillActivity.SportClickHandler EventHandler) {
        this.handler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number the bind passed to updateLiveDataRegistration, and each case
     * handles the bit 1 << slot. To add a LiveData, a new slot, case, handler, bit and
     * executeBindings mask must be added together. The unchecked casts assume the LiveData type
     * registered for that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmData3Changed((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1 :
                return onVmUnit7Changed((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 2 :
                return onVmData7Changed((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 3 :
                return onVmIsSpeedControlVisibleChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 4 :
                return onVmUnit3Changed((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 5 :
                return onVmVelocityControlTypeChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 6 :
                return onVmSlopControlTypeChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 7 :
                return onVmTitleChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 8 :
                return onVmUnit6Changed((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 9 :
                return onVmData4Changed((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 10 :
                return onVmTotalDataChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 11 :
                return onVmHasTargetChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 12 :
                return onVmUnit2Changed((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 13 :
                return onVmDragControlTypeChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 14 :
                return onVmTotalUnitChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 15 :
                return onVmIsControlContentVisibleChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 16 :
                return onVmTargetChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 17 :
                return onVmUnit5Changed((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 18 :
                return onVmData5Changed((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 19 :
                return onVmData1Changed((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 20 :
                return onVmUnit1Changed((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 21 :
                return onVmIsSlopeControlVisibleChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 22 :
                return onVmUnit4Changed((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 23 :
                return onVmData2Changed((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 24 :
                return onVmData6Changed((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 25 :
                return onVmProgressChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 26 :
                return onVmIsDragControlVisibleChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 27 :
                return onVmTargetUnitChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 28 :
                return onVmIsControlTypeChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 29 :
                return onVmHeartRateChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        // Slots above 29 are never registered by executeBindings, so false here means no rebind.
        return false;
    }
    /**
     * Slot 0 is data3 and sets bit 0x1 = 1 << 0. fieldId 0 is the id the data-binding LiveData
     * observer reports for a value change, and returning true makes the parent class request a
     * rebind. The block masked 0x140000001 then re-reads data3 and writes tvData3.
     */
    private boolean onVmData3Changed(androidx.lifecycle.LiveData<String> VmData3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is unit7: bit 0x2 = 1 << 1 leads to the block masked 0x140000002 and then to tvUnit7.
     */
    private boolean onVmUnit7Changed(androidx.lifecycle.LiveData<String> VmUnit7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is data7: bit 0x4 leads through mask 0x140000004 to tvData7.
     */
    private boolean onVmData7Changed(androidx.lifecycle.LiveData<String> VmData7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is isSpeedControlVisible: bit 0x8 leads through mask 0x140000008 to the visibility of
     * llSpeed.
     */
    private boolean onVmIsSpeedControlVisibleChanged(androidx.lifecycle.LiveData<Boolean> VmIsSpeedControlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is unit3: bit 0x10 leads through mask 0x140000010 to tvUnit3.
     */
    private boolean onVmUnit3Changed(androidx.lifecycle.LiveData<String> VmUnit3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is velocityControlType: bit 0x20 feeds both tvSecondButton and vSpace1, which is why
     * two masks, 0x140000020 and 0x140000060, test it.
     */
    private boolean onVmVelocityControlTypeChanged(androidx.lifecycle.LiveData<Boolean> VmVelocityControlType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is slopControlType: bit 0x40 feeds tvStartButton, vSpace1 and vSpace2, so it appears
     * in masks 0x140000040, 0x140000060 and 0x140002040.
     */
    private boolean onVmSlopControlTypeChanged(androidx.lifecycle.LiveData<Boolean> VmSlopControlType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is title: bit 0x80 leads through mask 0x140000080 to tvTitle.
     */
    private boolean onVmTitleChanged(androidx.lifecycle.LiveData<String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is unit6: bit 0x100 leads through mask 0x140000100 to tvUnit6.
     */
    private boolean onVmUnit6Changed(androidx.lifecycle.LiveData<String> VmUnit6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is data4: bit 0x200 = 1 << 9 leads through mask 0x140000200 to tvData4.
     */
    private boolean onVmData4Changed(androidx.lifecycle.LiveData<String> VmData4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is totalData: bit 0x400 leads through mask 0x140000400 to tvTotal.
     */
    private boolean onVmTotalDataChanged(androidx.lifecycle.LiveData<String> VmTotalData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is hasTarget: bit 0x800 sets the visibility of groupTarget, rrlProgress and
     * tvProgress together.
     */
    private boolean onVmHasTargetChanged(androidx.lifecycle.LiveData<Boolean> VmHasTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is unit2: bit 0x1000 leads through mask 0x140001000 to tvUnit2.
     */
    private boolean onVmUnit2Changed(androidx.lifecycle.LiveData<String> VmUnit2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is dragControlType: bit 0x2000 feeds tvThirdButton and, together with slope,
     * vSpace2.
     */
    private boolean onVmDragControlTypeChanged(androidx.lifecycle.LiveData<Boolean> VmDragControlType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is totalUnit: bit 0x4000 leads through mask 0x140004000 to tvUnit.
     */
    private boolean onVmTotalUnitChanged(androidx.lifecycle.LiveData<String> VmTotalUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is isControlContentVisible: bit 0x8000 leads through mask 0x140008000 to the
     * visibility of llControlContent.
     */
    private boolean onVmIsControlContentVisibleChanged(androidx.lifecycle.LiveData<Boolean> VmIsControlContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is target: bit 0x10000 leads through mask 0x140010000 to tvTarget.
     */
    private boolean onVmTargetChanged(androidx.lifecycle.LiveData<String> VmTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is unit5: bit 0x20000 leads through mask 0x140020000 to tvUnit5.
     */
    private boolean onVmUnit5Changed(androidx.lifecycle.LiveData<String> VmUnit5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is data5: bit 0x40000 leads through mask 0x140040000 to tvData5.
     */
    private boolean onVmData5Changed(androidx.lifecycle.LiveData<String> VmData5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 is data1: bit 0x80000 leads through mask 0x140080000 to tvData1.
     */
    private boolean onVmData1Changed(androidx.lifecycle.LiveData<String> VmData1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 is unit1: bit 0x100000 leads through mask 0x140100000 to tvTitleValue, not to a unit
     * view.
     */
    private boolean onVmUnit1Changed(androidx.lifecycle.LiveData<String> VmUnit1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 is isSlopeControlVisible: bit 0x200000 leads through mask 0x140200000 to the
     * visibility of llSlope.
     */
    private boolean onVmIsSlopeControlVisibleChanged(androidx.lifecycle.LiveData<Boolean> VmIsSlopeControlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 is unit4: bit 0x400000 leads through mask 0x140400000 to tvUnit4.
     */
    private boolean onVmUnit4Changed(androidx.lifecycle.LiveData<String> VmUnit4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 is data2: bit 0x800000 leads through mask 0x140800000 to tvData2.
     */
    private boolean onVmData2Changed(androidx.lifecycle.LiveData<String> VmData2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 is data6: bit 0x1000000 leads through mask 0x141000000 to tvData6.
     */
    private boolean onVmData6Changed(androidx.lifecycle.LiveData<String> VmData6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 is progress: bit 0x2000000 leads through mask 0x142000000 to the text of tvProgress.
     * Its visibility comes from hasTarget instead.
     */
    private boolean onVmProgressChanged(androidx.lifecycle.LiveData<String> VmProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 is isDragControlVisible: bit 0x4000000 leads through mask 0x144000000 to the
     * visibility of rlBottomBar.
     */
    private boolean onVmIsDragControlVisibleChanged(androidx.lifecycle.LiveData<Boolean> VmIsDragControlVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 is targetUnit: bit 0x8000000 leads through mask 0x148000000 to tvTargetUnit.
     */
    private boolean onVmTargetUnitChanged(androidx.lifecycle.LiveData<String> VmTargetUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 is isControlType: bit 0x10000000 leads through mask 0x150000000 to the visibility of
     * llControl.
     */
    private boolean onVmIsControlTypeChanged(androidx.lifecycle.LiveData<Boolean> VmIsControlType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, the last slot, is heartRate: bit 0x20000000 leads through mask 0x160000000 to
     * tvHeartRate.
     */
    private boolean onVmHeartRateChanged(androidx.lifecycle.LiveData<String> VmHeartRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First every value is computed into locals, then the views are written,
     * and each write is guarded by the same mask that produced its value. A view whose inputs were
     * clean keeps its current state, even though its local still holds a default.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The word is copied and zeroed in one locked step. A change that arrives while views are
        // being written then sets a fresh bit and causes another pass, instead of being wiped by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so the whole pass works with one view model and one handler, even if a
        // setter runs during it.
        SportInfoViewModel viewModel = this.viewModel;
        NewNormalTreadmillActivity.SportClickHandler eventHandler = this.handler;
        // Text locals start as null. When the view model or a LiveData is null, the matching
        // TextView is set to null text.
        String vmData1GetValue = null;
        String vmData2GetValue = null;
        String vmData3GetValue = null;
        String vmData4GetValue = null;
        String vmData5GetValue = null;
        String vmData6GetValue = null;
        String vmData7GetValue = null;
        String vmUnit1GetValue = null;
        String vmUnit2GetValue = null;
        String vmUnit3GetValue = null;
        String vmUnit4GetValue = null;
        String vmUnit5GetValue = null;
        String vmUnit6GetValue = null;
        String vmUnit7GetValue = null;
        String vmTitleGetValue = null;
        String vmTotalDataGetValue = null;
        String vmTotalUnitGetValue = null;
        String vmTargetGetValue = null;
        String vmTargetUnitGetValue = null;
        String vmProgressGetValue = null;
        String vmHeartRateGetValue = null;
        // These two LiveData references are declared out here, not inside their blocks, because
        // the re-read steps after the listener section reuse them.
        LiveData<Boolean> vmSlopControlType = null;
        Boolean vmSlopControlTypeGetValue = null;
        LiveData<Boolean> vmDragControlType = null;
        Boolean vmDragControlTypeGetValue = null;
        // The flags default to false. The AND steps near the end rely on this when a flag was not
        // read in this pass, which is why those steps read the missing flag again.
        boolean vmVelocityControlTypeSafe = false;
        boolean vmSlopControlTypeSafe = false;
        boolean vmDragControlTypeSafe = false;
        // 0 equals View.VISIBLE. A default is never written on its own, because each write mask is
        // covered by the block that assigns the real value.
        int groupTargetVisibility = 0;
        int llSpeedVisibility = 0;
        int tvSecondButtonVisibility = 0;
        int tvStartButtonVisibility = 0;
        int tvThirdButtonVisibility = 0;
        int llControlContentVisibility = 0;
        int llSlopeVisibility = 0;
        int rlBottomBarVisibility = 0;
        int llControlVisibility = 0;
        int vSpace1Visibility = 0;
        int vSpace2Visibility = 0;

        // 0x17fffffff covers bits 0 to 30 plus bit 32, which is every input except the handler
        // bit. A handler-only change (0x80000000) skips all LiveData work.
        if ((dirtyFlags & 0x17fffffffL) != 0) {

            // Each single-LiveData block tests its slot bit together with the view-model bit
            // 0x40000000 and the full bit 0x100000000. For example, a data3 change gives 0x1, and
            // 0x1 & 0x140000001 is non-zero, so data3 is read; a data7 change gives 0x4 and skips
            // this block.
            if ((dirtyFlags & 0x140000001L) != 0) {
                    LiveData<String> vmData3 = null;
                    if (viewModel != null) {
                        vmData3 = viewModel.data3;
                    }
                    // Re-points observation slot 0 at the current LiveData, or at none when the
                    // view model is null. Later changes to data3 then come back through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, vmData3);
                    if (vmData3 != null) {
                        // getValue can be null before anything has been set, and the TextView then
                        // gets null text.
                        vmData3GetValue = vmData3.getValue();
                    }
            }
            // The same read-register-get pattern repeats for each text LiveData. Only the slot
            // number and the bit in the mask change.
            if ((dirtyFlags & 0x140000002L) != 0) {
                    LiveData<String> vmUnit7 = null;
                    if (viewModel != null) {
                        vmUnit7 = viewModel.unit7;
                    }
                    updateLiveDataRegistration(1, vmUnit7);
                    if (vmUnit7 != null) {
                        vmUnit7GetValue = vmUnit7.getValue();
                    }
            }
            if ((dirtyFlags & 0x140000004L) != 0) {
                    LiveData<String> vmData7 = null;
                    if (viewModel != null) {
                        vmData7 = viewModel.data7;
                    }
                    updateLiveDataRegistration(2, vmData7);
                    if (vmData7 != null) {
                        vmData7GetValue = vmData7.getValue();
                    }
            }
            if ((dirtyFlags & 0x140000008L) != 0) {
                    LiveData<Boolean> vmIsSpeedControlVisible = null;
                    if (viewModel != null) {
                        vmIsSpeedControlVisible = viewModel.isSpeedControlVisible;
                    }
                    updateLiveDataRegistration(3, vmIsSpeedControlVisible);
                    // safeUnbox turns a missing LiveData or a null value into false, so the speed
                    // row stays GONE until the view model sets it true.
                    boolean vmIsSpeedControlVisibleSafe = safeUnbox(vmIsSpeedControlVisible != null ? vmIsSpeedControlVisible.getValue() : null);
                    if ((dirtyFlags & 0x140000008L) != 0) {
                        // These high bits only record which branch was taken, in the local copy of
                        // the word. mDirtyFlags was already zeroed, so they do not reach the next
                        // pass.
                        dirtyFlags |= vmIsSpeedControlVisibleSafe ? 17179869184L : 8589934592L;
                    }
                    llSpeedVisibility = vmIsSpeedControlVisibleSafe ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x140000010L) != 0) {
                    LiveData<String> vmUnit3 = null;
                    if (viewModel != null) {
                        vmUnit3 = viewModel.unit3;
                    }
                    updateLiveDataRegistration(4, vmUnit3);
                    if (vmUnit3 != null) {
                        vmUnit3GetValue = vmUnit3.getValue();
                    }
            }
            // Entered for a velocity change (0x20) or a slope change (0x40). vSpace1 needs both
            // values, so it always gets a fresh velocity value when either one changes.
            if ((dirtyFlags & 0x140000060L) != 0) {
                    LiveData<Boolean> vmVelocityControlType = null;
                    if (viewModel != null) {
                        vmVelocityControlType = viewModel.velocityControlType;
                    }
                    updateLiveDataRegistration(5, vmVelocityControlType);
                    vmVelocityControlTypeSafe = safeUnbox(vmVelocityControlType != null ? vmVelocityControlType.getValue() : null);
                    if ((dirtyFlags & 0x140000060L) != 0) {
                        // The velocity-true bit 0x1000000000 is what later triggers the slope
                        // re-read after the listener section.
                        if (vmVelocityControlTypeSafe) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    // This tests the velocity bit alone. If the block ran only for a slope change,
                    // the VISIBLE worked out below is never applied, because the write at the end
                    // uses the same 0x140000020 mask.
                    if ((dirtyFlags & 0x140000020L) != 0) {
                        dirtyFlags |= vmVelocityControlTypeSafe ? 281474976710656L : 140737488355328L;
                    }
                    if ((dirtyFlags & 0x140000020L) != 0 && !vmVelocityControlTypeSafe) {
                        tvSecondButtonVisibility = View.GONE;
                    }
                    else {
                        tvSecondButtonVisibility = View.VISIBLE;
                    }
            }
            // Entered for a slope change (0x40) or a drag change (0x2000), so vSpace2, which needs
            // both, sees a fresh slope value when only drag changed.
            if ((dirtyFlags & 0x140002040L) != 0) {
                    if (viewModel != null) {
                        vmSlopControlType = viewModel.slopControlType;
                    }
                    updateLiveDataRegistration(6, vmSlopControlType);
                    if (vmSlopControlType != null) {
                        vmSlopControlTypeGetValue = vmSlopControlType.getValue();
                    }
                    // A null slope LiveData or value counts as false. That hides tvStartButton and
                    // both spacer views.
                    vmSlopControlTypeSafe = safeUnbox(vmSlopControlTypeGetValue);
                    if ((dirtyFlags & 0x140002040L) != 0) {
                        if (vmSlopControlTypeSafe) {
                                // The slope-true bit 0x40000000000000 later triggers the drag
                                // re-read.
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x140000040L) != 0) {
                        dirtyFlags |= vmSlopControlTypeSafe ? 288230376151711744L : 144115188075855872L;
                    }
                    // GONE only when the slope bit itself is dirty and slope is false. If only
                    // drag was dirty, the VISIBLE result is never written, because the write uses
                    // mask 0x140000040.
                    if ((dirtyFlags & 0x140000040L) != 0 && !vmSlopControlTypeSafe) {
                        tvStartButtonVisibility = View.GONE;
                    }
                    else {
                        tvStartButtonVisibility = View.VISIBLE;
                    }
            }
            // The text blocks from here on are independent of each other, so their order does not
            // matter; each reads one LiveData and fills one local.
            if ((dirtyFlags & 0x140000080L) != 0) {
                    LiveData<String> vmTitle = null;
                    if (viewModel != null) {
                        vmTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(7, vmTitle);
                    if (vmTitle != null) {
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x140000100L) != 0) {
                    LiveData<String> vmUnit6 = null;
                    if (viewModel != null) {
                        vmUnit6 = viewModel.unit6;
                    }
                    updateLiveDataRegistration(8, vmUnit6);
                    if (vmUnit6 != null) {
                        vmUnit6GetValue = vmUnit6.getValue();
                    }
            }
            if ((dirtyFlags & 0x140000200L) != 0) {
                    LiveData<String> vmData4 = null;
                    if (viewModel != null) {
                        vmData4 = viewModel.data4;
                    }
                    updateLiveDataRegistration(9, vmData4);
                    if (vmData4 != null) {
                        vmData4GetValue = vmData4.getValue();
                    }
            }
            if ((dirtyFlags & 0x140000400L) != 0) {
                    LiveData<String> vmTotalData = null;
                    if (viewModel != null) {
                        vmTotalData = viewModel.totalData;
                    }
                    updateLiveDataRegistration(10, vmTotalData);
                    if (vmTotalData != null) {
                        vmTotalDataGetValue = vmTotalData.getValue();
                    }
            }
            // hasTarget drives three views at once, each written from the same local at the end.
            if ((dirtyFlags & 0x140000800L) != 0) {
                    LiveData<Boolean> vmHasTarget = null;
                    if (viewModel != null) {
                        vmHasTarget = viewModel.hasTarget;
                    }
                    updateLiveDataRegistration(11, vmHasTarget);
                    boolean vmHasTargetSafe = safeUnbox(vmHasTarget != null ? vmHasTarget.getValue() : null);
                    if ((dirtyFlags & 0x140000800L) != 0) {
                        dirtyFlags |= vmHasTargetSafe ? 70368744177664L : 35184372088832L;
                    }
                    // INVISIBLE rather than GONE keeps the target group's space in the layout when
                    // there is no target.
                    groupTargetVisibility = vmHasTargetSafe ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x140001000L) != 0) {
                    LiveData<String> vmUnit2 = null;
                    if (viewModel != null) {
                        vmUnit2 = viewModel.unit2;
                    }
                    updateLiveDataRegistration(12, vmUnit2);
                    if (vmUnit2 != null) {
                        vmUnit2GetValue = vmUnit2.getValue();
                    }
            }
            // Entered only for the drag bit, the view model or a full invalidate, so a slope-only
            // change leaves vmDragControlTypeSafe false until the re-read below.
            if ((dirtyFlags & 0x140002000L) != 0) {
                    if (viewModel != null) {
                        vmDragControlType = viewModel.dragControlType;
                    }
                    updateLiveDataRegistration(13, vmDragControlType);
                    if (vmDragControlType != null) {
                        vmDragControlTypeGetValue = vmDragControlType.getValue();
                    }
                    vmDragControlTypeSafe = safeUnbox(vmDragControlTypeGetValue);
                    if ((dirtyFlags & 0x140002000L) != 0) {
                        dirtyFlags |= vmDragControlTypeSafe ? 4503599627370496L : 2251799813685248L;
                    }
                    // Worked out here, before the AND step further down can clear
                    // vmDragControlTypeSafe, so tvThirdButton follows drag alone.
                    tvThirdButtonVisibility = vmDragControlTypeSafe ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x140004000L) != 0) {
                    LiveData<String> vmTotalUnit = null;
                    if (viewModel != null) {
                        vmTotalUnit = viewModel.totalUnit;
                    }
                    updateLiveDataRegistration(14, vmTotalUnit);
                    if (vmTotalUnit != null) {
                        vmTotalUnitGetValue = vmTotalUnit.getValue();
                    }
            }
            if ((dirtyFlags & 0x140008000L) != 0) {
                    LiveData<Boolean> vmIsControlContentVisible = null;
                    if (viewModel != null) {
                        vmIsControlContentVisible = viewModel.isControlContentVisible;
                    }
                    updateLiveDataRegistration(15, vmIsControlContentVisible);
                    boolean vmIsControlContentVisibleSafe = safeUnbox(vmIsControlContentVisible != null ? vmIsControlContentVisible.getValue() : null);
                    if ((dirtyFlags & 0x140008000L) != 0) {
                        dirtyFlags |= vmIsControlContentVisibleSafe ? 1125899906842624L : 562949953421312L;
                    }
                    // llControlContent is GONE, not INVISIBLE, when hidden, so it gives up its
                    // space.
                    llControlContentVisibility = vmIsControlContentVisibleSafe ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x140010000L) != 0) {
                    LiveData<String> vmTarget = null;
                    if (viewModel != null) {
                        vmTarget = viewModel.target;
                    }
                    updateLiveDataRegistration(16, vmTarget);
                    if (vmTarget != null) {
                        vmTargetGetValue = vmTarget.getValue();
                    }
            }
            if ((dirtyFlags & 0x140020000L) != 0) {
                    LiveData<String> vmUnit5 = null;
                    if (viewModel != null) {
                        vmUnit5 = viewModel.unit5;
                    }
                    updateLiveDataRegistration(17, vmUnit5);
                    if (vmUnit5 != null) {
                        vmUnit5GetValue = vmUnit5.getValue();
                    }
            }
            if ((dirtyFlags & 0x140040000L) != 0) {
                    LiveData<String> vmData5 = null;
                    if (viewModel != null) {
                        vmData5 = viewModel.data5;
                    }
                    updateLiveDataRegistration(18, vmData5);
                    if (vmData5 != null) {
                        vmData5GetValue = vmData5.getValue();
                    }
            }
            if ((dirtyFlags & 0x140080000L) != 0) {
                    LiveData<String> vmData1 = null;
                    if (viewModel != null) {
                        vmData1 = viewModel.data1;
                    }
                    updateLiveDataRegistration(19, vmData1);
                    if (vmData1 != null) {
                        vmData1GetValue = vmData1.getValue();
                    }
            }
            if ((dirtyFlags & 0x140100000L) != 0) {
                    LiveData<String> vmUnit1 = null;
                    if (viewModel != null) {
                        vmUnit1 = viewModel.unit1;
                    }
                    updateLiveDataRegistration(20, vmUnit1);
                    if (vmUnit1 != null) {
                        vmUnit1GetValue = vmUnit1.getValue();
                    }
            }
            if ((dirtyFlags & 0x140200000L) != 0) {
                    LiveData<Boolean> vmIsSlopeControlVisible = null;
                    if (viewModel != null) {
                        vmIsSlopeControlVisible = viewModel.isSlopeControlVisible;
                    }
                    updateLiveDataRegistration(21, vmIsSlopeControlVisible);
                    boolean vmIsSlopeControlVisibleSafe = safeUnbox(vmIsSlopeControlVisible != null ? vmIsSlopeControlVisible.getValue() : null);
                    if ((dirtyFlags & 0x140200000L) != 0) {
                        dirtyFlags |= vmIsSlopeControlVisibleSafe ? 4398046511104L : 2199023255552L;
                    }
                    // The slope row uses its own visibility flag, separate from slopControlType,
                    // which controls the buttons and spacers.
                    llSlopeVisibility = vmIsSlopeControlVisibleSafe ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x140400000L) != 0) {
                    LiveData<String> vmUnit4 = null;
                    if (viewModel != null) {
                        vmUnit4 = viewModel.unit4;
                    }
                    updateLiveDataRegistration(22, vmUnit4);
                    if (vmUnit4 != null) {
                        vmUnit4GetValue = vmUnit4.getValue();
                    }
            }
            if ((dirtyFlags & 0x140800000L) != 0) {
                    LiveData<String> vmData2 = null;
                    if (viewModel != null) {
                        vmData2 = viewModel.data2;
                    }
                    updateLiveDataRegistration(23, vmData2);
                    if (vmData2 != null) {
                        vmData2GetValue = vmData2.getValue();
                    }
            }
            if ((dirtyFlags & 0x141000000L) != 0) {
                    LiveData<String> vmData6 = null;
                    if (viewModel != null) {
                        vmData6 = viewModel.data6;
                    }
                    updateLiveDataRegistration(24, vmData6);
                    if (vmData6 != null) {
                        vmData6GetValue = vmData6.getValue();
                    }
            }
            if ((dirtyFlags & 0x142000000L) != 0) {
                    LiveData<String> vmProgress = null;
                    if (viewModel != null) {
                        vmProgress = viewModel.progress;
                    }
                    updateLiveDataRegistration(25, vmProgress);
                    if (vmProgress != null) {
                        vmProgressGetValue = vmProgress.getValue();
                    }
            }
            if ((dirtyFlags & 0x144000000L) != 0) {
                    LiveData<Boolean> vmIsDragControlVisible = null;
                    if (viewModel != null) {
                        vmIsDragControlVisible = viewModel.isDragControlVisible;
                    }
                    updateLiveDataRegistration(26, vmIsDragControlVisible);
                    boolean vmIsDragControlVisibleSafe = safeUnbox(vmIsDragControlVisible != null ? vmIsDragControlVisible.getValue() : null);
                    if ((dirtyFlags & 0x144000000L) != 0) {
                        dirtyFlags |= vmIsDragControlVisibleSafe ? 17592186044416L : 8796093022208L;
                    }
                    // Controls the whole bottom bar, which holds the three buttons whose own
                    // visibilities are set separately.
                    rlBottomBarVisibility = vmIsDragControlVisibleSafe ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x148000000L) != 0) {
                    LiveData<String> vmTargetUnit = null;
                    if (viewModel != null) {
                        vmTargetUnit = viewModel.targetUnit;
                    }
                    updateLiveDataRegistration(27, vmTargetUnit);
                    if (vmTargetUnit != null) {
                        vmTargetUnitGetValue = vmTargetUnit.getValue();
                    }
            }
            if ((dirtyFlags & 0x150000000L) != 0) {
                    LiveData<Boolean> vmIsControlType = null;
                    if (viewModel != null) {
                        vmIsControlType = viewModel.isControlType;
                    }
                    updateLiveDataRegistration(28, vmIsControlType);
                    boolean vmIsControlTypeSafe = safeUnbox(vmIsControlType != null ? vmIsControlType.getValue() : null);
                    if ((dirtyFlags & 0x150000000L) != 0) {
                        dirtyFlags |= vmIsControlTypeSafe ? 1099511627776L : 549755813888L;
                    }
                    // llControl follows isControlType only; llControlContent inside it has its own
                    // flag.
                    llControlVisibility = vmIsControlTypeSafe ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x160000000L) != 0) {
                    LiveData<String> vmHeartRate = null;
                    if (viewModel != null) {
                        vmHeartRate = viewModel.heartRate;
                    }
                    updateLiveDataRegistration(29, vmHeartRate);
                    if (vmHeartRate != null) {
                        vmHeartRateGetValue = vmHeartRate.getValue();
                    }
            }
        }
        // Every listener local starts as null. With a null handler, the write section sets all
        // fifteen click listeners to null and the views stop forwarding clicks.
        ForwardingClickListener15 eventHandlerOnFreeRunClick = null;
        ForwardingClickListener14 eventHandlerOnSpeed9Click = null;
        ForwardingClickListener13 eventHandlerOnOrientationClick = null;
        ForwardingClickListener12 eventHandlerOnTtsClick = null;
        ForwardingClickListener11 eventHandlerOnHeartRateClick = null;
        ForwardingClickListener10 eventHandlerOnSpeed12Click = null;
        ForwardingClickListener9 eventHandlerOnPower120Click = null;
        ForwardingClickListener8 eventHandlerOnTargetRunClick = null;
        ForwardingClickListener7 eventHandlerOnPower30Click = null;
        ForwardingClickListener6 eventHandlerOnSpeedZeroClick = null;
        ForwardingClickListener5 eventHandlerOnPower90Click = null;
        ForwardingClickListener4 eventHandlerOnSpeed3Click = null;
        ForwardingClickListener3 eventHandlerOnStartClick = null;
        ForwardingClickListener2 eventHandlerOnPower60Click = null;
        ForwardingClickListener1 eventHandlerOnSpeed6Click = null;
        // Runs only for a handler change (bit 31) or a full invalidate (bit 32); LiveData changes
        // never rebuild listeners.
        if ((dirtyFlags & 0x180000000L) != 0) {
                if (eventHandler != null) {
                    // Each listener is created the first time and then cached in its field.
                    // setHandler stores the new handler and returns the same instance, so the
                    // views keep the same listener object when the handler changes.
                    eventHandlerOnFreeRunClick = (((forwardingClickListener15 == null) ? (forwardingClickListener15 = new ForwardingClickListener15()) : forwardingClickListener15).setHandler(eventHandler));
                    eventHandlerOnSpeed9Click = (((forwardingClickListener14 == null) ? (forwardingClickListener14 = new ForwardingClickListener14()) : forwardingClickListener14).setHandler(eventHandler));
                    eventHandlerOnOrientationClick = (((forwardingClickListener13 == null) ? (forwardingClickListener13 = new ForwardingClickListener13()) : forwardingClickListener13).setHandler(eventHandler));
                    eventHandlerOnTtsClick = (((forwardingClickListener12 == null) ? (forwardingClickListener12 = new ForwardingClickListener12()) : forwardingClickListener12).setHandler(eventHandler));
                    eventHandlerOnHeartRateClick = (((forwardingClickListener11 == null) ? (forwardingClickListener11 = new ForwardingClickListener11()) : forwardingClickListener11).setHandler(eventHandler));
                    eventHandlerOnSpeed12Click = (((forwardingClickListener10 == null) ? (forwardingClickListener10 = new ForwardingClickListener10()) : forwardingClickListener10).setHandler(eventHandler));
                    eventHandlerOnPower120Click = (((forwardingClickListener9 == null) ? (forwardingClickListener9 = new ForwardingClickListener9()) : forwardingClickListener9).setHandler(eventHandler));
                    eventHandlerOnTargetRunClick = (((forwardingClickListener8 == null) ? (forwardingClickListener8 = new ForwardingClickListener8()) : forwardingClickListener8).setHandler(eventHandler));
                    eventHandlerOnPower30Click = (((forwardingClickListener7 == null) ? (forwardingClickListener7 = new ForwardingClickListener7()) : forwardingClickListener7).setHandler(eventHandler));
                    eventHandlerOnSpeedZeroClick = (((forwardingClickListener6 == null) ? (forwardingClickListener6 = new ForwardingClickListener6()) : forwardingClickListener6).setHandler(eventHandler));
                    eventHandlerOnPower90Click = (((forwardingClickListener5 == null) ? (forwardingClickListener5 = new ForwardingClickListener5()) : forwardingClickListener5).setHandler(eventHandler));
                    eventHandlerOnSpeed3Click = (((forwardingClickListener4 == null) ? (forwardingClickListener4 = new ForwardingClickListener4()) : forwardingClickListener4).setHandler(eventHandler));
                    eventHandlerOnStartClick = (((forwardingClickListener3 == null) ? (forwardingClickListener3 = new ForwardingClickListener3()) : forwardingClickListener3).setHandler(eventHandler));
                    eventHandlerOnPower60Click = (((forwardingClickListener2 == null) ? (forwardingClickListener2 = new ForwardingClickListener2()) : forwardingClickListener2).setHandler(eventHandler));
                    eventHandlerOnSpeed6Click = (((forwardingClickListener1 == null) ? (forwardingClickListener1 = new ForwardingClickListener1()) : forwardingClickListener1).setHandler(eventHandler));
                }
        }
        // the slope type is read again when the velocity control type is set
        if ((dirtyFlags & 0x1000000000L) != 0) {
                // This is needed when velocity changed on its own. The slope block above has no
                // 0x20 in its mask, so vmSlopControlTypeSafe would still hold its false default.
                // Example: dirty is 0x20 and velocity is true, so bit 0x1000000000 is set; slope
                // is read here, and if it is true vSpace1 becomes VISIBLE.
                if (viewModel != null) {
                    vmSlopControlType = viewModel.slopControlType;
                }
                // Registering slot 6 again with the same LiveData keeps the slope observation in
                // place.
                updateLiveDataRegistration(6, vmSlopControlType);
                if (vmSlopControlType != null) {
                    vmSlopControlTypeGetValue = vmSlopControlType.getValue();
                }
                vmSlopControlTypeSafe = safeUnbox(vmSlopControlTypeGetValue);
                // These bits are recorded only when slope or drag inputs are dirty, the same
                // condition the slope block uses.
                if ((dirtyFlags & 0x140002040L) != 0) {
                    if (vmSlopControlTypeSafe) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x140000040L) != 0) {
                    dirtyFlags |= vmSlopControlTypeSafe ? 288230376151711744L : 144115188075855872L;
                }
        }
        // Same mask as the velocity block, so this runs whenever velocity or slope changed, and
        // both values have been read by now.
        if ((dirtyFlags & 0x140000060L) != 0) {
                // shown only when both the velocity and the slope control type are set
                boolean velocityAndSlope = vmVelocityControlTypeSafe ? vmSlopControlTypeSafe : false;
                // Example: velocity true and slope false gives GONE; both true gives VISIBLE;
                // velocity false gives GONE without looking at slope.
                if ((dirtyFlags & 0x140000060L) != 0) {
                    dirtyFlags |= velocityAndSlope ? 72057594037927936L : 36028797018963968L;
                }
                vSpace1Visibility = velocityAndSlope ? View.VISIBLE : View.GONE;
        }
        // the drag type is read again when the slope control type is set
        if ((dirtyFlags & 0x40000000000000L) != 0) {
                // This is needed when slope changed on its own. The drag block's mask has no 0x40,
                // so vmDragControlTypeSafe would be its false default. It is triggered only by the
                // slope-true bit, because a false slope already makes vSpace2 GONE.
                if (viewModel != null) {
                    vmDragControlType = viewModel.dragControlType;
                }
                updateLiveDataRegistration(13, vmDragControlType);
                if (vmDragControlType != null) {
                    vmDragControlTypeGetValue = vmDragControlType.getValue();
                }
                vmDragControlTypeSafe = safeUnbox(vmDragControlTypeGetValue);
                if ((dirtyFlags & 0x140002000L) != 0) {
                    dirtyFlags |= vmDragControlTypeSafe ? 4503599627370496L : 2251799813685248L;
                }
        }
        // Computes vSpace2 as slope AND drag and runs for either bit.
        if ((dirtyFlags & 0x140002040L) != 0) {
                // This overwrites the drag local, which is safe at this point only because
                // tvThirdButtonVisibility was already worked out from the unmodified value.
                if (!vmSlopControlTypeSafe) {
                    vmDragControlTypeSafe = false;
                }
                if ((dirtyFlags & 0x140002040L) != 0) {
                    dirtyFlags |= vmDragControlTypeSafe ? 274877906944L : 137438953472L;
                }
                // Example: slope true and drag true gives VISIBLE; slope false gives GONE whatever
                // drag is.
                vSpace2Visibility = vmDragControlTypeSafe ? View.VISIBLE : View.GONE;
        }
        // All three views share one visibility value, so the target group, its progress container
        // and the progress text appear and disappear together.
        if ((dirtyFlags & 0x140000800L) != 0) {
            this.groupTarget.setVisibility(groupTargetVisibility);
            this.rrlProgress.setVisibility(groupTargetVisibility);
            this.tvProgress.setVisibility(groupTargetVisibility);
        }
        // The same mask as the listener block, so when a listener was not rebuilt the existing one
        // stays attached.
        if ((dirtyFlags & 0x180000000L) != 0) {
            this.ivChangeOritation.setOnClickListener(eventHandlerOnOrientationClick);
            this.ivHeartStatus.setOnClickListener(eventHandlerOnHeartRateClick);
            this.ivSet.setOnClickListener(eventHandlerOnTtsClick);
            this.tvStartButton.setOnClickListener(eventHandlerOnFreeRunClick);
            this.tvSecondButton.setOnClickListener(eventHandlerOnTargetRunClick);
            this.tvThirdButton.setOnClickListener(eventHandlerOnStartClick);
            // The tvSlope views receive the onSpeed callbacks: tvSlope0 maps to onSpeedZeroClick,
            // and 3, 6, 9 and 12 map to onSpeed3, 6, 9 and 12Click.
            this.tvSlope0.setOnClickListener(eventHandlerOnSpeedZeroClick);
            this.tvSlope12.setOnClickListener(eventHandlerOnSpeed12Click);
            this.tvSlope3.setOnClickListener(eventHandlerOnSpeed3Click);
            this.tvSlope6.setOnClickListener(eventHandlerOnSpeed6Click);
            this.tvSlope9.setOnClickListener(eventHandlerOnSpeed9Click);
            // The tvSpeed views receive the onPower callbacks: tvSpeed3, 6, 9 and 12 map to
            // onPower30, 60, 90 and 120Click.
            this.tvSpeed12.setOnClickListener(eventHandlerOnPower120Click);
            this.tvSpeed3.setOnClickListener(eventHandlerOnPower30Click);
            this.tvSpeed6.setOnClickListener(eventHandlerOnPower60Click);
            this.tvSpeed9.setOnClickListener(eventHandlerOnPower90Click);
        }
        // Each visibility write from here on uses the mask of the block that computed its value,
        // so unchanged views are not touched.
        if ((dirtyFlags & 0x150000000L) != 0) {
            this.llControl.setVisibility(llControlVisibility);
        }
        if ((dirtyFlags & 0x140008000L) != 0) {
            this.llControlContent.setVisibility(llControlContentVisibility);
        }
        if ((dirtyFlags & 0x140200000L) != 0) {
            this.llSlope.setVisibility(llSlopeVisibility);
        }
        if ((dirtyFlags & 0x140000008L) != 0) {
            this.llSpeed.setVisibility(llSpeedVisibility);
        }
        // tvTitleValue shows unit1, not title; title goes to tvTitle further down.
        if ((dirtyFlags & 0x140100000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitleValue, vmUnit1GetValue);
        }
        // The three button writes use the single-flag masks, which leave out the partner flags
        // that their compute blocks also test.
        if ((dirtyFlags & 0x140000040L) != 0) {
            this.tvStartButton.setVisibility(tvStartButtonVisibility);
        }
        if ((dirtyFlags & 0x140000020L) != 0) {
            this.tvSecondButton.setVisibility(tvSecondButtonVisibility);
        }
        if ((dirtyFlags & 0x140002000L) != 0) {
            this.tvThirdButton.setVisibility(tvThirdButtonVisibility);
        }
        if ((dirtyFlags & 0x144000000L) != 0) {
            this.rlBottomBar.setVisibility(rlBottomBarVisibility);
        }
        // Every text view is written only when its own slot bit, the view-model bit or the full
        // bit is set, so a change to one LiveData updates one view.
        if ((dirtyFlags & 0x140080000L) != 0) {
            TextViewBindingAdapter.setText(this.tvData1, vmData1GetValue);
        }
        if ((dirtyFlags & 0x140800000L) != 0) {
            TextViewBindingAdapter.setText(this.tvData2, vmData2GetValue);
        }
        if ((dirtyFlags & 0x140000001L) != 0) {
            TextViewBindingAdapter.setText(this.tvData3, vmData3GetValue);
        }
        if ((dirtyFlags & 0x140000200L) != 0) {
            TextViewBindingAdapter.setText(this.tvData4, vmData4GetValue);
        }
        if ((dirtyFlags & 0x140040000L) != 0) {
            TextViewBindingAdapter.setText(this.tvData5, vmData5GetValue);
        }
        if ((dirtyFlags & 0x141000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvData6, vmData6GetValue);
        }
        if ((dirtyFlags & 0x140000004L) != 0) {
            TextViewBindingAdapter.setText(this.tvData7, vmData7GetValue);
        }
        // Heart rate is the last observation slot, bit 0x20000000 = 1 << 29.
        if ((dirtyFlags & 0x160000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeartRate, vmHeartRateGetValue);
        }
        if ((dirtyFlags & 0x142000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvProgress, vmProgressGetValue);
        }
        if ((dirtyFlags & 0x140010000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTarget, vmTargetGetValue);
        }
        if ((dirtyFlags & 0x148000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTargetUnit, vmTargetUnitGetValue);
        }
        if ((dirtyFlags & 0x140000080L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x140000400L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotal, vmTotalDataGetValue);
        }
        if ((dirtyFlags & 0x140004000L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnit, vmTotalUnitGetValue);
        }
        if ((dirtyFlags & 0x140001000L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnit2, vmUnit2GetValue);
        }
        if ((dirtyFlags & 0x140000010L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnit3, vmUnit3GetValue);
        }
        if ((dirtyFlags & 0x140400000L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnit4, vmUnit4GetValue);
        }
        if ((dirtyFlags & 0x140020000L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnit5, vmUnit5GetValue);
        }
        if ((dirtyFlags & 0x140000100L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnit6, vmUnit6GetValue);
        }
        if ((dirtyFlags & 0x140000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnit7, vmUnit7GetValue);
        }
        // Applied whenever velocity or slope changed, after the AND step above has seen both
        // values.
        if ((dirtyFlags & 0x140000060L) != 0) {
            this.vSpace1.setVisibility(vSpace1Visibility);
        }
        // Applied whenever slope or drag changed, after the drag re-read and the AND step.
        if ((dirtyFlags & 0x140002040L) != 0) {
            this.vSpace2.setVisibility(vSpace2Visibility);
        }
    }
    // Listener Stub Implementations
    public static class ForwardingClickListener1 implements View.OnClickListener{
        /**
         * Set by setHandler before the listener is attached; onClick calls it without a null
         * check.
         */
        private NewNormalTreadmillActivity.SportClickHandler handler;
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener.
         * executeBindings only calls it with a non-null handler.
         */
        public ForwardingClickListener1 setHandler(NewNormalTreadmillActivity.SportClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to tvSlope6, and passes the clicked view on to the handler.
            this.handler.onSpeed6Click(arg0);
        }
    }
    /**
     * Forwards clicks on tvSlope12 to onSpeed12Click.
     */
    public static class ForwardingClickListener10 implements View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        public ForwardingClickListener10 setHandler(NewNormalTreadmillActivity.SportClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.handler.onSpeed12Click(arg0);
        }
    }
    /**
     * Forwards clicks on ivHeartStatus to onHeartRateClick.
     */
    public static class ForwardingClickListener11 implements View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        public ForwardingClickListener11 setHandler(NewNormalTreadmillActivity.SportClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.handler.onHeartRateClick(arg0);
        }
    }
    /**
     * Forwards clicks on ivSet to onTtsClick.
     */
    public static class ForwardingClickListener12 implements View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        public ForwardingClickListener12 setHandler(NewNormalTreadmillActivity.SportClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.handler.onTtsClick(arg0);
        }
    }
    /**
     * Forwards clicks on ivChangeOritation to onOrientationClick.
     */
    public static class ForwardingClickListener13 implements View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        public ForwardingClickListener13 setHandler(NewNormalTreadmillActivity.SportClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.handler.onOrientationClick(arg0);
        }
    }
    /**
     * Forwards clicks on tvSlope9 to onSpeed9Click.
     */
    public static class ForwardingClickListener14 implements View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        public ForwardingClickListener14 setHandler(NewNormalTreadmillActivity.SportClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.handler.onSpeed9Click(arg0);
        }
    }
    /**
     * Forwards clicks on tvStartButton to onFreeRunClick; that button is visible only while
     * slopControlType is true.
     */
    public static class ForwardingClickListener15 implements View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        public ForwardingClickListener15 setHandler(NewNormalTreadmillActivity.SportClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.handler.onFreeRunClick(arg0);
        }
    }
    /**
     * Forwards clicks on tvSpeed6 to onPower60Click.
     */
    public static class ForwardingClickListener2 implements View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        public ForwardingClickListener2 setHandler(NewNormalTreadmillActivity.SportClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.handler.onPower60Click(arg0);
        }
    }
    /**
     * Forwards clicks on tvThirdButton to onStartClick; that button is visible only while
     * dragControlType is true.
     */
    public static class ForwardingClickListener3 implements View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        public ForwardingClickListener3 setHandler(NewNormalTreadmillActivity.SportClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.handler.onStartClick(arg0);
        }
    }
    /**
     * Forwards clicks on tvSlope3 to onSpeed3Click.
     */
    public static class ForwardingClickListener4 implements View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        public ForwardingClickListener4 setHandler(NewNormalTreadmillActivity.SportClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.handler.onSpeed3Click(arg0);
        }
    }
    /**
     * Forwards clicks on tvSpeed9 to onPower90Click.
     */
    public static class ForwardingClickListener5 implements View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        public ForwardingClickListener5 setHandler(NewNormalTreadmillActivity.SportClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.handler.onPower90Click(arg0);
        }
    }
    /**
     * Forwards clicks on tvSlope0 to onSpeedZeroClick.
     */
    public static class ForwardingClickListener6 implements View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        public ForwardingClickListener6 setHandler(NewNormalTreadmillActivity.SportClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.handler.onSpeedZeroClick(arg0);
        }
    }
    /**
     * Forwards clicks on tvSpeed3 to onPower30Click.
     */
    public static class ForwardingClickListener7 implements View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        public ForwardingClickListener7 setHandler(NewNormalTreadmillActivity.SportClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.handler.onPower30Click(arg0);
        }
    }
    /**
     * Forwards clicks on tvSecondButton to onTargetRunClick; that button is hidden only when
     * velocityControlType is false.
     */
    public static class ForwardingClickListener8 implements View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        public ForwardingClickListener8 setHandler(NewNormalTreadmillActivity.SportClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.handler.onTargetRunClick(arg0);
        }
    }
    /**
     * Forwards clicks on tvSpeed12 to onPower120Click. Like the other fourteen listeners, it keeps
     * only the latest handler passed to setHandler.
     */
    public static class ForwardingClickListener9 implements View.OnClickListener{
        private NewNormalTreadmillActivity.SportClickHandler handler;
        public ForwardingClickListener9 setHandler(NewNormalTreadmillActivity.SportClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.handler.onPower120Click(arg0);
        }
    }
}
