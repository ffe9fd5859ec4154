/*
 * Draws a horizontally scrolling ruler with one tick every space pixels from startValue to
 * endValue, and reports the tick at the horizontal centre of the view. Dragging scrolls the view
 * directly. A fast release starts a Scroller fling that computeScroll advances frame by frame. A
 * slow release, or the end of a fling, snaps the scroll to a whole tick. Each of these paths, plus
 * onMeasure and setValue, ends in computeAndCallback, which turns scrollX into a tick number for
 * the listener. BASELINE_OFFSET is set only in onMeasure, so scroll positions computed before the
 * first measure use zero.
 */
package com.telvaro.paobu.defineView.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.share.common.utils.ScreenUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.DisplayUtils;

public class HorizontalRulerView extends View {

    private Context mContext;

    private Paint txtPaint;// 数字paint
    private Paint centerLinePaint;//中间线的paint
    private Paint grayLinePaint;//刻度线的paint

    private int height;// view的高度
    private int width;// view的宽度

    private int lineWidth;// 画线的宽度
    private int indicatorWidth;//指示尺的宽度
    private int startValue = 0;// 起始刻度的位置
    private int endValue = 255;// 结束刻度的位置
    private int maxScrollX = 1000;
    private int interval = 10;//刻度间隔
    private int space = 30;// 每两条线的间隔
    private int lineStartY;// 线的起始位置
    private int minScaleLength;// 小刻度的长度
    private int midScaleLength;// 中刻度的长度
    private int maxScaleLength;// 大刻度的长度
    private int paddingBottom;//indicatorView下边的padding
    private int offSetTop;//view距离顶部的padding

    private int textOffset;// 数字控件距离下面刻度的距离
    private int textOffsetTop;// 距离上面的距离
    /**
     * Half the measured width; ticks are shifted by BASELINE_OFFSET % space, so a scroll of a
     * whole number of ticks puts a tick exactly at this centre.
     */
    private int BASELINE_OFFSET = 0;// 滑动时默认的值 默认偏移量
    private int value = 0;// 当前选中的值
    /**
     * Tick placed at the centre whenever onMeasure runs; set through setNumber or setValue.
     */
    private int number;// 初始刻度值
    /**
     * Finger movement in pixels since the previous ACTION_MOVE.
     */
    private int currentOffset = 0;// 滑动过程中的偏移量


    /**
     * Receives endValue - startValue and the tick at the centre; while it is null, value is not
     * recomputed.
     */
    private ScaleCallback mListener;// 刻度尺的滑动值变化监听

    private Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private float mLastX;
    private int mMinimumVelocity;
    private int mMaximumVelocity;
    private int touchSlop;
    /**
     * 是否处于惯性滑动
     */
    private boolean isFastScroll;

    public HorizontalRulerView(Context context) {
        this(context, null);
    }

    public HorizontalRulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * 计算值并返回给调用者
     * @param scrollX
     */
    private void computeAndCallback(int scrollX) {
        if (mListener != null) {
            // Content x under the view centre, e.g. space 36, BASELINE_OFFSET 500 and scrollX 1332
            // give 1832, which rounds down to 1800, so value is 50.
            int offset = BASELINE_OFFSET + scrollX;
            // 对齐到刻度后的值
            int temp = offset % space == 0 ? offset :
                    offset - offset % space;
            value = temp / space;
            // The value is an absolute tick number counted from tick 0, not from startValue.
            mListener.onRulerSelected(endValue - startValue, value);
        }
    }
    private void init(Context context, @Nullable AttributeSet attrs){
        mContext = context;
        // 设置线的起始y值
        lineStartY = DisplayUtils.dpToPx(mContext,0);
        // 设置小刻度尺的长度 ,以px为单位
        minScaleLength = DisplayUtils.dpToPx(mContext,22);

        textOffsetTop = DisplayUtils.dpToPx(mContext,18);

        indicatorWidth = DisplayUtils.dpToPx(mContext,1);
        lineWidth = DisplayUtils.dpToPx(mContext,1);
        paddingBottom = DisplayUtils.dpToPx(mContext,35);
        offSetTop = DisplayUtils.dpToPx(mContext,100);
        maxScaleLength = DisplayUtils.dpToPx(mContext,32);
        // Pixels between neighbouring ticks; every conversion between scrollX and a tick divides
        // or multiplies by it, so it must stay non-zero.
        space = DisplayUtils.dpToPx(mContext,12);
        // 中间指示线
        centerLinePaint = new Paint();
        centerLinePaint.setAntiAlias(true);
        centerLinePaint.setStrokeWidth(indicatorWidth);
        // The colours and text size set here are replaced on every onDraw.
        grayLinePaint = new Paint();
        grayLinePaint.setAntiAlias(true);
        grayLinePaint.setColor(getResources().getColor(R.color.color_cdd5e6));
        grayLinePaint.setStrokeWidth(indicatorWidth);
        // 设置刻度上数字paint
        txtPaint = new Paint();
        txtPaint.setAntiAlias(true);
        txtPaint.setColor(getResources().getColor(R.color.color_9296af));
        txtPaint.setTextSize(DisplayUtils.spToPx(mContext,14));

        ViewConfiguration configuration = ViewConfiguration.get(mContext);
        touchSlop = configuration.getScaledTouchSlop();
        mScroller = new Scroller(mContext);
        //获取能产生滑动的最小速度
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        //获取允许执行fling的最大速度
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    private void obtainVelocityTracker() {
        // One tracker collects a whole gesture, so ACTION_UP and ACTION_CANCEL read the velocity
        // of the preceding moves.
        if (mVelocityTracker == null) {//仅当mVelocityTracker为空时才初始化
            mVelocityTracker = VelocityTracker.obtain();
        }
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            // A recycled tracker goes back to the pool and must not be touched again, hence the
            // null.
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        // True while a fling from flingX runs; each frame applies the scroller position, reports
        // it and posts a redraw, so this method is called again.
        if (mScroller.computeScrollOffset()) {
            int currX = mScroller.getCurrX();
            scrollTo(currX, 0);
            computeAndCallback(currX);
            postInvalidate();
        } else {
            // Reached after a fling ends; clearing the flag first makes the snap below run once.
            if (isFastScroll) {
                isFastScroll = false;
                if (mVelocityTracker != null) {
                    if (mVelocityTracker.getYVelocity() <= 0) {
                        isFastScroll = false;
                        releaseVelocityTracker();
                    }
                }
                //惯性滑动结束后对齐到刻度
                int i = mScroller.getCurrX() + (BASELINE_OFFSET % space);
                if (i % space != 0) {
                    i = i - i % space;
                }
                scrollTo(i, 0);
                computeAndCallback(i);
                postInvalidate();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        txtPaint.setTextSize(DisplayUtils.spToPx(mContext,14));
        txtPaint.setColor(getResources().getColor(R.color.color_39364d));
        grayLinePaint.setColor(getResources().getColor(R.color.color_d4d6e8));
        //画刻度线和数字
        for (int i = startValue; i < endValue+1; i++) {
            // Content x of tick i, e.g. space 36 and width 1000 put tick 50 at 1800 + 32 = 1832,
            // and scrollX 1332 brings it to screen x 500, the centre.
            int startX = i * space + BASELINE_OFFSET % space;
            int lineLength = minScaleLength;// 默认值为小刻度的值
            // Every interval-th tick is long and labelled; interval must be non-zero or the
            // remainder throws ArithmeticException.
            if (i % interval == 0) {
                // 整间隔处画长刻度
                lineLength = maxScaleLength;
                String lineValue = String.valueOf(i);
                // 画数字
                if (startX > 0 || startX < width) {
                    float textWidth = txtPaint.measureText(lineValue);
                    // The label is centred on its tick and placed textOffset + textOffsetTop below
                    // the end of a long tick.
                    canvas.drawText(lineValue,
                            startX - textWidth / 2, maxScaleLength+textOffset+textOffsetTop, txtPaint);
                }
            }

            if (startX > 0 || startX < width) {
                canvas.drawLine(startX, lineStartY,
                        startX, lineStartY+lineLength,
                        grayLinePaint);
            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specModeX = MeasureSpec.getMode(widthMeasureSpec);
        int specModeY = MeasureSpec.getMode(heightMeasureSpec);
        if (specModeX == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }else {
            width = mContext.getResources().getDisplayMetrics().widthPixels;
        }
        if (specModeY == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }else {
            height = mContext.getResources().getDisplayMetrics().heightPixels;
        }

        // Width is always replaced by screen width minus 32dp, whatever the spec gave; only height
        // follows the spec.
        width = (ScreenUtils2.getScreenWidth(mContext))- DisplayUtils.dpToPx(mContext,32);
        setMeasuredDimension(width,height);
        // Must be set before the scroll below, which is derived from it.
        BASELINE_OFFSET = width/2;
        // Scroll that centres tick number, e.g. number 50, space 36 and BASELINE_OFFSET 500 give
        // 1800 - 500 + 32 = 1332.
        int scrollX = number*space-BASELINE_OFFSET + BASELINE_OFFSET%space;
        if(scrollX %space == 0){
            scrollTo(scrollX,0);
        }else{
            scrollX = scrollX - scrollX%space;
            scrollTo(scrollX,0);
        }
        // Runs on every measure pass, so a relayout returns the scroll to number and reports it
        // again.
        computeAndCallback(scrollX);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        obtainVelocityTracker();
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                // Touching during a fling stops it where it is.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                isFastScroll = false;
                float moveX = event.getX();
                currentOffset = (int) (moveX - mLastX);
                // Dragging right gives a positive delta and lowers scrollX, so the ticks follow
                // the finger; no bounds apply while dragging.
                scrollTo(getScrollX()-currentOffset, 0);
                computeAndCallback(getScrollX());
                mLastX = moveX;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 设置当前滚动时ACTION_UP时的滚动速度
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                // 获取当前的速度
                int xVelocity = (int) mVelocityTracker.getXVelocity();
                if (Math.abs(xVelocity) > mMinimumVelocity) {
                    isFastScroll = true;
                    // Negated because the scroll moves opposite to the finger.
                    flingX(-xVelocity);
                }else{
                    isFastScroll = false;
                    int scrollX = getScrollX();
                    // For negative scrollX Java's remainder is negative, so this rounds towards
                    // zero, e.g. -50 with space 36 gives -50 - (-14) = -36.
                    if (scrollX % space != 0) {
                        scrollX = scrollX - scrollX%space;
                    }
                    // Keeps the centre between the start and end ticks; the later check covers a
                    // startValue above zero.
                    if (scrollX < -BASELINE_OFFSET) {
                        scrollX = -BASELINE_OFFSET + (BASELINE_OFFSET % space);
                    }else if (scrollX > endValue*space-BASELINE_OFFSET) {
                        scrollX = endValue*space-BASELINE_OFFSET + (BASELINE_OFFSET % space);
                    }

                    if (scrollX < startValue*space-BASELINE_OFFSET) {
                        scrollX = startValue*space-BASELINE_OFFSET + (BASELINE_OFFSET % space);
                    }
                    scrollTo(scrollX, 0);
                    computeAndCallback(scrollX);
                }
                break;
        }
        // The event is added after the switch, so the up event itself is not in the velocity
        // computed above.
        if (mVelocityTracker != null) {
            mVelocityTracker.addMovement(event);
        }
        // Consuming every event, ACTION_DOWN included, keeps the following moves and the release
        // coming to this view.
        return true;
    }

    /**
     * x轴的惯性滑动
     *
     * @param velocityX
     */
    public void flingX(int velocityX) {
        // Bounds keep the start and end ticks near the centre; invalidate leads to computeScroll,
        // which drives the animation.
        mScroller.fling(getScrollX(), getScrollY(), velocityX, 0,
                startValue*space-BASELINE_OFFSET, endValue*space-BASELINE_OFFSET, 0, 0);
        awakenScrollBars(mScroller.getDuration());
        invalidate();
    }

    /**
     * 设置监听事件
     *
     * @param listener
     */
    public void setRuleListener(ScaleCallback listener) {
        mListener = listener;
    }

    /**
     * 设置刻度尺默认值
     *
     * @param number defaultValue
     */
    public void setNumber(int number) {
        // Only stored; the view scrolls to it at the next onMeasure.
        this.number = number;
        this.value = number;
    }

    public void setValue(int value){
        this.value = value;
        this.number = value;
        // Uses the current BASELINE_OFFSET, so before the first measure the tick lands at the left
        // edge until onMeasure recomputes from number.
        int scrollX = value*space-BASELINE_OFFSET + BASELINE_OFFSET%space;
        if (scrollX % space != 0) {
            scrollX = scrollX - scrollX%space;
        }
        scrollTo(scrollX, 0);
        computeAndCallback(scrollX);
    }


    /**
     * 数字显示在刻度尺下方的距离
     *
     * @param textOffset px
     */
    public void setTextOffset(int textOffset) {
        this.textOffset = textOffset;
    }

    /**
     * 滑动的最小值
     *
     * @param min
     */
    public void setMin(int min) {
        // No redraw is requested; the new bound applies at the next draw, release or fling.
        this.startValue = min;
    }

    /**
     * 滑动的最大值
     *
     * @param max
     */
    public void setMax(int max) {
        this.endValue = max;
    }

    public void setInterval(int interval){
        // Read only in onDraw to pick labelled long ticks.
        this.interval = interval;
    }


    public interface ScaleCallback {
        /**
         * Called on every drag move, fling frame, snap, measure and setValue.
         */
        void onRulerSelected(int range, int value);
    }


}
