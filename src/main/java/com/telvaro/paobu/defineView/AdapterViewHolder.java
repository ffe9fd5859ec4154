package com.telvaro.paobu.defineView;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.viewholder.QuickViewHolder;

/**
 * 训练组列表（TrainSetView）所用适配器的 ViewHolder：按 id 取子视图、设文字。
 */
public class AdapterViewHolder extends QuickViewHolder {

    public AdapterViewHolder(View view) {
        super(view);
    }

    public AdapterViewHolder(int layoutResId, ViewGroup parent) {
        super(layoutResId, parent);
    }
}
