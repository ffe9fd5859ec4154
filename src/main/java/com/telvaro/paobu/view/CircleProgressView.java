/*
 * Draws a circular progress ring. It paints a light gray full circle, then a green arc that starts
 * at the bottom (canvas angle 90°) and sweeps clockwise by mProgress/mMaxProgress of a full turn.
 * A small filled dot marks the start point, and the new_member_planpoint drawable is centred on
 * the arc's current end. Every onDraw recomputes the geometry in pixels from the view size and the
 * display density. setProgress and setProgressNotInUiThread store the value and request a redraw;
 * setMaxProgress does not, so a new maximum appears only on the next redraw.
 */
package com.telvaro.paobu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.telvaro.paobu.R;

public class CircleProgressView extends View {
    private static final String TAG = "CircleProgressBar";
    private final Context mContext;
    private final RectF mRectF;
    private final Paint mPaint;
    private final int mCircleLineStrokeWidth = 8;
    private final int mTxtStrokeWidth = 2;
    private final Paint mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMaxProgress = 100;
    /**
     * This value is shown until setProgress is called.
     */
    private int mProgress = 75;
    private int margindp = 5;
    private DisplayMetrics dm;
    private BitmapDrawable mDot;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mRectF = new RectF();
        mPaint = new Paint();
        dm = new DisplayMetrics();
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(dm);
        // The screen density read here once drives dip2px for every size.
        mDot = (BitmapDrawable) getResources().getDrawable(R.drawable.new_member_planpoint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // the width
        int width = this.getWidth();
        // the height
        int height = this.getHeight();
        // A non-square view uses its smaller side, so the ring sits in the top-left square rather
        // than being centred.
        if (width != height) {
            int min = Math.min(width, height);
            width = min;
            height = min;
        }

        // 圆心X坐标
        int centerX = width / 2;
        // 圆心Y坐标
        int centerY = height / 2;

        // Canvas angles grow clockwise from 3 o'clock, so adding 90 puts zero progress at 6
        // o'clock. For 75 of 100 this gives 270 + 90 = 360°, the 3 o'clock point.
        double correntProgressL = (double) mProgress / mMaxProgress * 360 + 90;// 当前角度位置
        double startProgressL = (double) 0 / mMaxProgress * 360 + 90;//开始角度位置;

        double rad1 = Math.toRadians(correntProgressL);
        double rad2 = Math.toRadians(startProgressL);

        // The point radius is half of the width minus the inset on both sides, which matches the
        // arc rectangle's radius, so both markers sit on the ring's centre line. At width 300 px
        // and density 2, the inset dip2px(13) is 26 and the radius is (300 − 52) / 2 = 124, so at
        // 360° the point is (274, 150).
        int correntProgressX = (int) ((width - dip2px(margindp + 8) * 2) / 2 * Math.cos(rad1) + centerX);
        int correntProgressY = (int) ((width - dip2px(margindp + 8) * 2) / 2 * Math.sin(rad1) + centerY);

        int startProgressX = (int) ((width - dip2px(margindp + 8) * 2) / 2 * Math.cos(rad2) + centerX);
        int startProgressY = (int) ((width - dip2px(margindp + 8) * 2) / 2 * Math.sin(rad2) + centerY);

        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.rgb(211, 211, 211));
        canvas.drawColor(Color.TRANSPARENT);

        // mPaint is shared, and the previous frame ends with it in FILL mode at a 4 dp width, so
        // the stroke style and width are reset before the arcs.
        mPaint.setStrokeWidth(dip2px(mCircleLineStrokeWidth));
        mPaint.setStyle(Paint.Style.STROKE);

        // A 13 dp inset keeps the 8 dp stroke, half of which lies outside the path, inside the
        // view.
        mRectF.left = dip2px(margindp + 8);
        mRectF.top = dip2px(margindp + 8);
        mRectF.right = width - dip2px(margindp + 8);
        mRectF.bottom = height - dip2px(margindp + 8);
        canvas.drawArc(mRectF, 90, 360, false, mPaint);

        mPaint.setColor(Color.parseColor("#35a587"));
        // The sweep is progress/max of a full turn, drawn over the gray track from the same 90°
        // start.
        canvas.drawArc(mRectF, 90, (float) mProgress / mMaxProgress * 360,
                false, mPaint);

        // 画起点圆点和当前进度点

        mPaint.setStyle(Paint.Style.FILL);
        // The start dot is filled with the last colour set, the green of the progress arc, at a
        // radius of 4 dp.
        mPaint.setStrokeWidth(dip2px(4));

        canvas.drawCircle(startProgressX, startProgressY, dip2px(4), mPaint);

        // The drawable gets a 22 dp square centred on the current progress point.
        mDot.setBounds(new Rect(correntProgressX - dip2px(11), correntProgressY - dip2px(11), correntProgressX + dip2px(11), correntProgressY + dip2px(11)));
        mDot.draw(canvas);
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

    public void setProgressNotInUiThread(int progress) {
        mProgress = progress;
        this.postInvalidate();
    }

    /**
     * Rounds to the nearest pixel: 13 dp at density 2.75 is 35.75 + 0.5 = 36.25, which truncates
     * to 36.
     */
    public int dip2px(float dpValue) {
        final float scale = dm.density;
        return (int) (dpValue * scale + 0.5f);
    }
}
