/*
 * Connects a sport report layout to a SwitchViewModel, whose five LiveData<Boolean> flags decide
 * whether groups of panel and text views are VISIBLE or GONE. The constructor locates all views
 * once with mapBindings into a 56-slot array, keeps eleven of them, and passes the other 45 to the
 * superclass. Pending work is stored as bits in dirtyFlags. setViewModel, invalidateAll and
 * LiveData callbacks routed through onFieldChange set these bits. executeBindings takes and clears
 * them, then updates only the view groups whose bits are set.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.telvaro.paobu.R;

/**
 * The superclass holds mViewModel and the tvBurning, tvWarmup, tvLimit, tvOxygen and tvNoOxygen
 * views that executeBindings also updates.
 */
public class SportReportBinding extends ActivityHeartRunSportRecordBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view id to its slot in the bindings array, covering slots 16 to 55. Slots 0 to 15
     * are not listed; mapBindings fills them from the binding tags on those views, and the
     * constructor then clears those tags.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scroll_view, 16);
        viewsWithIds.put(R.id.view_top, 17);
        viewsWithIds.put(R.id.tv_miles, 18);
        viewsWithIds.put(R.id.tv_device_name, 19);
        viewsWithIds.put(R.id.iv_head, 20);
        viewsWithIds.put(R.id.tv_name, 21);
        viewsWithIds.put(R.id.tv_time, 22);
        viewsWithIds.put(R.id.tv_welfare_run, 23);
        viewsWithIds.put(R.id.tv_welfare_km, 24);
        viewsWithIds.put(R.id.tv_welfare_unit, 25);
        viewsWithIds.put(R.id.group_welfare, 26);
        viewsWithIds.put(R.id.view_bg, 27);
        viewsWithIds.put(R.id.tv_speed, 28);
        viewsWithIds.put(R.id.tv_sport_time, 29);
        viewsWithIds.put(R.id.tv_calorie, 30);
        viewsWithIds.put(R.id.view_bg_heart_report, 31);
        viewsWithIds.put(R.id.tv_max_heart_rate, 32);
        viewsWithIds.put(R.id.tv_avg_heart_rate, 33);
        viewsWithIds.put(R.id.tv_max_hr, 34);
        viewsWithIds.put(R.id.tv_max_hr_unit, 35);
        viewsWithIds.put(R.id.tv_avg_hr, 36);
        viewsWithIds.put(R.id.pie_chart, 37);
        viewsWithIds.put(R.id.view_bg_speed, 38);
        viewsWithIds.put(R.id.tv_max_speed, 39);
        viewsWithIds.put(R.id.line_chart_speed, 40);
        viewsWithIds.put(R.id.view_bg_step_frequency, 41);
        viewsWithIds.put(R.id.tv_total_step_tips, 42);
        viewsWithIds.put(R.id.tv_avg_heart_rate_tips, 43);
        viewsWithIds.put(R.id.tv_total_step, 44);
        viewsWithIds.put(R.id.tv_step_avg, 45);
        viewsWithIds.put(R.id.line_chart_step_frequency, 46);
        viewsWithIds.put(R.id.view_bg_stride, 47);
        viewsWithIds.put(R.id.tv_stride, 48);
        viewsWithIds.put(R.id.line_chart_stride, 49);
        viewsWithIds.put(R.id.title, 50);
        viewsWithIds.put(R.id.tv_fail, 51);
        viewsWithIds.put(R.id.tv_retry, 52);
        viewsWithIds.put(R.id.group_retry, 53);
        viewsWithIds.put(R.id.lottie, 54);
        viewsWithIds.put(R.id.iv_gif, 55);
    }

    /**
     * Pending-work bits, always read and written under synchronized(this). 0x1 to 0x10 mean that
     * showBurning, showWarmUp, showLimit, showOxygen or showNoOxygen changed, in that order. 0x20
     * means the view model was replaced, and 0x40 means a full refresh requested by invalidateAll.
     */
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final View oxygenPanel;
    @androidx.annotation.NonNull
    private final View burningPanel;
    @androidx.annotation.NonNull
    private final TextView burningText;
    @androidx.annotation.NonNull
    private final View warmUpPanel;
    @androidx.annotation.NonNull
    private final TextView warmUpText;
    @androidx.annotation.NonNull
    private final TextView oxygenText;
    @androidx.annotation.NonNull
    private final View limitPanel;
    @androidx.annotation.NonNull
    private final TextView limitText;
    @androidx.annotation.NonNull
    private final View noOxygenPanel;
    @androidx.annotation.NonNull
    private final TextView noOxygenText;

    /**
     * 56 is one more than the highest slot used, 55, so every view has a place in the array.
     */
    public SportReportBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, includes, viewsWithIds));
    }

    private SportReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots; this matches slots 0 to 4, which
        // executeBindings registers and onFieldChange dispatches. The arguments are positional,
        // and each cast must match the view type in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.Group) bindings[53]
                , (androidx.constraintlayout.widget.Group) bindings[26]
                , (android.widget.ImageView) bindings[55]
                , (com.telvaro.paobu.defineView.CircleImageView) bindings[20]
                , (com.github.mikephil.charting.charts.LineChart) bindings[40]
                , (com.github.mikephil.charting.charts.LineChart) bindings[46]
                , (com.github.mikephil.charting.charts.LineChart) bindings[49]
                , (com.airbnb.lottie.LottieAnimationView) bindings[54]
                , (com.github.mikephil.charting.charts.PieChart) bindings[37]
                , (androidx.core.widget.NestedScrollView) bindings[16]
                , (com.telvaro.paobu.defineView.TitleView) bindings[50]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[43]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[36]
                , (android.widget.TextView) bindings[12]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[30]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[32]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[39]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[52]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[28]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[29]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[45]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[48]
                , (android.widget.TextView) bindings[22]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[44]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[15]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.view.View) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
                , (android.view.View) bindings[17]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setTag(null) clears the tag that each tagged view carried for mapBindings, so these
        // views end up with no tag.
        this.rootLayout.setTag(null);
        this.oxygenPanel = (android.view.View) bindings[1];
        this.oxygenPanel.setTag(null);
        this.burningPanel = (android.view.View) bindings[10];
        this.burningPanel.setTag(null);
        this.burningText = (android.widget.TextView) bindings[11];
        this.burningText.setTag(null);
        this.warmUpPanel = (android.view.View) bindings[13];
        this.warmUpPanel.setTag(null);
        this.warmUpText = (android.widget.TextView) bindings[14];
        this.warmUpText.setTag(null);
        this.oxygenText = (android.widget.TextView) bindings[2];
        this.oxygenText.setTag(null);
        this.limitPanel = (android.view.View) bindings[4];
        this.limitPanel.setTag(null);
        this.limitText = (android.widget.TextView) bindings[5];
        this.limitText.setTag(null);
        this.noOxygenPanel = (android.view.View) bindings[7];
        this.noOxygenPanel.setTag(null);
        this.noOxygenText = (android.widget.TextView) bindings[8];
        this.noOxygenText.setTag(null);
        // These five inherited views are also shown or hidden by executeBindings, so their mapping
        // tags are cleared the same way.
        this.tvBurning.setTag(null);
        this.tvLimit.setTag(null);
        this.tvNoOxygen.setTag(null);
        this.tvOxygen.setTag(null);
        this.tvWarmup.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Requests a full refresh, so the first executeBindings pass reads every LiveData and
        // registers its observers.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers. Any set bit means a pending rebind, including
        // 0x40 right after construction.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them in. 0x40 alone is inside every mask tested
            // in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70), so all five groups are
            // recomputed.
            dirtyFlags = 64;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, running from slot 0
        // for showBurning to slot 4 for showNoOxygen. The casts depend on that pairing, and any
        // other slot returns false.
        switch (localFieldId) {
            case 0:
                return onShowBurningChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1:
                return onShowWarmUpChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 2:
                return onShowLimitChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 3:
                return onShowOxygenChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 4:
                return onShowNoOxygenChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onShowBurningChanged(androidx.lifecycle.LiveData<Boolean> VmShowBurning, int fieldId) {
        // Only fieldId 0 sets the bit. Any other id returns false and leaves dirtyFlags unchanged.
        // The four handlers below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowWarmUpChanged(androidx.lifecycle.LiveData<Boolean> VmShowWarmUp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowLimitChanged(androidx.lifecycle.LiveData<Boolean> VmShowLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowOxygenChanged(androidx.lifecycle.LiveData<Boolean> VmShowOxygen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowNoOxygenChanged(androidx.lifecycle.LiveData<Boolean> VmShowNoOxygen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the only variable id this binding accepts, and the same id is passed to
        // notifyPropertyChanged in setViewModel. Any other id returns false without changing
        // state, while an object of the wrong type for id 18 throws ClassCastException.
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.databinding.viewmodel.SwitchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.telvaro.paobu.databinding.viewmodel.SwitchViewModel Vm) {
        // The model is stored before the flag is set, so the next pass reads the new model. null
        // is accepted and makes every flag read as false.
        this.mViewModel = Vm;
        synchronized (this) {
            // 0x20 is inside every mask in executeBindings, so a new model causes all five
            // LiveData to be read again and the observers to move to them.
            dirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that the variable with id 18 has changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A zero default equals View.VISIBLE, but each visibility value is applied only under the
        // same mask that recomputes it, so these defaults never reach a view.
        int viewModelShowOxygenGoneUnless = 0;
        com.telvaro.paobu.databinding.viewmodel.SwitchViewModel viewModel = this.mViewModel;
        int viewModelShowLimitGoneUnless = 0;
        int viewModelGoneUnlessShowWarmUp = 0;
        int viewModelGoneUnlessShowBurning = 0;
        int viewModelGoneUnlessShowNoOxygen = 0;
        boolean viewModelShowBurningGetValue = false;
        LiveData<Boolean> viewModelShowBurning = null;
        boolean viewModelShowWarmUpGetValue = false;
        boolean viewModelShowOxygenGetValue = false;
        LiveData<Boolean> viewModelShowWarmUp = null;
        LiveData<Boolean> viewModelShowLimit = null;
        boolean viewModelShowLimitGetValue = false;
        LiveData<Boolean> viewModelShowNoOxygen = null;
        LiveData<Boolean> viewModelShowOxygen = null;
        boolean viewModelShowNoOxygenGetValue = false;

        // 0x7f covers all seven pending bits. Example: after setViewModel only 0x20 is set, yet
        // 0x20 is in all five masks, so all fifteen views get a fresh visibility.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 (full refresh) | 0x20 (new model) | 0x1 (showBurning changed).
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showBurning
                    viewModelShowBurning = viewModel.showBurning;
                }
                // Points observer slot 0 at the current LiveData. When there is no model the
                // argument is null, which drops any earlier observation in that slot.
                updateLiveDataRegistration(0, viewModelShowBurning);


                // read ViewDataBinding.safeUnbox(viewModel.showBurning.getValue())
                viewModelShowBurningGetValue = safeUnbox(viewModelShowBurning != null ? viewModelShowBurning.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelShowBurningGetValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // safeUnbox has turned a missing model, a null LiveData or a null value into
                // false, so each of those cases gives GONE, and only true gives VISIBLE.
                viewModelGoneUnlessShowBurning = viewModelShowBurningGetValue ? View.VISIBLE : View.GONE;
            }

            // Repeats the same steps for showWarmUp, with mask 0x62 and observer slot 1.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showWarmUp
                    viewModelShowWarmUp = viewModel.showWarmUp;
                }
                updateLiveDataRegistration(1, viewModelShowWarmUp);


                // read ViewDataBinding.safeUnbox(viewModel.showWarmUp.getValue())
                viewModelShowWarmUpGetValue = safeUnbox(viewModelShowWarmUp != null ? viewModelShowWarmUp.getValue() : null);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelShowWarmUpGetValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                viewModelGoneUnlessShowWarmUp = viewModelShowWarmUpGetValue ? View.VISIBLE : View.GONE;
            }

            // Repeats the same steps for showLimit, with mask 0x64 and observer slot 2.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showLimit
                    viewModelShowLimit = viewModel.showLimit;
                }
                updateLiveDataRegistration(2, viewModelShowLimit);


                // read ViewDataBinding.safeUnbox(viewModel.showLimit.getValue())
                viewModelShowLimitGetValue = safeUnbox(viewModelShowLimit != null ? viewModelShowLimit.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelShowLimitGetValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                viewModelShowLimitGoneUnless = viewModelShowLimitGetValue ? View.VISIBLE : View.GONE;
            }

            // Repeats the same steps for showOxygen, with mask 0x68 and observer slot 3.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showOxygen
                    viewModelShowOxygen = viewModel.showOxygen;
                }
                updateLiveDataRegistration(3, viewModelShowOxygen);


                // read ViewDataBinding.safeUnbox(viewModel.showOxygen.getValue())
                viewModelShowOxygenGetValue = safeUnbox(viewModelShowOxygen != null ? viewModelShowOxygen.getValue() : null);
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelShowOxygenGetValue) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                viewModelShowOxygenGoneUnless = viewModelShowOxygenGetValue ? View.VISIBLE : View.GONE;
            }

            // Repeats the same steps for showNoOxygen, with mask 0x70 and observer slot 4.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showNoOxygen
                    viewModelShowNoOxygen = viewModel.showNoOxygen;
                }
                updateLiveDataRegistration(4, viewModelShowNoOxygen);


                // read ViewDataBinding.safeUnbox(viewModel.showNoOxygen.getValue())
                viewModelShowNoOxygenGetValue = safeUnbox(viewModelShowNoOxygen != null ? viewModelShowNoOxygen.getValue() : null);
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelShowNoOxygenGetValue) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                viewModelGoneUnlessShowNoOxygen = viewModelShowNoOxygenGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // Applies the showLimit result to the three views below. The guard uses the same mask as
        // the block that computed the value, so a value is applied only in a pass that recomputed
        // it.
        if ((dirtyFlags & 0x64L) != 0) {

            this.oxygenPanel.setVisibility(viewModelShowLimitGoneUnless);
            this.oxygenText.setVisibility(viewModelShowLimitGoneUnless);
            this.tvLimit.setVisibility(viewModelShowLimitGoneUnless);
        }
        // Applies the showBurning result under mask 0x61.
        if ((dirtyFlags & 0x61L) != 0) {

            this.burningPanel.setVisibility(viewModelGoneUnlessShowBurning);
            this.burningText.setVisibility(viewModelGoneUnlessShowBurning);
            this.tvBurning.setVisibility(viewModelGoneUnlessShowBurning);
        }
        // Applies the showWarmUp result under mask 0x62.
        if ((dirtyFlags & 0x62L) != 0) {

            this.warmUpPanel.setVisibility(viewModelGoneUnlessShowWarmUp);
            this.warmUpText.setVisibility(viewModelGoneUnlessShowWarmUp);
            this.tvWarmup.setVisibility(viewModelGoneUnlessShowWarmUp);
        }
        // Applies the showNoOxygen result under mask 0x70.
        if ((dirtyFlags & 0x70L) != 0) {

            this.limitPanel.setVisibility(viewModelGoneUnlessShowNoOxygen);
            this.limitText.setVisibility(viewModelGoneUnlessShowNoOxygen);
            this.tvNoOxygen.setVisibility(viewModelGoneUnlessShowNoOxygen);
        }
        // Applies the showOxygen result under mask 0x68.
        if ((dirtyFlags & 0x68L) != 0) {

            this.noOxygenPanel.setVisibility(viewModelShowOxygenGoneUnless);
            this.noOxygenText.setVisibility(viewModelShowOxygenGoneUnless);
            this.tvOxygen.setVisibility(viewModelShowOxygenGoneUnless);
        }
    }
}
