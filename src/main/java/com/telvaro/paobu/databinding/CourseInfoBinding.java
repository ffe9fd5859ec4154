/*
 * Concrete data binding for a course-info layout with no variables and no observed fields. It
 * places the layout's views into the superclass's typed fields, and its executeBindings only
 * clears the dirty state. The public constructor has mapBindings collect the views into a 19-slot
 * array, using sViewsWithIds to choose the slot for each id. It then hands the slots to the
 * superclass in that class's parameter order. invalidateAll, hasPendingBindings and
 * executeBindings share dirtyFlags under the instance lock.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public class CourseInfoBinding extends CompleteTrainHeadBinding {

    /**
     * No included layouts, so mapBindings is given null and looks for no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids use
     * slots 1 to 18, and the array length passed to mapBindings is 19.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.tv_arrange, 3);
        sViewsWithIds.put(R.id.view_info_bg, 4);
        sViewsWithIds.put(R.id.iv_portrait, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_course_info, 8);
        sViewsWithIds.put(R.id.tv_course_name, 9);
        sViewsWithIds.put(R.id.tv_use_time, 10);
        sViewsWithIds.put(R.id.view_survey_bg, 11);
        sViewsWithIds.put(R.id.tv_survey, 12);
        sViewsWithIds.put(R.id.tv_easy, 13);
        sViewsWithIds.put(R.id.tv_good, 14);
        sViewsWithIds.put(R.id.tv_just_fine, 15);
        sViewsWithIds.put(R.id.tv_hard, 16);
        sViewsWithIds.put(R.id.tv_tips, 17);
        sViewsWithIds.put(R.id.tv_recommend, 18);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1L sets every bit, so hasPendingBindings reports true from construction until
     * executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    public CourseInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is computed as a constructor argument because mapBindings must run before the
        // private constructor can read it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, sViewsWithIds));
    }

    private CourseInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass's parameter order, not slot order: slot 2 (cl_root) comes
        // first and slot 1 (scroll_view) third. A wrong index compiles but throws
        // ClassCastException or points a field at the wrong view.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[2],
                (CircleImageView) bindings[5],
                (NestedScrollView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[16],
                (TextView) bindings[15],
                (TextView) bindings[6],
                (TextView) bindings[18],
                (TextView) bindings[12],
                (TextView) bindings[7],
                (TextView) bindings[17],
                (NumberTypeFaceTextView) bindings[10],
                (View) bindings[4],
                (View) bindings[11]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that layout processing left on the root; setRootTag then associates this
        // binding with root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit counts as pending, and only executeBindings resets the flags to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes the flags under the same lock the readers use, then asks for a rebind, which
            // will eventually call executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound expressions, clearing the flags is the whole rebind pass.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
