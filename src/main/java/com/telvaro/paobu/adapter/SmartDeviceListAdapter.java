/*
 * Feeds a RecyclerView with smart device entries: each item shows the device avatar and a label
 * with the name on one line and the model on the next, and taps are forwarded to a listener. The
 * caller supplies data through setDeviceList and the listener through setOnItemClickListener.
 * Neither setter notifies the RecyclerView, so the caller must trigger a refresh. Holders find
 * their views through ButterKnife when onCreateViewHolder inflates an item.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.SmartDeviceInfo;
import com.telvaro.paobu.defineView.RoundImageView;

import java.util.List;

/**
 * 智能设备列表适配器
 */
public class SmartDeviceListAdapter extends RecyclerView.Adapter<SmartDeviceListAdapter.ViewHolder> {
    private Context context;//上下文
    private List<SmartDeviceInfo> deviceList;//智能设备列表
    private OnItemClickListener onItemClickListener;

    public SmartDeviceListAdapter(Context mContext) {
        this.context = mContext;
    }

    /**
     * item点击事件分发
     */
    private void dispatchItemClick(int position, View view) {
        // Reached only from click handlers attached in onBindViewHolder; the position is the one
        // captured when the item was bound, not re-read at click time.
        onItemClickListener.onItemClick(view, position);
    }

    /**
     * 获取列表数量
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is shown until setDeviceList supplies data.
        if (this.deviceList == null || this.deviceList.size() == 0) return 0;
        return this.deviceList.size();
    }

    /**
     * 配置item
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (this.deviceList == null || this.deviceList.size() == 0) return;
        SmartDeviceInfo deviceInfo = this.deviceList.get(position);
        Glide.with(this.context).load(deviceInfo.getAvatar())
                .into(holder.ivSmartDeviceListItem);
        // Without a model the label still ends with a line break, leaving an empty second line;
        // for example, a device named "Band" becomes "Band\n".
        if (com.telvaro.paobu.utils.CommonUtils2.isNullOrEmpty(deviceInfo.getModel())) {
            holder.tvNameSmartDeviceList.setText(deviceInfo.getDeviceName() + "\n");
        } else {
            holder.tvNameSmartDeviceList.setText(deviceInfo.getDeviceName() + "\n" + deviceInfo.getModel());
        }
        // Click handlers are attached only while a listener is set, so a listener registered later
        // reaches only items bound after that.
        if (this.onItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> dispatchItemClick(position, view));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_smart_device_list_item)
        RoundImageView ivSmartDeviceListItem;
        @BindView(R.id.tv_name_smart_device_list)
        TextView tvNameSmartDeviceList;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 创建item
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_smart_device_list, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 设置适配器数据
     */
    public void setDeviceList(List<SmartDeviceInfo> deviceList) {
        this.deviceList = deviceList;
    }

    /**
     * item点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        default void onItemLongClick(int position) {
        }

        default void onMoreClick(int position) {
        }

        default void onItemSelected(int position) {
        }
    }
}
