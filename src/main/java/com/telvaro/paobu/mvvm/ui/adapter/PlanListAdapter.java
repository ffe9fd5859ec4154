package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.AiPlan3ContentBean;

/**
 * Head of the AI plan preview (AiPlan3PreActivity): the plan's picture, name, summary line, dates
 * and description, above the day-by-day arrangement.
 */
public class PlanListAdapter extends BaseSingleItemAdapter<AiPlan3ContentBean, QuickViewHolder> {

    public PlanListAdapter() {
        super(null);
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_ai_plan3_header, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, @Nullable AiPlan3ContentBean item) {
        if (item == null) {
            return;
        }
        ImageView pic = holder.getView(R.id.iv_plan_pic);
        if (!TextUtils.isEmpty(item.getPlanPic())) {
            Glide.with(pic).load(item.getPlanPic()).into(pic);
        }
        holder.<TextView>getView(R.id.tv_plan_name).setText(item.getPlanName());
        holder.<TextView>getView(R.id.tv_plan_mark).setText(item.getPlanMark());
        holder.<TextView>getView(R.id.tv_plan_date).setText(item.getStartDate() + " - " + item.getEndDate());
        holder.<TextView>getView(R.id.tv_plan_desc).setText(item.getPlanDesc());
    }
}
