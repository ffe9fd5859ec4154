/*
 * Shows a horizontal row of week chips plus an add chip for picking, adding, reordering and
 * removing weeks, up to eight of them. A RecyclerView with WeekAdapter draws the shared items
 * list, and selectedIndex holds the position of the highlighted week. Taps, drags and the public
 * methods each change items and selectedIndex first, then hand the adapter a new list or a notify
 * call so the chips redraw. When one is set, OnWeekChangeListener is told of selections,
 * successful adds from the add chip, and drag moves; removeWeeks never calls it.
 */
package com.telvaro.paobu.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WeekSelectorView extends FrameLayout {
    
    private static final int TYPE_WEEK = 0;
    private static final int TYPE_ADD = 1;
    
    /**
     * Also bounds toChineseNumber, whose table reaches the label for week 8 and no further.
     */
    private static final int MAX_WEEK_COUNT = 8; // 最大周数
    
    private RecyclerView recyclerView;
    private WeekAdapter adapter;
    
    /**
     * Week items come first, and one add item sits last exactly while there are fewer than
     * MAX_WEEK_COUNT weeks; the add methods insert at size() - 1 because of this.
     */
    private final List<WeekItem> items = new ArrayList<>();
    /**
     * Adapter position of the highlighted week, starting at the first week; week numbers shown to
     * callers are this plus one.
     */
    private int selectedIndex = 0;
    private OnWeekChangeListener listener;
    
    public WeekSelectorView(@NonNull Context context) {
        this(context, null);
    }
    
    public WeekSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public WeekSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
    
    private static class WeekItem {
        boolean isAdd;

        WeekItem(boolean isAdd) {
            this.isAdd = isAdd;
        }
    }
    
    /**
     * Counts only week items, so the result is the same whether or not the add chip is present.
     */
    private int getWeekCount() {
        int count = 0;
        for (WeekItem item : this.items) {
            if (!item.isAdd) {
                count++;
            }
        }
        return count;
    }
    
    private class WeekAdapter extends BaseQuickAdapter<WeekItem, QuickViewHolder> {
        
        @Override
        protected void onBindViewHolder(QuickViewHolder holder, int position, WeekItem item) {
            // The cast relies on onCreateViewHolder giving every item RecyclerView.LayoutParams;
            // widths are reset on each bind because a recycled view may have held the other item
            // type.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            if (item.isAdd) {
                layoutParams.width = dpToPx(56);
            } else {
                layoutParams.width = dpToPx(68);
            }
            holder.itemView.setLayoutParams(layoutParams);
            
            // Reads the child views that onCreateViewHolder stored as the tag, so binding needs no
            // view lookups.
            WeekItemViewHolder tag = (WeekItemViewHolder) holder.itemView.getTag();
            TextView textView = tag.textView;
            AppCompatImageView iconView = tag.iconView;
            
            if (item.isAdd) {
                textView.setVisibility(GONE);
                iconView.setVisibility(VISIBLE);
                iconView.setImageResource(R.drawable.icon_add_indicator);

                holder.itemView.setBackground(createAddItemBackground());
                holder.itemView.setOnClickListener(v -> onAddClick(v));
            } else {
                iconView.setVisibility(GONE);
                textView.setVisibility(VISIBLE);
                // The label comes from the position, not from the item, so after a drag the chip
                // shows the number of its new slot, e.g. the chip moved to position 2 reads week
                // 3.
                textView.setText("第" + toChineseNumber(position + 1) + "周");

                // Comparing position with selectedIndex makes the highlight follow a slot; changes
                // to selectedIndex must be followed by a notify call to repaint.
                if (position == selectedIndex) {
                    holder.itemView.setBackground(createSelectedBackground());
                    textView.setTextColor(Color.WHITE);
                } else {
                    holder.itemView.setBackground(createUnselectedBackground());
                    textView.setTextColor(Color.parseColor("#0f172a"));
                }

                holder.itemView.setOnClickListener(v -> onWeekClick(item, holder, v));
            }
        }
        
        @Override
        protected int getItemViewType(int position, @NonNull List<? extends WeekItem> list) {
            // Keeps add and week views in separate recycling pools, even though both are built
            // with the same layout below.
            return getItem(position).isAdd ? TYPE_ADD : TYPE_WEEK;
        }
        
        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            FrameLayout itemView = new FrameLayout(context);
            // 68 by 32 dp is the week size; onBindViewHolder narrows add items to 56 dp.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(dpToPx(68), dpToPx(32)));
            
            // Create text view for week item
            TextView textView = new TextView(context);
            textView.setId(View.generateViewId());
            textView.setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            ));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            
            // Create image view for add button
            AppCompatImageView iconView = new AppCompatImageView(context);
            iconView.setId(View.generateViewId());
            FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(
                dpToPx(56),
                dpToPx(32)
            );
            iconParams.gravity = Gravity.CENTER;
            iconView.setLayoutParams(iconParams);
            iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            
            // Add views to container
            itemView.addView(textView);
            itemView.addView(iconView);
            
            QuickViewHolder baseViewHolder = new QuickViewHolder(itemView);
            // Store references for reuse
            baseViewHolder.itemView.setTag(new WeekItemViewHolder(textView, iconView));
            return baseViewHolder;
        }
        
        private void onWeekClick(WeekItem item, QuickViewHolder holder, View v) {
            if (item.isAdd) {
                addWeek();
                return;
            }

            int oldSelected = selectedIndex;
            // NO_POSITION (-1) means the holder is not tied to a current position, e.g. while an
            // update is pending, so the tap is dropped.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition == -1) {
                return;
            }
            // Both the old and the new positions are rebound so that one loses and one gains the
            // green background.
            selectedIndex = adapterPosition;

            // Notify only the changed items
            notifyItemChanged(oldSelected);
            notifyItemChanged(selectedIndex);

            if (listener != null) {
                listener.onWeekSelected(selectedIndex);
            }
        }
        
        private void onAddClick(View v) {
            // onAddWeek fires only when addWeek returned true; at the limit the user sees the
            // toast and the listener hears nothing.
            if (addWeek()) {
                if (listener != null) {
                    listener.onAddWeek();
                }
            }
        }
    }
    
    private static class WeekItemViewHolder {
        TextView textView;
        androidx.appcompat.widget.AppCompatImageView iconView;
        
        WeekItemViewHolder(TextView textView, androidx.appcompat.widget.AppCompatImageView iconView) {
            this.textView = textView;
            this.iconView = iconView;
        }
    }
    
    private void setupItemTouchHelper() {
        // Chips can be dragged left or right and cannot be swiped away, since the swipe flags are
        // 0.
        ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 
                0) {
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // Not used for horizontal list
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true; // Enable long press drag
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                int fromIndex = source.getBindingAdapterPosition();
                int toIndex = target.getBindingAdapterPosition();

                // Positions of -1 arise when a holder is mid-update; refusing the move leaves
                // items untouched.
                if (fromIndex < 0 || toIndex < 0) {
                    return false;
                }

                WeekItem fromItem = items.get(fromIndex);
                WeekItem toItem = items.get(toIndex);

                // The add chip can neither be dragged nor be a drop target, so it stays last in
                // items.
                if (fromItem.isAdd || toItem.isAdd) {
                    return false;
                }

                Collections.swap(items, fromIndex, toIndex);
                
                // The highlight follows the dragged chip: with selectedIndex 2, moving 2 to 3
                // gives 3, while moving 3 to 2 also gives 3.
                if (selectedIndex == fromIndex) {
                    selectedIndex = toIndex;
                } else if (selectedIndex == toIndex) {
                    selectedIndex = fromIndex;
                }
                
                // Reports indices as they were before the swap, matching the order of the listener
                // arguments.
                adapter.notifyItemMoved(fromIndex, toIndex);
                
                if (listener != null) {
                    listener.onWeekMoved(fromIndex, toIndex);
                }
                
                return true;
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Reset scale effect
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
                // A full rebind at drag end rewrites every position-based label and highlight that
                // the move calls alone did not refresh.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }
        };
        
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }
    
    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;

        SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Only items after the first get a left inset, so the 12 dp gap appears between chips
            // and not before the first.
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.left = space;
            }
        }
    }

    private void initViews() {
        
        // 初始化RecyclerView
        recyclerView = new RecyclerView(getContext());
        LayoutParams recyclerParams = new LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        );
        recyclerView.setLayoutParams(recyclerParams);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(dpToPx(12))); // Convert dp to pixels
        addView(recyclerView);
        
        // 添加一个默认周和添加按钮
        items.add(new WeekItem(false));
        items.add(new WeekItem(true));
        
        adapter = new WeekAdapter();
        recyclerView.setAdapter(adapter);
        adapter.submitList(items);
        
        // Setup item touch helper for drag and drop
        setupItemTouchHelper();
    }
    
    // 背景绘制方法
    private GradientDrawable createAddItemBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(dpToPx(8));
        background.setColor(Color.WHITE);
        background.setStroke(dpToPx(1), Color.parseColor("#EBF0F4"));
        return background;
    }

    private GradientDrawable createUnselectedBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dpToPx(8));
        background.setColor(Color.WHITE);
        background.setStroke(dpToPx(1), Color.parseColor("#EBF0F4"));
        return background;
    }

    private GradientDrawable createSelectedBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dpToPx(8));

        background.setColor(Color.parseColor("#18D98F"));
        return background;
    }
    
    /**
     * num must be 1 to 8; callers pass position + 1 for week items, which the week limit keeps in
     * range.
     */
    private String toChineseNumber(int num) {
        String[] chineseNumbers = new String[] {"", "一", "二", "三", "四", "五", "六", "七", "八"};
        return chineseNumbers[num];
    }
    
    public void setOnWeekClickListener(OnWeekChangeListener listener) {
        this.listener = listener;
    }
    
    public void setSelectedWeek(int weekNum) {
        // Clamps the 1-based number into the current week range, e.g. 10 with 3 weeks selects week
        // 3, index 2.
        if (weekNum < 1) weekNum = 1;
        if (weekNum > getWeekCount()) weekNum = getWeekCount();
        selectedIndex = weekNum - 1;
        adapter.notifyDataSetChanged();
    }
    
    public int getSelectedWeek() {
        return selectedIndex + 1;
    }
    
    public int getSelectedWeekIndex() {
        return selectedIndex;
    }
    
    public interface OnWeekChangeListener {
        void onWeekSelected(int index);
        void onAddWeek();
        void onWeekMoved(int fromIndex, int toIndex);
    }
    
    public boolean addWeek() {
        int currentWeekCount = getWeekCount();
        // At the limit the add chip is already gone, so nothing is inserted and false tells the
        // caller.
        if (currentWeekCount >= MAX_WEEK_COUNT) {
            ToastUtils.showShortText("已达最大计划周期");
            return false;
        }
        
        // 在添加按钮之前插入新周
        items.add(items.size() - 1, new WeekItem(false));
        
        // 如果达到最大周数,移除添加按钮
        if (currentWeekCount + 1 >= MAX_WEEK_COUNT) {
            // Reaching the limit drops the add chip, e.g. 7 weeks plus one makes 8 and removes the
            // last item.
            items.remove(items.size() - 1);
        }
        
        adapter.submitList(new ArrayList<>(items));
        return true;
    }
    
    public int addWeeks(int weekCount) {
        if (weekCount <= 0) {
            return 0;
        }
        
        // 计算可以添加的周数
        int availableSpaces = MAX_WEEK_COUNT - getWeekCount();
        // Requests are trimmed to the free slots, e.g. 6 weeks and a request of 5 adds 2 and
        // returns 2.
        int actualAddCount = Math.min(weekCount, availableSpaces);
        
        if (actualAddCount <= 0) {
            ToastUtils.showShortText("已达最大计划周期");
            return 0;
        }
        
        // 循环添加周
        for (int i = 0; i < actualAddCount; i++) {
            int insertIndex = items.size() - 1; // 插入到添加按钮之前
            items.add(insertIndex, new WeekItem(false));
        }
        
        // 如果达到最大周数,移除添加按钮
        if (getWeekCount() >= MAX_WEEK_COUNT) {
            // Checked once after the loop, so the add chip serves as the insertion anchor for
            // every new week.
            items.remove(items.size() - 1);
        }
        
        // 更新适配器
        adapter.submitList(new ArrayList<>(items));
        
        // Returns the number actually added, which may be fewer than asked.
        return actualAddCount;
    }

    
    /**
     * Drops out-of-range and add-chip indices, removes the rest from highest to lowest, puts the
     * add chip back, moves selectedIndex, and if no week would remain, adds a fresh one through
     * addWeek.
     */
    public void removeWeeks(List<Integer> indices) {
        if (indices == null || indices.isEmpty()) return;
        
        // 过滤掉非法索引
        List<Integer> validIndices = new ArrayList<>();
        for (int index : indices) {
            // 确保索引有效且不是添加按钮的位置
            if (index >= 0 && index < items.size() && !items.get(index).isAdd) {
                validIndices.add(index);
            }
        }
        
        if (validIndices.isEmpty()) return;
        
        // 保存原始周数用于后续判断
        int originalWeekCount = getWeekCount();
        
        // 保存要删除的周数量
        int removeWeekCount = validIndices.size();
        
        // 按照索引从大到小排序，这样删除时不会影响后面的索引
        Collections.sort(validIndices, Collections.reverseOrder());
        
        // 记录选中的周是否被删除
        boolean needReselect = false;
        
        // 删除所有索引对应的周
        for (int index : validIndices) {
            if (index == selectedIndex) {
                needReselect = true;
            }
            // The loop variable is an unboxed int, so this removes by position rather than by
            // matching an Integer object.
            items.remove(index);
        }
        
        // 周数已低于上限，恢复添加按钮
        if (items.isEmpty() || !items.get(items.size() - 1).isAdd) {
            // Any removal leaves fewer than the maximum, so the add chip must be last again.
            items.add(new WeekItem(true));
        }
        
        // 如果需要重新选择，根据规则设置选中位置
        if (needReselect) {
            // 删除后选中索引前一个位置（如果不存在则使用第一个）
            int newSelectedIndex = Math.max(0, selectedIndex - 1);
            // 如果新位置超出范围（可能是添加按钮），则使用最后一个有效位置
            if (newSelectedIndex >= items.size() - 1) {
                newSelectedIndex = items.size() - 2;
            }
            // A removed selection moves to the previous slot, e.g. selected 3 among 5 weeks,
            // removing 3 selects 2; the clamp above caps it at the last week, and if no weeks
            // remain, it falls back to 0.
            selectedIndex = Math.max(0, newSelectedIndex);
        } else {
            // 如果不需要重新选择，但选中索引大于被删除的索引，需要调整
            int adjustedIndex = selectedIndex;
            // A kept selection shifts left once per removed week before it, e.g. selected 4 with 1
            // and 2 removed becomes 2.
            for (int index : validIndices) {
                if (index < selectedIndex) {
                    adjustedIndex--;
                }
            }
            selectedIndex = adjustedIndex;
            
            // 确保selectedIndex不会超出范围
            if (selectedIndex >= items.size() - 1) {
                selectedIndex = items.size() - 2; // 最后一个非添加按钮的位置
            }
        }
        
        // 删除后周数量少于1，原始周数减去删除的数量小于1时
        if (originalWeekCount - removeWeekCount < 1) {
            // 自动补充一周
            addWeek();
        }
        
        // 更新UI显示
        adapter.submitList(new ArrayList<>(items));
    }
}
