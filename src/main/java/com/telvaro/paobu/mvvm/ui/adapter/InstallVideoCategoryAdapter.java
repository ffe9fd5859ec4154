/*
 * Renders each category as a title over a four-column grid of model chips, and builds a fresh
 * InstallVideoCategoryModelAdapter on every bind. Before the chips are submitted, a "全部" entry
 * with id -1 is placed at the head of the category's own list. The click handler then edits the
 * isSelect flags in that same list, so "全部" and the specific models exclude each other.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.BindingViewHolder;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.InstallVideoCategoryBean;
import com.telvaro.paobu.bean.InstallVideoCategoryModelBean;
import com.telvaro.paobu.databinding.InstallVideoCategoryBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;

/**
 * 安装视频标签
 */

public class InstallVideoCategoryAdapter extends BaseBindingQuickAdapter<InstallVideoCategoryBean, InstallVideoCategoryBinding> {

    public InstallVideoCategoryAdapter() {
        super(R.layout.item_install_video_category);
    }

    @Override
    protected void convert(BindingViewHolder holder, InstallVideoCategoryBinding binding, InstallVideoCategoryBean item) {
        InstallVideoCategoryModelAdapter modelAdapter = new InstallVideoCategoryModelAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView.setAdapter(modelAdapter);
        if (item != null) {
            // Checking index 0 for id -1 stops a rebind from adding a second entry. For example,
            // [A(5), B(7)] becomes [全部(-1, selected), A, B], and the next bind sees -1 first and
            // adds nothing. A null or empty list gets no entry. The bean's list itself is changed,
            // so the entry stays in it.
            if (item.modelVoList != null && !item.modelVoList.isEmpty() && item.modelVoList.get(0).id != -1) {
                item.modelVoList.add(0, new InstallVideoCategoryModelBean(-1, "全部", true));
            }
            modelAdapter.submitList(item.modelVoList);
            binding.tvTitle.setText(item.categoryName);
        }
        modelAdapter.setOnItemClickListener((adapter, view, position) -> onCategoryItemClick(item, modelAdapter, adapter, view, position));
    }

    /**
     * Toggles the tapped chip and then enforces the rule. Turning "全部" on clears every other chip,
     * and tapping any specific model turns "全部" off. For example, with 全部 on, tapping A leaves A
     * on and 全部 off, and tapping 全部 again clears A. Turning 全部 off leaves the other chips as they
     * were.
     */
    private static void onCategoryItemClick(InstallVideoCategoryBean item, InstallVideoCategoryModelAdapter modelAdapter, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        InstallVideoCategoryModelBean model = item.modelVoList.get(position);
        model.isSelect = !model.isSelect;
        modelAdapter.notifyDataSetChanged();
        if (model.id == -1) {
            if (model.isSelect) {
                for (InstallVideoCategoryModelBean modelBean : item.modelVoList) {
                    modelBean.isSelect = false;
                }
                model.isSelect = true;
            }
        } else {
            item.modelVoList.get(0).isSelect = false;
        }
    }
}
