/*
 * Connects the views of a plan screen's layout to a view model and a click handler: LiveData
 * values from the model set the visibility and text of views, and taps are passed back to the
 * handler. The setters and the LiveData change callbacks do not touch views. Each one sets bits in
 * a shared dirty mask while holding the instance lock, then asks for a rebind. executeBindings
 * later copies and clears that mask, re-reads only the values whose bits are set, re-registers the
 * LiveData observers and writes the affected views. Bits 0 to 10 track the eleven LiveData fields,
 * bit 11 the view model, bit 12 the click handler and bit 13 a full refresh.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.BR;

/**
 * 我的训练计划
 */
public class PlanFragmentBinding extends FragmentPlanBinding2 implements com.telvaro.paobu.generated.callback.ViewClickListener.ClickAction {

    /**
     * No included layouts here, so mapBindings finds views only by their binding tags or through
     * the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 16 to 25 of the bindings array. These views are found by id rather
     * than by a binding tag, which is why the constructor clears tags only on slots 0 to 15.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared read-only by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvaro.paobu.R.id.scroll_view, 16);
        sViewsWithIds.put(com.telvaro.paobu.R.id.rcv_date, 17);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_img, 18);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_train_name, 19);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_train_calories, 20);
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_line, 21);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_add_plan, 22);
        sViewsWithIds.put(com.telvaro.paobu.R.id.banner, 23);
        sViewsWithIds.put(com.telvaro.paobu.R.id.my_indicator, 24);
        sViewsWithIds.put(com.telvaro.paobu.R.id.rcv_plan, 25);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener carries a fixed source id, the same digit as in its field name (1 to 7).
     * dispatchClick switches on that id to choose the handler method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Resolves the inflated root into a 26-slot array (indices 0 to 25) before delegating, so the
     * private constructor can cast each slot straight into its view type.
     */
    public PlanFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 26 must cover the highest slot used, 25 for the last list view, or the casts below would
        // index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PlanFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observable field slots, matching the localFieldId cases 0 to 10 in
        // onFieldChange and the slots passed to updateLiveDataRegistration. The views are passed
        // in the superclass constructor's parameter order, so reordering this list would put the
        // wrong view into each field.
        super(bindingComponent, root, 11
            , (com.zhpan.bannerview.BannerViewPager) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zhpan.indicator.IndicatorView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.CheckedTextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[21]
            );
        // The tags on bound views were used only to locate them while mapping. They are cleared
        // once each view is resolved into its field.
        this.ivPlanSchedule.setTag(null);
        this.ivPlanSet.setTag(null);
        this.llCalories.setTag(null);
        this.llMyPlan.setTag(null);
        this.llRestDay.setTag(null);
        // The root sits in slot 0 and is kept here because the superclass takes no field for it.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.myPlanList.setTag(null);
        this.prescriptionTrainList.setTag(null);
        this.rlHandpickPlan.setTag(null);
        this.rlMakePlan.setTag(null);
        this.tvAdvanceTrain.setTag(null);
        this.tvMakePlan.setTag(null);
        this.tvPlanCompletion.setTag(null);
        this.tvPlanMore.setTag(null);
        this.tvPlanName.setTag(null);
        this.startTrain.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.telvaro.paobu.generated.callback.ViewClickListener(this, 6);
        mCallback2 = new com.telvaro.paobu.generated.callback.ViewClickListener(this, 2);
        mCallback5 = new com.telvaro.paobu.generated.callback.ViewClickListener(this, 5);
        mCallback1 = new com.telvaro.paobu.generated.callback.ViewClickListener(this, 1);
        mCallback4 = new com.telvaro.paobu.generated.callback.ViewClickListener(this, 4);
        mCallback7 = new com.telvaro.paobu.generated.callback.ViewClickListener(this, 7);
        mCallback3 = new com.telvaro.paobu.generated.callback.ViewClickListener(this, 3);
        // Replaces the all-ones initial mask with only the full-refresh bit 13. That bit is in
        // every mask tested in executeBindings, so the first pass reads every value and attaches
        // the click listeners.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of every view, including the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending per-field bits. This is harmless
                // because bit 13 on its own already makes every block run.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true for any nonzero bit. This includes the handler-only bit 12, although that bit
     * on its own causes no view write.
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
     * Ids 18 and 2 are the ones that setViewModel and setFragmentListener report through
     * notifyPropertyChanged. Any other id returns false, so a caller can tell that the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The casts throw ClassCastException for an object of the wrong type. A null passes
        // through and clears the variable.
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.bean.SportsPlanViewModel) variable);
        }
        else if (2 == variableId) {
            setFragmentListener((com.telvaro.paobu.fragment.PlanFragment2.ClickHandler) variable);
        }
        else {
            // No bits change and no rebind is requested for an unknown id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.telvaro.paobu.bean.SportsPlanViewModel ViewModel) {
        // The field is assigned before bit 11 is set, so the pass triggered below sees the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 11 is part of every LiveData mask (0x2801 through 0x2c00). A new model therefore
            // re-reads all eleven LiveData fields and moves each observer to the new model's
            // instances.
            mDirtyFlags |= 0x800L;
        }
        // Lets anything observing this binding learn that variable 18 changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setFragmentListener(@androidx.annotation.Nullable com.telvaro.paobu.fragment.PlanFragment2.ClickHandler FragmentListener) {
        // Only the reference is stored. dispatchClick reads this field at tap time, so the new
        // handler applies to the next tap.
        this.fragmentListener = FragmentListener;
        synchronized(this) {
            // Bit 12 is outside every mask in executeBindings, so a new handler by itself writes
            // no view. The click listeners are already attached and need no rebind.
            mDirtyFlags |= 0x1000L;
        }
        // Lets anything observing this binding learn that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under slot localFieldId emits. The slot numbers are the
     * ones passed to updateLiveDataRegistration. Returning true means a bit was set and a rebind
     * is needed. Unknown slots return false and are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the value type its slot was registered with. Slot 4 holds Spanned
        // text, slot 5 a String and slot 8 a bean; the rest hold Booleans.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLlCaloriesVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmMakePlanVisiblity((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmRcvPrescriptionVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmResetPlanVisiblity((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmPlanCompletionDesc((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 5 :
                return onChangeVmMakePlanDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmListMyPlanVisiblity((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmAdvanceTrainVisiblity((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmPlanIndexTrainBean((androidx.lifecycle.MutableLiveData<com.telvaro.paobu.bean.PlanIndexTrainBean>) object, fieldId);
            case 9 :
                return onChangeVmPlanVisiblity((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmRlHandpickPlanVisiblity((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets bit 0x1, which is read back under mask 0x2801 for the visibility of llCalories.
     * Only a whole-object change (BR._all) sets the bit; any other field id returns false.
     */
    private boolean onChangeVmLlCaloriesVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLlCaloriesVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which is read under mask 0x2802 for the visibility of rlMakePlan.
     */
    private boolean onChangeVmMakePlanVisiblity(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMakePlanVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which is read under mask 0x2804 for the visibility of
     * prescriptionTrainList.
     */
    private boolean onChangeVmRcvPrescriptionVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRcvPrescriptionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which is read under mask 0x2808. It drives llRestDay, not a reset view.
     */
    private boolean onChangeVmResetPlanVisiblity(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmResetPlanVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which is read under mask 0x2810 for the text of tvPlanCompletion.
     */
    private boolean onChangeVmPlanCompletionDesc(androidx.lifecycle.MutableLiveData<android.text.Spanned> VmPlanCompletionDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which is read under mask 0x2820 for the text of tvMakePlan.
     */
    private boolean onChangeVmMakePlanDesc(androidx.lifecycle.MutableLiveData<java.lang.String> VmMakePlanDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which is read under mask 0x2840 for the visibility of myPlanList.
     */
    private boolean onChangeVmListMyPlanVisiblity(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmListMyPlanVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which is read under mask 0x2880 for the visibility of tvAdvanceTrain.
     */
    private boolean onChangeVmAdvanceTrainVisiblity(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAdvanceTrainVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which is read under mask 0x2900 for the title shown in tvPlanName.
     */
    private boolean onChangeVmPlanIndexTrainBean(androidx.lifecycle.MutableLiveData<com.telvaro.paobu.bean.PlanIndexTrainBean> VmPlanIndexTrainBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which is read under mask 0x2a00. It drives llMyPlan.
     */
    private boolean onChangeVmPlanVisiblity(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPlanVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, which is read under mask 0x2c00 for the visibility of
     * rlHandpickPlan.
     */
    private boolean onChangeVmRlHandpickPlanVisiblity(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRlHandpickPlanVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread once a rebind has been requested. It reads only the values whose dirty
     * bits are set and writes only the views that depend on them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during the pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default of 0 or null when its block is skipped. Every view write
        // below uses the same mask as the read that fills its local, so a default is never written
        // by mistake.
        int viewModelAdvanceTrainVisiblityViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelMakePlanVisiblityGetValue = null;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> viewModelPlanCompletionDesc = null;
        android.text.Spanned viewModelPlanCompletionDescGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMakePlanDesc = null;
        java.lang.String viewModelMakePlanDescGetValue = null;
        java.lang.Boolean viewModelRcvPrescriptionVisibilityGetValue = null;
        int viewModelListMyPlanVisiblityViewVISIBLEViewGONE = 0;
        int viewModelMakePlanVisiblityViewVISIBLEViewGONE = 0;
        com.telvaro.paobu.bean.PlanIndexTrainBean viewModelPlanIndexTrainBeanGetValue = null;
        int viewModelPlanVisiblityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRcvPrescriptionVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAdvanceTrainVisiblity = null;
        int viewModelResetPlanVisiblityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelListMyPlanVisiblity = null;
        androidx.lifecycle.MutableLiveData<com.telvaro.paobu.bean.PlanIndexTrainBean> viewModelPlanIndexTrainBean = null;
        java.lang.Boolean viewModelPlanVisiblityGetValue = null;
        java.lang.Boolean viewModelResetPlanVisiblityGetValue = null;
        // The model is read once into a local, so the whole pass works against one model even if
        // setViewModel runs meanwhile.
        com.telvaro.paobu.bean.SportsPlanViewModel viewModel = this.viewModel;
        int viewModelLlCaloriesVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPlanIndexTrainBeanGetValueGetTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPlanVisiblity = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRlHandpickPlanVisiblity = null;
        java.lang.Boolean viewModelLlCaloriesVisibilityGetValue = null;
        java.lang.Boolean viewModelAdvanceTrainVisiblityGetValue = null;
        java.lang.Boolean viewModelListMyPlanVisiblityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelResetPlanVisiblity = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMakePlanVisiblity = null;
        int viewModelRcvPrescriptionVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLlCaloriesVisibility = null;
        int viewModelRlHandpickPlanVisiblityViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelRlHandpickPlanVisiblityGetValue = null;

        // 0x2fff covers bits 0 to 11 and bit 13, which is every value read, but not bit 12. A
        // handler-only change therefore skips all reads.
        if ((dirtyFlags & 0x2fffL) != 0) {


            // Example: if only llCaloriesVisibility emits, dirtyFlags is 0x1. 0x1 & 0x2801 is
            // nonzero, so this block runs, while 0x1 & 0x2802 is zero, so rlMakePlan is left
            // alone.
            if ((dirtyFlags & 0x2801L) != 0) {
                    // With no model the LiveData stays null. The registration below then drops the
                    // slot 0 observer, and the view ends up GONE.
                    if (viewModel != null) {
                        // read viewModel.llCaloriesVisibility
                        viewModelLlCaloriesVisibility = viewModel.llCaloriesVisibility;
                    }
                    // Registering on every run keeps the slot 0 observer on the current LiveData
                    // instance, so swapping the model stops updates from the old one.
                    updateLiveDataRegistration(0, viewModelLlCaloriesVisibility);


                    if (viewModelLlCaloriesVisibility != null) {
                        // read viewModel.llCaloriesVisibility.getValue()
                        viewModelLlCaloriesVisibilityGetValue = viewModelLlCaloriesVisibility.getValue();
                    }

                    // safeUnbox turns a null Boolean into false. An unset LiveData value therefore
                    // gives GONE instead of a NullPointerException.
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLlCaloriesVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLlCaloriesVisibilityGetValue);
                if((dirtyFlags & 0x2801L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLlCaloriesVisibilityGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read View.VISIBLE : View.GONE
                    viewModelLlCaloriesVisibilityViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelLlCaloriesVisibilityGetValue ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // Same pattern on slot 1: makePlanVisiblity decides whether rlMakePlan is VISIBLE or
            // GONE.
            if ((dirtyFlags & 0x2802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.makePlanVisiblity
                        viewModelMakePlanVisiblity = viewModel.makePlanVisiblity;
                    }
                    updateLiveDataRegistration(1, viewModelMakePlanVisiblity);


                    if (viewModelMakePlanVisiblity != null) {
                        // read viewModel.makePlanVisiblity.getValue()
                        viewModelMakePlanVisiblityGetValue = viewModelMakePlanVisiblity.getValue();
                    }

                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMakePlanVisiblityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMakePlanVisiblityGetValue);
                if((dirtyFlags & 0x2802L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMakePlanVisiblityGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read View.VISIBLE : View.GONE
                    viewModelMakePlanVisiblityViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelMakePlanVisiblityGetValue ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // Same pattern on slot 2 for prescriptionTrainList.
            if ((dirtyFlags & 0x2804L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rcvPrescriptionVisibility
                        viewModelRcvPrescriptionVisibility = viewModel.rcvPrescriptionVisibility;
                    }
                    updateLiveDataRegistration(2, viewModelRcvPrescriptionVisibility);


                    if (viewModelRcvPrescriptionVisibility != null) {
                        // read viewModel.rcvPrescriptionVisibility.getValue()
                        viewModelRcvPrescriptionVisibilityGetValue = viewModelRcvPrescriptionVisibility.getValue();
                    }

                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRcvPrescriptionVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRcvPrescriptionVisibilityGetValue);
                if((dirtyFlags & 0x2804L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelRcvPrescriptionVisibilityGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read View.VISIBLE : View.GONE
                    viewModelRcvPrescriptionVisibilityViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelRcvPrescriptionVisibilityGetValue ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // Same pattern on slot 3. The resetPlanVisiblity value shows or hides llRestDay.
            if ((dirtyFlags & 0x2808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resetPlanVisiblity
                        viewModelResetPlanVisiblity = viewModel.resetPlanVisiblity;
                    }
                    updateLiveDataRegistration(3, viewModelResetPlanVisiblity);


                    if (viewModelResetPlanVisiblity != null) {
                        // read viewModel.resetPlanVisiblity.getValue()
                        viewModelResetPlanVisiblityGetValue = viewModelResetPlanVisiblity.getValue();
                    }

                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelResetPlanVisiblityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResetPlanVisiblityGetValue);
                if((dirtyFlags & 0x2808L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelResetPlanVisiblityGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read View.VISIBLE : View.GONE
                    viewModelResetPlanVisiblityViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelResetPlanVisiblityGetValue ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // Text values are not unboxed. A missing model, LiveData or value leaves the Spanned
            // null, and the view is then shown with no text.
            if ((dirtyFlags & 0x2810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.planCompletionDesc
                        viewModelPlanCompletionDesc = viewModel.planCompletionDesc;
                    }
                    updateLiveDataRegistration(4, viewModelPlanCompletionDesc);


                    if (viewModelPlanCompletionDesc != null) {
                        // read viewModel.planCompletionDesc.getValue()
                        viewModelPlanCompletionDescGetValue = viewModelPlanCompletionDesc.getValue();
                    }
            }
            // Same as the block above, on slot 5, with a plain String for tvMakePlan.
            if ((dirtyFlags & 0x2820L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.makePlanDesc
                        viewModelMakePlanDesc = viewModel.makePlanDesc;
                    }
                    updateLiveDataRegistration(5, viewModelMakePlanDesc);


                    if (viewModelMakePlanDesc != null) {
                        // read viewModel.makePlanDesc.getValue()
                        viewModelMakePlanDescGetValue = viewModelMakePlanDesc.getValue();
                    }
            }
            // Same visibility pattern on slot 6 for myPlanList.
            if ((dirtyFlags & 0x2840L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.listMyPlanVisiblity
                        viewModelListMyPlanVisiblity = viewModel.listMyPlanVisiblity;
                    }
                    updateLiveDataRegistration(6, viewModelListMyPlanVisiblity);


                    if (viewModelListMyPlanVisiblity != null) {
                        // read viewModel.listMyPlanVisiblity.getValue()
                        viewModelListMyPlanVisiblityGetValue = viewModelListMyPlanVisiblity.getValue();
                    }

                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelListMyPlanVisiblityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListMyPlanVisiblityGetValue);
                if((dirtyFlags & 0x2840L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelListMyPlanVisiblityGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read View.VISIBLE : View.GONE
                    viewModelListMyPlanVisiblityViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelListMyPlanVisiblityGetValue ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // Slot 7 maps false to INVISIBLE rather than GONE, so tvAdvanceTrain keeps its space
            // in the layout while hidden.
            if ((dirtyFlags & 0x2880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.advanceTrainVisiblity
                        viewModelAdvanceTrainVisiblity = viewModel.advanceTrainVisiblity;
                    }
                    updateLiveDataRegistration(7, viewModelAdvanceTrainVisiblity);


                    if (viewModelAdvanceTrainVisiblity != null) {
                        // read viewModel.advanceTrainVisiblity.getValue()
                        viewModelAdvanceTrainVisiblityGetValue = viewModelAdvanceTrainVisiblity.getValue();
                    }

                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAdvanceTrainVisiblityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdvanceTrainVisiblityGetValue);
                if((dirtyFlags & 0x2880L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAdvanceTrainVisiblityGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read View.VISIBLE : View.INVISIBLE
                    viewModelAdvanceTrainVisiblityViewVISIBLEViewINVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxViewModelAdvanceTrainVisiblityGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            }
            // A missing LiveData and a missing bean both leave the title null. getTitle is called
            // only on a non-null bean.
            if ((dirtyFlags & 0x2900L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.planIndexTrainBean
                        viewModelPlanIndexTrainBean = viewModel.planIndexTrainBean;
                    }
                    updateLiveDataRegistration(8, viewModelPlanIndexTrainBean);


                    if (viewModelPlanIndexTrainBean != null) {
                        // read viewModel.planIndexTrainBean.getValue()
                        viewModelPlanIndexTrainBeanGetValue = viewModelPlanIndexTrainBean.getValue();
                    }


                    if (viewModelPlanIndexTrainBeanGetValue != null) {
                        // read viewModel.planIndexTrainBean.getValue().getTitle()
                        viewModelPlanIndexTrainBeanGetValueGetTitle = viewModelPlanIndexTrainBeanGetValue.getTitle();
                    }
            }
            // Same visibility pattern on slot 9. planVisiblity drives llMyPlan.
            if ((dirtyFlags & 0x2a00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.planVisiblity
                        viewModelPlanVisiblity = viewModel.planVisiblity;
                    }
                    updateLiveDataRegistration(9, viewModelPlanVisiblity);


                    if (viewModelPlanVisiblity != null) {
                        // read viewModel.planVisiblity.getValue()
                        viewModelPlanVisiblityGetValue = viewModelPlanVisiblity.getValue();
                    }

                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPlanVisiblityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlanVisiblityGetValue);
                if((dirtyFlags & 0x2a00L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPlanVisiblityGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read View.VISIBLE : View.GONE
                    viewModelPlanVisiblityViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelPlanVisiblityGetValue ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // Same visibility pattern on slot 10 for rlHandpickPlan.
            if ((dirtyFlags & 0x2c00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rlHandpickPlanVisiblity
                        viewModelRlHandpickPlanVisiblity = viewModel.rlHandpickPlanVisiblity;
                    }
                    updateLiveDataRegistration(10, viewModelRlHandpickPlanVisiblity);


                    if (viewModelRlHandpickPlanVisiblity != null) {
                        // read viewModel.rlHandpickPlanVisiblity.getValue()
                        viewModelRlHandpickPlanVisiblityGetValue = viewModelRlHandpickPlanVisiblity.getValue();
                    }

                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRlHandpickPlanVisiblityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRlHandpickPlanVisiblityGetValue);
                if((dirtyFlags & 0x2c00L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelRlHandpickPlanVisiblityGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read View.VISIBLE : View.GONE
                    viewModelRlHandpickPlanVisiblityViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelRlHandpickPlanVisiblityGetValue ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

            // Listeners are attached only on a full refresh (bit 13), meaning the first pass after
            // construction or a later invalidateAll. They never change, so other passes skip this
            // block.
            this.ivPlanSchedule.setOnClickListener(mCallback2);
            this.ivPlanSet.setOnClickListener(mCallback3);
            this.rlMakePlan.setOnClickListener(mCallback5);
            this.tvAdvanceTrain.setOnClickListener(mCallback6);
            // tvPlanMore (id 7) and rlMakePlan (id 5) both end in openPlanList in dispatchClick.
            this.tvPlanMore.setOnClickListener(mCallback7);
            this.tvPlanName.setOnClickListener(mCallback1);
            this.startTrain.setOnClickListener(mCallback4);
        }
        // Each write uses the same mask as its read above, so it runs only when its local was
        // actually computed in this pass.
        if ((dirtyFlags & 0x2801L) != 0) {

            this.llCalories.setVisibility(viewModelLlCaloriesVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            this.llMyPlan.setVisibility(viewModelPlanVisiblityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            this.llRestDay.setVisibility(viewModelResetPlanVisiblityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            this.myPlanList.setVisibility(viewModelListMyPlanVisiblityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            this.prescriptionTrainList.setVisibility(viewModelRcvPrescriptionVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            this.rlHandpickPlan.setVisibility(viewModelRlHandpickPlanVisiblityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            this.rlMakePlan.setVisibility(viewModelMakePlanVisiblityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            // rlMakePlan and tvAdvanceTrain receive both a listener and a visibility. Their
            // listeners stay attached while they are hidden.
            this.tvAdvanceTrain.setVisibility(viewModelAdvanceTrainVisiblityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            // The adapter skips the write when the new text equals the current text, which avoids
            // a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMakePlan, viewModelMakePlanDescGetValue);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanCompletion, viewModelPlanCompletionDescGetValue);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            // Shows the title of the current plan bean, or no text when there is no bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanName, viewModelPlanIndexTrainBeanGetValueGetTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void dispatchClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the fixed id given to each ViewClickListener in the constructor. Each case
        // copies the handler into a final local, so it cannot turn null between the null check and
        // the call.
        switch(sourceId) {
            case 6: {
                // fragmentListener.showJoinPlanHint()
                final com.telvaro.paobu.fragment.PlanFragment2.ClickHandler fragmentListener = this.fragmentListener;
                // fragmentListenerNull
                boolean fragmentListenerJavaLangObjectNull = false;
                // fragmentListener
                fragmentListenerJavaLangObjectNull = (fragmentListener) == (null);
                // With no handler set, the tap is dropped silently; no exception and no fallback.
                if (fragmentListenerJavaLangObjectNull) {
                    return;
                }
                // Id 6 comes from tvAdvanceTrain.
                fragmentListener.showJoinPlanHint();
                break;
            }
            case 2: {
                // fragmentListener.showPlanDateDialog()
                final com.telvaro.paobu.fragment.PlanFragment2.ClickHandler fragmentListener = this.fragmentListener;
                // fragmentListenerNull
                boolean fragmentListenerJavaLangObjectNull = false;
                // fragmentListener
                fragmentListenerJavaLangObjectNull = (fragmentListener) == (null);
                if (fragmentListenerJavaLangObjectNull) {
                    return;
                }
                // Id 2 comes from ivPlanSchedule.
                fragmentListener.showPlanDateDialog();
                break;
            }
            case 5: {
                // fragmentListener.openPlanList()
                final com.telvaro.paobu.fragment.PlanFragment2.ClickHandler fragmentListener = this.fragmentListener;
                // fragmentListenerNull
                boolean fragmentListenerJavaLangObjectNull = false;
                // fragmentListener
                fragmentListenerJavaLangObjectNull = (fragmentListener) == (null);
                if (fragmentListenerJavaLangObjectNull) {
                    return;
                }
                // Id 5 comes from rlMakePlan.
                fragmentListener.openPlanList();
                break;
            }
            case 1: {
                // fragmentListener.onPlanItemClick()
                final com.telvaro.paobu.fragment.PlanFragment2.ClickHandler fragmentListener = this.fragmentListener;
                // fragmentListenerNull
                boolean fragmentListenerJavaLangObjectNull = false;
                // fragmentListener
                fragmentListenerJavaLangObjectNull = (fragmentListener) == (null);
                if (fragmentListenerJavaLangObjectNull) {
                    return;
                }
                // Id 1 comes from tvPlanName, so tapping the plan title counts as a plan item
                // click.
                fragmentListener.onPlanItemClick();
                break;
            }
            case 4: {
                // fragmentListener.startTraining()
                final com.telvaro.paobu.fragment.PlanFragment2.ClickHandler fragmentListener = this.fragmentListener;
                // fragmentListenerNull
                boolean fragmentListenerJavaLangObjectNull = false;
                // fragmentListener
                fragmentListenerJavaLangObjectNull = (fragmentListener) == (null);
                if (fragmentListenerJavaLangObjectNull) {
                    return;
                }
                // Id 4 comes from startTrain.
                fragmentListener.startTraining();
                break;
            }
            case 7: {
                // fragmentListener.openPlanList()
                final com.telvaro.paobu.fragment.PlanFragment2.ClickHandler fragmentListener = this.fragmentListener;
                // fragmentListenerNull
                boolean fragmentListenerJavaLangObjectNull = false;
                // fragmentListener
                fragmentListenerJavaLangObjectNull = (fragmentListener) == (null);
                if (fragmentListenerJavaLangObjectNull) {
                    return;
                }
                // Id 7 comes from tvPlanMore and does the same thing as id 5.
                fragmentListener.openPlanList();
                break;
            }
            case 3: {
                // fragmentListener.openPlanSettings()
                final com.telvaro.paobu.fragment.PlanFragment2.ClickHandler fragmentListener = this.fragmentListener;
                // fragmentListenerNull
                boolean fragmentListenerJavaLangObjectNull = false;
                // fragmentListener
                fragmentListenerJavaLangObjectNull = (fragmentListener) == (null);
                if (fragmentListenerJavaLangObjectNull) {
                    return;
                }
                // Id 3 comes from ivPlanSet.
                fragmentListener.openPlanSettings();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.llCaloriesVisibility
        flag 1 (0x2L): viewModel.makePlanVisiblity
        flag 2 (0x4L): viewModel.rcvPrescriptionVisibility
        flag 3 (0x8L): viewModel.resetPlanVisiblity
        flag 4 (0x10L): viewModel.planCompletionDesc
        flag 5 (0x20L): viewModel.makePlanDesc
        flag 6 (0x40L): viewModel.listMyPlanVisiblity
        flag 7 (0x80L): viewModel.advanceTrainVisiblity
        flag 8 (0x100L): viewModel.planIndexTrainBean
        flag 9 (0x200L): viewModel.planVisiblity
        flag 10 (0x400L): viewModel.rlHandpickPlanVisiblity
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): fragmentListener
        flag 13 (0x2000L): null
    flag mapping end*/
}
