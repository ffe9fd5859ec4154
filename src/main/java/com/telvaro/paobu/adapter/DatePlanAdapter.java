/*
 * Shows a horizontal strip of consecutive plan dates, one cell per day sized to a seventh of the
 * usable width, marking today, the selected date and whether training on that date was completed
 * or missed. setTrainDates builds the full date range from the first and last completion records,
 * chooses the initial selection, scrolls the given RecyclerView to it and reports it to the
 * listener. Taps and setSelectedDate replace the selection, rebind every cell and report the new
 * date the same way. Completion markers come from matching each cell's date string against
 * trainCompletionList.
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
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class DatePlanAdapter extends RecyclerView.Adapter<DatePlanAdapter.DateViewHolder> {
    private Context context;
    private List<PlanTrainCompletionBean.PlanTrainCompleteInfo> trainCompletionList = new ArrayList<>();
    private List<String> dateList = new ArrayList<>();
    private String selectedDate;
    private OnDateClickListener listener;
    /**
     * 0 lets cells share the full screen width, and any other value first subtracts 32dp. With a
     * 1080px screen and 32dp equal to 96px, the cell width is 1080/7 = 154px for 0 and 984/7 =
     * 140px otherwise, both by integer division.
     */
    int planType = 0;
    /**
     * Read only in the constructor, so a later width change does not resize cells.
     */
    int screenWidth;

    public DatePlanAdapter(Context context, int planType,OnDateClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.planType = planType;
        screenWidth = DisplayUtils.getScreenWidth(context);
    }

    /**
     * Rebinds all cells so the old selection loses its highlight, then reports the tapped date
     * string to the listener, which must not be null.
     */
    private void onDateItemClick(int position, View view) {
        selectedDate = dateList.get(position);
        notifyDataSetChanged();
        listener.click(dateList.get(position));
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        LinearLayout.LayoutParams pp = null;
        if (planType == 0) {
            pp = new LinearLayout.LayoutParams(screenWidth / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            pp = new LinearLayout.LayoutParams((screenWidth - DisplayUtils.dpToPx(context, 32.0F)) / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        holder.container.setLayoutParams(pp);
        // Today's cell shows "今日" in place of its weekday name.
        if (DateUtils.isToday(dateList.get(position))) {
            holder.weekText.setText("今日");
        } else {
            holder.weekText.setText(DateUtils.getChineseWeekday(dateList.get(position)));
        }
        // Keeps characters from index 8 onward, which is the two-digit day when dates follow the
        // yyyy-MM-dd pattern.
        holder.dateText.setText(dateList.get(position).substring(8));
        // TextUtils.equals accepts a null selectedDate, in which case no cell is highlighted.
        if (TextUtils.equals(selectedDate, dateList.get(position))) {
            holder.weekText.setTextColor(context.getResources().getColor(R.color.color_39364d));
            holder.selectedIcon.setVisibility(View.VISIBLE);
            holder.dateText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.weekText.setTextColor(context.getResources().getColor(R.color.color_9296af));
            holder.selectedIcon.setVisibility(View.GONE);
            holder.dateText.setTextColor(context.getResources().getColor(R.color.color_shua_black));
        }
        // All four markers are hidden first so recycled cells lose old markers, and dates with no
        // record show none.
        holder.finishedIcon.setVisibility(View.GONE);
        holder.unfinishedIcon.setVisibility(View.GONE);
        holder.finishedIcon2.setVisibility(View.GONE);
        holder.unfinishedIcon2.setVisibility(View.GONE);
        // Each bind scans the whole list. The selected cell uses the second icon variant, and an
        // isComplete value other than 0 or 1 shows no marker.
        for (PlanTrainCompletionBean.PlanTrainCompleteInfo bean : trainCompletionList) {
            if (bean.getDate().equals(dateList.get(position))) {
                if (bean.getIsComplete() == 1) {
                    if(TextUtils.equals(selectedDate, bean.getDate())){
                        holder.finishedIcon2.setVisibility(View.VISIBLE);
                    }else {
                        holder.finishedIcon.setVisibility(View.VISIBLE);
                    }
                } else if (bean.getIsComplete() == 0) {
                    if(TextUtils.equals(selectedDate, bean.getDate())){
                        holder.unfinishedIcon2.setVisibility(View.VISIBLE);
                    }else {
                        holder.unfinishedIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        holder.container.setOnClickListener(view -> onDateItemClick(position, view));
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_date_recycler, parent, false);
        return new DateViewHolder(view);
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {
        public TextView weekText;
        public TextView dateText;
        public LinearLayout container;
        public ImageView selectedIcon;
        public ImageView finishedIcon;
        public ImageView unfinishedIcon;
        public ImageView finishedIcon2;
        public ImageView unfinishedIcon2;

        public DateViewHolder(View itemView) {
            super(itemView);
            weekText = itemView.findViewById(R.id.tv_week_recycler);
            dateText = itemView.findViewById(R.id.tv_date_recycle);
            container = itemView.findViewById(R.id.ll_date_recycler);
            selectedIcon = itemView.findViewById(R.id.iv_date_selete_recycler);
            finishedIcon = itemView.findViewById(R.id.iv_date_finish_recycle);
            unfinishedIcon = itemView.findViewById(R.id.iv_date_unfinished_recycle);
            finishedIcon2 = itemView.findViewById(R.id.iv_date_finish_recycle2);
            unfinishedIcon2 = itemView.findViewById(R.id.iv_date_unfinished_recycle2);
        }
    }

    /**
     * The list must not be empty, because get(0) throws otherwise. Today is selected when it falls
     * inside the range. If today is outside it and the first date is before today, the first date
     * is chosen. If the first date is not before today and the last date is after today, the last
     * date is chosen. In any other case the previous selection stays. A non-null date overrides
     * all of these choices.
     */
    public void setTrainDates(List<PlanTrainCompletionBean.PlanTrainCompleteInfo> trainDates, RecyclerView datePlanRecyclerAdapter, String date) {
        trainCompletionList = trainDates;
        String firstDate = trainDates.get(0).getDate();
        String lastDate = trainDates.get(trainDates.size() - 1).getDate();
        dateList = DateUtils.getDatesBetween(firstDate, lastDate);
        if (dateList.contains(DateUtils.getTodayDate())) {
            selectedDate = DateUtils.getTodayDate();
        } else {
            if (DateUtils.compareToToday(firstDate) == -1) {
                selectedDate = firstDate;
            } else if (DateUtils.compareToToday(lastDate) == 1) {
                selectedDate = lastDate;
            }
        }
        if (date != null) {
            selectedDate = date;
        }
        notifyDataSetChanged();
        // indexOf gives -1 when the selected date is not in dateList.
        datePlanRecyclerAdapter.scrollToPosition(dateList.indexOf(selectedDate));
        listener.click(selectedDate);
    }

    /**
     * Does not check that the date is in the strip, and notifies the listener just as a tap would.
     */
    public void setSelectedDate(String date) {
        selectedDate = date;
        notifyDataSetChanged();
        listener.click(date);
    }

    public interface OnDateClickListener {
        void click(String date);
    }
}
