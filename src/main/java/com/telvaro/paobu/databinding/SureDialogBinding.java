/*
 * Applies one click listener to eleven views of a layout with a ConstraintLayout root.
 * setClickListener, called directly or through setVariable, stores the listener and sets a dirty
 * bit. The library later calls executeBindings, which reads and clears the bits under the object's
 * lock and, if a relevant bit is set, passes the listener to ViewClickBinder.setOnClick for each
 * view. The constructor gets all views from mapBindings, hands ten of them to the superclass,
 * clears their tags and calls invalidateAll so that the first pass always runs.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;


public class SureDialogBinding extends ContentBindingBase  {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings place these four id-matched views into fixed slots 12 to 15 of its
     * sixteen-slot array.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_cancel, 12);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_title, 13);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_sure, 14);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_foot_txt, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Bit 0x1 marks a new click listener and bit 0x2 marks invalidateAll. Starting at -1 sets
     * every bit, so hasPendingBindings reports true even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public SureDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns sixteen slots, indices 0 to 15, and the private constructor reads
        // them by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // The flags are overwritten rather than ORed, so a pending 0x1 is replaced. Nothing is
        // lost, because 0x2 alone passes the 0x3 test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored and false is
        // returned.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2, the same id passed to notifyPropertyChanged, is the only one accepted.
        // Any other id returns false so the caller knows it was not applied.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setClickListener that
            // arrives during the pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // click
        android.view.View.OnClickListener Click = this.clickListener;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so all eleven views
        // get the listener, which may still be null on this first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                ViewClickBinder.setOnClick(this.mboundView1, Click);
                ViewClickBinder.setOnClick(this.mboundView2, Click);
                ViewClickBinder.setOnClick(this.mboundView3, Click);
                ViewClickBinder.setOnClick(this.mboundView4, Click);
                ViewClickBinder.setOnClick(this.mboundView5, Click);
                ViewClickBinder.setOnClick(this.backView, Click);
                ViewClickBinder.setOnClick(this.footView, Click);
                ViewClickBinder.setOnClick(this.kneeView, Click);
                ViewClickBinder.setOnClick(this.legView, Click);
                ViewClickBinder.setOnClick(this.noneView, Click);
                ViewClickBinder.setOnClick(this.wristView, Click);
            }
        }
    }
    private SureDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Slots 0 to 5 are the views this class keeps itself. Each tag is cleared once its view
        // has been mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // These six views are inherited fields, filled by the super call above.
        this.backView.setTag(null);
        this.footView.setTag(null);
        this.kneeView.setTag(null);
        this.legView.setTag(null);
        this.noneView.setTag(null);
        this.wristView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that the views receive the current listener.
        invalidateAll();

    }

}
