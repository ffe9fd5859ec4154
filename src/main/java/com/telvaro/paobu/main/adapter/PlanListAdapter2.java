/*
 * Plan list rows built on BaseListAdapter. This subclass supplies the row layout id, a holder
 * factory and bindItem, which fills one row from a PlanInfo. Each row shows the name, an optional
 * subtitle, a week/level/goal line, the cover and a VIP mark, and tapping it opens
 * PlanDetailActivity for that plan.
 */
package com.telvaro.paobu.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.PlanDetailActivity;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.databinding.PlanItemBinding;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.utils.DisplayUtils;

public class PlanListAdapter2 extends BaseListAdapter<PlanListBean.PlanInfo, PlanListAdapter2.PlanViewHolder> {

    public PlanListAdapter2(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_plan_listview;
    }

    @Override
    public PlanViewHolder createViewHolder(View v) {
        return new PlanViewHolder(v);
    }

    @Override
    public void bindItem(@NonNull PlanViewHolder holder, PlanListBean.PlanInfo item, int position) {
        holder.binding.tvItemPlanTitle.setText(item.getPlanName());
        holder.binding.tvItemPlanSubtitle.setText(item.getPlanSubName());
        // Example: 4 weeks, level "初级" and goal "减脂" give "4周・初级・减脂".
        String weekText = item.getWeekNum() + "周・" + item.getLevel() + "・" + item.getFitnessGoals();
        holder.binding.tvItemPlanWeek.setText(weekText);

        Glide.with(getContext2())
                .load(item.getCover())
                .placeholder(R.drawable.pic_proload)
                .error(R.drawable.pic_proload)
                .into(holder.binding.ivItemPlan);

        // Fresh layout params are built on every bind, so the margins below replace whatever a
        // reused row had.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Without a subtitle, the subtitle is hidden and the week line gets a 15dp bottom margin
        // as well as the 4dp top margin; with a subtitle, the bottom margin is 0.
        if (TextUtils.isEmpty(item.getPlanSubName())) {
            holder.binding.tvItemPlanSubtitle.setVisibility(View.GONE);
            params.setMargins(0, DisplayUtils.dpToPx(getContext2(), 4.0F), 0, DisplayUtils.dpToPx(getContext2(), 15.0F));
            holder.binding.tvItemPlanWeek.setLayoutParams(params);
        } else {
            holder.binding.tvItemPlanSubtitle.setVisibility(View.VISIBLE);
            params.setMargins(0, DisplayUtils.dpToPx(getContext2(), 4.0F), 0, 0);
            holder.binding.tvItemPlanWeek.setLayoutParams(params);
        }

        holder.binding.rlItemPlan.setOnClickListener(view -> onPlanClick(item, view));

        // The VIP mark shows only when needVip is exactly 1.
        holder.binding.ivVip.setVisibility(item.getNeedVip() == 1 ? View.VISIBLE : View.GONE);
    }

    private void onPlanClick(PlanListBean.PlanInfo item, View view) {
        Intent intent = new Intent(getContext2(), PlanDetailActivity.class);
        // The id is sent as a String extra, built by concatenation, so the receiving screen must
        // read it as a string.
        intent.putExtra("planId", "" + item.getId());
        getContext2().startActivity(intent);
    }

    public static class PlanViewHolder extends BaseViewHolder2<PlanItemBinding> {

        public PlanViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public PlanItemBinding createBinding(View view) {
            return PlanItemBinding.bind(view);
        }
    }


}
