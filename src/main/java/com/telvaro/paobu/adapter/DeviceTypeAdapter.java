package com.telvaro.paobu.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.AssortListInfo;

/**
 * 连接设备页的设备分类格子：每一格是分类的图标和名称。点击由页面通过setOnItemClickListener处理。
 */
public class DeviceTypeAdapter extends BaseQuickAdapter<AssortListInfo.AssortInfo, QuickViewHolder> {

    private final Activity activity;

    public DeviceTypeAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_connect_device_type, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable AssortListInfo.AssortInfo item) {
        if (item == null) {
            return;
        }
        holder.setText(R.id.tv_device_type_name, item.getName());
        ImageView icon = holder.getView(R.id.iv_device_type_icon);
        Glide.with(activity).load(item.getAvatar()).placeholder(R.drawable.pic_proload).error(R.drawable.pic_proload).into(icon);
    }
}
