/*
 * Lists forecast rows, binding each ForecastItem's title, subtitle and value to three text views
 * of a view-binding layout. Data arrives through setData, which swaps the list and redraws
 * everything, and only the row at position 0 shows the title header.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.RunForceForecastItemBinding;

import java.util.List;

public class ForecastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    List<ForecastItem> items;

    public ForecastAdapter(Context context){
        this.context = context;
    }
    @Override
    public int getItemCount() {
        // items starts null, so the count is zero until setData runs.
        return items == null ? 0 : items.size();
    }

    /**
     * Other positions set the header to GONE explicitly because holders are recycled. Without it,
     * a holder first bound at position 0 would keep the header when reused further down.
     */
    @Override
    public void onBindViewHolder( @NonNull  RecyclerView.ViewHolder holder, int position) {
        ForecastItem item = items.get(position);
        ForecastViewHolder viewHolder = (ForecastViewHolder) holder;
        if(position == 0){
            viewHolder.binding.layoutForecastTitle.setVisibility(View.VISIBLE);
        }else{
            viewHolder.binding.layoutForecastTitle.setVisibility(View.GONE);
        }
        viewHolder.binding.tvDistance.setText(item.title);
        viewHolder.binding.tvSpeed.setText(item.subtitle);
        viewHolder.binding.tvTime.setText(item.value);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull  ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_run_force_forecast_item,parent,false);
        return new ForecastViewHolder(itemView);
    }

    /**
     * Passing null is allowed and empties the list, since getItemCount treats null as zero.
     */
    public void setData(List<ForecastItem> data){
        this.items = data;
        notifyDataSetChanged();
    }

    public  static  class ForecastItem{
        public String title;
        public  String value;
        public String subtitle;
    }
    /**
     * The binding is made once per inflated view, so later binds reuse it instead of looking views
     * up again.
     */
    static class ForecastViewHolder extends  RecyclerView.ViewHolder{
        RunForceForecastItemBinding binding;
        public ForecastViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RunForceForecastItemBinding.bind(itemView);
        }
    }
}
