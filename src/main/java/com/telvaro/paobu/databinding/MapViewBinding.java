/*
 * Binds the outdoor sport map layout. mapBindings fills two slots: the root ConstraintLayout in
 * slot 0 and the map_view MapView in slot 1. Only the MapView goes to
 * FragmentOutdoorSportMapBinding, while the root is kept in a private field here. dirtyFlags marks
 * a pending rebind from invalidateAll until executeBindings resets it to 0.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.telvaro.paobu.R;

public class MapViewBinding extends FragmentOutdoorSportMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.map_view, 1);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public MapViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 must exceed the highest slot used in viewIds, which is 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private MapViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MapView) bindings[1]
        );
        // Starts with every bit set, and the invalidateAll call below narrows it to 0x1.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0] ;
        // Clears the root's tag after mapping. setRootTag on the next line then ties the root to
        // this binding.
        rootLayout.setTag(null);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
