/*
 * Binds the view tree of a ConstraintLayout-rooted sync and authorization screen, passing nineteen
 * located views to the parent binding's constructor: a title, a sync icon and texts, two groups,
 * background images, arrows, tips and an auth text. The static table gives each view id a slot
 * from 1 to 19. mapBindings fills a 20-slot array with the root in slot 0, and the private
 * constructor casts each slot into its parent field. With no variables or observed fields,
 * rebinding only clears the single invalidate-all bit.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

@SuppressWarnings("UnusedDeclaration")
public class SyncStatusBinding extends ActivityHwAuthNewBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots must stay unique and below the array size of 20 passed to mapBindings. A new view
        // needs a new slot here, a larger size and a cast in the constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.view_sync, 2);
        sViewsWithIds.put(R.id.iv_sync, 3);
        sViewsWithIds.put(R.id.dotview, 4);
        sViewsWithIds.put(R.id.tv_sync_setting, 5);
        sViewsWithIds.put(R.id.tv_refresh_data, 6);
        sViewsWithIds.put(R.id.tv_sync_tip1, 7);
        sViewsWithIds.put(R.id.tv_sync_time, 8);
        sViewsWithIds.put(R.id.group_synced, 9);
        sViewsWithIds.put(R.id.bg_hw, 10);
        sViewsWithIds.put(R.id.iv_right_arrow1, 11);
        sViewsWithIds.put(R.id.iv_right_arrow2, 12);
        sViewsWithIds.put(R.id.iv_right_arrow3, 13);
        sViewsWithIds.put(R.id.bg_shua, 14);
        sViewsWithIds.put(R.id.tv_tip1, 15);
        sViewsWithIds.put(R.id.group_unsync, 16);
        sViewsWithIds.put(R.id.tv_tip2, 17);
        sViewsWithIds.put(R.id.tv_attention, 18);
        sViewsWithIds.put(R.id.tv_auth, 19);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public SyncStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SyncStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameters, not slot order: slot 10 comes
        // first and slot 2 last. The 0 means there are no observed LiveData or observable slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (com.telvaro.paobu.defineView.DotTextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.telvaro.paobu.defineView.TitleView) bindings[1]
            , (com.telvaro.paobu.defineView.PrefixTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind. executeBindings then resets it, so
        // hasPendingBindings reports true only between these two steps.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without storing the value, because no field here takes a
        // variable.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no view here takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
