/*
 * Binds the repair video playback layout and wires its back icon to a FinishClickHandler through a
 * reusable click adapter. The constructor maps six view slots, casts them into
 * RepairVideoPlayBinding's fields and schedules a first bind. setVariable routes ids to
 * setViewModel or setHandler, and setHandler sets bit 0x2 and requests a rebind. executeBindings
 * reads and clears the dirty bits under the lock, then attaches or removes the back icon's
 * listener whenever bit 0x2 or 0x4 is set.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.RepairVideoPlayActivity.FinishClickHandler;

public class RepairVideoPlayBinding2 extends RepairVideoPlayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1, the back icon, is not in this id table; it is the one view that receives a bound
        // listener, and the constructor clears its tag once mapBindings has filled the slot.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.center_title, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.exo_player, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private ClickHandler listener;

    public RepairVideoPlayBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RepairVideoPlayBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Tags on the back icon and the root are cleared once mapping is done, and then setRootTag
        // attaches this binding to the root.
        this.backIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; the 0x6 mask in executeBindings makes it
                // refresh the listener just as a handler change does.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 18 selects the view model and id 2 selects the handler. Any other id returns
        // false, so the caller knows it was not accepted, and a value of the wrong type throws
        // ClassCastException.
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.databinding.viewmodel.RepairDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((FinishClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.databinding.viewmodel.RepairDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setHandler(@Nullable FinishClickHandler Handler) {
        this.mHandler = Handler;
        // Bit 0x2 is set under the lock before the rebind is requested, so the next
        // executeBindings pass sees the handler change. notifyPropertyChanged(2) tells observers
        // registered for that property id.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // The flags are copied and cleared in one synchronized step, so a setHandler that
            // arrives during binding sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinishClickHandler handler = mHandler;
        // Example: after setHandler alone, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the
        // listener is refreshed; with dirtyFlags 0, the view is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                com.telvaro.paobu.databinding.RepairVideoPlayBinding2.ClickHandler handlerOnClickAndroidViewViewOnClickListener = null;

                // A null handler removes the back icon's listener. Otherwise a single ClickHandler
                // is created on first use and reused across rebinds, with only the wrapped handler
                // swapped.
                if (handler == null) {
                    handlerOnClickAndroidViewViewOnClickListener = null;
                } else {
                    if (listener == null) {
                        listener = new ClickHandler();
                    }
                    handlerOnClickAndroidViewViewOnClickListener = listener.wrap(handler);
                }

                this.backIcon.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Forwards clicks to the bound handler
    public static class ClickHandler implements android.view.View.OnClickListener{
        /**
         * Holds the most recently wrapped handler. onClick forwards to it, so re-wrapping changes
         * the target without replacing the listener on the view.
         */
        private FinishClickHandler click;
        public ClickHandler wrap(FinishClickHandler click) {
            this.click = click;
            // Returns null for a null handler, so the caller can pass the result straight to
            // setOnClickListener and clear the listener.
            return click == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            click.onClick(arg0); 
        }
    }    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
