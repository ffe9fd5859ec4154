/*
 * Shows quick-reply words in a RecyclerView. Each row is a text 150 dp wide with a divider above
 * it, except on the first row. Tapping a word passes its text to the OnWordClickListener and then
 * redraws the whole list. The list given to the constructor or setDateList is stored by reference,
 * and setDateList does not notify.
 */
package com.telvaro.paobu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class QuickWordRecyclerAdapter extends RecyclerView.Adapter<QuickWordRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<String> wordList = new ArrayList<>();
    private OnWordClickListener onWordClickListener;

    public QuickWordRecyclerAdapter(Context context, List<String> wordList, OnWordClickListener onWordClickListener) {
        this.context = context;
        this.wordList = wordList;
        this.onWordClickListener = onWordClickListener;
    }

    public void setDateList(List<String> wordList) {
        this.wordList = wordList;
    }

    @NonNull
    @Override
    public QuickWordRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_sharpness, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickWordRecyclerAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Converts 150 dp to pixels on every bind; the height wraps the text.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(context, 150), ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.tvWord.setLayoutParams(layoutParams);

        String data = wordList.get(position);
        holder.tvWord.setText(data);

        // The word is captured at bind time, so the listener receives the text shown in the row
        // even if the list changes later without a refresh.
        holder.tvWord.setOnClickListener(view -> {
            onWordClickListener.click(data);
            notifyDataSetChanged();
        });

        // Only the first row hides its divider line.
        if (position == 0) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return wordList.size();
    }

    public interface OnWordClickListener {
        void click(String data);
    }

    /**
     * Caches the word text and divider views so each bind avoids calling findViewById again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvWord;
        public View viewLine;

        public ViewHolder(View view) {
            super(view);
            tvWord = view.findViewById(R.id.tv_sharpness);
            viewLine = view.findViewById(R.id.view_line);
        }
    }
}
