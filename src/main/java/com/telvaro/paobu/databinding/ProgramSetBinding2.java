/*
 * Connects the program-setting layout to a click handler. The constructor maps the view tree once,
 * and setHandler sets a dirty bit and asks for a rebind. executeBindings then takes the pending
 * bits under the lock, clears them, and points the back icon and the confirm text at two reusable
 * listeners, which forward to the handler's onCloseClick and onSaveClick. Dirty bit 0x2 stands for
 * the handler and 0x4 is set by invalidateAll. The view model variable is stored but nothing in
 * this class reads it.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.ProgramSetActivity;

public class ProgramSetBinding2 extends ProgramSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots 3 to 19 of the array that mapBindings fills. Slots 0 to 2 are
        // not listed here; the constructor reads them as the root layout, the back icon and the
        // confirm text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.center_title, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.rg, 7);
        sViewsWithIds.put(R.id.rb1, 8);
        sViewsWithIds.put(R.id.rb2, 9);
        sViewsWithIds.put(R.id.rb3, 10);
        sViewsWithIds.put(R.id.rb4, 11);
        sViewsWithIds.put(R.id.rb5, 12);
        sViewsWithIds.put(R.id.rb6, 13);
        sViewsWithIds.put(R.id.rb7, 14);
        sViewsWithIds.put(R.id.rb8, 15);
        sViewsWithIds.put(R.id.rb9, 16);
        sViewsWithIds.put(R.id.rb_custom, 17);
        sViewsWithIds.put(R.id.et_custom_time, 18);
        sViewsWithIds.put(R.id.drag_recycler_view, 19);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvConfirm;
    private FirstClickListener firstClickListener;
    private SecondClickListener secondClickListener;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public ProgramSetBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, one more than the highest index used (19).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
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
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 selects the view model and id 2 the handler. A value of the wrong type throws
        // ClassCastException, and any other id returns false so the caller knows nothing was set.
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.databinding.viewmodel.WeekStatisticsViewModel) variable);
        } else if (2 == variableId) {
            setHandler((ProgramSetActivity.ProgramSetClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        FirstClickListener androidViewViewOnClickListenerS = null;
        SecondClickListener androidViewViewOnClickListenerS1 = null;
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A setter that runs while the views
            // below are being updated sets its bit again and asks for its own rebind, so the
            // change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ProgramSetActivity.ProgramSetClickHandler handler = this.handler;

        // 0x6 covers the handler bit 0x2 and the invalidateAll bit 0x4. For example, after
        // setHandler the flags are 0x2, and 0x2 & 0x6 = 0x2, so this branch runs.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null handler both listeners stay null, and the calls below clear any click
            // listener already on the views.
            if (handler != null) {
                // read handler::onSaveClick
                if (firstClickListener == null) {
                    // Created once and given a new target on later passes, so the views keep the
                    // same listener object.
                    firstClickListener = new FirstClickListener();
                }
                androidViewViewOnClickListenerS = firstClickListener.setTarget(handler);

                // read handler::onCloseClick
                if (secondClickListener == null) {
                    secondClickListener = new SecondClickListener();
                }
                androidViewViewOnClickListenerS1 = secondClickListener.setTarget(handler);
            }

        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The back icon closes through onCloseClick and the confirm text saves through
            // onSaveClick.
            ivBack.setOnClickListener(androidViewViewOnClickListenerS1);
            tvConfirm.setOnClickListener(androidViewViewOnClickListenerS);
        }
    }

    @Override
    public void setHandler(@Nullable ProgramSetActivity.ProgramSetClickHandler Click) {
        this.handler = Click;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        // 2 is the same id that setVariable uses for the handler.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.databinding.viewmodel.WeekStatisticsViewModel Vm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.viewModel = Vm;
    }

    public static class FirstClickListener implements android.view.View.OnClickListener {
        private ProgramSetActivity.ProgramSetClickHandler target;

        public FirstClickListener setTarget(ProgramSetActivity.ProgramSetClickHandler value) {
            target = value;
            // Returns null for a null target, so the result can go straight to setOnClickListener
            // and clear it.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // target is the handler from the last setTarget. executeBindings installs this
            // listener only after giving it a non-null one.
            target.onSaveClick(arg0);
        }
    }

    public static class SecondClickListener implements android.view.View.OnClickListener {
        private ProgramSetActivity.ProgramSetClickHandler target;

        public SecondClickListener setTarget(ProgramSetActivity.ProgramSetClickHandler value) {
            target = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            target.onCloseClick(arg0);
        }
    }

    private ProgramSetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (cn.cyan.dragrecyclerview.DragRecyclerView) bindings[19]
                , (android.widget.EditText) bindings[18]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.RadioButton) bindings[15]
                , (android.widget.RadioButton) bindings[16]
                , (android.widget.RadioButton) bindings[17]
                , (android.widget.RadioGroup) bindings[7]
                , (android.widget.HorizontalScrollView) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
        );
        // The three views read from slots 0 to 2 have their tags cleared, setRootTag links this
        // binding to the root, and invalidateAll queues the first pass.
        ivBack.setTag(null);
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        tvConfirm = (android.widget.TextView) bindings[2];
        tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declares 0 local fields, so nothing is watched and no change is ever
        // reported.
        return false;
    }
}
