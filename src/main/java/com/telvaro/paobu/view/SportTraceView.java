/*
 * Draws a sport route as an animated trail. drawSportLine turns a list of points into a polyline,
 * measures its length and runs a five-second animator over that distance. On each animation frame,
 * the part of the route covered so far is copied into mLinePath, the point reached is stored in
 * mCurrentPosition, and the view is invalidated. onDraw then paints the partial line, a ball
 * bitmap centred on that point, and the start icon. Once isFinish is set on the last frame, it
 * paints the end icon instead of the ball. The caller's listener is told when the trail is done,
 * or at once when the route is too short to animate.
 */
package com.telvaro.paobu.view;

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

import com.telvaro.utils.DensityUtil;

import java.util.List;

import javax.annotation.Nullable;

public class SportTraceView extends View {
    //线条的画笔
    private Paint mLinePaint;
    //流星的画笔
    private Paint mLightBallPaint;
    //开始小图片的画笔
    private Paint mStartPaint;
    //结束小图片的画笔
    private Paint mEndPaint;
    //移动的点坐标
    private float[] mCurrentPosition = new float[2];
    //要画的线条
    private Path mLinePath;
    //流星bitmap
    private Bitmap mLightBallBitmap;
    //开始bitmap;
    private Bitmap mStartBitmap;
    //结束bitmap;
    private Bitmap mEndBitmap;

    /**
     * Icon bounds are built on the first draw and cached until drawSportLine resets them;
     * mStartRect also gates the ball, which is drawn only after the start icon has been laid out.
     */
    private Rect mStartRect;
    private Rect mEndRect;

    private Point mStartPoint;
    private Point mEndPoint;

    /**
     * Set on the final animation frame; it hides the ball and shows the end icon.
     */
    private boolean isFinish = false;

    public SportTraceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public SportTraceView(Context context) {
        // Each shorter constructor forwards to the three-argument one, so initPaint runs whichever
        // constructor is used.
        this(context, null);
    }

    public SportTraceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initPaint() {
        mLinePaint = new Paint();
        mLinePaint.setColor(Color.parseColor("#ff00ff42"));
        mLinePaint.setStyle(Paint.Style.STROKE);
        // The width is in pixels, not dp, and the round cap keeps the growing end of the trail
        // rounded.
        mLinePaint.setStrokeWidth(10);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setAntiAlias(true);

        mLightBallPaint = new Paint();
        //抗锯齿
        mLightBallPaint.setAntiAlias(true);
        //滤波处理
        mLightBallPaint.setFilterBitmap(true);

        mStartPaint = new Paint();
        //抗锯齿
        mStartPaint.setAntiAlias(true);
        //滤波处理
        mStartPaint.setFilterBitmap(true);

        mEndPaint = new Paint();
        //抗锯齿
        mEndPaint.setAntiAlias(true);
        //滤波处理
        mEndPaint.setFilterBitmap(true);

        mLinePath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mLinePath, mLinePaint);

        // The ball needs mStartRect, which the start-icon block below sets on the first draw, so
        // the ball appears from the next frame on.
        if (mLightBallBitmap != null && mStartRect != null && !isFinish) {
            int width = mLightBallBitmap.getWidth();
            int height = mLightBallBitmap.getHeight();

            RectF rect = new RectF();
            // The ball rect spans a full bitmap size on each side of the point, doubling it: a 40
            // by 40 bitmap at (100, 200) fills 60 to 140 across and 160 to 240 down.
            rect.left = mCurrentPosition[0] - width;
            rect.right = mCurrentPosition[0] + width;

            rect.top = mCurrentPosition[1] - height;
            rect.bottom = mCurrentPosition[1] + height;
            canvas.drawBitmap(mLightBallBitmap, null, rect, mLightBallPaint);
        }

        if (mStartBitmap != null && mStartPoint != null) {
            if (mStartRect == null) {
                // Icons keep their own size and are centred on their point: a 40 by 40 start
                // bitmap at (100, 200) gets bounds 80 to 120 across and 180 to 220 down.
                int width = mStartBitmap.getWidth()/2;
                int height = mStartBitmap.getHeight()/2;
                mStartRect = new Rect();
                mStartRect.left = mStartPoint.x - width;
                mStartRect.right = mStartPoint.x + width;

                mStartRect.top = mStartPoint.y - height;
                mStartRect.bottom = mStartPoint.y + height;
            }
            canvas.drawBitmap(mStartBitmap, null, mStartRect, mStartPaint);
        }

        if (mEndBitmap != null && mEndPoint != null && isFinish) {
            if (mEndRect == null) {
                int width = mEndBitmap.getWidth()/2;
                int height = mEndBitmap.getHeight()/2;
                mEndRect = new Rect();
                mEndRect.left = mEndPoint.x - width;
                mEndRect.right = mEndPoint.x + width;

                mEndRect.top = mEndPoint.y - height;
                mEndRect.bottom = mEndPoint.y + height;
            }
            canvas.drawBitmap(mEndBitmap, null, mEndRect, mEndPaint);
        }
    }

    public void drawSportLine(final List<Point> mPositions, int startResId, int endResId, int ballResId,
                              final OnTrailChangeListener listener) {
        // Zero or one point makes no line, so the listener finishes at once and the current
        // drawing is left as it was.
        if (mPositions.size() <= 1) {
            if (listener != null) {
                listener.onFinish();
            }
            return;
        }
        Path path = new Path();
        for (int i = 0; i < mPositions.size(); i++) {
            if (i == 0) {
                path.moveTo(mPositions.get(i).x, mPositions.get(i).y);
            } else {
                path.lineTo(mPositions.get(i).x, mPositions.get(i).y);
            }
        }

        PathMeasure pathMeasure = new PathMeasure(path, false);
        float length = pathMeasure.getLength();
        // Routes shorter than 16 dp are also treated as done without animating.
        if (length < DensityUtil.dipTopx(getContext(), 16)) {
            if (listener != null) {
                listener.onFinish();
            }
            return;
        }
        mLightBallBitmap = BitmapFactory.decodeResource(getResources(), ballResId);
        // Clearing the cached rects, the drawn path and isFinish lets a second call start a fresh
        // trail at the new points.
        mStartRect = null;
        mEndRect = null;
        mLinePath.reset();
        isFinish = false;

        mStartPoint = new Point(mPositions.get(0).x, mPositions.get(0).y);
        mStartBitmap = BitmapFactory.decodeResource(getResources(), startResId);

        mEndPoint = new Point(mPositions.get(mPositions.size() - 1).x,
                mPositions.get(mPositions.size() - 1).y);
        mEndBitmap = BitmapFactory.decodeResource(getResources(), endResId);
        // The animated value is a distance along the route, eased in and out over 5000 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, length);
        valueAnimator.setDuration(5000);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // The tangent output is not needed, so null is passed for it.
                pathMeasure.getPosTan(value, mCurrentPosition, null);
                if (value == 0) {
                    mLinePath.moveTo(mPositions.get(0).x, mPositions.get(0).y);
                }
                // getSegment appends to mLinePath rather than replacing it, and the true flag
                // starts each appended piece with a moveTo to the segment's start.
                pathMeasure.getSegment(0, value, mLinePath, true);
                invalidate();
                // When the value reaches the full length, the listener runs and isFinish is set;
                // since this frame's invalidate was already posted, the redraw swaps the ball for
                // the end icon.
                if (value == length) {
                    if (listener != null) {
                        listener.onFinish();
                    }
                    isFinish = true;
                }
            }
        });
        valueAnimator.start();
    }

    public interface OnTrailChangeListener {
        void onFinish();
    }
}
