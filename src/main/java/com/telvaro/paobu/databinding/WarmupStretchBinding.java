/*
 * Maps the fourteen views with ids in the warm-up and stretch layout, plus its ConstraintLayout
 * root, into the fifteen-slot array from mapBindings, then passes them to the
 * ActivityPlanSportDetailNewBinding constructor. No variables or observed fields exist, so the
 * binding work comes down to one dirty flag. invalidateAll sets it and schedules a pass, and
 * executeBindings clears it without touching any view.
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

public class WarmupStretchBinding extends ActivityPlanSportDetailNewBinding  {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 14, plus the root in slot 0, give the size 15 used below. Each view's slot must
     * match the cast that reads it in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.view_margin_top, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_info_block, 5);
        sViewsWithIds.put(R.id.tv_advise, 6);
        sViewsWithIds.put(R.id.view_content, 7);
        sViewsWithIds.put(R.id.tv_warmup, 8);
        sViewsWithIds.put(R.id.tv_warmup_content, 9);
        sViewsWithIds.put(R.id.tv_stretch, 10);
        sViewsWithIds.put(R.id.tv_stretch_content, 11);
        sViewsWithIds.put(R.id.tv_notice, 12);
        sViewsWithIds.put(R.id.tv_notice_content, 13);
        sViewsWithIds.put(R.id.tv_start, 14);
    }
    private final ConstraintLayout rootLayout;
    
    public WarmupStretchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WarmupStretchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not ascending order: iv_top's slot 1,
        // then title's 3, tv_advise's 6, and tv_info_block's 5, which is read as an ImageView.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]
            , (com.telvaro.paobu.defineView.TitleView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after rootLayout is set, so the first pass is requested only once the binding
        // is fully built.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, so every call reports success.
        return true;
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
