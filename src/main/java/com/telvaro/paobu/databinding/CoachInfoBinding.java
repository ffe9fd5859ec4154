/*
 * Connects the coach info screen's ConstraintLayout tree to the view fields declared by
 * AiAnswerBinding. The static id table gives each view id a slot, and the public constructor has
 * mapBindings fill a 21-slot array from the root. The private constructor then casts each slot
 * into the superclass field order. A single dirty bit tracks pending work: invalidateAll sets it
 * and requests a rebind, and executeBindings only clears it, because no variables or expressions
 * are bound.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telvaro.paobu.R;

public class CoachInfoBinding extends AiAnswerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 holds the root layout; the highest slot, 20, is
        // why mapBindings is asked for 21 entries.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_ai_top, 2);
        sViewsWithIds.put(R.id.iv_info_bg, 3);
        sViewsWithIds.put(R.id.tv_gender_txt, 4);
        sViewsWithIds.put(R.id.tv_gender, 5);
        sViewsWithIds.put(R.id.tv_age_txt, 6);
        sViewsWithIds.put(R.id.tv_age, 7);
        sViewsWithIds.put(R.id.tv_height_txt, 8);
        sViewsWithIds.put(R.id.tv_height, 9);
        sViewsWithIds.put(R.id.tv_weight_txt, 10);
        sViewsWithIds.put(R.id.tv_weight, 11);
        sViewsWithIds.put(R.id.tv_rhr_txt, 12);
        sViewsWithIds.put(R.id.tv_rhr, 13);
        sViewsWithIds.put(R.id.tv_target, 14);
        sViewsWithIds.put(R.id.flow_tag, 15);
        sViewsWithIds.put(R.id.view_info_bottoms, 16);
        sViewsWithIds.put(R.id.iv_answer_bg, 17);
        sViewsWithIds.put(R.id.tv_content, 18);
        sViewsWithIds.put(R.id.tv_back, 19);
        sViewsWithIds.put(R.id.tv_remake, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CoachInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CoachInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. The casts follow the superclass
        // constructor's parameter order, not slot order, so slot 15 (the flow tag layout) comes
        // first. A slot whose view is of another class makes construction throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.telvaro.paobu.defineView.flowlayout.FlowTagLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (com.telvaro.paobu.defineView.TitleView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[16]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared first, and then setRootTag stores this binding on the
        // root view so the binding can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This leaves bit 0x1 set, so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value of mDirtyFlags with the single bit
                // this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The long is read under the same lock its writers use, because Java does not
            // guarantee that a 64-bit field write is atomic without synchronization.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a change reported here
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the entire bind pass, because no view values are computed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
