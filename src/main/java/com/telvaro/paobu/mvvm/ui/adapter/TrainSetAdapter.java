package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.TrainSetBean;
import com.telvaro.paobu.defineView.AdapterViewHolder;

/**
 * 训练组列表(TrainSetView)：每一行是"第N组"、次数和重量；没有重量时重量一栏为空。
 */
public class TrainSetAdapter extends BaseQuickAdapter<TrainSetBean, AdapterViewHolder> {

    @NonNull
    @Override
    protected AdapterViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new AdapterViewHolder(R.layout.item_train_set, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull AdapterViewHolder holder, int position, @Nullable TrainSetBean item) {
        if (item == null) {
            return;
        }
        holder.setText(R.id.tv_set_index, "第" + (position + 1) + "组");
        holder.setText(R.id.tv_set_count, item.count + "次");
        holder.setText(R.id.tv_set_weight, TextUtils.isEmpty(item.weight) ? "" : item.weight + "kg");
    }
}
