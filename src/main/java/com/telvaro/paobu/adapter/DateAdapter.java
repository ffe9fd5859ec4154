/*
 * Renders a horizontal strip of day cells covering the dates of a calorie list, marking the
 * selected day and each day's completion state. setData must run first: it builds dateStrs from
 * the dates between the first and last list entries, picks a selected date, refreshes the strip
 * and scrolls the given RecyclerView to that date. onBindViewHolder reads dateStrs, selectedDate
 * and calorieList together. A tap and setSelectedDate both change selectedDate, redraw every cell
 * and report the date to the DateClickListener.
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
import com.telvaro.paobu.bean.coach.CoachCalorie;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateViewHolder> {

    private Context context;
    private List<CoachCalorie> calorieList = new ArrayList<>();
    private List<String> dateStrs = new ArrayList<>();
    /**
     * Compared with TextUtils.equals against dateStrs entries; it stays null until setData or a
     * selection sets it, and while null no cell is highlighted.
     */
    private String selectedDate;
    private DateClickListener listener;
    int screenWidth;
    /**
     * 0 gives each cell a seventh of the screen width; any other value first subtracts 32dp from
     * the width.
     */
    int planType;

    public DateAdapter(Context context, int planType, DateClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.planType = planType;
        screenWidth = DisplayUtils.getScreenWidth(context);
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        // Seven cells share the width. Example: on a 1080px screen where dpToPx(32) returns 96, a
        // non-zero planType gives (1080 - 96) / 7 = 140px per cell, while planType 0 gives 154px.
        LinearLayout.LayoutParams layoutParams = planType == 0 ? new LinearLayout.LayoutParams(screenWidth / 7, ViewGroup.LayoutParams.WRAP_CONTENT) :
                new LinearLayout.LayoutParams((screenWidth - DisplayUtils.dpToPx(context, 32.0F)) / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.dateLayout.setLayoutParams(layoutParams);
        if (DateUtils.isToday(dateStrs.get(position))) {
            holder.weekText.setText("今日");
        } else {
            holder.weekText.setText(DateUtils.getChineseWeekday(dateStrs.get(position)));
        }
        // Characters from index 8 onward are shown as the day number, so every date string needs
        // at least 8 characters.
        holder.dateText.setText(dateStrs.get(position).substring(8));
        if (TextUtils.equals(selectedDate, dateStrs.get(position))) {
            holder.weekText.setTextColor(context.getResources().getColor(R.color.color_tv_save));
            holder.selectedIcon.setVisibility(View.VISIBLE);
            holder.dateText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.weekText.setTextColor(context.getResources().getColor(R.color.color_gray2));
            holder.selectedIcon.setVisibility(View.GONE);
            holder.dateText.setTextColor(context.getResources().getColor(R.color.color_shua_black));
        }
        // All four status icons are hidden first because holders are reused; without this a
        // recycled cell would keep the icons of the date it showed before.
        holder.finishedIcon.setVisibility(View.GONE);
        holder.unfinishedIcon.setVisibility(View.GONE);
        holder.finishedIcon2.setVisibility(View.GONE);
        holder.unfinishedIcon2.setVisibility(View.GONE);
        // Scans the whole calorie list for each bind. The "2" icons are used on the selected cell
        // and the plain ones on other cells; isComplete values other than 0 and 1 leave all icons
        // hidden.
        for (CoachCalorie coachCalorie : calorieList) {
            if (coachCalorie.getDateStr().equals(dateStrs.get(position))) {
                if (coachCalorie.getIsComplete() == 1) {
                    if (TextUtils.equals(selectedDate, coachCalorie.getDateStr())) {
                        holder.finishedIcon2.setVisibility(View.VISIBLE);
                    } else {
                        holder.finishedIcon.setVisibility(View.VISIBLE);
                    }
                } else if (coachCalorie.getIsComplete() == 0) {
                    if (TextUtils.equals(selectedDate, coachCalorie.getDateStr())) {
                        holder.unfinishedIcon2.setVisibility(View.VISIBLE);
                    } else {
                        holder.unfinishedIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // The position is captured at bind time; onDateClick refreshes the whole list, so every
        // cell is rebound and its captured position stays current.
        holder.dateLayout.setOnClickListener(v -> onDateClick(position, v));
    }

    private void onDateClick(int position, View v) {
        // A full refresh redraws both the previously selected cell and the new one; the listener
        // is called afterwards and must be non-null.
        selectedDate = dateStrs.get(position);
        notifyDataSetChanged();

        listener.click(dateStrs.get(position));
    }

    @NonNull @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_date_recycler, parent, false);
        return new DateViewHolder(view);
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {
        public TextView weekText;
        public TextView dateText;
        public LinearLayout dateLayout;
        public ImageView selectedIcon;
        public ImageView finishedIcon;
        public ImageView unfinishedIcon;
        public ImageView finishedIcon2;
        public ImageView unfinishedIcon2;

        public DateViewHolder(View itemView) {
            super(itemView);
            weekText = itemView.findViewById(R.id.tv_week_recycler);
            dateText = itemView.findViewById(R.id.tv_date_recycle);
            dateLayout = itemView.findViewById(R.id.ll_date_recycler);
            selectedIcon = itemView.findViewById(R.id.iv_date_selete_recycler);
            finishedIcon = itemView.findViewById(R.id.iv_date_finish_recycle);
            unfinishedIcon = itemView.findViewById(R.id.iv_date_unfinished_recycle);
            finishedIcon2 = itemView.findViewById(R.id.iv_date_finish_recycle2);
            unfinishedIcon2 = itemView.findViewById(R.id.iv_date_unfinished_recycle2);
        }
    }

    @Override
    public int getItemCount() {
        return dateStrs.size();
    }

    /**
     * calorieList must be non-empty, because get(0) throws otherwise; its first and last entries
     * give the range. The default selection is today if today is in the range, else startDate when
     * compareToToday(startDate) returns -1, else endDate when compareToToday(endDate) returns 1.
     */
    public void setData(List<CoachCalorie> calorieList, RecyclerView datePlanRecyclerAdapter, String selectedDate) {
        this.calorieList = calorieList;
        String startDate = calorieList.get(0).getDateStr();
        String endDate = calorieList.get(calorieList.size() - 1).getDateStr();
        dateStrs = DateUtils.getDatesBetween(startDate, endDate);
        if (dateStrs.contains(DateUtils.getTodayDate())) {
            this.selectedDate = DateUtils.getTodayDate();
        } else if (DateUtils.compareToToday(startDate) == -1) {
            this.selectedDate = startDate;
        } else if (DateUtils.compareToToday(endDate) == 1) {
            this.selectedDate = endDate;
        }
        // A non-empty selectedDate argument overrides the default. If it is not in dateStrs,
        // indexOf returns -1 for the scroll below.
        if (!TextUtils.isEmpty(selectedDate)) {
            this.selectedDate = selectedDate;
        }
        notifyDataSetChanged();
        datePlanRecyclerAdapter.scrollToPosition(dateStrs.indexOf(this.selectedDate));
    }

    /**
     * A programmatic selection also reaches the listener, so callers get the same callback as a
     * tap.
     */
    public void setSelectedDate(String date) {
        this.selectedDate = date;
        notifyDataSetChanged();
        listener.click(date);
    }

    public interface DateClickListener {
        void click(String date);
    }

}
