/*
 * Data-binding class for a layout whose ConstraintLayout root holds a title view, a
 * SmartRefreshLayout and a RecyclerView, which it hands to the TrainPlanListBinding superclass as
 * typed views. The public constructor maps the tree into four slots. The private constructor casts
 * those slots, clears the root's tag, registers the root and marks everything dirty. No variables
 * are stored or read, so executeBindings only clears the dirty flags.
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

public class TitleRefreshRecyclerBinding extends TrainPlanListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are slot indices in the array mapBindings returns; slot 0 is
     * left for the root, which the private constructor reads from bindings[0].
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.refresh_layout, 2);
        viewIdMap.put(R.id.recycler_view, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;


    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true before the first
     * executeBindings; every read and write holds this object's lock.
     */
    private long dirtyFlags = -1;


    public TitleRefreshRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id and value and keeps nothing, since executeBindings reads no variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    private TitleRefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.telvaro.paobu.defineView.TitleView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag, so the binding can later be found from the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

}
