/*
 * Concrete binding that maps the views of a ConstraintLayout-rooted layout into the
 * ChangeCourseDialogBinding superclass. It binds one variable, a click listener, onto closeImage
 * and backText. setVariable or setClickListener stores the listener, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock. It attaches
 * the listener through ViewClickBinder.bindClick when the listener bit 0x1 or the invalidate-all
 * bit 0x2 is set.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InfoListItemBinding extends ChangeCourseDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 3 to 5 are found by id. Slots 1 and 2 are filled from tagged views, whose
        // tags the constructor clears, and slot 0 is the root, so mapBindings needs 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_info, 3);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_subContent, 4);
        sViewsWithIds.put(com.telvaro.paobu.R.id.recycler_view, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;
    public InfoListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InfoListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on the two bound views and on the root are cleared once mapping is done.
        this.closeImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and is kept apart from the listener bit 0x1, so
                // executeBindings tests the mask 0x3 to react to either one.
                dirtyFlags = 0x2L;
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
        // Variable id 2 is the click listener. Any other id is reported as not set, and a value of
        // another type makes the cast throw ClassCastException.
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
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Fires the same id that setVariable accepts, so observers of this binding learn that the
        // listener changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: after only setClickListener(l), the flags are 0x1 and 0x1 & 0x3 is nonzero, so
        // both views receive l. A null listener is passed to bindClick the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickBinder.bindClick(this.closeImage, clickListener);
            ViewClickBinder.bindClick(this.backText, clickListener);
        }
    }
}
