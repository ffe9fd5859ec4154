package com.telvaro.paobu.view.slidingmenu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * 带侧滑菜单的页面：setLayoutIdsTest 在 onCreate 之前给出菜单布局和内容布局，onCreate 把二者并排
 * 放进一个横向滚动容器，菜单在左、宽为屏宽的 MENU_WIDTH_RATIO。toggleMenu 打开或收起菜单，
 * 手指松开时按滚动位置停到较近的一边。
 */
public class SlidingMenuActivity extends Activity {

    /** 菜单宽度占屏宽的比例 */
    public static final float MENU_WIDTH_RATIO = 0.8f;

    private int menuLayoutId;
    private int contentLayoutId;
    private SlidingMenuLayout slidingMenu;

    /**
     * 须在 super.onCreate 之前调用
     */
    protected void setLayoutIdsTest(int menuLayoutId, int contentLayoutId) {
        this.menuLayoutId = menuLayoutId;
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (menuLayoutId == 0 || contentLayoutId == 0) {
            return;
        }
        LayoutInflater inflater = getLayoutInflater();
        slidingMenu = new SlidingMenuLayout(this);
        View menu = inflater.inflate(menuLayoutId, slidingMenu.container, false);
        View content = inflater.inflate(contentLayoutId, slidingMenu.container, false);
        slidingMenu.setViews(menu, content);
        setContentView(slidingMenu);
    }

    public boolean isMenuOpen() {
        return slidingMenu != null && slidingMenu.menuOpen;
    }

    public void toggleMenu() {
        if (slidingMenu != null) {
            slidingMenu.setMenuOpen(!slidingMenu.menuOpen);
        }
    }

    public void toggleSlidingMenu() {
        toggleMenu();
    }

    /**
     * 松手时菜单是否应打开：菜单露出超过一半即打开
     * @param scrollX 容器的横向滚动量，0 为菜单全开，menuWidth 为全收
     */
    static boolean shouldOpenOnRelease(int scrollX, int menuWidth) {
        return scrollX < menuWidth / 2;
    }

    private static class SlidingMenuLayout extends HorizontalScrollView {
        final LinearLayout container;
        private View menu;
        private View content;
        private int menuWidth;
        boolean menuOpen;

        SlidingMenuLayout(Context context) {
            super(context);
            setHorizontalScrollBarEnabled(false);
            setOverScrollMode(OVER_SCROLL_NEVER);
            container = new LinearLayout(context);
            container.setOrientation(LinearLayout.HORIZONTAL);
            addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        void setViews(View menu, View content) {
            this.menu = menu;
            this.content = content;
            container.removeAllViews();
            container.addView(menu);
            container.addView(content);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int screenWidth = MeasureSpec.getSize(widthMeasureSpec);
            menuWidth = (int) (screenWidth * MENU_WIDTH_RATIO);
            if (menu != null && content != null) {
                menu.setLayoutParams(new LinearLayout.LayoutParams(menuWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                content.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            if (changed) {
                scrollTo(menuOpen ? 0 : menuWidth, 0);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                setMenuOpen(shouldOpenOnRelease(getScrollX(), menuWidth));
                return true;
            }
            return super.onTouchEvent(ev);
        }

        void setMenuOpen(boolean open) {
            menuOpen = open;
            smoothScrollTo(open ? 0 : menuWidth, 0);
        }
    }
}
