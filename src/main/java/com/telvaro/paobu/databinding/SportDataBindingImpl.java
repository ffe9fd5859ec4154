/*
 * Binds the views of a ConstraintLayout-rooted layout of workout measures into
 * MarathonInfoBinding's fields: six value views of type NumberTypeFaceTextView and six plain label
 * TextViews. The constructor lets ViewDataBinding.mapBindings collect the views into a 13-slot
 * array, hands them to the superclass, then marks everything dirty. The binding holds no variables
 * and observes no fields, so executeBindings only clears dirtyFlags and never writes to a view.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class SportDataBindingImpl extends MarathonInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so
        // mapBindings is asked for 13 slots to hold these 12 plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_slope_txt, 1);
        sViewsWithIds.put(R.id.tv_distance_txt, 2);
        sViewsWithIds.put(R.id.tv_duration_txt, 3);
        sViewsWithIds.put(R.id.tv_calorie_txt, 4);
        sViewsWithIds.put(R.id.tv_pacing_txt, 5);
        sViewsWithIds.put(R.id.tv_speed_txt, 6);
        sViewsWithIds.put(R.id.tv_slope, 7);
        sViewsWithIds.put(R.id.tv_distance, 8);
        sViewsWithIds.put(R.id.tv_pacing, 9);
        sViewsWithIds.put(R.id.tv_duration, 10);
        sViewsWithIds.put(R.id.tv_calorie, 11);
        sViewsWithIds.put(R.id.tv_speed, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Starting at -1, with all bits set, the binding counts as pending from creation;
     * invalidateAll then narrows it to the single bit 0x1.
     */
    private long dirtyFlags = -1L;
    public SportDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SportDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come as value-then-label pairs for calorie, distance, duration, pacing, slope
        // and speed; for example tv_distance sits in slot 8 and its label tv_distance_txt in slot
        // 2.
        super(bindingComponent, root, 0
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find the root, and setRootTag then
        // stores this binding on root so it can be looked up from the view later.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, this reset is the whole pass, and hasPendingBindings returns
            // false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
