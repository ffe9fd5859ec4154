/*
 * Lists repair orders, letting a data-binding layout fill most fields while the time is formatted
 * here, and opens the order detail screen when a row is tapped. `BaseListAdapter` supplies the
 * items and the adapter's context and calls `bindItem` for each row.
 */
package com.telvaro.paobu.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.RepairOrderDetailActivity;
import com.telvaro.paobu.bean.RepairItemData;
import com.telvaro.paobu.databinding.ItemRepairListBinding;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;

import com.telvaro.paobu.utils.DateUtils;

public class RepairListAdapter extends BaseListAdapter<RepairItemData, RepairListAdapter.RepairViewHolder> {

    public RepairListAdapter(Context context) {
        super(context);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void bindItem(@NonNull RepairListAdapter.RepairViewHolder holder, RepairItemData item, int position) {
        // Sets the layout's data-binding variable; the fields the layout reads from it are filled
        // from `item`.
        holder.binding.setItem(item);
        // A createTime that fails to format is logged. The recycled row then shows an empty
        // time text.
        try {
            // Formats `createTime` as, for example, "2020/01/02 03:04" for that year, month, day,
            // hour and minute.
            holder.binding.time.setText(DateUtils.formatTime("yyyy/MM/dd HH:mm", item.createTime));
        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.time.setText("");
        }

        // A new listener is set on each bind, so a recycled row opens the order it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the screen with the adapter's stored context, so that context must be
                // able to start activities.
                RepairOrderDetailActivity.launchWithId(getContext2(), item.id);
            }
        });

    }

    @Override
    public RepairViewHolder createViewHolder(View view) {
        return new RepairViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_repair_list;
    }

    public static class RepairViewHolder extends BaseViewHolder2<ItemRepairListBinding> {

        public RepairViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public ItemRepairListBinding createBinding(View itemView) {
            return ItemRepairListBinding.bind(itemView);
        }
    }


}
