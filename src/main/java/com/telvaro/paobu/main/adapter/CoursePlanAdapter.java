/*
 * Binds PlanList entries into rows that all share one layout. The first position is a header row
 * and every later position is a plan step. Each row holds both a top block and a content block,
 * and bindItem shows only one of them based on position, so the header row only ever displays
 * advice text. The showAdvice flag, changed through setShowAdvice, hides or shows the advice in
 * both kinds of row.
 */
package com.telvaro.paobu.main.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.PlanList;
import com.telvaro.paobu.databinding.LayoutCourseDetailPlanBinding;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;

public class CoursePlanAdapter extends BaseListAdapter<PlanList, CoursePlanAdapter.PlanHolder> {
    private boolean showAdvice = true;

    public CoursePlanAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(@NonNull PlanHolder holder, PlanList itemData, int position) {
        // Each branch sets the visibility of both blocks because holders are recycled; a step row
        // reused from the header position would otherwise keep its top block visible.
        if (position != 0) {
            holder.binding.llContent.setVisibility(View.VISIBLE);
            holder.binding.llTop.setVisibility(View.GONE);
            holder.binding.tvTitle.setText(itemData.getContent());
            // The plan's time fills the format argument of the string_minute_tran resource, so the
            // unit text comes from resources rather than code.
            holder.binding.tvTime.setText(getContext2().getResources().getString(R.string.string_minute_tran,itemData.getTime()));
            if (showAdvice) {
                holder.binding.tvAdvice.setVisibility(View.VISIBLE);
                holder.binding.tvAdvice.setText(itemData.getAdvice());
            } else {
                holder.binding.tvAdvice.setVisibility(View.GONE);
            }
        } else {
            holder.binding.llTop.setVisibility(View.VISIBLE);
            holder.binding.llContent.setVisibility(View.GONE);
            if (showAdvice) {
                holder.binding.tvTopAdvice.setVisibility(View.VISIBLE);
                holder.binding.tvTopAdvice.setText(itemData.getAdvice());
            } else {
                holder.binding.tvTopAdvice.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public PlanHolder createViewHolder(View view) {
        return new PlanHolder(view);
    }

    /**
     * Only assigns the flag; rows already on screen keep their old advice visibility until they
     * are bound again, so set it before data is shown or refresh the list afterwards.
     */
    public void setShowAdvice(boolean _showAdvice) {
        this.showAdvice = _showAdvice;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_course_detail_plan;
    }

    protected static class PlanHolder extends BaseViewHolder2<LayoutCourseDetailPlanBinding> {
        public PlanHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public LayoutCourseDetailPlanBinding createBinding(View itemView) {
            return LayoutCourseDetailPlanBinding.bind(itemView);
        }
    }
}
