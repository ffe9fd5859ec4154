/*
 * Concrete binding behind the abstract ProductManualDetailBinding for a product guide layout with
 * a ConstraintLayout root. The static block assigns 26 ids to slots 1 through 26. The public
 * constructor has the library walk the inflated tree into a 27-slot array, with the root in slot
 * 0. The private constructor casts each slot to its view type and passes them to the parent in the
 * parent's parameter order. No variables or observable fields are bound, so the dirty flag only
 * records whether the initial pass is still pending.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

public class ProductGuideBinding extends ProductManualDetailBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1, every bit set, so the binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1l;

    static {
        // No included layouts, so only the id table drives the mapping of views to slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.view_pdf, 3);
        sViewsWithIds.put(R.id.group_pdf, 4);
        sViewsWithIds.put(R.id.iv_product, 5);
        sViewsWithIds.put(R.id.tv_product, 6);
        sViewsWithIds.put(R.id.tv_check, 7);
        sViewsWithIds.put(R.id.tv_empty, 8);
        sViewsWithIds.put(R.id.tv_use_guidance, 9);
        sViewsWithIds.put(R.id.iv_guidance, 10);
        sViewsWithIds.put(R.id.tv_guidance_minute, 11);
        sViewsWithIds.put(R.id.iv_guidance_play, 12);
        sViewsWithIds.put(R.id.tv_guidance_video_name, 13);
        sViewsWithIds.put(R.id.tv_guidance_video_view_count, 14);
        sViewsWithIds.put(R.id.group_guidance, 15);
        sViewsWithIds.put(R.id.tv_install_course, 16);
        sViewsWithIds.put(R.id.iv_install, 17);
        sViewsWithIds.put(R.id.tv_install_minute, 18);
        sViewsWithIds.put(R.id.iv_install_play, 19);
        sViewsWithIds.put(R.id.tv_install_video_name, 20);
        sViewsWithIds.put(R.id.tv_install_video_view_count, 21);
        sViewsWithIds.put(R.id.group_install, 22);
        sViewsWithIds.put(R.id.tv_fix_title, 23);
        sViewsWithIds.put(R.id.tv_more, 24);
        sViewsWithIds.put(R.id.recycler_view, 25);
        sViewsWithIds.put(R.id.group_fix_list, 26);
    }
    
    public ProductGuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ProductGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the first is slot 26,
        // group_fix_list, and the last is slot 3, view_pdf, typed as a plain View. Renumbering an
        // id in the static table means updating its index here too, or a cast picks up the wrong
        // view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.telvaro.paobu.defineView.TitleView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            );
        // The root is kept in this class because the parent constructor does not receive it; its
        // tag is cleared once mapping is done.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Raises the single bit used here and schedules a rebind; the pass that follows
                // only clears the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
