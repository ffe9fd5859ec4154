package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.PlanTimeBean;
import com.telvaro.paobu.bean.train.PlanTimeDetailBean;

/**
 * The plan's time per sport type: each row shows the type and its total time; a tap opens or
 * closes the row's breakdown by sport content ("name rate%" per line).
 */
public class PlanWeekAdapter extends BaseQuickAdapter<PlanTimeBean, QuickViewHolder> {

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_marathon_plan_time, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable PlanTimeBean item) {
        if (item == null) {
            return;
        }
        TextView name = holder.getView(R.id.tv_name);
        name.setText(item.sportTypeName);
        TextView duration = holder.getView(R.id.tv_duration);
        duration.setText(item.totalDurationShow);
        TextView detail = holder.getView(R.id.tv_detail);
        StringBuilder lines = new StringBuilder();
        if (item.timeDetailList != null) {
            for (PlanTimeDetailBean bean : item.timeDetailList) {
                if (lines.length() > 0) {
                    lines.append('\n');
                }
                lines.append(bean.sportContent).append(' ').append(bean.rate).append('%');
            }
        }
        detail.setText(lines);
        detail.setVisibility(item.isExpand && lines.length() > 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            item.isExpand = !item.isExpand;
            notifyItemChanged(holder.getBindingAdapterPosition());
        });
    }
}
