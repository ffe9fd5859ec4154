/*
 * Concrete binding that places four views, located by id, into the SetMarathonTimeBinding fields
 * and tracks whether a rebind is pending in a single dirty-flag word. The public constructor asks
 * mapBindings to fill a five-slot array from sViewsWithIds. The private constructor casts each
 * slot into the superclass constructor, then marks everything dirty. executeBindings only clears
 * the flags and sets no view properties.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.custom.HourMinuteSecondView;
import com.telvaro.paobu.defineView.TitleView;

public class RecyclerTimeBinding extends SetMarathonTimeBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.time_view, 2);
        sViewsWithIds.put(R.id.tv_custom, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public RecyclerTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root layout and indices 1 to 4 come from sViewsWithIds;
        // passing a null sIncludes means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (HourMinuteSecondView) bindings[2]
            , (TitleView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared and setRootTag(root) is then called, so the binding can be
        // recovered from the root view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so setting it marks the whole layout dirty before
                // requestRebind schedules executeBindings.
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
        // Every id is accepted and the value is discarded, so this returns true for any
        // variableId.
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
            // Clearing the flags here makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x1 before
     * executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
