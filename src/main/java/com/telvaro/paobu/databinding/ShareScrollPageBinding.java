/*
 * Data binding for a scrolling share page with a title, a scroll view, an image and a next button,
 * declaring no variables. The public constructor maps five slots, root plus four ids, and the
 * private one passes slots 1 to 4 to the OtaTipsBinding superclass. invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings resets the flag to zero.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

/**
 * The superclass constructor receives the child views, and this class adds only root handling and
 * the dirty flag.
 */
public class ShareScrollPageBinding extends com.telvaro.paobu.databinding.OtaTipsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are bindings-array slots; slot 0 is reserved for the root, so these start at 1.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.scroll_view_share_page, 2);
        sViewsWithIds.put(R.id.iv_pic, 3);
        sViewsWithIds.put(R.id.tv_next, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * All bits set at start, so a binding counts as pending until executeBindings runs once.
     */
    private long mDirtyFlags = -1L;

    public ShareScrollPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, since nothing here is bound to data.
        return true;
    }

    private ShareScrollPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature: image (slot 3), scroll view (2), title (1),
        // then the next text view (4).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ScrollView) bindings[2]
                , (com.telvaro.paobu.defineView.TitleView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Calling this last ensures every child is in place before the first rebind is requested.
        invalidateAll();
    }
}
