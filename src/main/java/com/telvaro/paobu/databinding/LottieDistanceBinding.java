/*
 * Binds the views of a badge-style layout to MarathonBadgeBinding: a Lottie animation, several
 * text fields and a close image. Views are found only through the resource ids in sViewsWithIds.
 * The layout has no bound expressions or variables, so the single dirty bit only marks that a
 * first pass is pending, and executeBindings merely clears it.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;

public class LottieDistanceBinding extends MarathonBadgeBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot that mapBindings fills for that id; slot 0 is the root, so slots
        // 1 to 8 plus the root need the array size 9 passed in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_distance, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_wear, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {

        return true;
    }

    public LottieDistanceBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root once and returns the views in an array indexed as in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LottieDistanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the close
        // image in slot 8 comes first, so a reordered list would cast the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (LottieAnimationView) bindings[1]
            , (TextView) bindings[6]
            , (NumberTypeFaceTextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (NumberTypeFaceTextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding against the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
