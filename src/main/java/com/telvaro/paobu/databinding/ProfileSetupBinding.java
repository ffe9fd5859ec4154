/*
 * Binds the profile-setup layout, a ConstraintLayout root with fourteen views found by id,
 * including an avatar, gender images, a birthday field, a name entry and title and section views.
 * mapBindings collects the views into an array, and the constructor passes them to
 * FragmentImproveInfoBinding. There are no variables or observed fields. The only state is
 * mDirtyFlags, which invalidateAll sets to 0x1 and executeBindings clears without touching any
 * view.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class ProfileSetupBinding extends FragmentImproveInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so the fourteen ids take slots 1 through 14.
        sViewsWithIds.put(R.id.ll_scroll, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_camera, 3);
        sViewsWithIds.put(R.id.center_left, 4);
        sViewsWithIds.put(R.id.center_right, 5);
        sViewsWithIds.put(R.id.iv_male, 6);
        sViewsWithIds.put(R.id.iv_female, 7);
        sViewsWithIds.put(R.id.bg_birthday, 8);
        sViewsWithIds.put(R.id.tv_birthday, 9);
        sViewsWithIds.put(R.id.et_name, 10);
        sViewsWithIds.put(R.id.iv_random, 11);
        sViewsWithIds.put(R.id.tv_next, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.section_view, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public ProfileSetupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 is the root slot plus fourteen id slots; sIncludes is null because nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProfileSetupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Arguments follow the superclass's parameter order: slot 8
        // (bg_birthday) is first and slot 12 (tv_next) is last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.telvaro.paobu.defineView.SectionView) bindings[14]
            , (com.telvaro.paobu.defineView.TitleView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view after the root's own tag is cleared.
        setRootTag(root);
        // mDirtyFlags holds all ones after the superclass constructor; this call narrows it to 0x1
        // and schedules a rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags is all a binding pass does, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
