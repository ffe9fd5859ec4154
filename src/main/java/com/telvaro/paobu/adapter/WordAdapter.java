/*
 * Lists strings in a RecyclerView as fixed-width text rows, with a line view shown on every row
 * except the first. A tap passes the row's string to the OnWordClickListener given to the
 * constructor, then rebinds every row. The constructor is the only place the listener is set, and
 * setWords swaps the list without notifying.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class WordAdapter extends RecyclerView.Adapter<WordAdapter.WordViewHolder> {
    private Context context;
    private List<String> words = new ArrayList<>();
    private OnWordClickListener listener;

    public interface OnWordClickListener {
        void click(String word);
    }

    public static class WordViewHolder extends RecyclerView.ViewHolder {
        public TextView word;
        public View line;

        public WordViewHolder(View v) {
            super(v);
            word = v.findViewById(R.id.tv_sharpness);
            line = v.findViewById(R.id.view_line);
        }
    }

    @NonNull
    @Override
    public WordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.item_sharpness, parent, false);
        return new WordViewHolder(view);
    }

    /**
     * The listener runs before the full refresh, so any state it changes is picked up when the
     * rows are rebound.
     */
    private void onWordClick(String word, View v) {
        listener.click(word);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull WordViewHolder holder, final int position) {
        //设置tv_sharpness的宽度
        LinearLayout.LayoutParams selectSharpnessParams = new LinearLayout.LayoutParams
                (DisplayUtils.dpToPx(context, 150),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // Every row's text gets a fixed 150 dp width, overriding the width from the layout file,
        // e.g. 450 px at 3x density.
        holder.word.setLayoutParams(selectSharpnessParams);

        final String word = words.get(position);
        holder.word.setText(word);

        holder.word.setOnClickListener(v -> onWordClick(word, v));

        // The first row hides its line view; later rows show it.
        if (position == 0) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    public void setWords(List<String> dateList) {
        // Replaces only the list reference; the caller must call a notify method for the change to
        // appear.
        this.words = dateList;
    }

    public WordAdapter(Context ctx, List<String> words, OnWordClickListener listener) {
        this.context = ctx;
        this.words = words;
        this.listener = listener;
    }
}
