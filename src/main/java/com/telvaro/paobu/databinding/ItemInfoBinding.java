/*
 * Data binding for an item layout built on DialogAddCourseAgainBinding. Its one variable is a
 * click listener shared by the close, delete and select-again views. Setting the listener marks a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the lock
 * and, if a relevant bit was set, hands the listener to all three views at once.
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

public class ItemInfoBinding extends DialogAddCourseAgainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_info is the only view found by id and fills slot 4. Slots 1 to 3 are the tagged views and
     * slot 0 is the root, giving the five slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_info, 4);
    }

    /**
     * Bit 0x1 means the listener changed and 0x2 means invalidateAll was called. -1 sets every
     * bit, so the first executeBindings binds the views.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Variable id 2 is the listener. Any other id returns false, telling the caller the value
        // was not taken.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is assigned before notifying, so observers of property 2 read the new
        // listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = clickListener;
        // The 0x3 mask covers both bits, so a new listener or a full invalidation rebinds. For
        // example, after only setClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero. The
        // listener is copied into a local only after the lock is released.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickBinder.bindClick(this.ivClose, Click);
            ViewClickBinder.bindClick(this.tvDelete, Click);
            ViewClickBinder.bindClick(this.tvSelectAgain, Click);
        }
    }

    private ItemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDelete.setTag(null);
        this.tvSelectAgain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
