/*
 * Holds the inflated header view for HeadConfirmAdapter, which looks up its children by id when
 * needed.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HeadViewHolder extends RecyclerView.ViewHolder {
    public HeadViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
