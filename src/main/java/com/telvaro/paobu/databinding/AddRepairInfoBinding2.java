/*
 * Two-way binding between the add-repair-info form and a RepairUploadViewModel, plus a click
 * handler. executeBindings copies device info (buy date, product name, model) and the upload
 * bean's contact, phone, problem description and address into the views. Four
 * InverseBindingListeners write edited text back into the current RepairUploadBean. A dirty mask
 * records what changed: 0x1 device-info LiveData, 0x2 upload LiveData, 0x4 view model, 0x8
 * presenter and 0x10 a full invalidate. executeBindings snapshots and clears that mask under a
 * lock, then refreshes only the affected views. Small listener classes route clicks to the
 * presenter's handler methods.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AddRepairInfoActivity;
import com.telvaro.paobu.bean.RepairDeviceInfo;
import com.telvaro.paobu.bean.RepairUploadBean;
import com.share.common.view.ScrollEditText;
import com.telvaro.paobu.databinding.viewmodel.RepairUploadViewModel;

public class AddRepairInfoBinding2 extends AddRepairInfoBinding {


    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids have no binding expressions, so they are looked up by id into slots 12 to 17
        // of the array mapBindings fills. Slot 0 is the root and slots 1 to 11 are the bound
        // views.
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.center_title, 13);
        sViewsWithIds.put(R.id.iv_arrow, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.videoRecyclerView, 17);
    }

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    private final ScrollEditText problemDescEdit;

    @androidx.annotation.NonNull
    private final TextView submitButton;

    @androidx.annotation.NonNull
    private final TextView selectDateView;

    @androidx.annotation.NonNull
    private final ImageView scanView;

    @androidx.annotation.NonNull
    private final EditText contactTelEdit;

    @androidx.annotation.NonNull
    private final ScrollEditText addressEdit;
    // click listeners, created lazily once a presenter is set
    private DeleteClickListener deleteClickListener;
    private DateClickListener dateClickListener;
    private ScanClickListener scanClickListener;
    private SubmitClickListener submitClickListener;
    /**
     * Reads etUserName's text and assigns it straight to contact on the current bean. It does
     * nothing if the view model, its LiveData or the LiveData's value is null. Because the field
     * is assigned rather than posted through setValue, LiveData observers are not notified of the
     * edit.
     */
    private InverseBindingListener contactWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.repairUpload.contact
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etUserName);
            RepairUploadViewModel viewModel = AddRepairInfoBinding2.this.viewModel;
            if (viewModel != null) {
                LiveData<RepairUploadBean> vmUploadBean = viewModel.repairUpload;
                if (vmUploadBean != null) {
                    RepairUploadBean vmUploadBeanGetValue = vmUploadBean.getValue();
                    if (vmUploadBeanGetValue != null) {
                        vmUploadBeanGetValue.contact = callbackArg_0;
                    }
                }
            }
        }
    };
    /**
     * Same path as contactWatcher, but copies the problem description editor's text into
     * problemDesc.
     */
    private InverseBindingListener problemDescWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.repairUpload.problemDesc
            String callbackArg_0 = TextViewBindingAdapter.getTextString(problemDescEdit);
            RepairUploadViewModel viewModel = AddRepairInfoBinding2.this.viewModel;
            if (viewModel != null) {
                LiveData<RepairUploadBean> vmUploadBean = viewModel.repairUpload;
                if (vmUploadBean != null) {
                    RepairUploadBean vmUploadBeanGetValue = vmUploadBean.getValue();
                    if (vmUploadBeanGetValue != null) {
                        vmUploadBeanGetValue.problemDesc = callbackArg_0;
                    }
                }
            }
        }
    };
    /**
     * Same path as contactWatcher, but copies the phone editor's text into contactTel.
     */
    private InverseBindingListener contactTelWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.repairUpload.contactTel
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contactTelEdit);
            RepairUploadViewModel viewModel = AddRepairInfoBinding2.this.viewModel;
            if (viewModel != null) {
                LiveData<RepairUploadBean> vmUploadBean = viewModel.repairUpload;
                if (vmUploadBean != null) {
                    RepairUploadBean vmUploadBeanGetValue = vmUploadBean.getValue();
                    if (vmUploadBeanGetValue != null) {
                        vmUploadBeanGetValue.contactTel = callbackArg_0;
                    }
                }
            }
        }
    };
    /**
     * Same path as contactWatcher, but copies the address editor's text into address.
     */
    private InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.repairUpload.address
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressEdit);
            RepairUploadViewModel viewModel = AddRepairInfoBinding2.this.viewModel;
            if (viewModel != null) {
                LiveData<RepairUploadBean> vmUploadBean = viewModel.repairUpload;
                if (vmUploadBean != null) {
                    RepairUploadBean vmUploadBeanGetValue = vmUploadBean.getValue();
                    if (vmUploadBeanGetValue != null) {
                        vmUploadBeanGetValue.address = callbackArg_0;
                    }
                }
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll immediately replaces that with
     * 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AddRepairInfoBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are 18 slots: the root, 11 bound views and 6 id-only views, indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AddRepairInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, local ids 0 and 1. The bindings slots
        // are cast and passed in the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (TextView) bindings[13]
            , (EditText) bindings[7]
            , (ImageView) bindings[14]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[16]
            , (ScrollView) bindings[15]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[17]
        );
        // Clears the binding tag that mapBindings used to find each bound view.
        this.etUserName.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.problemDescEdit = (ScrollEditText) bindings[10];
        this.problemDescEdit.setTag(null);
        this.submitButton = (TextView) bindings[11];
        this.submitButton.setTag(null);
        this.selectDateView = (TextView) bindings[2];
        this.selectDateView.setTag(null);
        this.scanView = (ImageView) bindings[6];
        this.scanView.setTag(null);
        this.contactTelEdit = (EditText) bindings[8];
        this.contactTelEdit.setTag(null);
        this.addressEdit = (ScrollEditText) bindings[9];
        this.addressEdit.setTag(null);
        this.tvBuyTime.setTag(null);
        this.tvModel.setTag(null);
        this.tvName.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable AddRepairInfoActivity.ClickHandler Click) {
        this.presenter = Click;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable RepairUploadViewModel Vm) {
        this.viewModel = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((RepairUploadViewModel) variable);
        } else if (2 == variableId) {
            setPresenter((AddRepairInfoActivity.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeviceInfo((androidx.lifecycle.LiveData<RepairDeviceInfo>) object, fieldId);
            case 1 :
                return onChangeVmUploadBean((androidx.lifecycle.LiveData<RepairUploadBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeviceInfo(androidx.lifecycle.LiveData<RepairDeviceInfo> VmDeviceInfo, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Setting 0x1 and returning true asks
        // the base class to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUploadBean(androidx.lifecycle.LiveData<RepairUploadBean> VmUploadBean, int fieldId) {
        // Same as the device case, but sets bit 0x2 so only the upload-field views and
        // registrations are refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock. Changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepairUploadViewModel viewModel = AddRepairInfoBinding2.this.viewModel;
        AddRepairInfoActivity.ClickHandler presenter = this.presenter;
        String vmDeviceBuyDate = null;
        String vmDeviceProductName = null;
        String vmProductModel = null;
        String vmUploadBeanContact = null;
        String vmUploadBeanContactTel = null;
        String vmUploadBeanProblemDesc = null;
        String vmUploadBeanAddress = null;
        DeleteClickListener deleteListenerValue = null;
        DateClickListener dateListenerValue = null;
        ScanClickListener scanListenerValue = null;
        SubmitClickListener submitListenerValue = null;

        // 0x17 is 0x10|0x4|0x2|0x1, so this runs on a full invalidate, a new view model, or either
        // LiveData changing.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 covers full, view model and device info. For example, if only the upload
            // LiveData changed (0x2), then 0x2 & 0x15 is 0 and this block is skipped, while 0x2 &
            // 0x16 is 2 and the upload block runs.
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData<RepairDeviceInfo> vmDeviceInfo = null;
                if (viewModel != null) {
                    vmDeviceInfo = viewModel.deviceInfo;
                }
                // Points local field 0 at whichever deviceInfo LiveData the current view model
                // holds, including null when there is no model.
                updateLiveDataRegistration(0, vmDeviceInfo);
                RepairDeviceInfo vmDeviceInfoGetValue = null;
                if (vmDeviceInfo != null) {
                    vmDeviceInfoGetValue = vmDeviceInfo.getValue();
                }
                RepairDeviceInfo.DeviceBean vmDevice = null;
                RepairDeviceInfo.CollectProductTypeBean vmCollectProductType = null;
                if (vmDeviceInfoGetValue != null) {
                    vmDevice = vmDeviceInfoGetValue.getDevice();
                    vmCollectProductType = vmDeviceInfoGetValue.getCollectProductType();
                }
                // A null at any level leaves the string null, and that null is passed on to
                // setText below.
                if (vmDevice != null) {
                    vmDeviceBuyDate = vmDevice.buyDate;
                    vmDeviceProductName = vmDevice.productName;
                }
                if (vmCollectProductType != null) {
                    vmProductModel = vmCollectProductType.productModel;
                }
            }
            // 0x16 covers full, view model and upload LiveData.
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<RepairUploadBean> vmUploadBean = null;
                if (viewModel != null) {
                    vmUploadBean = viewModel.repairUpload;
                }
                // Points local field 1 at the current repairUpload LiveData, so its changes reach
                // onChangeVmUploadBean.
                updateLiveDataRegistration(1, vmUploadBean);
                RepairUploadBean vmUploadBeanGetValue = null;
                if (vmUploadBean != null) {
                    vmUploadBeanGetValue = vmUploadBean.getValue();
                }
                if (vmUploadBeanGetValue != null) {
                    vmUploadBeanContact = vmUploadBeanGetValue.contact;
                    vmUploadBeanContactTel = vmUploadBeanGetValue.contactTel;
                    vmUploadBeanProblemDesc = vmUploadBeanGetValue.problemDesc;
                    vmUploadBeanAddress = vmUploadBeanGetValue.address;
                }
            }
        }
        // 0x18 covers full and presenter. With a null presenter the listener values stay null, so
        // the block at the bottom removes the four views' click listeners.
        if ((dirtyFlags & 0x18L) != 0 && presenter != null) {
            if (deleteClickListener == null) {
                deleteClickListener = new DeleteClickListener();
            }
            // setListener returns the listener only for a non-null presenter. The same instance is
            // reused across rebinds.
            deleteListenerValue = deleteClickListener.setListener(presenter);
            if (dateClickListener == null) {
                dateClickListener = new DateClickListener();
            }
            dateListenerValue = dateClickListener.setListener(presenter);
            if (scanClickListener == null) {
                scanClickListener = new ScanClickListener();
            }
            scanListenerValue = scanClickListener.setListener(presenter);
            if (submitClickListener == null) {
                submitClickListener = new SubmitClickListener();
            }
            submitListenerValue = submitClickListener.setListener(presenter);
        }
        // Text is pushed on full, view model or upload changes, but not on device-only changes.
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.etUserName, vmUploadBeanContact);
            TextViewBindingAdapter.setText(this.problemDescEdit, vmUploadBeanProblemDesc);
            TextViewBindingAdapter.setText(this.contactTelEdit, vmUploadBeanContactTel);
            TextViewBindingAdapter.setText(this.addressEdit, vmUploadBeanAddress);
        }
        // Watchers are attached only on a full invalidate. They read this.viewModel each time they
        // fire, so replacing the view model needs no reattaching.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etUserName, null, null, null, contactWatcher);
            TextViewBindingAdapter.setTextWatcher(this.problemDescEdit, null, null, null, problemDescWatcher);
            TextViewBindingAdapter.setTextWatcher(this.contactTelEdit, null, null, null, contactTelWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, addressWatcher);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // ivBack gets DeleteClickListener (onBackClick) and selectDateView gets
            // DateClickListener (onListClick).
            this.ivBack.setOnClickListener(deleteListenerValue);
            this.submitButton.setOnClickListener(submitListenerValue);
            this.selectDateView.setOnClickListener(dateListenerValue);
            this.scanView.setOnClickListener(scanListenerValue);
        }
        // Device fields refresh on full, view model or device LiveData changes.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tvBuyTime, vmDeviceBuyDate);
            TextViewBindingAdapter.setText(this.tvModel, vmProductModel);
            TextViewBindingAdapter.setText(this.tvName, vmDeviceProductName);
        }
    }
    /**
     * Forwards clicks to the handler's onScanClick. setListener hands back null for a null
     * handler, so the view then gets no listener.
     */
    public static class ScanClickListener implements View.OnClickListener{
        private AddRepairInfoActivity.ClickHandler listener;
        public ScanClickListener setListener(AddRepairInfoActivity.ClickHandler value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onScanClick(arg0);
        }
    }
    /**
     * Forwards clicks to the handler's onListClick, with the same null rule in setListener.
     */
    public static class DateClickListener implements View.OnClickListener{
        private AddRepairInfoActivity.ClickHandler listener;
        public DateClickListener setListener(AddRepairInfoActivity.ClickHandler value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onListClick(arg0);
        }
    }
    /**
     * Forwards clicks to the handler's onBackClick, with the same null rule in setListener.
     */
    public static class DeleteClickListener implements View.OnClickListener{
        private AddRepairInfoActivity.ClickHandler listener;
        public DeleteClickListener setListener(AddRepairInfoActivity.ClickHandler value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onBackClick(arg0);
        }
    }
    /**
     * Forwards clicks to the handler's onSubmitClick, with the same null rule in setListener.
     */
    public static class SubmitClickListener implements View.OnClickListener{
        private AddRepairInfoActivity.ClickHandler listener;
        public SubmitClickListener setListener(AddRepairInfoActivity.ClickHandler value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onSubmitClick(arg0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
