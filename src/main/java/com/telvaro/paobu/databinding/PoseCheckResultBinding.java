/*
 * Binds a layout that declares no variables: mapBindings fills 17 slots, with the NestedScrollView
 * root at 0 and the sixteen views with ids at 1 to 16. The constructor passes those sixteen to the
 * superclass in its parameter order, and a single invalidateAll marks the binding dirty for one
 * pass. With no variables or observed fields, executeBindings only clears the dirty flag, so
 * hasPendingBindings is true only until that pass.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class PoseCheckResultBinding extends FragmentPoseCheckAnalysisResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id is paired with its slot in the mapBindings array; the count of 17 covers slot 0
        // plus the highest slot 16, so adding a view needs both a new slot here and a larger
        // count.
        sViewsWithIds.put(R.id.bg_analysis, 1);
        sViewsWithIds.put(R.id.view_split, 2);
        sViewsWithIds.put(R.id.plv_head, 3);
        sViewsWithIds.put(R.id.plv_shoulder_vertical, 4);
        sViewsWithIds.put(R.id.plv_arm, 5);
        sViewsWithIds.put(R.id.plv_body, 6);
        sViewsWithIds.put(R.id.plv_hip_vertical, 7);
        sViewsWithIds.put(R.id.plv_knee, 8);
        sViewsWithIds.put(R.id.bg_score, 9);
        sViewsWithIds.put(R.id.tv_level_str, 10);
        sViewsWithIds.put(R.id.view_split2, 11);
        sViewsWithIds.put(R.id.tv_score, 12);
        sViewsWithIds.put(R.id.psv_score, 13);
        sViewsWithIds.put(R.id.tv_score_tips, 14);
        sViewsWithIds.put(R.id.view_score_bottom, 15);
        sViewsWithIds.put(R.id.tips_view, 16);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public PoseCheckResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and places each listed view at its slot,
        // leaving the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PoseCheckResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed; the casts follow the superclass constructor, not
        // slot order, so for example slot 5 (plv_arm) is passed before slot 3 (plv_head), and the
        // six plv views must be PoseLevelView or the cast fails.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            , (com.telvaro.paobu.defineView.poseCheck.PoseLevelView) bindings[5]
            , (com.telvaro.paobu.defineView.poseCheck.PoseLevelView) bindings[6]
            , (com.telvaro.paobu.defineView.poseCheck.PoseLevelView) bindings[3]
            , (com.telvaro.paobu.defineView.poseCheck.PoseLevelView) bindings[7]
            , (com.telvaro.paobu.defineView.poseCheck.PoseLevelView) bindings[8]
            , (com.telvaro.paobu.defineView.poseCheck.PoseLevelView) bindings[4]
            , (com.telvaro.paobu.defineView.poseCheck.PoseScoreView) bindings[13]
            , (com.telvaro.paobu.defineView.poseCheck.PoseTipsView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[11]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared so that setRootTag can attach this binding to the root view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets; executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data here, so the pass only clears the flag, which lets
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after the superclass constructor, so its all-ones value lasts only
     * until invalidateAll in the constructor sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
