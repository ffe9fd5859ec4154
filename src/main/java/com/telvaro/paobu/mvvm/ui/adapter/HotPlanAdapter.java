/*
 * Shows TrainPlanDetailBean items as cards with a plan name, a cover image and one summary line.
 * The Context given to the constructor is kept only to hand to the image loader.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;

import app.binding.BindingViewHolder;

import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.TrainPlanDetailBean;
import com.telvaro.paobu.databinding.ItemHotPlanBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;

public class HotPlanAdapter extends BaseBindingQuickAdapter<TrainPlanDetailBean, ItemHotPlanBinding> {
    private Context context;

    public HotPlanAdapter(Context context) {
        super(R.layout.item_hot_plan);
        this.context = context;
    }

    @Override
    protected void convert(BindingViewHolder holder, ItemHotPlanBinding binding, TrainPlanDetailBean item) {
        binding.tvTitle.setText(item.planName);
        GlideHelper2.loadTransformed(context, item.cover, binding.ivCover, 8);
        // The summary joins week count, level text and fitness goals with middle dots. For
        // example, weekNum 4 gives "4周 · " followed by levelStr, " · " and fitnessGoals, and a
        // null field is printed as "null".
        String content = item.weekNum + "周 · " + item.levelStr + " · " + item.fitnessGoals;
        binding.tvContent.setText(content);
    }
}
