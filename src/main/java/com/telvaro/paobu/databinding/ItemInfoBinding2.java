/*
 * Binds a layout with a close image and two text actions to a single View.OnClickListener. Setting
 * the listener marks a dirty bit and requests a rebind, and executeBindings later passes that
 * listener to ViewClickBinder for ivClose, tvNoQuit and tvQuit. The views come from mapBindings as
 * a seven-slot array whose entries feed the superclass constructor. mDirtyFlags, read and written
 * under synchronized(this), is the state the setters and the rebind pass share.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.telvaro.paobu.R;

public class ItemInfoBinding2 extends DialogQuitPlanBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = null;
        // Slots 4 to 6 of the bindings array come from these ids; slot 0 is the root, and slots 1
        // to 3 are found through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_info, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_subContent, 6);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces it with
     * 2.
     */
    private long mDirtyFlags = -1L;
    public ItemInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }

    private ItemInfoBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The argument order maps array slots to superclass parameters: slot 1 is the ImageView,
        // then slots 5, 4, 3, 2 and 6 are the TextViews in that order, so renumbering the layout
        // means changing these indices.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[6]);
        // Clears the tags mapBindings used to find these views, so no binding tag stays on them
        // after setup.
        this.ivClose.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvNoQuit.setTag(null);
        this.tvQuit.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized (this) {
            // Sets the flags to exactly 0x2, the all-invalid bit, overwriting any earlier bits;
            // executeBindings treats it the same as a listener change.
            mDirtyFlags = 2;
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
        // Only variable id 2 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass marks a
        // fresh change for the next pass rather than losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListener = onClickListener;

        // 0x3 covers the listener bit and the all-invalid bit: after invalidateAll the flags are 2
        // and 2 & 3 = 2, and after setOnClickListener they include 1, so either way all three
        // views receive the current listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewClickBinder.setClickListener(this.ivClose, androidViewViewOnClickListener);
            ViewClickBinder.setClickListener(this.tvNoQuit, androidViewViewOnClickListener);
            ViewClickBinder.setClickListener(this.tvQuit, androidViewViewOnClickListener);
        }
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener Click) {
        this.onClickListener = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 2, the id setVariable accepts, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
