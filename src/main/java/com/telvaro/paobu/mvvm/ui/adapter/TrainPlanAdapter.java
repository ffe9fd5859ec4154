/*
 * Binds a training plan card: a title, a cover loaded through GlideHelper2 with the argument 8, a
 * subtitle of weeks, level and goals, and a VIP badge when needVip is 1.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.view.View;

import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.TrainPlanDetailBean;
import com.telvaro.paobu.databinding.TrainPlanItemBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;
import com.telvaro.paobu.utils.DisplayUtils;

import app.binding.BindingViewHolder;

public class TrainPlanAdapter extends BaseBindingQuickAdapter<TrainPlanDetailBean, TrainPlanItemBinding> {

    Context context;

    public TrainPlanAdapter(Context context) {
        super(R.layout.item_train_plan);
        this.context = context;
    }

    @Override
    protected void convert(BindingViewHolder holder, TrainPlanItemBinding binding, TrainPlanDetailBean item) {

        binding.titleText.setText(item.planName);
        GlideHelper2.loadTransformed(context , item.cover , binding.coverImage , 8);
        // For example, weekNum 4, levelStr "L" and fitnessGoals "G" give "4周 · L · G". Because of
        // Java string concatenation, a null field shows as the text "null".
        binding.contentText.setText(item.weekNum + "周 · " + item.levelStr + " · " + item.fitnessGoals);
        // The title keeps 30dp of right padding while the badge is visible, and the padding goes
        // back to zero otherwise, so a recycled card without the badge does not keep the gap.
        if (item.needVip == 1) {
            binding.vipImage.setVisibility(View.VISIBLE);
            //padding right 30
            binding.titleText.setPadding(0,0, DisplayUtils.dpToPx(context, 30),0);
        } else {
            binding.vipImage.setVisibility(View.GONE);
            binding.titleText.setPadding(0,0,0,0);
        }
    }
}
