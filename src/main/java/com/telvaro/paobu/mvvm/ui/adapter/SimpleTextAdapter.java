/*
 * Shows a list of plain text items by handing each bean to the row's data binding, which fills the
 * item_simple_text layout.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.SimpleTextBean;
import com.telvaro.paobu.databinding.ItemSimpleTextBinding;
import com.telvaro.paobu.databinding.adapter.FixedLayoutBindingAdapter;

public class SimpleTextAdapter extends FixedLayoutBindingAdapter<SimpleTextBean, ItemSimpleTextBinding> {

    Context context;

    public SimpleTextAdapter(Context context) {
        // Both callbacks return false, so a DiffUtil comparison that uses them finds no matching
        // or unchanged row and treats every row as changed.
        super(context, R.layout.item_simple_text, new DiffUtil.ItemCallback<SimpleTextBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull SimpleTextBean oldItem, @NonNull SimpleTextBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull SimpleTextBean oldItem, @NonNull SimpleTextBean newItem) {
                return false;
            }
        });
        this.context = context;
    }

    @Override
    protected void bindItem(ItemSimpleTextBinding binding, SimpleTextBean simpleText, RecyclerView.ViewHolder viewHolder, int position) {
        // Only the bean is set here; what the row shows comes from the layout's binding
        // expressions.
        binding.setTextBean(simpleText);
    }
}
