/*
 * Connects a sport-exam connection screen to its superclass's view fields without binding any
 * expression. mapBindings fills a nine-slot array, with slot 0 the root and slots 1 to 8 found by
 * the ids in sViewsWithIds. The constructor hands slots 1 to 8 to the superclass in its parameter
 * order, which differs from slot order. executeBindings only clears the dirty flags, so
 * hasPendingBindings reports true from construction until the first binding pass.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ConnectTipsBinding extends ActivitySportExamConnectBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.telvaro.paobu.R.id.title, 1);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_connect_tips, 2);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_device_name, 3);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_connect, 4);
        sViewsWithIds.put(com.telvaro.paobu.R.id.bg_tips, 5);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_tips, 6);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_title, 7);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_content, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConnectTipsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConnectTipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed here must match the superclass constructor's parameter order; for
        // example slot 5 (bg_tips) comes first and slot 1 (title) third.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.telvaro.paobu.defineView.TitleView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of the flags with 0x2 and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the flags under the lock is the whole pass.
        synchronized(this) {
                dirtyFlags = 0;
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
                // Any non-zero value, including this 0x2, makes hasPendingBindings return true
                // until executeBindings runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 2 is accepted and routed to setClickListener; other ids return false.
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
// dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
