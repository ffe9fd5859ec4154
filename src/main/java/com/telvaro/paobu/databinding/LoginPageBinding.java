/*
 * Concrete data binding for the login layout. It maps 25 identified views plus the root into slots
 * of an array and passes them, cast to their types, to the FragmentLoginLayoutBinding constructor.
 * The layout has no binding expressions or observed fields, so the dirty flags only track whether
 * a first pass is still pending: invalidateAll sets one bit and requests a rebind, and
 * executeBindings just clears it. The public constructor calls mapBindings, then the private one
 * fills fields, tags the root and triggers the first pass.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.R;

public class LoginPageBinding extends FragmentLoginLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved for
     * the root, so the indices run 1 to 25 and the array size passed below is 26.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.surface_login_page, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.view_empty, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.tv_zone, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.et_psw, 9);
        sViewsWithIds.put(R.id.iv_show_psw, 10);
        sViewsWithIds.put(R.id.tv_login, 11);
        sViewsWithIds.put(R.id.tv_forget, 12);
        sViewsWithIds.put(R.id.group_psw_login, 13);
        sViewsWithIds.put(R.id.group_sms_login, 14);
        sViewsWithIds.put(R.id.iv_logo, 15);
        sViewsWithIds.put(R.id.tv_self_phone, 16);
        sViewsWithIds.put(R.id.tv_login_tips, 17);
        sViewsWithIds.put(R.id.tv_sms_login, 18);
        sViewsWithIds.put(R.id.group_phone_login, 19);
        sViewsWithIds.put(R.id.iv_weixin, 20);
        sViewsWithIds.put(R.id.iv_qq, 21);
        sViewsWithIds.put(R.id.iv_weibo, 22);
        sViewsWithIds.put(R.id.cb_agree, 23);
        sViewsWithIds.put(R.id.tv_privacy_policy, 24);
        sViewsWithIds.put(R.id.group_other, 25);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoginPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and places each view whose id appears in
        // sViewsWithIds into its slot of a 26-element array, which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 is the only flag this binding ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change is ever handled
        // here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as set, without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound by expression, so a pass consists only of clearing the pending
            // state.
            mDirtyFlags = 0;
        }
    }

    private LoginPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Slot indices must match sViewsWithIds: for example, slot
        // 23 is cb_agree and becomes the CheckBox argument, and slot 2 is surface_login_page and
        // becomes the SurfaceView.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[25]
                , (androidx.constraintlayout.widget.Group) bindings[19]
                , (androidx.constraintlayout.widget.Group) bindings[13]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[20]
                , (android.view.SurfaceView) bindings[2]
                , (com.telvaro.paobu.defineView.TitleView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once mapBindings has mapped it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the data-binding library can find it from the view
        // later.
        setRootTag(root);
        // Sets the pending bit and requests the first binding pass.
        invalidateAll();
    }
}
