package com.telvaro.paobu.defineView.ruler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telvaro.paobu.defineView.ruler.InnerRulers.InnerRuler;
import com.telvaro.paobu.defineView.ruler.InnerRulers.RightHeadRuler;
import com.telvaro.paobu.defineView.ruler.InnerRulers.TopHeadActionRuler;

/**
 * 可滑动的刻度尺。外层负责配置（刻度范围、每几格一个长刻度、计数尺或时间尺、方向）并在中间画指针，
 * 里层 InnerRuler 负责滚动和画刻度：rulerStyle 为 TOP_HEAD 时是水平的 TopHeadActionRuler，
 * 为 RIGHT_HEAD 时是垂直的 RightHeadRuler。当前刻度变化时回调 RulerCallback。
 */
public class BooheeRuler extends FrameLayout {

    public static final int TOP_HEAD = 0;
    public static final int RIGHT_HEAD = 1;

    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InnerRuler innerRuler;
    private int rulerStyle;
    private float minScale;
    private float maxScale;
    private float currentScale;
    private int count;
    private boolean isCount;
    private float factor;
    private int interval;
    private int smallScaleLength;
    private int bigScaleLength;
    private int smallScaleWidth;
    private int bigScaleWidth;
    private int textSize;
    private int textMarginHead;
    private int cursorWidth;
    private int cursorHeight;
    private int outLineWidth;
    private int scaleColor = Color.parseColor("#CCCCCC");
    private int textColor = Color.parseColor("#999999");
    private int selectedTextColor = Color.parseColor("#333333");
    private int edgeColor = Color.parseColor("#FF6A2B");
    private boolean canEdgeEffect = true;

    public BooheeRuler(Context context) {
        this(context, null);
    }

    public BooheeRuler(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BooheeRuler(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, TOP_HEAD);
    }

    protected BooheeRuler(Context context, AttributeSet attrs, int defStyleAttr, int defaultStyle) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        interval = (int) (10 * density);
        smallScaleLength = (int) (15 * density);
        bigScaleLength = (int) (30 * density);
        smallScaleWidth = (int) (2 * density);
        bigScaleWidth = (int) (3 * density);
        textSize = (int) (14 * context.getResources().getDisplayMetrics().scaledDensity);
        textMarginHead = (int) (50 * density);
        cursorWidth = (int) (3 * density);
        cursorHeight = (int) (40 * density);
        outLineWidth = (int) (1 * density);

        RulerAttrs a = new RulerAttrs(context, attrs);
        rulerStyle = a.getInt("rulerStyle", defaultStyle);
        minScale = a.getFloat("rulerMinScale", 0f);
        maxScale = a.getFloat("rulerMaxScale", 100f);
        count = a.getInt("rulerCount", 10);
        isCount = a.getBoolean("rulerIsCount", false);
        factor = a.getFloat("rulerFactor", 1f);
        a.recycle();
        currentScale = minScale;

        cursorPaint.setColor(edgeColor);
        cursorPaint.setStrokeWidth(cursorWidth);
        cursorPaint.setStrokeCap(Paint.Cap.ROUND);
        setWillNotDraw(false);
        initRuler(context);
    }

    private void initRuler(Context context) {
        innerRuler = rulerStyle == RIGHT_HEAD ? new RightHeadRuler(context, this) : new TopHeadActionRuler(context, this);
        addView(innerRuler, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        innerRuler.setCurrentScale(currentScale);
    }

    public void setCallback(RulerCallback callback) {
        innerRuler.setRulerCallback(callback);
    }

    public void setCurrentScale(float scale) {
        currentScale = scale;
        innerRuler.setCurrentScale(scale);
    }

    public float getCurrentScale() {
        return innerRuler.getCurrentScale();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // 指针画在中线上
        if (rulerStyle == RIGHT_HEAD) {
            float y = getHeight() / 2f;
            canvas.drawLine(getWidth() - cursorHeight, y, getWidth(), y, cursorPaint);
        } else {
            float x = getWidth() / 2f;
            canvas.drawLine(x, 0, x, cursorHeight, cursorPaint);
        }
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public int getInterval() {
        return interval;
    }

    public int getCount() {
        return count;
    }

    public boolean isCount() {
        return isCount;
    }

    public float getFactor() {
        return factor;
    }

    public int getSmallScaleLength() {
        return smallScaleLength;
    }

    public int getBigScaleLength() {
        return bigScaleLength;
    }

    public int getSmallScaleWidth() {
        return smallScaleWidth;
    }

    public int getBigScaleWidth() {
        return bigScaleWidth;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextMarginHead() {
        return textMarginHead;
    }

    public int getCursorWidth() {
        return cursorWidth;
    }

    public int getCursorHeight() {
        return cursorHeight;
    }

    public int getOutLineWidth() {
        return outLineWidth;
    }

    public int getScaleColor() {
        return scaleColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public int getEdgeColor() {
        return edgeColor;
    }

    public boolean canEdgeEffect() {
        return canEdgeEffect;
    }

    /**
     * Reads the ruler's XML attributes (rulerStyle, rulerMinScale, rulerMaxScale, rulerCount,
     * rulerIsCount, rulerFactor) by name, so an attribute the app's resources do not declare simply
     * keeps its default.
     */
    private static final class RulerAttrs {
        private static final String[] NAMES = {"rulerStyle", "rulerMinScale", "rulerMaxScale", "rulerCount",
                "rulerIsCount", "rulerFactor"};
        private final java.util.Map<String, Integer> indexes = new java.util.HashMap<>();
        private final TypedArray array;

        RulerAttrs(Context context, AttributeSet attrs) {
            java.util.List<int[]> found = new java.util.ArrayList<>();
            for (int i = 0; i < NAMES.length; i++) {
                int id = context.getResources().getIdentifier(NAMES[i], "attr", context.getPackageName());
                if (id != 0) {
                    found.add(new int[]{id, i});
                }
            }
            // obtainStyledAttributes needs the ids in ascending order
            java.util.Collections.sort(found, (x, y) -> Integer.compare(x[0], y[0]));
            int[] ids = new int[found.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = found.get(i)[0];
                indexes.put(NAMES[found.get(i)[1]], i);
            }
            array = attrs == null || ids.length == 0 ? null : context.obtainStyledAttributes(attrs, ids);
        }

        int getInt(String name, int def) {
            Integer i = indexes.get(name);
            return array == null || i == null ? def : array.getInt(i, def);
        }

        float getFloat(String name, float def) {
            Integer i = indexes.get(name);
            return array == null || i == null ? def : array.getFloat(i, def);
        }

        boolean getBoolean(String name, boolean def) {
            Integer i = indexes.get(name);
            return array == null || i == null ? def : array.getBoolean(i, def);
        }

        void recycle() {
            if (array != null) {
                array.recycle();
            }
        }
    }
}
