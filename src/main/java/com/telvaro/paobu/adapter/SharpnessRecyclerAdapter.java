/*
 * Shows four video quality labels as selectable rows and tracks which one is selected.
 * onBindViewHolder highlights the row whose text equals the current sharpness string. A tap
 * records the new choice, redraws every row, and then reports the label through OnClickListener.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;

import java.util.Arrays;
import java.util.List;

public class SharpnessRecyclerAdapter extends RecyclerView.Adapter<SharpnessRecyclerAdapter.ViewHolder> {

    /**
     * These are the default labels, and setDateList can replace them. A row counts as selected
     * only when its text matches the sharpness string exactly.
     */
    private List<String> dateList = Arrays.asList("超清", "高清", "标清", "流畅");
    private Context context;
    private String sharpness;

    public SharpnessRecyclerAdapter(Context context, String sharpness, OnClickListener onClickListener) {
        this.context = context;
        this.sharpness = sharpness;
        this.onClickListener = onClickListener;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sharpness, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final String data = dateList.get(position);
        holder.tvSharpness.setText(data);

        // TextUtils.equals is null-safe, so a null sharpness just leaves every row unhighlighted.
        if (TextUtils.equals(data, sharpness)) {
            holder.tvSharpness.setBackgroundResource(R.color.color_tv_save);
        } else {
            holder.tvSharpness.setBackgroundResource(R.color.color_bg_sharpness);
        }
        holder.tvSharpness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is updated before notifyDataSetChanged so that the rebind moves the
                // highlight to the tapped row. The listener is called unconditionally afterwards,
                // so it must be non-null.
                sharpness = data;
                notifyDataSetChanged();
                onClickListener.click(data);
            }
        });
        // The first row hides its divider, so lines appear only between rows.
        if (position == 0) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvSharpness;
        public View viewLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSharpness = (TextView) itemView.findViewById(R.id.tv_sharpness);
            viewLine = itemView.findViewById(R.id.view_line);

        }
    }
    private OnClickListener onClickListener;
    public interface OnClickListener {
        void click(String data);
    }
}
