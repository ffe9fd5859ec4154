/*
 * Binds the health-condition layout and routes one shared click listener to six of its views. The
 * constructor maps the layout's views into a 15-slot array and passes them to the superclass
 * constructor in that class's parameter order. It then triggers a first binding pass. Setting the
 * listener, or invalidating, sets bits in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and, if either is set, attaches the current
 * listener to the four shape views, mivHurtHistory and nextText.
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

public class HealthConditionBinding extends ActivityAiBodyStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table maps view resource IDs to array slots 7 to 14; slots 0 to 6 are absent here
        // and are filled by mapBindings from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.step_view, 8);
        sViewsWithIds.put(R.id.civ_heart_disease, 9);
        sViewsWithIds.put(R.id.civ_diabetes, 10);
        sViewsWithIds.put(R.id.civ_hypertension, 11);
        sViewsWithIds.put(R.id.civ_pregnant, 12);
        sViewsWithIds.put(R.id.tv_other_disease, 13);
        sViewsWithIds.put(R.id.et_content, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HealthConditionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, one past the highest slot used (14).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HealthConditionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is bound. Each cast slot must line up
        // with the superclass parameter order; slot 10 is passed before slot 9, for example.
        super(bindingComponent, root, 0
            , (com.telvaro.paobu.defineView.AiSelectView) bindings[1]
            , (com.telvaro.paobu.defineView.AiSelectView) bindings[2]
            , (com.telvaro.paobu.defineView.AiSelectView) bindings[3]
            , (com.telvaro.paobu.defineView.AiSelectView) bindings[4]
            , (com.telvaro.paobu.defineView.CheckItemView) bindings[10]
            , (com.telvaro.paobu.defineView.CheckItemView) bindings[9]
            , (com.telvaro.paobu.defineView.CheckItemView) bindings[11]
            , (com.telvaro.paobu.defineView.CheckItemView) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[5]
            , (com.telvaro.paobu.defineView.AiStepView) bindings[8]
            , (com.telvaro.paobu.defineView.TitleView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // Views that carry binding tags have those tags cleared once they are mapped.
        this.asvShape1.setTag(null);
        this.asvShape2.setTag(null);
        this.asvShape3.setTag(null);
        this.asvShape4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mivHurtHistory.setTag(null);
        this.nextText.setTag(null);
        setRootTag(root);
        // The initial pass: flags become 2 and a rebind is requested, so executeBindings runs with
        // (2 & 3) != 0 and applies the listener, even if it is null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read and written only under this lock, so a check here cannot see a
        // half-done update from another thread's setter.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit value 2 stands for a full invalidation; it sits beside bit 1 from
                // setOnClickListener in the mask 3 that executeBindings tests.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and cast to OnClickListener; any other id leaves the
        // binding untouched and returns false.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so field-change callbacks never mark anything dirty here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed in one locked step, so a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        // Mask 3 covers both bits: after setOnClickListener the flags are 1, and 1 & 3 = 1, so all
        // six views get the new listener.
        if ((dirtyFlags & 3) != 0) {
            ViewClickBinder.setClickListener(this.asvShape1, onClickListener);
            ViewClickBinder.setClickListener(this.asvShape2, onClickListener);
            ViewClickBinder.setClickListener(this.asvShape3, onClickListener);
            ViewClickBinder.setClickListener(this.asvShape4, onClickListener);
            ViewClickBinder.setClickListener(this.mivHurtHistory, onClickListener);
            ViewClickBinder.setClickListener(this.nextText, onClickListener);
        }
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener Click) {
        // The field is written before the dirty bit is set, so the next pass reads the new
        // listener.
        this.onClickListener = Click;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Id 2 is the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
