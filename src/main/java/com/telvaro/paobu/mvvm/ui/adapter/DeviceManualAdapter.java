/*
 * Lists manual entries, each with its name and a cover image that GlideHelper2.loadEncodedUrl
 * loads from the entry's cover URL.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import app.binding.BindingViewHolder;

import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.CodeBean;
import com.telvaro.paobu.databinding.ItemDeviceManualBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;

public class DeviceManualAdapter extends BaseBindingQuickAdapter<CodeBean, ItemDeviceManualBinding> {

    public DeviceManualAdapter() {
        super(R.layout.item_device_manual);
    }

    @Override
    protected void convert(BindingViewHolder holder, ItemDeviceManualBinding binding, CodeBean item) {
        binding.tvName.setText(item.name);
        // The cover value goes to the helper as given, and no placeholder is chosen here.
        GlideHelper2.loadEncodedUrl(getContext(),item.cover,binding.ivCover);
    }
}
