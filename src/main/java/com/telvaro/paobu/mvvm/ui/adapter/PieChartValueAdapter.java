/*
 * Builds a pie-chart legend in which each row shows a name, a rounded dot filled with the entry's
 * color, and its value converted to whole minutes. The diff callback returns false for both
 * checks, so any diff using it pairs no old row with a new one.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.drawable.DrawableCreator;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.PieChartValueBean;
import com.telvaro.paobu.databinding.ItemPieChartValueBinding;
import com.telvaro.paobu.databinding.adapter.FixedLayoutBindingAdapter;
import com.telvaro.paobu.utils.DisplayUtils;

public class PieChartValueAdapter extends FixedLayoutBindingAdapter<PieChartValueBean, ItemPieChartValueBinding> {
    Context context;

    public PieChartValueAdapter(Context context) {
        super(context, R.layout.item_pie_chart_value, new DiffUtil.ItemCallback<PieChartValueBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull PieChartValueBean oldItem, @NonNull PieChartValueBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull PieChartValueBean oldItem, @NonNull PieChartValueBean newItem) {
                return false;
            }
        });
        this.context = context;
    }

    @Override
    protected void bindItem(ItemPieChartValueBinding binding, PieChartValueBean item, RecyclerView.ViewHolder holder, int position) {
        // The value is turned into minutes by integer division by 60. 59 shows "<1分钟", and 150
        // shows "2分钟" because the remaining 30 is dropped. Any negative value also takes the
        // "<1分钟" branch.
        if (item.value < 60) {
            binding.tvValue.setText("<1分钟");
        } else {
            binding.tvValue.setText((item.value / 60) + "分钟");
        }
        binding.tvName.setText(item.name);
        // A new drawable is built on each bind. Its 10dp corner radius is converted to pixels for
        // this Context, and it is filled with the bean's color.
        Drawable gradientDrawable = new DrawableCreator.Builder().setCornersRadius(DisplayUtils.dpToPx(context, 10.0F)).setSolidColor(item.color).build();
        binding.viewDot.setBackground(gradientDrawable);
    }
}
