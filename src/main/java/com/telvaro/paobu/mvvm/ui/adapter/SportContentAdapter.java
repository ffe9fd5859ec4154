package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.share.common.utils.glide.GlideUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.SportContentBean;

/**
 * List of what can be trained within one sport type (courses, routes, scenes, programs, a
 * target): each row shows the content's icon, name and remark.
 */
public class SportContentAdapter extends BaseQuickAdapter<SportContentBean, QuickViewHolder> {

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_marathon_sport_content, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable SportContentBean item) {
        if (item == null) {
            return;
        }
        TextView name = holder.getView(R.id.tv_name);
        name.setText(item.sportContent);
        TextView remark = holder.getView(R.id.tv_remark);
        remark.setText(item.remark);
        remark.setVisibility(TextUtils.isEmpty(item.remark) ? View.GONE : View.VISIBLE);
        ImageView icon = holder.getView(R.id.iv_icon);
        GlideUtils.loadImage(holder.itemView.getContext(), item.icon, icon);
    }
}
