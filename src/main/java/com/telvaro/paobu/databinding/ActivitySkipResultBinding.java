package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvaro.paobu.R;

/**
 * Extends ActivitySkipRopeResultBinding and sets up the static index tables for its layout.
 */
public class ActivitySkipResultBinding extends ActivitySkipRopeResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 10 slots cover indexes 0 to 9. The includes take 2 and 3 and the id'd views take 4
        // to 9, so a new view needs index 10 and a larger count.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both included layouts sit inside the view at index 1.
        sIncludes.setIncludes(1, new String[]{"layout_skip_result_head", "layout_skip_result_data"},
                new int[]{2, 3}, new int[]{R.layout.layout_skip_result_head, R.layout.layout_skip_result_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.v_safe_screen, 6);
        sViewsWithIds.put(R.id.dcv_frequency, 7);
        sViewsWithIds.put(R.id.bcv_count, 8);
        sViewsWithIds.put(R.id.title, 9);
    }

    @NonNull
    private final ConstraintLayoutHolder unusedHolderPlaceholder = null;
}
