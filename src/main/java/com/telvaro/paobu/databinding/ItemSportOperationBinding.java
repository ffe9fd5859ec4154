/*
 * Binds a ConstraintLayout row containing iv_icon, tv_name, two DotTextViews, view_split and
 * tv_operation. It maps these IDs into array slots, hands them to its parent binding's
 * constructor, and registers itself on the root view. It observes no fields, so the binding cycle
 * only moves dirtyFlags between set and cleared.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.DotTextView;

public class ItemSportOperationBinding extends BindDeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The keys are IDs and the values are slots in mapBindings' result. Slot 0 is the root, so
        // the entries run from 1 to 6 and the array length passed below is 7.
        viewsWithIds.put(R.id.iv_icon, 1);
        viewsWithIds.put(R.id.tv_name, 2);
        viewsWithIds.put(R.id.dotview, 3);
        viewsWithIds.put(R.id.view_split, 4);
        viewsWithIds.put(R.id.dotview2, 5);
        viewsWithIds.put(R.id.tv_operation, 6);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 marks every flag dirty before the first pass. invalidateAll sets it to 1 and
     * executeBindings clears it to 0, which is the value hasPendingBindings tests.
     */
    private long dirtyFlags = -1;

    public ItemSportOperationBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once; setting the flag
        // first keeps hasPendingBindings true until that pass runs.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private ItemSportOperationBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The views are taken by slot from the table above: 3 dotview, 5 dotview2, 1 iv_icon, 2
        // tv_name, 6 tv_operation, 4 view_split. Changing the table means changing these indices.
        super(bindingComponent, root, 0
                , (DotTextView) bindings[3]
                , (DotTextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (View) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag records this binding on root so it can
        // be found from the view; invalidateAll then queues the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
