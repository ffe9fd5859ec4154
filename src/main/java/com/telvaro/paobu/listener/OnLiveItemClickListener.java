package com.telvaro.paobu.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Clicks on the live-room list of CourseLiveAdapter: a card, the trailing "more" cell, and a
 * card's reserve/enter button.
 */
public interface OnLiveItemClickListener {
    void onItemClick(View view, int position);

    void onMoreClick(int position);

    void onReserveClick(View view, RecyclerView.ViewHolder holder, int position);
}
