/*
 * Draws a scatter chart of a list of values against their index: six horizontal grid lines with Y
 * labels around a highlighted middle value, X labels spread over maxTime, and one round dot per
 * value coloured by which side of the middle value it falls. The constructor reads display
 * metrics, converts dp sizes and builds paints in that order, since each step uses the previous
 * one. onSizeChanged fixes the table area once from the first size. onDraw paints everything
 * through drawXLine using the data given to setData.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.telvaro.paobu.R;

import java.util.List;

/**
 * 散点图
 */
public class ScatterChartView extends View {

    private static final String TAG = ScatterChartView.class.getSimpleName();
    /**
     * 上下左右的间距
     */
    private int leftWidth;
    private int rightWidth;
    private int topHeight;
    private int bottomHeight;
    /**
     * 表内边距
     */
    private int tablePadding;
    /**
     * 表格布局总宽度（单位：像素）
     */
    private int tableTotalWidth;
    /**
     * 表格布局总高度（单位：像素）
     */
    private int tableTotalHeight;
    /**
     * 表格X轴总时长
     */
    private int xTotalTime = 40;

    /**
     * x轴分块
     */
    private int xDivider = 8;

    //画点的颜色和画笔
    private int colorNormal;
    private int colorNotNormal;
    /**
     * Stroke width 4dp with round caps, so each drawPoint call paints a round dot.
     */
    Paint paintPoint;
    //画网格线的画笔
    private Paint paintX;
    private Paint paintText;
    private Paint mPaint;

    /**
     * 是否计算坐标，初始true
     */
    private boolean isMeasure = true;

    /**
     * 底部x轴值的距离
     */
    private int marginBottom = 30;
    /**
     * 顶部距离
     */
    private int marginTop = 20;


    private Resources res;
    private Context mContext;

    /**
     * 图表的宽度
     */
    private int canvasWidth;
    /**
     * 图表的高度
     */
    private int canvasHeight;
    /**
     * 默认网格线的颜色
     */
    private int colorLine;
    private int colorText;

    private int textSize;
    /**
     * Row height of the label font, set in initPaint and reused as top margin, table padding and
     * part of the bottom margin.
     */
    private int textHeight;
    private int textFirstWidth;
    /**
     * 正常值
     */
    private int middleValue = 200;


    /**
     * Grid lines run from index 0 to 5, so six lines; the highlighted middle one is index xLineNum
     * / 2 = 2.
     */
    private int xLineNum = 5;
    //表格最大值
    private int maxValue = 1000;
    //数据点
    private List<Double> points;
    private DisplayMetrics dm;
    //左边文本的宽度（Y轴）
    private int yTextWidth = 50;
    //左边文本离边界的距离
    private int yTextPadding = 20;
    //底边文本离边界的距离
    private int xTextPadding = 10;
    //分割单位
    private int yDivider = middleValue;
    private String yTitle = "(千卡)";
    private String xTitle = "(次)";
    private int max;
    private int min;
    /**
     * Number of X steps; above 12 the axis shows 9 labels, otherwise one label per step.
     */
    private int maxTime = 120;
    /**
     * Scratch text for the Y label of the grid line being drawn.
     */
    String yValue = "0";


    public ScatterChartView(Context context) {
        this(context, null);
    }

    public ScatterChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Order matters: initView fills dm, which dip2px in initAttribute needs, and initPaint
        // uses the textSize and yTextWidth set there.
        initView();
        initAttribute();
        initPaint();
    }

    //dp 转换成像素
    private int dip2px(float dpValue) {
        // Rounds to the nearest pixel, e.g. 12dp at density 3 gives 36.
        return (int) (dpValue * dm.density + 0.5f);
    }

    /**
     * 绘制数据点
     */
    private void drawPoint(Canvas canvas) {
        //如果数据为空，则不绘制
        if (points == null || points.isEmpty()) {
            Log.d(TAG, "Points is empty");
            return;
        }
        for (int i = 0; i < points.size(); i++) {
            if (points.get(i) >= middleValue) {
                paintPoint.setColor(colorNormal);
                canvas.drawPoint(0, 0, paintPoint);
            } else {
                paintPoint.setColor(colorNotNormal);
                canvas.drawPoint(0, 0, paintPoint);
            }
        }
    }


    private void drawXLine(Canvas canvas) {
        paintText.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(yTitle, yTextWidth, topHeight, paintText);
        int middleSec = 0;
        // Line i sits tableTotalHeight / 5 * i below the table top, using integer division.
        for (int i = 0; i <= xLineNum; i++) {
            middleSec = xLineNum / 2;
            if (i > middleSec) {
                paintX.setColor(colorLine);
                paintText.setColor(colorText);
                yValue = String.valueOf((middleValue * (xLineNum - i)) / (xLineNum - middleSec));
            } else if (i == middleSec) {
                paintX.setColor(colorNormal);
                paintText.setColor(colorNormal);
                yValue = String.valueOf(middleValue);
            } else {
                maxValue = reasonableMaxValue();
                yValue = String.valueOf(middleValue + (middleSec - i) * (maxValue - middleValue) / 2);
                paintX.setColor(colorLine);
                paintText.setColor(colorText);
            }
            canvas.drawLine(leftWidth, topHeight + tablePadding + tableTotalHeight / 5 * i, canvasWidth - rightWidth, topHeight + tablePadding + tableTotalHeight / 5 * i, paintX);
            // Half the bound height of the digit i centres the label vertically on its line.
            int textHeight = getTextBound(paintText, String.valueOf(i)).height();
            canvas.drawText(yValue, yTextWidth, topHeight + tablePadding + tableTotalHeight / 5 * i + textHeight / 2, paintText);
        }

        int second;
        // Caps the label count at 9 for long axes; maxTime 120 gives labels 1, 15, 30 up to 120.
        if (maxTime > 12) {
            second = 9;
        } else {
            second = maxTime;
        }
        int textWidth = getTextWidth(paintText, "11");
        paintText.setTextAlign(Paint.Align.CENTER);
        if (second > 1) {
            for (int n = 0; n < second; n++) {
                float timeValue = maxTime * 1f / (second - 1) * n;
                // The first label shows 1 instead of 0, and the others round up: maxTime 5 gives
                // 1, 2, 3, 4, 5.
                int time = timeValue == 0 ? 1 : (int) Math.ceil(timeValue);
                // Labels spread over the table width minus the width of "11", starting half that
                // width in, so the first and last labels stay inside the table.
                float xOffset = (tableTotalWidth - textWidth) * 1f / (second - 1) * n;
                canvas.drawText(String.valueOf(time), leftWidth + textWidth / 2 + xOffset, topHeight + tablePadding + tableTotalHeight + xTextPadding + textHeight / 2, paintText);
            }
        } else {
            // With maxTime of 1 or less, a single label 1 is drawn at the start.
            canvas.drawText(String.valueOf(1), leftWidth + textWidth / 2, topHeight + tablePadding + tableTotalHeight + xTextPadding + textHeight / 2, paintText);
        }

        paintText.setTextAlign(Paint.Align.LEFT);
        // The X title sits just past the table's right edge, in the space reserved by rightWidth.
        canvas.drawText(xTitle, leftWidth + tableTotalWidth + textWidth / 2, topHeight + tablePadding + tableTotalHeight + xTextPadding + textHeight / 2, paintText);

        if (points == null) {
            return;
        }

        // middleSec still holds 2 from the grid loop, so the split between the lower and upper
        // bands matches the highlighted line.
        for (int i = 0; i < points.size(); i++) {
            float offsetHeight = 0;
            float yVal = 0;
            float xVal = 0;
            double value = points.get(i);
            Log.d(TAG, "===" + value);
            if (value <= middleValue) {
                paintPoint.setColor(colorNotNormal);
                // Reduces to value / middleValue, so 100 with a middle of 200 gives 0.5 and lands
                // halfway between the middle line and the bottom line.
                double proportion = value / 100 / middleValue * 100;
                Log.d(TAG, "==" + proportion);
                offsetHeight = (float) ((1 - proportion) * (tableTotalHeight / 5 * (xLineNum - middleSec)));
                yVal = topHeight + tablePadding + tableTotalHeight / 5 * middleSec + offsetHeight;
            } else {
                paintPoint.setColor(colorNormal);

                double proportion = (value - middleValue) / 100 * 100;
                proportion /= (maxValue - middleValue);
                if (proportion > 1) {
                    // Values above the top are clamped 10px above the top line.
                    yVal = topHeight + tablePadding - 10;
                } else {
                    offsetHeight = (float) (1 - proportion) * tableTotalHeight / 5.0f * middleSec;
                    yVal = topHeight + tablePadding + offsetHeight;
                }
            }

            if (maxTime > 12) {
                // Long axes put index i at i / maxTime of the usable width; short ones line index
                // i up with X label i.
                xVal = (tableTotalWidth - textWidth) * 1f / maxTime * i;
            } else if (second > 1) {
                // 只有一个刻度时点画在起始位置
                xVal = (tableTotalWidth - textWidth) * 1f / (second - 1) * i;
            }
            // Uses the same half-label offset as the X labels, so dots line up with them.
            canvas.drawPoint(leftWidth + textWidth / 2 + xVal, yVal, paintPoint);
        }
    }

    private Rect getTextBound(Paint paint, String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        Log.d(TAG, "Bound text width =" + rect.width());
        Log.d(TAG, "Bound text height =" + rect.height());
        return rect;
    }

    //文本文字高度
    private int getTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float height = fontMetrics.descent - fontMetrics.ascent;
        Log.d(TAG, "text height" + height);
        return (int) Math.ceil(height);
    }

    //文本行高（字体高度+行间距）
    private int getTextRowHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Covers the full top-to-bottom extent plus leading, so it is at least as tall as the
        // getTextHeight result.
        float height = fontMetrics.bottom - fontMetrics.top + fontMetrics.leading;
        Log.d(TAG, "row height" + height);
        return (int) Math.ceil(height);
    }

    //文本长度
    private int getTextWidth(Paint paint, String text) {
        Rect rectF = new Rect();
        paint.getTextBounds(text, 0, text.length(), rectF);
        Log.d(TAG, text + "Bound text width = " + rectF.width());
        Log.d(TAG, text + "Bound text height =" + rectF.height());
        return rectF.width();
    }

    /**
     * 初始化参数
     */
    private void initAttribute() {
        textSize = dip2px(12);
        Log.d(TAG, "textSize==" + textSize);
        yTextWidth = dip2px(35);
        Log.d(TAG, "yTextWidth==" + yTextWidth);
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        //绘制x轴线，横行
        paintX = new Paint(Paint.ANTI_ALIAS_FLAG);

        colorLine = getResources().getColor(R.color.color_gray_dd);
        paintX.setColor(colorLine);

        colorText = getResources().getColor(R.color.color_gray_55);
        paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintText.setColor(colorText);
        paintText.setTextSize(textSize);
        paintText.setTextAlign(Paint.Align.RIGHT);

        getTextHeight(paintText);
        //表格上下左右的间距
        //表格文本的行高
        textHeight = getTextRowHeight(paintText);
        //向内移动一个文本高度的距离
        tablePadding = textHeight;
        //表格底部
        bottomHeight = xTextPadding + textHeight;
        //表格顶部
        topHeight = textHeight;
        //分别向左移动左侧文本的宽度和表格内外padding距离
        leftWidth = yTextWidth + yTextPadding;
        // Twice the X title width leaves room for the title drawn right of the table.
        rightWidth = getTextWidth(paintText, xTitle) * 2;

        /**数据点颜色*/
        this.colorNormal = getResources().getColor(R.color.color_text_cyan);
        this.colorNotNormal = getResources().getColor(R.color.color_orange_8246);

        //绘制数据点
        paintPoint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintPoint.setColor(colorNormal);
        paintPoint.setStrokeWidth(dip2px(4));
        paintPoint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 初始化
     */
    private void initView() {
        res = mContext.getResources();
        //绘图画笔
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dm = new DisplayMetrics();
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
    }

    private int reasonableMaxValue() {
        // Gives the Y axis top, never below middleValue + 300: at least 2×middle and 1000 gives
        // max(1000, middle+300); at least 2×middle but under 1000 gives max(2×middle, middle+300);
        // otherwise max(maxValue, middle+300). E.g. middle 800 with maxValue 1000 gives 1100,
        // which stays 1100 on later draws.
        if (maxValue >= middleValue * 2) {
            if (maxValue >= 1000) {
                return Math.max(1000, middleValue + 300);
            } else {
                return Math.max(middleValue * 2, middleValue + 300);
            }
        } else {
            return Math.max(maxValue, middleValue + 300);
        }
    }

    /**
     * 绘制
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画网格线、坐标文字和数据点
        drawXLine(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //从视图树获取宽高，只计算一次
        if (isMeasure) {
            canvasHeight = getHeight();
            canvasWidth = getWidth();
            Log.d(TAG, "width=" + canvasWidth);
            Log.d(TAG, "height=" + canvasHeight);
            Log.d(TAG, "Size Change");
            // The table height leaves out the top margin, the bottom label band and the inner
            // padding; the width leaves out the Y label column and the X title space.
            tableTotalHeight = canvasHeight - bottomHeight - topHeight - tablePadding;
            tableTotalWidth = canvasWidth - leftWidth - rightWidth;
            isMeasure = false;
        }
    }

    /**
     * 设置数据
     */
    public void setData(List<Double> points, int middleValue, int maxTime) {
        // The list reference is kept and read on each draw; middleValue also moves the highlighted
        // line and the colour split.
        this.points = points;
        this.middleValue = middleValue;
        this.maxTime = maxTime;
        // Triggers onDraw with the new values; the table size is not recomputed.
        invalidate();
    }
}
