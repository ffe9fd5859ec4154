/*
 * Connects a train base-info layout to its superclass's view fields and pushes a click listener
 * into four text views. mapBindings fills an eight-slot array, with slot 0 the root and slots 5 to
 * 7 found by the ids in sViewsWithIds, and the constructor hands the slots to the superclass.
 * setClickListener and setVariable store the listener, set a dirty bit and request a rebind;
 * executeBindings later takes and clears the bits under the lock and rebinds the clicks.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BodyTitleBinding extends ActivityTrainBaseInfoBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slots 1 to 4, the text views, are not
     * listed here, so mapBindings must locate them some other way.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.telvaro.paobu.R.id.title, 5);
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_bg, 6);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_body, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BodyTitleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BodyTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.telvaro.paobu.defineView.TitleView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the root and the four bound text views once the array is filled.
        this.rootLayout.setTag(null);
        this.tvHeight.setTag(null);
        this.tvHurt.setTag(null);
        this.tvNext.setTag(null);
        this.tvTarget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
// dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running meanwhile sets its bit on the
            // cleared field and triggers a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both bits: after setClickListener the flags hold 0x1, after
        // invalidateAll 0x2, and either value rebinds all four clicks.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickBinder.bindClick(this.tvHeight, clickListener);
            ViewClickBinder.bindClick(this.tvHurt, clickListener);
            ViewClickBinder.bindClick(this.tvNext, clickListener);
            ViewClickBinder.bindClick(this.tvTarget, clickListener);
        }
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
                // Sets only the 0x2 full-invalidation bit, replacing the all-ones start value; bit
                // 0x1 belongs to the click listener.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Id 2 is the click variable; any other id returns false, and a value that is not an
            // OnClickListener throws ClassCastException at the cast.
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
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
