package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.BR;
import com.telvaro.paobu.R;
import android.widget.TextView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.poseCheck.PoseScoreView;
import com.telvaro.paobu.defineView.poseCheck.PoseTipsView;

/**
 * Concrete binding for fragment_pose_common_analysis, as the mapper creates it for the tag "layout/fragment_pose_common_analysis_0".
 */
public class PoseAnalysisBindingImpl extends FragmentPoseCommonAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.view_empty, 2);
        sViewsWithIds.put(R.id.view_score, 3);
        sViewsWithIds.put(R.id.view_tips, 4);
        sViewsWithIds.put(R.id.tv_level_str, 5);
        sViewsWithIds.put(R.id.tv_score, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_unit, 8);
        sViewsWithIds.put(R.id.view_split, 9);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PoseAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PoseAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (PoseScoreView) bindings[3], (PoseTipsView) bindings[4], (TextView) bindings[5], (NumberTypeFaceTextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (View) bindings[9]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
