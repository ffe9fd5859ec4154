/*
 * Binds a plan list row: the plan name, a subtitle joining weeks, level and goals, a cover image
 * with a fallback, and a VIP badge shown only when needVip is 1.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.TrainPlanDetailBean;
import com.telvaro.paobu.databinding.ItemTrainPlanListBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;

import app.binding.BindingViewHolder;

public class TrainPlanListAdapter extends BaseBindingQuickAdapter<TrainPlanDetailBean, ItemTrainPlanListBinding> {
    private Context context;
    public TrainPlanListAdapter(Context mContext) {
        super(R.layout.item_train_plan_list);
        this.context=mContext;
    }

    @Override
    protected void convert(BindingViewHolder holder, ItemTrainPlanListBinding binding, TrainPlanDetailBean item) {

        // INVISIBLE hides the week label but keeps the space it takes in the layout, which GONE
        // would remove.
        binding.tvItemPlanWeek.setVisibility(View.INVISIBLE);
        binding.tvItemPlanTitle.setText(item.planName);//计划名字
        // The subtitle uses the same pattern as TrainPlanAdapter, for example "4周 · L · G".
        String planSubTitle = item.weekNum + "周 · " + item.levelStr + " · " + item.fitnessGoals;
        binding.tvItemPlanSubtitle.setText(planSubTitle);//计划类型单子
        // Glide loads only a non-empty cover; an empty one clears the row to pic_proload. It shows pic_proload while loading and the
        // same image on failure.
        if (!TextUtils.isEmpty(item.cover)) {
            Glide.with(context)
                    .load(item.cover)
                    .placeholder(R.drawable.pic_proload)
                    .error(R.drawable.pic_proload)
                    .into(binding.ivItemPlan);
        } else {
            // Clearing cancels any load still pending for this recycled view, so an earlier
            // request cannot later replace the placeholder set on the next line.
            Glide.with(context).clear(binding.ivItemPlan);
            binding.ivItemPlan.setImageResource(R.drawable.pic_proload);
        }
        // Only the value 1 shows the badge; any other value hides it.
        binding.ivVip.setVisibility(item.needVip == 1 ? View.VISIBLE : View.GONE);
    }
}
