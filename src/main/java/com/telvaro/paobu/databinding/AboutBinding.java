/*
 * Concrete binding for the about-us layout that finds its tagged views, hands them to the
 * ActivityAboutUsBinding constructor and then tracks only a dirty flag. Nothing is bound, so the
 * cycle of invalidateAll, requestRebind and executeBindings just sets mDirtyFlags to 1 and back to
 * 0.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.MineItemView;
import com.telvaro.paobu.defineView.TitleView;

public class AboutBinding extends ActivityAboutUsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 of the bindings array is reserved for the root, so these eight ids occupy slots 1
        // to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.miv_tel_phone, 3);
        sViewsWithIds.put(R.id.miv_wechat, 4);
        sViewsWithIds.put(R.id.miv_sina, 5);
        sViewsWithIds.put(R.id.miv_douyin, 6);
        sViewsWithIds.put(R.id.miv_net, 7);
        sViewsWithIds.put(R.id.miv_put_on_file, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public AboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus the eight ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 6 (miv_douyin) is
        // passed before slot 5 (miv_sina), and swapping two MineItemView casts would still compile
        // but bind the wrong views.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (MineItemView) bindings[6], (MineItemView) bindings[7], (MineItemView) bindings[8], (MineItemView) bindings[5], (MineItemView) bindings[3], (MineItemView) bindings[4], (TitleView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1, so this reports true even before the first invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so no field change is ever handled
        // here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
