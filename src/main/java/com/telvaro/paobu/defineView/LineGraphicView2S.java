/*
 * Draws a chart of y values against x labels: horizontal grid lines with right-aligned value
 * labels, x labels along the bottom, and the points drawn either as smoothed curves over a
 * gradient fill or as straight segments. Data arrives through setData, or through
 * handleNetSportData and handleSportData, which build time labels in showLineGraph and then call
 * setData; each setData stores the lists and invalidates. onSizeChanged fixes the drawing area
 * once. onDraw runs drawAllXLine, then drawAllYLine, which fills xList, then getPointFs, which
 * reads xList, so that order must hold.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.share.common.utils.LogUtils;
import com.telvaro.paobu.bean.RunningData;

import java.util.ArrayList;
import java.util.List;

public class LineGraphicView2S extends View {
    private static final String TAG = LineGraphicView2S.class.getSimpleName();
    /**
     * Top of the vertical scale: a value equal to maxValue lands at marginTop and 0 lands at
     * bheight + marginTop; it also sets the grid labels.
     */
    private double maxValue;
    private double minValue;
    private int canvasHeight;// 画布高度

    private int canvasWidth;// 画布宽度
    private int bheight = 0;// 除去下边文字部分剩下的实际高度
    private int blwidh = 0;// 与屏幕左侧距离的宽度

    private Paint mPaint, mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG), mPaint3 = new Paint(
            Paint.ANTI_ALIAS_FLAG), mPaint4 = new Paint(Paint.ANTI_ALIAS_FLAG);// 画笔

    private int colorXY = Color.parseColor("#000000");// X轴，Y轴的颜色
    private int colorLine = Color.parseColor("#28c6c6");// 折线的颜色

    private enum Linestyle {
        Line, Curve
    }

    /**
     * Curve draws smoothed segments over a gradient fill; Line draws plain segments with no fill.
     */
    private Linestyle mStyle = Linestyle.Curve;// 折线的类型

    /**
     * Cleared after the first onSizeChanged, so later size changes keep the first width and
     * height.
     */
    private boolean isMeasure = true;// 是否在onSizeChanged()中测量
    /**
     * Rebuilt by getPointFs on every draw; an entry stays null when yRawData has fewer values than
     * xRawDatas.
     */
    private PointF[] mPointFs;// 每个点的坐标
    private int marginTop = 20;
    private int marginBottom = 30;

    private ArrayList<Double> yRawData = new ArrayList<Double>();// y轴每个点的数值
    private ArrayList<String> xRawDatas = new ArrayList<String>();
    private int averageValue;
    private int spacingHeight = 1;

    private Resources res;// 资源
    /**
     * Also indents the grid lines from the label column by this many pixels.
     */
    private static final int CIRCLE_SIZE = 10; // 数据点大小
    private DisplayMetrics dm;
    private Context mContext;

    public LineGraphicView2S(Context context) {
        this(context, null);
    }

    public LineGraphicView2S(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Returns the point at fraction percentage along start to end, each coordinate truncated to a
     * whole number; for (0,0) to (10,20) at 0.25 the result is (2,5).
     */
    private PointF calc(PointF start, PointF end, final float percentage) {
        PointF point = new PointF();
        float fX = start.x;
        float fY = start.y;
        point.x = (int) (fX + percentage * (end.x - fX));
        point.y = (int) (fY + percentage * (end.y - fY));
        return point;
    }

    // dp dip2px
    private int dip2px(float dpValue) {
        final float scale = dm.density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive input; at
        // density 3, 10.2dp gives 31.1 and becomes 31.
        return (int) (dpValue * scale + 0.5f);
    }

    // 绘制X轴
    private ArrayList<Integer> xList = new ArrayList<Integer>();

    /**
     * Draws a top line at marginTop and five more lines spaced bheight / 5 apart, the last at the
     * bottom; labels step down from maxValue in fifths, so maxValue 120 gives 120, 96, 72, 48, 24
     * and then 0 at the bottom, each placed near one of these lines.
     */
    private void drawAllXLine(Canvas canvas) {
        mPaint4.setStrokeWidth(0.5f);
        mPaint4.setColor(Color.rgb(0x00, 0x00, 0x00));
        canvas.drawLine(blwidh, marginTop, canvasWidth - blwidh, marginTop,
                mPaint4);
        for (int i = 0; i < 5; i++) {
            canvas.drawLine(blwidh + CIRCLE_SIZE, bheight / 5 * (i + 1)
                            + marginTop + dip2px(2), canvasWidth - blwidh,
                    bheight / 5 * (i + 1) + marginTop + dip2px(2), mPaint4);
            // The cast to int drops any fraction of the label value.
            drawText("" + (int) (maxValue * (5 - i) / 5), blwidh, bheight * i
                    / 5 + marginTop + dip2px(3), canvas);
        }
        drawText("0", blwidh, bheight + marginTop + dip2px(3), canvas);
    }

    // 绘制Y轴
    private void drawAllYLine(Canvas canvas) {
        // Clamped to 1 so a single label divides by 1 instead of 0 and sits at blwidh.
        float dxs = xRawDatas.size() - 1;
        if (dxs < 1) dxs = 1.0f;

        int avg;
        // avg is the label step, the count divided by 6 and rounded up; with 20 labels avg is 4
        // and the loop draws labels 0, 4, 8, 12 and 16.
        if (xRawDatas.size() % 6 == 0) {
            avg = xRawDatas.size() / 6;
        } else {
            avg = xRawDatas.size() / 6 + 1;
        }
        Log.e("avg", avg + "");

        xList.clear();
        for (int i = 0; i < xRawDatas.size(); i++) {
            // Labels are spread evenly between blwidh and canvasWidth - blwidh; with width 1080,
            // blwidh 60 and 7 labels the spacing is 160, giving 60, 220 up to 1020.
            xList.add((int) (blwidh + (canvasWidth - (blwidh) * 2) * i / dxs));
            if (xRawDatas.size() > 11) {
                if (i % avg == 0) {
                    // Only when there are more than 11 labels is the step applied, and a label of
                    // "0" is drawn as empty text.
                    String time_s = xRawDatas.get(i).equals("0") ? "" : xRawDatas
                            .get(i);
                    drawTextCenter(time_s, (int) (blwidh
                                    + (canvasWidth - blwidh * 2) * i / dxs),
                            bheight + dip2px(26), canvas);
                }
            } else {
                String time_s = xRawDatas.get(i).equals("0") ? "" : xRawDatas
                        .get(i);
                drawTextCenter(time_s,
                        (int) (blwidh + (canvasWidth - blwidh * 2) * i / dxs),
                        bheight + dip2px(26), canvas);
            }
        }
        // The last label is drawn at the right end even when the loop skipped it, and unlike the
        // loop it is printed even when it is "0".
        drawTextCenter(xRawDatas.get(xRawDatas.size() - 1), canvasWidth
                - blwidh, bheight + dip2px(26), canvas);
    }

    /**
     * Connects consecutive points with straight segments; every entry of mPointFs must be
     * non-null, which holds when yRawData has at least as many values as xRawDatas.
     */
    private void drawLine(Canvas canvas) {
        PointF pointA = new PointF();
        PointF pointB = new PointF();
        for (int i = 0; i < mPointFs.length - 1; i++) {
            pointA = mPointFs[i];
            pointB = mPointFs[i + 1];
            canvas.drawLine(pointA.x, pointA.y, pointB.x, pointB.y, mPaint);
        }
    }

    /**
     * 画曲线
     *
     * @param canvas
     */
    private void drawScrollLine(Canvas canvas) {
        PointF pointA = new PointF();
        PointF pointB = new PointF();
        // path builds the filled area: it starts on the baseline at blwidh, which is the first
        // point's x, follows the same curves and is closed down to the baseline under the last
        // point.
        Path path = new Path();
        path.moveTo(blwidh, bheight + marginTop);
        for (int i = 0; i < mPointFs.length - 1; i++) {
            pointA = mPointFs[i];
            pointB = mPointFs[i + 1];
            // 控制点的坐标
            float x = (pointA.x + pointB.x) / 2;
            // Both control points share the midpoint x and keep their own endpoint's y, so each
            // segment leaves and enters its points horizontally.
            PointF ctrlPointA = new PointF();
            PointF ctrlPointB = new PointF();
            ctrlPointA.y = pointA.y;
            ctrlPointA.x = x;
            ctrlPointB.y = pointB.y;
            ctrlPointB.x = x;

            // Stroking path1 per segment keeps the outline off the vertical and bottom edges that
            // close the fill path.
            Path path1 = new Path();
            if (i == 0) {
                // The first segment starts 10 pixels right of the first point, and the fill path
                // starts its curve at the same spot.
                float ai = 10;
                path1.moveTo(pointA.x + ai, pointA.y);
            } else {
                path1.moveTo(pointA.x, pointA.y);
            }

            path1.cubicTo(ctrlPointA.x, ctrlPointA.y, ctrlPointB.x,
                    ctrlPointB.y, pointB.x, pointB.y);

            if (i == 0) {
                path.lineTo(pointA.x + 10, pointA.y);
            }
            path.cubicTo(ctrlPointA.x, ctrlPointA.y, ctrlPointB.x,
                    ctrlPointB.y, pointB.x, pointB.y);
            canvas.drawPath(path1, mPaint);
        }
        path.lineTo(pointB.x, bheight + marginTop);
        path.close();
        mPaint3.setStyle(Paint.Style.FILL);
        // The gradient runs from colorLine at the top of the view to transparent at canvasHeight,
        // since a color int of 0 has zero alpha.
        canvas.drawPath(path,
                getShadeColorPaint(mPaint3, new int[]{colorLine, 0}));
    }

    /**
     * Right-aligned gray value labels, so x is the right edge of the text; a new Paint is made on
     * each call.
     */
    private void drawText(String text, int x, int y, Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(dip2px(10));
        paint.setColor(Color.parseColor("#808080"));
        paint.setTextAlign(Paint.Align.RIGHT);

        canvas.drawText(text, x, y, paint);
    }

    /**
     * Centered text in the line color.
     */
    private void drawText2(String text, int x, int y, Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(dip2px(10));
        paint.setColor(Color.parseColor("#28c6c6"));
        paint.setTextAlign(Paint.Align.CENTER);

        canvas.drawText(text, x, y, paint);
    }

    // X轴的文字
    private void drawTextCenter(String text, int x, int y, Canvas canvas) {
        // Centered so x is the middle of each label.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(dip2px(10));
        paint.setColor(Color.parseColor("#808080"));
        paint.setTextAlign(Paint.Align.CENTER);

        canvas.drawText(text, x, y, paint);
    }

    /**
     * Maps each value to y = bheight - bheight * value / maxValue, shifted down by marginTop; with
     * bheight 500, maxValue 120, marginTop 20 and value 60 the point is at 270. The array has one
     * slot per x label, values past xList are skipped, and slots past yRawData stay null.
     */
    private PointF[] getPointFs() {
        PointF[] mPointFs = new PointF[xRawDatas.size()];
        float y;
        for (int i = 0; i < yRawData.size(); i++) {
            y = (float) (bheight * 1.0f - bheight
                    * (yRawData.get(i) * 1.0 / maxValue));
            if (i < xList.size()) {
                mPointFs[i] = new PointF(xList.get(i), y + marginTop);
            }
        }
        return mPointFs;
    }

    /**
     * Sets the shader on the paint passed in, so mPaint3 keeps this gradient, and returns that
     * same paint.
     */
    private Paint getShadeColorPaint(Paint mPaint, int[] color) {
        LinearGradient mShader = new LinearGradient(0, 0, 0, canvasHeight,
                color, null, Shader.TileMode.CLAMP);
        mPaint.setShader(mShader);

        return mPaint;
    }

    /**
     * Must run before any drawing because dip2px reads dm; the metrics come from the default
     * display.
     */
    private void initView() {
        res = mContext.getResources();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);// 创建一支画笔
        dm = new DisplayMetrics();
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(dm);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // Returns with nothing drawn when clearData has set the labels to null or the list is
        // empty.
        if (xRawDatas == null || xRawDatas.size() == 0) {
            return;
        }

        // Colors are applied on every draw because setData may have changed colorXY and colorLine.
        mPaint4.setColor(colorXY);

        mPaint2.setColor(Color.WHITE);

        mPaint3.setColor(colorLine);

        drawAllXLine(canvas);

        drawAllYLine(canvas);

        // Must follow drawAllYLine, which refills xList for the current labels.
        mPointFs = getPointFs();

        mPaint.setColor(colorLine);

        mPaint.setStrokeWidth(dip2px(2));

        mPaint.setStyle(Paint.Style.STROKE);

        // 两种样式的线，一种是直线，一种是贝塞尔曲线（褶皱）
        if (mStyle == Linestyle.Curve) {
            drawScrollLine(canvas);
        } else {
            drawLine(canvas);
        }
    }


    @Override

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Runs its body only once; bheight becomes the height minus marginBottom in dp, so height
        // 600 at density 3 with marginBottom 30 gives 510, unless setBheight already set it.
        if (isMeasure) {
            canvasHeight = getHeight();
            canvasWidth = getWidth();


            if (bheight == 0) {
                bheight = canvasHeight - dip2px(marginBottom);
            }

            blwidh = dip2px(20);
            isMeasure = false;
        }
    }

    /**
     * Nulling the labels makes onDraw return early, leaving the view blank; yRawData is kept.
     */
    public void clearData() {
        xRawDatas = null;
        invalidate();
    }

    /**
     * Shows an empty chart: six zero values put every point on the baseline, with y labels 100, 80
     * down to 0; the x labels are "0", drawn as empty text except the last, which drawAllYLine
     * always prints.
     */
    public void setNullData() {
        clearData();
        ArrayList<Double> data = new ArrayList<Double>();
        ArrayList<String> time = new ArrayList<String>();
        for (int i = 0; i < 6; i++) {
            data.add(0.0);
            time.add(String.valueOf(0));
        }
        maxValue = 100;
        averageValue = 2;
        xRawDatas = time;

        mPointFs = new PointF[xRawDatas.size()];

        yRawData = data;

        spacingHeight = (int) (maxValue / averageValue);

        invalidate();

    }

    /**
     * Set params to start a new graphic processing
     *
     * @param yRawData   Y axle 's Data
     * @param xRawDatas  X axle 's Data
     * @param totalvalue Y axle's maximumvalue
     * @param pjvalue    Y axle's Average Value
     */
    public void setData(ArrayList<Double> yRawData,
                        ArrayList<String> xRawDatas, int totalvalue, int pjvalue) {
        // Stores the caller's lists themselves, so later changes to them show on the next draw;
        // pjvalue must not be 0, since the integer division below would throw.
        maxValue = totalvalue;
        averageValue = pjvalue;
        mPointFs = new PointF[xRawDatas.size()];
        this.xRawDatas = xRawDatas;
        this.yRawData = yRawData;
        spacingHeight = totalvalue / pjvalue;
        invalidate();
    }

    /**
     * Set params to start a new graphic processing
     *
     * @param yRawData   Y axle 's Data
     * @param xRawDatas  X axle 's Data
     * @param totalvalue Y axle's maximumvalue
     * @param pjvalue    Y axle's Average Value
     */
    public void setData(ArrayList<Double> yRawData,
                        ArrayList<String> xRawDatas, int totalvalue, int pjvalue, int colorXY, int colorLine) {
        maxValue = totalvalue;
        averageValue = pjvalue;
        mPointFs = new PointF[xRawDatas.size()];
        this.xRawDatas = xRawDatas;
        this.yRawData = yRawData;
        spacingHeight = totalvalue / pjvalue;
        // A color of 0 keeps the current color, so fully transparent black cannot be chosen here.
        this.colorXY = colorXY == 0 ? this.colorXY : colorXY;
        this.colorLine = colorLine == 0 ? this.colorLine : colorLine;
        invalidate();
    }

    public double getMaxFrequency() {
        return maxFrequency;
    }

    /**
     * Largest value seen by either handle method; it is only ever raised, so it carries across
     * calls.
     */
    private double maxFrequency = 0;
    /**
     * Smallest positive value seen by either handle method; 0 means none yet.
     */
    private double minFrequency = 0;

    /**
     * Collect the time/value lists and show them as a line graph
     */
    public void handleNetSportData(List<Long> xTime, List<Double> list,
                                   double maxFrequency, int colorLine) {
        // xTime must hold at least one entry, since its first element is read.
        ArrayList<Double> yArrData = new ArrayList<>();
        ArrayList<Long> tmArr = new ArrayList<>();
        ArrayList<String> timeArrX = new ArrayList<>();
        // When the times do not start at 0, a zero value at time 0 is put first so the line starts
        // at the origin.
        if (xTime.get(0) != 0) {
            yArrData.add(0.0);
            tmArr.add(0L);
        }
        // Points are copied only when there are more than three times, and values beyond the last
        // time are skipped.
        if (xTime.size() > 3) {
            for (int i = 0; i < list.size(); i++) {
                Double aDouble = list.get(i);
                if (i < xTime.size()) {
                    maxFrequency = Math.max(aDouble, maxFrequency);
                    this.maxFrequency = Math.max(aDouble, this.maxFrequency);
                    if (aDouble > 0) {
                        this.minFrequency = this.minFrequency == 0 ? aDouble : Math.min(aDouble, minFrequency);
                    }
                    yArrData.add(aDouble);
                    tmArr.add(xTime.get(i));
                }
            }
        }

        // Empty only when the first time is 0 and three or fewer times were given; a nonzero first
        // time with few entries still reaches showLineGraph with just the origin point.
        if (tmArr.isEmpty()) {
            clearData();
            return;
        }
        showLineGraph(yArrData, tmArr, timeArrX, maxFrequency, colorXY, colorLine);
    }


    /**
     * Always puts a zero value at time 0 first, then one point per RunningData from value and
     * xrow; an empty list gives a chart with only that origin point.
     */
    public void handleSportData(List<RunningData> list, double maxFrequency, int colorXY, int colorLine) {
        ArrayList<Double> yArrData = new ArrayList<>();
        ArrayList<Long> tmArr = new ArrayList<>();
        ArrayList<String> timeArrX = new ArrayList<>();
        yArrData.add(0.0);
        tmArr.add(0L);
        for (int i = 0; i < list.size(); i++) {
            double aDouble = list.get(i).value;
            maxFrequency = Math.max(aDouble, maxFrequency);
            this.maxFrequency = Math.max(aDouble, this.maxFrequency);
            if (aDouble > 0) {
                this.minFrequency = this.minFrequency == 0 ? aDouble : Math.min(aDouble, this.minFrequency);
            }
            yArrData.add(aDouble);
            tmArr.add(list.get(i).xrow);
        }

        showLineGraph(yArrData, tmArr, timeArrX, maxFrequency, colorXY, colorLine);
    }

    private void showLineGraph(ArrayList<Double> yArrData, ArrayList<Long> tmArr, ArrayList<String> timeArrX, double max, int colorXY, int colorLine) {
        long totalT = tmArr.get(tmArr.size() - 1);// 总时间 --秒

        int xMax;
        // Above five hours the labels are whole hours rounded up, up to 300 seconds they are the
        // raw times, and between the two they are minutes rounded up; 1830 seconds gives xMax 31.
        if (totalT > 5 * 3600) {
            // 坐标最大值
            xMax = (int) Math.ceil(totalT * 1.0f / 60f / 60f); // 保留整数并进一
        } else {
            if (totalT <= 300) {// 小于5分钟，直接跳点
                xMax = 0;
            } else {
                xMax = (int) Math.ceil(totalT * 1.0f / 60f);// 保留整数并进一
            }
        }
        if (xMax == 0) {
            for (int i = 0; i < tmArr.size(); i++) {
                timeArrX.add(String.valueOf(tmArr.get(i)));
            }
        } else {
            Log.d(TAG, "xMax=====" + xMax);
            int size = tmArr.size();
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    timeArrX.add("0");
                } else if (i == size - 1) {
                    timeArrX.add(String.valueOf(xMax));
                } else {
                    // Middle labels use integer steps of xMax / (size - 1); with xMax 31 and five
                    // points the step is 7, giving 0, 7, 14, 21, 31.
                    timeArrX.add(String.valueOf(xMax / (size - 1) * i));
                }
                LogUtils.debug(TAG, "value====" + timeArrX.toString());

            }
        }

        LogUtils.debug(TAG, "yMax=======" + max);
        // The y top is the largest value plus 20, truncated, so 100.6 becomes 120; 2 is passed as
        // pjvalue.
        setData(yArrData, timeArrX, (int) (max + 20), 2, colorXY, colorLine);
    }

    /**
     * Set the marginTop
     *
     * @param margint
     */
    public void setMargint(int margint) {
        // Takes effect on the next draw; nothing here invalidates.
        marginTop = margint;
    }

    public void setMarginb(int marginb) {
        // Only affects bheight when set before the first onSizeChanged and before any setBheight.
        marginBottom = marginb;
    }

    public void setMstyle(Linestyle linestyle) {
        this.mStyle = linestyle;
    }

    public void setTotalvalue(int totalvalue) {
        // Changes the scale without invalidating.
        maxValue = totalvalue;
    }

    public void setPjvalue(int pjvalue) {
        averageValue = pjvalue;
    }

    public void setBheight(int xylinelh) {
        // A non-zero height set before layout is kept by onSizeChanged; set later, it replaces the
        // computed one directly.
        bheight = xylinelh;
    }
}
