// Stand-in for FloatWindow (com.yhao.floatwindow), which no registry serves: views floating over
// other apps in overlay windows, kept by tag. A window built with setCancelParam2(size) is a
// drop zone of size x size px at the bottom centre, shown only while another window is dragged;
// dropping a window on it removes that window. Move types: 1 fixed, 2 free, 3 docks to the
// nearer side edge after a drag (animated with setMoveStyle's duration and interpolator).
// setFilter(true, A...) shows a window only while one of those activities is in front
// (setFilter(false, A...) everywhere but there); setDesktopShow(true) keeps it shown while the
// app is in the background.
package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.LinkedHashMap;
import java.util.Map;

public class FloatWindow {
    private static final String DEFAULT_TAG = "default_float_window_tag";
    private static final int MOVE_FIXED = 1;
    private static final int MOVE_SLIDE = 3;
    private static final Map<String, Window> windows = new LinkedHashMap<>();
    private static boolean lifecycleWatched;
    private static int startedActivities;

    /** Shows or hides the windows as activities come to the front and the app goes to the background. */
    private static void watchLifecycle(Context context) {
        if (lifecycleWatched || !(context.getApplicationContext() instanceof Application)) {
            return;
        }
        lifecycleWatched = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                for (Window w : windows.values()) {
                    w.onFront(activity.getClass());
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                if (startedActivities <= 0) {
                    for (Window w : windows.values()) {
                        w.onBackground();
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static IFloatWindow get() {
        return get(DEFAULT_TAG);
    }

    public static IFloatWindow get(String tag) {
        return windows.get(tag);
    }

    public static void destroy(String tag) {
        Window w = windows.remove(tag);
        if (w != null) {
            w.remove();
        }
    }

    public static Builder with(Context applicationContext) {
        return new Builder(applicationContext);
    }

    public static class Builder {
        private final Context context;
        private String tag = DEFAULT_TAG;
        private View view;
        private int layoutId;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int x;
        private int y;
        private int moveType = MOVE_FIXED;
        private int slideLeftMargin;
        private int slideRightMargin;
        private long moveDuration = 300;
        private TimeInterpolator moveInterpolator;
        private boolean desktopShow;
        private boolean filterShow;
        private Class<?>[] filterActivities = new Class<?>[0];
        private int parentHeight;
        private int cancelSize;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /** x as a fraction of the screen width. */
        public Builder setX(int screenType, float ratio) {
            this.x = (int) (context.getResources().getDisplayMetrics().widthPixels * ratio);
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        /** Height the window may move in (0: the screen's). */
        public Builder setParentHeight(int parentHeight) {
            this.parentHeight = parentHeight;
            return this;
        }

        public Builder setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideRightMargin = slideRightMargin;
            return this;
        }

        public Builder setMoveStyle(long duration, TimeInterpolator interpolator) {
            this.moveDuration = duration;
            this.moveInterpolator = interpolator;
            return this;
        }

        public Builder setDesktopShow(boolean show) {
            this.desktopShow = show;
            return this;
        }

        public Builder setFilter(boolean show, Class<?>... activities) {
            this.filterShow = show;
            this.filterActivities = activities;
            return this;
        }

        /** Makes this window a drop zone of size x size px that removes windows dropped on it. */
        public Builder setCancelParam2(int size) {
            this.cancelSize = size;
            return this;
        }

        public void build() {
            if (windows.containsKey(tag)) {
                throw new IllegalArgumentException("FloatWindow of this tag has been added, Please set a new tag for the new FloatWindow");
            }
            if (view == null && layoutId == 0) {
                throw new IllegalArgumentException("View has not been set!");
            }
            if (view == null) {
                view = LayoutInflater.from(context).inflate(layoutId, null);
            }
            watchLifecycle(context);
            Window w = new Window(this);
            windows.put(tag, w);
            if (cancelSize == 0) {
                w.show();
            }
        }
    }

    private static final class Window implements IFloatWindow {
        private final Builder b;
        private final WindowManager wm;
        private final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        private boolean showing;
        private boolean added;

        Window(Builder b) {
            this.b = b;
            this.wm = (WindowManager) b.context.getSystemService(Context.WINDOW_SERVICE);
            lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            lp.format = PixelFormat.RGBA_8888;
            lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            lp.gravity = Gravity.START | Gravity.TOP;
            if (b.cancelSize > 0) {
                lp.width = b.cancelSize;
                lp.height = b.cancelSize;
                lp.x = (screenWidth() - b.cancelSize) / 2;
                lp.y = screenHeight() - b.cancelSize;
                lp.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            } else {
                lp.width = b.width;
                lp.height = b.height;
                lp.x = b.x;
                lp.y = b.y;
                if (b.moveType != MOVE_FIXED) {
                    enableDrag();
                }
            }
        }

        private int screenWidth() {
            return b.context.getResources().getDisplayMetrics().widthPixels;
        }

        private int screenHeight() {
            return b.parentHeight > 0 ? b.parentHeight : b.context.getResources().getDisplayMetrics().heightPixels;
        }

        @SuppressLint("ClickableViewAccessibility")
        private void enableDrag() {
            b.view.setOnTouchListener(new View.OnTouchListener() {
                float downX;
                float downY;
                int startX;
                int startY;
                boolean moved;

                @Override
                public boolean onTouch(View v, MotionEvent e) {
                    switch (e.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = e.getRawX();
                            downY = e.getRawY();
                            startX = lp.x;
                            startY = lp.y;
                            moved = false;
                            return false;
                        case MotionEvent.ACTION_MOVE:
                            float dx = e.getRawX() - downX;
                            float dy = e.getRawY() - downY;
                            if (!moved && Math.hypot(dx, dy) < 10) {
                                return false;
                            }
                            if (!moved) {
                                moved = true;
                                setCancelZonesShown(true);
                            }
                            lp.x = (int) (startX + dx);
                            lp.y = Math.max(0, Math.min(screenHeight() - v.getHeight(), (int) (startY + dy)));
                            update();
                            return true;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if (!moved) {
                                return false;
                            }
                            setCancelZonesShown(false);
                            if (droppedOnCancelZone(e.getRawX(), e.getRawY())) {
                                for (Map.Entry<String, Window> en : windows.entrySet()) {
                                    if (en.getValue() == Window.this) {
                                        destroy(en.getKey());
                                        break;
                                    }
                                }
                            } else if (b.moveType == MOVE_SLIDE) {
                                dock(v.getWidth());
                            }
                            return true;
                        default:
                            return false;
                    }
                }
            });
        }

        private void dock(int viewWidth) {
            int left = b.slideLeftMargin;
            int right = screenWidth() - viewWidth - b.slideRightMargin;
            int target = lp.x + viewWidth / 2 < screenWidth() / 2 ? left : right;
            ValueAnimator anim = ValueAnimator.ofInt(lp.x, target);
            anim.setDuration(b.moveDuration);
            if (b.moveInterpolator != null) {
                anim.setInterpolator(b.moveInterpolator);
            }
            anim.addUpdateListener(a -> {
                lp.x = (int) a.getAnimatedValue();
                update();
            });
            anim.start();
        }

        private static void setCancelZonesShown(boolean shown) {
            for (Window w : windows.values()) {
                if (w.b.cancelSize > 0) {
                    if (shown) {
                        w.show();
                    } else {
                        w.hide();
                    }
                }
            }
        }

        private static boolean droppedOnCancelZone(float rawX, float rawY) {
            for (Window w : windows.values()) {
                if (w.b.cancelSize > 0 && rawX >= w.lp.x && rawX <= w.lp.x + w.lp.width
                        && rawY >= w.lp.y && rawY <= w.lp.y + w.lp.height) {
                    return true;
                }
            }
            return false;
        }

        private void update() {
            if (added) {
                wm.updateViewLayout(b.view, lp);
            }
        }

        @Override
        public void show() {
            if (!added) {
                try {
                    wm.addView(b.view, lp);
                    added = true;
                } catch (RuntimeException e) {
                    return;
                }
            }
            b.view.setVisibility(View.VISIBLE);
            showing = true;
        }

        @Override
        public void hide() {
            b.view.setVisibility(View.INVISIBLE);
            showing = false;
        }

        @Override
        public boolean isShowing() {
            return showing;
        }

        @Override
        public View getView() {
            return b.view;
        }

        void onFront(Class<?> activityClass) {
            if (b.cancelSize > 0 || b.filterActivities.length == 0) {
                return;
            }
            boolean listed = false;
            for (Class<?> c : b.filterActivities) {
                listed |= c == activityClass;
            }
            boolean filteredOut = listed != b.filterShow;
            if (filteredOut) {
                hide();
            } else {
                show();
            }
        }

        void onBackground() {
            if (b.cancelSize > 0) {
                return;
            }
            if (b.desktopShow) {
                show();
            } else {
                hide();
            }
        }

        void remove() {
            if (added) {
                wm.removeView(b.view);
                added = false;
            }
            showing = false;
        }
    }
}
