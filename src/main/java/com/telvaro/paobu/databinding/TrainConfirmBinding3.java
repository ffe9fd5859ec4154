/*
 * Connects a training-confirmation view model to seven text views through the data binding
 * runtime's dirty-flag scheme. The constructor maps the inflated tree into an array once, passes
 * the views to the superclass, clears their binding tags and marks everything dirty so the first
 * pass fills all the text. Setting the view model, or a change in its result LiveData, sets bits
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those flags under
 * the lock, reads the current result bean, turns its numbers into strings and writes them to the
 * views. mDirtyFlags is the state shared between these paths, which is why every read and write of
 * it is synchronized.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvaro.paobu.R;

/**
 * The view fields written here, such as tvCalorie, and the viewModel field are not declared in
 * this class, so they come from TrainEvaluateResultBinding.
 */
public class TrainConfirmBinding3 extends TrainEvaluateResultBinding {
    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a layout id to its slot in the bindings array for views found by id alone, slots 8 to
     * 40. Slots 0 to 7 are absent from this table: they hold the root and the seven text views
     * that receive bound text, which mapBindings finds through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.tv_result, 9);
        sViewsWithIds.put(R.id.tv_shape, 10);
        sViewsWithIds.put(R.id.tv_shape_result, 11);
        sViewsWithIds.put(R.id.bg_evaluate, 12);
        sViewsWithIds.put(R.id.tv_normal, 13);
        sViewsWithIds.put(R.id.tv_low, 14);
        sViewsWithIds.put(R.id.tv_hight, 15);
        sViewsWithIds.put(R.id.bg_plan, 16);
        sViewsWithIds.put(R.id.tv_plan, 17);
        sViewsWithIds.put(R.id.hsv_plan, 18);
        sViewsWithIds.put(R.id.view_bg1, 19);
        sViewsWithIds.put(R.id.view_bg2, 20);
        sViewsWithIds.put(R.id.view_bg3, 21);
        sViewsWithIds.put(R.id.view_bg4, 22);
        sViewsWithIds.put(R.id.tv_plan_pace, 23);
        sViewsWithIds.put(R.id.view_bg_week, 24);
        sViewsWithIds.put(R.id.tv_week_unit, 25);
        sViewsWithIds.put(R.id.view_bg_weekday, 26);
        sViewsWithIds.put(R.id.tv_day_unit, 27);
        sViewsWithIds.put(R.id.view_plan_bottom_divider, 28);
        sViewsWithIds.put(R.id.view_bg_train_arrange, 29);
        sViewsWithIds.put(R.id.tv_train_plan, 30);
        sViewsWithIds.put(R.id.day_select_view, 31);
        sViewsWithIds.put(R.id.view_bg_train_course, 32);
        sViewsWithIds.put(R.id.recycler_view, 33);
        sViewsWithIds.put(R.id.iv_bottom_bg, 34);
        sViewsWithIds.put(R.id.block_bottom, 35);
        sViewsWithIds.put(R.id.tv_cookbook, 36);
        sViewsWithIds.put(R.id.tv_cookbook_tips, 37);
        sViewsWithIds.put(R.id.iv_cookbook, 38);
        sViewsWithIds.put(R.id.group_cookbook, 39);
        sViewsWithIds.put(R.id.tv_next, 40);
    }
    
    /**
     * Filled from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    
    // Dirty bits: 0x1 result data, 0x2 view model, 0x4 invalidate all.
    private long mDirtyFlags = -1;
    
    /**
     * 41 is the array size, one more than the highest slot (40) used in sViewsWithIds.
     */
    public TrainConfirmBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass is the number of observed local fields. Only one exists:
     * local field 0, the result LiveData that onFieldChange handles.
     */
    private TrainConfirmBinding3(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[35]
                , (com.telvaro.paobu.defineView.DaySelectView) bindings[31]
                , (androidx.constraintlayout.widget.Group) bindings[39]
                , (android.widget.HorizontalScrollView) bindings[18]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[38]
                , (androidx.recyclerview.widget.RecyclerView) bindings[33]
                , (com.telvaro.paobu.defineView.TitleView) bindings[8]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[2]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[5]
                , (android.widget.TextView) bindings[27]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[30]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[6]
                , (android.widget.TextView) bindings[25]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[7]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[22]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[32]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[28]
                );
        // Clears the tags used to locate the bound views during mapping, so those tags hold
        // nothing once binding is set up.
        this.tvCalorie.setTag(null);
        this.tvCount.setTag(null);
        this.tvDays.setTag(null);
        this.tvEvaluateResult.setTag(null);
        this.tvLevel.setTag(null);
        this.tvWeek.setTag(null);
        this.tvWeekdays.setTag(null);
        this.rootLayout  = (ConstraintLayout) bindings[0];
        this.rootLayout .setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // Forces the first executeBindings pass, so the text views show values before any data
        // changes.
        invalidateAll();
    }
    
    /**
     * Assigns 0x4 rather than OR-ing it in. The result is the same, because executeBindings treats
     * any of the three bits alike.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    /**
     * True while any dirty bit is set, that is, from a change until the next executeBindings pass
     * clears the flags.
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
     * 16 is the only variable id this binding accepts, the same id setViewModel reports through
     * notifyPropertyChanged. Any other id returns false so the caller knows it was not handled.
     * Passing an object of the wrong type for id 16 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.TrainConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Setting null is allowed: the flag is still raised, and the next pass writes the zero
     * defaults to every view.
     */
    @Override
    public void setViewModel(@Nullable final com.telvaro.paobu.mvvm.viewmodel.TrainConfirmViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 16 changed, then schedules the rebind that
        // will pick up the new view model's LiveData.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    
    /**
     * Local field 0 is the LiveData registered in executeBindings; changes on any other local id
     * are ignored and reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultData((androidx.lifecycle.LiveData<com.telvaro.paobu.bean.train.CreateTrainResultBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResultData(androidx.lifecycle.LiveData<com.telvaro.paobu.bean.train.CreateTrainResultBean> ViewModelResultData, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData observer reports. Returning true
        // tells the runtime a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Reads the current result bean and writes seven derived strings. A missing view model,
     * LiveData or bean leaves every number at 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step. A change that arrives
        // after this point sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String viewModelResultDataDayNumStr = null;
            int viewModelResultDataWeek = 0;
            androidx.lifecycle.LiveData<com.telvaro.paobu.bean.train.CreateTrainResultBean> viewModelResultData = null;
            float viewModelResultDataBmi = 0;
            int viewModelResultDataLevel = 0;
            int viewModelResultDataCourseNum = 0;
            int viewModelResultDataTrainDayNum = 0;
            java.lang.String viewModelResultDataBmiStr = null;
            java.lang.String viewModelResultDataLevelStr = null;
            java.lang.String viewModelResultDataTrainDayNumStr = null;
            java.lang.String viewModelResultDataWeekStr = null;
            int viewModelResultDataDayNum = 0;
            int viewModelResultDataCalorie = 0;
            com.telvaro.paobu.bean.train.CreateTrainResultBean viewModelResultDataJavaLangObjectNull = null;
            com.telvaro.paobu.mvvm.viewmodel.TrainConfirmViewModel viewModel = this.viewModel;
            java.lang.String viewModelResultDataCourseNumStr = null;
            java.lang.String viewModelResultDataCalorieStr = null;
        // The mask covers all three bits, so any change causes a full reread. For example,
        // dirtyFlags 0x1 gives 0x1 & 0x7 = 1, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelResultData = viewModel.resultData;
            }
            // Re-points observation at the current view model's LiveData, so swapping the view
            // model stops updates from the old one. Passing null removes the registration.
            updateLiveDataRegistration(0, viewModelResultData);
            if (viewModelResultData != null) {
                viewModelResultDataJavaLangObjectNull = viewModelResultData.getValue();
            }
            // With no bean yet, the defaults stay, so the views show "0", "S0" and a BMI of 0.0.
            if (viewModelResultDataJavaLangObjectNull != null) {
                viewModelResultDataTrainDayNum = viewModelResultDataJavaLangObjectNull.trainDayNum;
                viewModelResultDataDayNum = viewModelResultDataJavaLangObjectNull.dayNum;
                viewModelResultDataCalorie = viewModelResultDataJavaLangObjectNull.totalCalorie;
                viewModelResultDataCourseNum = viewModelResultDataJavaLangObjectNull.courseNum;
                viewModelResultDataLevel = viewModelResultDataJavaLangObjectNull.level;
                viewModelResultDataWeek = viewModelResultDataJavaLangObjectNull.week;
                viewModelResultDataBmi = viewModelResultDataJavaLangObjectNull.bmi;
            }
            // Plain string concatenation, so 12 becomes "12"; no locale or number formatting is
            // applied.
            viewModelResultDataTrainDayNumStr = "" + viewModelResultDataTrainDayNum;
            viewModelResultDataDayNumStr = "" + viewModelResultDataDayNum;
            viewModelResultDataCalorieStr = "" + viewModelResultDataCalorie;
            viewModelResultDataCourseNumStr = "" + viewModelResultDataCourseNum;
            // The level gets a fixed "S" prefix, so level 3 shows as "S3".
            viewModelResultDataLevelStr = "S" + viewModelResultDataLevel;
            viewModelResultDataWeekStr = "" + viewModelResultDataWeek;
            // A fixed escaped prefix, a newline and "BMI:" come before the float's default string
            // form, so a bmi of 21.5 ends in "BMI:21.5". The prefix does not depend on the bmi
            // value.
            viewModelResultDataBmiStr = "\u6b63\u5e38\nBMI:" + viewModelResultDataBmi;
        }
        // Same mask as above, so the views are written only in a pass where some flag was set.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvCalorie, viewModelResultDataCalorieStr);
            TextViewBindingAdapter.setText(this.tvCount, viewModelResultDataCourseNumStr);
            // tvDays receives trainDayNum, while tvWeekdays below receives dayNum; the two names
            // cross over, so check both when changing either.
            TextViewBindingAdapter.setText(this.tvDays, viewModelResultDataTrainDayNumStr);
            TextViewBindingAdapter.setText(this.tvEvaluateResult, viewModelResultDataBmiStr);
            TextViewBindingAdapter.setText(this.tvLevel, viewModelResultDataLevelStr);
            TextViewBindingAdapter.setText(this.tvWeek, viewModelResultDataWeekStr);
            TextViewBindingAdapter.setText(this.tvWeekdays, viewModelResultDataDayNumStr);
        }
    }
}
