/*
 * Binds category entries to item_smart_device rows through the base binding adapter, loading each
 * entry's icon and showing its name.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.databinding.ItemSmartDeviceBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;

import app.binding.BindingViewHolder;

public class SmartDeviceAdapter extends BaseBindingQuickAdapter<AssortListInfo.AssortInfo, ItemSmartDeviceBinding> {

    private Context context;

    public SmartDeviceAdapter(Context context) {
        super(R.layout.item_smart_device);
        this.context = context;
    }

    @Override
    protected void convert(BindingViewHolder holder, ItemSmartDeviceBinding binding, AssortListInfo.AssortInfo item) {
        // Prefers getAvatar2 and falls back to getAvatar when avatar2 is null or empty, since
        // TextUtils.isEmpty covers both cases. The chosen string goes to
        // GlideHelper2.loadEncodedUrl for ivIcon.
        GlideHelper2.loadEncodedUrl(context, TextUtils.isEmpty(item.getAvatar2()) ? item.getAvatar() : item.getAvatar2(), binding.ivIcon);
        binding.tvName.setText(item.getName());
    }

}
