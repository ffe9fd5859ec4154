package com.telvaro.paobu.listener;

/** The action button of a list item was pressed. */
public interface OnButtonClickListener {
    void onButtonClick(int position);
}
