package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.AiPlan3ContentBean;

/**
 * The days of an AI plan preview: date, weekday, duration, one line per exercise of the day
 * (project · duration · intensity) and the diet advice, hidden when there is none.
 */
public class PlanArrangeAdapter extends BaseQuickAdapter<AiPlan3ContentBean.PlansBean.ArrangeBean, QuickViewHolder> {

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_ai_plan3_arrange, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable AiPlan3ContentBean.PlansBean.ArrangeBean item) {
        if (item == null) {
            return;
        }
        holder.<TextView>getView(R.id.tv_date).setText(item.getDate());
        holder.<TextView>getView(R.id.tv_week_day).setText(TextUtils.isEmpty(item.getWeekDayDesc()) ? item.getWeekDay() : item.getWeekDayDesc());
        holder.<TextView>getView(R.id.tv_duration).setText(item.getDuration());
        StringBuilder content = new StringBuilder();
        if (item.getContent() != null) {
            for (AiPlan3ContentBean.PlansBean.ArrangeBean.ContentBean c : item.getContent()) {
                if (content.length() > 0) {
                    content.append('\n');
                }
                content.append(c.getProject());
                if (!TextUtils.isEmpty(c.getDurationDesc())) {
                    content.append(" · ").append(c.getDurationDesc());
                }
                if (!TextUtils.isEmpty(c.getIntensity())) {
                    content.append(" · ").append(c.getIntensity());
                }
            }
        }
        holder.<TextView>getView(R.id.tv_content).setText(content);
        TextView diet = holder.getView(R.id.tv_diet);
        diet.setText(item.getDietAdvise());
        diet.setVisibility(TextUtils.isEmpty(item.getDietAdvise()) ? View.GONE : View.VISIBLE);
    }
}
