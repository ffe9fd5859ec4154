/*
 * Draws one chip per model bean with its label, and picks the text color and background from
 * isSelect. The category adapter flips those flags and triggers the redraw.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import app.binding.BindingViewHolder;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.InstallVideoCategoryModelBean;
import com.telvaro.paobu.databinding.InstallVideoCategoryModelBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;

/**
 * 安装视频标签 - 型号
 */

public class InstallVideoCategoryModelAdapter extends BaseBindingQuickAdapter<InstallVideoCategoryModelBean, InstallVideoCategoryModelBinding> {

    public InstallVideoCategoryModelAdapter() {
        super(R.layout.item_install_video_category_model);
    }

    @Override
    protected void convert(BindingViewHolder holder, InstallVideoCategoryModelBinding binding, InstallVideoCategoryModelBean item) {
        binding.tvModel.setText(item.model);
        // Text color and background are both set in each state, so a recycled chip never keeps the
        // look of the other state.
        binding.tvModel.setTextColor(holder.itemView.getContext().getColor(item.isSelect ? R.color.white : R.color.color_39364d));
        binding.tvModel.setBackgroundResource(item.isSelect ? R.drawable.shape_gradient_51e8cd_28bcda_12cornor : R.drawable.shape_fafafc_12cornor);
    }
}
