/*
 * Binds a ConstraintLayout-rooted layout of forefoot, full-foot and heel percentages, with their
 * dots, units and a row of progress segments, and hands each located view to the parent binding's
 * constructor. The static table gives each view id a slot; the public constructor has mapBindings
 * fill an 18-slot array with the root in slot 0, and the private constructor casts each slot into
 * a parent field. With no variables or observed fields, a rebind only clears the one
 * invalidate-all bit.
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

@SuppressWarnings("UnusedDeclaration")
public class FootProgressBinding extends LayoutPoseSectionProgressViewBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 17 are the indices the private constructor reads, and slot 0 is kept for the
        // root, which is why the array size below is 18. A new view needs a new slot here, a
        // larger size and a matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dot_forefoot, 1);
        sViewsWithIds.put(R.id.tv_forefoot_percent, 2);
        sViewsWithIds.put(R.id.tv_forefoot_unit, 3);
        sViewsWithIds.put(R.id.dot_fullfoot, 4);
        sViewsWithIds.put(R.id.tv_fullfoot_percent, 5);
        sViewsWithIds.put(R.id.tv_fullfoot_unit, 6);
        sViewsWithIds.put(R.id.tv_full_foot, 7);
        sViewsWithIds.put(R.id.dot_hell, 8);
        sViewsWithIds.put(R.id.tv_heel_percent, 9);
        sViewsWithIds.put(R.id.tv_heel_unit, 10);
        sViewsWithIds.put(R.id.tv_heel, 11);
        sViewsWithIds.put(R.id.ll_progress, 12);
        sViewsWithIds.put(R.id.view_forward, 13);
        sViewsWithIds.put(R.id.view_split1, 14);
        sViewsWithIds.put(R.id.view_full, 15);
        sViewsWithIds.put(R.id.view_split2, 16);
        sViewsWithIds.put(R.id.view_behind, 17);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FootProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FootProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the parent constructor's
        // parameter order, not slot order: slot 1, then 4, 8, 12, 2 and so on.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping, then setRootTag stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Reports true for any id without storing the value, because no field here takes a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to apply, a pass only clears the bit that invalidateAll set, so
     * hasPendingBindings returns false again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
