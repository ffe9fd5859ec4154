package com.telvaro.paobu.main.adapter;

/**
 * An adapter whose items can be reordered by drag and removed by swipe.
 */
public interface ItemTouchAdapter {

    void onItemMove(int fromPosition, int targetPosition);

    void onItemDismiss(int position);
}
