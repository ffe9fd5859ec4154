/*
 * Renders a grid of plan dates. Each cell shows its day number, a month label on the first day of
 * a month or on today, and a mark when the date is in the selected list. The caller supplies both
 * lists through setDates and can replace only the selection through setSelectedDates; each call
 * refreshes every cell. The entry "-1" is drawn as a blank placeholder cell.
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

public class DatePlanAdapter3 extends RecyclerView.Adapter<DatePlanAdapter3.DatePlanViewHolder> {

    private Context context;
    private List<String> dates = new ArrayList<>();
    private List<String> selectedDates = new ArrayList<>();

    public DatePlanAdapter3(Context context, int trainDayNum) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull DatePlanViewHolder holder, int position) {
        String dateStr = dates.get(position);
        // Placeholder entries hide the month label and the date layout and then return early. The
        // else branch makes the layout visible again, because a recycled holder may have been
        // hidden by an earlier placeholder.
        if ("-1".equals(dateStr)) {
            holder.monthText.setVisibility(View.GONE);
            holder.dateLayout.setVisibility(View.GONE);
            return;
        } else {
            holder.dateLayout.setVisibility(View.VISIBLE);
        }
        // Today always shows "今" in the highlight colour together with its month label, whatever
        // day of the month it is.
        if (DateUtils.isToday(dateStr)) {
            holder.dateText.setText("今");
            holder.dateText.setTextColor(context.getResources().getColor(R.color.color_tv_save));
            holder.monthText.setVisibility(View.VISIBLE);
            holder.monthText.setText(DateUtils.getMonth(dateStr) + "月");
        } else {
            if (DateUtils.isFirstDayOfMonth(dateStr)) {
                holder.monthText.setVisibility(View.VISIBLE);
                holder.monthText.setText(DateUtils.getMonth(dateStr) + "月");
            } else {
                holder.monthText.setVisibility(View.GONE);
            }
            // Drops a leading zero from the day. If characters 8 and 9 are "05", index 8 is "0",
            // so substring(9) shows "5"; for "15" all of "15" is kept. The string needs at least 9
            // characters.
            holder.dateText.setText(TextUtils.equals("0", dateStr.substring(8, 9)) ? dateStr.substring(9) : dateStr.substring(8));
            holder.dateText.setTextColor(context.getResources().getColor(R.color.color_shua_black));
        }
        // contains compares with String.equals, so selected entries must be in exactly the same
        // format as the dates list.
        if (selectedDates.contains(dateStr)) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
        }
    }

    @NonNull @Override
    public DatePlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_date_plan_recycler, parent, false);
        return new DatePlanViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public static class DatePlanViewHolder extends RecyclerView.ViewHolder {
        public TextView monthText;
        public TextView dateText;
        public LinearLayout dateLayout;
        public ImageView selectedIcon;

        public DatePlanViewHolder(View itemView) {
            super(itemView);
            monthText = itemView.findViewById(R.id.tv_month_recycler);
            dateText = itemView.findViewById(R.id.tv_date_recycle);
            dateLayout = itemView.findViewById(R.id.ll_date_recycler);
            selectedIcon = itemView.findViewById(R.id.iv_date_selete_recycler);
        }
    }

    /**
     * The caller's list is stored as the same object, not copied. Later changes to it appear only
     * after another notify.
     */
    public void setSelectedDates(List<String> seleteDateList) {
        this.selectedDates = seleteDateList;
        notifyDataSetChanged();
    }


    public void setDates(List<String> dateList, List<String> seleteDateList) {
        this.dates = dateList;
        this.selectedDates = seleteDateList;
        notifyDataSetChanged();
    }
}
