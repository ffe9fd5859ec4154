/*
 * Binds each AiPlanListBean to an item_ai_plan_list row, showing the bean's resultSaveTime string
 * unchanged as the title; no other field of the bean is displayed.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.AiPlanListBean;
import com.telvaro.paobu.databinding.ItemAiPlanListBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;

import app.binding.BindingViewHolder;

/**
 * ai 计划列表
 */
public class AiPlanListAdapter extends BaseBindingQuickAdapter<AiPlanListBean, ItemAiPlanListBinding> {
    public AiPlanListAdapter() {
        super(R.layout.item_ai_plan_list);
    }

    @Override
    protected void convert(BindingViewHolder holder, ItemAiPlanListBinding binding, AiPlanListBean data) {
        binding.titleText.setText(data.resultSaveTime);
    }
}
