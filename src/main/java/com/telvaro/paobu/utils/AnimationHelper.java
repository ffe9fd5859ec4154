/*
 * Helpers that build and start view animations: slides along the view's own height, scale pulses
 * around the center, a looping integer ValueAnimator, a circular reveal and an alpha blink. The
 * slide pair uses visibility as its state. slideInFromBottom acts only on a hidden view, and
 * slideOutToBottom acts only on a visible one and sets it to GONE when its animation ends.
 * startHeartbeat maps a heart rate to a pulse length, then moves to the main thread, where
 * pulseView starts a scale animation built by createScaleAnimation. revealFromCenter works out a
 * center and two radii and hands them to startCircularReveal.
 */
package com.telvaro.paobu.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AnimationHelper {

    /**
     * 从底部滑入
     *
     * @param view     动画对象
     * @param duration 动画持续时间
     */
    public static void slideInFromBottom(final View view, long duration) {
        // A view that is already visible is left as it is, so repeated calls do not restart the
        // slide.
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        // Visibility is set first so the view is drawn while it moves. The Y offset runs from 1.0
        // of the view's own height (fully below its resting place) to 0, and X does not change.
        view.setVisibility(View.VISIBLE);

        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(duration);

        // Clearing first drops any slide still attached to the view. The new animation is then
        // attached with setAnimation, without an explicit start call.
        view.clearAnimation();
        view.setAnimation(mHiddenAction);
    }

    /**
     * 从底部滑出
     *
     * @param view     动画对象
     * @param duration 动画持续时间
     */
    public static void slideOutToBottom(final View view, long duration) {
        // Only a visible view is slid out; a hidden or GONE view returns at once.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }

        // Y moves from 0 to 1.0 of the view's own height, so the view ends fully below its resting
        // place.
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(duration);

        view.clearAnimation();
        view.setAnimation(mHiddenAction);

        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A view Animation does not move the view itself, so without this the view would
                // snap back when the animation ends. GONE also frees its layout space.
                view.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 创建放大缩小动画效果
     *
     * @param fromScaleX 起始X坐标上的伸缩尺寸
     * @param fromScaleY 起始Y坐标上的伸缩尺寸
     * @param toScaleX   结束X坐标上的伸缩尺寸
     * @param toScaleY   结束Y坐标上的伸缩尺寸
     * @param repeat     设置动画重复次数,若为正整数,则动画将重复执行该次数+1
     *                   若为Animation.INFINITE,则动画将无限重复
     * @param duration   设置动画时长
     */
    public static Animation createScaleAnimation(float fromScaleX, float fromScaleY, float toScaleX, float toScaleY, int repeat, long duration) {
        // ScaleAnimation takes X from/to before Y from/to, so the arguments are reordered here.
        // Both pivots sit at 0.5 of the view's own size, so the view scales around its center.
        Animation mScaleAnim = new ScaleAnimation(fromScaleX, toScaleX, fromScaleY, toScaleY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        mScaleAnim.setDuration(duration);
        // A repeat of 2 gives three plays in all. Animation.INFINITE never stops on its own.
        mScaleAnim.setRepeatCount(repeat);

        return mScaleAnim;
    }

    /**
     * 创建并启动一个无限循环的线性数值动画
     */
    public static ValueAnimator createLoopingAnimator(int min, int max, ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        // Passes every int from min to max in a straight line over 3000 ms, then jumps back to min
        // and repeats without end. With 0 and 300, the listener sees about 100 new values per
        // second.
        ValueAnimator mAnimator = ValueAnimator.ofInt(min, max);
        mAnimator.setDuration(3000);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animatorUpdateListener);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
        // The animator is already started here. The caller keeps the returned animator to cancel
        // it, because nothing else stops it.
        mAnimator.start();
        return mAnimator;
    }

    /**
     * 创建动画,心率动画
     */
    public static  void startHeartbeat(int heartRate, ImageView ivHeart) {
        //每次动画是多长时间
        int duration = 100;
        // A rate of 0 starts no animation, and faster rates get shorter pulses. For example, 72
        // falls in [50,100) and gives 900 ms, while 180 gives 500 ms. A negative rate matches no
        // branch and keeps the 100 ms default.
        if (heartRate == 0) {
            return;
        } else if (heartRate > 0 && heartRate < 50) {
            duration = 1000;//心跳一次多长时间
        } else if (heartRate >= 50 && heartRate < 100) {
            duration = 900;
        } else if (heartRate >= 100 && heartRate < 150) {
            duration = 700;
        } else if (heartRate >= 150 && heartRate < 200) {
            duration = 500;
        } else if (heartRate >= 200) {
            duration = 300;
        }
        // The value is copied into an effectively final local so the anonymous Consumer can
        // capture it.
        int finalDuration = duration;
        // The single item is emitted on a new thread and delivered on the main thread, so
        // pulseView touches the ImageView on the UI thread.
        Observable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        pulseView(ivHeart, finalDuration, s);
                    }
                });
    }

    private static void pulseView(ImageView imageView, int finalDuration, String s) throws Throwable {
        // Shrinks the view from full size to 70% around its center, with two repeats. At 900 ms
        // per run, the heart pulses three times over about 2.7 s and then returns to full size.
        Animation scaleImg = createScaleAnimation(1.0f, 1.0f, 0.7f, 0.7f, 2, finalDuration);
        imageView.startAnimation(scaleImg);
    }

    /**
     * 创建圆形聚集动画
     *
     * @param zoomView   缩放的View，比如图片等
     * @param showInView 要展示的View
     * @param isShow     从大变小为false,从小变大为true
     * @param time       时间（当前固定使用500毫秒）
     * @param listener   动画效果监听借口
     */
    public static void revealFromCenter(View zoomView, final View showInView, boolean isShow, int time, AnimatorListenerAdapter listener) {
        // Half the width is added to X and half the height to Y, giving the zoomView's center.
        int width = zoomView.getWidth() / 2;
        // getX and getY give zoomView's left and top position in its parent; adding half the size
        // gives its center.
        int centerX = (int) (zoomView.getX() + width);
        int centerY = (int) (zoomView.getY() + zoomView.getHeight() / 2);
        int stratR;
        // The end radius is the distance from the coordinate origin to that center. A center at
        // (300, 400) gives sqrt(90000 + 160000) = 500.
        int endR = (int) Math.sqrt(centerX * centerX + centerY * centerY);
        // When growing, the radius starts at half zoomView's width and ends at that distance; when
        // shrinking, the two values swap.
        if (isShow) {
            stratR = width;
        } else {//大变小
            stratR = endR;
            endR = width;
        }
        startCircularReveal(showInView, 500, centerX, centerY, stratR, endR, listener);
    }

    /**
     * 圆形聚集动画效果
     *
     * @param showInView 要展示的View
     * @param time       时长
     * @param centerX    圆心X
     * @param centerY    圆心Y
     * @param startR     起始半径
     * @param endR       结束半径
     * @param listener   效果监听监听
     */
    public static void startCircularReveal(View showInView, int time, int centerX, int centerY, float startR, float endR, AnimatorListenerAdapter listener) {
        // createCircularReveal reads centerX and centerY relative to showInView itself. It clips
        // showInView to a circle that moves between startR and endR.
        Animator animator = ViewAnimationUtils.createCircularReveal(showInView, centerX, centerY, startR, endR);
        animator.setDuration(time);
        // The listener is attached before start, so it also receives the start callback.
        animator.addListener(listener);
        animator.start();
    }

    /**
     * 对View执行一个从无到原尺寸的放大动画
     *
     * @param startTime 持续时间
     * @param repeat    想要重复的次数
     */
    public void zoomIn(View view, int startTime, int repeat) {
        ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        anim.setDuration(startTime);// 动画的执行时间
        anim.setRepeatCount(repeat);
        // fillAfter keeps the final full-size frame once the animation ends. Each run grows from a
        // point at the view's center.
        anim.setFillAfter(true);
        view.startAnimation(anim);
    }

    /**
     * @description 描述:闪烁动画
     */
    public static void blinkView(View view) {
        // Fades from invisible to opaque in 700 ms and back in another 700 ms, so one full blink
        // takes 1.4 s. It keeps running until the animation is cleared or replaced.
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(700);                           // 时间
        animation.setRepeatCount(Animation.INFINITE);         // 无限循环
        animation.setRepeatMode(Animation.REVERSE);           // 反向重复
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
