/*
 * Callbacks a paging view reports: setup done, a page released, and a page selected.
 */
package com.telvaro.paobu.defineView.aliListPlayer;

import android.view.View;

public interface OnViewPagerListener {

    void onInitComplete();

    void onPageRelease(boolean isNext,int position,View currentView);

    void onPageSelected(int position,boolean isBottom,View currentView);
}
