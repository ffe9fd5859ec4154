/*
 * Binds the cookbook plan layout, whose views are all declared by HeadviewNewTrainBinding, and
 * adds no bound variables of its own. The public constructor maps 26 view slots from the root. The
 * private constructor then casts each slot and passes it to the parent constructor in that class's
 * parameter order. The dirty-flag handling only records whether a rebind is pending, because there
 * is no value to write into the views.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public class CookbookPlanBinding extends HeadviewNewTrainBinding {

    /**
     * There are no included layouts, so mapBindings finds views only through sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so 25 ids fill
     * slots 1..25, which is why mapBindings is given 26.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.plan_recycler_view, 1);
        sViewsWithIds.put(R.id.iv_bg_add, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_add_content, 4);
        sViewsWithIds.put(R.id.tv_none_tips, 5);
        sViewsWithIds.put(R.id.tv_add, 6);
        sViewsWithIds.put(R.id.group_add, 7);
        sViewsWithIds.put(R.id.cl_menu, 8);
        sViewsWithIds.put(R.id.tv_cookbook, 9);
        sViewsWithIds.put(R.id.view_dot, 10);
        sViewsWithIds.put(R.id.bg_gray, 11);
        sViewsWithIds.put(R.id.bg_white, 12);
        sViewsWithIds.put(R.id.iv_tab_bg, 13);
        sViewsWithIds.put(R.id.tv_breakfast, 14);
        sViewsWithIds.put(R.id.tv_launch, 15);
        sViewsWithIds.put(R.id.tv_dinner, 16);
        sViewsWithIds.put(R.id.rv_cook, 17);
        sViewsWithIds.put(R.id.icon_fire, 18);
        sViewsWithIds.put(R.id.tv_total_calorie, 19);
        sViewsWithIds.put(R.id.iv_bg_hot, 20);
        sViewsWithIds.put(R.id.hot_recycler_view, 21);
        sViewsWithIds.put(R.id.view_hot_bottom, 22);
        sViewsWithIds.put(R.id.tv_selct_plan, 23);
        sViewsWithIds.put(R.id.tv_select_more, 24);
        sViewsWithIds.put(R.id.btn_base_info, 25);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings run.
     */
    private long mDirtyFlags = -1L;

    public CookbookPlanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26,
                sIncludes, sViewsWithIds));
    }

    /**
     * Reads the flags under the same lock the writers use. Any nonzero value, including the
     * initial -1, means a binding pass is pending.
     */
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
        // Setting bit 0 marks the binding dirty. requestRebind then schedules a pass that reaches
        // executeBindings, and that method clears the flags again.
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * Returns false because super was given a local field count of 0, so there is no observed
     * field whose change could need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Only clears the dirty flags, since with no variables there is no value to push into any
     * view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Slot numbers follow sViewsWithIds: bindings[11] is bg_gray, and bindings[19] is
     * tv_total_calorie, which is cast to NumberTypeFaceTextView. The argument order follows the
     * parent constructor, not the slot order, so reordering either side would put views in the
     * wrong fields.
     */
    private CookbookPlanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[25]
            , (ConstraintLayout) bindings[8]
            , (Group) bindings[7]
            , (RecyclerView) bindings[21]
            , (ImageView) bindings[18]
            , (ImageView) bindings[2]
            , (ImageView) bindings[20]
            , (ImageView) bindings[13]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[3]
            , (NumberTypeFaceTextView) bindings[19]
            , (View) bindings[10]
            , (View) bindings[22]
            );
        // Slot 0 is the layout root. Clearing its tag removes the layout marker that data binding
        // reads, and setRootTag then ties this binding to root so a later lookup returns it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass, so mDirtyFlags drops from -1 to 0 once executeBindings runs.
        invalidateAll();
    }
}
