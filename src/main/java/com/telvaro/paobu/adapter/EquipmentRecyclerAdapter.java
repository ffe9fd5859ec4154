/*
 * Shows a list of Bluetooth devices and puts a check icon on the device whose address matches the
 * application's treadmill address. While a connection is pending, a loading icon spins on the row
 * the user last tapped. Rows are appended through addData, which skips duplicates and unnamed
 * devices. A tap records the row position, redraws every row and passes the device to the
 * listener. setConnectState later stores the connected address and clears the tapped row, which
 * hides the spinner. The rotation animation is loaded once and shared by all rows.
 */
package com.telvaro.paobu.adapter;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EquipmentRecyclerAdapter extends RecyclerView.Adapter<EquipmentRecyclerAdapter.ViewHolder> {

    private Context context;
    private String deviceAddr;
    private List<BluetoothDevice> dataList = new ArrayList<>();
    private OnClickListener onClickListener;
    /**
     * Position of the most recently tapped row, or null when no connection attempt is pending;
     * setConnectState and clear reset it to null.
     */
    private Integer clickPositon = null;
    private Animation rotate;

    public EquipmentRecyclerAdapter(Context context, String deviceAddr, OnClickListener onClickListener) {
        this.context = context;
        this.deviceAddr = deviceAddr;
        this.onClickListener = onClickListener;
        rotate = AnimationUtils.loadAnimation(context, R.anim.location_check_anim);
    }

    /**
     * Stores the caller's list by reference and does not notify, so the caller must refresh the
     * view; later addData and clear then change that same list.
     */
    public void setDateList(List<BluetoothDevice> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public EquipmentRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_equipment, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull EquipmentRecyclerAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        BluetoothDevice data = dataList.get(position);
        holder.tvName.setText(data.getName());

        if (data.getAddress().equals(SHUAApplication.treadmillAddress)) {
            holder.ivCheck.setVisibility(View.VISIBLE);
        } else {
            holder.ivCheck.setVisibility(View.GONE);
        }

        // The spinner shows only on the tapped row, and only when its device is not already the
        // connected deviceAddr. For example, tapping row 2 of an unconnected device spins row 2
        // and hides the icon on all other rows.
        if (clickPositon != null && position == clickPositon) {
            if (data.getAddress().equals(deviceAddr)) {
                holder.ivLoading.setVisibility(View.GONE);
            } else {
                holder.ivLoading.setVisibility(View.VISIBLE);
                if (rotate != null) {
                    holder.ivLoading.setAnimation(rotate);
                    holder.ivLoading.startAnimation(rotate);
                }
            }
        } else {
            holder.ivLoading.setVisibility(View.GONE);
            // Holders are recycled and the rotate animation is shared, so a row that spun earlier
            // must drop the animation or it would keep turning while hidden.
            holder.ivLoading.clearAnimation();
        }

        // The position is captured at bind time. Redrawing the whole list makes the previously
        // tapped row hide its spinner before the listener starts the new connection.
        holder.llEquipment.setOnClickListener(view -> {
            clickPositon = position;
            notifyDataSetChanged();
            onClickListener.click(data);
        });

        // Only the first row hides its divider line.
        if (position == 0) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public View viewLine;
        public LinearLayout llEquipment;
        public ImageView ivCheck;
        public ImageView ivLoading;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            viewLine = view.findViewById(R.id.view_line);
            llEquipment = view.findViewById(R.id.ll_equipment);
            ivCheck = view.findViewById(R.id.iv_check);
            ivLoading = view.findViewById(R.id.iv_loading);
        }
    }

    public void addData(BluetoothDevice data) {
        // Duplicates are detected with BluetoothDevice equality. Devices with an empty name are
        // never added.
        if (!dataList.contains(data) && !StringUtils.isEmpty(data.getName())) {
            dataList.add(data);
            notifyDataSetChanged();
        }
    }

    public interface OnClickListener {
        void click(BluetoothDevice data);
    }

    public void setConnectState(String addr) {
        deviceAddr = addr;
        clickPositon = null;
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so the caller must refresh the view after clearing.
     */
    public void clear() {
        clickPositon = null;
        dataList.clear();
    }
}
