/*
 * Shows program types in a list whose rows can be reordered by dragging, supplying BaseListAdapter
 * with its layout, holder and bind step. The drag library calls onItemDrag and onItemDrop, which
 * accept every row, and onItemMoved, which reorders the backing list and notifies the move.
 * addItems and replaceItems point programTypes at the base adapter's current items after each
 * change.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.ProgramUtil;
import com.telvaro.paobu.databinding.ItemProgramTypeListBinding;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;

import java.util.Collections;
import java.util.List;

public class ProgramTypeAdapter extends BaseListAdapter<ProgramUtil.ProgramType, ProgramTypeAdapter.ProgramTypeViewHolder>
        implements cn.cyan.dragrecyclerview.OnItemChangeListener {

    private List<ProgramUtil.ProgramType> programTypes;

    private boolean editState = false;

    public ProgramTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_program_type_list;
   }

    @Override
    public ProgramTypeViewHolder createViewHolder(View view) {
        return new ProgramTypeViewHolder(view);
    }

    @Override
    public void bindItem(@NonNull ProgramTypeViewHolder holder, ProgramUtil.ProgramType data, int position) {

        holder.binding.tvName.setText(data.getProgramName());
    }

    /**
     * Returning true lets every row be picked up; onItemDrop below likewise accepts every drop.
     */
    @Override
    public boolean onItemDrag(int position) {
        return true;
    }

    @Override
    public boolean onItemDrop(int position) {
        return true;
    }

    //拖动时交换列表项的位置
    @Override
    public void onItemMoved(int from, int to) {
        // Adjacent swaps move one item while the rest keep their order. Moving from 1 to 4 swaps 1
        // and 2, then 2 and 3, then 3 and 4, so the item at 1 ends at 4 and the items from 2 to 4
        // each shift up by one. The list from getItems is edited in place, which matches what
        // notifyItemMoved reports.
        List<ProgramUtil.ProgramType> list = getItems();
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        notifyItemMoved(from, to);
    }

    @Override
    public void addItems(List<ProgramUtil.ProgramType> list) {
        super.addItems(list);
        // Refreshes the reference once the base adapter has taken the new items.
        programTypes = getItems();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void replaceItems(List<ProgramUtil.ProgramType> list) {
        super.replaceItems(list);
        programTypes = getItems();
    }

    /**
     * Supplies the view binding that bindItem reads as holder.binding.
     */
    public static class ProgramTypeViewHolder extends BaseViewHolder2<ItemProgramTypeListBinding> {
        public ProgramTypeViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public ItemProgramTypeListBinding createBinding(View view) {
            return ItemProgramTypeListBinding.bind(view);
        }
    }

    /**
     * Stores the flag and rebinds every row.
     */
    public void setEditState(boolean isEditState)
    {
        this.editState = isEditState;
        notifyDataSetChanged();
    }
}
