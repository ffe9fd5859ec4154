/*
 * Concrete data binding for the skip-rope result screen. It fills the fields of
 * ActivitySkipRopeResultBinding from a ten-slot view array and forwards each binding step to its
 * two included layouts. The static tables tell mapBindings where each view goes, and the
 * constructor registers the includes as contained bindings and schedules a first pass.
 * mDirtyFlags, guarded by this object's lock, is set by invalidateAll and onFieldChange and
 * cleared by executeBindings. hasPendingBindings also asks the includes.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.defineView.chart.BarChartView;
import com.telvaro.paobu.defineView.chart.LineChartView;

/**
 * Concrete binding of activity_skip_rope_result: the two included layouts (head and data) and the
 * views found by id; it declares no variables.
 */
public class ActivitySkipResultBinding extends ActivitySkipRopeResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are ten slots: 0 is the root frame, 1 the include container, 2 and 3 the two
        // includes, and 4 to 9 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1 is the parent of both includes. Tags, slots and layout ids match by position, so
        // the head lands in slot 2 and the data in slot 3, which is how the constructor casts
        // them.
        sIncludes.setIncludes(1, new String[]{"layout_skip_result_head", "layout_skip_result_data"},
                new int[]{2, 3}, new int[]{R.layout.layout_skip_result_head, R.layout.layout_skip_result_data});
        // Each id found in the tree is stored at its slot. For example, R.id.title goes in slot 9,
        // which is cast to TitleView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.v_safe_screen, 6);
        sViewsWithIds.put(R.id.dcv_frequency, 7);
        sViewsWithIds.put(R.id.bcv_count, 8);
        sViewsWithIds.put(R.id.title, 9);
    }

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final FrameLayout includeContainer;
    /**
     * Bit 0x1 the head include changed, 0x2 the data include changed, 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivitySkipResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled array before the private
        // constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySkipResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the two included bindings, watched so that their changes rebind here.
        super(bindingComponent, root, 2
                , (BarChartView) bindings[8]
                , (ImageView) bindings[4]
                , (LineChartView) bindings[7]
                , (SkipResultDataBinding) bindings[3]
                , (LayoutSkipResultHeadBinding) bindings[2]
                , (NestedScrollView) bindings[5]
                , (TitleView) bindings[9]
                , (View) bindings[6]
        );
        // These calls make each include report to this binding, so a rebind requested by either
        // one goes through here.
        setContainedBinding(this.dataLayout);
        setContainedBinding(this.topLayout);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.includeContainer = (FrameLayout) bindings[1];
        this.includeContainer.setTag(null);
        // This tags the root with the binding so it can be fetched back from the view.
        setRootTag(root);
        // Schedules the first pass. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any partial bits are replaced with the full-rebind bit; for example, 0x1 becomes
            // 0x4.
            mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, since executeBindings here only forwards to them.
        topLayout.invalidateAll();
        dataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, even when nothing here is dirty.
        return topLayout.hasPendingBindings() || dataLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes so that their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topLayout.setLifecycleOwner(lifecycleOwner);
        dataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is BR._all: the included binding as a whole changed.
        if (fieldId != 0) {
            return false;
        }
        // Local field 0 sets bit 0x1 and field 1 sets 0x2. Any other id is untracked and returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before forwarding, so a change arriving during the pass sets a
            // bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Pending bindings in each include are run now, the head first and then the data.
        executeBindingsOn(topLayout);
        executeBindingsOn(dataLayout);
    }
}
