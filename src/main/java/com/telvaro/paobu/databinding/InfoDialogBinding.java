/*
 * Data-binding class for a dialog layout, building on QuitTrainDialogBinding's fields. The public
 * constructor has ViewDataBinding.mapBindings collect eight views into slots and passes them on,
 * then marks everything dirty. setClickListener and setVariable store the single click listener
 * and set a dirty bit; executeBindings later reads and clears those bits under the object's lock
 * and hands the listener to ViewClickBinder.bindClick for the close icon and the four reason
 * texts. The dirty bits are the only state shared between setters and binding.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;


public class InfoDialogBinding extends QuitTrainDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are given fixed slots here: tv_info goes to slot 6 and
        // tv_subContent to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_info, 6);
        sViewsWithIds.put(R.id.tv_subContent, 7);
    }
    /**
     * Bit 0x1 marks a new click listener and bit 0x2 a full invalidation; invalidateAll in the
     * constructor replaces this start value with 0x2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public InfoDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of eight slots: slot 0 is the root ConstraintLayout, 1 the
        // image view, 2 to 5 the reason texts, 6 and 7 the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InfoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags mapBindings used to find these views leaves them free for other use.
        this.closeIcon.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.reason1Text.setTag(null);
        this.reason2Text.setTag(null);
        this.reason3Text.setTag(null);
        this.reason4Text.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Forces a first binding pass, so the listener is applied even if it is never set.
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false; a value that is not an OnClickListener
        // throws ClassCastException.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // needs a rebind.
        return false;
    }


    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 2 is the variable id of the click listener, as in setVariable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter called during binding sets
        // fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: after setClickListener the flags are 0x1, and 0x1 & 0x3 is non-zero, so all
        // five views get the listener; after invalidateAll they are 0x2 with the same result.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickBinder.bindClick(this.closeIcon, clickListener);
            ViewClickBinder.bindClick(this.reason1Text, clickListener);
            ViewClickBinder.bindClick(this.reason2Text, clickListener);
            ViewClickBinder.bindClick(this.reason3Text, clickListener);
            ViewClickBinder.bindClick(this.reason4Text, clickListener);
        }
    }
}
