package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.PftReportBean;

/**
 * The physical fitness test reports: one row per report with its title, tip and creation time.
 */
public class PftReportAdapter extends BaseQuickAdapter<PftReportBean, QuickViewHolder> {

    public PftReportAdapter(Context context) {
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_pft_report, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable PftReportBean item) {
        if (item == null) {
            return;
        }
        holder.setText(R.id.tv_title, item.typeTitle);
        holder.setText(R.id.tv_tip, item.typeTip);
        holder.setText(R.id.tv_time, item.createTime);
    }
}
