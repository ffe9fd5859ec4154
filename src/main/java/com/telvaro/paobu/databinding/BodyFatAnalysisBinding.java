/*
 * Binds the body-fat analysis screen's views and sends clicks on two image views to an event
 * handler. The public constructor collects the layout's views into a nine-slot array and the
 * private constructor passes them to the superclass, clears their tags and marks everything dirty.
 * Setting the event handler sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the flags under a lock, points the two cached listeners at the current handler and
 * attaches them to ivBack and ivEnd. A null handler leaves both views with a null listener.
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
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.BodyFatAnalysisActivity;
import com.telvaro.paobu.databinding.viewmodel.DefaultViewModel;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;

public class BodyFatAnalysisBinding extends ActivityBodyFatAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each listed view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root, and slots 1 and 2 have no entry here, so those two views are filled from the
        // layout's binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.center_title, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.iv_end2, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit flags for bindings not yet applied: 0x2 means the event handler changed and 0x4 means a
     * full refresh. Starting at -1 sets every bit, so the binding reports pending work even before
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BodyFatAnalysisBinding(@Nullable final DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // 9 is the slot count, one more than the highest index used above (8).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to swap the flags out, so the check
        // sees the flags either before or after that swap.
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
            // Sets only the full-refresh bit. executeBindings tests the mask 0x6, which includes
            // 0x4, so this alone makes it reattach both click listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Sets the variable.
     *
     * @param variableId
     *         The variable id
     * @param variable
     *         The variable value
     * @return {@code true} if the variable is set, {@code false} otherwise
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids are compared as plain integers: 18 goes to the view model and 2 to the
        // event handler. A value of the wrong type throws ClassCastException, and any other id
        // returns false so the caller can tell this layout has no such variable.
        if (18 == variableId) {
            setViewModel((DefaultViewModel) variable);
        } else if (2 == variableId) {
            setEventHandler((BodyFatAnalysisActivity.BodyFatClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass gets a local field count of 0), so a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        OnPrimaryClickListener androidViewViewOnClickListenerCommandJavaLangObjectJavaLangObjectAndroidViewView = null;
        OnSecondaryClickListener androidViewViewOnClickListenerCommandJavaLangObjectJavaLangObjectAndroidViewView1 = null;

        synchronized (this) {
            // Takes a snapshot of the flags and clears them in one locked step. Changes made after
            // this point set new bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BodyFatAnalysisActivity.BodyFatClickHandler eventHandler = this.eventHandler;

        // 0x6 covers both the handler bit (0x2) and the full-refresh bit (0x4). Example: after
        // setEventHandler the flags are 0x2, and 0x2 & 0x6 = 2, so the block runs. With a null
        // handler the block is skipped and both listener locals stay null.
        if (((dirtyFlags & 0x6L) != 0)
                && (eventHandler) != null) {
            // Reuse the cached listeners, creating them on first use, and bind them to the handler
            OnPrimaryClickListener eventHandlerOnCloseClickAndroidViewViewOnClickListenerCommandJavaLangObjectJavaLangObjectAndroidViewView
                    = (mPrimaryListener == null) ? null : mPrimaryListener;
            androidViewViewOnClickListenerCommandJavaLangObjectJavaLangObjectAndroidViewView =
                    ((eventHandlerOnCloseClickAndroidViewViewOnClickListenerCommandJavaLangObjectJavaLangObjectAndroidViewView
                            == null) ? (
                            mPrimaryListener = new OnPrimaryClickListener()
                    ) :
                            eventHandlerOnCloseClickAndroidViewViewOnClickListenerCommandJavaLangObjectJavaLangObjectAndroidViewView).setHandler(
                            eventHandler);

            OnSecondaryClickListener eventHandlerOnNoopClickAndroidViewViewOnClickListenerCommandJavaLangObjectJavaLangObjectAndroidViewView
                    = (mSecondaryListener == null) ? null : mSecondaryListener;
            androidViewViewOnClickListenerCommandJavaLangObjectJavaLangObjectAndroidViewView1 =
                    ((eventHandlerOnNoopClickAndroidViewViewOnClickListenerCommandJavaLangObjectJavaLangObjectAndroidViewView
                            == null) ? (
                            mSecondaryListener = new OnSecondaryClickListener()
                    ) :
                            eventHandlerOnNoopClickAndroidViewViewOnClickListenerCommandJavaLangObjectJavaLangObjectAndroidViewView).setHandler(
                            eventHandler);
        }
        // Same mask as above but without the handler check. With a null handler, both views get a
        // null listener, which removes any click listener set earlier.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivBack.setOnClickListener(androidViewViewOnClickListenerCommandJavaLangObjectJavaLangObjectAndroidViewView);
            this.ivEnd.setOnClickListener(androidViewViewOnClickListenerCommandJavaLangObjectJavaLangObjectAndroidViewView1);
        }
    }

    private BodyFatAnalysisBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[5],

                (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[6],
                (PagerSlidingTabStrip) bindings[7],
                (LinearLayout) bindings[3], (ViewPager) bindings[8]
        );
        // The tags that marked these views for mapping are cleared once the views are captured.
        this.ivBack.setTag(null);
        this.ivEnd.setTag(null);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Listener instances kept across passes. Each pass points the same object at the current
     * handler instead of creating a new one.
     */
    private OnPrimaryClickListener mPrimaryListener;
    private OnSecondaryClickListener mSecondaryListener;

    public static class OnPrimaryClickListener implements View.OnClickListener {
        private BodyFatAnalysisActivity.BodyFatClickHandler handler;

        /**
         * Returns null for a null handler, so the caller installs no listener. Otherwise it
         * returns itself, so the result can go straight into setOnClickListener.
         */
        public OnPrimaryClickListener setHandler(BodyFatAnalysisActivity.BodyFatClickHandler handler) {
            this.handler = handler;
            return (handler == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the handler's onCloseClick. This is the listener
            // executeBindings attaches to ivBack.
            this.handler.onCloseClick(arg0);
        }
    }


    public static class OnSecondaryClickListener implements View.OnClickListener {
        private BodyFatAnalysisActivity.BodyFatClickHandler handler;

        public OnSecondaryClickListener setHandler(BodyFatAnalysisActivity.BodyFatClickHandler handler) {
            this.handler = handler;
            return (handler == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the handler's onNoopClick. This is the listener
            // executeBindings attaches to ivEnd.
            this.handler.onNoopClick(arg0);
        }
    }

    @Override
    public void setViewModel(@Nullable DefaultViewModel ViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind, so this call
        // does not schedule executeBindings.
        this.viewModel = ViewModel;
    }

    @Override
    public void setEventHandler(@Nullable BodyFatAnalysisActivity.BodyFatClickHandler EventHandler) {
        this.eventHandler = EventHandler;
        synchronized (this) {
            // Sets the handler bit, then notifies observers of property 2 and requests a rebind so
            // executeBindings reattaches the listeners with the new handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();

    }
}
