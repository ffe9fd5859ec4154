/*
 * Binds the body-fat trend screen's views to a click handler. Construction fills a 16-slot array
 * with the layout's views and passes them to the superclass. It then clears their binding tags and
 * calls invalidateAll, which marks the binding dirty and asks for a rebind. setClickHandler stores
 * the handler, sets its dirty bit and requests a rebind. executeBindings later reads and clears
 * the dirty bits under the lock; when the handler bit or the invalidate bit is set, it attaches
 * one cached listener per clickable view, and each listener forwards to a single handler method.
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

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.BodyFatTrendActivity;
import com.telvaro.paobu.databinding.viewmodel.HistoryViewModel;
import com.telvaro.paobu.defineView.NoSwipeViewPager;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;

public class ActivityBodyFatTrendBinding extends BodyFatTrendBinding {

    /**
     * No included layouts are declared, so mapBindings resolves views from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps untagged view ids to their slots in the array that mapBindings fills: slots 7 to 15
     * come from here, and slots 0 to 6 are the tagged root and the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.center_title, 8);
        sViewsWithIds.put(R.id.iv_arrow, 9);
        sViewsWithIds.put(R.id.iv_end2, 10);
        sViewsWithIds.put(R.id.divider1, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.divider3, 13);
        sViewsWithIds.put(R.id.tabs, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;
    // variables
    private ActivityBodyFatTrendBinding.ClickListenerF mClickListenerF;
    /**
     * Cached listener instances, created the first time executeBindings needs them and reused on
     * later passes with the current handler set into them.
     */
    private ActivityBodyFatTrendBinding.ClickListenerA mClickListenerA;
    private ActivityBodyFatTrendBinding.ClickListenerD mClickListenerD;
    private ActivityBodyFatTrendBinding.ClickListenerB mClickListenerB;
    private ActivityBodyFatTrendBinding.ClickListenerE mClickListenerE;
    private ActivityBodyFatTrendBinding.ClickListenerC mClickListenerC;
    /**
     * Pending-change bits as hex masks of the flag mapping at the end of the class (0x1, 0x2,
     * 0x4); the initial -1 marks everything pending until the constructor's invalidateAll replaces
     * it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityBodyFatTrendBinding(
            @Nullable
            DataBindingComponent bindingComponent,
            @NonNull
            View root) {
        // 16 is the slot count: indices 0 to 15 cover the root, the tagged views and the id-mapped
        // views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityBodyFatTrendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked; each slot is cast to
        // its view type, so a layout whose view types differ throws ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (View) bindings[11]
                , (View) bindings[12]
                , (View) bindings[13]
                , (ImageView) bindings[9]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[10]
                , (PagerSlidingTabStrip) bindings[14]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (NoSwipeViewPager) bindings[15]
        );
        // mapBindings found these views by their binding tags; clearing them leaves each view's
        // tag free once mapping is done.
        this.ivBack.setTag(null);
        this.ivEnd.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvAll.setTag(null);
        this.tvMonth.setTag(null);
        this.tvWeek.setTag(null);
        this.tvYear.setTag(null);
        // Ties the root view to this binding so that a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // Schedules the first executeBindings; until a handler is set, that pass sets every click
        // listener to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone passes the 0x6 mask in executeBindings, so the
            // listener bindings run again on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the bits, and again after each
            // setClickHandler or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the two variable ids this layout declares are accepted; for any other id nothing is
        // stored and false is returned, so the caller can tell the variable does not belong here.
        // A value of the wrong type for a matching id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((HistoryViewModel) variable);
        } else if (2 == variableId) {
            setClickHandler((BodyFatTrendActivity.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HistoryViewModel Vm) {
        // Stores the view model without setting a dirty bit or requesting a rebind, so no view
        // here is updated from it.
        this.viewModel = Vm;
    }

    @Override
    public void setClickHandler(@Nullable BodyFatTrendActivity.ClickHandler Click) {
        this.clickHandler = Click;
        synchronized (this) {
            // OR keeps any bit already pending; after construction and one pass the flags are 0,
            // so this makes them 0x2, and 0x2 & 0x6 = 0x2 lets the listener block run.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the click-handler property changed, then
        // requests the rebind that applies the new listeners.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter that runs while views are being bound
        // sets fresh bits for a later pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps one handler for the whole pass even if setClickHandler runs
        // meanwhile.
        BodyFatTrendActivity.ClickHandler clickHandler = this.clickHandler;
        ActivityBodyFatTrendBinding.ClickListenerA clickClickListenerA = null;
        ActivityBodyFatTrendBinding.ClickListenerD clickClickListenerD = null;
        ActivityBodyFatTrendBinding.ClickListenerB clickClickListenerB = null;
        ActivityBodyFatTrendBinding.ClickListenerC clickClickListenerC = null;
        ActivityBodyFatTrendBinding.ClickListenerE clickClickListenerE = null;
        ActivityBodyFatTrendBinding.ClickListenerF clickClickListenerF = null;

        // 0x6 combines the handler bit and the invalidate bit; the view-model bit 0x1 on its own
        // runs nothing.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null handler every listener local stays null, and the block below then clears
            // the click listeners on all six views.
            if (clickHandler != null) {
                // read clickHandler::onTodayClick
                clickClickListenerF = ((mClickListenerF == null) ? (mClickListenerF = new ActivityBodyFatTrendBinding.ClickListenerF()) : mClickListenerF).setHandler(clickHandler);
                // read clickHandler::onBackClick
                clickClickListenerA = ((mClickListenerA == null) ? (mClickListenerA = new ActivityBodyFatTrendBinding.ClickListenerA()) : mClickListenerA).setHandler(clickHandler);
                // read clickHandler::onYearClick
                clickClickListenerB = ((mClickListenerB == null) ? (mClickListenerB = new ActivityBodyFatTrendBinding.ClickListenerB()) : mClickListenerB).setHandler(clickHandler);
                // read clickHandler::onWeekClick
                clickClickListenerC = ((mClickListenerC == null) ? (mClickListenerC = new ActivityBodyFatTrendBinding.ClickListenerC()) : mClickListenerC).setHandler(clickHandler);
                // read clickHandler::onShareClick
                clickClickListenerD = ((mClickListenerD == null) ? (mClickListenerD = new ActivityBodyFatTrendBinding.ClickListenerD()) : mClickListenerD).setHandler(clickHandler);
                // read clickHandler::onMonthClick
                clickClickListenerE = ((mClickListenerE == null) ? (mClickListenerE = new ActivityBodyFatTrendBinding.ClickListenerE()) : mClickListenerE).setHandler(clickHandler);
            }
        }
        // Same mask as above, so listeners are set only on the passes where they were recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivBack.setOnClickListener(clickClickListenerA);
            this.ivEnd.setOnClickListener(clickClickListenerD);
            this.tvAll.setOnClickListener(clickClickListenerF);
            this.tvMonth.setOnClickListener(clickClickListenerE);
            this.tvWeek.setOnClickListener(clickClickListenerC);
            this.tvYear.setOnClickListener(clickClickListenerB);
        }
    }

    // Listener Stub Implementations
    public static class ClickListenerA implements android.view.View.OnClickListener {
        /**
         * The handler to forward to; onClick calls it without a null check, and executeBindings
         * attaches this listener only after a non-null handler is set.
         */
        private BodyFatTrendActivity.ClickHandler mHandler;

        public ActivityBodyFatTrendBinding.ClickListenerA setHandler(BodyFatTrendActivity.ClickHandler value) {
            this.mHandler = value;
            // Returning null for a null handler lets executeBindings pass the result straight to
            // setOnClickListener to clear the listener; a non-null handler returns this same
            // cached instance.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's back-click method; executeBindings
            // attaches this listener to ivBack.
            this.mHandler.onBackClick(arg0);
        }
    }

    /**
     * Same pattern as ClickListenerA but forwards to onYearClick; executeBindings attaches it to
     * tvYear.
     */
    public static class ClickListenerB implements android.view.View.OnClickListener {
        private BodyFatTrendActivity.ClickHandler mHandler;

        public ActivityBodyFatTrendBinding.ClickListenerB setHandler(BodyFatTrendActivity.ClickHandler value) {
            this.mHandler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mHandler.onYearClick(arg0);
        }
    }

    /**
     * Forwards to onWeekClick; attached to tvWeek.
     */
    public static class ClickListenerC implements android.view.View.OnClickListener {
        private BodyFatTrendActivity.ClickHandler mHandler;

        public ActivityBodyFatTrendBinding.ClickListenerC setHandler(BodyFatTrendActivity.ClickHandler value) {
            this.mHandler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mHandler.onWeekClick(arg0);
        }
    }

    /**
     * Forwards to onShareClick; attached to ivEnd.
     */
    public static class ClickListenerD implements android.view.View.OnClickListener {
        private BodyFatTrendActivity.ClickHandler mHandler;

        public ActivityBodyFatTrendBinding.ClickListenerD setHandler(BodyFatTrendActivity.ClickHandler value) {
            this.mHandler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mHandler.onShareClick(arg0);
        }
    }

    /**
     * Forwards to onMonthClick; attached to tvMonth.
     */
    public static class ClickListenerE implements android.view.View.OnClickListener {
        private BodyFatTrendActivity.ClickHandler mHandler;

        public ActivityBodyFatTrendBinding.ClickListenerE setHandler(BodyFatTrendActivity.ClickHandler value) {
            this.mHandler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mHandler.onMonthClick(arg0);
        }
    }

    /**
     * Forwards to onTodayClick; attached to tvAll.
     */
    public static class ClickListenerF implements android.view.View.OnClickListener {
        private BodyFatTrendActivity.ClickHandler mHandler;

        public ActivityBodyFatTrendBinding.ClickListenerF setHandler(BodyFatTrendActivity.ClickHandler value) {
            this.mHandler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mHandler.onTodayClick(arg0);
        }
    }

    // flag mapping
    //flag 0 = com.telvaro.paobu.databinding.viewmodel.HistoryViewModel viewModel
    //flag 1 = com.telvaro.paobu.activity.databinding.BodyFatTrendActivity.ClickHandler clickHandler
    //flag 2 = null
}
