/*
 * Provides a concrete binding that reuses the LayoutSportPrescriptionCommentBinding fields and
 * fills them from a layout with thirteen binding slots. The static table gives slot indices 1 to
 * 12 to the listed view ids, and slot 0 is the root. The private constructor passes those slots to
 * the parent in the parent's parameter order. No binding expression is evaluated: executeBindings
 * only clears mDirtyFlags, and the two setters only store their value.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SportRecordSurveyBinding extends LayoutSportPrescriptionCommentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets the bindings[] index that the private constructor reads. For example,
        // R.id.tv_easy is put at 12 and passed as the first TextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_bg, 1);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_title, 2);
        sViewsWithIds.put(com.telvaro.paobu.R.id.rating_top, 3);
        sViewsWithIds.put(com.telvaro.paobu.R.id.line_top, 4);
        sViewsWithIds.put(com.telvaro.paobu.R.id.progress_view_big, 5);
        sViewsWithIds.put(com.telvaro.paobu.R.id.cl_survey, 6);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_survey, 7);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_hard, 8);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_little_hard, 9);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_fine, 10);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_good, 11);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_easy, 12);
    }

    /**
     * Starts with all bits set, so hasPendingBindings() reports true until executeBindings() has
     * run once.
     */
    private long mDirtyFlags = -1L;

    public SportRecordSurveyBinding(
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root
    ) {
        // 13 is the slot count: the root at index 0 plus the twelve ids in sViewsWithIds. Adding
        // an id to the table requires raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll() and executeBindings() use to
        // write them.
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
            // Sets a single bit and then asks for a rebind. Because executeBindings() clears the
            // flags without reading them, the bit's value does not change what gets rendered.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 2 and 16 are the variable ids this binding accepts. Any other id returns false, and a
        // value of the wrong type throws a ClassCastException at the cast.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener Click) {
        // Stores the listener only; it sets no dirty bit and requests no rebind, and no code here
        // attaches it to a view.
        this.clickListener = Click;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel ViewModel) {
        this.sportRecordViewModel = ViewModel;
    }

    private SportRecordSurveyBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable local fields, which matches
        // onFieldChange() always returning false. The bindings[] indices are ordered to suit the
        // parent's parameters, not ascending order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.view.View) bindings[4]
                , (com.telvaro.paobu.defineView.ThreeQuartersCircleProgressView) bindings[5]
                , (com.telvaro.paobu.defineView.ratingbar.RatingBar) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        // Clears the data-binding tag that mapBindings used to find the view, then puts this
        // binding on the root as its tag so it can be looked up from the view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first executeBindings() pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
