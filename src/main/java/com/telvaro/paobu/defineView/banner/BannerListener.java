/*
 * Callback that a banner adapter invokes with the list index of the clicked page.
 */
package com.telvaro.paobu.defineView.banner;

public interface BannerListener {
    void onClickItem(int position);
}
