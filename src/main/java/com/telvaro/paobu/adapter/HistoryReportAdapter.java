/*
 * Shows a list of history report entries, each with its creation time, a completed or
 * not-completed badge, and a year-month header on the first row of each month. setData swaps in
 * the whole list and refreshes every row. onBindViewHolder builds each row's month label from its
 * own createTime and compares it with the label of the row above to decide whether the header
 * shows. A row tap hands the bound entry to the listener set through setOnItemClickListener.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.sportPrescription.HistoryPreListBean;
import com.telvaro.paobu.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryReportAdapter  extends RecyclerView.Adapter<HistoryReportAdapter.HistoryReportViewHolder> {

    private List<HistoryPreListBean.HistoryPre> histories = new ArrayList<>();

    private Context context;

    private OnItemClickListener itemClickListener;

    /**
     * Scratch value for the previous row's month label; it is rewritten on every bind, so nothing
     * from one bind carries over to the next.
     */
    private String lastDateLabel = "";

    public HistoryReportAdapter(Context context)
    {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryReportViewHolder holder, int position) {

        final HistoryPreListBean.HistoryPre historyPre = histories.get(position);

        holder.timeText.setText(historyPre.getCreateTime());

        // Status 2 marks the report as completed; any other value shows the not-completed text and
        // background.
        if(historyPre.getStatus() == 2) {
            holder.stateText.setText("已完成");
            holder.stateText.setBackgroundResource(R.drawable.bg_report_complete);
        }
        else {
            holder.stateText.setText("未完成");
            holder.stateText.setBackgroundResource(R.drawable.bg_report_no_complete);
        }

        // The full date-time string is reformatted to year and month only, so two entries in the
        // same month give equal labels whatever their day or time.
        long createTime = DateUtils.parseToMillis(historyPre.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
        String dateLabel = DateUtils.formatMillis(createTime, "yyyy年MM月");

        holder.dateText.setText(dateLabel);

        // The header is hidden when the row above has the same month label. If rows 0 and 1 fall
        // in one month and row 2 in the next, rows 0 and 2 show a header and row 1 does not. Row 0
        // compares against the empty string, so the first row shows its header. Grouping works
        // only when entries of a month are adjacent in the list.
        if(position > 0)
        {
            long lastCreateTime = DateUtils.parseToMillis(histories.get(position-1).getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            lastDateLabel = DateUtils.formatMillis(lastCreateTime, "yyyy年MM月");
        }
        else
        {
            lastDateLabel = "";
        }

        if(lastDateLabel.equals(dateLabel))
        {
            holder.dateText.setVisibility(View.GONE);
        }
        else
        {
            holder.dateText.setVisibility(View.VISIBLE);
        }

        // The lambda captures this row's entry, so a recycled holder reports the entry it was last
        // bound to.
        holder.historyLayout.setOnClickListener(view -> dispatchItemClick(historyPre, view));
    }

    @NonNull
    @Override
    public HistoryReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_report, parent, false);
        return new HistoryReportViewHolder(view);
    }

    //列表项的点击事件
    public static interface OnItemClickListener
    {
        void onItemClick(HistoryPreListBean.HistoryPre pre);
    }

    public void setOnItemClickListener(OnItemClickListener onClickItemListener)
    {
        this.itemClickListener = onClickItemListener;
    }

    //对列表项的点击事件的处理
    private void dispatchItemClick(HistoryPreListBean.HistoryPre historyPre, View view)
    {
        itemClickListener.onItemClick(historyPre);
    }

    //设置历史报告列表
    public void setData(List<HistoryPreListBean.HistoryPre> dataList)
    {
        // Takes the list reference as given and rebinds every row, so headers are recomputed
        // against the new neighbours.
        lastDateLabel = "";
        this.histories = dataList;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once per inflated layout so later binds reuse them.
     */
    public static class HistoryReportViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText;

        public TextView timeText;

        public TextView stateText;

        public View lineView;

        public LinearLayout historyLayout;

        public HistoryReportViewHolder(@NonNull View itemView)
        {
            super(itemView);

            dateText = (TextView) itemView.findViewById(R.id.tv_date);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            stateText = (TextView) itemView.findViewById(R.id.tv_state);
            lineView = itemView.findViewById(R.id.view_line);
            historyLayout = (LinearLayout) itemView.findViewById(R.id.ll_history_report);
        }
    }
}
