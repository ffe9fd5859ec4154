/*
 * Shows a list of picture-quality labels and highlights the one equal to the current value with a
 * different background. A tap on a label stores it, redraws the list and passes the label to the
 * listener. The list starts with four fixed labels and can be replaced through setSharpnessList.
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

public class SharpnessAdapter extends RecyclerView.Adapter<SharpnessAdapter.SharpnessViewHolder> {
    private Context context;
    /**
     * Arrays.asList gives a fixed-size list, so it can be read and set but not grown or shrunk.
     */
    private List<String> sharpnessList = Arrays.asList("超清", "高清", "标清", "流畅");
    private String sharpness;
    private SharpnessSelectListener listener;

    public SharpnessAdapter(Context context, String sharpness, SharpnessSelectListener onClickListener) {
        this.context = context;
        // The starting value is matched against the labels by string equality, so a value that is
        // not in the list highlights nothing.
        this.sharpness = sharpness;
        this.listener = onClickListener;
    }

    /**
     * 选中清晰度
     * @param date
     * @param v
     */
    private void onSharpnessSelected(String date, View v) {
        this.sharpness = date;
        notifyDataSetChanged();
        // The listener is called without a null check, so it must be supplied to the constructor.
        listener.click(date);
    }

    @Override
    public int getItemCount() {
        return sharpnessList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SharpnessAdapter.SharpnessViewHolder holder, int position) {
        String date = sharpnessList.get(position);
        holder.sharpnessText.setText(date);
        if(TextUtils.equals(date, sharpness)) {
            holder.sharpnessText.setBackgroundResource(R.color.color_tv_save);
        }else {
            holder.sharpnessText.setBackgroundResource(R.color.color_bg_sharpness);
        }
        // 设置点击事件
        holder.sharpnessText.setOnClickListener(v -> onSharpnessSelected(date, v));

        // The first row hides its divider and every other row shows it. Both branches set
        // visibility because holders are reused.
        if(position == 0){
            holder.lineView.setVisibility(View.GONE);
        }else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public SharpnessAdapter.SharpnessViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_sharpness, parent, false);
        return new SharpnessAdapter.SharpnessViewHolder(view);
    }

    /**
     * 设置清晰度列表
     * @param dateList
     */
    public void setSharpnessList(List<String> dateList) {
        // Does not call notifyDataSetChanged, so the caller must refresh the view after replacing
        // the list.
        this.sharpnessList = dateList;
    }

    public static class SharpnessViewHolder extends RecyclerView.ViewHolder {
        public TextView sharpnessText;
        public View lineView;

        public SharpnessViewHolder(View itemView) {
            super(itemView);
            sharpnessText = itemView.findViewById(R.id.tv_sharpness);
            lineView = itemView.findViewById(R.id.view_line);
        }
    }

    /**
     * 清晰度选择监听
     */
    public interface SharpnessSelectListener {
        void click(String sharpness);
    }
}
