/*
 * Lists broadcast-rate choices in a RecyclerView. Some labels act as group headings, and the rest
 * are selectable options marked by a check icon. Tapping an option records it as selected and
 * redraws the list so only that row shows the check. It then saves both the option text and a type
 * derived from its unit to preferences.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.PreferenceUtils;

public class BroadRateAdapter extends RecyclerView.Adapter<BroadRateAdapter.ViewHolder> {
    /**
     * ----------内部类---------
     */

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_broad_title)
        TextView tvItemBroadTitle;
        @BindView(R.id.tv_item_broad_content)
        TextView tvItemBroadContent;
        @BindView(R.id.iv_item_broad)
        ImageView ivItemBroad;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private Context context;
    private String[] labels;
    /**
     * Position of the checked option: set by the caller and replaced on each tap.
     */
    private int selected;
    public BroadRateAdapter(Context context,String[] labels,int selected){
        this.context = context;
        this.labels = labels;
        this.selected = selected;
    }

    /**
     * Saves the tapped text under broadcast_rate and a type under broadcast_type. The type is 1
     * for text containing the km string, 2 for the min string, and 3 for the times string, checked
     * in that order, so text holding both km and min gives 1. Text matching none of them keeps the
     * default of 2.
     */
    private void onItemSelected(int position, ViewHolder holder, View view) {
        selected = position;
        this.notifyDataSetChanged();
        PreferenceUtils.putString(context,"broadcast_rate",holder.tvItemBroadContent.getText().toString());
        int type = 2;
        String string = holder.tvItemBroadContent.getText().toString();
        if (string.contains(context.getText(R.string.km))) {
            type = 1;
        } else if (string.contains(context.getText(R.string.min))) {
            type = 2;
        } else if (string.contains(context.getText(R.string.str_times))) {
            type = 3;
        }
        PreferenceUtils.putInt(context,"broadcast_type",type);
    }

    @Override
    public int getItemCount() {
        if( labels == null )
            return 0;
        return labels.length;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String content = labels[position];
        // Labels equal to the kilometre-count, time or sport-count strings become headings with no
        // listener and no check icon, so a tap can never select them.
        if(content.equals(context.getText(R.string.str_kilometer_count)) || content.equals(context.getText(R.string.str_time)) || content.equals(context.getText(R.string.ui_sportcount))){
            holder.tvItemBroadTitle.setVisibility(View.VISIBLE);
            holder.tvItemBroadTitle.setText(content);
            holder.itemView.setOnClickListener(null);
            holder.tvItemBroadContent.setVisibility(View.GONE);
            holder.ivItemBroad.setVisibility(View.GONE);
        }else {
            holder.tvItemBroadTitle.setVisibility(View.GONE);
            holder.tvItemBroadContent.setVisibility(View.VISIBLE);
            holder.tvItemBroadContent.setText(content);
            // The listener captures this bind's position, and the holder from which it reads the
            // option text.
            holder.itemView.setOnClickListener(view -> onItemSelected(position, holder, view));
            // Only the row whose position matches selected shows the check. The
            // notifyDataSetChanged in onItemSelected clears the check from the previously selected
            // row.
            if (selected == position)
                holder.ivItemBroad.setVisibility(View.VISIBLE);
            else
                holder.ivItemBroad.setVisibility(View.GONE);
        }

    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_broad_rate, parent, false)) ;
    }
}
