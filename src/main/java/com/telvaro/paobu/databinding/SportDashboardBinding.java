/*
 * Binds the sport dashboard layout into the view fields declared by MarathonRunPathBinding. The
 * constructor has ViewDataBinding.mapBindings collect the root and 24 id-mapped views into a
 * 25-slot array. It then passes each slot, cast to its view type, to the superclass constructor.
 * The class binds no expressions and watches no observable fields. executeBindings only clears the
 * dirty flag that invalidateAll sets, and hasPendingBindings reports whether that flag is nonzero.
 */
package com.telvaro.paobu.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.telvaro.paobu.FullScreenCountDownView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.custom.SvgPathDrawingView;
import com.telvaro.paobu.defineView.MarathonInfoView;
import com.telvaro.paobu.defineView.MarathonRankView;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.defineView.RectanglePauseView;

public class SportDashboardBinding extends MarathonRunPathBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each value is the array slot that mapBindings fills for that id; slot 0 is reserved for
        // the root, so the ids use slots 1 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_heart_rate, 1);
        sViewsWithIds.put(R.id.view_heart_rate_bg, 2);
        sViewsWithIds.put(R.id.iv_heart_rate, 3);
        sViewsWithIds.put(R.id.iv_bluetooth, 4);
        sViewsWithIds.put(R.id.iv_setting, 5);
        sViewsWithIds.put(R.id.svg_path, 6);
        sViewsWithIds.put(R.id.pause_view, 7);
        sViewsWithIds.put(R.id.tv_slope3, 8);
        sViewsWithIds.put(R.id.rank_view, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.iv_open, 11);
        sViewsWithIds.put(R.id.view_slope, 12);
        sViewsWithIds.put(R.id.tv_slope, 13);
        sViewsWithIds.put(R.id.tv_slope_unnit, 14);
        sViewsWithIds.put(R.id.tv_slope_txt, 15);
        sViewsWithIds.put(R.id.group_slope, 16);
        sViewsWithIds.put(R.id.view_speed, 17);
        sViewsWithIds.put(R.id.tv_speed, 18);
        sViewsWithIds.put(R.id.tv_speed_unit, 19);
        sViewsWithIds.put(R.id.tv_speed_txt, 20);
        sViewsWithIds.put(R.id.group_speed, 21);
        sViewsWithIds.put(R.id.marathon_info_view, 22);
        sViewsWithIds.put(R.id.lottie, 23);
        sViewsWithIds.put(R.id.count_down_view, 24);
    }

    /**
     * All bits stay set until the first executeBindings, so hasPendingBindings is true right after
     * construction.
     */
    private long mDirtyFlags = -1L;

    public SportDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 covers the root in slot 0 plus the 24 mapped ids, and it must reach the
        // highest slot, 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private SportDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order: the second
        // argument is slot 24, count_down_view, and the fifth is slot 4, iv_bluetooth. Adding a
        // view means adding an id above, raising the array size and inserting its cast at the
        // matching parameter position.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (FullScreenCountDownView) bindings[24]
                , (Group) bindings[16]
                , (Group) bindings[21]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[11]
                , (ImageView) bindings[5]
                , (LottieAnimationView) bindings[23]
                , (MarathonInfoView) bindings[22]
                , (RectanglePauseView) bindings[7]
                , (MarathonRankView) bindings[9]
                , (RecyclerView) bindings[10]
                , (SvgPathDrawingView) bindings[6]
                , (NumberTypeFaceTextView) bindings[1]
                , (NumberTypeFaceTextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (NumberTypeFaceTextView) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (View) bindings[2]
                , (View) bindings[12]
                , (View) bindings[17]
        );
        // Clears the tag on the inherited rootLayout field before setRootTag links this binding to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings runs after
        // construction.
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
            // Any nonzero value makes hasPendingBindings return true, and this bit is the only one
            // ever set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
