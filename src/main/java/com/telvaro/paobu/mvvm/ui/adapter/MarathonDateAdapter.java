package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.MarathonDayBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 马拉松训练日期条(MarathonTrainDateView)：每格是星期和日("yyyy-MM-dd"的日期)，有训练计划
 * (planInfoList不为空)的日子下面有一个点，选中的日子加粗、变成主题色。
 */
public class MarathonDateAdapter extends BaseQuickAdapter<MarathonDayBean, QuickViewHolder> {

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private final Context context;

    public MarathonDateAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_marathon_date, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable MarathonDayBean item) {
        if (item == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(item.date));
            holder.setText(R.id.tv_week, WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
            holder.setText(R.id.tv_day, String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        } catch (ParseException | NullPointerException e) {
            holder.setText(R.id.tv_week, "");
            holder.setText(R.id.tv_day, item.date == null ? "" : item.date);
        }
        int color = item.isSelect ? context.getResources().getColor(R.color.color_18d98f) : Color.GRAY;
        TextView dayText = holder.getView(R.id.tv_day);
        dayText.setTextColor(color);
        dayText.setTypeface(null, item.isSelect ? Typeface.BOLD : Typeface.NORMAL);
        holder.setTextColor(R.id.tv_week, color);
        holder.getView(R.id.v_train_dot).setBackgroundColor(color);
        holder.getView(R.id.v_train_dot).setVisibility(item.planInfoList != null && !item.planInfoList.isEmpty()
                ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    }
}
