/*
 * Binds an InputViewModel and a ConnectedDeviceActivity.ClickHandler to this layout. The view
 * model's deviceName and hearDeviceName LiveData fill two text views, and descTipImgVisibility
 * shows or hides ivStatusIcon. Seven small listener classes forward view clicks to handler
 * methods. The setters, the LiveData callbacks and invalidateAll record changes as bits in
 * mDirtyFlags. executeBindings takes and clears those bits, re-registers LiveData observers and
 * updates only the views whose inputs changed. The constructor maps the views, clears their tags
 * and calls invalidateAll, so the first pass applies everything.
 */
package com.telvaro.paobu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.ConnectedDeviceActivity;
import com.telvaro.paobu.databinding.viewmodel.InputViewModel;

public class ConnectedDeviceBinding extends ConnectedDeviceBinding2    {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views without binding expressions to their slots in the bindings array built
        // by mapBindings. These use slots 10 to 18, while the tagged views take 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.iv_device, 11);
        sViewsWithIds.put(R.id.cl_upgrade, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.red_dot, 15);
        sViewsWithIds.put(R.id.tv_upgrade, 16);
        sViewsWithIds.put(R.id.iv_right, 17);
        sViewsWithIds.put(R.id.iv_heart_status, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 5 of the bindings array; it receives both the descTipImgVisibility visibility and the
     * heart click listener.
     */
    @NonNull
    private final android.widget.ImageView ivStatusIcon;
    // variables
    private ConnectedDeviceBinding.TitleClickListener titleClickListener;
    /**
     * The listener fields are reused across rebinds. Each is rebound to the current handler, or
     * becomes null when the handler is null.
     */
    private ConnectedDeviceBinding.DeviceClickListener deviceClickListener;
    private ConnectedDeviceBinding.SwitchClickListener switchClickListener;
    private ConnectedDeviceBinding.HeartClickListener heartClickListener;
    private ConnectedDeviceBinding.ActionClickListener actionClickListener;
    private ConnectedDeviceBinding.ReplyClickListener replyClickListener;
    private ConnectedDeviceBinding.UpgradeClickListener upgradeClickListener;
    /**
     * Bit layout: 0x1 descTipImgVisibility, 0x2 hearDeviceName, 0x4 deviceName, 0x8 view model,
     * 0x10 handler, 0x20 full invalidation. Starting at -1 makes hasPendingBindings true from the
     * start, though the constructor's invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L ;
    /**
     * Creates a bindings array with 19 slots, matching the highest index, 18, used in the id map
     * and the private constructor.
     */
    public ConnectedDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * LiveData changes arrive with fieldId 0. Only then is bit 0x1 set and true returned, which
     * asks the binding to rebind; any other fieldId returns false.
     */
    private  boolean onVmDescTipImgVisibilityChanged(androidx.lifecycle.LiveData<Boolean> VmDescTipImgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same contract as above for deviceName, marking bit 0x4.
     */
    private  boolean onVmDeviceNameChanged(androidx.lifecycle.LiveData<String> VmDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same contract for hearDeviceName, marking bit 0x2. Its local field id is 1, while deviceName
     * uses 2.
     */
    private  boolean onVmHearDeviceNameChanged(androidx.lifecycle.LiveData<String> VmHearDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any set bit, including the initial -1, counts as pending.
     */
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
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is visibility, 1 is
     * hearDeviceName and 2 is deviceName. An unknown slot yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmDescTipImgVisibilityChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onVmHearDeviceNameChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 2 :
                return onVmDeviceNameChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Ids 18 and 2 are the view model and handler variables. Any other id returns false so the
     * caller knows this layout lacks it, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((InputViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((ConnectedDeviceActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings(){
        // Flags are copied and zeroed under the lock. A change arriving during this pass therefore
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvaro.paobu.databinding.viewmodel.InputViewModel vm = mViewModel;
        com.telvaro.paobu.activity.databinding.ConnectedDeviceActivity.ClickHandler handler = mHandler;

        java.lang.String vmHeartDeviceNameGetValue = null;
        boolean vmDescTipImgVisObserveValueGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmDescTipImgVisObserveValueGet = null;
        int vmDescTipImgVisObserveValueGetVmDescTipImgVisVisibilityIcon = 0;
        androidx.lifecycle.LiveData<java.lang.String> vmHeartDeviceNameGet= null;
        androidx.lifecycle.LiveData<java.lang.String> vmDeviceNameGet = null;
        java.lang.String vmDeviceNameGetValue = null;

        // 0x29 covers a full invalidation, a new view model or a change of descTipImgVisibility.
        if ((dirtyFlags & 0x29L) != 0) {



                if (vm != null) {
                    // read vm.descTipImgVisibility
                    vmDescTipImgVisObserveValueGet = vm.descTipImgVisibility;
                }
                // Registering slot 0 with the current LiveData moves the observer off any previous
                // one. With a null view model it passes null and only unregisters.
                updateLiveDataRegistration(0, vmDescTipImgVisObserveValueGet);


                if (vmDescTipImgVisObserveValueGet != null) {
                    // read vm.descTipImgVisibility.getValue(), null counts as false
                    vmDescTipImgVisObserveValueGetValue = ViewDataBinding.safeUnbox(vmDescTipImgVisObserveValueGet.getValue());
                }

                // Worked case: a value of true gives View.VISIBLE; false, null or no view model
                // gives View.GONE.
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmDescTipImgVisObserveValueGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read vm.descTipImgVisibility.getValue() ? View.VISIBLE : View.GONE
                vmDescTipImgVisObserveValueGetVmDescTipImgVisVisibilityIcon = ((vmDescTipImgVisObserveValueGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x2a covers a full invalidation, a new view model or a hearDeviceName change. A null
        // view model or a null value leaves the text null.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (vm != null) {
                    // read vm.hearDeviceName
                    vmHeartDeviceNameGet = vm.hearDeviceName;
                }
                updateLiveDataRegistration(1, vmHeartDeviceNameGet);

                if (vmHeartDeviceNameGet != null) {
                    // read vm.hearDeviceName.getValue()
                    vmHeartDeviceNameGetValue = vmHeartDeviceNameGet.getValue();
                }
        }
        // 0x2c covers a full invalidation, a new view model or a deviceName change.
        if ((dirtyFlags & 0x2cL) != 0) {



                if (vm != null) {
                    // read vm.deviceName
                    vmDeviceNameGet = vm.deviceName;
                }
                updateLiveDataRegistration(2, vmDeviceNameGet);

                if (vmDeviceNameGet != null) {
                    // read vm.deviceName.getValue()
                    vmDeviceNameGetValue = vmDeviceNameGet.getValue();
                }
        }
        // 0x30 covers a full invalidation or a new handler. bind returns null for a null handler,
        // so all seven fields become null and the views below lose their click listeners. A later
        // non-null handler then builds new instances because the fields are null.
        if ((dirtyFlags & 0x30L) != 0) {

            if (this.titleClickListener == null) {
                titleClickListener = new TitleClickListener().bind(handler);
            } else {
                titleClickListener = titleClickListener.bind(handler);
            }
            if (deviceClickListener == null) {
                deviceClickListener = new DeviceClickListener().bind(handler);
            } else {
                deviceClickListener = deviceClickListener.bind(handler);
            }
            if (switchClickListener == null) {
                switchClickListener = new SwitchClickListener().bind(handler);
            } else {
                switchClickListener = switchClickListener.bind(handler);
            }
            if (heartClickListener == null) {
                heartClickListener = new HeartClickListener().bind(handler);
            } else {
                heartClickListener = heartClickListener.bind(handler);
            }
            if (actionClickListener == null) {
                actionClickListener = new ActionClickListener().bind(handler);
            } else {
                actionClickListener = actionClickListener.bind(handler);
            }
            if (replyClickListener == null) {
                replyClickListener = new ReplyClickListener().bind(handler);
            } else {
                replyClickListener = replyClickListener.bind(handler);
            }
            if (upgradeClickListener == null) {
                upgradeClickListener = new UpgradeClickListener().bind(handler);
            } else {
                upgradeClickListener = upgradeClickListener.bind(handler);
            }
        }
        // Uses the same 0x29 mask as the read above, so visibility is set only when it was
        // recomputed.
        if ((dirtyFlags & 0x29L) != 0) {

            this.ivStatusIcon.setVisibility(vmDescTipImgVisObserveValueGetVmDescTipImgVisVisibilityIcon);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The pairs go by the code, not the names: btnScanHandConnect goes to
            // onStartSportClick, ivBack to onCloseClick, ivStatusIcon to onInstructionClick,
            // tvDisconnectBand to onDisconnectAndExitClick, tvCustomProgress to onTreadmillConfigClick,
            // tvDisconnect to onDisconnectClick and tvSearchHeartDevice to onAutoSearchClick.
            this.btnScanHandConnect.setOnClickListener(this.titleClickListener);
            this.ivBack.setOnClickListener(this.deviceClickListener);
            this.ivStatusIcon.setOnClickListener(this.heartClickListener);
            this.tvDisconnectBand.setOnClickListener(this.replyClickListener);
            this.tvCustomProgress.setOnClickListener(this.actionClickListener);
            this.tvDisconnect.setOnClickListener(this.switchClickListener);
            this.tvSearchHeartDevice.setOnClickListener(this.upgradeClickListener);
        }
        // Text is set through TextViewBindingAdapter with the value read above, which is null when
        // there is no view model or value.
        if ((dirtyFlags & 0x2cL) != 0) {

            TextViewBindingAdapter.setText(this.tvDeviceName, vmDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.tvHeartName, vmHeartDeviceNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class TitleClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler given to bind. onClick calls it without a null check, which works
         * because executeBindings never attaches a listener whose bind received null.
         */
        private ConnectedDeviceActivity.ClickHandler listener;
        /**
         * Stores the value and returns this, or returns null when the value is null so the
         * caller's field is cleared.
         */
        public TitleClickListener bind(ConnectedDeviceActivity.ClickHandler  value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) { 
            this.listener.onStartSportClick(arg0);
        }
    }
    public static class DeviceClickListener implements android.view.View.OnClickListener{
        /**
         * Same bind contract as TitleClickListener; clicks go to onCloseClick.
         */
        private ConnectedDeviceActivity.ClickHandler listener;
        public DeviceClickListener bind(ConnectedDeviceActivity.ClickHandler  value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) { 
            this.listener.onCloseClick(arg0);
        }
    }
    public static class SwitchClickListener implements android.view.View.OnClickListener{
        /**
         * Same bind contract; clicks go to onDisconnectClick.
         */
        private ConnectedDeviceActivity.ClickHandler listener;
        public SwitchClickListener bind(ConnectedDeviceActivity.ClickHandler  value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) { 
            this.listener.onDisconnectClick(arg0);
        }
    }
    public static class HeartClickListener implements android.view.View.OnClickListener{
        /**
         * Same bind contract; clicks go to onInstructionClick.
         */
        private ConnectedDeviceActivity.ClickHandler listener;
        public HeartClickListener bind(ConnectedDeviceActivity.ClickHandler  value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) { 
            this.listener.onInstructionClick(arg0);
        }
    }
    public static class ActionClickListener implements android.view.View.OnClickListener{
        /**
         * Same bind contract; clicks go to onTreadmillConfigClick.
         */
        private ConnectedDeviceActivity.ClickHandler listener;
        public ActionClickListener bind(ConnectedDeviceActivity.ClickHandler  value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) { 
            this.listener.onTreadmillConfigClick(arg0);
        }
    }
    public static class ReplyClickListener implements android.view.View.OnClickListener{
        /**
         * Same bind contract; clicks go to onDisconnectAndExitClick.
         */
        private ConnectedDeviceActivity.ClickHandler listener;
        public ReplyClickListener bind(ConnectedDeviceActivity.ClickHandler  value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) { 
            this.listener.onDisconnectAndExitClick(arg0);
        }
    }
    public static class UpgradeClickListener implements android.view.View.OnClickListener{
        /**
         * Same bind contract; clicks go to onAutoSearchClick.
         */
        private ConnectedDeviceActivity.ClickHandler listener;
        public UpgradeClickListener bind(ConnectedDeviceActivity.ClickHandler  value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) { 
            this.listener.onAutoSearchClick(arg0);
        }
    }
    /**
     * Marks bit 0x10, notifies observers of variable id 2 and schedules a rebind. For this bit,
     * only the click listeners are refreshed.
     */
    @Override
    public void setHandler(@Nullable ConnectedDeviceActivity.ClickHandler Click) {
        this.mHandler = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8 and notifies id 18. The next pass re-reads all three LiveData fields of the
     * new model and moves the observers to them.
     */
    @Override
    public void setViewModel(@Nullable com.telvaro.paobu.databinding.viewmodel.InputViewModel Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * The 3 passed to super is the number of observed LiveData slots, matching the cases in
     * onFieldChange. The other arguments are views taken from fixed slots of the bindings array.
     */
    private ConnectedDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Views with binding expressions are found through their layout tags, and clearing the
        // tags leaves them as plain views.
        this.btnScanHandConnect.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivStatusIcon = (android.widget.ImageView) bindings[5];
        this.ivStatusIcon.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDisconnectBand.setTag(null);
        this.tvCustomProgress.setTag(null);
        this.tvDisconnect.setTag(null);
        this.tvHeartName.setTag(null);
        this.tvSearchHeartDevice.setTag(null);
        // Ties this binding to the root view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }
}
