/*
 * Binds a layout's views into ActivityAiPlanBinding and attaches one click listener, to the
 * ivRemake image only. A listener set through setVariable or setClickListener sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings hands the listener to ViewClickBinder.bindClick
 * whenever either bit is present. Every other view is only mapped into a field.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;


public class RecordBinding extends ActivityAiPlanBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All 64 bits stay set until the constructor's invalidateAll replaces them with 0x2; any
     * non-zero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Slots 2 to 15 come from this table; slot 1, ivRemake, is not listed and is reached
        // through its layout tag, and slot 0 is the root, which gives the 16 slots requested
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.iv_record, 3);
        sViewsWithIds.put(R.id.bg_top, 4);
        sViewsWithIds.put(R.id.base_line, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.iv_divider_bottom, 9);
        sViewsWithIds.put(R.id.tv_save, 10);
        sViewsWithIds.put(R.id.bg_loading, 11);
        sViewsWithIds.put(R.id.loading_view, 12);
        sViewsWithIds.put(R.id.tv_loading, 13);
        sViewsWithIds.put(R.id.tv_wait, 14);
        sViewsWithIds.put(R.id.group_loading, 15);
    }

    public RecordBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 maps to the click listener and is the same id passed to
        // notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // OR keeps any pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under one lock means a setter that races with this pass leaves a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x3 covers both the listener bit and the full-refresh bit, so the constructor's first
        // pass binds ivRemake even when the listener is null.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickBinder.bindClick(this.ivRemake, clickListener);
        }
    }


    private RecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order; index 1 is the tag-found ivRemake, and the
        // other views come from the id table.
        super(bindingComponent, root, 0,
                (android.view.View) bindings[5],
                (android.view.View) bindings[11],
                (android.widget.ImageView) bindings[4],
                (androidx.constraintlayout.widget.Group) bindings[15],
                (android.view.View) bindings[9],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[1],
                (com.airbnb.lottie.LottieAnimationView) bindings[12],
                (androidx.core.widget.NestedScrollView) bindings[7],
                (com.telvaro.paobu.defineView.TitleView) bindings[2],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[14]);
        this.ivRemake.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled pass sees a complete binding.
        invalidateAll();
    }
}
