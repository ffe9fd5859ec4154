/*
 * Connects the plan screen's views to a SportsPlanViewModelCopy and a PlanFragment3.PlanActions
 * listener. Nine LiveData fields of the view model drive section visibility and three texts. Each
 * is observed under local field id 0–8, and a change sets dirty bit 1<<id; a new view model sets
 * 0x200, a new listener 0x400, and invalidateAll 0x800. executeBindings snapshots and clears these
 * bits, re-reads only the LiveData whose masks match, and writes the results to views. Six click
 * callbacks go through dispatchClick, which looks up the listener at click time.
 */
package com.telvaro.paobu.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.PlanTrainCompletionBean;
import com.telvaro.paobu.bean.SportsPlanViewModelCopy;
import com.telvaro.paobu.fragment.PlanFragment3;
import com.telvaro.paobu.generated.callback.ViewClickListener;

public class PlanFragmentBinding2 extends FragmentPlanCopyBinding implements ViewClickListener.ClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have no binding expressions and take slots 13–23. Slots 1–12 hold the views
        // cast in the constructor and slot 0 the root, which is why mapBindings is asked for 24
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_date, 13);
        sViewsWithIds.put(R.id.tv_add_plan, 14);
        sViewsWithIds.put(R.id.ll_calories, 15);
        sViewsWithIds.put(R.id.tv_img, 16);
        sViewsWithIds.put(R.id.tv_train_name, 17);
        sViewsWithIds.put(R.id.tv_train_calories, 18);
        sViewsWithIds.put(R.id.tv_start_train, 19);
        sViewsWithIds.put(R.id.view_line, 20);
        sViewsWithIds.put(R.id.banner, 21);
        sViewsWithIds.put(R.id.my_indicator, 22);
        sViewsWithIds.put(R.id.rcv_plan, 23);
    }

    /**
     * Begins with every bit set, but invalidateAll in the constructor replaces that with 0x800
     * alone. That one bit is enough to make the first pass attach listeners and recompute every
     * value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Resolves all 24 slots from the already inflated root before the private constructor casts
     * them to their view types.
     */
    public PlanFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private PlanFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of local observable fields, matching ids 0–8 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 9, (com.zhpan.bannerview.BannerViewPager) bindings[21]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (com.zhpan.indicator.IndicatorView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.CheckedTextView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[20]
        );
        this.ivPlanSchedule.setTag(null);
        this.ivPlanSet.setTag(null);
        this.llMyPlan.setTag(null);
        this.llRestDay.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rcvMyPlan.setTag(null);
        this.rlHandpickPlan.setTag(null);
        this.rlMakePlan.setTag(null);
        this.tvAdvanceTrain.setTag(null);
        this.tvMakePlan.setTag(null);
        this.tvPlanCompletion.setTag(null);
        this.tvPlanMore.setTag(null);
        this.tvPlanName.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new ViewClickListener(this, 4);
        mRefreshClickListener = new ViewClickListener(this, 5);
        mPlanClickListener = new ViewClickListener(this, 2);
        mTrainClickListener = new ViewClickListener(this, 6);
        mStartClickListener = new ViewClickListener(this, 1);
        mSettingsClickListener = new ViewClickListener(this, 3);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateLiveDataRegistration, so case N always
        // handles the LiveData registered under N. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmMakePlanVisiblity((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeVmResetPlanVisiblity((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeVmPlanCompletionDesc((LiveData<Spanned>) object, fieldId);
            case 3:
                return onChangeVmMakePlanDesc((LiveData<String>) object, fieldId);
            case 4:
                return onChangeVmListMyPlanVisiblity((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeVmAdvanceTrainVisiblity((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeVmPlanVisiblity((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeVmPlanTrainCompletionBean((LiveData<PlanTrainCompletionBean>) object, fieldId);
            case 8:
                return onChangeVmRlHandpickPlanVisiblity((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmMakePlanVisiblity(LiveData<Boolean> VmMakePlanVisiblity, int fieldId) {
        // Only a change to the LiveData's value (fieldId 0) marks the binding dirty. Returning
        // true makes the base class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 pairs with field 0 and is read through mask 0xa01, which drives rlMakePlan's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeVmResetPlanVisiblity(LiveData<Boolean> VmResetPlanVisiblity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 pairs with field 1 and is read through mask 0xa02, which drives llRestDay.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeVmPlanCompletionDesc(LiveData<Spanned> VmPlanCompletionDesc, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 pairs with field 2 and is read through mask 0xa04, which drives
            // tvPlanCompletion's text.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeVmMakePlanDesc(LiveData<String> VmMakePlanDesc, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x8 pairs with field 3 and is read through mask 0xa08, which drives tvMakePlan's
            // text.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeVmListMyPlanVisiblity(LiveData<Boolean> VmListMyPlanVisiblity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x10 pairs with field 4 and is read through mask 0xa10, which drives rcvMyPlan's
            // visibility.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeVmAdvanceTrainVisiblity(LiveData<Boolean> VmAdvanceTrainVisiblity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x20 pairs with field 5 and is read through mask 0xa20, which drives
            // tvAdvanceTrain's visibility.
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeVmPlanVisiblity(LiveData<Boolean> VmPlanVisiblity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x40 pairs with field 6 and is read through mask 0xa40, which drives llMyPlan's
            // visibility.
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeVmPlanTrainCompletionBean(LiveData<PlanTrainCompletionBean> VmPlanTrainCompletionBean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x80 pairs with field 7 and is read through mask 0xa80. Only a value set on the
            // LiveData refreshes the plan name; edits made inside the same bean object go unseen.
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeVmRlHandpickPlanVisiblity(LiveData<Boolean> VmRlHandpickPlanVisiblity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x100 pairs with field 8, the highest local field, and is read through mask
            // 0xb00.
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Vm may be null. Every read below then stays null, safeUnbox turns each missing Boolean
        // into false, and those sections are hidden.
        SportsPlanViewModelCopy Vm = planViewModel;
        LiveData<Boolean> VmMakePlanVisiblity = null;
        Boolean VmMakePlanVisiblityGetValue = null;
        boolean VmMakePlanVisiblitySafeUnbox = false;
        int llMakePlanVisibility = 0;
        LiveData<Boolean> VmResetPlanVisiblity = null;
        Boolean VmResetPlanVisiblityGetValue = null;
        boolean VmResetPlanVisiblitySafeUnbox = false;
        int llRestDayVisibility = 0;
        LiveData<Spanned> VmPlanCompletionDesc = null;
        Spanned VmPlanCompletionDescGetValue = null;
        LiveData<String> VmMakePlanDesc = null;
        String VmMakePlanDescGetValue = null;
        LiveData<Boolean> VmListMyPlanVisiblity = null;
        Boolean VmListMyPlanVisiblityGetValue = null;
        boolean VmListMyPlanVisiblitySafeUnbox = false;
        int rcvMyPlanVisibility = 0;
        LiveData<Boolean> VmAdvanceTrainVisiblity = null;
        Boolean VmAdvanceTrainVisiblityGetValue = null;
        boolean VmAdvanceTrainVisiblitySafeUnbox = false;
        int tvAdvanceTrainVisibility = 0;
        LiveData<Boolean> VmPlanVisiblity = null;
        Boolean VmPlanVisiblityGetValue = null;
        boolean VmPlanVisiblitySafeUnbox = false;
        int llMyPlanVisibility = 0;
        LiveData<PlanTrainCompletionBean> VmPlanTrainCompletionBean = null;
        PlanTrainCompletionBean VmPlanTrainCompletionBeanGetValue = null;
        String VmPlanTrainCompletionBeanPlanName = null;
        LiveData<Boolean> VmRlHandpickPlanVisiblity = null;
        Boolean VmRlHandpickPlanVisiblityGetValue = null;
        boolean VmRlHandpickPlanVisiblitySafeUnbox = false;
        int rlHandpickPlanVisibility = 0;

        // 0xbff covers bits 0x1 through 0x100 plus 0x200 and 0x800, but not 0x400. Changing only
        // the listener therefore skips all view-model work.
        if ((dirtyFlags & 0xbffL) != 0) {

            // 0xa01 = 0x800 | 0x200 | 0x1, so this recomputes on a full invalidate, a new view
            // model, or a change to field 0. For example, a pass with only 0x200 set satisfies
            // every mask in this block.
            if ((dirtyFlags & 0xa01L) != 0) {

                if (Vm != null) {
                    // read Vm.makePlanVisiblity
                    VmMakePlanVisiblity = Vm.makePlanVisiblity;
                }
                // Registering under id 0 moves the observer from any earlier LiveData to this one,
                // or drops it when null. An old view model's LiveData thus stops marking this
                // binding dirty.
                updateLiveDataRegistration(0, VmMakePlanVisiblity);

                if (VmMakePlanVisiblity != null) {
                    // read Vm.makePlanVisiblity.getValue()
                    VmMakePlanVisiblityGetValue = VmMakePlanVisiblity.getValue();
                }

                // A null value, whether from a missing view model or an unset LiveData, unboxes to
                // false.
                VmMakePlanVisiblitySafeUnbox = ViewDataBinding.safeUnbox(VmMakePlanVisiblityGetValue);
                if ((dirtyFlags & 0xa01L) != 0) {
                    if (VmMakePlanVisiblitySafeUnbox) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // The result is applied to rlMakePlan, despite its local name.
                llMakePlanVisibility = (VmMakePlanVisiblitySafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                if (Vm != null) {
                    // read Vm.resetPlanVisiblity
                    VmResetPlanVisiblity = Vm.resetPlanVisiblity;
                }
                updateLiveDataRegistration(1, VmResetPlanVisiblity);

                if (VmResetPlanVisiblity != null) {
                    // read Vm.resetPlanVisiblity.getValue()
                    VmResetPlanVisiblityGetValue = VmResetPlanVisiblity.getValue();
                }

                VmResetPlanVisiblitySafeUnbox = ViewDataBinding.safeUnbox(VmResetPlanVisiblityGetValue);
                if ((dirtyFlags & 0xa02L) != 0) {
                    if (VmResetPlanVisiblitySafeUnbox) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }

                llRestDayVisibility = (VmResetPlanVisiblitySafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Text values are not unboxed; whatever the LiveData holds, including null, is passed
            // on to setText as is.
            if ((dirtyFlags & 0xa04L) != 0) {

                if (Vm != null) {
                    // read Vm.planCompletionDesc
                    VmPlanCompletionDesc = Vm.planCompletionDesc;
                }
                updateLiveDataRegistration(2, VmPlanCompletionDesc);

                if (VmPlanCompletionDesc != null) {
                    // read Vm.planCompletionDesc.getValue()
                    VmPlanCompletionDescGetValue = VmPlanCompletionDesc.getValue();
                }
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                if (Vm != null) {
                    // read Vm.makePlanDesc
                    VmMakePlanDesc = Vm.makePlanDesc;
                }
                updateLiveDataRegistration(3, VmMakePlanDesc);

                if (VmMakePlanDesc != null) {
                    // read Vm.makePlanDesc.getValue()
                    VmMakePlanDescGetValue = VmMakePlanDesc.getValue();
                }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                if (Vm != null) {
                    // read Vm.listMyPlanVisiblity
                    VmListMyPlanVisiblity = Vm.listMyPlanVisiblity;
                }
                updateLiveDataRegistration(4, VmListMyPlanVisiblity);

                if (VmListMyPlanVisiblity != null) {
                    // read Vm.listMyPlanVisiblity.getValue()
                    VmListMyPlanVisiblityGetValue = VmListMyPlanVisiblity.getValue();
                }

                // A false or missing value maps to GONE, so the list takes no space in the layout.
                VmListMyPlanVisiblitySafeUnbox = ViewDataBinding.safeUnbox(VmListMyPlanVisiblityGetValue);
                if ((dirtyFlags & 0xa10L) != 0) {
                    if (VmListMyPlanVisiblitySafeUnbox) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                rcvMyPlanVisibility = (VmListMyPlanVisiblitySafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                if (Vm != null) {
                    // read Vm.advanceTrainVisiblity
                    VmAdvanceTrainVisiblity = Vm.advanceTrainVisiblity;
                }
                updateLiveDataRegistration(5, VmAdvanceTrainVisiblity);

                if (VmAdvanceTrainVisiblity != null) {
                    // read Vm.advanceTrainVisiblity.getValue()
                    VmAdvanceTrainVisiblityGetValue = VmAdvanceTrainVisiblity.getValue();
                }

                VmAdvanceTrainVisiblitySafeUnbox = ViewDataBinding.safeUnbox(VmAdvanceTrainVisiblityGetValue);
                if ((dirtyFlags & 0xa20L) != 0) {
                    if (VmAdvanceTrainVisiblitySafeUnbox) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // hidden but still taking up space
                tvAdvanceTrainVisibility = (VmAdvanceTrainVisiblitySafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                if (Vm != null) {
                    // read Vm.planVisiblity
                    VmPlanVisiblity = Vm.planVisiblity;
                }
                updateLiveDataRegistration(6, VmPlanVisiblity);

                if (VmPlanVisiblity != null) {
                    // read Vm.planVisiblity.getValue()
                    VmPlanVisiblityGetValue = VmPlanVisiblity.getValue();
                }

                // As with the other sections, null and false both map to GONE.
                VmPlanVisiblitySafeUnbox = ViewDataBinding.safeUnbox(VmPlanVisiblityGetValue);
                if ((dirtyFlags & 0xa40L) != 0) {
                    if (VmPlanVisiblitySafeUnbox) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                llMyPlanVisibility = (VmPlanVisiblitySafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xa80L) != 0) {

                if (Vm != null) {
                    // read Vm.planTrainCompletionBean
                    VmPlanTrainCompletionBean = Vm.planTrainCompletionBean;
                }
                updateLiveDataRegistration(7, VmPlanTrainCompletionBean);

                if (VmPlanTrainCompletionBean != null) {
                    // read Vm.planTrainCompletionBean.getValue()
                    VmPlanTrainCompletionBeanGetValue = VmPlanTrainCompletionBean.getValue();
                }

                // The plan name stays null if the view model, the LiveData, or its value is
                // missing.
                if (VmPlanTrainCompletionBeanGetValue != null) {
                    // read Vm.planTrainCompletionBean.getValue().getPlanName()
                    VmPlanTrainCompletionBeanPlanName = VmPlanTrainCompletionBeanGetValue.getPlanName();
                }
            }
            // 0xb00 = 0x800 | 0x200 | 0x100: the same rule as the other masks, with field 8's bit
            // in place of the lower one.
            if ((dirtyFlags & 0xb00L) != 0) {

                if (Vm != null) {
                    // read Vm.rlHandpickPlanVisiblity
                    VmRlHandpickPlanVisiblity = Vm.rlHandpickPlanVisiblity;
                }
                updateLiveDataRegistration(8, VmRlHandpickPlanVisiblity);

                if (VmRlHandpickPlanVisiblity != null) {
                    // read Vm.rlHandpickPlanVisiblity.getValue()
                    VmRlHandpickPlanVisiblityGetValue = VmRlHandpickPlanVisiblity.getValue();
                }

                VmRlHandpickPlanVisiblitySafeUnbox = ViewDataBinding.safeUnbox(VmRlHandpickPlanVisiblityGetValue);
                if ((dirtyFlags & 0xb00L) != 0) {
                    if (VmRlHandpickPlanVisiblitySafeUnbox) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                rlHandpickPlanVisibility = (VmRlHandpickPlanVisiblitySafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Listeners are attached only on a full invalidate, as in the constructor. They never need
        // replacing, because each one looks up planListener when clicked.
        if ((dirtyFlags & 0x800L) != 0) {
            this.ivPlanSchedule.setOnClickListener(mPlanClickListener);
            this.ivPlanSet.setOnClickListener(mSettingsClickListener);
            this.rlMakePlan.setOnClickListener(mBackClickListener);
            this.tvAdvanceTrain.setOnClickListener(mRefreshClickListener);
            this.tvPlanMore.setOnClickListener(mTrainClickListener);
            this.tvPlanName.setOnClickListener(mStartClickListener);
        }
        // Each write uses the same mask as its read above, so a view is touched only when its own
        // value was recomputed.
        if ((dirtyFlags & 0xa40L) != 0) {
            this.llMyPlan.setVisibility(llMyPlanVisibility);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            this.llRestDay.setVisibility(llRestDayVisibility);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            this.rcvMyPlan.setVisibility(rcvMyPlanVisibility);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            this.rlHandpickPlan.setVisibility(rlHandpickPlanVisibility);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.rlMakePlan.setVisibility(llMakePlanVisibility);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            this.tvAdvanceTrain.setVisibility(tvAdvanceTrainVisibility);
        }
        // The three texts follow the same pattern: set only when their own field, the view model,
        // or a full invalidate is dirty.
        if ((dirtyFlags & 0xa08L) != 0) {
            TextViewBindingAdapter.setText(this.tvMakePlan, VmMakePlanDescGetValue);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlanCompletion, VmPlanCompletionDescGetValue);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            TextViewBindingAdapter.setText(this.tvPlanName, VmPlanTrainCompletionBeanPlanName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 18 and 2 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows it was not handled.
        if (18 == variableId) {
            setPlanViewModel((com.telvaro.paobu.bean.SportsPlanViewModelCopy) variable);
        } else if (2 == variableId) {
            setPlanListener((com.telvaro.paobu.fragment.PlanFragment3.PlanActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlanViewModel(@Nullable SportsPlanViewModelCopy Vm) {
        // Sets 0x200, which every read mask includes, so the next pass re-reads and re-registers
        // all nine LiveData from the new model.
        this.planViewModel = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setPlanListener(@Nullable PlanFragment3.PlanActions Listener) {
        // Sets 0x400 and schedules a rebind, but no mask in executeBindings includes that bit.
        // Clicks pick up the new listener directly from this field.
        this.planListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other pending bits. Because 0x800 is in every
            // mask, the next pass still recomputes every value and reattaches the listeners.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final void dispatchClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies planListener into a local once, so the null check and the call use the
        // same reference. With no listener set, any click does nothing.
        switch (sourceId) {
            case 1: {
                boolean planListenerJavaLangObjectNull = false;
                PlanFragment3.PlanActions planListener = this.planListener;

                planListenerJavaLangObjectNull = (planListener) != (null);
                if (planListenerJavaLangObjectNull) {
                    planListener.openPlanDetail();
                }
                break;
            }
            case 2: {
                PlanFragment3.PlanActions planListener_1 = planListener;
                boolean planListenerJavaLangObjectNull_1 = false;

                planListenerJavaLangObjectNull_1 = (planListener_1) != (null);
                if (planListenerJavaLangObjectNull_1) {
                    planListener_1.showPlanDateDialog();
                }
                break;
            }
            case 3: {
                boolean planListenerJavaLangObjectNull_2 = false;
                PlanFragment3.PlanActions planListener_2 = planListener;

                planListenerJavaLangObjectNull_2 = (planListener_2) != (null);
                if (planListenerJavaLangObjectNull_2) {
                    planListener_2.openPlanSet();
                }
                break;
            }
            case 4: {
                boolean planListenerJavaLangObjectNull_3 = false;
                PlanFragment3.PlanActions planListener_3 = planListener;

                planListenerJavaLangObjectNull_3 = (planListener_3) != (null);
                if (planListenerJavaLangObjectNull_3) {
                    planListener_3.showPlanHintDialog();
                }
                break;
            }
            case 5: {
                PlanFragment3.PlanActions planListener_4 = planListener;
                boolean planListenerJavaLangObjectNull_4 = false;

                planListenerJavaLangObjectNull_4 = (planListener_4) != (null);
                if (planListenerJavaLangObjectNull_4) {
                    planListener_4.openPlanList();
                }
                break;
            }
            case 6: {
                boolean planListenerJavaLangObjectNull_5 = false;
                PlanFragment3.PlanActions planListener_5 = planListener;

                planListenerJavaLangObjectNull_5 = (planListener_5) != (null);
                if (planListenerJavaLangObjectNull_5) {
                    planListener_5.showPlanHintDialog();
                }
                break;
            }
        }
    }

    // Listeners
    @Nullable
    private final View.OnClickListener mBackClickListener;
    /**
     * Final and assigned in the constructor even though declared below it. Each wraps this binding
     * with the source id that dispatchClick switches on.
     */
    @Nullable
    private final View.OnClickListener mRefreshClickListener;
    @Nullable
    private final View.OnClickListener mPlanClickListener;
    @Nullable
    private final View.OnClickListener mTrainClickListener;
    @Nullable
    private final View.OnClickListener mStartClickListener;
    @Nullable
    private final View.OnClickListener mSettingsClickListener;
}
