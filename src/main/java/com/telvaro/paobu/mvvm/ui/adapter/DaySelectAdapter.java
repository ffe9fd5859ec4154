/*
 * Shows one row per training day, labelling it by its place in the list and choosing one of four
 * icons from two tests: whether the day is selected and whether it holds any entries. The base
 * class owns the item_day_select layout and calls bindItem for each row.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.train.TrainDayBean;
import com.telvaro.paobu.databinding.ItemDaySelectBinding;
import com.telvaro.paobu.databinding.adapter.FixedLayoutBindingAdapter;

/**
 * 训练计划选择Adapter
 */
public class DaySelectAdapter extends FixedLayoutBindingAdapter<TrainDayBean, ItemDaySelectBinding> {
    private Context context;

    public DaySelectAdapter(Context context) {
        // Both callbacks return false, so a DiffUtil comparison that uses them pairs no old day
        // with a new one and treats every row as changed.
        super(context, R.layout.item_day_select, new DiffUtil.ItemCallback<TrainDayBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull TrainDayBean oldItem, @NonNull TrainDayBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull TrainDayBean oldItem, @NonNull TrainDayBean newItem) {
                return false;
            }
        });
        this.context = context;
    }

    @Override
    protected void bindItem(ItemDaySelectBinding binding, TrainDayBean trainDayBean, RecyclerView.ViewHolder viewHolder, int position) {
        // The label comes from the row's position, not from the bean: position 0 reads 第1天 and
        // position 6 reads 第7天.
        binding.tvDay.setText("第" + (position + 1) + "天");
        // Selected days use the green pair of icons and unselected days the gray pair. Within each
        // pair, a null or empty list picks the nochoose icon.
        if (trainDayBean.isSelect) {
            if (trainDayBean.list != null && trainDayBean.list.size() > 0) {
                binding.ivDay.setImageResource(R.drawable.icon_train_choose);
            } else {
                binding.ivDay.setImageResource(R.drawable.icon_train_nochoose_green);
            }
        } else {
            if (trainDayBean.list != null && trainDayBean.list.size() > 0) {
                binding.ivDay.setImageResource(R.drawable.icon_train_choose_gray);
            } else {
                binding.ivDay.setImageResource(R.drawable.icon_train_nochoose);
            }
        }
    }
}
