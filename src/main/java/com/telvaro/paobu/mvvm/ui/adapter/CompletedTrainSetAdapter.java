package com.telvaro.paobu.mvvm.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.TrainSetBean;
import com.telvaro.paobu.defineView.AdapterViewHolder;

/**
 * 已完成的训练组：和TrainSetAdapter一样的行，另外显示完成标记。
 */
public class CompletedTrainSetAdapter extends TrainSetAdapter {

    @Override
    protected void onBindViewHolder(@NonNull AdapterViewHolder holder, int position, @Nullable TrainSetBean item) {
        super.onBindViewHolder(holder, position, item);
        holder.setImageResource(R.id.iv_set_completed, R.drawable.bg_train_complete);
        holder.setVisible(R.id.iv_set_completed, item != null);
    }
}
