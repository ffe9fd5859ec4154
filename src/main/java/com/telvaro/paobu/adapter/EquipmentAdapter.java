/*
 * Lists discovered Bluetooth devices so the user can pick one to connect to. addDevice appends
 * only named devices not already listed. Each row shows a check mark when its address matches
 * SHUAApplication.connectedAddress, and the tapped row shows a spinning icon until its address
 * matches this adapter's connectedAddress. A tap stores the selected position, rebinds all rows
 * and then calls the listener; setConnectedAddress clears the selection and rebinds.
 */
package com.telvaro.paobu.adapter;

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
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

public class EquipmentAdapter extends RecyclerView.Adapter<EquipmentAdapter.DeviceViewHolder> {

    private List<BluetoothDevice> deviceList = new ArrayList<>();
    private Context context;
    /**
     * Null means no row has been tapped since the last clear or connection update.
     */
    private Integer selectedPosition = null;
    /**
     * Address compared with the tapped row to stop its spinner; the check mark instead compares
     * against the application-wide address.
     */
    private String connectedAddress;
    /**
     * One animation instance is shared by whichever row is loading.
     */
    private Animation loadingAnimation;
    private OnDeviceClickListener clickListener;

    public EquipmentAdapter(Context context, String address, OnDeviceClickListener listener) {
        this.context = context;
        this.connectedAddress = address;
        this.clickListener = listener;
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.location_check_anim);
    }

    /**
     * The listener is called without a null check, so the constructor must be given one; rows are
     * rebound before it is told.
     */
    private void dispatchDeviceClick(int position, BluetoothDevice device, View view) {
        selectedPosition = position;
        notifyDataSetChanged();
        clickListener.click(device);
    }

    public void addDevice(BluetoothDevice device) {
        if (device == null) return;
        // BluetoothDevice equality compares addresses, so a device seen again in a scan is not
        // added twice; devices with a null or empty name are skipped.
        if (!deviceList.contains(device) && !CommonUtils2.isNullOrEmpty(device.getName())) {
            deviceList.add(device);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    /**
     * Does not notify, so old rows stay on screen until the next refresh.
     */
    public void clearDevices() {
        selectedPosition = null;
        deviceList.clear();
    }
    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        BluetoothDevice device = deviceList.get(position);
        holder.nameText.setText(device.getName());

        if (device.getAddress().equals(SHUAApplication.connectedAddress)){
            holder.checkIcon.setVisibility(View.VISIBLE);//标题右边的勾选
        }else{
            holder.checkIcon.setVisibility(View.GONE);//标题右边的勾选
        }

        // Example: tapping row 2 whose address differs from connectedAddress spins its icon; a
        // later setConnectedAddress with that address nulls the selection, so the else branch
        // hides it.
        if (selectedPosition != null && position == selectedPosition) {
            if (device.getAddress().equals(connectedAddress)){
                holder.loadingIcon.setVisibility(View.GONE);//标题右边旋转加载
            }else{//连接中
                holder.loadingIcon.setVisibility(View.VISIBLE);//标题右边旋转加载
                if (loadingAnimation!=null) {
                    holder.loadingIcon.setAnimation(loadingAnimation);
                    holder.loadingIcon.startAnimation(loadingAnimation);
                }
            }
        }else{
            holder.loadingIcon.setVisibility(View.GONE);
            // Recycled holders may still carry the running animation, so it is cleared along with
            // hiding.
            holder.loadingIcon.clearAnimation();

        }

        holder.itemLayout.setOnClickListener(v -> {
            dispatchDeviceClick(position, device, v);
        });

        // The divider is hidden only above the first row.
        if (position != 0){
            holder.lineView.setVisibility(View.VISIBLE);
        }else{
            holder.lineView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_equipment,parent,false);

        return new DeviceViewHolder(view);
    }

    public void setConnectedAddress(String address) {
        this.connectedAddress = address;
        selectedPosition = null;
        notifyDataSetChanged();
    }


    public void setDeviceList(List<BluetoothDevice> deviceList) {
        // Keeps the caller's list without notifying; addDevice and clearDevices then change that
        // same list.
        this.deviceList = deviceList;
    }

    public interface OnDeviceClickListener {
        void click(BluetoothDevice device);
    }

    // 内部类，表示每个item的视图
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public LinearLayout itemLayout;
        public ImageView loadingIcon;
        public ImageView checkIcon;
        public View lineView;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            lineView = itemView.findViewById(R.id.view_line);
            itemLayout = itemView.findViewById(R.id.ll_equipment);
            checkIcon = itemView.findViewById(R.id.iv_check);
            loadingIcon = itemView.findViewById(R.id.iv_loading);
        }
    }
}
