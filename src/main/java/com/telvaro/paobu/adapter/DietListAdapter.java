/*
 * Shows a list of strings, one per row, each in a single TextView inflated from
 * item_diet_recommend.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;

import java.util.ArrayList;
import java.util.List;

public class DietListAdapter extends RecyclerView.Adapter<DietListAdapter.DietViewHolder> {

    private Context context;
    private List<String> dataList = new ArrayList<>();

    /**
     * The list is kept as the caller's object, not copied, so changes made through the caller's
     * reference show only after the adapter is notified; a null list would make getItemCount
     * throw.
     */
    public DietListAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull DietViewHolder holder, int position) {
        String dateStr = dataList.get(position);
        // Each row shows its string as it is, with no formatting.
        holder.dietText.setText(dateStr);
    }

    @NonNull @Override
    public DietViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_diet_recommend, parent, false);
        return new DietViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class DietViewHolder extends RecyclerView.ViewHolder {
        public TextView dietText;

        public DietViewHolder(View itemView) {
            super(itemView);

            dietText = itemView.findViewById(R.id.tv_diet);
        }
    }
}
