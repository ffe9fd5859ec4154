package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.share.common.utils.LiveDataBus;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.mvvm.viewmodel.BaseSkipRopeViewModel;
import com.telvaro.paobu.utils.AppConstants;

import cn.galvilio.icdevicemanager.model.device.ICDevice;

/**
 * 跳绳首页：显示跳绳是否已连接，从这里连接跳绳(SkipRopeBindActivity)，进入自由跳
 * (SkippingRopeActivity，skipType 0)、目标跳(SkipRopeTargetActivity)和跳绳设备的绑定管理
 * (ContainerActivity的FRAGMENT_BIND_SKIP_DEVICE)。
 */
public class SkipRopeDetailActivity extends AppCompatActivity {

    private String connectMac;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SkipRopeDetailActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip_rope_detail);
        findViewById(R.id.tv_free).setOnClickListener(this::onFreeJumpClick);
        findViewById(R.id.iv_free_jump).setOnClickListener(this::onFreeJumpClick);
        findViewById(R.id.tv_target).setOnClickListener(this::onTargetJumpClick);
        findViewById(R.id.iv_target_jump).setOnClickListener(this::onTargetJumpClick);
        findViewById(R.id.tv_bind_device).setOnClickListener(this::onBindDeviceClick);
        findViewById(R.id.v_bind_device).setOnClickListener(this::onBindDeviceClick);
        findViewById(R.id.tv_connect).setOnClickListener(this::onConnectClick);
        findViewById(R.id.iv_connect).setOnClickListener(this::onConnectClick);
        showConnected(null);
        LiveDataBus.get().with(AppConstants.eventConnectedSkipKey, ICDevice.class).observe(this, this::showConnected);
    }

    /** While shown, this screen hears the rope connect (BaseSkipRopeViewModel posts it). */
    @Override
    protected void onResume() {
        super.onResume();
        new ViewModelProvider(this).get(BaseSkipRopeViewModel.class).initDeviceManager(getApplicationContext());
    }

    /**
     * A connected rope shows the connected group with its name; otherwise the connect group.
     */
    private void showConnected(ICDevice device) {
        connectMac = device == null ? null : device.getMacAddr();
        findViewById(R.id.group_connected).setVisibility(device == null ? View.GONE : View.VISIBLE);
        findViewById(R.id.group_connect).setVisibility(device == null ? View.VISIBLE : View.GONE);
        if (device != null) {
            ((TextView) findViewById(R.id.tv_device_name)).setText(device.getMacAddr());
        }
    }

    private void onFreeJumpClick(View view) {
        Intent intent = new Intent(this, SkippingRopeActivity.class);
        intent.putExtra("skipType", 0);
        intent.putExtra("connectMac", connectMac);
        intent.putExtra("isClickIn", true);
        startActivity(intent);
    }

    private void onTargetJumpClick(View view) {
        Intent intent = new Intent(this, SkipRopeTargetActivity.class);
        intent.putExtra("connectMac", connectMac);
        startActivity(intent);
    }

    /** Finds and connects a rope (SkipRopeBindActivity, started without a mode, comes back here). */
    private void onConnectClick(View view) {
        startActivity(new Intent(this, SkipRopeBindActivity.class));
    }

    private void onBindDeviceClick(View view) {
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("LOAD_FRAGMENT_TYPE", AppConstants.fragmentBindSkipDeviceTag);
        startActivity(intent);
    }
}
