/*
 * Data-binding implementation for one row of a sieve list: a CheckedTextView inside a LinearLayout
 * root, driven by a SieveData item. setSieveData stores the item, sets dirty bit 0x1 and requests
 * a rebind. executeBindings then copies the item's name into the text and its isSelect flag into
 * the checked state. The SVIP flag is stored by setIsSvip, but no binding here reads it.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvaro.paobu.bean.SieveDataList;

public class SieveItemBinding extends ItemSieveListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null id map, so mapBindings finds the two views only through their binding tags.
        sViewsWithIds = null;
    }
    
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CheckedTextView checkedTextView;
    private long mDirtyFlags = -1L;

    public SieveItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 2 slots: 0 for the root layout and 1 for the CheckedTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SieveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // initialize components
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared once the views have been mapped; setRootTag then links the root back to
        // this binding.
        this.rootLayout.setTag(null);
        this.checkedTextView = (CheckedTextView) bindings[1];
        this.checkedTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
                // 0x4 is the full-invalidate bit, which executeBindings treats the same as a
                // changed item.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids: 18 is the sieve item and 17 the SVIP flag; any other id returns false.
        if (18 == variableId) {
            setSieveData((SieveDataList.SieveData) variable);
        }
        else if (17 == variableId) {
            setIsSvip((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSvip(@Nullable Boolean VipVisibility) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.IsSvip = VipVisibility;
    }
    @Override
    public void setSieveData(@Nullable SieveDataList.SieveData Vm) {
        this.sieveData = Vm;
        synchronized(this) {
            // ORed in so bits already pending are kept until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so updates made during this pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SieveDataList.SieveData sieveData = this.sieveData;
        java.lang.String sieveDataNameJavaLangObjectNull = null;
        boolean sieveDataIsSelect = false;

        // 0x1L: sieve data changed, 0x4L: everything invalidated
        if ((dirtyFlags & 0x5L) != 0) {

                    // With a null item the defaults stay, so the row shows no text and is
                    // unchecked. Example: setSieveData with an item whose isSelect is true leaves
                    // dirtyFlags at 0x1, and 0x1 & 0x5 is nonzero, so the row is checked and shows
                    // the name.
                    if (sieveData != null) {
                        // read sieveData.name
                        sieveDataNameJavaLangObjectNull = sieveData.name;
                        // read sieveData.isSelect
                        sieveDataIsSelect = sieveData.isSelect;
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.checkedTextView.setChecked(sieveDataIsSelect);
            TextViewBindingAdapter.setText(this.checkedTextView, sieveDataNameJavaLangObjectNull);
        }
    }
}
