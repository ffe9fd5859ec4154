/*
 * Binds a course list item whose root is a LinearLayout, finding ten child views by resource id
 * and handing them to the base class. No variables are bound, so the update cycle only sets and
 * clears a dirty flag. The public constructor maps the view tree into an array. The private
 * constructor unpacks that array, clears the root's tag and schedules a first rebind through
 * invalidateAll.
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

public class CourseItemBinding2 extends CourseItemBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.rl_course_img, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.ivCourse, 3);
        sViewsWithIds.put(R.id.iv_vip, 4);
        sViewsWithIds.put(R.id.tv_level, 5);
        sViewsWithIds.put(R.id.tv_item_course_title_listview, 6);
        sViewsWithIds.put(R.id.iv_coach, 7);
        sViewsWithIds.put(R.id.tv_coach_name, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.v_divider, 10);
    }

    public CourseItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CourseItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, not in slot order.
        // For example, slot 2 (card_view) comes first, and slot 7 (iv_coach) is the
        // CircleImageView.
        super(bindingComponent, root, 0, (CardView) bindings[2], (CircleImageView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[4], (RatioRelativeLayout) bindings[1], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[9], (View) bindings[10]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once the root has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used here. Any nonzero value makes hasPendingBindings report
            // true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so every id is accepted and nothing is
        // stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags under the same lock that invalidateAll uses. No view is written.
            this.dirtyFlags = 0;
        }
    }
}
