/*
 * Pairs titles with contents by position. The titles are the items held by BaseListAdapter, while
 * the contents live in a parallel list here, and bindItem shows the title alongside
 * contents.get(position). setData replaces both lists and appendData extends both, so the two must
 * stay equal in length and order. A contents list shorter than the titles makes List.get throw an
 * IndexOutOfBoundsException during binding.
 */
package com.telvaro.paobu.social.capture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.RepairOrderProcessItemBinding;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;

import java.util.ArrayList;
import java.util.List;

public class RepairProcessAdapter extends BaseListAdapter<String,RepairProcessAdapter.RepairProcessViewHolder> {
    private List<String> contents = new ArrayList<>();

    public RepairProcessAdapter(Context context) {
        super(context);
    }

    @Override
    public RepairProcessViewHolder createViewHolder(View convertView) {
        return new RepairProcessViewHolder(convertView);
    }

    /**
     * Copies the elements into this adapter's own list, so later changes to the argument do not
     * reach it.
     */
    public void replaceContents(List<String> contents){
        if (this.contents != null){
            this.contents.clear();
            this.contents.addAll(contents);
        }
    }

    public void setData(List<String> titles, List<String> contents){
        replaceContents(contents);
        super.replaceItems(titles);
    }

    /**
     * Appends in the same order as the titles that appendData adds, keeping the indexes aligned.
     */
    public void addContents(List<String> contents){
        if (this.contents != null){
            this.contents.addAll(contents);
        }
    }

    public void appendData(List<String> titles, List<String> contents){
        addContents(contents);
        super.addItems(titles);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void bindItem(@NonNull RepairProcessViewHolder holder, String model, int position) {
        holder.binding.tvTitle.setText(model);
        // The item position doubles as the index into the contents list.
        holder.binding.tvContent.setText(contents.get(position));

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_repair_order_porcess_item;
    }

    public static class RepairProcessViewHolder extends BaseViewHolder2<RepairOrderProcessItemBinding>{

        public RepairProcessViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public RepairOrderProcessItemBinding createBinding(View convertView) {
            return RepairOrderProcessItemBinding.bind(convertView);
        }
    }
}
