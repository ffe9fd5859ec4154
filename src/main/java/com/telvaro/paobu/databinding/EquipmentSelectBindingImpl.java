/*
 * Binds a constraint-layout screen's views to AiSportInfoBinding fields and routes one
 * OnClickListener to the four AiSelectView level views and the tvNext text view. The constructor
 * maps 13 view slots, clears the tags on the root and the five listener targets, and calls
 * invalidateAll so the first executeBindings pass attaches the listener. setClickListener, or
 * setVariable with id 2, stores the listener and raises flag 0x1. executeBindings reads and clears
 * mDirtyFlags under the lock and rebinds the clicks whenever flag 0x1 or 0x2 is set.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;


public class EquipmentSelectBindingImpl extends AiSportInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 6 to 12, slots 1 to 5 hold the tagged views that receive
        // the listener, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.step_view, 7);
        sViewsWithIds.put(R.id.rv_scene, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
        sViewsWithIds.put(R.id.tv_equipment_title, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.group_equipment, 12);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EquipmentSelectBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is the slot count: the root, five tagged views and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EquipmentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvaro.paobu.defineView.AiSelectView) bindings[1]
            , (com.telvaro.paobu.defineView.AiSelectView) bindings[2]
            , (com.telvaro.paobu.defineView.AiSelectView) bindings[3]
            , (com.telvaro.paobu.defineView.AiSelectView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.telvaro.paobu.defineView.AiStepView) bindings[7]
            , (com.telvaro.paobu.defineView.TitleView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.asvLevel1.setTag(null);
        this.asvLevel2.setTag(null);
        this.asvLevel3.setTag(null);
        this.asvLevel4.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, so any check before invalidateAll reports pending work;
            // after that, nonzero means a flag is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the catch-all flag; assigning it rather than OR-ing loses nothing, because
            // the 0x3 mask in executeBindings covers both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled; any other id leaves all state untouched and returns false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized(this) {
            // For example, flags 0x0 become 0x1, and since 0x1 & 0x3 is nonzero the next pass
            // rebinds all five click targets.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock means a listener set during this pass raises
            // a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy gives all five views the same listener even if the field changes during
        // the pass.
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            ViewClickBinder.bindClick(this.asvLevel1, clickListener);
            ViewClickBinder.bindClick(this.asvLevel2, clickListener);
            ViewClickBinder.bindClick(this.asvLevel3, clickListener);
            ViewClickBinder.bindClick(this.asvLevel4, clickListener);

            ViewClickBinder.bindClick(this.tvNext, clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
