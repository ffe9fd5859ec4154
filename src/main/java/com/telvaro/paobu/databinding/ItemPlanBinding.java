/*
 * Attaches the plan-item layout to the ItemTrainPlanListBinding parent. Seven slots from
 * mapBindings supply the parent's six views and this class's root ConstraintLayout. No variable is
 * bound, so mDirtyFlags only marks that the initial pass is due, and executeBindings clears it
 * without touching any view.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

public class ItemPlanBinding extends ItemTrainPlanListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Fixed slots 1 to 6 plus the root at index 0 give the array length of 7.
        viewIdMap.put(R.id.iv_item_plan, 1);
        viewIdMap.put(R.id.ll_plan_info, 2);
        viewIdMap.put(R.id.tv_item_plan_title, 3);
        viewIdMap.put(R.id.tv_item_plan_subtitle, 4);
        viewIdMap.put(R.id.tv_item_plan_week, 5);
        viewIdMap.put(R.id.iv_vip, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemPlanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    /**
     * -1 marks the binding pending from the start, and invalidateAll then narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1;

    private ItemPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: image (slot 1), vip icon (6), info layout (2),
        // subtitle (4), title (3), week (5).
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[1]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll comes after the root field is set, so the first scheduled pass sees a
        // complete binding.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,  int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores every variable and reports it as set.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
