/*
 * Binds the views of one trip-record item layout into the fields of its parent binding class and
 * does no data binding of its own. The public constructor has mapBindings collect 13 views into an
 * array using the static table that maps view ids to slots. The private constructor passes slots 1
 * to 12 to the superclass and keeps slot 0 as the root LinearLayout. The layout has no variables
 * and no observed fields, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class ItemTripRecordBinding extends LayoutSkipResultMapinfoBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 12 are filled by view id. Slot 0 belongs to the root layout, which is why the
        // array size given to mapBindings is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_count, 1);
        sViewsWithIds.put(R.id.tv_smart_skip, 2);
        sViewsWithIds.put(R.id.tv_source, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_nick_name, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_trip_count, 7);
        sViewsWithIds.put(R.id.tv_duration, 8);
        sViewsWithIds.put(R.id.tv_cal, 9);
        sViewsWithIds.put(R.id.tv_ave_freq, 10);
        sViewsWithIds.put(R.id.tv_fast_freq, 11);
        sViewsWithIds.put(R.id.tv_continuous_skip, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout llRoot;

    public ItemTripRecordBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 is one more than the highest slot in sViewsWithIds, so every mapped index fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTripRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, slot 4, the CircleImageView, comes first. A local field count of 0 means
        // nothing is observed.
        super(bindingComponent, root, 0
            , (com.telvaro.paobu.defineView.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[1]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[7]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, so the view keeps no tag left over from
        // binding.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Sets a pending flag so the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses. Any nonzero value keeps hasPendingBindings
                // true until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports success for every variableId even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
