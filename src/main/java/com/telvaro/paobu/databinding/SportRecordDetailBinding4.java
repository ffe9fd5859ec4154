/*
 * Binds the pose-check result layout to a click listener. setClickListener stores the listener and
 * sets dirty bit 0x1, and executeBindings attaches it to the five PoseLevelViews and the two text
 * views through ViewClickBinder. The layout has no includes and no observable fields, so
 * onFieldChange always reports false, and nothing changes between setter calls.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.telvaro.paobu.R;
import com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel;

public class SportRecordDetailBinding4 extends PoseCheckDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and ten slots in all: tagged views in slots 0 to 7, and
        // ratingbar and view_land_way, found by id, in slots 8 and 9.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ratingbar, 8);
        sViewsWithIds.put(R.id.view_land_way, 9);
    }

    public SportRecordDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SportRecordDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed, which is why onFieldChange can
        // return false unconditionally.
        super(bindingComponent, root, 0
                , (com.telvaro.paobu.defineView.poseCheck.PoseLevelView) bindings[3]
                , (com.telvaro.paobu.defineView.poseCheck.PoseLevelView) bindings[6]
                , (com.telvaro.paobu.defineView.poseCheck.PoseLevelView) bindings[7]
                , (com.telvaro.paobu.defineView.poseCheck.PoseLevelView) bindings[5]
                , (com.telvaro.paobu.defineView.poseCheck.PoseLevelView) bindings[4]
                , (com.telvaro.paobu.defineView.ratingbar.RatingBar) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.telvaro.paobu.defineView.poseCheck.PoseThreeSectionProgressView) bindings[9]
                );
        // Only the tagged views in slots 0 to 7 have their tags cleared; the two views found by id
        // carry no binding tag.
        this.plvLandTime.setTag(null);
        this.plvLeftRightLand.setTag(null);
        this.plvShakeAngle.setTag(null);
        this.plvSoarRate.setTag(null);
        this.plvSoarTime.setTag(null);
        this.landWayText.setTag(null);
        this.resultText.setTag(null);
        this.layoutPoseContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation; together with 0x1 it forms the 0x5 mask that
                // re-applies the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same numeric ids as the other detail binding: 2 for the click listener and 16
        // for the view model; any other id returns false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener Click) {
        this.clickListener = Click;
        // Setting 0x1 makes the next executeBindings attach the new listener, and
        // notifyPropertyChanged(2) tells observers of this binding that the variable changed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SportRecordDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x5 is 0x4 | 0x1. For example, after setClickListener the flags are 0x1, and 0x1 & 0x5
        // is nonzero, so the same listener, possibly null, is set on all seven views. The
        // ratingbar and the landWay progress view are left out.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewClickBinder.setOnClick(this.plvLandTime, clickListener);
            ViewClickBinder.setOnClick(this.plvLeftRightLand, clickListener);
            ViewClickBinder.setOnClick(this.plvShakeAngle, clickListener);
            ViewClickBinder.setOnClick(this.plvSoarRate, clickListener);
            ViewClickBinder.setOnClick(this.plvSoarTime, clickListener);
            ViewClickBinder.setOnClick(this.landWayText, clickListener);
            ViewClickBinder.setOnClick(this.resultText, clickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
