/*
 * Connects a layout's views to the fields declared by SportExamBinding and keeps one bound
 * variable, the click listener, applied to six of them. mapBindings fills a 29-slot view array,
 * using the static id table for slots 7 to 28, and the constructor hands each slot on to the
 * superclass. Setters record changes as bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and reattaches the listener when a
 * relevant bit is set.
 */
package com.telvaro.paobu.databinding;

import android.view.View;


import com.telvaro.paobu.R;
import com.telvaro.paobu.custom.SemicircleProgressView;
import com.telvaro.paobu.custom.UnderlineTextView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public class SportRecordDetailBinding5 extends SportExamBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 7 to 28 of the bindings array; slots 0 to 6 are absent from the
     * table and are filled from the views' binding tags instead.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_green, 7);
        sViewsWithIds.put(R.id.tv_score, 8);
        sViewsWithIds.put(R.id.tv_score_txt, 9);
        sViewsWithIds.put(R.id.view_dot, 10);
        sViewsWithIds.put(R.id.group_pass, 11);

        sViewsWithIds.put(R.id.spv_progress, 12);
        sViewsWithIds.put(R.id.tv_exam_score, 13);
        sViewsWithIds.put(R.id.tv_score_tips, 14);
        sViewsWithIds.put(R.id.tv_score_fail, 15);
        sViewsWithIds.put(R.id.tv_score_fail_txt, 16);
        sViewsWithIds.put(R.id.view_dot_fail, 17);
        sViewsWithIds.put(R.id.group_fail, 18);
        sViewsWithIds.put(R.id.tv_tips, 19);

        sViewsWithIds.put(R.id.group_progress_style, 20);
        sViewsWithIds.put(R.id.cl_gray, 21);
        sViewsWithIds.put(R.id.view_vertical_split, 22);
        sViewsWithIds.put(R.id.tv_chu, 23);
        sViewsWithIds.put(R.id.tv_gao, 24);
        sViewsWithIds.put(R.id.tv_chu_level, 25);
        sViewsWithIds.put(R.id.tv_chu_score, 26);
        sViewsWithIds.put(R.id.tv_gao_level, 27);
        sViewsWithIds.put(R.id.tv_gao_score, 28);
    }

    public SportRecordDetailBinding5(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 29 is one more than the highest slot, 28, used in sViewsWithIds; a smaller size would
        // leave those slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private SportRecordDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, matching onFieldChange always returning
        // false. Each of the 29 slots is passed exactly once, in the superclass parameter order,
        // so reordering these casts would give fields the wrong views or throw ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.Group) bindings[18]
                , (androidx.constraintlayout.widget.Group) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[20]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (SemicircleProgressView) bindings[12]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (com.telvaro.paobu.defineView.NumberTypeFaceTextView) bindings[26]
                , (NumberTypeFaceTextView) bindings[13]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[27]
                , (NumberTypeFaceTextView) bindings[28]
                , (android.widget.TextView) bindings[2]
                , (UnderlineTextView) bindings[8]
                , (UnderlineTextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[22]
        );
        this.ivQuestion1.setTag(null);
        this.ivQuestionChu.setTag(null);
        this.ivQuestionFail.setTag(null);
        this.ivQuestionGao.setTag(null);
        this.tvHeartTrain.setTag(null);
        this.tvStandard.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit and requests the first rebind, so executeBindings runs once
        // even if no setter is ever called.
        invalidateAll();
    }
    // Invalidate flag manager methods.
    private long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ors the flags; 0x4 alone is enough because executeBindings
            // checks it through its 0x5 mask.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Routes variable ids 2 and 16 to their setters and returns false for any other id, so the
        // caller knows it was not handled; a value of the wrong type throws ClassCastException in
        // the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.telvaro.paobu.mvvm.viewmodel.SportRecordDetailViewModel ViewModel) {
        // Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read viewModel.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter running during this pass
        // sets its bit again and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x5 covers bits 0x1 and 0x4: after invalidateAll, 0x4 & 0x5 = 4, and after
        // setClickListener alone, 0x1 & 0x5 = 1, so both paths reattach the listener; viewBg is
        // not given one.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewClickBinder.setOnClick(this.ivQuestion1, clickListener);
            ViewClickBinder.setOnClick(this.ivQuestionChu, clickListener);
            ViewClickBinder.setOnClick(this.ivQuestionFail, clickListener);
            ViewClickBinder.setOnClick(this.ivQuestionGao, clickListener);
            ViewClickBinder.setOnClick(this.tvHeartTrain, clickListener);
            ViewClickBinder.setOnClick(this.tvStandard, clickListener);
        }
    }

}
