/*
 * Connects the repair-list screen layout to its presenter and to an included recycler layout. The
 * constructor resolves the views into a six-slot array and then marks everything dirty. Setters
 * and change callbacks set bits in mDirtyFlags, and executeBindings later reads and clears those
 * bits to decide what to reapply. Bit 0x1 records a change in the included binding, 0x4 a new
 * presenter, and 0x8 a full refresh. Each bind pass also forwards to the included layoutList
 * binding so that both stay in step.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.RepairListActivity;

public class ActivityRepairListBinding extends RepairListBinding  {

    /**
     * Slot 0 (the root) includes databinding_layout_recycler, and the binding for that include is
     * stored in slot 2 of the six-slot array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"databinding_layout_recycler"},
            new int[]{2}, new int[]{R.layout.databinding_layout_recycler});
        // These views are found only by id and land in slots 3 to 5; slot 1 (ivBack) is found
        // through its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.center_title, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Cached click adapter that is reused on every rebind, so a new presenter rebinds the same
     * object rather than allocating a new one.
     */
    private ClickListener mOldClickListener;

    public ActivityRepairListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 entries indexed by the slot numbers set up in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRepairListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the included layoutList binding.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (RecyclerLayoutBinding) bindings[2]
            , (LinearLayout) bindings[3]
            );
        // Clearing the tags that mapBindings used to locate views returns those tags to normal
        // use.
        this.ivBack.setTag(null);
        // Registers the included binding as a child of this one.
        this.setContainedBinding(layoutList);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Forces the first executeBindings to apply every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x8 alone (rather than OR-ing) replaces any partial state with a full
            // refresh. The included binding is invalidated as well, so it also fully rebinds.
            mDirtyFlags = 0x8L;
        }
        layoutList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout also counts, so callers waiting on this binding also
        // wait for the child.
        if (layoutList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so any lifecycle-aware values inside it
        // follow this screen.
        layoutList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the included layoutList) is observed; every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutList((RecyclerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutList(RecyclerLayoutBinding LayoutList, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports the change as handled; any other id returns
        // false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 routes to setViewModel and id 2 to setPresenter; any other id returns false so the
        // caller can tell the layout does not declare it.
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.databinding.viewmodel.RepairDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.telvaro.paobu.activity.databinding.RepairListActivity.BackClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.databinding.viewmodel.RepairDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public void setPresenter(@Nullable com.telvaro.paobu.activity.databinding.RepairListActivity.BackClickHandler Presenter) {
        // Sets bit 0x4, announces property 2, and schedules a rebind so the click listener on
        // ivBack follows the new presenter.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepairListActivity.BackClickHandler presenter = this.presenter;
        ClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        // 0xc covers 0x4 (presenter) and 0x8 (full refresh). After construction the flags are 0x8,
        // and 0x8 & 0xc = 8, so the listener is applied. A later change in the included layout
        // only (0x1) skips this block.
        if ((dirtyFlags & 0xcL) != 0) {
                if (presenter != null) {
                    // When the presenter is null the listener stays null, and the next block then
                    // clears the click listener on ivBack.
                    presenterOnClickAndroidViewViewOnClickListener = (((mOldClickListener == null) ? (mOldClickListener = new ClickListener()) : mOldClickListener).bindHandler(presenter));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivBack.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
        // Runs the pending bindings of the included layout within this same pass.
        ViewDataBinding.executeBindingsOn(this.layoutList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Adapter that forwards a view click to the bound BackClickHandler.
     */
    public static class ClickListener implements View.OnClickListener {
        private RepairListActivity.BackClickHandler clickHandler;

        /**
         * Returns null for a null handler, so the caller installs no listener rather than one that
         * would call a null handler.
         */
        public ClickListener bindHandler(RepairListActivity.BackClickHandler handler) {
            this.clickHandler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(View v) {
            this.clickHandler.onClick(v);
        }
    }
}
