package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.AiTrainDetailBean;

/**
 * The days of an AI training plan: one row per day with its weekday, date and sport duration.
 */
public class PlanInfoAdapter extends BaseQuickAdapter<AiTrainDetailBean.PlanInfoBean, QuickViewHolder> {

    public PlanInfoAdapter(Context context) {
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_plan_info, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable AiTrainDetailBean.PlanInfoBean item) {
        if (item == null) {
            return;
        }
        holder.setText(R.id.tv_week_day, item.getWeekDayDesc());
        holder.setText(R.id.tv_date, item.getSportDate());
        holder.setText(R.id.tv_duration, item.getSportDuration());
    }
}
