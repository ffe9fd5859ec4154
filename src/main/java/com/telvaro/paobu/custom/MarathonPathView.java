package com.telvaro.paobu.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.PathParser;

/**
 * 马拉松路线图：把赛道的 SVG 路径（path data）缩放到控件内画成灰线，已跑的距离按
 * distance / totalDistance 的比例沿路径画成彩色，并在当前位置画一个圆点。
 */
public class MarathonPathView extends View {

    protected final Paint routePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    /** 缩放到控件内的路线 */
    protected final Path route = new Path();
    protected final PathMeasure measure = new PathMeasure();
    private Path rawPath;
    protected float totalDistance;
    protected float distance;
    private final Path done = new Path();
    private final float[] pos = new float[2];

    public MarathonPathView(Context context) {
        this(context, null);
    }

    public MarathonPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        routePaint.setStyle(Paint.Style.STROKE);
        routePaint.setStrokeWidth(4 * density);
        routePaint.setStrokeCap(Paint.Cap.ROUND);
        routePaint.setStrokeJoin(Paint.Join.ROUND);
        routePaint.setColor(Color.parseColor("#4DFFFFFF"));
        donePaint.set(routePaint);
        donePaint.setColor(Color.parseColor("#FF6A2B"));
        dotPaint.setColor(Color.WHITE);
    }

    /**
     * 赛道的 SVG path data；无法解析时不画路线
     */
    public void setSvgPath(String svgPath) {
        rawPath = null;
        if (!TextUtils.isEmpty(svgPath)) {
            try {
                rawPath = PathParser.createPathFromPathData(svgPath);
            } catch (RuntimeException e) {
                rawPath = null;
            }
        }
        fitRoute();
        invalidate();
    }

    /** 全程距离（米） */
    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
        invalidate();
    }

    /** 已跑距离（米） */
    public void setDistance(float distance) {
        this.distance = distance;
        invalidate();
    }

    /**
     * 距离 meters 在路线上所占的比例，夹在 0..1；全程未知时为 0
     */
    public static float fractionOf(float meters, float totalDistance) {
        if (totalDistance <= 0 || meters <= 0) {
            return 0f;
        }
        return Math.min(1f, meters / totalDistance);
    }

    /**
     * 路线上距离 meters 处的坐标，写入 out；没有路线时返回 false
     */
    protected boolean positionAt(float meters, float[] out) {
        float length = measure.getLength();
        if (length <= 0) {
            return false;
        }
        return measure.getPosTan(length * fractionOf(meters, totalDistance), out, null);
    }

    private void fitRoute() {
        route.reset();
        if (rawPath == null || getWidth() == 0 || getHeight() == 0) {
            measure.setPath(route, false);
            return;
        }
        RectF bounds = new RectF();
        rawPath.computeBounds(bounds, true);
        float pad = 16 * density;
        float availW = getWidth() - 2 * pad;
        float availH = getHeight() - 2 * pad;
        float scale = Math.min(availW / Math.max(1f, bounds.width()), availH / Math.max(1f, bounds.height()));
        Matrix m = new Matrix();
        m.setTranslate(-bounds.left, -bounds.top);
        m.postScale(scale, scale);
        m.postTranslate(pad + (availW - bounds.width() * scale) / 2, pad + (availH - bounds.height() * scale) / 2);
        rawPath.transform(m, route);
        measure.setPath(route, false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitRoute();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (route.isEmpty()) {
            return;
        }
        canvas.drawPath(route, routePaint);
        float length = measure.getLength();
        float end = length * fractionOf(distance, totalDistance);
        if (end > 0) {
            done.reset();
            measure.getSegment(0, end, done, true);
            canvas.drawPath(done, donePaint);
        }
        if (positionAt(distance, pos)) {
            drawCurrent(canvas, pos[0], pos[1]);
        }
    }

    /** 当前位置的标记 */
    protected void drawCurrent(Canvas canvas, float x, float y) {
        canvas.drawCircle(x, y, 6 * density, dotPaint);
    }
}
