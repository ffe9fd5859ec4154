/*
 * Connects the course-item layout to the ItemRecentCourseListBinding parent. The 13 views found by
 * mapBindings are passed up by index, and only the root LinearLayout is kept here. No variables or
 * expressions are bound, so the flag methods only track whether the full-invalidation bit is still
 * set, and executeBindings does nothing but clear it.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.RatioRelativeLayout;

public class ItemCourseBinding extends ItemRecentCourseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each id maps to a fixed index from 1 to 12, and index 0 is the root, which gives the
        // array size of 13 used below.
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.rl_course_img, 2);
        viewIdMap.put(R.id.card_view, 3);
        viewIdMap.put(R.id.ivCourse, 4);
        viewIdMap.put(R.id.iv_vip, 5);
        viewIdMap.put(R.id.tv_level, 6);
        viewIdMap.put(R.id.tv_item_course_title_listview, 7);
        viewIdMap.put(R.id.iv_coach, 8);
        viewIdMap.put(R.id.tv_coach_name, 9);
        viewIdMap.put(R.id.tv_time, 10);
        viewIdMap.put(R.id.tv_practice_time, 11);
        viewIdMap.put(R.id.v_divider, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }
    /**
     * -1 keeps hasPendingBindings true from construction, and the constructor's invalidateAll then
     * sets 0x1 until a pass clears it.
     */
    private long mDirtyFlags = -1;

    private ItemCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order, for example slot 3
        // (card_view) is passed first and slot 12 (v_divider) last.
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (CircleImageView) bindings[8]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (RatioRelativeLayout) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (View) bindings[12]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // invalidateAll runs after every field is set, so the scheduled pass sees a complete
        // binding.
        setRootTag(root);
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,  int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock used by hasPendingBindings and invalidateAll keeps the
            // flag consistent across threads.
            mDirtyFlags = 0;
        }
    }
}
