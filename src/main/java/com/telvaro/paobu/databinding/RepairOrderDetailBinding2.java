/*
 * Concrete two-way binding for a LinearLayout-rooted detail layout. It shows the fields of a
 * RepairUploadBean in text views and wires the back image to a
 * RepairOrderDetailActivity.FinishClickHandler. Setters record which input changed in dirtyFlags
 * and request a rebind: 0x2 marks the bean, 0x4 the handler and 0x8 invalidate-all.
 * executeBindings copies and clears the flags, then updates only the views those bits cover. Edits
 * typed into the contact-name, contact-phone and address views flow back into the current bean
 * through three InverseBindingListeners, which are attached on a full rebind.
 */
package com.telvaro.paobu.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.activity.databinding.RepairOrderDetailActivity;
import com.telvaro.paobu.bean.RepairUploadBean;
import com.telvaro.paobu.databinding.viewmodel.RepairDetailViewModel;

public class RepairOrderDetailBinding2 extends RepairOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 16 are found by id. Slots 1 to 8 are tagged views whose tags the constructor
        // clears, and slot 0 is the root, which gives the 17 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvaro.paobu.R.id.toolbar, 9);
        sViewsWithIds.put(com.telvaro.paobu.R.id.center_title, 10);
        sViewsWithIds.put(com.telvaro.paobu.R.id.iv_arrow, 11);
        sViewsWithIds.put(com.telvaro.paobu.R.id.ll_image, 12);
        sViewsWithIds.put(com.telvaro.paobu.R.id.imageRecyclerView, 13);
        sViewsWithIds.put(com.telvaro.paobu.R.id.ll_video, 14);
        sViewsWithIds.put(com.telvaro.paobu.R.id.videoRecyclerView, 15);
        sViewsWithIds.put(com.telvaro.paobu.R.id.processRecyclerView, 16);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Created on the first rebind that has a non-null handler, then reused; each later rebind
     * retargets it with setBinding.
     */
    private ClickHandler clickListener;
    @NonNull
    private final TextView tvProductName;
    @NonNull
    private final TextView tvProductModel;
    @NonNull
    private final TextView tvBuyTime;
    @NonNull
    private final TextView tvContactTel;
    @NonNull
    private final TextView tvAddress;
    @NonNull
    private final TextView tvProblemDesc;
    /**
     * Runs when the contact-name view's text changes. It copies that text into whichever bean is
     * current at that moment, and if no bean is set the edit is not stored anywhere.
     */
    private InverseBindingListener contactUserInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            String contactUserGet = TextViewBindingAdapter.getTextString(userNameText);
            // localize variables for thread safety
            RepairUploadBean repairUpload = RepairOrderDetailBinding2.this.repairUpload;
            if (repairUpload != null) {
                repairUpload.contactUser = contactUserGet;
            }
        }
    };
    /**
     * Same write-back as above, for the contact phone view into contactTel.
     */
    private InverseBindingListener contactTelInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            String contactTelGet = TextViewBindingAdapter.getTextString(tvContactTel);
            // localize variables for thread safety
            RepairUploadBean repairUpload = RepairOrderDetailBinding2.this.repairUpload;
            if (repairUpload != null) {
                repairUpload.contactTel = contactTelGet;
            }
        }
    };
    /**
     * Same write-back as above, for the address view into address.
     */
    private InverseBindingListener addressInverse = new InverseBindingListener() {
        @Override
        public void onChange() {
            String addressGet = TextViewBindingAdapter.getTextString(tvAddress);
            // localize variables for thread safety
            RepairUploadBean repairUpload = RepairOrderDetailBinding2.this.repairUpload;
            if (repairUpload != null) {
                repairUpload.address = addressGet;
            }
        }
    };

    /**
     * All bits are set at first; the constructor's invalidateAll then replaces this with 8.
     */
    private long dirtyFlags = -1L;
    public RepairOrderDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RepairOrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[13]
            , (ImageView) bindings[11]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[16]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[15]
            );
        this.userNameText.setTag(null);
        this.backImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvProductName = (android.widget.TextView) bindings[2];
        this.tvProductName.setTag(null);
        this.tvProductModel = (android.widget.TextView) bindings[3];
        this.tvProductModel.setTag(null);
        this.tvBuyTime = (android.widget.TextView) bindings[4];
        this.tvBuyTime.setTag(null);
        this.tvContactTel = (android.widget.TextView) bindings[6];
        this.tvContactTel.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[7];
        this.tvAddress.setTag(null);
        this.tvProblemDesc = (android.widget.TextView) bindings[8];
        this.tvProblemDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It alone makes executeBindings attach the text
                // watchers. It is also part of both masks 0xa and 0xc, so a full rebind refreshes
                // the texts and the click listener too.
                dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The accepted ids are 18 for the view model, 3 for the bean and 2 for the handler. A
        // value of the wrong type for one of these ids makes the cast throw ClassCastException.
        if (18 == variableId) {
            setViewModel((com.telvaro.paobu.databinding.viewmodel.RepairDetailViewModel) variable);
        }
        else if (3 == variableId) {
            setRepairUpload((com.telvaro.paobu.bean.RepairUploadBean) variable);
        }
        else if (2 == variableId) {
            setHandler((com.telvaro.paobu.activity.databinding.RepairOrderDetailActivity.FinishClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RepairDetailViewModel ViewModel) {
        // Only stores the view model. It sets no dirty bit and requests no rebind, so by itself it
        // changes no view.
        this.viewModel = ViewModel;
    }
    @Override
    public void setRepairUpload(@Nullable RepairUploadBean RepairUpload) {
        this.repairUpload = RepairUpload;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // The bean setter fires id 3 and the handler setter fires id 2, the same ids that
        // setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable RepairOrderDetailActivity.FinishClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The bean and handler are read once into locals, so the whole pass uses the same pair
        // even if a setter replaces them meanwhile.
        RepairUploadBean repairUpload = RepairOrderDetailBinding2.this.repairUpload;
        RepairOrderDetailActivity.FinishClickHandler handler = this.handler;
        String problemDesc = null;
        String productName = null;
        String contactTel = null;
        String productModel = null;
        String contactUser = null;
        String address = null;
        String buyTimeStr = null;
        int problemDescVisibility = 0;
        ClickHandler handlerClickListener = null;

        // Mask 0xa means the bean changed or a full rebind is due. With a null bean, every string
        // stays null, so all texts are cleared and the description view is hidden.
        if ((dirtyFlags & 0xaL) != 0) {
            if (repairUpload != null) {
                problemDesc = repairUpload.problemDesc;
                productName = repairUpload.productName;
                contactTel = repairUpload.contactTel;
                productModel = repairUpload.productModel;
                buyTimeStr = repairUpload.getBuyTimeStr();
                contactUser = repairUpload.contactUser;
                address = repairUpload.address;
            }

            // Example: a problemDesc of null or "" gives GONE, while "noisy fan" gives VISIBLE.
            // TextUtils.isEmpty treats null and the empty string the same way.
            boolean problemDescEmpty = TextUtils.isEmpty(problemDesc);
            if ((dirtyFlags & 0xaL) != 0) {
                if (problemDescEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            // the description row is hidden when there is no description
            problemDescVisibility = problemDescEmpty ? View.GONE : View.VISIBLE;
        }

        // Mask 0xc means the handler changed or a full rebind is due. With a null handler,
        // handlerClickListener stays null and the back image's listener is removed below.
        if ((dirtyFlags & 0xcL) != 0 && handler != null) {
            if (clickListener == null) {
                clickListener = new ClickHandler();
            }
            handlerClickListener = clickListener.setBinding(handler);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.userNameText, contactUser);
            TextViewBindingAdapter.setText(this.tvProductName, productName);
            TextViewBindingAdapter.setText(this.tvProductModel, productModel);
            TextViewBindingAdapter.setText(this.tvBuyTime, buyTimeStr);
            TextViewBindingAdapter.setText(this.tvContactTel, contactTel);
            TextViewBindingAdapter.setText(this.tvAddress, address);
            this.tvProblemDesc.setVisibility(problemDescVisibility);
            TextViewBindingAdapter.setText(this.tvProblemDesc, problemDesc);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // These watchers are attached only on a full rebind. Each listener reads the bean
            // field when the text changes, so replacing the bean later needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.userNameText, null, null, null, contactUserInverse);
            TextViewBindingAdapter.setTextWatcher(this.tvContactTel, null, null, null, contactTelInverse);
            TextViewBindingAdapter.setTextWatcher(this.tvAddress, null, null, null, addressInverse);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Installs the reused ClickHandler, or null when there is no handler.
            this.backImage.setOnClickListener(handlerClickListener);
        }
    }
    /**
     * Forwards clicks to a FinishClickHandler. setBinding returns null for a null target, so no
     * listener is installed rather than one with nothing to forward to.
     */
    public static class ClickHandler implements android.view.View.OnClickListener{
        private com.telvaro.paobu.activity.databinding.RepairOrderDetailActivity.FinishClickHandler value;
        public ClickHandler setBinding(com.telvaro.paobu.activity.databinding.RepairOrderDetailActivity.FinishClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this object is installed, because executeBindings calls
            // setBinding only with a non-null handler.
            this.value.onClick(arg0); 
        }
    }
}
