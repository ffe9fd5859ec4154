/*
 * Explains a pending firmware update with an image loaded from the address that DeviceNameParser
 * supplies. It then sends the user on, either straight to OTAUpgradeActivity when BleManager has a
 * current device or to AutoSearchActivity in its OTA mode otherwise. Through EventBus
 * subscriptions it closes once an OTASuccessEvent arrives. When a device is reported disconnected,
 * it turns off BleManager2's automatic reconnect and reconnects through BleManager itself.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.glide.GlideHelper2;
import com.telnotor.ble.BleManager2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.databinding.OtaTipsBinding;
import com.telvaro.paobu.event.DeviceStatusEvent;
import com.telvaro.paobu.event.OTASuccessEvent;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;

import org.greenrobot.eventbus.Subscribe;

//OTA提示
public class OTATipsActivity extends BaseMvvmActivity<OtaTipsBinding, CommonViewModel> {
    @Override
    protected void initExtras() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ota_tips;
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        GlideHelper2.loadEncodedUrl(activity, DeviceNameParser.getOtaUpdateExplanation(), binding.picView);
    }

    @Override
    protected void initListeners() {
        binding.nextButton.setOnClickListener(this::onUpdateClick);
    }

    /**
     * A connected device goes directly to the upgrade screen; without one, the search screen is
     * opened for OTA so a device can be found first.
     */
    private void onUpdateClick(View view) {
        if (BleManager.getInstance().getCurrentDevice() != null) {
            OTAUpgradeActivity.start(activity, true);
        } else {
            AutoSearchActivity.startForOta(activity, true, true);
        }
    }

    /**
     * Closes the screen and, when the current device has an empty deviceId, also drops the
     * connection.
     */
    @Override
    public void onBackPressed() {
        finish();
        if (BleManager.getInstance().getCurrentDevice() != null
                && TextUtils.isEmpty(BleManager.getInstance().getCurrentDevice().deviceId)) {
            BleManager.getInstance().disConnected();
        }
    }

    @Subscribe
    public void onOtaSuccess(OTASuccessEvent otaSuccessEvent) {
        finish();
    }

    @Subscribe
    public void onDeviceStatus(DeviceStatusEvent event) {
        if (event == null) {
            return;
        }
        // Only disconnect events for a device BleManager does not already see as connected trigger
        // the manual reconnect.
        if (!event.isConnected) {
            if (!BleManager.getInstance().isConnected(event.device)){
                BleManager2.getInstance().setReconnectEnabled(false);
                BleManager.getInstance().connect(event.device);
            }
        }
    }

}
