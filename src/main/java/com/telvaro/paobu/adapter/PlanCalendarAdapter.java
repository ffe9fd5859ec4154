/*
 * Lays out a training plan's date range as a calendar grid, where the entry "-1" stands for an
 * empty cell. The constructor builds dateItems once, from the dates of the first and last plan
 * entries, so planInfos must be non-empty and in date order. onBindViewHolder hides empty cells
 * and labels today and the first cell of each month. It then overlays an icon on dates found in
 * planInfos, chosen by their completion flag.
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
import com.telvaro.paobu.bean.PlanTrainCompletionBean;
import com.telvaro.paobu.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanCalendarAdapter extends RecyclerView.Adapter<PlanCalendarAdapter.CalendarViewHolder> {

    private Context context;
    /**
     * Kept by reference: its first and last entries define the shown range, and it is scanned
     * again on every bind.
     */
    private List<PlanTrainCompletionBean.PlanTrainCompleteInfo> planInfos;
    /**
     * Each entry is either a date string from the range or "-1" for an empty cell; its size is the
     * item count.
     */
    private List<String> dateItems = new ArrayList<>();


    public PlanCalendarAdapter(Context mContext, List<PlanTrainCompletionBean.PlanTrainCompleteInfo> trainInfos) {
        this.context = mContext;
        this.planInfos = trainInfos;

        buildDateList();
    }

    private void buildDateList() {

        // Reading index 0 and size-1 throws on an empty plan list.
        List<String> dateRangeList = DateUtils.getDatesBetween(planInfos.get(0).getDate(), planInfos.get(planInfos.size() - 1).getDate());
        for (int i = 0; i < dateRangeList.size(); i++) {
            String date = dateRangeList.get(i);
            if (i == 0) {
                // Example: if the first date has weekday index 3, three "-1" entries come before
                // it, so it lands in the fourth cell of its row.
                if (DateUtils.getWeekdayIndex(date)!=0) {
                    int weekdayIndex = DateUtils.getWeekdayIndex(date);
                    for (int j = 0; j < weekdayIndex; j++) {
                        dateItems.add("-1");

                    }

                }
            }

            // Before the 1st of a month that is not weekday index 0, a full row of seven blanks is
            // added. If the range starts on such a day, it gets only the leading blanks.
            if (i != 0 && DateUtils.isFirstDayOfMonth(date)) {
                if(DateUtils.getWeekdayIndex(date)!=0){
                    for (int j = 0; j < 7; j++) {
                        dateItems.add("-1");
                    }
                }

            }
            // Every date in the range is added exactly once, after any blanks chosen for it.
            dateItems.add(date);
        }


    }

    @Override
    public void onBindViewHolder(@NonNull CalendarViewHolder holder, int position) {

        String date = dateItems.get(position);
        // Empty cells hide both the month label and the date block and return early, so the
        // overlay loop below never runs for them.
        if ("-1".equals(date)) {

            holder.tvMonth.setVisibility(View.GONE);
            holder.llDate.setVisibility(View.GONE);
            return;
        } else {
            holder.llDate.setVisibility(View.VISIBLE);

            // Today shows a single-character label in the highlight colour instead of its day
            // number. Its month label appears only when today is also the first plan date, even if
            // today is the 1st of a month.
            if (DateUtils.isToday(date)) {
                holder.tvDate.setText("今");
                holder.tvDate.setTextColor(context.getResources().getColor(R.color.color_tv_save));
                if (planInfos.get(0).getDate().equals(date)) {
                    holder.tvMonth.setVisibility(View.VISIBLE);
                    holder.tvMonth.setText(DateUtils.getMonth(date) + "月");

                } else {
                    holder.tvMonth.setVisibility(View.GONE);
                }


            } else {
                // The month label marks the first of each month and the first date of the plan.
                if (DateUtils.isFirstDayOfMonth(date) || planInfos.get(0).getDate().equals(date)) {
                    holder.tvMonth.setVisibility(View.VISIBLE);
                    holder.tvMonth.setText(DateUtils.getMonth(date) + "月");
                } else {
                    holder.tvMonth.setVisibility(View.GONE);
                }

                // The day is read from characters 8 and 9, as in a yyyy-MM-dd string, and a
                // leading zero is dropped. For example, "-05" shows "5" and "-15" shows "15".
                if (TextUtils.equals("0", date.substring(8, 9))) {
                    holder.tvDate.setText(date.substring(9));
                } else {
                    holder.tvDate.setText(date.substring(8));
                }

                holder.tvDate.setTextColor(context.getResources().getColor(R.color.color_shua_black));

            }
        }
        // Reset before the loop so that a recycled row showing a date outside the plan has no
        // icon.
        holder.ivSelect.setVisibility(View.GONE);

        // This is a linear scan on each bind. A match first gets the generic training icon, which
        // is then replaced by the complete or incomplete icon when the flag is 1 or 0. Any other
        // value keeps the generic icon, and if several entries share a date, the last one wins.
        for (PlanTrainCompletionBean.PlanTrainCompleteInfo planTrainCompleteInfo : planInfos) {
            if (planTrainCompleteInfo.getDate().equals(dateItems.get(position))) {
                holder.ivSelect.setVisibility(View.VISIBLE);
                holder.ivSelect.setImageResource(R.drawable.icon_xunlian);
                if (planTrainCompleteInfo.getIsComplete() == 1) {
                    holder.ivSelect.setImageResource(R.drawable.icon_wancheng);
                    holder.tvDate.setTextColor(context.getResources().getColor(R.color.white));
                } else if (planTrainCompleteInfo.getIsComplete() == 0) {
                    holder.ivSelect.setImageResource(R.drawable.icon_weiwan);
                    holder.tvDate.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return dateItems.size();
    }

    @NonNull
    @Override
    public CalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_date_plan_recycler, parent, false);
        return new CalendarViewHolder(view);
    }

    public static class CalendarViewHolder extends RecyclerView.ViewHolder {
        public TextView tvMonth;
        public LinearLayout llDate;
        public TextView tvDate;
        public ImageView ivSelect;

        public CalendarViewHolder(View view) {
            super(view);
            tvMonth = view.findViewById(R.id.tv_month_recycler);
            tvDate = view.findViewById(R.id.tv_date_recycle);
            llDate = view.findViewById(R.id.ll_date_recycler);
            ivSelect = view.findViewById(R.id.iv_date_selete_recycler);

        }
    }
}
