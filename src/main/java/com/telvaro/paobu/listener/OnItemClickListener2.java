package com.telvaro.paobu.listener;

import android.view.View;

/**
 * Item events of a list: a click, and optionally a long press, a child view's click, a delete and
 * a selection, each by position.
 */
public abstract class OnItemClickListener2 {

    public abstract void onItemClick(View view, int position);

    public void onItemLongClick(int position) {
    }

    public void onItemChildClick(int position) {
    }

    public void onDeleteClick(int position) {
    }

    public void onItemSelected(int position) {
    }
}
