/*
 * Binds the resend text view of a verification-code screen to a view model: the view model's
 * countDownStr LiveData supplies its text and enableClick supplies its enabled state. Setting the
 * view model, a LiveData change or invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * view properties whose bits are set. The static table maps layout ids to slots in the bindings
 * array that mapBindings fills, and the constructor passes those slots to the superclass fields.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.telvaro.paobu.R;

public class InputVerifyCodeBinding extends ActivityInputVerifyCodeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is a slot in the bindings array. Slots 0 and 1 are not listed here; the
        // constructor reads them as the root layout and tvResend.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.vcet_code, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
        sViewsWithIds.put(R.id.tv_no_code, 7);
    }
    /**
     * All bits start set, so any check made before the constructor's invalidateAll still sees
     * pending work.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public InputVerifyCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root at 0, tvResend at 1 and the six ids above
        // at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InputVerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 holds countDownStr and slot 1 holds
        // enableClick, matching onFieldChange and the updateLiveDataRegistration calls. The casts
        // follow the superclass parameter order, not slot order; for example slot 6 (tv_confirm)
        // comes second.
        super(bindingComponent, root, 2
            , (com.telvaro.paobu.defineView.TitleView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.telvaro.paobu.defineView.verify.VerifyCodeEditText) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed for mapBindings to locate these views, so they are cleared
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvResend.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills in tvResend even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters write them with.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x8 falls inside both masks 0xd
                // and 0xe, so every property is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Only fieldId 0 counts as a
        // change; any other id returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountDownStr((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableClick((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountDownStr(LiveData<String> ViewModelCountDownStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableClick(LiveData<Boolean> ViewModelEnableClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted. Any other id returns false so the caller knows the
        // variable was not handled here.
        if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.InputVerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.mvvm.viewmodel.InputVerifyCodeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvaro.paobu.mvvm.viewmodel.InputVerifyCodeViewModel viewModel = this.viewModel;
        java.lang.String viewModelCountDownStrGetValue = null;
        LiveData<java.lang.String> viewModelCountDownStr = null;
        LiveData<java.lang.Boolean> viewModelEnableClick = null;
        java.lang.Boolean viewModelEnableClickGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd combines countDownStr (0x1), viewModel (0x4) and invalidate-all (0x8). After
                // setViewModel the flags are 0x4, which matches both 0xd and 0xe, so both LiveData
                // are re-read. After a countDownStr change the flags are 0x1, which matches only
                // 0xd.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.countDownStr
                            viewModelCountDownStr = viewModel.countDownStr;
                        }
                        // Runs even when the LiveData is null, so slot 0 always points at whatever
                        // the current view model holds, including nothing.
                        updateLiveDataRegistration(0, viewModelCountDownStr);

                        if (viewModelCountDownStr != null) {
                            // read viewModel.countDownStr.getValue()
                            viewModelCountDownStrGetValue = viewModelCountDownStr.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.enableClick
                            viewModelEnableClick = viewModel.enableClick;
                        }
                        updateLiveDataRegistration(1, viewModelEnableClick);

                        if (viewModelEnableClick != null) {
                            // read viewModel.enableClick.getValue()
                            viewModelEnableClickGetValue = viewModelEnableClick.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns a null Boolean into false, so tvResend is disabled while there is no
            // view model or no value.
            this.tvResend.setEnabled(ViewDataBinding.safeUnbox(viewModelEnableClickGetValue));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvResend, viewModelCountDownStrGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.countDownStr
        flag 1 (0x2L): viewModel.enableClick
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
