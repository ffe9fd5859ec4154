/*
 * Binds a ConstraintLayout-rooted layout for the FragmentSelectHeightBinding base class without
 * binding any variables. The constructor maps id-bearing views into a six-slot array, passes slots
 * one to five to the superclass and requests an initial rebind. The dirty flags record whether a
 * rebind is pending. executeBindings only clears them because no expressions are evaluated.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class HeightRulerBinding extends FragmentSelectHeightBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @androidx.annotation.NonNull
    private final ConstraintLayout mRootView;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the single bit
     * this binding uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.section_view, 2);
        sViewsWithIds.put(R.id.ruler, 3);
        sViewsWithIds.put(R.id.tv_height, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
    }

    public HeightRulerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    private HeightRulerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (com.telvaro.paobu.defineView.ruler.VerticalRulerView) bindings[3]
            , (com.telvaro.paobu.defineView.SectionView) bindings[2]
            , (com.telvaro.paobu.defineView.TitleView) bindings[1]
            , (com.william.gradient.GradientTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the data-binding layout put on the root. setRootTag then records this
        // binding on root so it can be found from that view.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
