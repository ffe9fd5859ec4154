package com.telvaro.paobu.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Long press on an item of a media or tab list (used to start a drag). Users override
 * onItemLongClick or onLongClick; the adapter calls onItemLongClick, which hands on to onLongClick.
 */
public abstract class MediaItemActionListener {

    public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View view) {
        onLongClick(viewHolder, position, view);
    }

    public void onLongClick(RecyclerView.ViewHolder viewHolder, int position, View view) {
    }
}
