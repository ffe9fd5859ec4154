/*
 * Draws a ring gauge that covers 270 degrees, opens at the bottom, and animates toward
 * value/total. init reads the XML attributes and builds the paints, and onSizeChanged centers a
 * square of the configured diameter in the view. setValue computes the percentage and the target
 * sweep, then starts an animator. On each frame the animator moves mCurrentAngle and invalidates
 * the view, and onDraw then paints the grey track, the text, and the progress arc with a white dot
 * at its end.
 */
package com.telvaro.paobu.defineView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.DisplayUtils;

import app.ui.font.FontUtils;

public class ThreeQuartersCircleProgressView extends View {
    //最小值
    private int mMinNum = 0;
    //最大值
    private int mMaxNum = 40;
    //圆环宽度
    private int circlelineSize;
    //背景圆环颜色
    private int backgroundLineColor;
    //前景圆环颜色
    private int frontLineColor;
    private Paint mMiddleArcPaint, mArcProgressPaint, mBitmapPaint;
    /**
     * Sweep in degrees of the progress arc as drawn now. The animator writes it, and each new
     * animation starts from it.
     */
    private float mCurrentAngle = 0;
    /**
     * Target sweep for the next animation, set by setValue.
     */
    private float mTotalAngle = 270;
    /**
     * Canvas angles run clockwise from three o'clock, so 135 is the lower left. A 270-degree sweep
     * from there ends at 45, the lower right, which leaves the gap at the bottom.
     */
    private static final float mStartAngle = 135;
    private int width;
    private int height;
    private RectF mMiddleRect, mMiddleProgressRect;
    private int circleSize;
    /**
     * Serves as the sweep of the background track and as the full scale when setValue turns
     * value/total into degrees.
     */
    private static final float mEndAngle = 270;
    /**
     * pos and tan are two-element buffers that getPosTan refills on every progress draw.
     */
    private float[] pos;
    private int maxWidth;
    private int maxHeight;
    private int radius;
    private Bitmap bitmap;
    private float tan[];
    private Paint mTextPaint;
    private Paint mTextPaint2;
    private Matrix matrix;
    private int value;
    private int intPercent;
    private int total;
    private Context mContext;
    private ValueAnimator mAnimator;

    public ThreeQuartersCircleProgressView(Context context) {
        this(context, null);
    }

    public ThreeQuartersCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreeQuartersCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    private void drawCenterText(Canvas canvas) {
        //文字
        mTextPaint.setTextSize(DisplayUtils.dpToPx(getContext(), 36));
        // mTextPaint is center-aligned, so x is the center of the number, nudged 5dp left, and the
        // baseline sits 15dp below the view's center.
        canvas.drawText(intPercent + "", maxWidth / 2 - dp2px(5), (maxHeight / 2) + dp2px(15), mTextPaint);

        // This width is measured at the 36dp size, just before the size drops to 20dp for the
        // percent sign. Adding half of it to the center puts the sign right after the number.
        float x = mTextPaint.measureText(intPercent + "");
        mTextPaint.setTextSize(DisplayUtils.dpToPx(getContext(), 20));
        canvas.drawText("%", maxWidth / 2 + x / 2 + dp2px(2), (maxHeight / 2 + dp2px(13)), mTextPaint);

        mTextPaint2.setColor(getContext().getColor(R.color.color_39364d));
        mTextPaint2.setTextSize(DisplayUtils.spToPx(getContext(), 13));
        // The value/total line sits radius plus 5dp below the center, in the ring's open gap. Both
        // offsets here use mTextPaint, which now carries the 20dp size set above.
        canvas.drawText(value + "", maxWidth / 2 - mTextPaint.measureText(value + "") / 2 - dp2px(2), radius + maxHeight / 2 + dp2px(5), mTextPaint2);

        mTextPaint2.setColor(getContext().getColor(R.color.color_9296af));
        // "/total" is drawn in the second, lighter color right after the value. mTextPaint2 keeps
        // that color until the next frame resets it above.
        canvas.drawText("/" + total, maxWidth / 2 + mTextPaint.measureText("/" + total) / 2 - dp2px(5), radius + maxHeight / 2 + dp2px(5), mTextPaint2);
    }

    /**
     * 绘制中间圆弧
     *
     * @param canvas
     */
    private void drawMiddleArc(Canvas canvas) {
        //绘制中间圆弧
        canvas.drawArc(mMiddleRect, mStartAngle, mEndAngle, false, mMiddleArcPaint);

    }

    /**
     * 中间环形
     * draw progress angle on circle
     *
     * @param canvas
     */
    private void drawRingProgress(Canvas canvas) {

        Path path = new Path();

        // The path starts at the same angle as the track and sweeps the animated angle, so the
        // foreground covers the matching share of the 270 degrees.
        path.addArc(mMiddleProgressRect, mStartAngle, mCurrentAngle);
        PathMeasure measure = new PathMeasure(path, false);

        //获取坐标
        boolean hasPos = measure.getPosTan(1.0f * measure.getLength(), pos, tan);
        matrix.reset();
        matrix.postTranslate(pos[0], pos[1]);
        float v1 = pos[0];
        float v2 = pos[1];


        //色块跟随
        canvas.drawPath(path, mArcProgressPaint);
        if (hasPos) {
            canvas.drawCircle(v1, v2, dp2px(6), mBitmapPaint);
        }
    }

    /**
     * Initialize attributes, styleable from xml.
     *
     * @param attrs
     */
    private void init(AttributeSet attrs) {
        //读取自定义属性
        TypedArray attr = getContext().obtainStyledAttributes(attrs, R.styleable.ThreeQuartersCircleProgressView);
        // Attributes are read by their index in the styleable array. Index 3 is the ring diameter
        // (default 100dp), 2 is the stroke width (default 3dp), 0 is the track color and 1 is the
        // progress color.
        circleSize = attr.getDimensionPixelSize(3, dp2px(100));
        circlelineSize = attr.getDimensionPixelSize(2, dp2px(3));
        backgroundLineColor = attr.getColor(0, getResources().getColor(android.R.color.darker_gray));
        frontLineColor = attr.getColor(1, getResources().getColor(android.R.color.holo_orange_dark));
        attr.recycle();


        //初始化中间圆弧画笔
        mMiddleArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMiddleArcPaint.setStrokeWidth(circlelineSize);
        mMiddleArcPaint.setColor(backgroundLineColor);
        mMiddleArcPaint.setStyle(Paint.Style.STROKE);
        // Round caps extend each end of the arc by half the stroke width past its angle.
        mMiddleArcPaint.setStrokeCap(Paint.Cap.ROUND);


        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Typeface typeface = FontUtils.createTypeface(getContext().getAssets(), "fonts/hm_bold.ttf");
        mTextPaint.setColor(getContext().getColor(R.color.color_39364d));
        mTextPaint.setTypeface(typeface);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mTextPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint2.setColor(getContext().getColor(R.color.color_39364d));
        mTextPaint2.setTextAlign(Paint.Align.CENTER);

        //初始化进度圆弧画笔
        mArcProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArcProgressPaint.setStrokeWidth(circlelineSize);
        mArcProgressPaint.setColor(frontLineColor);
        mArcProgressPaint.setStyle(Paint.Style.STROKE);
        mArcProgressPaint.setStrokeCap(Paint.Cap.ROUND);


        mBitmapPaint = new Paint();
        mBitmapPaint.setStyle(Paint.Style.FILL);
        mBitmapPaint.setColor(Color.WHITE);
        mBitmapPaint.setAntiAlias(true);

        //get bitmap
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_dot_sel);

        //path
        pos = new float[2];
        tan = new float[2];
        matrix = new Matrix();
    }

    /**
     * For example, with EXACTLY 300 the result is 300, and with AT_MOST 300 and desired 0 it is 0.
     * onMeasure passes the suggested minimum, so a wrap_content size needs a minimum size or
     * background to be non-zero.
     */
    private int resolveMeasured(int measureSpac, int desired) {
        int result = 0;
        int specSize = MeasureSpec.getSize(measureSpac);
        switch (MeasureSpec.getMode(measureSpac)) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                result = desired;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(specSize, desired);
                break;
        }
        return result;
    }

    public int dp2px(int values) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 6dp at density 2.75
        // gives 16.5 + 0.5, which becomes 17.
        return (int) (values * scale + 0.5f);
    }

    /**
     * Sp 2 px int.
     *
     * @param spValue the sp value
     * @return the int
     */
    public int sp2px(float spValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order sets the layering: the track goes first, then the text, then the progress arc and
        // dot on top.
        drawMiddleArc(canvas);
        drawCenterText(canvas);
        drawRingProgress(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minWidth = getSuggestedMinimumWidth();
        final int minHeight = getSuggestedMinimumHeight();
        int width = resolveMeasured(widthMeasureSpec, minWidth);
        int height = resolveMeasured(heightMeasureSpec, minHeight);

        setMeasuredDimension(width, height);
    }

    /**
     * Called when the size of this view has changed.
     *
     * @param w    Current width of this view.
     * @param h    Current height of this view.
     * @param oldw Old width of this view.
     * @param oldh Old height of this view.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //calculate view range on resize view
        maxWidth = w;
        maxHeight = h;
        // The ring's diameter comes from the circleSize attribute, not from the view size. For
        // example, a 400x400 view with circleSize 300 gives the rect (50, 50, 350, 350).
        width = circleSize;
        radius = width / 2;
        //绘制圆弧的外轮廓矩形区域
        mMiddleRect = new RectF(maxWidth / 2 - radius, maxHeight / 2 - radius, maxWidth / 2 + radius, maxHeight / 2 + radius);
        mMiddleProgressRect = new RectF(maxWidth / 2 - radius, maxHeight / 2 - radius, maxWidth / 2 + radius, maxHeight / 2 + radius);
    }


    public void setValue(int value, int total) {
        // A negative value is ignored entirely: no fields change and no animation starts.
        if (value < 0)
            return;
        mMaxNum = value;
        if (total != 0) {
            // The cast truncates, so 2 of 3 gives 66. When total is 0 the previous percentage is
            // kept.
            intPercent = (int) ((value / (total * 1.0f)) * 100);
        }

        this.value = value;
        this.total = total;
        // Scales the full 270 sweep, so 30/40 gives 202.5 on every call. With total 0 the angle
        // drawn now is kept.
        mTotalAngle = total != 0 ? (value * 1.0f / (total * 1.0f)) * mEndAngle : mCurrentAngle;
        startAnim();
    }

    /**
     * start value change animation , fetch value to adjust angle
     */
    public void startAnim() {
        // Cancelling first stops the old animator from writing mCurrentAngle as well. The new one
        // starts from the angle reached so far, so the arc moves on from where it is.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        ValueAnimator mAnim = ValueAnimator.ofFloat(mCurrentAngle, mTotalAngle);
        mAnimator = mAnim;
        mAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnim.setDuration(1000);
        mAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                mCurrentAngle = value;
                // postInvalidate schedules onDraw with the new angle.
                postInvalidate();
            }
        });
        mAnim.start();
    }
}
