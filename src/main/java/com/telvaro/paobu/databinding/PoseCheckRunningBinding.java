/*
 * Connects a running screen's view model to eight numeric text views by observing eight LiveData
 * strings and copying their values into those views. A LiveData change is routed through
 * onFieldChange to a handler that marks one bit in dirtyFlags. The base class then schedules
 * executeBindings, which reads and clears the flags and refreshes only the views whose bits were
 * set. setViewModel and invalidateAll set wider bits that every refresh mask includes, so they
 * cause all eight values to be re-read and re-observed. Flag reads and writes are guarded by the
 * binding's own monitor.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.custom.BottomSlideLayout;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.PauseView;
import com.telvaro.paobu.mvvm.viewmodel.PoseCheckRunningViewModel;

/**
 * Maps view ids to slots in a 19-entry bindings array that is passed to the base class, and
 * maintains a 10-bit dirty mask for the view model's eight string fields.
 */
public class PoseCheckRunningBinding extends ActivityPoseCheckRunningBinding {
    /**
     * Stays null because this layout embeds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Covers views that carry no binding expression and are found by id, at slots 9 to 18. Slots 0
     * to 8 are the root and the eight bound text views.
     */
    @Nullable
    private static final SparseIntArray viewIndexById;
    /**
     * Bits 0x1 through 0x80 mark distance, calorie, floor time, speed, time, soar time, slope and
     * step, in that order. 0x100 marks a new view model and 0x200 marks a full invalidation.
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includes = null;
        (viewIndexById = new SparseIntArray()).put(R.id.preview_display_layout, 9);
        PoseCheckRunningBinding.viewIndexById.put(R.id.toolbar, 10);
        PoseCheckRunningBinding.viewIndexById.put(R.id.tv_data, 11);
        PoseCheckRunningBinding.viewIndexById.put(R.id.iv_heart, 12);
        PoseCheckRunningBinding.viewIndexById.put(R.id.tv_heart_rate, 13);
        PoseCheckRunningBinding.viewIndexById.put(R.id.iv_setting, 14);
        PoseCheckRunningBinding.viewIndexById.put(R.id.slide_bottom_view, 15);
        PoseCheckRunningBinding.viewIndexById.put(R.id.cl_data, 16);
        PoseCheckRunningBinding.viewIndexById.put(R.id.pause_view, 17);
        PoseCheckRunningBinding.viewIndexById.put(R.id.count_down_view, 18);
    }

    public PoseCheckRunningBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 19 is the slot count: 9 expression-tagged views plus the 10 id-mapped views listed in
        // the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, PoseCheckRunningBinding.includes, PoseCheckRunningBinding.viewIndexById));
    }

    private PoseCheckRunningBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Local field count 8 gives one observer slot per LiveData. The casts depend on the slot
        // numbers that mapBindings filled from the layout and from viewIndexById.
        super(bindingComponent, root, 8, (ConstraintLayout)bindings[16], (FullScreenCountDownView)bindings[18], (ImageView)bindings[12], (ImageView)bindings[14], (PauseView)bindings[17], (FrameLayout)bindings[9], (BottomSlideLayout)bindings[15], (View)bindings[10], (NumberTypeFaceTextView)bindings[4], (TextView)bindings[11], (NumberTypeFaceTextView)bindings[1], (NumberTypeFaceTextView)bindings[7], (TextView)bindings[13], (NumberTypeFaceTextView)bindings[6], (NumberTypeFaceTextView)bindings[8], (NumberTypeFaceTextView)bindings[3], (NumberTypeFaceTextView)bindings[5], (NumberTypeFaceTextView)bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the tags the layout put on the bound views for slot lookup, now that each view is
        // held in a field.
        this.rootLayout.setTag((Object)null);
        this.tvCalorie.setTag((Object)null);
        this.tvDistance.setTag((Object)null);
        this.tvGround.setTag((Object)null);
        this.tvSlope.setTag((Object)null);
        this.tvSoar.setTag((Object)null);
        this.tvSpeed.setTag((Object)null);
        this.tvStep.setTag((Object)null);
        this.tvTime.setTag((Object)null);
        this.setRootTag(root);
        // Makes the first executeBindings pass read all eight values.
        this.invalidateAll();
    }

    /**
     * Receives changes from observer slot 1. Only fieldId 0 sets the calorie bit and returns true,
     * which lets the base class request a rebind. Any other id returns false, and nothing is
     * refreshed.
     */
    private boolean onChangeVmStrCalorie(final LiveData<String> vmStrCalorie, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmStrSlope(final LiveData<String> vmStrSlope, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmStrDistance(final LiveData<String> vmStrDistance, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmStrTime(final LiveData<String> vmStrTime, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmStrStep(final LiveData<String> vmStrStep, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmStrSoarTime(final LiveData<String> vmStrSoarTime, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmStrSpeed(final LiveData<String> vmStrSpeed, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmStrFloorTime(final LiveData<String> vmStrFloorTime, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * A non-zero mask means an executeBindings pass still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200. That bit is in every field mask in executeBindings, so the next pass
            // re-reads and re-observes all eight strings, whatever other bits were set.
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 7: {
                return this.onChangeVmStrStep((LiveData<String>)object, fieldId);
            }
            case 6: {
                return this.onChangeVmStrSlope((LiveData<String>)object, fieldId);
            }
            case 5: {
                return this.onChangeVmStrSoarTime((LiveData<String>)object, fieldId);
            }
            case 4: {
                return this.onChangeVmStrTime((LiveData<String>)object, fieldId);
            }
            case 3: {
                return this.onChangeVmStrSpeed((LiveData<String>)object, fieldId);
            }
            case 2: {
                return this.onChangeVmStrFloorTime((LiveData<String>)object, fieldId);
            }
            case 1: {
                return this.onChangeVmStrCalorie((LiveData<String>)object, fieldId);
            }
            case 0: {
                return this.onChangeVmStrDistance((LiveData<String>)object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled;
        if (18 == variableId) {
            this.setViewModel((PoseCheckRunningViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PoseCheckRunningViewModel viewModel = this.viewModel;
        String distance = null;
        String calorie = null;
        String floorTime = null;
        String speed = null;
        String time = null;
        String soarTime = null;
        String slope = null;
        String step = null;
        // 0x3FF covers all ten bits, so this block is skipped only when nothing is dirty.
        if ((0x3FFL & dirtyFlags) != 0x0L) {
            // Each mask combines the field's own bit with 0x100 and 0x200. For example, 0x301
            // matches a distance change (0x1), a new view model, or a full invalidation.
            if ((dirtyFlags & 0x301L) != 0x0L) {
                LiveData<String> strDistance;
                // With no view model the slot is registered with null, and the text stays null.
                if (viewModel != null) {
                    strDistance = viewModel.strDistance;
                }
                else {
                    strDistance = null;
                }
                // Re-registering keeps slot 0 watching the current model's LiveData. After
                // setViewModel, this moves the observer from the old model to the new one.
                this.updateLiveDataRegistration(0, strDistance);
                if (strDistance != null) {
                    distance = strDistance.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0x0L) {
                LiveData<String> strCalorie;
                if (viewModel != null) {
                    strCalorie = viewModel.strCalorie;
                }
                else {
                    strCalorie = null;
                }
                this.updateLiveDataRegistration(1, strCalorie);
                if (strCalorie != null) {
                    calorie = strCalorie.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0x0L) {
                LiveData<String> strFloorTime;
                if (viewModel != null) {
                    strFloorTime = viewModel.strFloorTime;
                }
                else {
                    strFloorTime = null;
                }
                this.updateLiveDataRegistration(2, strFloorTime);
                if (strFloorTime != null) {
                    floorTime = strFloorTime.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0x0L) {
                LiveData<String> strSpeed;
                if (viewModel != null) {
                    strSpeed = viewModel.strSpeed;
                }
                else {
                    strSpeed = null;
                }
                this.updateLiveDataRegistration(3, strSpeed);
                if (strSpeed != null) {
                    speed = strSpeed.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0x0L) {
                LiveData<String> strTime;
                if (viewModel != null) {
                    strTime = viewModel.strTime;
                }
                else {
                    strTime = null;
                }
                this.updateLiveDataRegistration(4, strTime);
                if (strTime != null) {
                    time = strTime.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0x0L) {
                LiveData<String> strSoarTime;
                if (viewModel != null) {
                    strSoarTime = viewModel.strSoarTime;
                }
                else {
                    strSoarTime = null;
                }
                this.updateLiveDataRegistration(5, strSoarTime);
                if (strSoarTime != null) {
                    soarTime = strSoarTime.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0x0L) {
                LiveData<String> strSlope;
                if (viewModel != null) {
                    strSlope = viewModel.strSlope;
                }
                else {
                    strSlope = null;
                }
                this.updateLiveDataRegistration(6, strSlope);
                if (strSlope != null) {
                    slope = strSlope.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0x0L) {
                LiveData<String> strStep;
                if (viewModel != null) {
                    strStep = viewModel.strStep;
                }
                else {
                    strStep = null;
                }
                this.updateLiveDataRegistration(7, strStep);
                if (strStep != null) {
                    step = strStep.getValue();
                }
            }
        }
        // Views are written only when their mask matches. A lone speed change (0x8) matches only
        // 0x308, so only tvSpeed is set and the other seven keep their text.
        if ((dirtyFlags & 0x302L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvCalorie, calorie);
        }
        if ((dirtyFlags & 0x301L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvDistance, distance);
        }
        if ((dirtyFlags & 0x304L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvGround, floorTime);
        }
        if ((dirtyFlags & 0x340L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvSlope, slope);
        }
        if ((dirtyFlags & 0x320L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvSoar, soarTime);
        }
        if ((dirtyFlags & 0x308L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvSpeed, speed);
        }
        if ((dirtyFlags & 0x380L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvStep, step);
        }
        if ((dirtyFlags & 0x310L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvTime, time);
        }
    }

    @Override
    public void setViewModel(@Nullable final PoseCheckRunningViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }
}
