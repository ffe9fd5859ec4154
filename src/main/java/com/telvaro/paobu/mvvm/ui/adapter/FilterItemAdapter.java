/*
 * Binds each DataDictBean to a marathon filter chip showing its name. The background is the
 * gradient-stroke drawable when isSelect is true and the flat fafafc drawable when it is false, so
 * a change shows only after a rebind.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.DataDictBean;
import com.telvaro.paobu.databinding.MarathonFilterItemBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;

import app.binding.BindingViewHolder;

/**
 * 马拉松筛选项item
 */
public class FilterItemAdapter extends BaseBindingQuickAdapter<DataDictBean, MarathonFilterItemBinding> {
    public FilterItemAdapter() {
        super(R.layout.item_marathon_filterl);
    }

    @Override
    protected void convert(BindingViewHolder holder, MarathonFilterItemBinding binding, DataDictBean data) {
        binding.model.setText(data.name);
        binding.model.setBackgroundResource(data.isSelect ? R.drawable.shape_gradient_1stroke_51e8cd_8cornor : R.drawable.shape_fafafc_8cornor);
    }
}
