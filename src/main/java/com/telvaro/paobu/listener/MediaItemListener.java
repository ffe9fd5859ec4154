package com.telvaro.paobu.listener;

import android.view.View;

/**
 * Clicks on an item of a media list (publish, repair screens). The adapters call onItemClick,
 * onDeleteClick and onCoverClick; users override either those or onClick, onDelete and
 * onPreviewClick / onPreview, which they hand on to.
 */
public abstract class MediaItemListener {

    public void onItemClick(View view, int position) {
        onClick(view, position);
    }

    public void onDeleteClick(int position) {
        onDelete(position);
    }

    /** The cover / preview part of the item was tapped. */
    public void onCoverClick(int position) {
        onPreviewClick(position);
    }

    public void onPreviewClick(int position) {
        onPreview(position);
    }

    public void onClick(View view, int position) {
    }

    public void onDelete(int position) {
    }

    public void onPreview(int position) {
    }
}
