/*
 * A custom Android View that draws a line chart: a top border with five grid lines and
 * right-aligned y labels, centered x labels, and the series drawn either as straight segments or
 * as cubic curves over a gradient fill. Data comes in through setData or one of the handle*Data
 * methods. Those methods turn timestamps in seconds into x labels in hours, minutes or seconds,
 * and down-sample device and pace data, before calling setData, which stores the lists and
 * invalidates. onSizeChanged must run first so the pixel sizes are set. onDraw then has
 * drawAllYLine fill xList, which getPoints reads to place each point.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.telvaro.paobu.bean.RunningData;
import com.share.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动折线图
 * 1.折线，
 * 2.刻度线，刻度值
 * 3.渐变曲线
 */
public class LineGraphicView2 extends View {
    private static final String TAG = LineGraphicView2.class.getSimpleName();
    //圆大小
    private static final int CIRCLE_SIZE = 10;
    /**
     * mPaint is created in initView and the other three paints at field initialization; mPaint
     * strokes the series, mPaint3 fills under the curve and mPaint4 draws grid lines.
     */
    private Context mContext;
    private Paint mPaint, mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG), mPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG),
            mPaint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int colorXY = Color.parseColor("#000000");// XY轴颜色
    private int colorLine = Color.parseColor("#28c6c6");// 折线颜色
    /**
     * Rebuilt from getPoints on every onDraw, so the array allocated in setData is always replaced
     * before use.
     */
    private Point[] mPoints;
    private DisplayMetrics dm;
    private Linestyle mStyle = Linestyle.Curve;// 是否为曲线
    private Resources res;
    /**
     * bheight is the plot height in pixels and blwidh the left and right margin; bheight is
     * derived only while it is still 0, so a value from setBheight before the first layout wins.
     */
    private int bheight = 0, blwidh = 0;
    private int canvasHeight, canvasWidth;
    /**
     * Dimensions are captured on the first size change only; later resizes keep the first
     * canvasWidth, canvasHeight and bheight.
     */
    private boolean isMeasure = true;// 是否第一次测量
    /**
     * marginTop is used as raw pixels, while marginBottom is converted with dip2px when bheight is
     * derived.
     */
    private int marginTop = 20, marginBottom = 30;
    private ArrayList<Double> yRawData = new ArrayList<>();// y轴数据
    private ArrayList<String> xRawDatas = new ArrayList<>(); // x轴显示值
    private ArrayList<Integer> xList = new ArrayList<>();
    /**
     * Top of the y scale: a value equal to maxValue lands on the top border and 0 on the bottom
     * line.
     */
    private double maxValue; // 变量定义控制上限
    private int averageValue; // 用于计算刻度间隔
    /**
     * Set to maxValue / averageValue with int division in setData, so averageValue must be nonzero
     * or setData throws ArithmeticException.
     */
    private int spacingHeight = 1;
    /**
     * Both extremes accumulate across every handle*Data call and are not reset in this class; a
     * minFrequency of 0 means no positive value has been seen yet.
     */
    private double maxFrequency = 0;
    private double minFrequency = 0;
    /**
     * Set by handlePaceSportData; once true, y labels are drawn as mm'ss'' and showLineGraph
     * derives middle x labels from each timestamp.
     */
    private boolean needChangeValueMinute = false;
    private boolean needChangeDeviceValueMinute = false;

    /*
     * 折线样式
     */
    private enum Linestyle {
        Line, Curve
    }

    public LineGraphicView2(Context context) {
        this(context, null);
    }

    public LineGraphicView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel, e.g. 30 dp at density 2.75 gives
     * 82.5 + 0.5 = 83; dm must already be filled by initView.
     */
    private int dip2px(float dpValue) {
        return (int) (0.5f + dpValue * dm.density);
    }

    private Paint getShadeColorPaint(Paint paint, int[] shadeColors) {
        // Null positions spread the colors evenly from y 0 to canvasHeight, and CLAMP repeats the
        // end colors beyond that range.
        LinearGradient lg = new LinearGradient(0, 0, 0, canvasHeight, shadeColors, null, Shader.TileMode.CLAMP);
        paint.setShader(lg);
        return paint;
    }

    private Paint getShadeColorPaint(Paint paint, int[] shadeColors, int maxHeight) {
        LinearGradient lg = new LinearGradient(0, 0, 0, maxHeight, shadeColors, null, Shader.TileMode.CLAMP);
        paint.setShader(lg);
        return paint;
    }

    /**
     * 初始化
     */
    private void initView() {
        res = mContext.getResources();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);// 画笔
        dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // The metrics come from the default display rather than the view's own resources, and only
        // density is read from them.
        wm.getDefaultDisplay().getMetrics(dm);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Runs once because of isMeasure; getWidth and getHeight already hold the new size when
        // this callback fires.
        if (isMeasure) {
            canvasHeight = getHeight();
            canvasWidth = getWidth();
            if (bheight == 0)
                bheight = canvasHeight - dip2px(marginBottom);
            blwidh = dip2px(30);// 左右预留屏宽
            isMeasure = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // clearData sets the label list to null, so this check leaves the view blank instead of
        // drawing.
        if (xRawDatas != null && xRawDatas.size() != 0) {
            mPaint4.setColor(colorXY);// XY轴颜色
            mPaint2.setColor(Color.WHITE);
            mPaint3.setColor(colorLine);

            // drawAllYLine must run before getPoints, since it rebuilds xList, the x pixel of each
            // point.
            drawAllXLine(canvas); // 画X轴
            drawAllYLine(canvas); // 画Y轴

            mPoints = getPoints();// 得到所有的点


            mPaint.setColor(colorLine);// 设置颜色
            mPaint.setStrokeWidth(dip2px(2));// 线宽
            mPaint.setStyle(Paint.Style.STROKE);// 空心
            if (mStyle == Linestyle.Curve)
                drawScrollLine(canvas);// 使用path画曲线
            else
                drawLine(canvas);// 画直线
        }
    }

    /**
     * Draws the top line at marginTop and five lines at marginTop + bheight/5*(i+1) + 2 dp; label
     * i sits at bheight*i/5, so the top label aligns with the top line. With maxValue 120 the
     * labels read 120, 96, 72, 48, 24 and then 0 at the bottom.
     */
    private void drawAllXLine(Canvas canvas) {

        mPaint4.setStrokeWidth(0.5f);// 设置画笔粗细
        mPaint4.setColor(Color.rgb(0, 0, 0));
        // 总线
        canvas.drawLine(blwidh, marginTop, canvasWidth - blwidh, marginTop, mPaint4);
        for (int i = 0; i < 5; i++) {
            // 分割线
            canvas.drawLine(blwidh + 10, marginTop + bheight / 5 * (i + 1) + dip2px(2), canvasWidth - blwidh,
                    marginTop + bheight / 5 * (i + 1) + dip2px(2), mPaint4);
            // 刻度值
            if (needChangeValueMinute) {
                int data = (int) (maxValue * (5 - i) / 5);
                // In pace mode the scale top is 3600 + 20, so data = (int)(3620*5/5) = 3620 equals
                // maxValue and the top label reads ≥60'00'' instead of 60'20''.
                if (maxValue == data && maxValue >= 3600.0) {
                    drawMinuteText("≥60'00''", blwidh, marginTop + bheight * i / 5 + dip2px(3), canvas);
                } else {
                    drawMinuteText(getMinute(data), blwidh, marginTop + bheight * i / 5 + dip2px(3), canvas);
                }
            } else {
                drawText((int) (maxValue * (5 - i) / 5) + "", blwidh, marginTop + bheight * i / 5 + dip2px(3), canvas);
            }
        }
        drawText(0 + "", blwidh, bheight + marginTop + dip2px(3), canvas);
    }

    //画X轴刻度值
    private void drawAllYLine(Canvas canvas) {
        // Clamped to 1 so a single label sits at the left margin instead of dividing 0 by 0.
        float xsize = xRawDatas.size() - 1;
        if (xsize < 1) xsize = 1;
        int avg = 0;
        // avg is the label count divided by 6, rounded up; it keeps a sampled label from crowding
        // the final one that is always drawn at the right edge.
        if (xRawDatas.size() % 6 == 0) {
            avg = xRawDatas.size() / 6;
        } else {
            avg = xRawDatas.size()  / 6 + 1;
        }

        Log.e("avg", "" + avg);
        xList.clear();
        for (int i = 0; i < xRawDatas.size(); i++) {
            // Points are spaced evenly from blwidh to canvasWidth - blwidh: index 0 at the left
            // margin, the last index at the right margin.
            xList.add((int) (blwidh + (canvasWidth - blwidh * 2) * i / (xsize)));
            // Up to 11 labels are all drawn; beyond that only every sixth. With 20 labels avg is
            // 4: indices 0, 6 and 12 are drawn, and 18 is skipped because only 2 entries remain.
            if (xRawDatas.size() <= 11) {
                String text = "";
                // A "0" label is drawn as empty text, so the origin column stays unlabeled.
                if (xRawDatas.get(i).equals("0")) {
                    text = "";
                } else {
                    text = xRawDatas.get(i);
                }
                drawTextCenter(text, (int) (blwidh + (canvasWidth - blwidh * 2) * i / (xsize)),
                        bheight + dip2px(26), canvas);
            } else if (i % 6 == 0) {
                if (xRawDatas.size() - i < avg) {
                    continue;
                }
                String text = "";
                if (xRawDatas.get(i).equals("0")) {
                    text = "";
                } else {
                    text = xRawDatas.get(i);
                }
                drawTextCenter(text, (int) (blwidh + (canvasWidth - blwidh * 2) * i / (xsize)),
                        bheight + dip2px(26), canvas);
            }
        }

        // The last label is always drawn at the right edge, even when it is "0".
        drawTextCenter(xRawDatas.get(xRawDatas.size() - 1), canvasWidth - blwidh, bheight + dip2px(26), canvas);

    }

    /**
     * 画Y轴刻度值
     */
    private void drawText(String text, int x, int y, Canvas canvas) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(dip2px(10));
        p.setColor(Color.parseColor("#808080"));
        // Right alignment makes each y label end exactly at x = blwidh, the left edge of the plot.
        p.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(text, x, y, p);
    }

    /**
     * 画Y轴刻度值
     */
    private void drawMinuteText(String text, int x, int y, Canvas canvas) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Smaller than drawText because the mm'ss'' strings are longer than plain numbers.
        p.setTextSize(dip2px(7));
        p.setColor(Color.parseColor("#808080"));
        p.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(text, x, y, p);
    }

    /**
     * 画X轴刻度值
     */
    private void drawTextCenter(String text, int x, int y, Canvas canvas) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(dip2px(10));
        p.setColor(Color.parseColor("#808080"));
        p.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y, p);
    }

    /**
     * 画X轴刻度值
     */
    private void drawText2(String text, int x, int y, Canvas canvas) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(dip2px(10));
        p.setColor(Color.parseColor("#28c6c6"));
        p.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y, p);
    }

    /**
     * 将秒数格式化为 mm'ss'' 形式
     */
    private String getMinute(int seconds) {
        // E.g. 125 becomes minute 2, second 5 and "02'05''"; 45 becomes "00'45''"; minutes of 100
        // or more keep all digits.
        int second = seconds % 60;
        int minute = seconds / 60;
        if (minute > 0) {
            return (minute >= 10 ? "" + minute : "0" + minute) + "'" + (second >= 10 ? "" : "0") + second + "''";
        }
        return "00'" + (second >= 10 ? "" + second : "0" + second) + "''";
    }

    /**
     * 将所有点变成集合
     */
    private Point[] getPoints() {
        Point[] points = new Point[xRawDatas.size()];
        int tempY = 0;
        //将所有的x,y点定义在画布上面
        for (int i = 0; i < yRawData.size(); i++) {
            tempY = bheight - (int) (bheight * (yRawData.get(i) / maxValue));
            if (i < xList.size()) {
                points[i] = new Point(xList.get(i), tempY + marginTop);
            }
        }

        return points;
    }

    /**
     * 画线
     */
    private void drawLine(Canvas canvas) {
        Point startp = new Point();
        Point endp = new Point();

        for (int i = 0; i < mPoints.length - 1; i++) {
            startp = mPoints[i];
            endp = mPoints[i + 1];
            canvas.drawLine(startp.x, startp.y, endp.x, endp.y, mPaint);
        }
    }

    /**
     * 绘制曲线
     */
    private void drawScrollLine(Canvas canvas) {
        Point startp = new Point();
        Point endp = new Point();
        int topY = 0;

        int pheight = bheight + marginTop;
        // path面板
        Path path = new Path();
        // 移动到-几开始画线
        path.moveTo(blwidh, pheight);// 下部
        for (int i = 0; i < mPoints.length - 1; i++) {
            startp = mPoints[i];
            endp = mPoints[i + 1];
            // Both control points share the midpoint x, one at each end's y, so the curve leaves
            // and enters each point horizontally; start (100,300) and end (200,150) give controls
            // (150,300) and (150,150).
            int wt = (startp.x + endp.x) / 2; // 中间
            Point p3 = new Point();
            Point p4 = new Point();
            p3.y = startp.y;
            p3.x = wt;
            p4.y = endp.y;
            p4.x = wt;

            topY = endp.y > topY ? endp.y : topY;

            Path pp = new Path();
            if (i == 0) {
                // The first segment starts 10 px right of the first point, in both the stroke and
                // the fill path.
                pp.moveTo(startp.x + 10, startp.y);
            } else {
                pp.moveTo(startp.x, startp.y);
            }
            pp.cubicTo(p3.x, p3.y, p4.x, p4.y, endp.x, endp.y);
            if (i == 0) {
                path.lineTo(startp.x + 10, startp.y);
            }
            path.cubicTo(p3.x, p3.y, p4.x, p4.y, endp.x, endp.y);

            canvas.drawPath(pp, mPaint);


        }

        path.lineTo(endp.x, pheight);//最后一个点到底部

        path.close();// 使这些点构成封闭的多边形

        mPaint3.setStyle(Paint.Style.FILL);
        // The fill fades from colorLine at the top of the view to transparent at canvasHeight,
        // whatever the data height.
        canvas.drawPath(path, getShadeColorPaint(mPaint3, new int[]{colorLine, Color.TRANSPARENT}));

    }

    /**
     * Keeps references to the given lists rather than copies, so changing them later alters the
     * next draw; invalidate schedules that redraw.
     */
    public void setData(ArrayList<Double> yRawData, ArrayList<String> xRawData, int maxValue, int averageValue) {

        this.maxValue = maxValue;
        this.averageValue = averageValue;
        mPoints = new Point[xRawData.size()];
        this.xRawDatas = xRawData;
        this.yRawData = yRawData;
        this.spacingHeight = maxValue / averageValue;
        invalidate();
    }

    public void setData(ArrayList<Double> yRawData, ArrayList<String> xRawData, int maxValue, int averageValue, int colorXY, int colorLine) {

        this.maxValue = maxValue;
        this.averageValue = averageValue;
        mPoints = new Point[xRawData.size()];
        this.xRawDatas = xRawData;
        this.yRawData = yRawData;
        this.spacingHeight = maxValue / averageValue;

        // A 0 argument keeps the current color, so Color.TRANSPARENT, which is 0, cannot be chosen
        // here.
        this.colorXY = colorXY == 0 ? this.colorXY : colorXY;
        this.colorLine = colorLine == 0 ? this.colorLine : colorLine;
        invalidate();
    }


    /**
     * 按比例在两点之间插值
     */
    private Point calc(Point a, Point b, float i) {
        Point t = new Point();
        float x = a.x + (b.x - a.x) * i;
        float y = a.y + (b.y - a.y) * i;
        t.x = (int) (x);
        t.y = (int) (y);
        return t;
    }

    /**
     * None of these setters invalidate, so their values show on the next draw; setData overwrites
     * maxValue and averageValue.
     */
    public void setTotalvalue(int total) {
        maxValue = total;
    }

    public void setPjvalue(int pjValue) {
        averageValue = pjValue;
    }

    /**
     * Overrides the height derived in onSizeChanged only when set before the first size change.
     */
    public void setBheight(int bheight) {
        this.bheight = bheight;
    }

    public void setMstyle(Linestyle mStyle) {
        this.mStyle = mStyle;
    }

    public void setMargint(int margintop) {
        marginTop = margintop;
    }

    /**
     * Read only during the first onSizeChanged, and only while bheight is still 0.
     */
    public void setMarginb(int marginbottom) {
        marginBottom = marginbottom;
    }

    public void clearData() {
        xRawDatas = null;
        invalidate();
    }

    /**
     * Six zero samples with "0" labels on a 0–100 scale draw a flat line on the bottom edge with y
     * labels 100, 80, 60, 40, 20 and 0.
     */
    public void setNullData() {
        clearData();
        ArrayList<Double> yRawData = new ArrayList<>();// y轴数据
        ArrayList<String> xRawDatas = new ArrayList<>(); // x轴显示值
        for (int i = 0; i < 6; i++) {
            yRawData.add(0.0);// y轴数据
            xRawDatas.add(String.valueOf(0)); // x轴显示值
        }
        maxValue = 100;
        averageValue = 2;
        this.xRawDatas = xRawDatas;
        mPoints = new Point[xRawDatas.size()];
        this.yRawData = yRawData;
        this.spacingHeight = (int) (maxValue / averageValue);
        invalidate();
    }


    /**
     * Prepends an origin sample at time 0 so the curve starts from zero, and raises totalvalue to
     * the largest value; showLineGraph fills tmpXraw with labels.
     */
    public void handleSportData(List<RunningData> data, double totalvalue, int colorXY, int colorLine) {
        ArrayList<Double> yRawData = new ArrayList<>();// y轴数据
        ArrayList<Long> xRawData = new ArrayList<>(); // x轴时间

        ArrayList<String> tmpXraw = new ArrayList<>();

        yRawData.add(0d);
        xRawData.add(0L);

        for (int i = 0; i < data.size(); i++) {

            double value = data.get(i).value;
            totalvalue = Math.max(value, totalvalue);

            maxFrequency = Math.max(value, maxFrequency);
            if (value > 0)
                minFrequency = minFrequency == 0 ? value : Math.min(value, minFrequency);

            yRawData.add(value);
            xRawData.add(data.get(i).xrow);
        }

        showLineGraph(yRawData, xRawData, tmpXraw, totalvalue, colorXY, colorLine);

    }

    /**
     * xList must be non-empty; the origin is added only when the first timestamp is not 0, and
     * values past the end of xList are skipped.
     */
    public void handleDeviceSportData(List<Long> xList, List<Integer> valueList, double totalvalue, int colorLine) {
        needChangeDeviceValueMinute = true;

        ArrayList<Double> yRawData = new ArrayList<>();// y轴数据
        ArrayList<Long> tmXraw = new ArrayList<>(); // x轴显示值
        ArrayList<String> tmpRaw = new ArrayList<>();
        ArrayList<Double> yRawDataTemp = new ArrayList<>();// y轴数据

        if (xList.get(0) != 0) {
            yRawData.add(0d);
            tmXraw.add(0l);
        }

        for (int i = 0; i < valueList.size(); i++) {

            double value = valueList.get(i);

            if (i >= xList.size()) {
                continue;
            }

            totalvalue = Math.max(value, totalvalue);
            maxFrequency = Math.max(value, maxFrequency);
            if (value > 0) {
                minFrequency = minFrequency == 0 ? value : Math.min(value, minFrequency);
            }

            yRawData.add(value);
            tmXraw.add(xList.get(i));


        }

        // The last timestamp picks a sampling step, e.g. 1500 s is above 1440 but not 1800, so
        // every 24th sample is kept; up to 120 s the step stays 0 and all samples are kept.
        long finalTime = tmXraw.get(tmXraw.size() - 1);
        int step = 0;
        if (finalTime > 60 * 60 * 6) {
            step = 360;//6小时之上
        } else if (finalTime > 3600) {
            step = 60;//1小时之上
        } else if (finalTime > 60 * 54) {
            step = 54;//54分钟之上
        } else if (finalTime > 60 * 48) {
            step = 48;//48分钟之上
        } else if (finalTime > 60 * 42) {
            step = 42;//42分钟之上
        } else if (finalTime > 60 * 36) {
            step = 36;//36分钟之上
        } else if (finalTime > 60 * 30) {
            step = 30;//30分钟之上
        } else if (finalTime > 60 * 24) {
            step = 24;//24分钟之上
        } else if (finalTime > 60 * 18) {
            step = 18;//18分钟之上
        } else if (finalTime > 60 * 12) {
            step = 12;//12分钟之上
        } else if (finalTime > 60 * 6) {
            step = 6;//6分钟之上
        } else if (finalTime > 60 * 3) {
            step = 3;//3分钟之上
        } else if (finalTime > 60 * 2) {
            step = 2;//2分钟之上
        }

        int xTotal, j = 0;
        xTotal = tmXraw.size();
        if (step > 0) {
            // After the loop, j is the first multiple of step at or past the end, so j - step is
            // the last sampled index; with 100 samples and step 24, indices 0 to 96 are kept and
            // index 99 is appended.
            for (int i = 0; j < xTotal; i++) {
                j = i * step;
                if (j >= xTotal) {
                    break;
                }

                String time = tmXraw.get(j) + "";
                // Labels are in hours above 5 h, in minutes above 5 min, otherwise in seconds,
                // rounded up; at 1500 s a timestamp of 1450 gives ceil(24.17) = 25.
                tmpRaw.add((int) (finalTime > (60 * 60 * 5) ? Math.ceil(Float.valueOf(time) / 60 / 60) : finalTime > (60 * 5) ? Math.ceil(Float.valueOf(time) / 60) : Math.ceil(Float.valueOf(time))) + "");
                yRawDataTemp.add(yRawData.get(j));
            }

            if (j - step != xTotal - 1) {
                String time = tmXraw.get(xTotal - 1) + "";
                tmpRaw.add((int) (finalTime > (60 * 60 * 5) ? Math.ceil(Float.valueOf(time) / 60 / 60) : finalTime > (60 * 5) ? Math.ceil(Float.valueOf(time) / 60) : Math.ceil(Float.valueOf(time))) + "");
                yRawDataTemp.add(yRawData.get(xTotal - 1));
            }
        } else {

            for (int i = 0; i < xTotal; i++) {

                String time = tmXraw.get(i) + "";
                tmpRaw.add((int) (finalTime > (60 * 60 * 5) ? Math.ceil(Float.valueOf(tmXraw.get(i)) / 60 / 60) : finalTime > (60 * 5) ? Math.ceil(Float.valueOf(tmXraw.get(i)) / 60) : Math.ceil(Float.valueOf(tmXraw.get(i)))) + "");
                yRawDataTemp.add(yRawData.get(i));
            }

        }


        // Adds 20 of headroom above the largest value and keeps the current axis color in colorXY.
        setData(yRawDataTemp, tmpRaw, (int) totalvalue + 20, 2, colorXY, colorLine);


    }

    /**
     * No origin is prepended, and xList must be at least as long as valueList. The scale max is
     * capped at 3600; any value at or above 3600 is stored as 3700, so it plots just above the
     * 3620 top line.
     */
    public void handlePaceSportData(List<Long> xList, List<Integer> valueList, double totalvalue, int colorLine) {
        needChangeValueMinute = true;

        ArrayList<Double> yRawData = new ArrayList<>();// y轴数据
        ArrayList<Long> tmXraw = new ArrayList<>(); // x轴显示值
        ArrayList<String> tmpRaw = new ArrayList<>();
        ArrayList<Double> yRawDataTemp = new ArrayList<>();// y轴数据
        ArrayList<String> tmpRawTemp = new ArrayList<>();

        double value;
        int savePeisu = 60 * 60;
        for (int i = 0; i < valueList.size(); i++) {

            value = valueList.get(i);
            totalvalue = Math.max(value, totalvalue);
            if (totalvalue >= savePeisu) {
                totalvalue = savePeisu;
            }


            if (value >= savePeisu) {
                value = savePeisu + 100;
            }

            maxFrequency = Math.max(value, maxFrequency);
            if (value > 0) {
                minFrequency = minFrequency == 0 ? value : Math.min(value, minFrequency);
            }

            yRawData.add(value);
            tmXraw.add(xList.get(i));


        }

        long finalTime = tmXraw.get(tmXraw.size() - 1);
        int step = 0;
        if (finalTime > 60 * 60 * 6) {
            step = 360;//6小时之上
        } else if (finalTime > 3600) {
            step = 60;//1小时之上
        } else if (finalTime > 60 * 54) {
            step = 54;//54分钟之上
        } else if (finalTime > 60 * 48) {
            step = 48;//48分钟之上
        } else if (finalTime > 60 * 42) {
            step = 42;//42分钟之上
        } else if (finalTime > 60 * 36) {
            step = 36;//36分钟之上
        } else if (finalTime > 60 * 30) {
            step = 30;//30分钟之上
        } else if (finalTime > 60 * 24) {
            step = 24;//24分钟之上
        } else if (finalTime > 60 * 18) {
            step = 18;//18分钟之上
        } else if (finalTime > 60 * 12) {
            step = 12;//12分钟之上
        } else if (finalTime > 60 * 6) {
            step = 6;//6分钟之上
        } else if (finalTime > 60 * 3) {
            step = 3;//3分钟之上
        } else if (finalTime > 60 * 2) {
            step = 2;//2分钟之上
        }

        int xTotal, j = 0;
        xTotal = tmXraw.size();
        if (step > 0) {
            for (int i = 0; j < xTotal; i++) {
                j = i * step;
                if (j >= xTotal) {
                    break;
                }

                String time = tmXraw.get(j) + "";
                tmpRawTemp.add(((int) (finalTime > (60 * 60 * 5) ? Math.ceil(Float.valueOf(time) / 60 / 60) : finalTime > (60 * 5) ? Math.ceil(Float.valueOf(time) / 60) : Math.ceil(Float.valueOf(time)))) + "");
                yRawDataTemp.add(yRawData.get(j));
            }

            // 最后一个取样点不是末尾时补上末尾
            if (j - step != xTotal - 1) {
                String time = tmXraw.get(xTotal - 1) + "";
                tmpRawTemp.add(((int) (finalTime > (60 * 60 * 5) ? Math.ceil(Float.valueOf(time) / 60 / 60) : finalTime > (60 * 5) ? Math.ceil(Float.valueOf(time) / 60) : Math.ceil(Float.valueOf(time)))) + "");
                yRawDataTemp.add(yRawData.get(xTotal - 1));
            }
        } else {

            for (int i = 0; i < xTotal; i++) {

                String time = tmXraw.get(i) + "";
                tmpRawTemp.add(((int) (finalTime > (60 * 60 * 5) ? Math.ceil(Float.valueOf(tmXraw.get(i)) / 60 / 60) : finalTime > (60 * 5) ? Math.ceil(Float.valueOf(tmXraw.get(i)) / 60) : Math.ceil(Float.valueOf(tmXraw.get(i))))) + "");
                yRawDataTemp.add(yRawData.get(i));
            }

        }


        setData(yRawDataTemp, tmpRawTemp, (int) totalvalue + 20, 2, colorXY, colorLine);


    }

    /**
     * With 3 or fewer timestamps no samples are collected: if the first is 0 the empty list falls
     * back to setNullData, otherwise only the origin sample is drawn.
     */
    public void handleNetSportData(List<Long> xList, List<Double> valueList, double totalvalue, int colorLine) {

        ArrayList<Double> yRawData = new ArrayList<>();// y轴数据
        ArrayList<Long> tmXraw = new ArrayList<>(); // x轴显示值
        ArrayList<String> tmpRaw = new ArrayList<>();

        if (xList.get(0) != 0) {
            yRawData.add(0d);
            tmXraw.add(0l);
        }

        if (xList.size() > 3) {
            for (int i = 0; i < valueList.size(); i++) {

                double value = valueList.get(i);

                if (i >= xList.size()) {
                    continue;
                }

                totalvalue = Math.max(value, totalvalue);
                maxFrequency = Math.max(value, maxFrequency);
                if (value > 0) {
                    minFrequency = minFrequency == 0 ? value : Math.min(value, minFrequency);
                }

                yRawData.add(value);
                tmXraw.add(xList.get(i));
            }
        }

        if (tmXraw.isEmpty()) {
            setNullData();
            return;
        }
        showLineGraph(yRawData, tmXraw, tmpRaw, totalvalue, colorXY, colorLine);

    }

    /**
     * The largest value seen by any handle*Data call since the view was created; pace values at or
     * above 3600 count as 3700.
     */
    public double getMaxFrequency() {
        return maxFrequency;
    }

    private void showLineGraph(ArrayList<Double> yRawData, ArrayList<Long> tmXraw, ArrayList<String> tmpRaw, double total, int colorXY, int colorLine) {

        String tmValue = "";
        // More than 5 h labels in hours and more than 5 min in minutes, both rounded up; e.g. 2000
        // s gives xMax ceil(33.33) = 34. At 5 min or less, xMax stays 0 and the raw seconds are
        // used.
        long finalTime = tmXraw.get(tmXraw.size() - 1);
        int xMax = 0;
        if (finalTime > 60 * 60 * 5) {
            xMax = (int) Math.ceil(finalTime * 1.0f / 60 / 60);
        } else if (finalTime > 60 * 5) {
            xMax = (int) Math.ceil(finalTime * 1.0f / 60);
        }

        int xTotal = tmXraw.size();
        if (xMax == 0) {

            for (int i = 0; i < xTotal; i++) {
                tmpRaw.add(tmXraw.get(i) + "");
            }

        } else {
            Log.d(TAG, "xMax=====" + xMax);

            for (int i = 0; i < xTotal; i++) {

                if (i == 0) {
                    tmValue = 0 + "";
                    tmpRaw.add(tmValue);

                } else if (i == (xTotal - 1)) {

                    tmValue = xMax + "";
                    tmpRaw.add(tmValue);
                } else {

                    if (needChangeValueMinute) {
                        // tmXraw.get(i) / 60 is long division, so the value is already truncated
                        // before Math.ceil, e.g. 150 s becomes 2.
                        tmValue = (int) (finalTime > (60 * 60 * 5) ? Math.ceil(tmXraw.get(i) / 60 / 60) : finalTime > (60 * 5) ? Math.ceil(tmXraw.get(i) / 60) : Math.ceil(tmXraw.get(i))) + "";
                        tmpRaw.add(tmValue);
                    } else {
                        // Evenly spaced labels scale xMax by i before the integer division. For
                        // example, xMax 34 over 11 labels reads 0, 3, 6, 10 … 30 and ends at 34.
                        tmValue = (xMax * i / (xTotal - 1)) + "";
                        tmpRaw.add(tmValue);
                    }


                }

                // Logs the whole label list after each index, so long series log many times.
                LogUtils.debug(TAG, "value====" + tmpRaw.toString());
            }
        }

        LogUtils.debug(TAG, "yMax=======" + total);

        // Uses the same 20 of headroom and averageValue 2 as the device and pace paths.
        setData(yRawData, tmpRaw, (int) (total + 20), 2, colorXY, colorLine);

    }

}
