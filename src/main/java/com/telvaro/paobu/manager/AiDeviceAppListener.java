package com.telvaro.paobu.manager;

import android.app.Activity;
import android.content.Context;

import com.dorroria.sdk.aidevice.manager.ADAiDeviceManager;
import com.dorroria.sdk.aidevice.manager.listener.AiDeviceListener;
import com.telnotor.ble.BleManager2;
import com.telnotor.ble.data.ShDevice;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.activity.databinding.AutoSearchActivity;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.member.MemberCenterInfo;
import com.telvaro.paobu.databinding.viewmodel.MemberCenterViewModel;
import com.telvaro.paobu.defineView.SVipOpenTipDialog;

/**
 * The app's side of the AI device screens (ADAiDeviceManager.init): the SVIP check of the game,
 * the member centre, the app's bike and band connect screens, its voice, and its BLE link, which
 * the AI screens hand back when they end.
 */
public class AiDeviceAppListener implements AiDeviceListener {

    @Override
    public void connectSuccess(String name) {
        // the app keeps its own link to the machine the AI screens linked
        if (BleManager.getInstance().getCurrentDevice() == null) {
            BleManager.getInstance().connectByName(name, null);
        }
    }

    @Override
    public void exit() {
        takeBackLink();
    }

    @Override
    public void gameExit() {
        takeBackLink();
    }

    /** As 悦动骑行: only an SVIP plays; anyone else is offered the member centre. */
    @Override
    public boolean gameStartCheck(Context context) {
        MemberCenterInfo info = SHUAApplication.getInstance().getViewModel(MemberCenterViewModel.class).memberCenterInfo.getValue();
        if (info != null && info.getSvip() == 1) {
            return true;
        }
        SVipOpenTipDialog.show(context, new SVipOpenTipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                MemberCenterActivity.start(context);
            }

            @Override
            public void onCancel() {
            }
        });
        return false;
    }

    @Override
    public void toDisConnect(String address) {
        // only the machine: the AI screens keep the band they linked
        ShDevice device = BleManager.getInstance().getCurrentDevice();
        if (device != null) {
            BleManager2.getInstance().disconnectDevice(device);
        }
    }

    @Override
    public void voice(String content) {
        if (SHUAApplication.getTtsController() != null) {
            SHUAApplication.getTtsController().speak(content);
        }
    }

    @Override
    public void toPay(Activity context) {
        MemberCenterActivity.start(context);
    }

    @Override
    public void toConnectBike(Activity context) {
        ScanConnectActivity.startWithConnectType(context, 1004);
    }

    @Override
    public void toConnectArmlet(Activity context) {
        AutoSearchActivity.startWithType(context, 1000);
    }

    /** The AI screens' links end; the app links its machine again on its own. */
    private void takeBackLink() {
        ADAiDeviceManager.INSTANCE.disConnect();
        ShDevice device = BleManager.getInstance().getCurrentDevice();
        if (device != null && !BleManager.getInstance().isConnected(device)) {
            BleManager.getInstance().connect(device);
        }
    }
}
