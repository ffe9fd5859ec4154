/*
 * Lays out content and description pairs as a grid of three columns, one SportItemDetail per cell.
 * setItems stores the list. onBindViewHolder fills a cell and hides its bottom divider when the
 * cell falls in the last row.
 */
package com.telvaro.paobu.sport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.SportDataItemBinding;

import java.util.List;

public class SportDataAdapter extends RecyclerView.Adapter<SportDataAdapter.SportDataViewHolder> {
    List<SportItemDetail> items;
    /**
     * Only stores the list and does not notify the adapter, so callers must call a notify method
     * for the grid to redraw.
     */
    public void setItems(List<SportItemDetail> itemDetails){
        this.items = itemDetails;
    }
    @Override
    public void onBindViewHolder(@NonNull SportDataViewHolder holder, int position) {
        SportItemDetail data = items.get(position);
        holder.binding.tvSportContent.setText(data.getContent());
        holder.binding.tvSportDesc.setText(data.getDesc());
        // Made visible first because holders are recycled and may still carry GONE from a cell
        // that was in the last row.
        holder.binding.vBottom.setVisibility(View.VISIBLE);
        // hide the bottom divider on the last row of three columns
        if(getItemCount() % 3 == 0 && (position > (getItemCount() - 3 - 1))){
            // With a full last row, for example 6 items, positions above 6 - 3 - 1 = 2 (positions
            // 3 to 5) lose the divider.
            holder.binding.vBottom.setVisibility(View.GONE);
        }else if(getItemCount() % 3 != 0){
           // Otherwise the last row holds count % 3 cells. With 7 items n is 1 and only position 6
           // hides it; with 8 items n is 2 and positions 6 and 7 hide it.
           int n =  (getItemCount() % 3);
            if(position > (getItemCount() - 1 - n)){
                holder.binding.vBottom.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells.
        return items == null?0:items.size();
    }

    @NonNull
    @Override
    public SportDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sport_data_item,parent,false);
        return new SportDataViewHolder(view);
    }

    static class SportDataViewHolder extends RecyclerView.ViewHolder {
        SportDataItemBinding binding;
        public SportDataViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = SportDataItemBinding.bind(itemView);
        }
    }

    /**
     * Holds the two strings of one cell; either may be null, which setText shows as empty text.
     */
    public static class SportItemDetail {

        String content;
        String desc;

        public SportItemDetail(String content,String desc){
            this.content = content;
            this.desc = desc;
        }
        public String getContent() {
            return content;
        }

        public String getDesc() {
            return desc;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        @Override
        public String toString() {
            return "SportItemDetail{" +
                    "content='" + content + '\'' +
                    ", desc='" + desc + '\'' +
                    '}';
        }
    }
}
