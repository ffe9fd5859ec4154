/*
 * Concrete binding for the sport prescription record layout. mapBindings places the layout's views
 * by id into a 20-slot array, and the constructor hands them to the parent binding in that
 * parent's parameter order. Pending work is tracked in one dirty-flag word. No expressions are
 * bound here, so executeBindings only clears the flags, and the click listener, the one variable
 * accepted, is stored without asking for a rebind.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class SportDataBinding extends ActivitySportPrescriptionRecordBinding  {

    /**
     * With no included layouts, mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 is not listed here because the root takes that slot, as the constructor reads back.
     * Ids 1 to 19 fill the other slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.view_white_bg, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.progress_view, 5);
        sViewsWithIds.put(R.id.split_line, 6);
        sViewsWithIds.put(R.id.sport_data_view, 7);
        sViewsWithIds.put(R.id.view_total_data, 8);
        sViewsWithIds.put(R.id.tv_total_distance_txt, 9);
        sViewsWithIds.put(R.id.tv_total_distance, 10);
        sViewsWithIds.put(R.id.tv_total_day_txt, 11);
        sViewsWithIds.put(R.id.tv_total_day, 12);
        sViewsWithIds.put(R.id.tv_total_cal_txt, 13);
        sViewsWithIds.put(R.id.tv_total_cal, 14);
        sViewsWithIds.put(R.id.empty_view, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.layout_empty, 17);
        sViewsWithIds.put(R.id.img_info, 18);
        sViewsWithIds.put(R.id.tv_info_desc, 19);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public SportDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root slot plus the 19 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20,
                sIncludes, sViewsWithIds));
    }
    private SportDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are watched. Cast arguments follow the parent's
        // parameter order, not the slot numbers; for example slot 15 comes first and slot 1 ninth.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[15]
                , (android.widget.ImageView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.view.View) bindings[4]
                , (com.telvaro.paobu.defineView.ThreeQuartersCircleProgressView) bindings[5]
                , (com.telvaro.paobu.defineView.MyListView) bindings[16]
                , (android.view.View) bindings[6]
                , (com.telvaro.paobu.defineView.SportPrescriptionDataView) bindings[7]
                , (com.telvaro.paobu.defineView.TitleView) bindings[1]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[3]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, which clears the flags once
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted and taken as the click listener. Any other id returns false,
        // telling the caller the variable does not belong to this binding.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stored. No dirty flag is raised and no rebind requested.
        this.clickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields bound, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs applying. Clearing the flags is what makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
