/*
 * Binding for a record-detail card whose views are all found by id. The constructor passes 18
 * mapped slots to the parent, and the only runtime work is flag bookkeeping. A click listener and
 * a view model are accepted through setVariable and kept in parent fields, but executeBindings
 * reads neither and writes nothing to any view. The dirty flag starts as all ones, becomes 0x4
 * through the constructor's invalidateAll, and is zero after the first pass.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SportRecordDetailBinding3 extends SportRecordPrescriptionBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 17 are id lookups with no expressions. tv_hard takes slot 16 and tv_just_fine
        // slot 15, and the parent constructor receives slot 16 before slot 15 to match its
        // parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvaro.paobu.R.id.view_bg, 1);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_title, 2);
        sViewsWithIds.put(com.telvaro.paobu.R.id.progress_view, 3);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_rating_tips, 4);
        sViewsWithIds.put(com.telvaro.paobu.R.id.ratingbar, 5);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_comment_tips, 6);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_comment, 7);
        sViewsWithIds.put(com.telvaro.paobu.R.id.rating_top, 8);
        sViewsWithIds.put(com.telvaro.paobu.R.id.line_top, 9);
        sViewsWithIds.put(com.telvaro.paobu.R.id.progress_view_big, 10);
        sViewsWithIds.put(com.telvaro.paobu.R.id.cl_survey, 11);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_survey, 12);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_easy, 13);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_good, 14);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_hard, 16);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_just_fine, 15);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_tips, 17);
    }

    public SportRecordDetailBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 = the root in slot 0 plus the 17 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SportRecordDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout is not declared in this class, so it comes from the parent; slot 0, the root,
        // is the first view passed here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[9]
            , (com.telvaro.paobu.defineView.ThreeQuartersCircleProgressView) bindings[3]
            , (com.telvaro.paobu.defineView.ThreeQuartersCircleProgressView) bindings[10]
            , (com.telvaro.paobu.defineView.ratingbar.RatingBar) bindings[8]
            , (com.telvaro.paobu.defineView.ratingbar.RatingBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit any code here sets; executeBindings clears the flag without
                // checking which bit was set.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 takes the click listener and id 16 the view model. Under those ids, a value of
        // another type makes the cast throw ClassCastException; null is accepted.
        if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener Click) {
        // Only stored in the parent field; no flag is set and no rebind is requested, and the same
        // holds for setViewModel below.
        this.mClickListener = Click;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag so hasPendingBindings reports false; no view is written.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
