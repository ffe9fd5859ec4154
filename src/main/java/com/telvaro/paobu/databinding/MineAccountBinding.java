/*
 * Binds the account-settings layout to an AccountManagerViewModel and a click listener, keeping
 * item texts in step with the qq, phone and wechat LiveData values. Setters and LiveData callbacks
 * record each change as a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views they touch. Each LiveData is
 * observed through a numbered slot (0 qq, 1 phone, 2 wechat), and onFieldChange routes that slot
 * back to the matching bit.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MineAccountBinding extends ActivityAccountManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the title. mapBindings places it at index 6, which the private constructor reads
     * as the TitleView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /* flag mapping
        flag 0 (0x1L): viewModel.qq
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.wechat
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(com.telvaro.paobu.R.id.title, 6);
    }

    public MineAccountBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen. Any
        // non-zero bit means executeBindings still has work.
        synchronized(this) {
            if (mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only flag 5 (0x20). Every mask tested in executeBindings() contains 0x20, for example 0x37 =
            // 0x20|0x10|0x4|0x2|0x1, so this forces every view to be rebound.
            mDirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller this layout does not use the variable. A
        // value of the wrong type fails in the cast.
        if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else if (16 == variableId) {
            setViewModel((com.telvaro.paobu.mvvm.viewmodel.AccountManagerViewModel) variable);
        } else return false;
        return true;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        // The field is written before the bit is set under the lock, so a pass that sees 0x8 also
        // reads the new listener.
        this.clickHandler = clickHandler;
        synchronized (this) {
            // 0x8 lies inside only the 0x28 mask in executeBindings, so a new handler rebinds the
            // five click targets and leaves the texts alone.
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.mvvm.viewmodel.AccountManagerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 lies inside the 0x31, 0x32 and 0x34 masks but not 0x28. A new view model
            // therefore re-reads and re-registers all three LiveData fields and resets all three
            // texts, without touching click handlers.
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    private boolean onQqChanged(androidx.lifecycle.LiveData<String> viewModelQq, int fieldId) {
        // Only a fieldId of 0 marks the qq bit and returns true. Any other id returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onPhoneChanged(androidx.lifecycle.LiveData<String> viewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onWechatChanged(androidx.lifecycle.LiveData<String> viewModelWechat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registration slots 0, 1 and 2 used in executeBindings(), and the count
        // of 3 passed to the superclass constructor.
        switch (localFieldId) {
            case 0 :
                return onQqChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1 :
                return onPhoneChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 2 :
                return onWechatChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change arriving while the views
        // are updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQqGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelWechatGetValue = null;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        com.telvaro.paobu.mvvm.viewmodel.AccountManagerViewModel viewModel = this.viewModel;

        // Example: a phone update sets 0x2. Both 0x2 & 0x37 and 0x2 & 0x32 are non-zero, while 0x2
        // & 0x31, 0x2 & 0x34 and 0x2 & 0x28 are zero. So only the phone LiveData is re-read, and
        // only phoneItem's text is rebound.
        if ((dirtyFlags & 0x37) != 0) {
            if ((dirtyFlags & 0x31) != 0) {
                LiveData<String> viewModelQq = null;
                if (viewModel != null) {
                    // read viewModel.qq
                    viewModelQq = viewModel.qq;
                }
                // Re-registering slot 0 on each pass through this branch means that after
                // viewModel changes, qq updates come from the current LiveData and still arrive as
                // localFieldId 0.
                updateLiveDataRegistration(0, viewModelQq);

                // If viewModel or its qq field is null, viewModelQqGetValue stays null, and that
                // null is what gets bound to qqItem.
                if (viewModelQq != null) {
                    // read viewModel.qq.getValue()
                    viewModelQqGetValue = viewModelQq.getValue();
                }
            }
            if ((dirtyFlags & 0x32) != 0) {
                LiveData<String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateLiveDataRegistration(1, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x34) != 0) {
                LiveData<String> viewModelWechat = null;
                if (viewModel != null) {
                    // read viewModel.wechat
                    viewModelWechat = viewModel.wechat;
                }
                updateLiveDataRegistration(2, viewModelWechat);

                if (viewModelWechat != null) {
                    // read viewModel.wechat.getValue()
                    viewModelWechatGetValue = viewModelWechat.getValue();
                }
            }
        }
        // 0x28 is the clickHandler bit plus the invalidate bit, so these calls run after
        // setClickHandler or invalidateAll, including when the handler is null.
        if ((dirtyFlags & 0x28) != 0) {
            ViewClickBinder.bindClick(this.cancelAccountItem, clickHandler);
            ViewClickBinder.bindClick(this.modifyPasswordItem, clickHandler);
            ViewClickBinder.bindClick(this.phoneItem, clickHandler);
            ViewClickBinder.bindClick(this.qqItem, clickHandler);
            ViewClickBinder.bindClick(this.wechatItem, clickHandler);
        }
        // The text calls reuse the masks of the reads above, so each value is bound only in a pass
        // that also read it.
        if ((dirtyFlags & 0x32) != 0) {
            com.telvaro.paobu.mvvm.ui.adapter.MineItemBindingAdapter.bindRightText(this.phoneItem, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x31) != 0) {
            com.telvaro.paobu.mvvm.ui.adapter.MineItemBindingAdapter.bindRightText(this.qqItem, viewModelQqGetValue);
        }
        if ((dirtyFlags & 0x34) != 0) {
            com.telvaro.paobu.mvvm.ui.adapter.MineItemBindingAdapter.bindRightText(this.wechatItem, viewModelWechatGetValue);
        }
    }

    private MineAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.telvaro.paobu.defineView.MineItemView) bindings[5]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[4]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[1]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[3]
            , (com.telvaro.paobu.defineView.MineItemView) bindings[2]
            , (com.telvaro.paobu.defineView.TitleView) bindings[6]
            );
        this.cancelAccountItem.setTag(null);
        this.modifyPasswordItem.setTag(null);
        this.phoneItem.setTag(null);
        this.qqItem.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wechatItem.setTag(null);
        // setRootTag associates this binding with root so it can be looked up from the view later.
        setRootTag(root);
        // Starting with the 0x20 flag makes the first executeBindings() pass bind every view, even before any
        // variable is set.
        invalidateAll();
    }
}
