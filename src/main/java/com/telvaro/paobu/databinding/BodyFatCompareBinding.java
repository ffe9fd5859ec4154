/*
 * Data-binding implementation for the body-fat comparison screen that wires two image views to a
 * click handler supplied by the activity. The constructor finds the views once with mapBindings
 * and hands them to the parent binding: views with ids come from sViewsWithIds, the rest from
 * binding tags. Setters record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and, when the handler bit or
 * the full-invalidate bit is set, attaches or clears the two listeners. The view model is stored,
 * but no binding in this class reads it.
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

import com.telvaro.paobu.activity.databinding.BodyFatCompareActivity;
import com.telvaro.paobu.databinding.viewmodel.DefaultViewModel;

public class BodyFatCompareBinding extends ActivityBodyFatRecordCompareBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are left to the views
        // found through binding tags: the root and two image views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvaro.paobu.R.id.toolbar, 3);
        sViewsWithIds.put(com.telvaro.paobu.R.id.center_title, 4);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_arrow, 5);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_end2, 6);
        sViewsWithIds.put(com.telvaro.paobu.R.id.scroll_view, 7);
        sViewsWithIds.put(com.telvaro.paobu.R.id.ll_measure, 8);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_date1, 9);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_time1, 10);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_date2, 11);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_time2, 12);
        sViewsWithIds.put(com.telvaro.paobu.R.id.rcv, 13);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Listener instances are cached in these fields and reused across rebinds, so a new handler
     * only replaces the reference held inside them.
     */
    private FirstClickListener mCompareInfoACompatAndroidWidgetImageViewJavaLangObjectAny;
    private SecondClickListener mCompareInfoBCompatAndroidWidgetImageViewJavaLangObjectAny;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public BodyFatCompareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index from 0 through 13 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BodyFatCompareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange, which watches nothing. Each cast
        // must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[13]
            , (NestedScrollView) bindings[7]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            );
        // initialize components
        this.backImage.setTag(null);
        // The tags on these views only served to locate them in mapBindings, so they are cleared
        // now.
        this.endImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root so that later lookups of a binding for this view find this instance.
        setRootTag(root);
        // Marks all bindings dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including one left by a setter whose rebind has not run yet, means
            // views still need updating.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids come from the generated BR class: 18 is the view model and 2 the click
        // handler. Any other id is rejected by returning false.
        if (18 == variableId) {
            setViewModel((DefaultViewModel) variable);
        }
        else if (2 == variableId) {
            setCompareInfo((BodyFatCompareActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompareInfo(@Nullable BodyFatCompareActivity.ClickHandler Click) {
        this.mCompareInfo = Click;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed. It is ORed in so that bits recorded earlier
            // but not yet executed are kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 2, the compareInfo id, before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DefaultViewModel Vm) {
        // Only stores the model; it sets no dirty bit and requests no rebind.
        this.mViewModel = Vm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one synchronized step, so a setter that runs during this
        // pass sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BodyFatCompareActivity.ClickHandler compareInfo = this.mCompareInfo;
        FirstClickListener compareInfoACompatAndroidWidgetImageViewJavaLangObjectAny1 = null;
        SecondClickListener compareInfoBCompatAndroidWidgetImageViewJavaLangObjectAny1 = null;

        // 0x2L: click handler changed, 0x4L: everything invalidated
        if ((dirtyFlags & 0x6L) != 0) {



                    if (compareInfo != null) {
                        // Creates each listener on first use and otherwise reuses the cached one.
                        // When compareInfo is null both locals stay null, and the block below
                        // removes the click listeners. Example: after invalidateAll, dirtyFlags is
                        // 0x4, and 0x4 & 0x6 is 0x4, so this runs even when only the
                        // full-invalidate bit is set.
                        compareInfoACompatAndroidWidgetImageViewJavaLangObjectAny1 = (((mCompareInfoACompatAndroidWidgetImageViewJavaLangObjectAny == null) ? (mCompareInfoACompatAndroidWidgetImageViewJavaLangObjectAny = new FirstClickListener()) : mCompareInfoACompatAndroidWidgetImageViewJavaLangObjectAny).withClickHandler(compareInfo));
                        compareInfoBCompatAndroidWidgetImageViewJavaLangObjectAny1 = (((mCompareInfoBCompatAndroidWidgetImageViewJavaLangObjectAny == null) ? (mCompareInfoBCompatAndroidWidgetImageViewJavaLangObjectAny = new SecondClickListener()) : mCompareInfoBCompatAndroidWidgetImageViewJavaLangObjectAny).withClickHandler(compareInfo));
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.backImage.setOnClickListener(compareInfoACompatAndroidWidgetImageViewJavaLangObjectAny1);
            this.endImage.setOnClickListener(compareInfoBCompatAndroidWidgetImageViewJavaLangObjectAny1);
        }
    }
    /**
     * Forwards a click to the handler's onBackClick. withClickHandler returns null instead of
     * itself for a null handler, so the caller gets null and attaches no listener.
     */
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private BodyFatCompareActivity.ClickHandler value;
        public FirstClickListener withClickHandler(BodyFatCompareActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }
    /**
     * Same pattern as FirstClickListener, but forwards the click to onShareClick.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private BodyFatCompareActivity.ClickHandler value;
        public SecondClickListener withClickHandler(BodyFatCompareActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClick(arg0);
        }
    }
}
