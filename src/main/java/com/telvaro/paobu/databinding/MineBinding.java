/*
 * Data binding for a settings screen built on TtsFrequencySettingBinding, with ten MineItemView
 * rows and a title view. Its single variable is a click listener. executeBindings hands that
 * listener to all ten rows whenever it changed or the binding was invalidated. State passes
 * between calls through mDirtyFlags. Setters and invalidateAll set bits under the lock, then
 * executeBindings copies and clears them before touching any view.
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

public class MineBinding extends TtsFrequencySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the title is found by id, landing in slot 11. The ten rows are tagged views in
        // slots 1 to 10 and the root is slot 0, for the twelve slots requested from mapBindings.
        sViewsWithIds.put(R.id.title, 11);
    }

    /**
     * Bit 0x1 records a new listener and 0x2 a full invalidation. -1 before the first pass makes
     * hasPendingBindings true, so the initial bind runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public MineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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
            // Assigns instead of OR-ing, so a pending 0x1 is dropped. 0x2 alone still passes the
            // 0x3 mask, so the next pass rebinds every row anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted. The cast to View.OnClickListener throws
        // ClassCastException for a value of another type.
        if (2 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.click = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are told and a rebind is scheduled. The rows themselves change
        // only in executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = this.click;
        // Either bit passes the 0x3 mask. For example, after invalidateAll the flags are 0x2 and
        // all ten rows receive the current listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickBinder.bindClick(this.mivFive, Click);
            ViewClickBinder.bindClick(this.mivFiveMinute, Click);
            ViewClickBinder.bindClick(this.mivFour, Click);
            ViewClickBinder.bindClick(this.mivHalf, Click);
            ViewClickBinder.bindClick(this.mivOne, Click);
            ViewClickBinder.bindClick(this.mivTenMinute, Click);
            ViewClickBinder.bindClick(this.mivThirtyMinute, Click);
            ViewClickBinder.bindClick(this.mivThree, Click);
            ViewClickBinder.bindClick(this.mivTwentyMinute, Click);
            ViewClickBinder.bindClick(this.mivTwo, Click);
        }
    }

    private MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the rows in its own parameter order, so the slots appear scattered:
        // 6, 7, 5, 1 and so on. Each index must match the layout's binding tag for that row and
        // the type cast here.
        super(bindingComponent, root, 0
            , (com.telvaro.paobu.defineView.MineItemView) bindings[6]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[7]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[5]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[1]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[2]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[8]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[10]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[4]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[9]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[3]
            , (com.telvaro.paobu.defineView.TitleView) bindings[11]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing each row's tag removes the binding tag mapBindings used to locate it.
        this.mivFive.setTag(null);
        this.mivFiveMinute.setTag(null);
        this.mivFour.setTag(null);
        this.mivHalf.setTag(null);
        this.mivOne.setTag(null);
        this.mivTenMinute.setTag(null);
        this.mivThirtyMinute.setTag(null);
        this.mivThree.setTag(null);
        this.mivTwentyMinute.setTag(null);
        this.mivTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
