/*
 * Shows a grid of date strings where the user can tick and untick days. It draws a month label on
 * today and on each first day of a month, and a check mark on selected days. The date list and the
 * selected list are set together by setDates, and taps change the selection only after
 * setEditable(true). Each toggle redraws every row and hands the whole selected list to the
 * listener given in the constructor.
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

import java.util.ArrayList;
import java.util.List;

public class DatePlanAdapter2 extends RecyclerView.Adapter<DatePlanAdapter2.DateViewHolder> {

    public static class DateViewHolder extends RecyclerView.ViewHolder {
        public TextView monthText;
        public TextView dateText;
        public LinearLayout container;
        public ImageView checkIcon;

        public DateViewHolder(View itemView) {
            super(itemView);
            monthText = (TextView) itemView.findViewById(R.id.tv_month_recycler);
            dateText = (TextView) itemView.findViewById(R.id.tv_date_recycle);
            container = (LinearLayout) itemView.findViewById(R.id.ll_date_recycler);
            checkIcon = (ImageView) itemView.findViewById(R.id.iv_date_selete_recycler);
        }
    }

    private Context context;
    private List<String> dates = new ArrayList<>();
    /**
     * After setDates or setSelectedDates this is the caller's own list, not a copy, so toggling
     * adds to and removes from that list directly.
     */
    private List<String> selectedDates = new ArrayList<>();
    private int trainDayNum;
    private boolean editable;
    private OnDateSelectedListener listener;


    public DatePlanAdapter2(Context context, int trainDayNum, OnDateSelectedListener onClickListener) {
        this.context = context;
        this.trainDayNum = trainDayNum;
        this.listener = onClickListener;
    }

    public interface OnDateSelectedListener {
        void onSelectionChanged(List<String> selected);
    }

    /**
     * Adds the date if it is absent and removes it if it is present, so toggling never leaves
     * duplicates. It then redraws all rows and reports the same list object, not a snapshot.
     */
    private void toggleSelection(String date, View view) {
        if (editable == false) {
            return;
        }
        if (selectedDates.contains(date)) {
            selectedDates.remove(date);
        } else {
            selectedDates.add(date);
        }
        notifyDataSetChanged();
        listener.onSelectionChanged(selectedDates);
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        String date = dates.get(position);
        // Entries equal to "-1" hide both the month label and the date box, leaving an empty slot
        // in the grid.
        if ("-1".equals(date)) {
            holder.monthText.setVisibility(View.GONE);
            holder.container.setVisibility(View.GONE);
        } else {
            holder.container.setVisibility(View.VISIBLE);
            if (DateUtils.isToday(date)) {
                holder.dateText.setText("今");
                holder.dateText.setTextColor(context.getResources().getColor(R.color.color_tv_save));
                holder.monthText.setVisibility(View.VISIBLE);
                holder.monthText.setText(DateUtils.getMonth(date) + "月");
            } else {
                if (DateUtils.isFirstDayOfMonth(date)) {
                    holder.monthText.setVisibility(View.VISIBLE);
                    holder.monthText.setText(DateUtils.getMonth(date) + "月");
                } else {
                    holder.monthText.setVisibility(View.GONE);
                }
                // Takes the day from index 8 onward and drops a leading zero, so a string whose
                // characters from index 8 are "05" shows 5 and one with "15" shows 15.
                holder.dateText.setText(TextUtils.equals("0", date.substring(8, 9)) ? date.substring(9) : date.substring(8));
                holder.dateText.setTextColor(context.getResources().getColor(R.color.color_shua_black));
            }
            if (selectedDates.contains(date)) {
                holder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.checkIcon.setVisibility(View.GONE);
            }

            // The listener is reattached on every bind so that a recycled row toggles the date it
            // now shows.
            holder.container.setOnClickListener(v -> toggleSelection(date, v));
        }
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_date_plan_recycler, parent, false);
        return new DateViewHolder(view);
    }

    public void setSelectedDates(List<String> seleteDateList) {
        selectedDates = seleteDateList;
        notifyDataSetChanged();
    }

    public void setDates(List<String> dateList, List<String> seleteDateList) {
        this.dates = dateList;
        this.selectedDates = seleteDateList;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; rows already drawn keep their listeners, and toggleSelection checks
     * the flag on each tap.
     */
    public void setEditable(boolean isModify) {
        this.editable = isModify;
    }
}
