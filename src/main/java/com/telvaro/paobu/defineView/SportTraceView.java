/*
 * Animates a running route on a canvas: a polyline built from screen points is drawn gradually
 * over five seconds, with a ball bitmap riding its tip, a start-marker bitmap at the first point
 * and an end-marker bitmap shown only once the trace completes. drawSportLine builds and measures
 * the path, resets the drawing state and starts a ValueAnimator; each animation frame moves
 * mCurrentPosition, extends mLinePath and calls invalidate, and onDraw paints whatever that shared
 * state holds. The isFinish flag switches the drawing from the ball to the end marker.
 */
package com.telvaro.paobu.defineView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.telvaro.paobu.utils.DisplayUtils;

import java.util.List;

/**
 * 跑步路线的绘制
 */
public class SportTraceView extends View {

    private int mWidth, mHeight;

    private Path mLinePath; // 轨迹路径
    private Paint mLinePaint;//轨迹的画笔
    /**
     * Holds the x and y of the ball, rewritten by getPosTan on every animation frame and read by
     * onDraw.
     */
    private float[] mCurrentPosition = new float[2];
    private Paint mLightBallPaint;

    private Rect mStartRect, mEndRect;//起始位置的渲染大小
    private Point mStartPoint, mEndPoint;//起始位置，结束位置
    private Bitmap mLightBallBitmap;  //小球的动作图像素
    private Bitmap mStartBitmap, mEndBitmap;  //起始点的渲染Bitmap
    private Paint mStartPaint, mEndPaint;

    /**
     * Becomes true on the last animation frame; it hides the ball and reveals the end marker.
     */
    private boolean isFinish = false;

    public SportTraceView(Context context) {
        this(context, null);
    }

    public SportTraceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SportTraceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        mLinePaint = new Paint();
        mLinePaint.setColor(Color.parseColor("#ff00ff42")); //亮绿
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(10f);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setAntiAlias(true);


        mLightBallPaint = new Paint();
        mLightBallPaint.setAntiAlias(true);
        mLightBallPaint.setFilterBitmap(true);

        mStartPaint = new Paint();
        mStartPaint.setAntiAlias(true);
        mStartPaint.setFilterBitmap(true);


        mEndPaint = new Paint();
        mEndPaint.setAntiAlias(true);
        mEndPaint.setFilterBitmap(true);

        mLinePath = new Path();
    }


    /**
     * Routes with fewer than two points, or too short to animate, end at once through
     * listener.onFinish without changing what is drawn.
     */
    public void drawSportLine(final List<Point> mPositions, @DrawableRes int startPointResId, @DrawableRes int endPointResId, @DrawableRes int lightBall, final OnTrailChangeListener listener) {
        if (mPositions.size() <= 1) {
            if (listener != null)
                listener.onFinish();

            return;
        }
        final Path path = new Path();
        for (int i = 0; i < mPositions.size(); i++) {
            if (i == 0) {
                path.moveTo(mPositions.get(i).x, mPositions.get(i).y);
            } else {
                path.lineTo(mPositions.get(i).x, mPositions.get(i).y);
            }
        }

        final PathMeasure mPathMeasure = new PathMeasure(path, false);
        float lenght = mPathMeasure.getLength();

        // Rejects routes whose measured length is below the DisplayUtils result for 16.
        if (lenght < DisplayUtils.dpToPxLegacy(getContext(), 16.0F)) {
            if (listener != null)
                listener.onFinish();

            return;
        }

        //小球
        mLightBallBitmap = BitmapFactory.decodeResource(getResources(), lightBall);
        // Clearing the cached marker rects makes onDraw recompute them for the new start and end
        // points.
        mStartRect = null;
        mEndRect = null;
        // Emptying the shared path drops the previous route before the new animation extends it.
        mLinePath.reset();
        isFinish = false;
        //起始点
        mStartPoint = new Point(mPositions.get(0).x, mPositions.get(0).y);
        mStartBitmap = BitmapFactory.decodeResource(getResources(), startPointResId);
        //结束点
        mEndPoint = new Point(mPositions.get(mPositions.size() - 1).x, mPositions.get(mPositions.size() - 1).y);
        mEndBitmap = BitmapFactory.decodeResource(getResources(), endPointResId);

        //属性动画
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, lenght);
        valueAnimator.setDuration(5000); //long   周期 单位毫秒
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());  //插值器

        // 监听动画过程，得到当前的移动的距离
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // 获得当前点的坐标
            mPathMeasure.getPosTan(value, mCurrentPosition, null);

            //轨迹的绘制
            if (value == 0) {
                mLinePath.moveTo(mPositions.get(0).x, mPositions.get(0).y);
            }
            // Appends the stretch from the start up to the current distance onto mLinePath, each
            // time beginning with a moveTo to the start.
            mPathMeasure.getSegment(0, value, mLinePath, true);

            SportTraceView.this.invalidate();
            // Only the final frame carries a value equal to the full length, so onFinish fires
            // once, when the trace completes.
            if (value == lenght) {
                if (listener != null)
                    listener.onFinish();
                isFinish = true;
            }
        });
        valueAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawPath(mLinePath, mLinePaint);

        //小球
        if (mLightBallBitmap != null && mStartRect != null && !isFinish) {
            int width = mLightBallBitmap.getWidth();
            int height = mLightBallBitmap.getHeight();
            RectF rectF = new RectF();
            rectF.left = mCurrentPosition[0] - width;
            rectF.right = mCurrentPosition[0] + width;
            rectF.top = mCurrentPosition[1] - height;
            rectF.bottom = mCurrentPosition[1] + height;
            canvas.drawBitmap(mLightBallBitmap, null, rectF, mLightBallPaint);
        }

        //起始点
        if (mStartBitmap != null && mStartPoint != null) {
            // The rect is built lazily once per route, centred on the start point; a 40 by 60
            // bitmap at (100, 200) gives left 80, right 120, top 170 and bottom 230.
            if (mStartRect == null) {
                int halfWidth = mStartBitmap.getWidth() / 2;
                int halfHeight = mStartBitmap.getHeight() / 2;
                mStartRect = new Rect();
                mStartRect.left = mStartPoint.x - halfWidth;
                mStartRect.right = mStartPoint.x + halfWidth;
                mStartRect.top = mStartPoint.y - halfHeight;
                mStartRect.bottom = mStartPoint.y + halfHeight;
            }
            canvas.drawBitmap(mStartBitmap, null, mStartRect, mStartPaint);
        }
        //结束点
        if (mEndBitmap != null && mEndPoint != null && isFinish) {
            if (mEndRect == null) {
                int halfWidth = mEndBitmap.getWidth() / 2;
                int halfHeight = mEndBitmap.getHeight() / 2;
                mEndRect = new Rect();
                mEndRect.left = mEndPoint.x - halfWidth;
                mEndRect.right = mEndPoint.x + halfWidth;
                mEndRect.top = mEndPoint.y - halfHeight;
                mEndRect.bottom = mEndPoint.y + halfHeight;
            }
            canvas.drawBitmap(mEndBitmap, null, mEndRect, mEndPaint);
        }
    }


    /**
     * Callback for when a trace has ended, whether it was animated or skipped as too short.
     */
    public interface OnTrailChangeListener {
        void onFinish();
    }
}
