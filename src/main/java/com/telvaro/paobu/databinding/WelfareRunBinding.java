/*
 * Concrete binding for a ConstraintLayout-rooted layout. It finds thirteen views by id and passes
 * them to the WelfareRunDialogBinding superclass: close, badge and background images, a guideline,
 * two Groups, text views including share and tips, and a WelfareRunProgressView. No variables are
 * bound, because setVariable returns true and keeps nothing, and onFieldChange reports no change.
 * Its only state is a dirty flag. invalidateAll sets the flag to 0x1 and requests a rebind, and
 * executeBindings clears it under the lock, so hasPendingBindings is true from construction until
 * the first binding pass.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WelfareRunBinding extends WelfareRunDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 follow the ids listed here and slot 0 is the root, which is why
        // mapBindings is asked for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_close, 1);
        sViewsWithIds.put(com.telvaro.paobu.R.id.guideline, 2);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_badge_bg, 3);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_badge, 4);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_txt1, 5);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_txt2, 6);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_txt3, 7);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_tips, 8);
        sViewsWithIds.put(com.telvaro.paobu.R.id.progress, 9);
        sViewsWithIds.put(com.telvaro.paobu.R.id.group_badge, 10);
        sViewsWithIds.put(com.telvaro.paobu.R.id.group_progress, 11);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_share, 12);
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_bg, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces this with 0x1.
     */
    private long dirtyFlags = -1L;
    public WelfareRunBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WelfareRunBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order. For example, the
        // Groups from slots 10 and 11 come first and the background image from slot 13 comes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.telvaro.paobu.defineView.WelfareRunProgressView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            );
        // Only the root's tag is cleared here, before setRootTag links this binding to the root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
