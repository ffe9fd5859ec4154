/*
 * Connects the workout progress screen to the fields of SkippingRopeBinding. The screen holds
 * connection status, a count, arc progress, remaining and target figures, four value rows with
 * units, a stop control and a countdown overlay. mapBindings fills 29 slots from the root using
 * the static id table, and the private constructor casts them in the superclass parameter order. A
 * click listener arrives through setVariable or setClickListener and is stored in the inherited
 * field. executeBindings only clears the dirty bits and touches no view.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telvaro.paobu.R;

public class WorkoutProgressBinding extends SkippingRopeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 28 come from this table, with slot 0 reserved for the root, which gives the
        // count of 29 passed to mapBindings.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_connect_status, 2);
        sViewsWithIds.put(R.id.iv_unconnect_status, 3);
        sViewsWithIds.put(R.id.tv_connect_status, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.tv_count_desc, 6);
        sViewsWithIds.put(R.id.group_free, 7);
        sViewsWithIds.put(R.id.rrl_progress, 8);
        sViewsWithIds.put(R.id.arc_progress, 9);
        sViewsWithIds.put(R.id.tv_progress, 10);
        sViewsWithIds.put(R.id.tv_remain_desc, 11);
        sViewsWithIds.put(R.id.iv_decoration, 12);
        sViewsWithIds.put(R.id.tv_remain, 13);
        sViewsWithIds.put(R.id.tv_target_tips, 14);
        sViewsWithIds.put(R.id.tv_target, 15);
        sViewsWithIds.put(R.id.tv_target_unit, 16);
        sViewsWithIds.put(R.id.group_target, 17);
        sViewsWithIds.put(R.id.center_line, 18);
        sViewsWithIds.put(R.id.tv_value_1, 19);
        sViewsWithIds.put(R.id.tv_value_1_unit, 20);
        sViewsWithIds.put(R.id.tv_value_2, 21);
        sViewsWithIds.put(R.id.tv_value_2_unit, 22);
        sViewsWithIds.put(R.id.tv_value_3, 23);
        sViewsWithIds.put(R.id.tv_value_3_unit, 24);
        sViewsWithIds.put(R.id.tv_value_4, 25);
        sViewsWithIds.put(R.id.tv_value_4_unit, 26);
        sViewsWithIds.put(R.id.iv_stop, 27);
        sViewsWithIds.put(R.id.count_down_view, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WorkoutProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private WorkoutProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters are ordered differently from the slots: slot 9 (arc progress)
        // comes first and slot 1 (title) eleventh. Each cast must match the view's class in the
        // layout, or construction throws ClassCastException. The zero means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (com.telvaro.paobu.custom.ArcProgress) bindings[9]
            , (android.view.View) bindings[18]
            , (com.telvaro.paobu.FullScreenCountDownView) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (com.telvaro.paobu.defineView.LongPressProgressView) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (com.telvaro.paobu.defineView.RatioRelativeLayout) bindings[8]
            , (com.telvaro.paobu.defineView.TitleView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[10]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared, and then setRootTag leaves this binding attached to
        // the root so it can be retrieved from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This sets the pending bit 0x2 and replaces the all-ones starting value, so
        // hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding writes; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock their writers hold, because a 64-bit field is
            // not guaranteed atomic without synchronization.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the click listener. Any other id is rejected with false, and a
        // non-listener value for id 2 throws ClassCastException from the cast.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the listener, null included, without setting a dirty bit or requesting a rebind.
        this.ClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this always reports that
        // nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
