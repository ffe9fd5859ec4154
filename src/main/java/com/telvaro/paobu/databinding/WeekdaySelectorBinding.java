/*
 * Puts one shared click listener on the seven weekday text views. setOnClickListener stores the
 * listener, sets bit 0 and schedules a pass. executeBindings takes and clears the flags; when bit
 * 0 or the full-rebind bit 1 is set, it passes the listener to ViewClickBinder for each text view.
 * The seven image views are found by id only and are handed to the parent without any binding.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;


public class WeekdaySelectorBinding extends WeekSelectBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The images are plain lookups in slots 8 to 14, the bound text views sit in slots 1 to 7
        // and are located by tag, and slot 0 is the root, giving 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_monday, 8);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_tuesday, 9);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_wednesday, 10);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_thursday, 11);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_friday, 12);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_saturday, 13);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_sunday, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WeekdaySelectorBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WeekdaySelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives views in its own parameter order, not slot order; for example, the
        // first image passed is slot 12 (iv_friday in the id table).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the seven bound text views once they have been located.
        this.tvFriday.setTag(null);
        this.tvMonday.setTag(null);
        this.tvSaturday.setTag(null);
        this.tvSunday.setTag(null);
        this.tvThursday.setTag(null);
        this.tvTuesday.setTag(null);
        this.tvWednesday.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-rebind bit; the 0x3 mask in executeBindings covers it
                // together with the listener bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the listener variable, the same id that setOnClickListener announces through
        // notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener Click) {
        // A null listener is stored too, and the next pass hands null to ViewClickBinder for every
        // weekday view.
        this.onClickListener = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a listener set during the pass schedules a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all seven views get the same listener even if the field
        // changes mid-pass.
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // 0x3 = listener bit 0x1 | full rebind 0x2. After setOnClickListener (0x1) or the
            // constructor's invalidateAll (0x2), all seven views are rebound; a pass with neither
            // bit does nothing.
            ViewClickBinder.setOnClick(this.tvFriday, onClickListener);
            ViewClickBinder.setOnClick(this.tvMonday, onClickListener);
            ViewClickBinder.setOnClick(this.tvSaturday, onClickListener);
            ViewClickBinder.setOnClick(this.tvSunday, onClickListener);
            ViewClickBinder.setOnClick(this.tvThursday, onClickListener);
            ViewClickBinder.setOnClick(this.tvTuesday, onClickListener);
            ViewClickBinder.setOnClick(this.tvWednesday, onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
