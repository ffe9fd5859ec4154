/*
 * Keeps the layout's views in step with a FilterViewModel and a SetTargetActivity.ClickHandler by
 * recording which inputs changed as bits in mDirtyFlags and applying only the affected view
 * updates when executeBindings runs. The two setters and onFieldChange, which eight observed
 * LiveData fields call back into, OR bits into that mask and ask for a rebind. executeBindings
 * snapshots and clears the mask, reads the view model's LiveData values, re-registers their
 * observers, and pushes text, visibility and click listeners to the views. The page value decides
 * which of three panels is shown, two EditTexts copy user edits back into the view model through
 * inverse listeners, and cached ClickRelay objects forward view clicks to named handler methods.
 * The constructor ends with invalidateAll, so the first pass binds every view.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.telvaro.paobu.activity.databinding.SetTargetActivity;
import com.telvaro.paobu.databinding.viewmodel.FilterViewModel;
import com.telvaro.paobu.databinding.viewmodel.ProgressViewModel;

import java.util.List;

/**
 * Concrete binding for the layout: it holds the views the base class is not given, and it
 * implements the dirty-flag rebinding for the three variables accepted by setVariable.
 */
public class SetTargetBinding2 extends SetTargetBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Tells mapBindings which slot of the bindings array receives each view that is found by id.
     * The lower slots, 0 to 52, are filled by mapBindings without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each put pairs a resource id with a fixed slot, and the constructor casts those same
        // slots, for example bindings[53] to ConstraintLayout and bindings[54] to TextView. The
        // slot numbers here and the casts must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvaro.paobu.R.id.toolbar, 53);
        sViewsWithIds.put(com.telvaro.paobu.R.id.center_title, 54);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_distance, 55);
        sViewsWithIds.put(com.telvaro.paobu.R.id.v_line1, 56);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_time, 57);
        sViewsWithIds.put(com.telvaro.paobu.R.id.v_line2, 58);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_calorie, 59);
        sViewsWithIds.put(com.telvaro.paobu.R.id.v_line3, 60);
        sViewsWithIds.put(com.telvaro.paobu.R.id.fl_content, 61);
        sViewsWithIds.put(com.telvaro.paobu.R.id.ll_target, 62);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_time1, 63);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_time2, 64);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_time3, 65);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_time4, 66);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_time5, 67);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_time6, 68);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_calorie1, 69);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_calorie2, 70);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_calorie3, 71);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_calorie4, 72);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_calorie5, 73);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_calorie6, 74);
    }

    // Cached click listeners, reused between bindings
    private ClickRelayPreset500 mClickRelayPreset500;
    /**
     * Each relay stays null until the first rebind that has a non-null handler. After that the
     * same object is kept, and later rebinds only swap the handler inside it.
     */
    private ClickRelayTime90Min mClickRelayTime90Min;
    private ClickRelayPreset200 mClickRelayPreset200;
    private ClickRelayPickValue4 mClickRelayPickValue4;
    private ClickRelayReset mClickRelayReset;
    private ClickRelayPreset300 mClickRelayPreset300;
    private ClickRelayPickValue5 mClickRelayPickValue5;
    private ClickRelayCalorieTab mClickRelayCalorieTab;
    private ClickRelayTime150Min mClickRelayTime150Min;
    private ClickRelayPreset100 mClickRelayPreset100;
    private ClickRelayPreset150 mClickRelayPreset150;
    private ClickRelayTime120Min mClickRelayTime120Min;
    private ClickRelayDistanceTab mClickRelayDistanceTab;
    private ClickRelayPickValue2 mClickRelayPickValue2;
    private ClickRelayPickValue3 mClickRelayPickValue3;
    private ClickRelayPickValue1 mClickRelayPickValue1;
    private ClickRelayConfirm mClickRelayConfirm;
    private ClickRelayTime30Min mClickRelayTime30Min;
    private ClickRelayPickValue0 mClickRelayPickValue0;
    private ClickRelayCancel mClickRelayCancel;
    private ClickRelayPreset400 mClickRelayPreset400;
    private ClickRelayTime45Min mClickRelayTime45Min;
    private ClickRelayTimeTab mClickRelayTimeTab;
    private ClickRelayTime60Min mClickRelayTime60Min;
    /**
     * Installed on etCalorie by the 0x800 block of executeBindings. On every text change it copies
     * the field's current text into timeTargetViewModel.keyword. The edit is dropped when the view
     * model or that LiveData is null.
     */
    private InverseBindingListener mEtCalorieTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of timeTargetViewModel.keyword
            String etCalorieTmp = TextViewBindingAdapter.getTextString(etCalorie);
            // The field is read when the listener fires, not when it is installed. A view model
            // swapped in later by setTimeViewModel therefore receives edits without the watcher
            // being reinstalled.
            FilterViewModel viewModel = timeTargetViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelKeyword = viewModel.keyword;
                if (viewModelKeyword != null) {
                    // setValue fires the keyword observer (slot 1, bit 0x2) and a rebind that
                    // writes the same text back to etCalorie. TextViewBindingAdapter.setText
                    // leaves the view untouched when the text already matches, so the round trip
                    // ends there. MutableLiveData.setValue must run on the main thread, which is
                    // where text watchers fire.
                    viewModelKeyword.setValue(etCalorieTmp);
                }
            }
        }
    };
    /**
     * Same pattern for etDistance, but the text goes into endDate. That field's observer is slot
     * 3, bit 0x8, and it re-applies the value to etDistance.
     */
    private InverseBindingListener mEtDistanceTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of timeTargetViewModel.endDate
            String etDistanceTmp = TextViewBindingAdapter.getTextString(etDistance);
            FilterViewModel viewModel = timeTargetViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEndDate = viewModel.endDate;
                if (viewModelEndDate != null) {
                    viewModelEndDate.setValue(etDistanceTmp);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x80 mark LiveData slots 0 to 7 (distanceListValue, keyword, options, endDate,
     * unit, page, showClear, valueNames). Bit 0x100 marks a new time view model, 0x200 a new click
     * handler, and 0x800 a full rebind. The field starts at -1 so everything counts as pending
     * until the constructor's invalidateAll replaces it with 0x800. Every read and write happens
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Views held only by this class, each cast from its bindings slot in the constructor.
     * executeBindings writes text, visibility or click listeners to most of them.
     */
    @NonNull
    private final android.widget.LinearLayout mLlRoot;
    /**
     * The first six rows forward clicks to onPickValue0 through onPickValue5 in order. Their
     * labels show entries 0 to 5 of valueNames.
     */
    @NonNull
    private final android.widget.LinearLayout mLlFirstRow;
    @NonNull
    private final android.widget.TextView mTvFirstLabel;
    @NonNull
    private final android.widget.LinearLayout mLlSecondRow;
    @NonNull
    private final android.widget.TextView mTvSecondLabel;
    /**
     * Shown and hidden together with clearButton from showClear. Like clearButton, it forwards
     * clicks to onReset.
     */
    @NonNull
    private final android.widget.ImageView mIvSecondIcon;
    @NonNull
    private final android.widget.LinearLayout mLlThirdRow;
    @NonNull
    private final android.widget.TextView mTvThirdLabel;
    @NonNull
    private final android.widget.LinearLayout mLlFourthRow;
    @NonNull
    private final android.widget.TextView mTvFourthLabel;
    @NonNull
    private final android.widget.LinearLayout mLlFifthRow;
    @NonNull
    private final android.widget.TextView mTvFifthLabel;
    @NonNull
    private final android.widget.LinearLayout mLlSixthRow;
    @NonNull
    private final android.widget.TextView mTvSixthLabel;
    /**
     * The seventh to twelfth rows carry no bound text. They only forward clicks to onTime30Min,
     * onTime45Min, onTime60Min, onTime90Min, onTime120Min and onTime150Min in that order.
     */
    @NonNull
    private final android.widget.LinearLayout mLlSeventhRow;
    @NonNull
    private final android.widget.LinearLayout mLlEighthRow;
    @NonNull
    private final android.widget.LinearLayout mLlNinthRow;
    @NonNull
    private final android.widget.LinearLayout mLlTenthRow;
    @NonNull
    private final android.widget.LinearLayout mLlEleventhRow;
    @NonNull
    private final android.widget.LinearLayout mLlTwelfthRow;
    /**
     * The thirteenth, nineteenth and twenty-first rows are wired to onStepTabClick, onTimeTabClick
     * and onCalorieTabClick respectively.
     */
    @NonNull
    private final android.widget.LinearLayout mLlThirteenthRow;
    /**
     * The fourteenth to eighteenth rows and the twentieth row forward clicks to onPreset100
     * through onPreset500. Their labels show options entries 0 to 5.
     */
    @NonNull
    private final android.widget.LinearLayout mLlFourteenthRow;
    @NonNull
    private final android.widget.TextView mTvFourteenthLabel;
    @NonNull
    private final android.widget.LinearLayout mLlFifteenthRow;
    @NonNull
    private final android.widget.TextView mTvFifteenthLabel;
    @NonNull
    private final android.widget.LinearLayout mLlSixteenthRow;
    @NonNull
    private final android.widget.TextView mTvSixteenthLabel;
    @NonNull
    private final android.widget.LinearLayout mLlSeventeenthRow;
    @NonNull
    private final android.widget.TextView mTvSeventeenthLabel;
    @NonNull
    private final android.widget.LinearLayout mLlEighteenthRow;
    @NonNull
    private final android.widget.TextView mTvEighteenthLabel;
    @NonNull
    private final android.widget.LinearLayout mLlNineteenthRow;
    @NonNull
    private final android.widget.LinearLayout mLlTwentiethRow;
    @NonNull
    private final android.widget.TextView mTvTwentiethLabel;
    @NonNull
    private final android.widget.LinearLayout mLlTwentyFirstRow;

    /**
     * mapBindings walks the tree under root and fills an array of 75 slots, 0 to 74. The highest
     * slot used, 74, holds tv_calorie6.
     */
    public SetTargetBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array and distributes its slots between the base class and this
     * class's private fields.
     */
    @SuppressWarnings("unchecked")
    private SetTargetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData observer slots. It matches localFieldId 0 to 7 in
        // onFieldChange and the updateLiveDataRegistration calls in executeBindings. The remaining
        // arguments hand the shared views to the base class in its parameter order.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[54]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[61]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.telvaro.paobu.custom.MyTimeTargetView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[60]
            );
        // Each captured view has its tag cleared once the binding holds a reference to it.
        this.etCalorie.setTag(null);
        this.etDistance.setTag(null);
        this.ivBack.setTag(null);
        this.llCalorie.setTag(null);
        this.llDistance.setTag(null);
        this.llTime.setTag(null);
        // Each cast must agree with the view type mapBindings placed in that slot; a slot holding
        // another type throws ClassCastException here.
        this.mLlRoot = (android.widget.LinearLayout) bindings[0];
        this.mLlRoot.setTag(null);
        this.mLlFirstRow = (android.widget.LinearLayout) bindings[14];
        this.mLlFirstRow.setTag(null);
        this.mTvFirstLabel = (android.widget.TextView) bindings[16];
        this.mTvFirstLabel.setTag(null);
        this.mLlSecondRow = (android.widget.LinearLayout) bindings[17];
        this.mLlSecondRow.setTag(null);
        this.mTvSecondLabel = (android.widget.TextView) bindings[19];
        this.mTvSecondLabel.setTag(null);
        this.mIvSecondIcon = (android.widget.ImageView) bindings[2];
        this.mIvSecondIcon.setTag(null);
        this.mLlThirdRow = (android.widget.LinearLayout) bindings[20];
        this.mLlThirdRow.setTag(null);
        this.mTvThirdLabel = (android.widget.TextView) bindings[22];
        this.mTvThirdLabel.setTag(null);
        this.mLlFourthRow = (android.widget.LinearLayout) bindings[23];
        this.mLlFourthRow.setTag(null);
        this.mTvFourthLabel = (android.widget.TextView) bindings[25];
        this.mTvFourthLabel.setTag(null);
        this.mLlFifthRow = (android.widget.LinearLayout) bindings[26];
        this.mLlFifthRow.setTag(null);
        this.mTvFifthLabel = (android.widget.TextView) bindings[28];
        this.mTvFifthLabel.setTag(null);
        this.mLlSixthRow = (android.widget.LinearLayout) bindings[29];
        this.mLlSixthRow.setTag(null);
        this.mTvSixthLabel = (android.widget.TextView) bindings[31];
        this.mTvSixthLabel.setTag(null);
        this.mLlSeventhRow = (android.widget.LinearLayout) bindings[33];
        this.mLlSeventhRow.setTag(null);
        this.mLlEighthRow = (android.widget.LinearLayout) bindings[34];
        this.mLlEighthRow.setTag(null);
        this.mLlNinthRow = (android.widget.LinearLayout) bindings[35];
        this.mLlNinthRow.setTag(null);
        this.mLlTenthRow = (android.widget.LinearLayout) bindings[36];
        this.mLlTenthRow.setTag(null);
        this.mLlEleventhRow = (android.widget.LinearLayout) bindings[37];
        this.mLlEleventhRow.setTag(null);
        this.mLlTwelfthRow = (android.widget.LinearLayout) bindings[38];
        this.mLlTwelfthRow.setTag(null);
        this.mLlThirteenthRow = (android.widget.LinearLayout) bindings[4];
        this.mLlThirteenthRow.setTag(null);
        this.mLlFourteenthRow = (android.widget.LinearLayout) bindings[40];
        this.mLlFourteenthRow.setTag(null);
        this.mTvFourteenthLabel = (android.widget.TextView) bindings[41];
        this.mTvFourteenthLabel.setTag(null);
        this.mLlFifteenthRow = (android.widget.LinearLayout) bindings[42];
        this.mLlFifteenthRow.setTag(null);
        this.mTvFifteenthLabel = (android.widget.TextView) bindings[43];
        this.mTvFifteenthLabel.setTag(null);
        this.mLlSixteenthRow = (android.widget.LinearLayout) bindings[44];
        this.mLlSixteenthRow.setTag(null);
        this.mTvSixteenthLabel = (android.widget.TextView) bindings[45];
        this.mTvSixteenthLabel.setTag(null);
        this.mLlSeventeenthRow = (android.widget.LinearLayout) bindings[46];
        this.mLlSeventeenthRow.setTag(null);
        this.mTvSeventeenthLabel = (android.widget.TextView) bindings[47];
        this.mTvSeventeenthLabel.setTag(null);
        this.mLlEighteenthRow = (android.widget.LinearLayout) bindings[48];
        this.mLlEighteenthRow.setTag(null);
        this.mTvEighteenthLabel = (android.widget.TextView) bindings[49];
        this.mTvEighteenthLabel.setTag(null);
        this.mLlNineteenthRow = (android.widget.LinearLayout) bindings[5];
        this.mLlNineteenthRow.setTag(null);
        this.mLlTwentiethRow = (android.widget.LinearLayout) bindings[50];
        this.mLlTwentiethRow.setTag(null);
        this.mTvTwentiethLabel = (android.widget.TextView) bindings[51];
        this.mTvTwentiethLabel.setTag(null);
        this.mLlTwentyFirstRow = (android.widget.LinearLayout) bindings[6];
        this.mLlTwentyFirstRow.setTag(null);
        this.rlCalorie.setTag(null);
        this.rlDistance.setTag(null);
        this.timeTargetView.setTag(null);
        this.clearButton.setTag(null);
        this.distanceOption1.setTag(null);
        this.distanceOption2.setTag(null);
        this.distanceOption3.setTag(null);
        this.distanceOption4.setTag(null);
        this.distanceOption5.setTag(null);
        this.distanceOption6.setTag(null);
        this.goSportButton.setTag(null);
        this.unitLabel.setTag(null);
        // Links root to this binding, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Comes last so that every field above is assigned before the first pass is scheduled. It
        // sets bit 0x800, so that pass binds every view.
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than OR-ing it in. Every mask tested in executeBindings includes 0x800,
     * so the next pass redoes every block and any earlier bits add nothing. For example, 0x920 &
     * 0x800 is nonzero, so panel visibility is re-applied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now. Several invalidations before the
        // next frame merge into a single pass.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, whether it came from a setter, an observed LiveData change
     * or invalidateAll. executeBindings clears all bits at the start of its pass.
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
     * Routes a numeric variable id to its typed setter. It returns false for any other id, so
     * callers can tell the value was not taken. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 18 is also the id that setTimeViewModel passes to notifyPropertyChanged, and 2 is
            // the one setTargetHandler passes.
            if (18 == variableId) {
                setTimeViewModel((com.telvaro.paobu.databinding.viewmodel.FilterViewModel) variable);
            }
            else if (2 == variableId) {
                setTargetHandler((com.telvaro.paobu.activity.databinding.SetTargetActivity.ClickHandler) variable);
            }
            else if (14 == variableId) {
                setCalorieViewModel((com.telvaro.paobu.databinding.viewmodel.ProgressViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x200 and schedules a rebind. executeBindings then re-attaches
     * every click relay to the new handler, or removes all click listeners when it is null.
     */
    @Override
    public void setTargetHandler(@Nullable SetTargetActivity.ClickHandler Click) {
        this.setTargetHandler = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Only stores the reference. Unlike the other two setters, it sets no dirty bit, notifies
     * nothing and schedules no rebind.
     */
    @Override
    public void setCalorieViewModel(@Nullable ProgressViewModel ToolbarVm) {
        this.calorieTargetViewModel = ToolbarVm;
    }
    /**
     * Bit 0x100 is part of every view-model mask from 0x901 to 0x980, so the next pass re-reads
     * and re-registers all eight LiveData fields of the new view model. A null view model
     * unregisters all eight observers, blanks the bound texts and falls back to page 0 and
     * showClear false.
     */
    @Override
    public void setTimeViewModel(@Nullable FilterViewModel Vm) {
        this.timeTargetViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Called by the base class when the LiveData observed in slot localFieldId changes; returning
     * true makes it request a rebind. Each slot maps to the bit 1 << localFieldId, so slot 5
     * (page) sets 0x20. Any slot outside 0 to 7 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDistanceListValue((MutableLiveData<List<String>>) object, fieldId);
            case 1 :
                return onChangeVmCalorieValue((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmCalorieUnitList((MutableLiveData<List<String>>) object, fieldId);
            case 3 :
                return onChangeVmDistanceValue((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmUnit((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmCurrentTabIndex((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeVmShowClear((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeVmDistanceUnitListValue((MutableLiveData<List<String>>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, distanceListValue; bit 0x1 rewrites distanceOption1 to distanceOption6. fieldId 0
     * means the whole value changed, which is the only kind of change a LiveData observer reports,
     * so any other id is ignored.
     */
    private boolean onChangeVmDistanceListValue(MutableLiveData<List<String>> VmDistanceListValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, keyword; bit 0x2 re-applies etCalorie's text.
     */
    private boolean onChangeVmCalorieValue(MutableLiveData<String> VmCalorieValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, options; bit 0x4 relabels the fourteenth to eighteenth labels and the twentieth.
     */
    private boolean onChangeVmCalorieUnitList(MutableLiveData<List<String>> VmCalorieUnitList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, endDate; bit 0x8 re-applies etDistance's text.
     */
    private boolean onChangeVmDistanceValue(MutableLiveData<String> VmDistanceValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, unit; bit 0x10 rewrites unitLabel.
     */
    private boolean onChangeVmUnit(MutableLiveData<String> VmUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, page; bit 0x20 recomputes which panel's views are visible.
     */
    private boolean onChangeVmCurrentTabIndex(MutableLiveData<Integer> VmCurrentTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, showClear; bit 0x40 shows or hides clearButton and mIvSecondIcon.
     */
    private boolean onChangeVmShowClear(MutableLiveData<Boolean> VmShowClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, valueNames; bit 0x80 relabels the first six labels.
     */
    private boolean onChangeVmDistanceUnitListValue(MutableLiveData<List<String>> VmDistanceUnitListValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block is gated by a mask that combines its own bit with 0x100 (view model replaced) and
     * 0x800 (full rebind). A keyword change (0x2) therefore only re-reads keyword and resets
     * etCalorie's text. Values are first gathered into locals, and the views are written
     * afterwards under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, so every block in this pass sees the same view model and
        // handler even if a setter runs meanwhile.
        FilterViewModel timeViewModel = timeTargetViewModel;
        SetTargetActivity.ClickHandler setTargetHandler = this.setTargetHandler;
        // The locals default to null, 0 or no listener. Each is only written to a view under the
        // same mask that fills it, so a default never reaches a view from a block that did not
        // run.
        String distanceListValue0 = null;
        String distanceListValue1 = null;
        String distanceListValue2 = null;
        String distanceListValue3 = null;
        String distanceListValue4 = null;
        String distanceListValue5 = null;
        String calorieValue = null;
        String calorieUnit0 = null;
        String calorieUnit1 = null;
        String calorieUnit2 = null;
        String calorieUnit3 = null;
        String calorieUnit4 = null;
        String calorieUnit5 = null;
        String distanceValue = null;
        String unit = null;
        int distanceTabVisibility = 0;
        int timeTabVisibility = 0;
        int calorieTabVisibility = 0;
        int clearVisibility = 0;
        String distanceUnit0 = null;
        String distanceUnit1 = null;
        String distanceUnit2 = null;
        String distanceUnit3 = null;
        String distanceUnit4 = null;
        String distanceUnit5 = null;
        ClickRelayCancel onCancelListener = null;
        ClickRelayPreset400 onPreset400Listener = null;
        ClickRelayTime45Min onTime45MinListener = null;
        ClickRelayTimeTab onTimeTabClickListener = null;
        ClickRelayTime60Min onTime60MinListener = null;
        ClickRelayPreset500 onPreset500Listener = null;
        ClickRelayTime90Min onTime90MinListener = null;
        ClickRelayPreset200 onPreset200Listener = null;
        ClickRelayPickValue4 onPickValue4Listener = null;
        ClickRelayReset onResetListener = null;
        ClickRelayPreset300 onPreset300Listener = null;
        ClickRelayPickValue5 onPickValue5Listener = null;
        ClickRelayCalorieTab onCalorieTabClickListener = null;
        ClickRelayTime150Min onTime150MinListener = null;
        ClickRelayPreset100 onPreset100Listener = null;
        ClickRelayPreset150 onPreset150Listener = null;
        ClickRelayTime120Min onTime120MinListener = null;
        ClickRelayDistanceTab onDistanceTabClickListener = null;
        ClickRelayPickValue2 onPickValue2Listener = null;
        ClickRelayPickValue3 onPickValue3Listener = null;
        ClickRelayPickValue1 onPickValue1Listener = null;
        ClickRelayConfirm onConfirmListener = null;
        ClickRelayTime30Min onTime30MinListener = null;
        ClickRelayPickValue0 onPickValue0Listener = null;

        // 0x9ff covers every LiveData bit plus 0x100 and 0x800, so a handler-only change (0x200)
        // skips all LiveData work.
        if ((dirtyFlags & 0x9ffL) != 0) {


            if ((dirtyFlags & 0x901L) != 0) {
                    MutableLiveData<List<String>> viewModelDistanceListValue = null;
                    if (timeViewModel != null) {
                        viewModelDistanceListValue = timeViewModel.distanceListValue;
                    }
                    // updateLiveDataRegistration moves slot 0's observer onto the current LiveData
                    // and drops the one on a previous view model's field; passing null only
                    // unregisters. These observers receive updates only after a lifecycle owner
                    // has been set on the binding.
                    updateLiveDataRegistration(0, viewModelDistanceListValue);

                    List<String> distanceList = null;
                    if (viewModelDistanceListValue != null) {
                        distanceList = viewModelDistanceListValue.getValue();
                    }

                    // Indexes 0 to 5 are read unconditionally. A non-null list therefore needs at
                    // least six entries, or get throws IndexOutOfBoundsException; extra entries
                    // are ignored. A null list leaves all six option texts null.
                    if (distanceList != null) {
                        distanceListValue1 = distanceList.get(1);
                        distanceListValue5 = distanceList.get(5);
                        distanceListValue3 = distanceList.get(3);
                        distanceListValue0 = distanceList.get(0);
                        distanceListValue2 = distanceList.get(2);
                        distanceListValue4 = distanceList.get(4);
                    }
            }
            // keyword feeds etCalorie, which is the same field its inverse listener writes, so the
            // EditText and the LiveData stay in step.
            if ((dirtyFlags & 0x902L) != 0) {
                    MutableLiveData<String> viewModelKeyword = null;
                    if (timeViewModel != null) {
                        viewModelKeyword = timeViewModel.keyword;
                    }
                    updateLiveDataRegistration(1, viewModelKeyword);

                    if (viewModelKeyword != null) {
                        calorieValue = viewModelKeyword.getValue();
                    }
            }
            if ((dirtyFlags & 0x904L) != 0) {
                    MutableLiveData<List<String>> viewModelOptions = null;
                    if (timeViewModel != null) {
                        viewModelOptions = timeViewModel.options;
                    }
                    updateLiveDataRegistration(2, viewModelOptions);

                    List<String> calorieUnitList = null;
                    if (viewModelOptions != null) {
                        calorieUnitList = viewModelOptions.getValue();
                    }

                    // Same six-entry rule as the distance list. These values become the labels of
                    // the preset rows.
                    if (calorieUnitList != null) {
                        calorieUnit1 = calorieUnitList.get(1);
                        calorieUnit3 = calorieUnitList.get(3);
                        calorieUnit5 = calorieUnitList.get(5);
                        calorieUnit0 = calorieUnitList.get(0);
                        calorieUnit2 = calorieUnitList.get(2);
                        calorieUnit4 = calorieUnitList.get(4);
                    }
            }
            // endDate feeds etDistance, the field the etDistance inverse listener writes back
            // into.
            if ((dirtyFlags & 0x908L) != 0) {
                    MutableLiveData<String> viewModelEndDate = null;
                    if (timeViewModel != null) {
                        viewModelEndDate = timeViewModel.endDate;
                    }
                    updateLiveDataRegistration(3, viewModelEndDate);

                    if (viewModelEndDate != null) {
                        distanceValue = viewModelEndDate.getValue();
                    }
            }
            // A null unit, or a null view model, leaves unitLabel with null text.
            if ((dirtyFlags & 0x910L) != 0) {
                    MutableLiveData<String> viewModelUnit = null;
                    if (timeViewModel != null) {
                        viewModelUnit = timeViewModel.unit;
                    }
                    updateLiveDataRegistration(4, viewModelUnit);

                    if (viewModelUnit != null) {
                        unit = viewModelUnit.getValue();
                    }
            }
            if ((dirtyFlags & 0x920L) != 0) {
                    MutableLiveData<Integer> viewModelPage = null;
                    if (timeViewModel != null) {
                        viewModelPage = timeViewModel.page;
                    }
                    updateLiveDataRegistration(5, viewModelPage);

                    // safeUnbox maps a null page value to 0, so a view model without a page value
                    // shows the distance panel.
                    int currentTabIndex = ViewDataBinding.safeUnbox(viewModelPage != null ? viewModelPage.getValue() : null);
                    // tab 0: distance, tab 1: time, tab 2: calorie
                    boolean isDistanceTab = currentTabIndex == 0;
                    boolean isCalorieTab = currentTabIndex == 2;
                    boolean isTimeTab = currentTabIndex == 1;
                if((dirtyFlags & 0x920L) != 0) {
                    if(isDistanceTab) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x920L) != 0) {
                    if(isCalorieTab) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x920L) != 0) {
                    if(isTimeTab) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // Exactly one panel is visible for pages 0 to 2. Page 1, for example, makes
                    // llTime and timeTargetView VISIBLE and sets the distance and calorie views to
                    // GONE. Any other value, such as 3 or -1, hides all six views.
                    distanceTabVisibility = isDistanceTab ? View.VISIBLE : View.GONE;
                    calorieTabVisibility = isCalorieTab ? View.VISIBLE : View.GONE;
                    timeTabVisibility = isTimeTab ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x940L) != 0) {
                    MutableLiveData<Boolean> viewModelShowClear = null;
                    if (timeViewModel != null) {
                        viewModelShowClear = timeViewModel.showClear;
                    }
                    updateLiveDataRegistration(6, viewModelShowClear);

                    // A null showClear unboxes to false, so the clear controls are hidden.
                    boolean showClear = ViewDataBinding.safeUnbox(viewModelShowClear != null ? viewModelShowClear.getValue() : null);
                if((dirtyFlags & 0x940L) != 0) {
                    if(showClear) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    clearVisibility = showClear ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x980L) != 0) {
                    MutableLiveData<List<String>> viewModelValueNames = null;
                    if (timeViewModel != null) {
                        viewModelValueNames = timeViewModel.valueNames;
                    }
                    updateLiveDataRegistration(7, viewModelValueNames);

                    List<String> distanceUnitList = null;
                    if (viewModelValueNames != null) {
                        distanceUnitList = viewModelValueNames.getValue();
                    }

                    // Same six-entry rule. These entries label the first six rows.
                    if (distanceUnitList != null) {
                        distanceUnit0 = distanceUnitList.get(0);
                        distanceUnit2 = distanceUnitList.get(2);
                        distanceUnit4 = distanceUnitList.get(4);
                        distanceUnit1 = distanceUnitList.get(1);
                        distanceUnit3 = distanceUnitList.get(3);
                        distanceUnit5 = distanceUnitList.get(5);
                    }
            }
        }
        // Runs for a handler change or a full rebind. With a null handler no relay is created or
        // attached, every listener local stays null, and the writes below remove all click
        // listeners.
        if ((dirtyFlags & 0xa00L) != 0) {

                if (setTargetHandler != null) {
                    // Each relay is created once and re-pointed with attach. attach returns the
                    // relay itself for a non-null handler, so the same listener object stays on
                    // the view across handler swaps.
                    onCancelListener = (((mClickRelayCancel == null) ? (mClickRelayCancel = new ClickRelayCancel()) : mClickRelayCancel).attach(setTargetHandler));
                    onPreset400Listener = (((mClickRelayPreset400 == null) ? (mClickRelayPreset400 = new ClickRelayPreset400()) : mClickRelayPreset400).attach(setTargetHandler));
                    onTime45MinListener = (((mClickRelayTime45Min == null) ? (mClickRelayTime45Min = new ClickRelayTime45Min()) : mClickRelayTime45Min).attach(setTargetHandler));
                    onTimeTabClickListener = (((mClickRelayTimeTab == null) ? (mClickRelayTimeTab = new ClickRelayTimeTab()) : mClickRelayTimeTab).attach(setTargetHandler));
                    onTime60MinListener = (((mClickRelayTime60Min == null) ? (mClickRelayTime60Min = new ClickRelayTime60Min()) : mClickRelayTime60Min).attach(setTargetHandler));
                    onPreset500Listener = (((mClickRelayPreset500 == null) ? (mClickRelayPreset500 = new ClickRelayPreset500()) : mClickRelayPreset500).attach(setTargetHandler));
                    onTime90MinListener = (((mClickRelayTime90Min == null) ? (mClickRelayTime90Min = new ClickRelayTime90Min()) : mClickRelayTime90Min).attach(setTargetHandler));
                    onPreset200Listener = (((mClickRelayPreset200 == null) ? (mClickRelayPreset200 = new ClickRelayPreset200()) : mClickRelayPreset200).attach(setTargetHandler));
                    onPickValue4Listener = (((mClickRelayPickValue4 == null) ? (mClickRelayPickValue4 = new ClickRelayPickValue4()) : mClickRelayPickValue4).attach(setTargetHandler));
                    onResetListener = (((mClickRelayReset == null) ? (mClickRelayReset = new ClickRelayReset()) : mClickRelayReset).attach(setTargetHandler));
                    onPreset300Listener = (((mClickRelayPreset300 == null) ? (mClickRelayPreset300 = new ClickRelayPreset300()) : mClickRelayPreset300).attach(setTargetHandler));
                    onPickValue5Listener = (((mClickRelayPickValue5 == null) ? (mClickRelayPickValue5 = new ClickRelayPickValue5()) : mClickRelayPickValue5).attach(setTargetHandler));
                    onCalorieTabClickListener = (((mClickRelayCalorieTab == null) ? (mClickRelayCalorieTab = new ClickRelayCalorieTab()) : mClickRelayCalorieTab).attach(setTargetHandler));
                    onTime150MinListener = (((mClickRelayTime150Min == null) ? (mClickRelayTime150Min = new ClickRelayTime150Min()) : mClickRelayTime150Min).attach(setTargetHandler));
                    onPreset100Listener = (((mClickRelayPreset100 == null) ? (mClickRelayPreset100 = new ClickRelayPreset100()) : mClickRelayPreset100).attach(setTargetHandler));
                    onPreset150Listener = (((mClickRelayPreset150 == null) ? (mClickRelayPreset150 = new ClickRelayPreset150()) : mClickRelayPreset150).attach(setTargetHandler));
                    onTime120MinListener = (((mClickRelayTime120Min == null) ? (mClickRelayTime120Min = new ClickRelayTime120Min()) : mClickRelayTime120Min).attach(setTargetHandler));
                    onDistanceTabClickListener = (((mClickRelayDistanceTab == null) ? (mClickRelayDistanceTab = new ClickRelayDistanceTab()) : mClickRelayDistanceTab).attach(setTargetHandler));
                    onPickValue2Listener = (((mClickRelayPickValue2 == null) ? (mClickRelayPickValue2 = new ClickRelayPickValue2()) : mClickRelayPickValue2).attach(setTargetHandler));
                    onPickValue3Listener = (((mClickRelayPickValue3 == null) ? (mClickRelayPickValue3 = new ClickRelayPickValue3()) : mClickRelayPickValue3).attach(setTargetHandler));
                    onPickValue1Listener = (((mClickRelayPickValue1 == null) ? (mClickRelayPickValue1 = new ClickRelayPickValue1()) : mClickRelayPickValue1).attach(setTargetHandler));
                    onConfirmListener = (((mClickRelayConfirm == null) ? (mClickRelayConfirm = new ClickRelayConfirm()) : mClickRelayConfirm).attach(setTargetHandler));
                    onTime30MinListener = (((mClickRelayTime30Min == null) ? (mClickRelayTime30Min = new ClickRelayTime30Min()) : mClickRelayTime30Min).attach(setTargetHandler));
                    onPickValue0Listener = (((mClickRelayPickValue0 == null) ? (mClickRelayPickValue0 = new ClickRelayPickValue0()) : mClickRelayPickValue0).attach(setTargetHandler));
                }
        }
        // On a full pass this runs before the watchers below are installed, so the initial text is
        // not copied back into keyword.
        if ((dirtyFlags & 0x902L) != 0) {
            TextViewBindingAdapter.setText(this.etCalorie, calorieValue);
        }
        // Watchers are installed only on a full pass. The listeners read timeTargetViewModel when
        // they fire, so they need no reinstalling when the view model changes. setTextWatcher
        // swaps out the watcher it set on that view before, so repeated full passes do not stack
        // watchers.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etCalorie, null, null, null, mEtCalorieTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etDistance, null, null, null, mEtDistanceTextListener);
        }
        // On a full pass this runs after the etDistance watcher exists, so a changed text is
        // echoed into endDate. That causes one more pass, in which setText finds the same text and
        // stops.
        if ((dirtyFlags & 0x908L) != 0) {
            TextViewBindingAdapter.setText(this.etDistance, distanceValue);
        }
        // ivBack forwards to onCancel and goSportButton to onConfirm. mIvSecondIcon and
        // clearButton share the single reset relay.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.ivBack.setOnClickListener(onCancelListener);
            this.mLlFirstRow.setOnClickListener(onPickValue0Listener);
            this.mLlSecondRow.setOnClickListener(onPickValue1Listener);
            this.mIvSecondIcon.setOnClickListener(onResetListener);
            this.mLlThirdRow.setOnClickListener(onPickValue2Listener);
            this.mLlFourthRow.setOnClickListener(onPickValue3Listener);
            this.mLlFifthRow.setOnClickListener(onPickValue4Listener);
            this.mLlSixthRow.setOnClickListener(onPickValue5Listener);
            this.mLlSeventhRow.setOnClickListener(onTime30MinListener);
            this.mLlEighthRow.setOnClickListener(onTime45MinListener);
            this.mLlNinthRow.setOnClickListener(onTime60MinListener);
            this.mLlTenthRow.setOnClickListener(onTime90MinListener);
            this.mLlEleventhRow.setOnClickListener(onTime120MinListener);
            this.mLlTwelfthRow.setOnClickListener(onTime150MinListener);
            this.mLlThirteenthRow.setOnClickListener(onDistanceTabClickListener);
            this.mLlFourteenthRow.setOnClickListener(onPreset100Listener);
            this.mLlFifteenthRow.setOnClickListener(onPreset150Listener);
            this.mLlSixteenthRow.setOnClickListener(onPreset200Listener);
            this.mLlSeventeenthRow.setOnClickListener(onPreset300Listener);
            this.mLlEighteenthRow.setOnClickListener(onPreset400Listener);
            this.mLlNineteenthRow.setOnClickListener(onTimeTabClickListener);
            this.mLlTwentiethRow.setOnClickListener(onPreset500Listener);
            this.mLlTwentyFirstRow.setOnClickListener(onCalorieTabClickListener);
            this.clearButton.setOnClickListener(onResetListener);
            this.goSportButton.setOnClickListener(onConfirmListener);
        }
        // Each panel's two views share one value: llCalorie with rlCalorie, llDistance with
        // rlDistance, and llTime with timeTargetView.
        if ((dirtyFlags & 0x920L) != 0) {
            this.llCalorie.setVisibility(calorieTabVisibility);
            this.llDistance.setVisibility(distanceTabVisibility);
            this.llTime.setVisibility(timeTabVisibility);
            this.rlCalorie.setVisibility(calorieTabVisibility);
            this.rlDistance.setVisibility(distanceTabVisibility);
            this.timeTargetView.setVisibility(timeTabVisibility);
        }
        // The first to sixth labels take valueNames entries 0 to 5. A null list or view model
        // blanks them.
        if ((dirtyFlags & 0x980L) != 0) {
            TextViewBindingAdapter.setText(this.mTvFirstLabel, distanceUnit0);
            TextViewBindingAdapter.setText(this.mTvSecondLabel, distanceUnit1);
            TextViewBindingAdapter.setText(this.mTvThirdLabel, distanceUnit2);
            TextViewBindingAdapter.setText(this.mTvFourthLabel, distanceUnit3);
            TextViewBindingAdapter.setText(this.mTvFifthLabel, distanceUnit4);
            TextViewBindingAdapter.setText(this.mTvSixthLabel, distanceUnit5);
        }
        if ((dirtyFlags & 0x940L) != 0) {
            this.mIvSecondIcon.setVisibility(clearVisibility);
            this.clearButton.setVisibility(clearVisibility);
        }
        // The twentieth label takes entry 5 because the nineteenth row carries the time-tab click
        // rather than a preset.
        if ((dirtyFlags & 0x904L) != 0) {
            TextViewBindingAdapter.setText(this.mTvFourteenthLabel, calorieUnit0);
            TextViewBindingAdapter.setText(this.mTvFifteenthLabel, calorieUnit1);
            TextViewBindingAdapter.setText(this.mTvSixteenthLabel, calorieUnit2);
            TextViewBindingAdapter.setText(this.mTvSeventeenthLabel, calorieUnit3);
            TextViewBindingAdapter.setText(this.mTvEighteenthLabel, calorieUnit4);
            TextViewBindingAdapter.setText(this.mTvTwentiethLabel, calorieUnit5);
        }
        // distanceOptionN shows list entry N - 1, so distanceOption1 shows entry 0.
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.distanceOption1, distanceListValue0);
            TextViewBindingAdapter.setText(this.distanceOption2, distanceListValue1);
            TextViewBindingAdapter.setText(this.distanceOption3, distanceListValue2);
            TextViewBindingAdapter.setText(this.distanceOption4, distanceListValue3);
            TextViewBindingAdapter.setText(this.distanceOption5, distanceListValue4);
            TextViewBindingAdapter.setText(this.distanceOption6, distanceListValue5);
        }
        // The unit text is only rewritten when bit 0x10, 0x100 or 0x800 was set.
        if ((dirtyFlags & 0x910L) != 0) {
            TextViewBindingAdapter.setText(this.unitLabel, unit);
        }
    }
    // Listener Stub Implementations
    public static class ClickRelayPickValue0 implements android.view.View.OnClickListener {
        /**
         * Set by attach from executeBindings. onClick calls onPickValue0 on it without a null
         * check; the binding only puts this relay on mLlFirstRow after attach returned it for a
         * non-null handler. As a static nested class, it holds no reference to the binding itself.
         */
        private SetTargetActivity.ClickHandler handler;

        /**
         * Returning null for a null handler lets the caller pass the result straight to
         * setOnClickListener and so remove the listener. The handler field is overwritten either
         * way.
         */
        public ClickRelayPickValue0 attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onPickValue0(arg0);
        }

    }
    /**
     * Put on mLlSeventhRow; forwards its clicks to onTime30Min.
     */
    public static class ClickRelayTime30Min implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayTime30Min attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onTime30Min(arg0);
        }

    }
    /**
     * Put on goSportButton; forwards its clicks to onConfirm.
     */
    public static class ClickRelayConfirm implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayConfirm attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onConfirm(arg0);
        }

    }
    /**
     * Put on mLlSecondRow; forwards its clicks to onPickValue1.
     */
    public static class ClickRelayPickValue1 implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayPickValue1 attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onPickValue1(arg0);
        }

    }
    /**
     * Put on mLlFourthRow; forwards its clicks to onPickValue3.
     */
    public static class ClickRelayPickValue3 implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayPickValue3 attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onPickValue3(arg0);
        }

    }
    /**
     * Put on mLlThirdRow; forwards its clicks to onPickValue2.
     */
    public static class ClickRelayPickValue2 implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayPickValue2 attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onPickValue2(arg0);
        }

    }
    /**
     * Put on mLlThirteenthRow, the row whose page value 0 shows the distance panel. Its clicks go
     * to onStepTabClick.
     */
    public static class ClickRelayDistanceTab implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayDistanceTab attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onStepTabClick(arg0);
        }

    }
    /**
     * Put on mLlEleventhRow; forwards its clicks to onTime120Min.
     */
    public static class ClickRelayTime120Min implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayTime120Min attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onTime120Min(arg0);
        }

    }
    /**
     * Put on mLlFifteenthRow, whose label shows options entry 1; forwards its clicks to
     * onPreset150.
     */
    public static class ClickRelayPreset150 implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayPreset150 attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onPreset150(arg0);
        }

    }
    /**
     * Put on mLlFourteenthRow, whose label shows options entry 0; forwards its clicks to
     * onPreset100.
     */
    public static class ClickRelayPreset100 implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayPreset100 attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onPreset100(arg0);
        }

    }
    /**
     * Put on mLlTwelfthRow; forwards its clicks to onTime150Min.
     */
    public static class ClickRelayTime150Min implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayTime150Min attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onTime150Min(arg0);
        }

    }
    /**
     * Put on mLlTwentyFirstRow; forwards its clicks to onCalorieTabClick.
     */
    public static class ClickRelayCalorieTab implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayCalorieTab attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onCalorieTabClick(arg0);
        }

    }
    /**
     * Put on mLlSixthRow, whose label shows valueNames entry 5; forwards its clicks to
     * onPickValue5.
     */
    public static class ClickRelayPickValue5 implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayPickValue5 attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onPickValue5(arg0);
        }

    }
    /**
     * Put on mLlSeventeenthRow, whose label shows options entry 3; forwards its clicks to
     * onPreset300.
     */
    public static class ClickRelayPreset300 implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayPreset300 attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onPreset300(arg0);
        }

    }
    /**
     * One instance serves both mIvSecondIcon and clearButton, so both views call onReset. Their
     * visibility follows showClear together.
     */
    public static class ClickRelayReset implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayReset attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onReset(arg0);
        }

    }
    /**
     * Put on mLlFifthRow, whose label shows valueNames entry 4; forwards its clicks to
     * onPickValue4.
     */
    public static class ClickRelayPickValue4 implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayPickValue4 attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onPickValue4(arg0);
        }

    }
    /**
     * Put on mLlSixteenthRow, whose label shows options entry 2; forwards its clicks to
     * onPreset200.
     */
    public static class ClickRelayPreset200 implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayPreset200 attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onPreset200(arg0);
        }

    }
    /**
     * Put on mLlTenthRow; forwards its clicks to onTime90Min.
     */
    public static class ClickRelayTime90Min implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayTime90Min attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onTime90Min(arg0);
        }

    }
    /**
     * Put on mLlTwentiethRow, whose label shows options entry 5; forwards its clicks to
     * onPreset500.
     */
    public static class ClickRelayPreset500 implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayPreset500 attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onPreset500(arg0);
        }

    }
    /**
     * Put on mLlNinthRow; forwards its clicks to onTime60Min.
     */
    public static class ClickRelayTime60Min implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayTime60Min attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onTime60Min(arg0);
        }

    }
    /**
     * Put on mLlNineteenthRow; forwards its clicks to onTimeTabClick.
     */
    public static class ClickRelayTimeTab implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayTimeTab attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onTimeTabClick(arg0);
        }

    }
    /**
     * Put on mLlEighthRow; forwards its clicks to onTime45Min.
     */
    public static class ClickRelayTime45Min implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayTime45Min attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onTime45Min(arg0);
        }

    }
    /**
     * Put on mLlEighteenthRow, whose label shows options entry 4; forwards its clicks to
     * onPreset400.
     */
    public static class ClickRelayPreset400 implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayPreset400 attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onPreset400(arg0);
        }

    }
    /**
     * Put on ivBack; forwards its clicks to onCancel. Like every relay here, it is reused across
     * rebinds and only re-pointed at the current handler.
     */
    public static class ClickRelayCancel implements android.view.View.OnClickListener {
        private SetTargetActivity.ClickHandler handler;

        public ClickRelayCancel attach(SetTargetActivity.ClickHandler v) {
            handler = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            handler.onCancel(arg0);
        }

    }
}
