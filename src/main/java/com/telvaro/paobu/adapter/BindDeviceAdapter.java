/*
 * Binds each linked-device bean to a row showing its picture, name, a connection dot and an
 * operation button. Connection is decided by comparing the bean's deviceUnionId with the rawName
 * of the device BleManager currently holds. Two backgrounds are built once in the constructor and
 * shared by every row, and each bind picks one by that connection state. Taps on the operation
 * button go to the listener registered through setOnItemClickListener, with the row's bean.
 */
package com.telvaro.paobu.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.noober.background.drawable.DrawableCreator;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.BindLinkDeviceBean;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.databinding.BindDeviceItemBinding;
import com.telvaro.paobu.manager.BleManager;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;
import com.telvaro.paobu.utils.DisplayUtils;

import app.binding.BindingViewHolder;

public class BindDeviceAdapter extends BaseBindingQuickAdapter<BindLinkDeviceBean, BindDeviceItemBinding> {

    private Activity activity;
    private OnDeviceClickListener clickListener;

    /**
     * Built once and reused for every row: the solid one is a 12dp rounded fill for connected
     * rows, and the stroke one is a 16dp rounded 1dp outline for the others.
     */
    private Drawable solidBackground, strokeBackground;

    public BindDeviceAdapter(Activity activity) {
        super(R.layout.item_bind_device);
        this.activity = activity;
        solidBackground = new DrawableCreator.Builder().
                setCornersRadius(DisplayUtils.dpToPx(activity, 12.0F))
                .setSolidColor(activity.getColor(R.color.color_f6f9fd))
                .build();
        strokeBackground = new DrawableCreator.Builder().setCornersRadius(DisplayUtils.dpToPx(activity, 16.0F))
                .setStrokeColor(activity.getColor(R.color.color_39dada))
                .setStrokeWidth(DisplayUtils.dpToPx(activity, 1.0F))
                .build();
    }

    /**
     * The second status dot and its divider show only when status is not 1 and the parsed type id
     * is 4. The type check runs after the status branch, so it overrides a VISIBLE set there.
     */
    @Override
    protected void convert(BindingViewHolder holder, BindDeviceItemBinding binding, BindLinkDeviceBean item) {
        GlideHelper2.loadTransformed(activity, item.picUrl, binding.ivIcon, 8);
        binding.tvName.setText(item.deviceUnionId);
        boolean isConnected = isConnected(item.deviceUnionId);
        binding.dotView.setDotLight(isConnected, isConnected ? "已连接" : "未连接");
        binding.dotViewSecond.setDotColor(item.getStatusColor(activity), item.getStatusStr());
        if (item.status == 1) {
            binding.dotViewSecond.setVisibility(View.GONE);
            binding.viewSplit.setVisibility(View.GONE);
        } else {
            binding.dotViewSecond.setVisibility(View.VISIBLE);
            binding.viewSplit.setVisibility(View.VISIBLE);
        }
        int typeId = DeviceNameParser.getTypeId(item.deviceType);
        if (typeId != 4) {
            binding.dotViewSecond.setVisibility(View.GONE);
            binding.viewSplit.setVisibility(View.GONE);
        }
        binding.tvOperation.setBackgroundDrawable(isConnected ? solidBackground : strokeBackground);
        binding.tvOperation.setTextColor(activity.getColor(isConnected ? R.color.color_9296af : R.color.color_39dada));
        binding.tvOperation.setText(isConnected ? "断开连接" : "连接");
        binding.tvOperation.setOnClickListener(v -> onItemClick(item, v));
    }

    /**
     * Returns false when no device is current; otherwise the match is an exact, case-sensitive
     * string comparison against that device's rawName.
     */
    private boolean isConnected(String deviceNo) {
        return BleManager.getInstance().getCurrentDevice() == null ? false : deviceNo.equals(BleManager.getInstance().getCurrentDevice().rawName);
    }

    /**
     * With no listener registered the tap is ignored.
     */
    private void onItemClick(BindLinkDeviceBean item, View v) {
        if (clickListener != null) {
            clickListener.onClick(v, item);
        }
    }

    public void setOnItemClickListener(OnDeviceClickListener listener) {
        clickListener = listener;
    }

    public interface OnDeviceClickListener {
        void onClick(View view, BindLinkDeviceBean bean);
    }
}
