/*
 * Concrete data-binding class that fills the views declared by ItemSkipRopeBindBinding from one
 * inflated row. The public constructor has mapBindings collect the root and three id-tagged views
 * into a four-slot array. The private constructor then passes slots 3, 2 and 1 up in the order the
 * superclass constructor takes them. No variables or observable fields are bound here, so a rebind
 * only clears the dirty flag.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class ItemDeviceConnectedBinding extends ItemSkipRopeBindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the array from mapBindings; slot 0 is not listed and is
        // read by the private constructor as the LinearLayout root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_device_name, 1);
        viewsWithIds.put(R.id.tv_device_mac, 2);
        viewsWithIds.put(R.id.iv_connected, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemDeviceConnectedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ItemDeviceConnectedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one pending bit, so hasPendingBindings reports true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
