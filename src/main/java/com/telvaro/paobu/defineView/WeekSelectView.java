package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 一周七天（一到日）的选择条。点哪天只把序号（0 为周一）交给监听者，由调用者决定选中状态后
 * 用 setSelect 写回。getSelectStr 给出选中天的 1 起序号，以逗号相连，如 "1,3,5"。
 */
public class WeekSelectView extends LinearLayout {

    private static final String[] DAY_NAMES = {"一", "二", "三", "四", "五", "六", "日"};
    private final boolean[] selected = new boolean[DAY_NAMES.length];
    private final TextView[] dayViews = new TextView[DAY_NAMES.length];
    private OnClickWeekDayListener listener;

    public interface OnClickWeekDayListener {
        void onClick(int day);
    }

    public WeekSelectView(Context context) {
        this(context, null);
    }

    public WeekSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < DAY_NAMES.length; i++) {
            TextView tv = new TextView(context);
            tv.setText(DAY_NAMES[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(14);
            LayoutParams lp = new LayoutParams(0, (int) (36 * density), 1);
            lp.leftMargin = lp.rightMargin = (int) (4 * density);
            final int day = i;
            tv.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(day);
                }
            });
            dayViews[i] = tv;
            addView(tv, lp);
        }
        refresh();
    }

    public void setOnClickWeekDayListener(OnClickWeekDayListener listener) {
        this.listener = listener;
    }

    /**
     * 按数组设置选中的天；多于七项的部分不看
     */
    public void setSelect(boolean[] days) {
        for (int i = 0; i < selected.length; i++) {
            selected[i] = days != null && i < days.length && days[i];
        }
        refresh();
    }

    public int getSelectSize() {
        int size = 0;
        for (boolean b : selected) {
            if (b) {
                size++;
            }
        }
        return size;
    }

    public String getSelectStr() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(i + 1);
            }
        }
        return sb.toString();
    }

    private void refresh() {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < dayViews.length; i++) {
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(8 * density);
            bg.setColor(selected[i] ? Color.parseColor("#FF6A2B") : Color.parseColor("#F5F6F7"));
            dayViews[i].setBackground(bg);
            dayViews[i].setTextColor(selected[i] ? Color.WHITE : Color.parseColor("#333333"));
            dayViews[i].setSelected(selected[i]);
        }
    }
}
