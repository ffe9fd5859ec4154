/*
 * Binds the run statistics layout with a ConstraintLayout root: a pause icon, a progress SeekBar,
 * current and total time, and number views with labels for slope, distance, duration, calorie,
 * pacing and speed. mapBindings fills 17 slots, the root at 0 and sixteen id-mapped views at 1 to
 * 16, which are then passed to the MarathonSceneRunInfoBinding constructor. No variables or
 * expressions are bound, so executeBindings only clears the dirty flag. Values reach these views
 * only through the inherited fields.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public class SportsStatsBinding extends MarathonSceneRunInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; a layout view whose id is not listed
     * here is not captured.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootView;
    // 跟踪所有 dirty 标志的 {@code long}
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_slope_txt, 1);
        sViewsWithIds.put(R.id.tv_distance_txt, 2);
        sViewsWithIds.put(R.id.tv_duration_txt, 3);
        sViewsWithIds.put(R.id.tv_calorie_txt, 4);
        sViewsWithIds.put(R.id.tv_pacing_txt, 5);
        sViewsWithIds.put(R.id.tv_speed_txt, 6);
        sViewsWithIds.put(R.id.tv_distance, 7);
        sViewsWithIds.put(R.id.tv_pacing, 8);
        sViewsWithIds.put(R.id.tv_speed, 9);
        sViewsWithIds.put(R.id.tv_duration, 10);
        sViewsWithIds.put(R.id.tv_slope, 11);
        sViewsWithIds.put(R.id.tv_calorie, 12);
        sViewsWithIds.put(R.id.iv_pause, 13);
        sViewsWithIds.put(R.id.tv_curtime, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
        sViewsWithIds.put(R.id.tv_totaltime, 16);
    }

    public SportsStatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 17 covers the root at index 0 plus the sixteen ids registered in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SportsStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order; for example the
        // third argument is slot 12 (tv_calorie) cast to NumberTypeFaceTextView, and the fourth is
        // slot 4 (tv_calorie_txt) as a TextView.
        super(bindingComponent, root, 0, (ImageView) bindings[13], (SeekBar) bindings[15],
                (NumberTypeFaceTextView) bindings[12],
                (TextView) bindings[4], (TextView) bindings[14], (NumberTypeFaceTextView) bindings[7], (TextView) bindings[2],
                (NumberTypeFaceTextView) bindings[10], (TextView) bindings[3], (NumberTypeFaceTextView) bindings[8],
                (TextView) bindings[5], (NumberTypeFaceTextView) bindings[11], (TextView) bindings[1],
                (NumberTypeFaceTextView) bindings[9], (TextView) bindings[6], (TextView) bindings[16]);
        this.mRootView = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here, because the other views were found by id rather
        // than by binding tag.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Triggers the first binding pass; since nothing is bound, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit; the pass that follows has no views to update.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the same lock that invalidateAll uses is the whole binding
            // pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never schedule
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set while storing nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
