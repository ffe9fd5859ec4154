/*
 * Concrete binding for the train-confirm layout that resolves four tagged views, passes them to
 * the TrainConfirmBinding constructor and tracks a dirty flag. One variable is accepted, a
 * TrainConfirmViewModel under id 16, which setViewModel stores; executeBindings only clears the
 * flag, so no view is written from it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.TitleView;
import com.telvaro.paobu.defineView.WeekSelectView;
import com.telvaro.paobu.mvvm.viewmodel.TrainConfirmViewModel;

public class TrainConfirmBinding2 extends TrainConfirmBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These ids take slots 1 to 4; slot 0 holds the root, hence the count 5 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.week_select_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TrainConfirmBinding2(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TrainConfirmBinding2(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 3 (recycler_view)
        // first, then slots 1, 4 and 2; mismatching a slot would hand a field the wrong view.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TitleView) bindings[1],
            (TextView) bindings[4], (WeekSelectView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true; executeBindings sets it back to 0.
            this.mDirtyFlags = 2L;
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
    public void setViewModel(@Nullable TrainConfirmViewModel viewModel) {
        // Only assigns the inherited field; no dirty bit is set and no rebind is requested here.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 16 is handled, and the cast makes a value of another type throw
        // ClassCastException; any other id returns false.
        if (16 == variableId) {
            this.setViewModel((TrainConfirmViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
