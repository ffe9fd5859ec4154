/*
 * Concrete binding for a dialog layout. It maps ten views, passes eight to
 * FragmentDialogOpenVipBinding, and binds two variables: a MemberCardViewModel and an
 * OpenVipDialog.OpenVipClickHandler. The view model's cardInfo LiveData is registered as local
 * field 0, so a new card value sets dirty bit 0x1 through onFieldChange and triggers a rebind.
 * executeBindings reads the card's isAutoRenew value to show or hide divider and rdWechatPay, and
 * wraps the handler in reusable relays that become the click listeners of tvPay and closeLayout.
 * Dirty bits are 0x1 card value, 0x2 view model, 0x4 handler and 0x8 full invalidate; 0x10 and
 * 0x20 are used only locally inside executeBindings.
 */
package com.telvaro.paobu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.databinding.viewmodel.MemberCardViewModel;
import com.telvaro.paobu.fragment.OpenVipDialog;

public class MemberCardBindingImpl extends FragmentDialogOpenVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) and the four views with visibility or click bindings (slots 1 to 4)
        // are found through layout tags; these plain ids take slots 5 to 9, giving 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_dollar, 5);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_card_price, 6);
        sViewsWithIds.put(com.telvaro.paobu.R.id.tv_tip, 7);
        sViewsWithIds.put(com.telvaro.paobu.R.id.rg, 8);
        sViewsWithIds.put(com.telvaro.paobu.R.id.rd_alipay, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvPay;
    // listeners
    private CancelClickRelay cancelClickRelay;
    private PayClickRelay payClickRelay;

    public MemberCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MemberCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the cardInfo LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.divider.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPay = (android.widget.TextView) bindings[4];
        this.tvPay.setTag(null);
        this.rdWechatPay.setTag(null);
        this.closeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0xb and 0xc, so the first pass computes visibility
                // and installs both listeners.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // 18 is the view model's id and 2 the handler's; the setters pass the same ids to
        // notifyPropertyChanged.
        if (18 == variableId) {
            setViewModel((MemberCardViewModel) variable);
        }
        else if (2 == variableId) {
            setVipProduct((OpenVipDialog.OpenVipClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipProduct(@Nullable OpenVipDialog.OpenVipClickHandler vipProduct) {
        this.vipProduct = vipProduct;
        synchronized(this) {
            // Handler bit 0x4 is inside mask 0xc but not 0xb (0x4 & 0xb = 0), so only the
            // listeners are rebound, not the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MemberCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // View model bit 0x2 is inside mask 0xb only, so the cardInfo registration and the
            // visibility are recomputed while the listeners are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the cardInfo LiveData registered through
                // updateLiveDataRegistration(0, ...).
                return onChangeVmCardInfo((androidx.lifecycle.LiveData<com.telvaro.paobu.bean.member.MemberCardList.MemberCardBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCardInfo(androidx.lifecycle.LiveData<com.telvaro.paobu.bean.member.MemberCardList.MemberCardBean> VmCardInfo, int fieldId) {
        // Setting 0x1 and returning true asks for a rebind of everything under mask 0xb.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps bits set by a concurrent setter for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.telvaro.paobu.bean.member.MemberCardList.MemberCardBean> vmCardInfo = null;
        MemberCardViewModel viewModel = this.viewModel;
        int androidxDatabindingViewDataBindingSafeUnboxVmCardInfoIsAutoRenew1 = 0;
        OpenVipDialog.OpenVipClickHandler vipProduct = this.vipProduct;
        com.telvaro.paobu.bean.member.MemberCardList.MemberCardBean vmCardInfoGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCardInfoIsAutoRenew0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmCardInfoIsAutoRenew = 0;
        java.lang.Integer vmCardInfoIsAutoRenew = null;
        CancelClickRelay vipProductOnCancelAndroidViewViewOnCancelAndroidViewView = null;
        PayClickRelay vipProductOnPayAndroidViewViewOnPayAndroidViewView = null;

        // 0xb combines card value 0x1, view model 0x2 and invalidate 0x8; any of them reloads
        // cardInfo and its visibility.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.cardInfo
                    vmCardInfo = viewModel.cardInfo;
                }
                // Re-registering slot 0 on each such pass makes the binding observe whichever
                // cardInfo the current view model holds.
                updateLiveDataRegistration(0, vmCardInfo);


                if (vmCardInfo != null) {
                    // read viewModel.cardInfo.getValue()
                    vmCardInfoGetValue = vmCardInfo.getValue();
                }


                if (vmCardInfoGetValue != null) {
                    // read viewModel.cardInfo.getValue().isAutoRenew
                    vmCardInfoIsAutoRenew = vmCardInfoGetValue.getIsAutoRenew();
                }


                // read ViewDataBinding.safeUnbox(viewModel.cardInfo.getValue().isAutoRenew)
                androidxDatabindingViewDataBindingSafeUnboxVmCardInfoIsAutoRenew = androidx.databinding.ViewDataBinding.safeUnbox(vmCardInfoIsAutoRenew);

            // safeUnbox turns a missing model, card or flag into 0, so only an isAutoRenew of
            // exactly 1 counts as true; for example, a null card gives 0 and takes the false
            // branch.
            androidxDatabindingViewDataBindingSafeUnboxVmCardInfoIsAutoRenew0 = (androidxDatabindingViewDataBindingSafeUnboxVmCardInfoIsAutoRenew) == (1);
            // Sets one of two local bits, 0x20 when the value is 1 and 0x10 otherwise, so the
            // visibility below is computed whenever the card part was dirty.
            if ((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmCardInfoIsAutoRenew0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // A value of 1 gives GONE and anything else VISIBLE; for example, isAutoRenew 2 unboxes to
        // 2, which is not 1, so both views show.
        if (((dirtyFlags & 0x10L) != 0) || ((dirtyFlags & 0x20L) != 0)) {



                // read ViewDataBinding.safeUnbox(viewModel.cardInfo.getValue().isAutoRenew) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxVmCardInfoIsAutoRenew1 = ((androidxDatabindingViewDataBindingSafeUnboxVmCardInfoIsAutoRenew0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc combines handler bit 0x4 and invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null handler both relays stay null, and the two listeners are cleared
                // below.
                if (vipProduct != null) {
                    // read vipProduct::onCancel
                    vipProductOnCancelAndroidViewViewOnCancelAndroidViewView = (((cancelClickRelay == null) ? (cancelClickRelay = new CancelClickRelay()) : cancelClickRelay).bind(vipProduct));
                    // read vipProduct::onPay
                    vipProductOnPayAndroidViewViewOnPayAndroidViewView = (((payClickRelay == null) ? (payClickRelay = new PayClickRelay()) : payClickRelay).bind(vipProduct));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // divider and rdWechatPay always get the same visibility.
            this.divider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmCardInfoIsAutoRenew1);
            this.rdWechatPay.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmCardInfoIsAutoRenew1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvPay.setOnClickListener(vipProductOnPayAndroidViewViewOnPayAndroidViewView);
            // closeLayout's click goes to onCancel.
            this.closeLayout.setOnClickListener(vipProductOnCancelAndroidViewViewOnCancelAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class CancelClickRelay implements android.view.View.OnClickListener{
        /**
         * Set by bind; onClick assumes it is non-null, which holds because a null bind returns
         * null and that null is what gets installed instead.
         */
        private OpenVipDialog.OpenVipClickHandler handler;
        public CancelClickRelay bind(OpenVipDialog.OpenVipClickHandler handler) {
            this.handler = handler;
            // A null handler yields null, so setOnClickListener clears the listener.
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onCancel(arg0); 
        }
    }
    /**
     * Same pattern as CancelClickRelay, forwarding to onPay; installed on tvPay.
     */
    public static class PayClickRelay implements android.view.View.OnClickListener{
        private OpenVipDialog.OpenVipClickHandler handler;
        public PayClickRelay bind(OpenVipDialog.OpenVipClickHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onPay(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
