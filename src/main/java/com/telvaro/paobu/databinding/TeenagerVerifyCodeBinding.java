/*
 * Binds the teenager verification-code layout to a TeenagerVerifyCodeViewModel. It observes two
 * LiveData fields of the view model: countDownStr drives the text of resendText, and enableClick
 * drives whether it is enabled. mDirtyFlags records what changed. Bit 0x1 means countDownStr
 * changed, 0x2 means enableClick changed, 0x4 means the view model was replaced and 0x8 means
 * invalidateAll. executeBindings re-reads only the parts whose bits are set, then writes them to
 * the view. All flag access happens under the object lock, and each pass takes and clears the
 * flags first.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.telvaro.paobu.R;

public class TeenagerVerifyCodeBinding extends ActivityTeenagerVercodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 8 come from this ID table; slots 0 and 1, the root and resendText, are filled
        // by mapBindings from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.vcet_code, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
        sViewsWithIds.put(R.id.tv_no_code, 7);
        sViewsWithIds.put(R.id.cb_privacy_policy, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TeenagerVerifyCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TeenagerVerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives two LiveData observer slots, 0 for countDownStr and 1 for
        // enableClick, used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (com.telvaro.paobu.defineView.TitleView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.telvaro.paobu.defineView.verify.VerifyCodeEditText) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // resendText is the only view that gets values, so its binding tag is cleared here
        // alongside the root's.
        this.resendText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks 0xd and 0xe, so a full invalidation re-reads both
                // LiveData values.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; the value is cast to the view-model type and anything
        // else returns false.
        if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.TeenagerVerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot the LiveData was registered under, so slot 0 routes to
        // the countdown handler and slot 1 to the enable handler.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountDownStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableClick((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountDownStr(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountDownStr, int fieldId) {
        // Field id 0 means the LiveData's own value changed; it sets bit 0x1 and returns true so a
        // rebind follows, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableClick(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableClick, int fieldId) {
        // Same as above for enableClick, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults stand when the view model or a LiveData is null: the text becomes null and
        // the view is disabled.
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelCountDownStrGetValue = null;
        LiveData<java.lang.String> viewModelCountDownStr = null;
        boolean viewModelEnableClickBoolean = false;
        LiveData<java.lang.Boolean> viewModelEnableClick = null;
        com.telvaro.paobu.mvvm.viewmodel.TeenagerVerifyCodeViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelEnableClickGetValue = null;

        // 0xf is any of the four bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1 | 0x4 | 0x8; e.g. flags 0x2 give 0x2 & 0xd = 0, so a change to enableClick
            // alone skips the countdown text.
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.countDownStr
                viewModelCountDownStr = (viewModel != null) ? viewModel.countDownStr : null;
                // Moves observer slot 0 onto the current LiveData, or to none if it is null, so
                // observation follows a replaced view model.
                updateLiveDataRegistration(0, viewModelCountDownStr);

                if (viewModelCountDownStr != null) {
                    // read viewModel.countDownStr.getValue()
                    androidXDatabindingViewDataBindingSafeUnboxViewModelCountDownStrGetValue = viewModelCountDownStr.getValue();
                }
            }

            // 0xe = 0x2 | 0x4 | 0x8; e.g. flags 0x4 give 0x4 & 0xe = 4, so a new view model
            // re-reads enableClick.
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.enableClick
                viewModelEnableClick = (viewModel != null) ? viewModel.enableClick : null;
                updateLiveDataRegistration(1, viewModelEnableClick);

                if (viewModelEnableClick != null) {
                    // read viewModel.enableClick.getValue()
                    viewModelEnableClickGetValue = viewModelEnableClick.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableClick.getValue())
                viewModelEnableClickBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableClickGetValue);
            }
        }
        // View updates use the same masks as the reads above, so a view is only touched when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            this.resendText.setEnabled(viewModelEnableClickBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendText, androidXDatabindingViewDataBindingSafeUnboxViewModelCountDownStrGetValue);
        }
    }

    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.mvvm.viewmodel.TeenagerVerifyCodeViewModel ViewModel) {
        // Setting bit 0x4 makes the next pass re-read and re-register both LiveData fields of the
        // new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 16 matches the id accepted in setVariable.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
