/*
 * Binds a fat analysis item. mapBindings fills nine slots from the root, and the constructor
 * passes them to FragmentFatAnalysisItemBinding in the order that class expects, not in slot
 * order. Slot 2 holds an included layout: it is wrapped by FatAnalysisItemResultBinding.bind, or
 * passed as null when absent. A view model can be set through setVariable, and dirtyFlags records
 * a pending rebind until executeBindings clears it.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.viewmodel.HelperViewModel;

public class FatAnalysisItemBinding extends FragmentFatAnalysisItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slots 2 to 8 come from these view ids. Slot 0 is read as the root LinearLayout and slot
        // 1 as llProgress; neither is listed here.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fat_analysis_item_layout, 2);
        viewIds.put(R.id.tv_tip, 3);
        viewIds.put(R.id.tv_result, 4);
        viewIds.put(R.id.tv_data, 5);
        viewIds.put(R.id.tv_unit, 6);
        viewIds.put(R.id.tv_explain, 7);
        viewIds.put(R.id.tv_definition, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public FatAnalysisItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    private FatAnalysisItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered from slot order. For example, slot 5 (tv_data) goes third,
        // while slot 3 (tv_tip) comes second to last.
        super(bindingComponent, root, 0
                , bindings[2] != null ? FatAnalysisItemResultBinding.bind((View) bindings[2]) : null
        , (LinearLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
        dirtyFlags = -1L;
        llProgress.setTag(null);
        rootLayout = (LinearLayout) bindings[0] ;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 here. Any nonzero value makes hasPendingBindings return true until
            // executeBindings resets it to 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted and routed to setViewModel. Any other id returns false,
        // so the caller knows the variable was not handled.
        if (18 == variableId) {
            setViewModel((HelperViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HelperViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
