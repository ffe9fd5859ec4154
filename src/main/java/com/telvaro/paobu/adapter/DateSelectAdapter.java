/*
 * Lists seven day cells from DateUtils in a RecyclerView and highlights the cell whose string
 * equals the selected date with colours and an icon. A tap stores that day's date, redraws every
 * cell and passes the date to the listener's click. refreshDates reloads the days and labels and
 * reports the resulting selection through onSelectDateChanged. The dates and weekNames lists are
 * read at the same index, so they must have equal length.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.DateUtils;

import java.util.List;

public class DateSelectAdapter extends RecyclerView.Adapter<DateSelectAdapter.DateViewHolder> {
    private Context context;
    private List<String> dates; // 从今天起的七天日期
    private String selectedDate; // 7天中的一个日期
    private List<String> weekNames; // 七天的星期
    private DateSelectListener listener;

    public DateSelectAdapter(Context context, String selectDate, DateSelectListener onClickListener) {
        this.context = context;
        this.selectedDate = selectDate;
        this.listener = onClickListener;
        this.dates = DateUtils.getSevenDaysFromToday();
        this.weekNames = DateUtils.getWeekLabels();
    }

    /**
     * 选中项目
     * @param position
     * @param v
     */
    private void onDateClick(int position, View v) {
        // The listener must be non-null here. It is called after the redraw is queued, with the
        // newly stored date.
        selectedDate = dates.get(position);
        notifyDataSetChanged();
        listener.click(dates.get(position));
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DateSelectAdapter.DateViewHolder holder, int position) {
        holder.weekText.setText(weekNames.get(position));
        // Only the characters from index 8 onward are shown, so the cell shows the end of the date
        // string, not all of it.
        holder.dateText.setText(dates.get(position).substring(8));
        // TextUtils.equals treats a null selection as unequal to any real date string, so a null
        // selection highlights no cell.
        if(TextUtils.equals(selectedDate, dates.get(position))) {
            holder.weekText.setTextColor(context.getResources().getColor(R.color.color_tv_save));
            holder.selectedIcon.setVisibility(View.VISIBLE);
            holder.dateText.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.weekText.setTextColor(context.getResources().getColor(R.color.color_gray2));
            holder.selectedIcon.setVisibility(View.GONE);
            holder.dateText.setTextColor(context.getResources().getColor(R.color.color_shua_black));
        }
        // 设置点击事件
        holder.itemLayout.setOnClickListener(v -> onDateClick(position, v));
    }

    @NonNull
    @Override
    public DateSelectAdapter.DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_date_recycler, parent, false);
        return new DateSelectAdapter.DateViewHolder(view);
    }

    /**
     * 刷新一周日期
     * @param selectDate
     */
    public void refreshDates(String selectDate) {
        this.dates = DateUtils.getSevenDaysFromToday();
        this.weekNames = DateUtils.getWeekLabels();
        // The test is on the previously stored selectedDate, not on the argument. If the old
        // selection is among the new seven days, the passed date becomes selected; otherwise the
        // first day does. The argument itself is not checked against the list.
        if(dates.contains(selectedDate)) { // 包含原选中日期，则选中传入日期
            selectedDate = selectDate;
        }else { // 未包含选中日期，则默认选中第一天
            selectedDate = dates.get(0);
        }
        notifyDataSetChanged();
        // Fires on every refresh, even when the selection has not changed.
        listener.onSelectDateChanged(selectedDate);
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {
        public TextView weekText;
        public TextView dateText;
        public LinearLayout itemLayout;
        public ImageView selectedIcon;

        public DateViewHolder(View itemView) {
            super(itemView);
            weekText = itemView.findViewById(R.id.tv_week_recycler);
            dateText = itemView.findViewById(R.id.tv_date_recycle);
            itemLayout = itemView.findViewById(R.id.ll_date_recycler);
            selectedIcon = itemView.findViewById(R.id.iv_date_selete_recycler);
        }
    }

    /**
     * 日期选择监听
     */
    public interface DateSelectListener {
        // 日期被选中
        void click(String date);
        // 选中日期变化
        void onSelectDateChanged(String date);
    }
}
