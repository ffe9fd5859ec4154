/*
 * Binds the stops of a marathon route as a vertical list. The first stop gets a green dot, the
 * last a red dot with its dashed connector hidden, and every stop in between a gray dot.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.view.View;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.MarathonAddressDetailsBean;
import com.telvaro.paobu.databinding.ItemMarathonRouterBinding;
import com.telvaro.paobu.mvvm.base.adapter.BaseBindingQuickAdapter;

import app.binding.BindingViewHolder;

public class MarathonRouterAdapter extends BaseBindingQuickAdapter<MarathonAddressDetailsBean, ItemMarathonRouterBinding> {
    public MarathonRouterAdapter() {
        super(R.layout.item_marathon_router);
    }

    @Override
    protected void convert(BindingViewHolder holder, ItemMarathonRouterBinding binding, MarathonAddressDetailsBean item) {
        // The line is made visible again on every bind, because a recycled view that last showed
        // the final stop would still have it GONE.
        binding.dashLine.setVisibility(View.VISIBLE);

        // The first check wins, so in a one-item list the only stop is drawn as the start, green,
        // and keeps its dashed line.
        if (holder.getAdapterPosition() == 0) {
            //起点
            binding.ivDot.setImageResource(R.drawable.icon_green_circle);
        } else if (holder.getAdapterPosition() == getItems().size() - 1) {
            //终点
            binding.ivDot.setImageResource(R.drawable.icon_red_circle);
            binding.dashLine.setVisibility(View.GONE);
        } else {
            //路径
            binding.ivDot.setImageResource(R.drawable.icon_gray_circle);

        }

        binding.tvTitle.setText(item.title);
        binding.tvContent.setText(item.content);
    }
}
