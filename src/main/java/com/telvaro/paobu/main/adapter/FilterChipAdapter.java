/*
 * Shows each FilterProvider as a titled group and turns its FilterItems into chips the user can
 * toggle. The chips are rebuilt on every bind. Selection lives on the FilterItem objects. A chip
 * tap flips its item's flag and recolours only that chip. clearSelections resets every flag and
 * then redraws all groups. Chip sizes come from dimension resources read in the constructor. Items
 * in the group titled "教练" also load their drawable through Glide as a round chip icon.
 */
package com.telvaro.paobu.main.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.LayoutActionLibraryFilterItemBinding;
import com.telvaro.paobu.dialog.adapter.FilterProvider;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;

import java.util.Iterator;

public class FilterChipAdapter extends BaseListAdapter<FilterProvider, FilterChipAdapter.FilterChipHolder> {

    /**
     * These defaults are overwritten in the constructor with pixel values taken from dimension
     * resources.
     */
    int iconSize = 20;//图标大小
    int chipMinHeight = 60;//最小高度
    int chipSpacing = 20;

    public FilterChipAdapter(Context context) {
        super(context);
        // getDimensionPixelOffset converts dp to pixels and truncates to an int.
        iconSize = context.getResources().getDimensionPixelOffset(R.dimen.dp_25);
        chipMinHeight = context.getResources().getDimensionPixelOffset(R.dimen.dp_30);
        chipSpacing = context.getResources().getDimensionPixelOffset(R.dimen.dp_10);
    }

    @Override
    public FilterChipHolder createViewHolder(View itemView) {
        return new FilterChipHolder(itemView);
    }

    /**
     * Clears flags on every item of every provider but keeps the providers themselves.
     * notifyDataSetChanged then rebuilds all chips in their unselected colours.
     */
    public void clearSelections() {
        Iterator<FilterProvider> iterator = getItems().iterator();
        while (iterator.hasNext()) {
            FilterProvider filterProvider = iterator.next();
            for (FilterProvider.FilterItem item : filterProvider.getFilterItems()) {
                item.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(@NonNull FilterChipHolder holder, FilterProvider itemData, int position) {
        if (itemData == null) {
            return;
        }
        holder.binding.filterTitle.setText(itemData.getTitle());
        // Holders are recycled, so chips from the previously bound provider must go before new
        // ones are added. Otherwise the chips would pile up.
        holder.binding.chipGroup.removeAllViews(); // Clear existing chips
        Log.d(tag, "size==b===" + itemData.getFilterItems().size());
        for (int i = 0; i < itemData.getFilterItems().size(); i++) {
            FilterProvider.FilterItem item = itemData.getFilterItems().get(i);
            Log.d(tag, "=====" + item.getContent());
            // Inflated without a parent. The whole inflated view is added to the group, and the
            // Chip is looked up inside it.
            View chipItem = LayoutInflater.from(getContext2()).inflate(R.layout.item_chip, null);
            Chip chip = chipItem.findViewById(R.id.chip);
            chip.setTextSize(13);
            chip.setChipMinHeight(chipMinHeight);
            chip.setChipStartPaddingResource(R.dimen.dp_14);
            chip.setChipEndPaddingResource(R.dimen.dp_14);
            // 教练筛选项显示头像图标
            if (itemData.getTitle().equals("教练")) {
                Log.d(tag, "===" + item.getDrawable());
                // Loads a circle-cropped icon resized to an iconSize square, and caches the
                // transformed result on disk. The CustomTarget sets it as the chip icon whenever
                // loading finishes.
                RequestBuilder<Drawable> builder = Glide.with(getContext2())
                                .load(item.getDrawable())
                        .circleCrop(); //处理圆形

                builder
                        .override(iconSize, iconSize)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                chip.setChipIcon(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });

                // Replaces the dp_14 start padding set above, leaving less space before the icon.
                chip.setChipStartPaddingResource(R.dimen.dp_5);
                chip.setChipIconSize(iconSize);
            }

            chip.setGravity(Gravity.CENTER);
            Log.d(tag, "---" + item.isSelect());
            // Colours follow the stored flag, so rebinding shows the same selections as before.
            applyChipColors(chip, item.isSelect());
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Changes only the shared item and this chip. No notify is sent, so other rows
                    // are not rebound.
                    item.setSelect(!item.isSelect());
                    applyChipColors(chip, item.isSelect());
                }
            });
            chip.setTextSize(13);
            chip.setText(item.getContent());
            ChipGroup.LayoutParams layoutParams = new ChipGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Spacing between chips in pixels, from dp_10.
            layoutParams.rightMargin = chipSpacing;
            holder.binding.chipGroup.addView(chipItem, layoutParams); // Add chip to your layout
        }
    }

    /**
     * Selected chips get the red text and light-red background. Unselected chips get black text on
     * grey.
     */
    private void applyChipColors(Chip chip, boolean isSelect) {
        chip.setTextColor(getColor3(isSelect ? R.color.color_red_5f38 : R.color.color_black_22));
        chip.setChipBackgroundColor(ColorStateList.valueOf(getColor3(isSelect ? R.color.color_red_15_5f38 : R.color.color_gray_f8)));
    }

    public void onDataEmpty() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_action_library_filter_item;
    }

    protected class FilterChipHolder extends BaseViewHolder2<LayoutActionLibraryFilterItemBinding> {
        public FilterChipHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public LayoutActionLibraryFilterItemBinding createBinding(View itemView) {
            return LayoutActionLibraryFilterItemBinding.bind(itemView);
        }
    }
}
