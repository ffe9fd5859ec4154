/*
 * Binds a screen layout with a LinearLayout root that includes databinding_layout_recycler as a
 * nested RecyclerLayoutBinding. A back handler given through setHandler or setVariable sets dirty
 * bit 0x4, and executeBindings wraps it in one reused StretchRelaxClickListener attached to
 * ivBack. The included binding takes part at each stage: its changes set bit 0x1 through
 * onFieldChange, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to it. The dirty bits live in mDirtyFlags and are read and cleared under
 * synchronized(this).
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.StretchRelaxListActivity;
import com.telvaro.paobu.databinding.viewmodel.ProgressViewModel;
import com.telvaro.paobu.databinding.viewmodel.RequestViewModel;

public class StretchRelaxBinding extends ActivityStretchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table has one entry per binding slot; setIncludes(0, ...) records that the
        // view in slot 0 hosts the include, whose binding is stored in slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"databinding_layout_recycler"},
                new int[]{2}, new int[]{R.layout.databinding_layout_recycler});
        // Slots 3 to 5 come from these ids; slot 0 is the root, and slots 1 and 2 are found
        // through the layout's binding tags and the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_title, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.switch_stretch, 5);
    }

    @NonNull
    private final LinearLayout mLayoutRoot;

    private long mDirtyFlags = -1L;

    public StretchRelaxBinding(@Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }

    private StretchRelaxBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is layoutList, which onFieldChange
        // sends to onChangeLayoutList.
        super(bindingComponent, root, 1, (TextView) bindings[3], (ImageView) bindings[4],
                (ImageView) bindings[1], (RecyclerLayoutBinding) bindings[2],
                (CheckedTextView) bindings[5]);
        this.ivBack.setTag(null);
        // Registers layoutList as contained in this binding, so rebinds the included binding
        // requests go through this one.
        setContainedBinding(this.layoutList);
        this.mLayoutRoot = (LinearLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutList((RecyclerLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 18, 2 and 14 pick the setter; an unknown id returns false so the caller knows the
        // variable was not taken.
        if (18 == variableId) {
            setState((RequestViewModel) variable);
        } else if (2 == variableId) {
            setHandler((StretchRelaxListActivity.BackClickHandler) variable);
        } else if (14 == variableId) {
            setViewModel((ProgressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this one.
        this.layoutList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it as well.
        if (layoutList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the all-invalid bit, and it overwrites earlier bits; the included
            // binding has its own flags and is invalidated separately on the next line.
            mDirtyFlags = 16;
        }
        layoutList.invalidateAll();
        requestRebind();
    }

    private boolean onChangeLayoutList(RecyclerLayoutBinding LayoutList, int fieldId) {
        // Only fieldId 0, a change to the included binding as a whole, sets bit 0x1; other ids
        // return false, meaning nothing here depends on them.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvaro.paobu.activity.databinding.StretchRelaxListActivity.BackClickHandler Handler = handler;
        StretchRelaxBinding.StretchRelaxClickListener HandlerOnClickAndroidViewViewOnClickListener = null;

        // 0x14 is 0x10 | 0x4: after invalidateAll the flags are 0x10 and 0x10 & 0x14 = 0x10, and
        // after setHandler they include 0x4; a layoutList change alone gives 0x1 & 0x14 = 0, so
        // the listener is left as it is.
        if ((dirtyFlags & 0x14L) != 0) {

            // With a null handler the local listener stays null, so the later setOnClickListener
            // removes the back image's click handling.
            if (Handler != null) {
                // reuse the cached listener, creating it on first use
                HandlerOnClickAndroidViewViewOnClickListener = mClickListener;
                if (HandlerOnClickAndroidViewViewOnClickListener == null) {
                    HandlerOnClickAndroidViewViewOnClickListener = new StretchRelaxBinding.StretchRelaxClickListener();
                    mClickListener = HandlerOnClickAndroidViewViewOnClickListener;
                }
                // Points the cached listener at the current handler; setValue returns the listener
                // itself because the handler is non-null here.
                HandlerOnClickAndroidViewViewOnClickListener = HandlerOnClickAndroidViewViewOnClickListener
                        .setValue(Handler);
            }
        }
        // Same mask as above; the listener worked out there, possibly null, is applied here.
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivBack.setOnClickListener(HandlerOnClickAndroidViewViewOnClickListener);
        }
        // Runs the included binding's pending work as part of this pass, after this binding's own
        // views are updated.
        executeBindingsOn(layoutList);
    }
    // Listener Stub Implementations

    private StretchRelaxBinding.StretchRelaxClickListener mClickListener;

    @Override
    public void setHandler(@Nullable
            com.telvaro.paobu.activity.databinding.StretchRelaxListActivity.BackClickHandler Click) {
        // Only stores the handler and marks bit 0x4; the click listener is built later in
        // executeBindings, not here.
        this.handler = Click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of id 2, the id setVariable routes to this setter, then schedules a
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable
            ProgressViewModel ToolbarVm) {
        this.viewModel = ToolbarVm;
    }

    @Override
    public void setState(@Nullable RequestViewModel Vm) {
        this.state = Vm;
    }

    // dirty flags: 0x1L layoutList, 0x4L handler, 0x10L invalidate all

    public static class StretchRelaxClickListener implements View.OnClickListener {

        /**
         * The handler each click goes to; executeBindings replaces it through setValue on every
         * pass that sees bit 0x4 or 0x10.
         */
        private com.telvaro.paobu.activity.databinding.StretchRelaxListActivity.BackClickHandler value;

        public com.telvaro.paobu.databinding.StretchRelaxBinding.StretchRelaxClickListener setValue(
                com.telvaro.paobu.activity.databinding.StretchRelaxListActivity.BackClickHandler value) {
            this.value = value;
            // Returns null for a null handler so the result can go straight to setOnClickListener
            // and clear the click.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the handler's onBackClick.
            this.value.onBackClick(arg0);
        }
    }
}
