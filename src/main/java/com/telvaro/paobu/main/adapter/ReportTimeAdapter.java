/*
 * Draws one horizontal bar per period, sized against the longest duration, with a duration text
 * and a date label. setReportData stores the rows and the longest duration in rounded minutes.
 * setMaxWidth gives the pixel width of a full bar. Both are read at bind time. bindItem scales the
 * bar, formats the seconds as minutes and seconds, and labels the row. Type 1 shows a day range
 * and other types show a weekday.
 */
package com.telvaro.paobu.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.MonthWeekReportDetailData;
import com.telvaro.paobu.databinding.ReportTimeBinding;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReportTimeAdapter extends BaseListAdapter<MonthWeekReportDetailData.DetailBean.MonthVoListBean, ReportTimeAdapter.ReportTimeHolder> {
    /**
     * Parses each half of an item's "start~end" date string.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private int reportType; // 1=周
    private int maxWidth;//最大宽度
    /**
     * Stored in whole minutes, rounded the same way as each row's duration in bindItem.
     */
    private int maxDuration;//最大耗时  用于计算最大宽度


    public ReportTimeAdapter(Context context) {
        super(context);
    }

    /**
     * Calendar.MONTH is zero-based, hence the + 1. With endDate null only the start month and day
     * are printed.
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
     * Durations are in seconds. For example, a longest value of 150 gives 2.5, which Math.round
     * makes 3. An empty list leaves 0.
     */
    public void setReportData(int reportType, List<MonthWeekReportDetailData.DetailBean.MonthVoListBean> reportList) {
        super.replaceItems(reportList);
        this.reportType = reportType;
        int maxDuration = 0;
        for (MonthWeekReportDetailData.DetailBean.MonthVoListBean bean : reportList) {
            if (maxDuration < bean.getLongTime()) {
                maxDuration = bean.getLongTime();
            }
        }
        this.maxDuration = Math.round(maxDuration / 60f);
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        LogUtils.info("ReportTimeListAdapter", "maxWidth："+maxWidth);
    }

    @Override
    public void bindItem(@NonNull ReportTimeHolder holder, MonthWeekReportDetailData.DetailBean.MonthVoListBean item, int position) {
        // Rounded the same way as maxDuration, so the longest row fills maxWidth exactly. With a
        // maximum of 3, a row of 90 seconds rounds 1.5 up to 2 and gets two thirds of maxWidth.
        int duraiton = Math.round(item.getLongTime() / 60f);
        setBarWidth(holder, duraiton);
        // 把秒数转分秒  格式是3'9''
        int minutes = Math.abs(item.getLongTime()) / 60;
        int seconds = Math.abs(item.getLongTime()) % 60;
        String time = "";
        // A zero duration shows no text at all rather than 0'0''.
        if (minutes == 0 && seconds == 0) {
            time = "";
            holder.binding.tvTime.setText(time);
        }else{
            time = minutes + "'" + seconds + "''";
            holder.binding.tvTime.setText(time);
        }
        // A string without "~" yields one part, so endDate stays null and only the start day is
        // printed.
        String[] dateList = item.getDate().split("~");
        String tmp = "";
        try {
            Date startDate = dateFormat.parse(dateList[0]);
            Date endDate = null;
            if (dateList.length == 2) {
                endDate = dateFormat.parse(dateList[1]);
            }
            // Type 1 shows the day range; any other type shows the weekday of the start date.
            if (reportType == 1) {
                tmp = formatDateRange(startDate, endDate);
            } else {
                // 取当前的日期是星期几
                tmp = formatWeekday(startDate);
            }
        } catch (ParseException e) {
            // If parsing fails, tmp stays empty, so the date text is cleared.
            e.printStackTrace();
        }

        holder.binding.tvDate.setText(tmp);
    }

    private void setBarWidth(@NonNull ReportTimeHolder holder, int duraiton) {
        // If every row rounds to 0 minutes, maxDuration is 0 and 0 * 1f / 0 is NaN, which casts to
        // a width of 0.
        int width = (int) (maxWidth * duraiton * 1f / maxDuration);
        ViewGroup.LayoutParams layoutParams = holder.binding.progressBar.getLayoutParams();
        layoutParams.width = width;
        holder.binding.progressBar.setLayoutParams(layoutParams);
    }

    /**
     * Maps Calendar's day-of-week constant to a Chinese weekday character, or an empty string for
     * any other value.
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

    @Override
    public ReportTimeHolder createViewHolder(View itemView) {
        return new ReportTimeHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_report_time;
    }

    public static class ReportTimeHolder extends BaseViewHolder2<ReportTimeBinding> {
        public ReportTimeHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public ReportTimeBinding createBinding(View itemView) {
            return ReportTimeBinding.bind(itemView);
        }
    }
}
