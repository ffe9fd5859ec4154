/*
 * Lists SortOption rows, each showing a name, a check icon with red text when selected, and a
 * divider on every row except the last. A tap on an unselected row passes its position to
 * OnItemClickListener. The adapter changes no state itself. The owner calls selectPosition, which
 * selects only that position and redraws the list. Tapping the row that is already selected does
 * nothing.
 */
package com.telvaro.paobu.main.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.SortItemBinding;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.main.model.SortOption;

import com.telvaro.paobu.adapter.SmartDeviceListAdapter.OnItemClickListener;

public class SortAdapter extends BaseListAdapter<SortOption, SortAdapter.SortHolder> {
    private OnItemClickListener onItemClickListener;

    public SortAdapter(Context context) {
        super(context);
    }


    /**
     * Every other option is cleared, so at most one stays selected. A position outside the list
     * clears them all. The full redraw is needed because both the old and the new row change.
     */
    public void selectPosition(int position) {
        for (int i = 0; i < getItems().size(); i++) {
            SortOption option = getItems().get(i);
            if (i == position) {
                option.setSelected(true);
            } else {
                option.setSelected(false);
            }
        }
        LogUtils.debug(tag, "====" + getItems().toString());
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void bindItem(@NonNull SortHolder holder, SortOption item, int position) {

        // Set text
        holder.binding.tvTitle.setText(item.getName());

        // Set visibility
        if (position == getItemCount() - 1) {
            holder.binding.divider.setVisibility(View.GONE);
        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);

        }
        holder.binding.tvTitle.setTextColor(getColor3(item.isSelected() ? R.color.color_red_5f38 : R.color.color_black_22));
        // Set selected icon visibility
        holder.binding.ivSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the current choice is ignored, so the listener fires only when the
                // selection would change.
                if (item.isSelected()) {
                    return;
                }
                if (onItemClickListener != null) {
                    // The position is captured at bind time. selectPosition redraws every row, so
                    // the positions are refreshed after each choice.
                    onItemClickListener.onItemClick(v, position);
                }
            }

        });

    }

    @Override
    public SortHolder createViewHolder(View itemView) {
        return new SortHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_sort_item;
    }

    protected class SortHolder extends BaseViewHolder2<SortItemBinding> {
        public SortHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public SortItemBinding createBinding(View itemView) {
            return SortItemBinding.bind(itemView);
        }
    }
}
