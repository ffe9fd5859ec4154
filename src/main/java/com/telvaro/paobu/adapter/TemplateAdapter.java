package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.PlanTemplateBean;

/**
 * The marathon plan templates: each row shows the template's name and its length in weeks and
 * sport days per week.
 */
public class TemplateAdapter extends BaseQuickAdapter<PlanTemplateBean, QuickViewHolder> {

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_plan_template, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable PlanTemplateBean item) {
        if (item == null) {
            return;
        }
        holder.setText(R.id.tv_name, item.planName == null ? "" : item.planName);
        holder.setText(R.id.tv_desc, item.planWeek + "周 · 每周" + item.sportDay + "天");
    }
}
