/*
 * Binds the device-management layout: a ConstraintLayout root, ten views found by id, and an
 * included navigation bar bound as its own LayoutNavigationBarBinding. That included binding is
 * the one observed field. Its whole-object changes set bit 0 of mDirtyFlags, while invalidateAll
 * sets bit 1. Invalidation, pending checks, the lifecycle owner and the binding pass are all
 * forwarded to includeTitle, so the two bindings stay in step.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.BR;
import com.telvaro.paobu.R;

public class DeviceManageBinding extends ConnectDeviceFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root (slot 0) includes layout_navigation_bar, which mapBindings places in slot 1 as
        // a binding object rather than a view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {1},
            new int[] {R.layout.layout_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 through 11, after the root at 0 and the include at 1; this is why
        // mapBindings is given 12.
        sViewsWithIds.put(R.id.tv_my_device, 2);
        sViewsWithIds.put(R.id.rv_bind, 3);
        sViewsWithIds.put(R.id.tv_other_device, 4);
        sViewsWithIds.put(R.id.rv_other, 5);
        sViewsWithIds.put(R.id.tv_third_device, 6);
        sViewsWithIds.put(R.id.rv_third, 7);
        sViewsWithIds.put(R.id.group_third, 8);
        sViewsWithIds.put(R.id.group_bind, 9);
        sViewsWithIds.put(R.id.view_bottom, 10);
        sViewsWithIds.put(R.id.tv_add, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public DeviceManageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DeviceManageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observed local field, id 0, which onFieldChange treats as
        // includeTitle.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.telvaro.paobu.databinding.LayoutNavigationBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Registers the included binding as contained in this one before the first invalidateAll
        // forwards to it.
        setContainedBinding(this.includeTitle);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2) is set here; bit 0 is left for change reports from
                // includeTitle.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed on, so the included bar observes under the same lifecycle as
        // its host.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeTitle; any other id falls through and returns false.
                return onChangeIncludeTitle((com.telvaro.paobu.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutNavigationBarBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0 and returns true; a change to one
            // field of the included binding returns false here.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After the flags are cleared, this runs the included binding's pending bindings, which is
        // the only work a pass here does.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
