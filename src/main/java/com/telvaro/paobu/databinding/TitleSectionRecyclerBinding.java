/*
 * Binds a ConstraintLayout screen section made of a TitleView, a SectionView, a RecyclerView and
 * tv_next, passing them to its parent binding's constructor. mapBindings places each view in an
 * array slot taken from viewsWithIds. With no observed fields, each rebind only resets dirtyFlags.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class TitleSectionRecyclerBinding extends SelectLikeSportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, meaning fully dirty; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout, so title, section_view, recycler_view and tv_next take slots
        // 1 to 4, which gives the array length of 5 below.
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.section_view, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
        viewsWithIds.put(R.id.tv_next, 4);
    }

    public TitleSectionRecyclerBinding(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, viewsWithIds));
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
        // Rebinding is only scheduled here, while the flag set above reports pending work until
        // executeBindings clears it.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId) {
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

    private TitleSectionRecyclerBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // The slots follow the table above: 3 is recycler_view, 2 section_view, 1 title and 4
        // tv_next. A change to the table must be mirrored in these indices.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.telvaro.paobu.defineView.SectionView) bindings[2]
                , (com.telvaro.paobu.defineView.TitleView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The layout tag on the root is cleared before setRootTag records this binding on the
        // view; invalidateAll then schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
