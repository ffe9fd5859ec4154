package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galvilio.icdevicemanager.ICDeviceManager;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo;
import cn.galvilio.icdevicemanager.model.other.ICDeviceManagerConfig;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.databinding.SkipRopeBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.adapter.SkipRopeBindAdapter;
import com.telvaro.paobu.mvvm.viewmodel.SkipRopeBindViewModel;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Finds a skipping rope (a scan of about 15 s, restarted with the refresh button) and connects the
 * rope picked; given a mode and target (a route link), it then starts the skipping screen on it.
 */
public class SkipRopeBindActivity extends BaseMvvmActivity<SkipRopeBinding, SkipRopeBindViewModel> {

    private int skipType;
    private int settingValue;
    private SkipRopeBindAdapter adapter;

    public static void start(Context context, int skipType, int settingValue) {
        Intent intent = new Intent(context, SkipRopeBindActivity.class);
        intent.putExtra("skipType", skipType);
        intent.putExtra("settingValue", settingValue);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skip_rope_bind;
    }

    @Override
    protected void initExtras() {
        skipType = getIntent().getIntExtra("skipType", 0);
        settingValue = getIntent().getIntExtra("settingValue", 0);
    }

    @Override
    protected void initViews() {
        adapter = new SkipRopeBindAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The manager scans and connects only once set up.
        ICDeviceManagerConfig config = new ICDeviceManagerConfig();
        config.context = getApplicationContext();
        ICDeviceManager.shared().initMgrWithConfig(config);
        viewModel.checkPermissionsAndScan(this);
    }

    @Override
    protected void initListeners() {
        viewModel.getScanResults().observe(this, adapter::submitList);
        viewModel.getCountdown().observe(this, this::onCountdown);
        binding.refresh.setOnClickListener(v -> viewModel.checkPermissionsAndScan(this));
        adapter.setOnItemClickListener((a, view, position) -> onDeviceClick(adapter.getItem(position)));
    }

    /** While the scan runs the seconds left are shown; the refresh button shows once it ends. */
    private void onCountdown(Integer seconds) {
        boolean scanning = seconds != null && seconds > 0;
        binding.tvDuration.setText(scanning ? String.valueOf(seconds) : "");
        binding.refresh.setVisibility(scanning ? View.GONE : View.VISIBLE);
    }

    private void onDeviceClick(ICScanDeviceInfo device) {
        if (device == null) {
            return;
        }
        // The rope picked is connected; the skipping screen starts the session once it is.
        ICDevice rope = new ICDevice();
        rope.setMacAddr(device.getMacAddr());
        ICDeviceManager.shared().addDevice(rope, null);
        // The connected device's Bluetooth name, where the app reads it (as its other connect screens keep it).
        SHUAApplication.bleName = device.getName();
        if (!getIntent().hasExtra("skipType")) {
            // Opened to connect only (the rope home): back there once picked.
            finish();
            return;
        }
        Intent intent = new Intent(this, SkippingRopeActivity.class);
        intent.putExtra("skipType", skipType);
        intent.putExtra("connectMac", device.getMacAddr());
        intent.putExtra("isClickIn", true);
        intent.putExtra("settingValue", settingValue);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.resumePendingScan(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, viewModel);
    }
}
