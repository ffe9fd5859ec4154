/*
 * Maps the sport calendar layout into the view fields declared by SportPrescriptionStartBinding
 * and accepts a click listener, but binds no values: executeBindings only clears the pending
 * flags. Construction runs mapBindings over the root and passes the 18 named views from slots 1 to
 * 18 to the super constructor. The ConstraintLayout root is taken from slot 0. Then invalidateAll
 * schedules one binding pass that writes nothing.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class SportCalendarBinding extends SportPrescriptionStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id is placed in the slot given here. The root is not listed and lands in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.view_white_bg, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.progress_view, 5);
        sViewsWithIds.put(R.id.tv_percent, 6);
        sViewsWithIds.put(R.id.tv_percent_unit, 7);
        sViewsWithIds.put(R.id.tv_finish, 8);
        sViewsWithIds.put(R.id.tv_total, 9);
        sViewsWithIds.put(R.id.split_line, 10);
        sViewsWithIds.put(R.id.sport_data_view, 11);
        sViewsWithIds.put(R.id.empty_view, 12);
        sViewsWithIds.put(R.id.tv_calendar_month, 13);
        sViewsWithIds.put(R.id.iv_last_month, 14);
        sViewsWithIds.put(R.id.iv_next_month, 15);
        sViewsWithIds.put(R.id.calendarView, 16);
        sViewsWithIds.put(R.id.view_calender_bottom, 17);
        sViewsWithIds.put(R.id.tv_start, 18);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 2, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public SportCalendarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: slot 0 for the root plus slots 1 to 18 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass, and again after each
            // invalidateAll. setClickListener does not make it true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts. A value that is not a
        // View.OnClickListener throws ClassCastException.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to any view, so a listener passed in is never attached here; only the
        // pending state is reset.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener Click) {
        // Stores the listener in the inherited field without setting a dirty bit or requesting a
        // rebind.
        clickListener = Click;
    }

    private SportCalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.haibin.calendarview.CalendarView) bindings[16]
                , (android.view.View) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.view.View) bindings[4]
                , (com.telvaro.paobu.defineView.ThreeQuartersCircleProgressView) bindings[5]
                , (android.view.View) bindings[10]
                , (com.telvaro.paobu.defineView.SportPrescriptionDataView) bindings[11]
                , (com.telvaro.paobu.defineView.TitleView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[6]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[2]
        );
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties this binding to the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declares 0 local fields, so there are no watched fields to react to.
        return false;
    }
}
