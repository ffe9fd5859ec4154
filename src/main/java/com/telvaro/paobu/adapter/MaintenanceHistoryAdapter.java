/*
 * Lists past equipment-maintenance dates, one row per date string, each reformatted by DateUtils
 * into a year-month-day pattern and placed inside a fixed sentence.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ItemMaintenanceHistoryBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;
import com.telvaro.paobu.utils.DateUtils;

import app.binding.BindingViewHolder;

public class MaintenanceHistoryAdapter extends BaseBindingQuickAdapter<String, ItemMaintenanceHistoryBinding> {

    private Context context;

    public MaintenanceHistoryAdapter(Context mContext){
        super( R.layout.item_maintenance_history);
        this.context = mContext;
    }

    @Override
    protected void convert(BindingViewHolder helper, ItemMaintenanceHistoryBinding binding, String data) {

       // The pattern given is the output format; how the incoming string is parsed is up to
       // DateUtils.convertDateFormat.
       String date = DateUtils.convertDateFormat(data, "yyyy年MM月dd日");
       binding.tvTime.setText("已于"+date+"进行器械保养");
    }
}
