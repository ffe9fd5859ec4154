/*
 * Binds the body fat report layout to a click-handler presenter and puts five click listeners on
 * header icons and text views. The constructor maps the inflated hierarchy into a 34-slot array,
 * hands most views to the superclass, clears binding tags and calls invalidateAll so the first
 * pass binds. setPresenter and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the object lock, then rebuilds the
 * listener adapters and assigns them. Each adapter is a reusable nested class that forwards
 * onClick to one presenter method.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.BodyFatReportActivity;
import com.telvaro.paobu.databinding.viewmodel.UserWeightViewModel;
import com.william.gradient.GradientTextView;

public class BodyFatReportBinding extends ActivityBodyFatReportBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views without binding expressions to their slot in the bindings
     * array. Slots 6 to 33 are filled this way; slots 0 to 5 come from views the data binding
     * layout tagged itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array; its tag is cleared in the constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Slot 4 of the bindings array; executeBindings gives it the analysis click listener.
     */
    @NonNull
    private final TextView clickableTextView;
    // dirty bits: 0x2 presenter changed, 0x4 everything invalidated
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.center_title, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.ll_measure, 10);
        sViewsWithIds.put(R.id.ll_history, 11);
        sViewsWithIds.put(R.id.tv_body_type, 12);
        sViewsWithIds.put(R.id.tv_date, 13);
        sViewsWithIds.put(R.id.tv_weight_int2, 14);
        sViewsWithIds.put(R.id.tv_weight_float2, 15);
        sViewsWithIds.put(R.id.tv_unit, 16);
        sViewsWithIds.put(R.id.tv_score2, 17);
        sViewsWithIds.put(R.id.ll_normal, 18);
        sViewsWithIds.put(R.id.tv_weight_int, 19);
        sViewsWithIds.put(R.id.tv_weight_float, 20);
        sViewsWithIds.put(R.id.ll_dif, 21);
        sViewsWithIds.put(R.id.iv_weight_dif, 22);
        sViewsWithIds.put(R.id.tv_weight_dif, 23);
        sViewsWithIds.put(R.id.tv_percent, 24);
        sViewsWithIds.put(R.id.tv_fat_dif, 25);
        sViewsWithIds.put(R.id.iv_fat_dif, 26);
        sViewsWithIds.put(R.id.tv_first, 27);
        sViewsWithIds.put(R.id.tv_time, 28);
        sViewsWithIds.put(R.id.tv_last_time, 29);
        sViewsWithIds.put(R.id.tv_score, 30);
        sViewsWithIds.put(R.id.tv_top_data, 31);
        sViewsWithIds.put(R.id.tv_desc, 32);
        sViewsWithIds.put(R.id.rcv, 33);
    }

    /**
     * The listener adapters are created lazily on the first bind with a non-null presenter and
     * reused on later binds, so rebinding allocates no new listeners.
     */
    private RecordClickListener recordClickListener;
    private AnalysisClickListener analysisClickListener;
    private DoneClickListener doneClickListener;
    private BackClickListener backClickListener;
    private NavClickListener navClickListener;

    /**
     * Public entry point: mapBindings walks root and fills a 34-element array with one slot per
     * view index, and the private constructor then casts the slots.
     */
    public BodyFatReportBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    /**
     * The slot order must match what mapBindings produced. For example, slot 33 is the
     * RecyclerView registered under R.id.rcv and slot 9 is the NestedScrollView under
     * R.id.scroll_view. A localFieldCount of 0 means no observable fields are tracked.
     */
    private BodyFatReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[26]
                , (ImageView) bindings[22]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[18]
                , (RecyclerView) bindings[33]
                , (NestedScrollView) bindings[9]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[32]
                , (TextView) bindings[25]
                , (TextView) bindings[27]
                , (TextView) bindings[29]
                , (TextView) bindings[24]
                , (TextView) bindings[30]
                , (TextView) bindings[17]
                , (TextView) bindings[28]
                , (GradientTextView) bindings[31]
                , (TextView) bindings[16]
                , (TextView) bindings[23]
                , (TextView) bindings[20]
                , (TextView) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[14]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.backIcon.setTag(null);
        this.endIcon.setTag(null);
        this.endIconSecond.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableTextView = (TextView) bindings[4];
        this.clickableTextView.setTag(null);
        this.actionText.setTag(null);
        // setRootTag ties this binding to root so later lookups on that view find it;
        // invalidateAll then forces the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. Any nonzero value means work is pending,
        // including the initial -1 that has every bit set.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone is enough because executeBindings tests the 0x6
            // mask, which includes it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 18 goes to setViewModel and id 2 goes to setPresenter. Any other id returns
        // false, so the caller learns this layout does not declare it. A value of the wrong
        // runtime type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((UserWeightViewModel) variable);
        } else if (2 == variableId) {
            setPresenter((BodyFatReportActivity.ReportClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, and every id returns false, so no field change triggers a
        // rebind from here.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter called while binding sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BodyFatReportActivity.ReportClickHandler presenter = this.mPresenter;
        RecordClickListener presenterOnRecordClickAndroidViewViewAndroidViewViewOnClickListener = null;
        AnalysisClickListener presenterOnAnalysisClickAndroidViewViewAndroidViewViewOnClickListener = null;
        DoneClickListener presenterOnDoneClickAndroidViewViewAndroidViewViewOnClickListener = null;
        BackClickListener presenterOnBackClickAndroidViewViewAndroidViewViewOnClickListener = null;
        NavClickListener presenterOnNavClickAndroidViewViewAndroidViewViewOnClickListener = null;

        // The 0x6 mask covers both the presenter bit 0x2 and the invalidate-all bit 0x4. Example:
        // after only setPresenter the flags are 0x2, and 0x2 & 0x6 is 0x2, so the listeners are
        // rebuilt. With flags of 0 nothing is touched.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null presenter every local listener stays null, so the assignments below
            // clear the click listeners on all five views.
            if (presenter != null) {
                {
                    if (this.recordClickListener == null) {
                        this.recordClickListener = new RecordClickListener();
                    }
                    // setHandler returns the adapter itself here because presenter is non-null.
                    presenterOnRecordClickAndroidViewViewAndroidViewViewOnClickListener = this.recordClickListener.setHandler(presenter);
                }
                {
                    if (this.analysisClickListener == null) {
                        this.analysisClickListener = new AnalysisClickListener();
                    }
                    presenterOnAnalysisClickAndroidViewViewAndroidViewViewOnClickListener = this.analysisClickListener.setHandler(presenter);
                }
                {
                    if (this.doneClickListener == null) {
                        this.doneClickListener = new DoneClickListener();
                    }
                    presenterOnDoneClickAndroidViewViewAndroidViewViewOnClickListener = this.doneClickListener.setHandler(presenter);
                }
                {
                    if (this.backClickListener == null) {
                        this.backClickListener = new BackClickListener();
                    }
                    presenterOnBackClickAndroidViewViewAndroidViewViewOnClickListener = this.backClickListener.setHandler(presenter);
                }
                {
                    if (this.navClickListener == null) {
                        this.navClickListener = new NavClickListener();
                    }
                    presenterOnNavClickAndroidViewViewAndroidViewViewOnClickListener = this.navClickListener.setHandler(presenter);
                }
            }

        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Pairings: backIcon fires onDoneClick, endIcon fires onNavClick, endIconSecond fires
            // onRecordClick, clickableTextView fires onAnalysisClick and actionText fires
            // onBackClick.
            this.backIcon.setOnClickListener(presenterOnDoneClickAndroidViewViewAndroidViewViewOnClickListener);
            this.endIcon.setOnClickListener(presenterOnNavClickAndroidViewViewAndroidViewViewOnClickListener);
            this.endIconSecond.setOnClickListener(presenterOnRecordClickAndroidViewViewAndroidViewViewOnClickListener);
            this.clickableTextView.setOnClickListener(presenterOnAnalysisClickAndroidViewViewAndroidViewViewOnClickListener);
            this.actionText.setOnClickListener(presenterOnBackClickAndroidViewViewAndroidViewViewOnClickListener);
        }
    }

    @Override
    public void setPresenter(@Nullable BodyFatReportActivity.ReportClickHandler presenter) {
        // The field is written before the dirty bit is set; executeBindings reads mPresenter only
        // after taking the flags.
        this.mPresenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Tells registered callbacks that the variable with id 2 changed. requestRebind then
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable UserWeightViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    // Listener Stub Implementations
    public static class RecordClickListener implements View.OnClickListener {
        /**
         * Set through setHandler before the adapter is attached to a view; onClick dereferences it
         * directly.
         */
        private BodyFatReportActivity.ReportClickHandler handler;

        public RecordClickListener setHandler(BodyFatReportActivity.ReportClickHandler value) {
            this.handler = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onRecordClick(arg0);
        }
    }

    /**
     * Same pattern as RecordClickListener, forwarding to onAnalysisClick.
     */
    public static class AnalysisClickListener implements View.OnClickListener {
        private BodyFatReportActivity.ReportClickHandler handler;

        public AnalysisClickListener setHandler(BodyFatReportActivity.ReportClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onAnalysisClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onDoneClick; executeBindings attaches it to backIcon.
     */
    public static class DoneClickListener implements View.OnClickListener {
        private BodyFatReportActivity.ReportClickHandler handler;

        public DoneClickListener setHandler(BodyFatReportActivity.ReportClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onDoneClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onBackClick; executeBindings attaches it to actionText.
     */
    public static class BackClickListener implements View.OnClickListener {
        private BodyFatReportActivity.ReportClickHandler handler;

        public BackClickListener setHandler(BodyFatReportActivity.ReportClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onBackClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onNavClick; executeBindings attaches it to endIcon.
     */
    public static class NavClickListener implements View.OnClickListener {
        private BodyFatReportActivity.ReportClickHandler handler;

        public NavClickListener setHandler(BodyFatReportActivity.ReportClickHandler value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onNavClick(arg0);
        }
    }
}
