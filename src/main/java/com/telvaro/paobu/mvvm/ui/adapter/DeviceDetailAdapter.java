/*
 * Binds each device entry's name and model to two text lines and loads its avatar into the cover
 * with a center crop and 8dp rounded corners.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import app.binding.BindingViewHolder;

import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.BaikeModelBean;
import com.telvaro.paobu.databinding.ItemDeviceDetailBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;
import com.telvaro.paobu.utils.DisplayUtils;

public class DeviceDetailAdapter extends BaseBindingQuickAdapter<BaikeModelBean, ItemDeviceDetailBinding> {

    public DeviceDetailAdapter() {
        super(R.layout.item_device_detail);
    }

    @Override
    protected void convert(BindingViewHolder holder, ItemDeviceDetailBinding binding, BaikeModelBean item) {
        binding.tvTitle.setText(item.deviceName);
        binding.tvSubTitle.setText(item.model);
        // The 8dp radius is converted to pixels on every bind, so it follows the screen density.
        GlideHelper2.loadCenterCropRounded(getContext(), item.avatar,binding.ivCover, DisplayUtils.dpToPx(getContext(), 8));
    }
}
