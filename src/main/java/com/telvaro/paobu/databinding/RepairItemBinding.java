/*
 * Binds a repair list entry's status, name and problem description into three text views. setItem
 * stores the entry, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings reads and clears the flags under the lock. If either bit is set, it copies the
 * three strings into their views, or null into all three when no item is set. The time view is
 * only located and passed to the superclass; nothing is bound to it here.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.RepairItemData;

public class RepairItemBinding extends ItemRepairListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the time view is found by id, at slot 4; slots 1 to 3 are filled from the layout's
        // binding tags and slot 0 is the root, which gives the array size of 5.
        sViewsWithIds.put(R.id.tv_time, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvStatus;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvProblemDesc;
    /**
     * -1 has every bit set, so a new binding is pending and its first pass writes all three texts.
     */
    private long dirtyFlags = -1;

    public RepairItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts; any other id returns false, which tells
        // the caller it was ignored.
        switch (variableId) {
            case 3:
                setItem((com.telvaro.paobu.bean.RepairItemData) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then clearing under the lock lets setItem run during a pass; a change
            // that arrives mid-pass sets a new bit and requests another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RepairItemData item = this.mItem;
        java.lang.String itemStatus = null;
        java.lang.String itemProblemDesc = null;
        java.lang.String itemName = null;

        // Mask 0x3 covers both the item bit and the invalidate bit; for example, right after
        // construction the flags are 2, and 2 & 3 is nonzero, so the views are written.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.status
                itemStatus = item.status;
                // read item.problemDesc
                itemProblemDesc = item.problemDesc;
                // read item.name
                itemName = item.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 对于文本框的文本
            TextViewBindingAdapter.setText(this.tvStatus, itemStatus);
            // 对于文本框的文本
            TextViewBindingAdapter.setText(this.tvName, itemName);
            // 对于文本框的文本
            TextViewBindingAdapter.setText(this.tvProblemDesc, itemProblemDesc);
        }
    }

    @Override
    public void setItem(@Nullable RepairItemData item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifying id 3 matches the case in setVariable, so listeners for that property see the
        // change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    private RepairItemBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStatus = (TextView) bindings[1];
        this.tvStatus.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvProblemDesc = (TextView) bindings[3];
        this.tvProblemDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
