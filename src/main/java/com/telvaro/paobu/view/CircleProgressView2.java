/*
 * Draws a single progress arc that starts at 12 o'clock (canvas angle 270°) and sweeps clockwise
 * by mProgress/mMaxProgress of a full turn. The arc is stroked with a two-colour sweep gradient
 * instead of a flat colour. Sizes are converted from dp using the display density read in the
 * constructor, and a non-square view is drawn in its top-left square. The gradient shader is built
 * on the first onDraw and reused after that. setProgress and setProgressNotInUiThread store the
 * value and request a redraw, while setMaxProgress and getProgress only touch the field.
 */
package com.telvaro.paobu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

public class CircleProgressView2 extends View{
    private static final String TAG = "CircleProgressBar";
    private final Context mContext;
    private final RectF mRectF;
    private final Paint mPaint;
    private final int mCircleLineStrokeWidth = 10;
    private final int mTxtStrokeWidth = 2;
    private final Paint mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mMaxProgress = 100;
    /**
     * This value is shown until setProgress is called.
     */
    private int mProgress = 80;

    private int margindp = 0;
    /**
     * These are the start and end colours of the sweep gradient around the ring.
     */
    private int[] colors = {Color.parseColor("#59d4bf"),Color.parseColor("#59c7d7")};

    private DisplayMetrics dm;
    private SweepGradient mSweepGradient;

    public CircleProgressView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mRectF = new RectF();
        mPaint = new Paint();
        dm = new DisplayMetrics();
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(dm);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // the width
        int width = this.getWidth();
        // the height
        int height = this.getHeight();
        if (width != height) {
            int min = Math.min(width, height);
            width = min;
            height = min;
        }

        // 圆心X坐标
        int centerX = width / 2;
        // 圆心Y坐标
        int centerY = height / 2;

        double correntProgressL = (double) mProgress / mMaxProgress * 360 + 270;// 当前角度位置

        double startProgressL = (double) 0 / mMaxProgress * 360 + 270;//开始角度位置;

        double rad1 = Math.toRadians(correntProgressL);
        double rad2 = Math.toRadians(startProgressL);

        int correntProgressX = (int) ((width - dip2px(margindp + 10) * 2) / 2 * Math.cos(rad1) + centerX);
        int correntProgressY = (int) ((width - dip2px(margindp + 10) * 2) / 2 * Math.sin(rad1) + centerY);

        int startProgressX = (int) ((width - dip2px(margindp + 10) * 2) / 2 * Math.cos(rad2) + centerX);
        int startProgressY = (int) ((width - dip2px(margindp + 10) * 2) / 2 * Math.sin(rad2) + centerY);

        // The gradient is created once, centred on the first frame's centre, and a later size
        // change keeps that centre. A SweepGradient begins at 3 o'clock, so rotating its matrix by
        // −90° about the centre moves the colour seam to 12 o'clock, where the arc begins.
        if(mSweepGradient==null){
            mSweepGradient = new SweepGradient(centerX,centerY, colors, null);
            Matrix matrix = new Matrix();
            matrix.setRotate(-90, centerX, centerY);//旋转渐变
            mSweepGradient.setLocalMatrix(matrix);
        }

        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.rgb(211, 211, 211));
        canvas.drawColor(Color.TRANSPARENT);

        mPaint.setStrokeWidth(dip2px(mCircleLineStrokeWidth));
        // The shader supplies the stroke's colours, so the later setColor with an opaque colour
        // still leaves the arc showing the gradient.
        mPaint.setShader(mSweepGradient);
        mPaint.setStyle(Paint.Style.STROKE);

        // The 5 dp inset equals half the 10 dp stroke, so the stroke's outer edge touches the
        // view's edge. At density 2 the rectangle starts at 10 px, and the 20 px stroke reaches 0.
        mRectF.left = dip2px(margindp + 5);
        mRectF.top = dip2px(margindp + 5);
        mRectF.right = width - dip2px(margindp + 5);
        mRectF.bottom = height - dip2px(margindp + 5);


        mPaint.setColor(Color.parseColor("#59c7d7"));
        // For 80 of 100 the sweep is 288°, clockwise from the top, with no gray track behind it.
        canvas.drawArc(mRectF, 270, (float) mProgress / mMaxProgress * 360,
                false, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(dip2px(5));

    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        mMaxProgress = maxProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    public int getProgress(){
        return mProgress;
    }

    public void setProgressNotInUiThread(int progress) {
        mProgress = progress;
        this.postInvalidate();
    }

    /**
     * Rounds to the nearest pixel: 5 dp at density 1.5 is 7.5 + 0.5 = 8.
     */
    public int dip2px(float dpValue) {
        final float scale = dm.density;
        return (int) (dpValue * scale + 0.5f);
    }
}
