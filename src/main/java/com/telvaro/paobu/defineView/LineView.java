/*
 * Draws one point of a line chart: the current value as a ringed dot at the horizontal center with
 * its number above, a vertical guide line below it, and lines running out to the left and right
 * edges. Each side line reaches the edge at the height of the average of the current value and its
 * neighbor, so a neighbor view drawn the same way meets it there. onMeasure computes the text
 * margin, size and value-to-pixel scale. draw converts currentValue to pointY and paints lines,
 * point and text in that order with one shared paint. Only setCurrentValue redraws.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.telvaro.paobu.utils.DisplayUtils;

public class LineView extends View {
    private Paint mPaint;
    /**
     * maxValue maps to y distance and minValue to viewHeight - distance, through y = scale *
     * (maxValue - value) + distance.
     */
    private int maxValue;// 最大值
    private int minValue;// 最小值

    private int leftValue;// 左边的点
    private int currentValue;// 当前点
    private int rightValue;// 右边的点

    private int distance;// 数值与文字间距离
    /**
     * The canvas from the last draw, kept for clear.
     */
    private Canvas canvas;
    private int pointX;//当前点横坐标
    private int pointY;//当前点纵坐标
    private float scale;// 每单位数值对应的像素高度
    private boolean isCurrent;//是否是当前点
    private boolean isReverse;
    private int viewWidth;

    private int viewHeight;


    // 是否绘制左边线
    private boolean drawLeftLine = true;
    // 是否绘制右边线
    private boolean drawRightLine = true;


    // 实线颜色
    private int color_line = Color.parseColor("#51d690");
    private int color_vertical_line = Color.parseColor("#e8eaf3");


    protected Path leftLinePath = new Path();//左边线路径
    protected Path rightLinePath = new Path();//右边线路经
    protected Path cubicPath = new Path();//中间贝塞尔曲线路径


    public LineView(Context context) {
        super(context);
        init();
    }

    public LineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Runs on every measure, so minValue and maxValue must be set before layout for the scale to
     * match; with height 400, distance 50 and range 0 to 100 the scale is 3, and a value of 40
     * lands at 230.
     */
    private void initValues() {
        //高度
        mPaint.setTextSize(40);
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // distance is the full text height at size 40, kept free above and below the plotted
        // range.
        distance = (int) (Math.abs(metrics.ascent) + metrics.descent);
        viewHeight =   getMeasuredHeight();
        viewWidth=  getMeasuredWidth();
        //横坐标
        pointX = viewWidth / 2;
        // The int numerator is widened to float before dividing, so the scale keeps its fraction.
        // maxValue equal to minValue is not supported.
        scale = (viewHeight - distance * 2) * 1f / (maxValue - minValue);

    }

    /**
     * 根据当前点的坐标和离指定参考点的y坐标，计算参考点的坐标
     * @param leftPoint       左边坐标
     * @param rightPoint      右边坐标
     * @param controlPercent  当前点所占的百分比
     * @return
     */
    public PointF calculateControlPoint(PointF leftPoint, PointF currentPoint,PointF rightPoint, float controlPercent){
        //百分比
        float percent = controlPercent;
        // Inverts the quadratic Bezier B(t) = (1-t)^2 P0 + 2t(1-t) P1 + t^2 P2 to find P1 so the
        // curve passes through currentPoint at t; percent must lie strictly between 0 and 1. With
        // left (0,0), right (100,0), current (50,10) and 0.5 the control point is (50,20).
        float controlPointX = (float) ((currentPoint.x - Math.pow(1 - percent,2) * leftPoint.x - Math.pow(percent,2) * rightPoint.x) / (2 * percent * (1 - percent)));
        float controlPointY = (float) ((currentPoint.y - Math.pow(1 - percent,2) * leftPoint.y - Math.pow(percent,2) * rightPoint.y) / (2 * percent * (1 - percent)));
        return new PointF(controlPointX, controlPointY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputes sizes and scale after each measure pass.
        initValues();
    }

    /**
     * Schedules a redraw and erases every pixel of the canvas kept from the last draw with a CLEAR
     * transfer mode.
     */
    public void clear() {
        postInvalidate();
        if (canvas != null) {
            Paint paint = new Paint();
            PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
            paint.setXfermode(mode);
            canvas.drawPaint(paint);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        this.canvas = canvas;
        // pointY is recomputed from currentValue each frame; lines come first so the dot covers
        // their ends, and the text comes after the dot.
        pointY = (int) (scale * (maxValue - currentValue) + distance);//当前点纵坐标位置
        drawGraph(canvas);
        drawPoint(canvas);
        drawValue(canvas);
        drawFillBg(canvas);
    }

    private void drawGraph(Canvas canvas) {
        mPaint.setColor(color_line);
        mPaint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 2));
        // Each side whose flag is set is drawn; with both false neither side line appears, but the
        // vertical line still does.
        if (drawLeftLine && drawRightLine) {
            drawLeftLine(canvas);
            drawRightLine(canvas);
        } else if (drawLeftLine) {
            drawLeftLine(canvas);
        } else if (drawRightLine) {
            drawRightLine(canvas);
        }

        drawVerticalLine(canvas);
    }

    /**
     * 绘制竖线
     * @param canvas
     */
    private void drawVerticalLine(Canvas canvas) {
        int smallLineWidth = DisplayUtils.dpToPx(getContext(), 1);
        int bigLineWidth = DisplayUtils.dpToPx(getContext(), 3);
        mPaint.setColor(color_vertical_line);
        mPaint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 2));
        // The current point gets a 3dp guide and others 1dp; either runs from the point to 10dp
        // above the bottom.
        if (isCurrent) {
            mPaint.setStrokeWidth(bigLineWidth);
            canvas.drawLine(pointX, pointY, pointX, viewHeight - DisplayUtils.dpToPx(getContext(), 10), mPaint);
        } else {
            mPaint.setStrokeWidth(smallLineWidth);
            canvas.drawLine(pointX, pointY, pointX, viewHeight - DisplayUtils.dpToPx(getContext(), 10), mPaint);
        }
    }

    private void drawValue(Canvas canvas) {
        mPaint.setTextSize(40);
        mPaint.setColor(Color.parseColor("#ff333333"));
        mPaint.setTextAlign(Paint.Align.CENTER);

        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // The baseline sits a third of the text height above the point's center.
        float baseline = pointY -(metrics.descent + Math.abs(metrics.ascent)) / 3;
        canvas.drawText(""+currentValue, viewWidth / 2, baseline, mPaint);

    }

    private void drawFillBg(Canvas canvas) {
    }

    /**
     * 绘制左边线
     */
    private void drawLeftLine(Canvas canvas) {
        // The edge height comes from the average of the two values; currentValue 60 and leftValue
        // 40 give the height of 50.
        float leftLineMiddleValue = (currentValue + leftValue) / 2f;
        float yValue = scale * (maxValue - leftLineMiddleValue) + distance;  //中间点的y值
        //两点（0,y）(pointX,pointY)的直线方程
        //--->y = (y1 - y2)*x/(x1-x2) + (x1*y2 - x2*y1)/(x1-x2)
        int x1 = pointX;
        int y1 = pointY;

        int x2 = 0;
        float y2 = yValue;

        // FILL_AND_STROKE stays set on the shared paint until drawPoint switches to FILL.
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        leftLinePath.reset();
        // The start lies on the line through (0, y2) and the point, extended to x = -10 so the
        // stroke's end is past the left edge; with point (100,200) and y2 150 the slope is 0.5 and
        // the start is (-10,145).
        leftLinePath.moveTo(-10, ((y2 - y1) * 1f / (x2 - x1)) * -10 + ((x1 * y2 - x2 * y1) * 1f / (x1 - x2)));
        leftLinePath.lineTo(pointX, pointY);
        canvas.drawPath(leftLinePath, mPaint);
    }

    /**
     * 绘制右边线
     */
    private void drawRightLine(Canvas canvas) {
        //中间点值
        float rightLineMiddleValue = (currentValue + rightValue) / 2f;

        float yValue = scale * (maxValue - rightLineMiddleValue) + distance;  //中间点的y值

        //两点（viewWidth,y）(pointX,pointY)的直线方程
        //--->y = (y1 - y2)*x/(x1-x2) + (x2*y1 - x1*y2)/(x2-x1)
        int x1 = pointX;
        int y1 = pointY;

        int x2 = viewWidth;
        float y2 = yValue;
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The line is extended to viewWidth + 10, and it is drawn from rightLinePath.
        rightLinePath.reset();
        // With viewWidth 200, point (100,200) and y2 150 the slope is -0.5, the intercept 250, and
        // the start (210,145).
        rightLinePath.moveTo(viewWidth + 10,((y1 - y2)*(viewWidth + 10)/(x1-x2)) + ((x2*y1 - x1*y2)*1f/(x2-x1)));
        rightLinePath.lineTo(pointX, pointY);
        canvas.drawPath(rightLinePath, mPaint);

    }

    /**
     * 获取左边线中点y值
     *
     * @return
     */
    public float getLeftYMiddleValue() {
        float leftLineMiddleValue = (currentValue + leftValue) / 2f;
        float yValue = scale * (maxValue - leftLineMiddleValue) + distance;  //中间点的y值
        //两点（0,y）(pointX,pointY)的直线方程
        //--->y = (y1 - y2)*x/(x1-x2) + (x1*y2 - x2*y1)/(x1-x2)
        int x1 = pointX;
        int y1 = pointY;

        int x2 = 0;
        float y2 = yValue;
        // The first term is multiplied by 0, so this is the line's height at x 0, which equals
        // yValue whenever pointX is not 0.
        return ((y1 - y2) * 0f / (x1 - x2)) + ((y2 * x1 - x2 * y1) * 1f / (x1 - x2));
    }


    /**
     * 获取右边线中点y值
     *
     * @return
     */
    public float getRightYMiddleValue() {
        float rightLineMiddleValue = (currentValue + rightValue) / 2f;

        float yValue = scale * (maxValue - rightLineMiddleValue) + distance;  //中间点的y值

        //两点（viewWidth,y）(pointX,pointY)的直线方程
        //--->y = (y1 - y2)*x/(x1-x2) + (x2*y1 - x1*y2)/(x2-x1)
        int x1 = pointX;
        int y1 = pointY;

        int x2 = viewWidth;
        float y2 = yValue;
        // Evaluates the line at x = viewWidth, which equals yValue whenever pointX differs from
        // viewWidth.
        return ((y1 - y2) * viewWidth / (x1 - x2)) + ((y1 * x2 - x1 * y2) * 1f / (x2 - x1));
    }


    /**
     * 绘制当前点
     *
     * @param canvas 画布
     */
    private void drawPoint(Canvas canvas) {
        // Clears any path effect, then stacks circles of 6, 5 and 2.5dp so the dot shows in the
        // line color with a white edge and a white center.
        mPaint.setPathEffect(null);

        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(pointX, pointY, DisplayUtils.dpToPx(getContext(),6), mPaint);

        mPaint.setColor(color_line);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(pointX, pointY, DisplayUtils.dpToPx(getContext(), 5), mPaint);

        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(pointX, pointY,  DisplayUtils.dpToPx(getContext(), 2.5f), mPaint);
    }

    public void setCurrentValue(int currentValue) {
        // Only this setter redraws, so set the range and neighbors first.
        this.currentValue = currentValue;
        invalidate();
    }

    /**
     * 设置左边的value
     *
     * @param leftValue
     */
    public void setLeftValue(int leftValue) {
        this.leftValue = leftValue;
    }

    /**
     * 设置右边的value
     *
     * @param rightValue
     */
    public void setRightValue(int rightValue) {
        this.rightValue = rightValue;
    }

    public void isCurrent(boolean isCurrent) {
        // Read by drawVerticalLine for the guide width at the next draw.
        this.isCurrent = isCurrent;
    }

    public void setReverse(boolean reverse) {
        isReverse = reverse;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(int maxValue) {
        // The scale only picks this up at the next measure, while pointY uses it on every draw.
        this.maxValue = maxValue;
    }

    public void setDrawLeftLine(boolean drawLeftLine) {
        this.drawLeftLine = drawLeftLine;
    }

    public void setDrawRightLine(boolean drawRightLine) {
        this.drawRightLine = drawRightLine;
    }


    public void setViewWidth(int viewWidth){
        // Replaced by the measured width at the next onMeasure; until then it moves the right line
        // end and the text center, while pointX keeps the measured half width.
        this.viewWidth = viewWidth;
    }
}
