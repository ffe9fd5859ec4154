/*
 * Shows one row per FilterProvider: a title above a horizontally scrolling ChipGroup holding one
 * Chip per FilterItem. Selection lives in the FilterItem objects themselves. A chip click flips
 * its item's select flag and recolors only that chip, and bindItem rebuilds the chips from those
 * flags, so choices survive scrolling and rebinding. clearSelection resets every flag across all
 * providers and redraws the list. The row titled "教练" also loads a circular avatar icon for each
 * chip through Glide.
 */
package com.telvaro.paobu.main.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.chip.Chip;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.LayoutFilterItemBinding;
import com.telvaro.paobu.dialog.adapter.FilterProvider;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;

public class FilterAdapter extends BaseListAdapter<FilterProvider, FilterAdapter.FilterHolder> {
    /**
     * These are fallback pixel sizes; the constructor replaces both with the dp_25 and dp_30
     * dimensions converted for the device.
     */
    int chipIconSize = 20;
    int chipMinHeight = 60;

    public FilterAdapter(Context context) {
        super(context);
        chipIconSize = context.getResources().getDimensionPixelOffset(R.dimen.dp_25);
        chipMinHeight = context.getResources().getDimensionPixelOffset(R.dimen.dp_30);
    }

    @Override
    public FilterHolder createViewHolder(View itemView) {
        return new FilterHolder(itemView);
    }


    /**
     * This changes the shared FilterItem objects in place, so any other holder of them sees the
     * cleared state; notifyDataSetChanged then rebinds every row so chip colors match.
     */
    public void clearSelection() {
        for (FilterProvider filterProvider : getItems()) {
            for (FilterProvider.FilterItem item : filterProvider.getFilterItems()) {
                if (item.isSelect()) {
                    item.setSelect(false);
                }
            }
        }
        notifyDataSetChanged();

    }


    /**
     * Selected chips get red text on a light red background, and unselected chips get black text
     * on gray. It runs on bind and on each click, so the look always follows the item's flag.
     */
    private void updateChipColors(Chip chip, boolean select) {
        chip.setTextColor(getColor3(select ? R.color.color_red_5f38 : R.color.color_black_22));
        chip.setChipBackgroundColor(ColorStateList.valueOf(
                getColor3(select ? R.color.color_red_15_5f38 : R.color.color_gray_f8)
        ));
    }

    @Override
    public void bindItem(@NonNull FilterHolder holder, FilterProvider item, int position) {
        if (item == null) {
            return;
        }
        holder.binding.tvFilterTitle.setText(item.getTitle());
        int sss = holder.binding.horScrollView.getScrollX();
        Log.d(tag, "sss==" + sss);
        // A recycled row may still be scrolled from its previous provider, so the scroll is reset
        // and the old chips are removed before new ones are added; without removeAllViews, chips
        // would pile up on every bind.
        holder.binding.horScrollView.scrollTo(0, 0);
        holder.binding.chipGroup.removeAllViews();
        Log.d(tag, "size==b===" + item.getFilterItems().size());
        for (int i = 0; i < item.getFilterItems().size(); i++) {
            FilterProvider.FilterItem filterItem = item.getFilterItems().get(i);
            Log.d(tag, "=====" + filterItem.getContent());
            // Each chip is inflated fresh with no parent, and the whole inflated view, not just
            // the Chip, is what gets added to the group.
            View view = LayoutInflater.from(getContext2()).inflate(R.layout.item_chip, null);
            Chip chip = view.findViewById(R.id.chip);
            chip.setTextSize(13);
            chip.setChipMinHeight(chipMinHeight);
            chip.setChipStartPaddingResource(R.dimen.dp_14);
            chip.setChipEndPaddingResource(R.dimen.dp_14);
            // Only the row with exactly this title gets avatar icons, and its chips get a narrower
            // start padding so the icon sits near the edge.
            if (item.getTitle().equals("教练")) {
                Log.d(tag, "===" + filterItem.getDrawable());

                // The avatar is cropped to a circle and sized chipIconSize square. The callback
                // sets the icon only when loading finishes, so it can appear after the chip is
                // already on screen.
                Glide.with(getContext2())
                        .load(filterItem.getDrawable())
                        .circleCrop()
                        .override(chipIconSize, chipIconSize)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // 资源已准备好，将其设置为 Chip 的图标
                                chip.setChipIcon(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                // 清除资源时的处理（可选）
                            }

                        });
                chip.setChipStartPaddingResource(R.dimen.dp_5);
                chip.setChipIconSize(chipIconSize);
            }

            chip.setGravity(Gravity.CENTER);
            Log.d(tag, "---" + filterItem.isSelect());
            updateChipColors(chip, filterItem.isSelect());
            // The listener flips the flag on the model item captured for this chip, so the choice
            // persists without notifying the adapter.
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterItem.setSelect(!filterItem.isSelect());
                    updateChipColors(chip, filterItem.isSelect());
                }
            });
            chip.setTextSize(13);
            chip.setText(filterItem.getContent());

            holder.binding.chipGroup.addView(view);


        }


    }

    public void onDataReset() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_filter_item;
    }

    protected class FilterHolder extends BaseViewHolder2<LayoutFilterItemBinding> {
        public FilterHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public LayoutFilterItemBinding createBinding(View itemView) {
            return LayoutFilterItemBinding.bind(itemView);
        }
    }
}
