/*
 * Implements a bottom panel that the user drags vertically between fully open, translationY 0, and
 * collapsed, translationY slideRange. After the first layout pass slideRange is set and the panel
 * starts collapsed. dispatchTouchEvent moves the panel with the finger while still passing events
 * to children, and on release snaps it either by the last move's size or by the total drag
 * distance. Every translation change, whether from a drag, an animation or toggle, goes through
 * the overridden setTranslationY into applyTranslation, which reports a 0-to-1 progress to the
 * single TranslationListener; animateTo also reports onOpen or onClose when a snap finishes.
 */
package com.telvaro.paobu.custom;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.utils.DisplayUtils;

/**
 * 可上下拖动收起/展开的底部面板
 *
 */
public class BottomSlideLayout extends ConstraintLayout {


    /**
     * Distance in pixels between open (0) and collapsed; it stays 0 until the first global layout
     * callback runs.
     */
    private float slideRange;
    /**
     * -1 marks that no ACTION_MOVE has arrived yet in the current gesture; ACTION_DOWN and the end
     * of ACTION_UP both reset it.
     */
    private float lastRawY = -1;
    private float lastRawX;
    private float downRawX;
    private float downRawY;
    private float touchSlop;
    private TranslationListener translationListener;
    private float downTranslationY;
    private String logTag = "触摸滑动";
    /**
     * Raw Y change of the most recent move event, used on release to tell a flick from a slow
     * drag.
     */
    private float lastMoveDelta;
    /**
     * True once a gesture ends or toggle runs, and passed as fromUser to every progress callback
     * until the next ACTION_DOWN, so drag frames report false and snap animation frames report
     * true.
     */
    private boolean isReleased = false;
    /**
     * Cancelled on ACTION_DOWN so a finger stops a running snap; animateTo replaces it with a new
     * ObjectAnimator each time.
     */
    private ValueAnimator translationAnimator;

    public BottomSlideLayout(Context context) {
        super(context);
        init();
    }

    public BottomSlideLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomSlideLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        requestDisallowInterceptTouchEvent(false);
        // Platform minimum movement in pixels for a scroll; here it separates a flick from a slow
        // drag on release.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取布局子view的数量
                int childCount = getChildCount();

                // 遍历子view并计算高度
                if (childCount > 2) {
                    for (int i = 2; i < childCount; i++) {
                        slideRange += getChildAt(i).getHeight();
                    }
                }

                // slideRange is taken from DisplayUtils.dpToPx for 250, whatever the loop above
                // added up.
                slideRange =  DisplayUtils.dpToPx(SHUAApplication.getInstance(),250);
                translationAnimator = ValueAnimator.ofFloat(0,slideRange);
                Log.e("位置更换","translationY:"+slideRange);
                // Starts the panel collapsed; isReleased is still false here, so the listener, if
                // already set, gets onProgress(1, false).
                setTranslationY(slideRange);
                // 取消监听器，以免重复计算
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Compares exact floats, so the panel counts as offset at any position other than fully
     * collapsed, including fully open.
     */
    public boolean hasOffset() {
        float translationY = getTranslationY();
        return translationY != slideRange;
    }

    private float lastFraction = -1;

    /**
     * fraction is 0 when open and 1 when collapsed, e.g. 375px of a 750px range gives 0.5; the
     * listener is called only when the fraction differs from the previous call, so repeated
     * identical positions are filtered out.
     */
    public void applyTranslation(float translation, boolean fromUser) {
        super.setTranslationY(translation);
        float fraction = translation / slideRange;
        if (lastFraction != fraction) {
            lastFraction = fraction;
            if (translationListener != null) {
                translationListener.onProgress(fraction, fromUser);
            }
        }
    }

    /**
     * Overriding the standard setter means ObjectAnimator frames on the translationY property,
     * drags and toggle all reach applyTranslation and the listener.
     */
    @Override
    public void setTranslationY(float translationY) {
        applyTranslation(translationY, isReleased);
    }

    public void setTranslationYListener(TranslationListener listener) {
        this.translationListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 在按下时重置状态
                isReleased = false;
                // Clearing lastRawY makes the first move of this gesture a baseline-only event.
                lastRawY = -1;
                if (translationAnimator != null) {
                    translationAnimator.cancel();
                }
                downRawX = ev.getRawX(); // 获取按下时的X坐标
                downTranslationY = getTranslationY(); // 获取初始的translationY
                downRawY =  ev.getRawY();
              Log.e(logTag,"点击的位置："+downRawY);
                break;

            case MotionEvent.ACTION_MOVE:
                // 移动过程中处理逻辑

                // 拦截子控件事件，使得滑动不被子控件影响
                if (lastRawY == -1) {
                    lastRawY = ev.getRawY(); // 初始化上一次的Y坐标

                    // Returns without calling super, so children do not receive this first move;
                    // later moves and other actions are still dispatched to them.
                    return true;
                }

                float moveY = ev.getRawY() - lastRawY; // Y轴移动差距

                lastRawX = ev.getRawX(); // 更新上一次触摸的X坐标
                lastMoveDelta = ev.getRawY() - lastRawY;
                lastRawY = ev.getRawY();

                // 判断是否可以滑动
                if (Math.abs(moveY) >= 1) {
                    // The position comes from the translation at touch-down plus the total finger
                    // travel since then, not from summing per-event deltas, so moves skipped for
                    // being under 1px are not lost. Example: down at 750 with range 750 and the
                    // finger now 300px above the down point gives 450.
                    float currentTranslationY = downTranslationY + (lastRawY - downRawY);

                    Log.e(logTag, "getTranslationY():" + getTranslationY() + ",当前moveY:" + (lastRawY - downRawY)+",移动的currentTranslationY:"+(currentTranslationY));

                    // Clamps to the range 0..slideRange, so dragging past either end pins the
                    // panel open or collapsed.
                    if (currentTranslationY <= 0) {
                        setTranslationY(0);
                    } else if (currentTranslationY > slideRange) {
                        setTranslationY(slideRange);
                    } else {
                        setTranslationY(currentTranslationY);
                    }
                }

                Log.e(logTag, "移动的curPosY:" + lastRawY + ",moveY：" + moveY);
                break;

            case MotionEvent.ACTION_UP:
                isReleased = true;
                // 20% of the range: the distance a slow drag must exceed to switch state.
                float threshold=slideRange*0.2f;
                Log.e(logTag, "抬起时的Y:" + ev.getRawY() + ",最后一次移动的Y:" + lastRawY+ ",按下时的Y:" + downRawY);
                Log.e(logTag, "getTranslationY():" + getTranslationY()+ ",点击的downTranslationY："+downTranslationY);
                Log.e(logTag, "抬起时的lastMoveY值："+lastMoveDelta +",最后一次移动时的Y值："+lastRawY );

                float targetTranslationY = -1;
                // A tap with no move events leaves lastRawY at -1, so no snap starts and the event
                // only goes to children.
                if (lastRawY == -1) {
                    return super.dispatchTouchEvent(ev);
                }

                // 判断抬起时的逻辑


                float moveDistance = lastRawY - downRawY;

                // A last step larger than touchSlop counts as a flick and decides by direction
                // alone: downward collapses to slideRange, upward opens to 0. Example: a last
                // delta of -20px with a 16px slop opens the panel.
                if (Math.abs(lastMoveDelta) >touchSlop) {
                    targetTranslationY = (lastMoveDelta > 0) ? slideRange : 0;
                } else {
                    // Otherwise overall direction plus the drag distance against 20% of
                    // slideRange decide. Example: slideRange 750px gives threshold 150px. Zero net
                    // movement sets no target, so the panel stays where it was dragged.
                    if(moveDistance>0){//向下滑动
                        Log.e(logTag, "向下滑动");
                        if(Math.abs(moveDistance)>threshold){
                            targetTranslationY = slideRange;
                        }else{
                            targetTranslationY = 0;
                        }
                    }else if(moveDistance<0){//向上滑动
                        Log.e(logTag, "向上滑动");
                        if(Math.abs(moveDistance)>threshold){
                            targetTranslationY = 0;
                        }else{
                            targetTranslationY = slideRange;
                        }
                    }
                }

                // -1 lies outside the valid range 0..slideRange, so it serves as the no-target
                // marker.
                if (targetTranslationY != -1) {
                    animateTo(targetTranslationY); // 执行平滑滑动
                }

                lastRawY = -1; // 重置，用于下一次触摸事件
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Animates from the current translation to toY through the translationY property, so each
     * frame passes through the overridden setter and reaches the listener.
     */
    private void animateTo(final float toY) {
        Log.e(logTag, "移动目的toY:" + toY + ",当前的translationY:" + getTranslationY());

        if (translationAnimator != null) {
            translationAnimator.cancel();
        }
        translationAnimator = ObjectAnimator.ofFloat(this, "translationY", getTranslationY(), toY);
        translationAnimator.setInterpolator(new LinearInterpolator()); // 使用线性插值器

        float disFactor = Math.abs(getTranslationY() - toY); // 获取Y轴偏移
        int currentDuration = 500;
        // Duration scales with distance, 500ms for the full range; e.g. 300px of a 750px range
        // takes 200ms. A zero distance keeps the 500ms default.
        if (disFactor != 0) {
            currentDuration = (int) (500 * Math.abs(getTranslationY() - toY) / slideRange);
        }

        Log.e(logTag, "移动目的toY:" + toY + ",当前的translationY:" + getTranslationY() + ",移动时长：" + currentDuration);

        translationAnimator.setDuration(currentDuration); // 动态设置动画持续时间

        translationAnimator.addListener(new Animator.AnimatorListener() {
            // Android calls onAnimationEnd after onAnimationCancel, so this flag keeps a cancelled
            // snap from reporting onOpen or onClose.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if(translationListener!=null && !cancelled){
                    // A target of 0 means open; every other target animateTo receives here is
                    // slideRange, which means closed.
                    if(toY==0){
                       translationListener.onOpen();
                    }else {
                        translationListener.onClose();
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        translationAnimator.start(); // 启动动画
    }


    /**
     * Acts only when the panel rests exactly at 0 or slideRange; a panel caught midway, for
     * example during a running snap, is left alone.
     */
    public void toggle() {
        float targetTranslation = 0;
        float currentTranslationY = getTranslationY();

        // Marks the following animation frames as fromUser true for the progress listener.
        isReleased = true;
        if (currentTranslationY == 0) {
            targetTranslation = slideRange;

        } else if (currentTranslationY == slideRange) {
            targetTranslation = 0;
        } else {
            targetTranslation = -1;

        }

        if (targetTranslation != -1) {
            animateTo(targetTranslation); // 执行平滑滑动
        }
    }

    /**
     * onProgress gets translation divided by slideRange (0 open, 1 collapsed) and the isReleased
     * flag; onOpen and onClose fire only when a snap animation finishes without being cancelled.
     */
    public interface TranslationListener {
        void onProgress(float progress, boolean fromUser);
        void onOpen();
        void onClose();
    }
}
