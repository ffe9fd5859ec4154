/*
 * Fills each item_fix_maintenance row from a BaikeVideoBean with its title, its creation time text
 * and its watch count.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import app.binding.BindingViewHolder;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.BaikeVideoBean;
import com.telvaro.paobu.databinding.ItemFixMaintenanceBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;

public class BaikeVideoAdapter extends BaseBindingQuickAdapter<BaikeVideoBean, ItemFixMaintenanceBinding> {

    public BaikeVideoAdapter() {
        super(R.layout.item_fix_maintenance);
    }

    @Override
    protected void convert(BindingViewHolder holder, ItemFixMaintenanceBinding binding, BaikeVideoBean item) {
        binding.tvTitle.setText(item.title);
        binding.tvTime.setText(item.createTime);
        // Concatenating with "" turns look into text. If it is an int and passed bare, it would go
        // to TextView.setText(int), which treats the number as a string resource id.
        binding.tvWatch.setText(item.look + "");
    }
}
