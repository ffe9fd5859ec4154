/*
 * Lists saved SkipListInfo.SkipInfoBean devices with a name, a status dot, and a connect or
 * disconnect button. A row counts as connected when its device URL equals connectedMacAddress.
 * setConnectedMacAddress stores that address and rebinds every row.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import app.binding.BindingViewHolder;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.skip.SkipListInfo;
import com.telvaro.paobu.databinding.ItemSkipRopeManagerBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;

public class SkipRopeManagerAdapter extends BaseBindingQuickAdapter<SkipListInfo.SkipInfoBean, ItemSkipRopeManagerBinding> {
    private String connectedMacAddress;

    public SkipRopeManagerAdapter() {
        super(R.layout.item_skip_rope_manager);
    }

    @Override
    protected void convert(BindingViewHolder holder, ItemSkipRopeManagerBinding binding, SkipListInfo.SkipInfoBean item) {
        binding.name.setText(item.getDeviceName());
        // The stored address is compared with getDeviceUrl, exactly and case-sensitively. A null
        // or empty address makes every row count as not connected.
        boolean equals = !TextUtils.isEmpty(connectedMacAddress) && connectedMacAddress.equals(item.getDeviceUrl());
        boolean isExitDevice = equals;
        binding.status.setDotLight(isExitDevice, isExitDevice ? "已连接" : "未连接");
        // Exactly one of connect and unConnect is visible in each row, following the same flag as
        // the status dot.
        binding.connect.setVisibility(!isExitDevice ? View.VISIBLE : View.GONE);
        binding.unConnect.setVisibility(isExitDevice ? View.VISIBLE : View.GONE);
    }

    public void setConnectedMacAddress(String connectedMacAddress) {
        this.connectedMacAddress = connectedMacAddress;
        notifyDataSetChanged();
    }
}
