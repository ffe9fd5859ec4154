/*
 * Binds a layout holding a title view, a background image and a tips text to a
 * MoreFunctionWaitingViewModel. The constructor has ViewDataBinding.mapBindings collect the root
 * and the three id-mapped views into a four-slot array. It hands slots 1 to 3 to the superclass
 * and keeps slot 0 as the root layout. A dirty-flag field drives hasPendingBindings: invalidateAll
 * sets it and executeBindings clears it, and executeBindings updates no views, so the view model
 * is only stored.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.mvvm.viewmodel.MoreFunctionWaitingViewModel;

public class MoreFunctionWaitingBinding2 extends MoreFunctionWaitingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each value is the array slot that mapBindings fills for that id; slot 0 holds the root,
        // so the ids take slots 1 to 3 and the array size passed below is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starting with all bits set makes hasPendingBindings return true from construction until the
     * first executeBindings.
     */
    private long dirtyFlags = -1L;

    public MoreFunctionWaitingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MoreFunctionWaitingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: slot 2 for the image, slot 1 for the
        // title, slot 3 for the text.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (TitleView) bindings[1], (android.widget.TextView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id of the view model
        if (18 == variableId) {
            setViewModel((MoreFunctionWaitingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MoreFunctionWaitingViewModel Vm) {
        // Stores the model without touching the dirty flags or calling requestRebind.
        this.viewModel = Vm;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
