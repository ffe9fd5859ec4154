/*
 * Binds the sport run screen. A single mapBindings pass over the root fills a 25-slot array, which
 * the constructor casts and hands to MarathonRunPathBinding in that constructor's parameter order.
 * No observed fields are handled, so the dirty-flag methods only track whether a rebind is
 * pending. Construction calls invalidateAll, which marks the binding dirty and requests a rebind,
 * and executeBindings clears the flag without touching any view.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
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

public class SportActivityBinding extends MarathonRunPathBinding  {

    /**
     * No included layouts are mapped, so sIncludes stays null.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * A nonzero value means bindings are pending. It starts at -1, invalidateAll sets it to 1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not in this map and is
        // read below as the ConstraintLayout, so the 24 ids fill slots 1 to 24.
        sViewsWithIds = new SparseIntArray();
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

    public SportActivityBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The slot count 25 must be greater than every index the private constructor reads. The
        // highest is 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private SportActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sViewsWithIds, not the superclass parameter order, so each cast picks
        // its slot by index. For example, the count-down view sits in slot 24 but is the second
        // view argument. Reordering either list without the other passes views to the wrong
        // parameters or fails a cast.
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
        // Clears the tag on rootLayout once mapping is done. setRootTag then stores this binding
        // on root so it can be recovered from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so executing only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no field change needs a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

}
