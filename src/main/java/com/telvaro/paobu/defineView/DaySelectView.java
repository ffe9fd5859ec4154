package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvaro.paobu.bean.train.TrainDayBean;

import java.util.List;

/**
 * 训练日选择条：每个训练日一个“第N天”标签，横向排开可滚动，第一个默认选中；点哪一天就选中它并把
 * 它在列表中的序号交给监听者。
 */
public class DaySelectView extends HorizontalScrollView {

    public interface OnDaySelectListener {
        void onDaySelected(int day);
    }

    private final LinearLayout container;
    private OnDaySelectListener listener;
    private int selected = 0;

    public DaySelectView(Context context) {
        this(context, null);
    }

    public DaySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);
    }

    public void setListener(OnDaySelectListener listener) {
        this.listener = listener;
    }

    public int getSelected() {
        return selected;
    }

    public void setDayList(List<TrainDayBean> days) {
        container.removeAllViews();
        selected = 0;
        if (days == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < days.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText("第" + (i + 1) + "天");
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(14);
            tv.setPadding((int) (14 * density), (int) (6 * density), (int) (14 * density), (int) (6 * density));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = (int) (8 * density);
            final int day = i;
            tv.setOnClickListener(v -> select(day));
            container.addView(tv, lp);
        }
        refresh();
    }

    private void select(int day) {
        if (day == selected) {
            return;
        }
        selected = day;
        refresh();
        if (listener != null) {
            listener.onDaySelected(day);
        }
    }

    private void refresh() {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView tv = (TextView) container.getChildAt(i);
            boolean on = i == selected;
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(16 * density);
            bg.setColor(on ? Color.parseColor("#FF6A2B") : Color.parseColor("#F5F6F7"));
            tv.setBackground(bg);
            tv.setTextColor(on ? Color.WHITE : Color.parseColor("#64748B"));
        }
    }
}
