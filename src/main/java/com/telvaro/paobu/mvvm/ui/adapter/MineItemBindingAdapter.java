/*
 * Lets layouts set a MineItemView's right-hand text through the it_rightText data-binding
 * attribute.
 */
package com.telvaro.paobu.mvvm.ui.adapter;

import androidx.databinding.BindingAdapter;

import com.telvaro.paobu.defineView.MineItemView;

public class MineItemBindingAdapter  {

    @BindingAdapter("it_rightText")
    public static void bindRightText(MineItemView view, String text) {
        view.setRightText(text);
    }
}
