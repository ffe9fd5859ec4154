/*
 * Binds each SimpleTextBean to an item_ai_equipment row. The bean's content becomes the select
 * view's centre text and its isSelect flag sets the view's selected state, so a changed bean shows
 * only after its row is rebound.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.SimpleTextBean;
import com.telvaro.paobu.databinding.ItemAiEquipmentBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;

import app.binding.BindingViewHolder;

/**
 * ai 器材选择
 */
public class AiEquipmentAdapter extends BaseBindingQuickAdapter<SimpleTextBean, ItemAiEquipmentBinding> {
    public AiEquipmentAdapter() {
        super(R.layout.item_ai_equipment);
    }

    @Override
    protected void convert(BindingViewHolder holder, ItemAiEquipmentBinding binding, SimpleTextBean data) {
        binding.selectView.setCenterTxt(data.content);
        binding.selectView.setIsSelect(data.isSelect);
    }
}
