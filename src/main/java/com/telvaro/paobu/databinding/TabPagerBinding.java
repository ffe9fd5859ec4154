/*
 * Data binding for a ConstraintLayout layout holding a TitleView, a TextView, a
 * CustomerIndicatorView, a plain View and a ViewPager, all passed to its superclass constructor.
 * mapBindings fills a six-slot array, with the root in slot 0 and the five registered ids in slots
 * 1 to 5. The binding has no variables and observes no fields, so each rebind only clears the
 * dirty flag.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomerIndicatorView;
import com.telvaro.paobu.defineView.TitleView;

public class TabPagerBinding extends ActivityMarathonRunListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_filter, 2);
        sViewsWithIds.put(R.id.layout_tab, 3);
        sViewsWithIds.put(R.id.view_bg, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    @NonNull
    private final ConstraintLayout constraintRoot;

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root in slot 0 and the five ids mapped in the static block, so a new id
        // needs both a new slot and a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the slots. layout_tab (slot 3)
        // comes first, then title (1), tv_filter (2), view_bg (4) and viewPager (5).
        super(bindingComponent, root, 0
            , (CustomerIndicatorView) bindings[3]
            , (TitleView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (ViewPager) bindings[5]
            );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Runs last, after the root is re-tagged, so the first binding pass is requested only once
        // construction is complete.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Nonzero from construction, where invalidateAll sets it to 1, until the first
                // executeBindings sets it to 0.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
            }
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view values are written because no variable supplies them.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
