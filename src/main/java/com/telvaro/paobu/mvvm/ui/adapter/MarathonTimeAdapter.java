/*
 * Shows the selectable marathon time options, each as a number with a unit label. The selected
 * option gets a gradient background with 8dp corners and the others a flat light background. Both
 * backgrounds are built once in the constructor and shared by all rows.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.binding.BindingViewHolder;

import com.noober.background.drawable.DrawableCreator;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.MarathonTimeBean;
import com.telvaro.paobu.databinding.MarathonTimeBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;
import com.telvaro.paobu.utils.DisplayUtils;

public class MarathonTimeAdapter extends BaseBindingQuickAdapter<MarathonTimeBean, MarathonTimeBinding> {

    private Drawable normalBackground, selectedBackground;

    public MarathonTimeAdapter(Context mContext) {
        super(R.layout.item_marathon_time);
        selectedBackground = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(mContext, 8))
                .setGradientRadius(0)
                .setGradientColor(mContext.getColor(R.color.color_28bcda), mContext.getColor(R.color.color_51e8cd))
                .build();
        normalBackground = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dpToPx(mContext, 8))
                .setSolidColor(mContext.getColor(R.color.color_f7f9fa)
                ).build();
    }

    @Override
    protected void convert(BindingViewHolder holder, MarathonTimeBinding binding, MarathonTimeBean item) {
        // Concatenating with an empty string turns the time field into its text form.
        binding.tvTime.setText("" + item.time);

        binding.tvTime.setBackground(item.isSelect ? selectedBackground : normalBackground);
        // Setting the selected state on both views lets any state-dependent resources in their
        // layout follow isSelect, alongside the background.
        binding.tvTime.setSelected(item.isSelect);
        binding.tvUnit.setSelected(item.isSelect);
    }
}
