/*
 * Data-binding implementation for a training report screen that shows the calorie, minute and
 * second values of the view model's report LiveData in three text views. Setting the view model, a
 * change to the report LiveData and invalidateAll each set one bit in dirtyFlags. executeBindings
 * takes and clears those bits, re-registers the LiveData observer and rewrites the three texts
 * whenever any bit is set. The private constructor maps the inflated views into a 20-slot array,
 * hands them to the superclass and calls invalidateAll so that the first binding pass fills every
 * text.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.TrainReportBean;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.TrainPlanDetailModel;

/**
 * Only calorieText, minuteText and secondText carry expressions here; the other views passed to
 * the superclass are bound by id only.
 */
public class TrainPlanDetailBinding3 extends TrainReportBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Bit 1 means the report LiveData changed, bit 2 means a new view model was set, and bit 4
     * means a full invalidation; executeBindings tests the mask 7 covering all three.
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        viewIdIndexes.put(R.id.title, 4);
        viewIdIndexes.put(R.id.scroll_view, 5);
        viewIdIndexes.put(R.id.tv_top, 6);
        viewIdIndexes.put(R.id.view_info, 7);
        viewIdIndexes.put(R.id.iv_portrait, 8);
        viewIdIndexes.put(R.id.tv_name, 9);
        viewIdIndexes.put(R.id.tv_time, 10);
        viewIdIndexes.put(R.id.tv_course_num, 11);
        viewIdIndexes.put(R.id.tv_course_time, 12);
        viewIdIndexes.put(R.id.tv_tip1, 13);
        viewIdIndexes.put(R.id.view_detail, 14);
        viewIdIndexes.put(R.id.tv_tip2, 15);
        viewIdIndexes.put(R.id.iv_equipment, 16);
        viewIdIndexes.put(R.id.tv_time_tip, 17);
        viewIdIndexes.put(R.id.tv_tip3, 18);
        viewIdIndexes.put(R.id.tv_calorie_tips, 19);
    }

    public TrainPlanDetailBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 20 is the slot count, the highest index used (19) plus one, so every objArr index in the
        // private constructor is in range.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, includes, viewIdIndexes));
    }

    /**
     * Field id 0 is the only observed field, the report LiveData, so any other id is ignored;
     * returning true tells the framework a rebind is needed.
     */
    private boolean onChangeViewModelReport(androidx.lifecycle.LiveData<TrainReportBean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags is read and written only under this lock, because observers and setters can
        // touch it while a binding pass runs.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 4 rather than OR-ing, which is enough because 4 lies
            // inside mask 7 and forces all three texts to be rewritten.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModelReport((androidx.lifecycle.LiveData) obj, i2);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // 16 is the variable id this binding accepts; the same id is passed to
        // notifyPropertyChanged in setViewModel.
        if (16 != i) {
            return false;
        }
        setViewModel((TrainPlanDetailModel) obj);
        return true;
    }

    @Override
    protected void executeBindings() {
        String totalSecond;
        String totalMinute;
        float totalCalorie;
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrainPlanDetailModel trainPlanDetailModel = this.viewModel;
        String calorieValue = null;
        if ((dirtyFlags & 7) != 0) {
            LiveData<TrainReportBean> liveData = trainPlanDetailModel != null ? trainPlanDetailModel.report : null;
            // Points observer slot 0 at the current model's report, or at nothing when the model
            // is null, so replacing the model moves observation to the new LiveData.
            updateLiveDataRegistration(0, liveData);
            TrainReportBean value = liveData != null ? liveData.getValue() : null;
            if (value != null) {
                totalMinute = value.getTotalMinute();
                totalSecond = value.getTotalSecond();
                totalCalorie = value.totalCalorie;
            } else {
                totalSecond = null;
                totalMinute = null;
                // With no report value the calorie text still shows a number: 0.0f becomes "0.0",
                // while minute and second become null.
                totalCalorie = 0.0f;
            }
            // The float is formatted by string concatenation, so 123.5f shows as "123.5" and 100f
            // as "100.0".
            calorieValue = "" + totalCalorie;
        } else {
            totalSecond = null;
            totalMinute = null;
        }
        if ((dirtyFlags & 7) != 0) {
            // The setters run only when some flag was set, so a pass triggered with no flags
            // leaves the existing texts untouched.
            TextViewBindingAdapter.setText(this.calorieText, calorieValue);
            TextViewBindingAdapter.setText(this.minuteText, totalMinute);
            TextViewBindingAdapter.setText(this.secondText, totalSecond);
        }
    }

    @Override
    public void setViewModel(@Nullable TrainPlanDetailModel trainPlanDetailModel) {
        // The field is assigned before the flag is raised so that the pass started by
        // requestRebind reads the new model.
        this.viewModel = trainPlanDetailModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    private TrainPlanDetailBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the number of observable fields, matching the single LiveData slot 0; each
        // objArr index is cast to the exact view type the superclass expects.
        super(dataBindingComponent, view, 1, (ImageView) objArr[16], (CircleImageView) objArr[8], (NestedScrollView) objArr[5], (TitleView) objArr[4], (NumberTypeFaceTextView) objArr[3], (TextView) objArr[19], (TextView) objArr[11], (TextView) objArr[12], (NumberTypeFaceTextView) objArr[1], (TextView) objArr[9], (NumberTypeFaceTextView) objArr[2], (TextView) objArr[10], (TextView) objArr[17], (TextView) objArr[13], (TextView) objArr[15], (TextView) objArr[18], (TextView) objArr[6], (View) objArr[14], (View) objArr[7]);
        // All bits are set for the span of construction; invalidateAll below then replaces them
        // with 4.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // Clearing the tags used by mapBindings keeps them out of any later tag-based lookup.
        constraintLayout.setTag(null);
        this.calorieText.setTag(null);
        this.minuteText.setTag(null);
        this.secondText.setTag(null);
        // Ties this binding to the root view so the framework can later find the binding from that
        // view.
        setRootTag(view);
        invalidateAll();
    }
}
