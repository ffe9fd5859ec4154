package com.telvaro.paobu.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 首页自定义view
 */
public class HomeView extends LinearLayout implements ViewPager.OnPageChangeListener,
        View.OnClickListener {

    /**
     * Only the XML-inflation constructor is provided.
     */
    public HomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All of these methods and the page and click callbacks have empty bodies, so calling them
     * changes nothing on screen.
     */
    public final void refreshContent() {

    }

    public final void clearSelection() {

    }

    /**
     * Does not call super and does nothing, so no children are looked up after inflation.
     */
    @Override
    protected void onFinishInflate() {
    }

    public final void setScrollEnabled(boolean enabled) {

    }

    public final void setRefreshing(boolean refreshing) {
        
    }

    public final void updateTabs() {
        
    }

    public final void setTabVisible(boolean shown) {
        
    }

    public final void showTitle(String title) {}
    public final void setSubtitle(String subtitle) {}
    public final void setHint(String hint) {}
    public final void showMessage(String message) {}
    public final void setLoading(boolean loading) {}
    public final void resetState() {}
    public final void setMenuEnabled(boolean enabled){}

    // ViewPager Callbacks
    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onClick(View view) {}

}
