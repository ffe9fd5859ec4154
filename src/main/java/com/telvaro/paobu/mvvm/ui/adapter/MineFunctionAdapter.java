/*
 * Binds MineFunctionBean entries to image-with-text buttons. Each icon is resolved from the bean's
 * iconRes through the stored Context, and each label comes from the bean's name. The diff callback
 * reports every old/new pair as different, and getItemId uses the row position as the id.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.MineFunctionBean;
import com.telvaro.paobu.databinding.ItemFunctionLayoutBinding;
import com.telvaro.paobu.databinding.adapter.FixedLayoutBindingAdapter;

public class MineFunctionAdapter extends FixedLayoutBindingAdapter<MineFunctionBean, ItemFunctionLayoutBinding> {
    Context context;

    public MineFunctionAdapter(Context context) {
        super(context, R.layout.item_function_layout, new DiffUtil.ItemCallback<MineFunctionBean>() {
            // Both checks return false, so a diff built on this callback matches no old item to a
            // new one and treats every row as replaced.
            @Override
            public boolean areItemsTheSame(@NonNull MineFunctionBean oldItem, @NonNull MineFunctionBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull MineFunctionBean oldItem, @NonNull MineFunctionBean newItem) {
                return false;
            }
        });
        this.context = context;
    }

    /** MineFragment asks for stable ids; the eight entries keep their places, so the place is the id. */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void bindItem(ItemFunctionLayoutBinding binding, MineFunctionBean item, RecyclerView.ViewHolder holder, int position) {
        // getDrawable resolves iconRes with the stored Context. An id that does not name a
        // drawable throws Resources.NotFoundException.
        binding.imageWithTextBtn.setImage(context.getDrawable(item.iconRes));
        binding.imageWithTextBtn.setText(item.name);
    }
}
