/*
 * Fills the superclass's view fields from a view tree that has no bound variables. sViewsWithIds
 * gives each view with an id a slot in the array that mapBindings fills, with the root in slot 0,
 * and the private constructor hands those slots to the superclass. Dirty state is a single flag.
 * Construction and invalidateAll set it and request a rebind, and executeBindings only clears it,
 * so hasPendingBindings turns false after the first pass.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class HeightWeightBinding extends ActivitySelectHeightNWeightBinding  {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 here, plus the root in slot 0, account for the array size of 8 passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.tv_height, 3);
        sViewsWithIds.put(R.id.rule_height, 4);
        sViewsWithIds.put(R.id.tv_weight, 5);
        sViewsWithIds.put(R.id.rule_weight, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    
    public HeightWeightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeightWeightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order: rule_height's slot 4
        // comes first and title's slot 1 third.
        super(bindingComponent, root, 0, (com.telvaro.paobu.defineView.ruler.HorizontalRulerView) bindings[4]
            , (com.telvaro.paobu.defineView.ruler.HorizontalRulerView) bindings[6]
            , (com.telvaro.paobu.defineView.TitleView) bindings[1]
            , (com.william.gradient.GradientTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.william.gradient.GradientTextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done, then setRootTag records this binding against
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
