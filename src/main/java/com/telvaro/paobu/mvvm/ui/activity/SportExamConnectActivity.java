/*
 * Shows which treadmill is connected over BLE and opens the sport exam screen once the connected
 * device reports that it has started. BleManager connect callbacks and onResume both call
 * refreshConnectState. It switches the name text and the button style between a connected look and
 * a not-connected look, based only on BleManager's current device. onResume also makes this
 * activity the status listener of that device, and onDestroy removes it and the connect listener.
 * The connect button drops any existing connection before sending the user to the scan screen, so
 * the same button both connects and changes devices.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ToastUtils;
import com.telnotor.ble.constant.ShDeviceStatus;
import com.telnotor.ble.data.ShDevice;
import com.telnotor.ble.fastble.exception.BleException;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ScanConnectActivity;
import com.telvaro.paobu.databinding.ActivitySportExamConnectBinding;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;

import app.ui.font.SpanUtils;

import com.telvaro.paobu.manager.BleConnectCallback;

import com.telnotor.ble.listener.DeviceStatusListener;

public class SportExamConnectActivity extends BaseMvvmActivity<ActivitySportExamConnectBinding, CommonViewModel> implements BleConnectCallback,DeviceStatusListener {

    /**
     * Device type passed to the scan screen; it is set to 1003 in initViews and read only when the
     * connect button is clicked.
     */
    private int connectType;

    public static void start(Context context) {
        context.startActivity(new Intent(context,SportExamConnectActivity.class));
    }


    @Override
    protected void initExtras() {
        // Registered here and removed in onDestroy, so connect and disconnect events refresh the
        // UI for the whole life of the activity.
        BleManager.getInstance().addConnectListener(this);
    }

    @Override
    protected void initListeners() {
        binding.tvConnect.setOnClickListener(this::onConnectButtonClick);
    }

    /**
     * Disconnecting first means the scan screen is opened with no device attached; the
     * "connectRequire" and "connectType" extras are passed to ScanConnectActivity.
     */
    private void onConnectButtonClick(View v) {
        if(BleManager.getInstance().getCurrentDevice() != null){
            //如果已经连接的情况下直接断开连接
            BleManager.getInstance().disConnected(BleManager.getInstance().getCurrentDevice());
        }
        Intent intent;
        intent = new Intent(activity, ScanConnectActivity.class);
        intent.putExtra("connectRequire", "treadmill");
        intent.putExtra("connectType", connectType);
        startActivity(intent);
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        connectType = 1003;
        // The second SpanUtils call takes the builder from the first call plus the same keyword,
        // color and size 13, so both stylings end up in one builder that replaces the text.
        SpannableStringBuilder contentBuilder = SpanUtils.highlight(binding.tvContent.getText().toString(), "开始", getColor(R.color.color_ff3865), 13);
        contentBuilder = SpanUtils.highlightFirstAndLast(binding.tvContent.getText().toString(), contentBuilder, "开始", getColor(R.color.color_ff3865), 13);
        binding.tvContent.setText(contentBuilder);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sport_exam_connect;
    }


    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectFail(ShDevice bleDevice, BleException exception) {

    }

    @Override
    public void onConnectSuccess(ShDevice bleDevice, BluetoothGatt gatt, int status) {
        refreshConnectState();
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, ShDevice device, BluetoothGatt gatt, int status) {
        refreshConnectState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshConnectState();
        // Kept in a field so onDestroy clears the listener on this same device, even if
        // BleManager's current device has changed since.
        currentDevice = BleManager.getInstance().getCurrentDevice();
        if(currentDevice != null) {
            currentDevice.setStatusListener(this);
        }
    }

    /**
     * Reads BleManager on every call instead of caching, so it shows the state after any connect
     * or disconnect callback.
     */
    private void refreshConnectState() {
        if(BleManager.getInstance().getCurrentDevice() != null){
            binding.tvDeviceName.setText("已连接设备：" + BleManager.getInstance().getCurrentDevice().rawName);
            binding.tvConnect.setBackgroundResource(R.drawable.shape_white_1stroke_51e8cd_24cornor);
            binding.tvConnect.setText("更换连接");
            binding.tvConnect.setTextColor(getResources().getColor(R.color.color_39dada));
        }else {
            binding.tvDeviceName.setText("已连接设备：--");
            binding.tvConnect.setBackgroundResource(R.drawable.common_btn_bg);
            binding.tvConnect.setText("去连接");
            binding.tvConnect.setTextColor(getResources().getColor(R.color.white));
        }
    }

    private ShDevice currentDevice;

    @Override
    public void onDestroy() {
        super.onDestroy();
        BleManager.getInstance().removeConnectListener(this);
        if (currentDevice != null){
            currentDevice.setStatusListener(null);
        }
    }

    /**
     * Stops repeated RUNNING reports from opening the exam screen more than once; STANDBY and STOP
     * reset it so the next run opens it again.
     */
    private boolean sportStarted = false;

    @Override
    public void onStatusChange(ShDeviceStatus deviceStatus) {
        switch (deviceStatus){
            case STANDBY:
                sportStarted = false;
                break;
            case RUNNING:
                if(!sportStarted) {
                    sportStarted  = true;
                    openSportExam();
                }
                break;
            // Unlike RUNNING, COUNTDOWN opens the exam screen on every report; it also sets the
            // flag, so a RUNNING that follows does not open a second one.
            case COUNTDOWN:
                sportStarted = true;
                openSportExam();
                break;
            // Errors only show a toast and leave sportStarted unchanged.
            case ERROR:
                ToastUtils.showShortText("设备出错");
                break;
            case STOP:
                sportStarted = false;
                break;
        }
    }

    private void openSportExam() {
        Intent intent = new Intent(activity,SportExamActivity.class);
        startActivity(intent);
    }
}
