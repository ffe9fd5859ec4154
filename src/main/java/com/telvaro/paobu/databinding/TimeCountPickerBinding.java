/*
 * Implements SkipRopeTargetBinding for a layout that has no bound variables. The public
 * constructor has ViewDataBinding.mapBindings walk the root and fill a ten-slot array, with slot 0
 * for the root and slots 1 to 9 taken from the id table. The private constructor casts each slot
 * to the type the parent constructor expects. A dirty-flag word guarded by this binding's lock is
 * set by invalidateAll and cleared by executeBindings, which has no expressions to evaluate.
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

public class TimeCountPickerBinding extends SkipRopeTargetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The numbers here decide which array index each view lands in, and the private
        // constructor reads the same indices, so changing one side means changing the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.tv_value, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.tv_custom, 6);
        sViewsWithIds.put(R.id.wheelViewTime, 7);
        sViewsWithIds.put(R.id.wheelViewCount, 8);
        sViewsWithIds.put(R.id.tv_start, 9);
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public TimeCountPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root slot plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    private TimeCountPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order rather than slot order; for example,
        // indicator from slot 2 comes first and title from slot 1 third. The 0 is the local field
        // count.
        super(bindingComponent, root, 0
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
                , (android.view.View) bindings[5]
                , (com.telvaro.paobu.defineView.TitleView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[3]
                , (com.telvaro.paobu.defineView.widget.WheelView) bindings[8]
                , (com.telvaro.paobu.defineView.widget.WheelView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
