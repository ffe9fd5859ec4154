/*
 * Supplies a single header row for a confirmation list, with a content text and an add button
 * whose clicks go to a registered listener. Each bind caches the view holder, and the text methods
 * work through that cached holder. Before the first bind they do nothing, and getAddText returns
 * an empty string.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.telvaro.paobu.R;

public class HeadConfirmAdapter extends BaseSingleItemAdapter<String, HeadViewHolder> {

    /**
     * Set in onBindViewHolder and replaced on each later bind; null until the first bind.
     */
    private HeadViewHolder holder;

    private OnAddClickListener addClickListener;

    @Override
    protected void onBindViewHolder(@NonNull HeadViewHolder holder, @Nullable String item) {
        this.holder = holder;
        // The listener field is read when the click happens, so setOnAddClickListener works
        // whether it is called before or after the bind.
        holder.itemView.findViewById(R.id.tv_add).setOnClickListener(view -> onAddClicked(view));
    }

    @NonNull
    @Override
    protected HeadViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_headview_confirm, parent, false);
        return new HeadViewHolder(view);
    }

    private void onAddClicked(View view) {
        if (addClickListener != null) {
            addClickListener.onAddClick();
        }
    }

    public String getAddText() {
        if (holder != null) {
            TextView textView = holder.itemView.findViewById(R.id.tv_add);
            // A blank label also returns an empty string, the same result as an unbound header.
            if (!TextUtils.isEmpty(textView.getText())) {
                return textView.getText().toString();
            }
        }
        return "";
    }

    public void setAddText(String text) {
        if (holder != null) {
            TextView textView = holder.itemView.findViewById(R.id.tv_add);
            textView.setText(text);
        }
    }

    public void setOnAddClickListener(final OnAddClickListener onClickAddListener) {
        this.addClickListener = onClickAddListener;
    }

    public void setTips(String tips) {
        if (holder != null) {
            TextView textView = holder.itemView.findViewById(R.id.tv_content);
            textView.setText(tips);
        }
    }

    public void hideAddText() {
        if (holder != null) {
            TextView textView = holder.itemView.findViewById(R.id.tv_add);
            textView.setVisibility(View.GONE);
        }
    }

    public interface OnAddClickListener {
        void onAddClick();
    }
}
