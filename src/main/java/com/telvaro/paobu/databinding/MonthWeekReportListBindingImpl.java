/*
 * Binds a week/month report screen to an inherited view model and click handler, and pushes two
 * LiveData strings into two date TextViews. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind, and executeBindings later reads and clears those bits under
 * the same lock to decide which views to refresh. Three clicks go through one dispatchClick, keyed
 * by listener id, to the handler that is current at click time.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.MonthWeekReportListActivity;
import com.telvaro.paobu.generated.callback.ViewClickListener;

public class MonthWeekReportListBindingImpl extends OutdoorResultBindingImpl implements ViewClickListener.ClickAction {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the one view without a binding tag, center_title, slot 6 in the array that mapBindings
     * fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_title, 6);
    }

    /**
     * Bit 0x1 means weekRange changed, 0x2 monthTitle changed, 0x4 view model set, 0x8 handler set
     * and 0x10 full invalidation; -1 is overwritten to 0x10 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView weeklyDateText;
    @NonNull
    private final TextView monthlyDateText;
    @NonNull
    private final RelativeLayout prevLayout;
    @NonNull
    private final RelativeLayout nextLayout;
    @Nullable
    private final android.view.View.OnClickListener onPrevClick;
    @Nullable
    private final android.view.View.OnClickListener onNextClick;
    @Nullable
    private final android.view.View.OnClickListener onBackClick;

    public MonthWeekReportListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // bindings
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MonthWeekReportListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
                );
        // Clearing the binding tags after mapBindings has read them leaves the views with no tag.
        this.ivBack.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prevLayout = (RelativeLayout) bindings[2];
        this.prevLayout.setTag(null);
        this.weeklyDateText = (TextView) bindings[3];
        this.weeklyDateText.setTag(null);
        this.nextLayout = (RelativeLayout) bindings[4];
        this.nextLayout.setTag(null);
        this.monthlyDateText = (TextView) bindings[5];
        this.monthlyDateText.setTag(null);
        setRootTag(root);
        // listeners
        this.onPrevClick = new ViewClickListener(this, 2);
        this.onNextClick = new ViewClickListener(this, 3);
        this.onBackClick = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Sets only 0x10, which every branch mask in executeBindings includes, so the next
            // pass rebinds texts and listeners.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.telvaro.paobu.activity.databinding.MonthWeekReportListActivity.ReportClickHandler Click) {
        this.handler = Click;
        synchronized(this) {
            // Nothing in executeBindings tests 0x8, because the click listeners read this.handler
            // when a click happens rather than when binding runs.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.databinding.viewmodel.WeekRangeViewModel Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case matches a slot passed to updateLiveDataRegistration, 0 for weekRange
                // and 1 for monthTitle.
                return onChangeVmWeekRange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMonthTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWeekRange(androidx.lifecycle.LiveData<java.lang.String> VmWeeklyDate, int fieldId) {
        // A fieldId of 0 marks a change to the LiveData value as a whole, and returning true asks
        // the framework to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMonthTitle(androidx.lifecycle.LiveData<java.lang.String> VmMonthlyDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.databinding.viewmodel.WeekRangeViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((com.telvaro.paobu.activity.databinding.MonthWeekReportListActivity.ReportClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than these two, so the caller can tell that the
            // variable is not part of this layout.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvaro.paobu.databinding.viewmodel.WeekRangeViewModel vm = viewModel;
        java.lang.String vmWeekRange = null;
        java.lang.String vmMonthTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> vmWeekRange1 = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMonthTitle1 = null;

        // 0x17 covers every bit except the handler bit 0x8, so a setHandler call alone reads no
        // LiveData.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 is 0x10, 0x4 and 0x1. For example, a weekRange emission sets only 0x1, so this
            // branch runs while 0x16 fails and the monthly text stays as it is.
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    vmWeekRange1 = vm.weekRange;
                }
                // Runs even when vm is null, so the observer in slot 0 follows whichever LiveData
                // the current view model holds.
                updateLiveDataRegistration(0, vmWeekRange1);

                if (vmWeekRange1 != null) {
                        // read vm.weekRange.getValue()
                        vmWeekRange = vmWeekRange1.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    vmMonthTitle1 = vm.monthTitle;
                }
                updateLiveDataRegistration(1, vmMonthTitle1);

                if (vmMonthTitle1 != null) {
                        // read vm.monthTitle.getValue()
                        vmMonthTitle = vmMonthTitle1.getValue();
                }
            }
        }
        // Listeners are attached only on a full invalidation; later setHandler calls need no
        // reattachment, since dispatchClick reads the field.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivBack.setOnClickListener(onBackClick);
            this.prevLayout.setOnClickListener(onPrevClick);
            this.nextLayout.setOnClickListener(onNextClick);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weeklyDateText, vmWeekRange);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyDateText, vmMonthTitle);
        }
    }

    // callback impls

    @Override
    public final void dispatchClick(int callbackId, View view)
    {
        switch(callbackId)
        {
            case 1:
            {
                // The field is copied to a local before the null check, and a click while no
                // handler is set does nothing.
                final MonthWeekReportListActivity.ReportClickHandler handler = this.handler;
                final boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull)
                {
                    handler.onBack();
                }
                break;
            }
            case 2:
            {
                final MonthWeekReportListActivity.ReportClickHandler handler1 = this.handler;
                final boolean handlerJavaLangObjectNull1 = (handler1) != (null);
                if (handlerJavaLangObjectNull1)
                {
                    handler1.onWeekDetailClick();
                }
                break;
            }
            case 3:
            {
                final MonthWeekReportListActivity.ReportClickHandler handler2 = this.handler;
                final boolean handlerJavaLangObjectNull2 = (handler2) != (null);
                if (handlerJavaLangObjectNull2)
                {
                    handler2.onMonthDetailClick();
                }
                break;
            }
        }
    }
}
