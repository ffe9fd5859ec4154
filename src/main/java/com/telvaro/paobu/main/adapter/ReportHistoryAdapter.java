/*
 * Lists report history records in groups under month or year headers, drawing each group as one
 * card. setReportData stores the records and the report type, and the type picks the header label
 * format. Each bind works out the row's place in its group by comparing its label with the labels
 * of its neighbours. A group's first row shows the header and the top background. Later rows hide
 * the header, show a divider and use the bottom background when the next record starts another
 * group. Tapping a row opens MonthWeekReportActivity for that period.
 */
package com.telvaro.paobu.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.MonthWeekReportActivity;
import com.telvaro.paobu.bean.MonthWeekReportHistoryData;
import com.telvaro.paobu.databinding.ItemReportHistoryItemBinding;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 运动报告历史记录
 */
public class ReportHistoryAdapter extends BaseListAdapter<MonthWeekReportHistoryData.SportRecordStatListBean, ReportHistoryAdapter.ReportHistoryHolder> {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private int reportType; // 2=月 ; 1=周
    /**
     * Overwritten on every bind. While a row is being bound it holds the label of the previous
     * record.
     */
    private String currentMonthLabel;

    public ReportHistoryAdapter(Context context) {
        super(context);
    }

    /**
     * Type 2 formats the date with the "yyyy年MM月" pattern; any other type uses "yyyy年". A new
     * formatter with the default time zone is made on each call.
     */
    private String formatMonthLabel(long date){
        DateFormat sdf ;
        if (reportType == 2) {
            sdf = new SimpleDateFormat("yyyy年MM月");

        }else{
            sdf = new SimpleDateFormat("yyyy年");
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);

        return sdf.format(calendar.getTime());
    }

    /**
     * Calendar.MONTH is zero-based, hence the + 1. Only the end's day of month is printed, so the
     * end month never appears.
     */
    private String formatDateRange(Date startDate, Date endDate) {
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();

        startCal.setTime(startDate);
        if (endDate != null) {
            endCal.setTime(endDate);
        }

        StringBuilder sb = new StringBuilder();
        sb.append(startCal.get(Calendar.MONTH) + 1)
                .append("/")
                .append(startCal.get(Calendar.DAY_OF_MONTH))
                .append(endDate != null ? "-" + endCal.get(Calendar.DAY_OF_MONTH) + "日" : "日");

        return sb.toString();
    }
    /**
     * Maps Calendar's day-of-week constant to a single Chinese weekday character. The default
     * branch returns an empty string.
     */
    private String formatWeekday(Date startDate) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);


        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // Convert to the desired weekday format
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return "日";
            case Calendar.MONDAY:
                return "一";
            case Calendar.TUESDAY:
                return "二";
            case Calendar.WEDNESDAY:
                return "三";
            case Calendar.THURSDAY:
                return "四";
            case Calendar.FRIDAY:
                return "五";
            case Calendar.SATURDAY:
                return "六";
            default:
                return "";
        }
    }

    /**
     * The type is stored after the items are replaced, and bindItem reads it at bind time.
     */
    public void setReportData(int reportType, List<MonthWeekReportHistoryData.SportRecordStatListBean> sportRecordStatList) {
        super.replaceItems(sportRecordStatList);
        this.reportType = reportType;
    }

    /**
     * currentMonthLabel holds the label of the previous item in the list. The headers are right only
     * when records with one label sit next to each other. The first row of
     * a group shows the header and top background; later rows hide the header and show a divider.
     */
    @Override
    public void bindItem(@NonNull ReportHistoryHolder holder, MonthWeekReportHistoryData.SportRecordStatListBean item, int position) {
        // The first record always starts a group.
        if (position == 0) {
            // 第一个
            currentMonthLabel = formatMonthLabel(item.getEndDateL());
            holder.binding.tvTitle.setVisibility(View.VISIBLE);
            holder.binding.tvTitle.setText(currentMonthLabel);
            holder.binding.itemDivider.setVisibility(View.GONE);
            holder.binding.tvContent.setBackgroundResource(R.drawable.report_history_item_top);
        }else  {
            // 处理同一个月份下不同的内容
            currentMonthLabel = formatMonthLabel(getItems().get(position - 1).getEndDateL());
            String tmp = formatMonthLabel(item.getEndDateL());
            // A label that differs from the previous one starts a new group.
            if (!TextUtils.equals(tmp, currentMonthLabel)) {
                currentMonthLabel = tmp;
                holder.binding.tvTitle.setVisibility(View.VISIBLE);
                holder.binding.tvTitle.setText(currentMonthLabel);
                holder.binding.itemDivider.setVisibility(View.GONE);
                // 处理Item样式
                holder.binding.tvContent.setBackgroundResource(R.drawable.report_history_item_top);
            }else{
                holder.binding.tvTitle.setVisibility(View.GONE);
                holder.binding.itemDivider.setVisibility(View.VISIBLE);
                //判断下一个是不是还是同一个月份，不是则表示是底部Item
                String nextLabel = currentMonthLabel;
                if (position + 1 < getItems().size()) {
                    MonthWeekReportHistoryData.SportRecordStatListBean nextItem = getItems().get(position + 1);
                    nextLabel = formatMonthLabel(nextItem.getEndDateL());
                }
                //最后一项
                if(!TextUtils.equals(nextLabel,currentMonthLabel)){
                    holder.binding.tvContent.setBackgroundResource(R.drawable.report_history_item_bottom);
                }else{//中间的Item
                    holder.binding.tvContent.setBackgroundResource(R.drawable.report_history_item_normal);
                }
            }
        }


        // Shows the record's own date text; the header label is used only for grouping.
        holder.binding.tvContent.setText(item.getDate());
        // 处理Item 点击事件
        holder.binding.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击事件
                // 点击item跳转到月/周运动报告 isWeek  2=月 ; 1=周
                MonthWeekReportActivity.start(getContext2(), reportType != 2, item.getDate(), item.getStartDateL(),item.getEndDateL());
            }
        });
    }

    @Override
    public ReportHistoryHolder createViewHolder(View itemView) {
        return new ReportHistoryHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_report_history_item;
    }

    public static class ReportHistoryHolder extends BaseViewHolder2<ItemReportHistoryItemBinding> {
        public ReportHistoryHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public ItemReportHistoryItemBinding createBinding(View itemView) {
            return ItemReportHistoryItemBinding.bind(itemView);
        }
    }
}
