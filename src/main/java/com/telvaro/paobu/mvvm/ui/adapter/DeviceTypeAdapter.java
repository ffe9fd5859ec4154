/*
 * Shows device types as a selectable list. An item with isSelected set gets a dark background and
 * white text; the others get a translucent background and gray text. Both backgrounds are built
 * once in the constructor and reused by every row.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.graphics.drawable.Drawable;

import app.binding.BindingViewHolder;

import com.noober.background.drawable.DrawableCreator;
import com.share.common.utils.ContextUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.CodeBean;
import com.telvaro.paobu.databinding.DeviceTypeItemBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;

public class DeviceTypeAdapter extends BaseBindingQuickAdapter<CodeBean, DeviceTypeItemBinding> {

    /**
     * These fields are public. convert picks one of these two instances on each bind, so a
     * replacement shows only on rows as they are rebound.
     */
    public Drawable normalBackground, selectedBackground;

    public DeviceTypeAdapter() {
        super(R.layout.item_device_type);
        selectedBackground = new DrawableCreator.Builder()
                .setSolidColor(ContextUtils2.getColor2(R.color.color_1b1a1d))
                .build();
        normalBackground = new DrawableCreator.Builder()
                .setSolidColor(ContextUtils2.getColor2(R.color.translucent))
                .build();
    }

    @Override
    protected void convert(BindingViewHolder holder, DeviceTypeItemBinding binding, CodeBean item) {
        binding.deviceTypeText.setText(item.name);

        // Background and text color are both set on every bind, so a recycled row never keeps the
        // selection look of the item it showed before.
        binding.rootLayout.setBackground(item.isSelected ? selectedBackground : normalBackground);
        binding.deviceTypeText.setTextColor(ContextUtils2.getColor2(item.isSelected ? R.color.white : R.color.color_393a4a));
    }

}
