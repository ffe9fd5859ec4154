/*
 * Lists scanned ICScanDeviceInfo devices by name and MAC address, and marks the one whose MAC
 * equals connectedMacAddress. The caller supplies that address through setConnectedMacAddress,
 * which rebinds every row.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import app.binding.BindingViewHolder;

import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ItemSkipRopeBindBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;

/**
 * 绑定设备列表
 */

public class SkipRopeBindAdapter extends BaseBindingQuickAdapter<ICScanDeviceInfo, ItemSkipRopeBindBinding> {
    private String connectedMacAddress;

    public SkipRopeBindAdapter() {
        super(R.layout.item_skip_rope_bind);
    }

    @Override
    protected void convert(BindingViewHolder holder, ItemSkipRopeBindBinding binding, ICScanDeviceInfo item) {
        binding.tvDeviceName.setText(item.getName());
        binding.tvDeviceMac.setText(item.getMacAddr());
        // A null or empty address marks no row. Otherwise the match is exact and case-sensitive,
        // so "AA:BB" does not match "aa:bb".
        boolean equals = !TextUtils.isEmpty(connectedMacAddress) && connectedMacAddress.equals(item.getMacAddr());
        binding.ivConnected.setVisibility(equals ? View.VISIBLE : View.GONE);
    }

    /**
     * All rows are rebound because the previously and newly connected devices can be anywhere in
     * the list.
     */
    public void setConnectedMacAddress(String connectedMacAddress) {
        this.connectedMacAddress = connectedMacAddress;
        notifyDataSetChanged();
    }
}
