package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.share.common.utils.glide.GlideUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.SportTypeBean;

/**
 * Grid of the sport types a marathon plan can be trained with: each cell shows the type's icon
 * and name.
 */
public class SportTypeAdapter extends BaseQuickAdapter<SportTypeBean, QuickViewHolder> {

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_marathon_sport_type, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable SportTypeBean item) {
        if (item == null) {
            return;
        }
        TextView name = holder.getView(R.id.tv_name);
        name.setText(item.sportTypeName);
        ImageView icon = holder.getView(R.id.iv_icon);
        GlideUtils.loadImage(holder.itemView.getContext(), item.icon, icon);
    }
}
