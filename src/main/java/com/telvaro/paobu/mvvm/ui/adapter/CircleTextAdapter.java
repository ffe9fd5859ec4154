/*
 * Feeds SimpleTextBean items into item_circle_text rows by handing each bean to the layout's
 * data-binding item variable, so the layout's own expressions decide what each circle shows.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.SimpleTextBean;
import com.telvaro.paobu.databinding.ItemCircleTextBinding;
import com.telvaro.paobu.databinding.adapter.FixedLayoutBindingAdapter;

public class CircleTextAdapter extends FixedLayoutBindingAdapter<SimpleTextBean, ItemCircleTextBinding> {
    Context         context2;
    public CircleTextAdapter( Context context) {
        // Both callbacks return false, so a diff never pairs an old item with a new one, and every
        // list update treats all rows as removed and inserted again.
        super(context, R.layout.item_circle_text,  new DiffUtil.ItemCallback<SimpleTextBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull SimpleTextBean oldItem, @NonNull SimpleTextBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull SimpleTextBean oldItem, @NonNull SimpleTextBean newItem) {
                return false;
            }
        });
        context2 = context;
    }

    @Override
    protected void  bindItem(ItemCircleTextBinding binding, SimpleTextBean item, RecyclerView.ViewHolder  holder, int position){
        binding.setItem(item);
    }

}
