package com.telvaro.paobu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.skip.SkipListInfo;

import java.util.List;

/**
 * Bound skip ropes: name and MAC per row, with a rename label (operation 1, reported with the
 * name view) and an unbind label (operation 2).
 */
public class SkipManagerAdapter extends RecyclerView.Adapter<SkipManagerAdapter.ViewHolder> {

    public interface ItemLabelClickListener {
        void onItemLabelClick(View v, int position, int operationCode);
    }

    private final Activity activity;
    private List<SkipListInfo.SkipInfoBean> items;
    private ItemLabelClickListener listener;

    public SkipManagerAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setItems(List<SkipListInfo.SkipInfoBean> items) {
        this.items = items;
    }

    public void setOnItemLabelClickListener(ItemLabelClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_skip_manager_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SkipListInfo.SkipInfoBean item = items.get(position);
        holder.tvName.setText(item.getDeviceName());
        holder.tvMac.setText(item.getDeviceUrl());
        holder.tvEdit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemLabelClick(holder.tvName, holder.getAdapterPosition(), 1);
            }
        });
        holder.tvDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemLabelClick(v, holder.getAdapterPosition(), 2);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvMac;
        final TextView tvEdit;
        final TextView tvDelete;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name_skip_manager_list);
            tvMac = itemView.findViewById(R.id.tv_mac_skip_manager_list);
            tvEdit = itemView.findViewById(R.id.tv_edit_skip_manager_list);
            tvDelete = itemView.findViewById(R.id.tv_delete_skip_manager_list);
        }
    }
}
