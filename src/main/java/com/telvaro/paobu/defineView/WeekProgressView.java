/*
 * Draws a horizontal row of progress nodes joined by lines, with two caption lines under the first
 * node, the last node and any current node in between. Each setProgress overload stores its inputs
 * and calls buildStates, which turns the per-node rates into a state and a rate for each node,
 * sets nodeCount and currentNodeIndex, and allocates centers. calculateLayout then fills centers,
 * circleCY and the text baselines, either at once when the view already has a width or later from
 * onSizeChanged. onMeasure derives the height from circle and font metrics, and onDraw paints
 * lines, circles with arcs, icons and captions in that order, drawing nothing until nodes exist
 * and layout is current.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.telvaro.paobu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 周目标进度条自定义视图
 * 支持四种状态绘制：成功(绿色外环+对号)、失败(进度环+X)、当前(进度条)、未来(灰色空心)
 */
public class WeekProgressView extends View {

    /** 状态：成功(达成目标) - 绿色外环+对号 */
    public static final int STATE_SUCCESS = 0;

    /** 状态：失败(未达成目标) - 进度环+X */
    public static final int STATE_FAIL = 1;

    /** 状态：当前(周目标模式) - 进度条 */
    public static final int STATE_CURRENT = 2;

    /** 状态：未来 - 灰色空心 */
    public static final int STATE_FUTURE = 3;

    // 颜色常量（ARGB整数格式）
    private static final int COLOR_GREEN = 0xff18d98f;          // #18D98F 成功状态
    private static final int COLOR_GRAY = 0xffebf0f4;           // #EBF0F4 线条/未来节点外环
    private static final int COLOR_TEXT_DARK = 0xff0f172a;      // #0F172A 周数标题
    private static final int COLOR_DATE = 0xff64748b;           // #64748B 日期文字
    private static final int COLOR_WHITE = 0xffffffff;          // 背景白色
    private static final int COLOR_PROGRESS_BG = 0xfff1f5f9;    // #F1F5F9 进度条背景

    // 尺寸常量（dp）
    private static final int TOP_PADDING_DP = 16;               // 上边距
    private static final int CIRCLE_RADIUS_DP = 10;             // 圆形半径
    private static final int CIRCLE_STROKE_WIDTH_DP = 2;        // 圆环宽度
    private static final int LINE_WIDTH_DP = 4;                 // 连接线宽度
    private static final int ICON_SIZE_DP = 12;                 // 图标尺寸
    private static final int SAFE_MARGIN_DP = 1;                // 安全边距
    private static final int TEXT_BOTTOM_SPACING_DP = 12;       // 第一行文字与圆形底部间距
    private static final int TEXT_LINE_SPACING_DP = 32;         // 第二行文字与圆形底部间距

    // 字体大小（sp）
    private static final int TEXT_SIZE_SP = 12;                 // 周数文字
    private static final int DATE_TEXT_SIZE_SP = 11;            // 日期文字

    // 画笔缓存对象
    private Paint circleStrokePaint;        // 圆环画笔
    private Paint circleFillWhitePaint;     // 白色填充画笔
    private Paint linePaint;                // 连接线画笔
    private Paint progressBgPaint;          // 进度条背景画笔（整个圆形）
    private Paint progressArcPaint;         // 进度弧形画笔（进度部分）
    private Paint textPaint;                // 文字画笔（周数）
    private Paint dateTextPaint;            // 日期文字画笔

    // 图标Bitmap
    private Bitmap checkBitmap;             // 对号图标（成功）
    private Bitmap closeBitmap;             // X图标（失败）

    // 坐标缓存数组
    private float[] centers;                // 各节点中心X坐标

    // 尺寸属性（像素）
    private int circleRadius;
    private int circleStrokeWidth;
    private int lineWidth;
    private int iconSize;
    private int topPadding;
    private int safeMargin;

    // 数据属性
    private int totalWeek = 1;              // 总周数
    /**
     * Holds the 1-based current week; the multi-week setProgress caps it at totalWeek, and
     * buildStates marks node currentWeek - 1 as current.
     */
    private int currentWeek = 1;            // 当前周
    /**
     * The 1-based day in seven-day mode, clamped to 0..7 by its setProgress; 0 leaves no node
     * current, and the multi-week overload resets it to 0.
     */
    private int currentDay = 0;             // 当前周内天数(0~7)
    private int currentProgress = 0;        // 当前节点进度百分比(0~100)
    /**
     * Raw rates from the last setProgress; buildStates reads entry i for node i, treats missing
     * entries as 0, and publishes the result through nodeRates, which is what onDraw reads.
     */
    private List<Integer> rates = new ArrayList<>();
    private String startDateText = "";      // 开始日期文本
    private String endDateText = "";        // 结束日期文本

    // 状态数组（与节点对应）
    private List<Integer> states = new ArrayList<>();
    // 每个节点的完成率(0-100)，供onDraw使用
    private List<Integer> nodeRates = new ArrayList<>();
    // 当前节点索引
    private int currentNodeIndex = -1;

    // 节点总数
    private int nodeCount = 0;
    // 刷新标记
    private boolean isSizeDirty = true;

    public WeekProgressView(Context context) {
        this(context, null);
    }

    public WeekProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init runs once per instance, before any setProgress
     * call.
     */
    public WeekProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化
     */
    private void init(Context context) {
        // 初始化尺寸
        topPadding = dp2px(TOP_PADDING_DP);
        // Sizes are converted to whole pixels once, at construction, from the current display
        // metrics.
        circleRadius = dp2px(CIRCLE_RADIUS_DP);
        circleStrokeWidth = dp2px(CIRCLE_STROKE_WIDTH_DP);
        lineWidth = dp2px(LINE_WIDTH_DP);
        iconSize = dp2px(ICON_SIZE_DP);
        safeMargin = dp2px(SAFE_MARGIN_DP);

        // 初始化圆环画笔
        circleStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circleStrokePaint.setStyle(Paint.Style.STROKE);
        // Shared by success rings and future outlines, so drawNodes sets its color every time
        // before using it.
        circleStrokePaint.setStrokeWidth(circleStrokeWidth);

        // 初始化白色填充画笔
        circleFillWhitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circleFillWhitePaint.setStyle(Paint.Style.FILL);
        circleFillWhitePaint.setColor(COLOR_WHITE);

        // 初始化连接线画笔
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL);
        // drawLine takes its thickness from the stroke width even though the style is FILL;
        // drawLines changes the color for each segment.
        linePaint.setStrokeWidth(lineWidth);

        // 初始化进度条背景画笔（整个圆形轮廓）
        progressBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressBgPaint.setStyle(Paint.Style.STROKE);
        progressBgPaint.setStrokeWidth(circleStrokeWidth);
        progressBgPaint.setColor(COLOR_PROGRESS_BG);

        // 初始化进度弧形画笔（进度部分）
        progressArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressArcPaint.setStyle(Paint.Style.STROKE);
        progressArcPaint.setStrokeWidth(circleStrokeWidth);
        progressArcPaint.setColor(COLOR_GREEN);
        // Round caps give a partial arc rounded ends; this paint has the same stroke width as the
        // background ring, so the arc lies exactly over it.
        progressArcPaint.setStrokeCap(Paint.Cap.ROUND);

        // 初始化文字画笔（周数）
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(sp2px(TEXT_SIZE_SP));
        textPaint.setColor(COLOR_TEXT_DARK);
        textPaint.setTypeface(Typeface.DEFAULT);

        // 初始化日期文字画笔
        dateTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dateTextPaint.setTextSize(sp2px(DATE_TEXT_SIZE_SP));
        dateTextPaint.setColor(COLOR_DATE);
        dateTextPaint.setTypeface(Typeface.DEFAULT);

        // 加载图标
        checkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_check_green_small);
        // decodeResource returns null when a resource cannot be decoded; drawIcons checks for
        // null, and setIconBitmaps can replace either icon.
        closeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_close_gray_small);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero sizes are ignored, so the dirty flag is cleared only after a pass with a real
        // width.
        if (w <= 0 || h <= 0) return;

        // 计算各节点圆心坐标
        calculateLayout(w);
        isSizeDirty = false;
    }

    /**
     * 计算布局坐标
     */
    private void calculateLayout(int width) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        // The circle top lands at paddingTop + topPadding, and its center sits one radius lower.
        circleCY = getPaddingTop() + topPadding + circleRadius;

        // Leaves one radius plus the safe margin at each end, so the first center is at
        // paddingLeft + r + margin and the last at width - paddingRight - r - margin.
        float availableWidth = width - paddingLeft - paddingRight - circleRadius * 2 - safeMargin * 2;
        // 节点模式：本周为7个节点，年为 totalWeek 个节点
        if (nodeCount == 1) {
            centers[0] = width / 2f;
        } else {
            // Even spacing example with width 360, no padding, radius 10 and margin 1:
            // availableWidth is 338, seven nodes give a gap of about 56.3, and centers run from 11
            // to 349. With nodeCount 0 the divisor is -1, but the loop runs zero times.
            float gap = availableWidth / (nodeCount - 1);
            for (int i = 0; i < nodeCount; i++) {
                centers[i] = paddingLeft + circleRadius + safeMargin + gap * i;
            }
        }

        // 文字位置：圆形底部向下间距，两行文字间距固定
        float circleBottom = circleCY + circleRadius;
        float textSpacing = dp2px(TEXT_BOTTOM_SPACING_DP);
        float textLineSpacing = dp2px(TEXT_LINE_SPACING_DP);

        // 第一行基线
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // FontMetrics.top is negative, so subtracting it places the top of the first line's text
        // box textSpacing below the circle bottom.
        textBaselineY1 = circleBottom + textSpacing - fm.top;

        // 第二行基线（固定间距）
        Paint.FontMetrics fm2 = dateTextPaint.getFontMetrics();
        // The second line is offset from the circle bottom by its own fixed spacing rather than
        // from the first line, so changing the first line's font does not move it.
        textBaselineY2 = circleBottom + textLineSpacing - fm2.top;
    }

    // 两行文字的基线Y坐标
    private float textBaselineY1;
    private float textBaselineY2;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawBottomTexts reads centers[0] and centers[nodeCount - 1], so drawing needs at least
        // one node and a completed layout.
        if (nodeCount == 0 || centers == null || isSizeDirty) return;

        // 绘制连接线（放在节点之下）
        drawLines(canvas);

        // 绘制节点（区分当前/非当前）
        drawNodes(canvas);

        // 绘制图标，仅在非当前周展示
        drawIcons(canvas);

        // 绘制底部信息文字
        drawBottomTexts(canvas);
    }

    /**
     * 绘制连接线
     */
    private void drawLines(Canvas canvas) {
        // 节点模式：左侧线为绿色，右侧为灰色（有当前节点时）；无当前节点则全灰
        for (int i = 0; i < nodeCount - 1; i++) {
            // Segment i joins node i to node i + 1, so only the segments left of the current node
            // turn green. With currentNodeIndex 3, segments 0 to 2 are green and the rest gray; an
            // index of 0 or -1 leaves every segment gray.
            if (currentNodeIndex > 0 && i < currentNodeIndex) {
                linePaint.setColor(COLOR_GREEN);
            } else {
                linePaint.setColor(COLOR_GRAY);
            }
            // The lines run center to center, and the circles drawn afterwards with a white fill
            // cover their ends.
            canvas.drawLine(centers[i], circleCY, centers[i + 1], circleCY, linePaint);
        }
    }

    // 节点圆心Y坐标
    private int circleCY;

    /**
     * 绘制节点圆圈
     */
    private void drawNodes(Canvas canvas) {
        for (int i = 0; i < nodeCount; i++) {
            int s = states.get(i);
            float cx = centers[i];
            float cy = circleCY;
            // After buildStates, nodeRates has nodeCount entries; the bound check falls back to 0.
            int rate = i < nodeRates.size() ? nodeRates.get(i) : 0;

            if (s == STATE_CURRENT || s == STATE_SUCCESS || s == STATE_FAIL) {
                // 当前或已产生数据的节点：画进度背景与进度值
                // 白底
                canvas.drawCircle(cx, cy, circleRadius, circleFillWhitePaint);
                // 全圈背景
                canvas.drawCircle(cx, cy, circleRadius, progressBgPaint);
                // 进度弧
                if (rate > 0) {
                    // Each percent is 3.6 degrees, so 25 gives 90. Starting at -90 (twelve
                    // o'clock) with a negative sweep draws the arc counterclockwise.
                    float sweep = rate * 3.6f;
                    RectF oval = new RectF(cx - circleRadius, cy - circleRadius, cx + circleRadius, cy + circleRadius);
                    canvas.drawArc(oval, -90f, -sweep, false, progressArcPaint);
                }
                // 已完成给绿色外环
                if (s == STATE_SUCCESS) {
                    circleStrokePaint.setColor(COLOR_GREEN);
                    // Drawn after the arc with the same radius and stroke width, this green ring
                    // covers the arc completely.
                    canvas.drawCircle(cx, cy, circleRadius, circleStrokePaint);
                }
            } else {
                // 未来：灰色空心
                canvas.drawCircle(cx, cy, circleRadius, circleFillWhitePaint);
                // Future nodes get only the gray outline, because buildStates stores rate 0 for
                // them.
                circleStrokePaint.setColor(COLOR_GRAY);
                canvas.drawCircle(cx, cy, circleRadius, circleStrokePaint);
            }
        }
    }

    /**
     * 绘制节点内图标
     */
    private void drawIcons(Canvas canvas) {
        // Returns early only when both icons are missing; a single missing icon is skipped per
        // node below.
        if (checkBitmap == null && closeBitmap == null) return;
        for (int i = 0; i < nodeCount; i++) {
            int s = states.get(i);
            // 仅成功/失败节点绘制图标
            if (s == STATE_CURRENT) continue;
            if (s != STATE_SUCCESS && s != STATE_FAIL) continue;
            
            float cx = centers[i];
            float cy = circleCY;
            Bitmap icon = (s == STATE_SUCCESS) ? checkBitmap : closeBitmap;
            if (icon != null) {
                // A null source rect draws the whole bitmap, scaled into an iconSize square
                // centered on the node whatever its own pixel size.
                canvas.drawBitmap(icon, null, 
                    new RectF(cx - iconSize / 2f, cy - iconSize / 2f, 
                             cx + iconSize / 2f, cy + iconSize / 2f), null);
            }
        }
    }

    /**
     * 绘制底部文字
     */
    private void drawBottomTexts(Canvas canvas) {
        int pl = getPaddingLeft();
        int pr = getPaddingRight();

        // 判断是否需要将最左/最右文字强制改为“当前进度”
        boolean firstIsCurrentByProgress = (currentNodeIndex == 0) && ((totalWeek > 1) || currentDay == 1);
        // In seven-day mode a current index of 0 or 6 means currentDay is 1 or 7, so the end
        // caption switches to the day label and current-progress text. In multi-week mode the
        // index alone decides.
        boolean lastIsCurrentByProgress = (currentNodeIndex == nodeCount - 1) && ((totalWeek > 1) || currentDay == 7);

        String firstLineText;
        String secondLineText;
        if (firstIsCurrentByProgress) {
            // 第一个显示：第1天（本周）/第N周（年）
            firstLineText = (totalWeek == 1) ? "第1天" : ("第" + currentWeek + "周");
            secondLineText = "当前进度";
        } else {
            firstLineText = "开始";
            secondLineText = startDateText;
        }

        // 第一列：第一行与第二行都居中于第一个节点
        float w1a = textPaint.measureText(firstLineText);
        float w1b = dateTextPaint.measureText(secondLineText);
        float x1a = centers[0] - w1a / 2f;
        float x1b = centers[0] - w1b / 2f;
        // 边界保护：不超出左侧 padding
        float minX = pl;
        // Only the left edge is clamped for the first column. With centers[0] at 11 and a 40px
        // label, x would be -9, so it becomes paddingLeft.
        if (x1a < minX) x1a = minX;
        if (x1b < minX) x1b = minX;
        canvas.drawText(firstLineText, x1a, textBaselineY1, textPaint);
        canvas.drawText(secondLineText, x1b, textBaselineY2, dateTextPaint);

        // 最后一列：
        String lastFirstLine;
        String lastSecondLine;
        if (lastIsCurrentByProgress) {
            // 第一行显示：第7天（本周）/第N周（年）
            lastFirstLine = (totalWeek == 1) ? "第7天" : ("第" + currentWeek + "周");
            lastSecondLine = "当前进度";
        } else {
            lastFirstLine = "结束";
            lastSecondLine = endDateText;
        }
        float w2a = textPaint.measureText(lastFirstLine);
        float w2b = dateTextPaint.measureText(lastSecondLine);
        int width = getWidth();
        float rightMax = width - pr;
        float x2a = centers[nodeCount - 1] - w2a / 2f;
        float x2b = centers[nodeCount - 1] - w2b / 2f;
        // Only the right edge is clamped for the last column: a label that would pass width -
        // paddingRight is shifted left to end exactly there.
        if (x2a + w2a > rightMax) x2a = rightMax - w2a;
        if (x2b + w2b > rightMax) x2b = rightMax - w2b;
        canvas.drawText(lastFirstLine, x2a, textBaselineY1, textPaint);
        canvas.drawText(lastSecondLine, x2b, textBaselineY2, dateTextPaint);

        // 如果当前节点在中间，则中间列为第一行“第N天/第N周”，第二行“当前进度”
        if (currentNodeIndex > 0 && currentNodeIndex < nodeCount - 1) {
            // Middle captions appear only when the current node lies strictly inside the row, so
            // they never share a node with the end captions. They are centered without edge
            // clamping.
            String mid1 = (totalWeek == 1) ? ("第" + currentDay + "天") : ("第" + currentWeek + "周");
            String mid2 = "当前进度";
            float w1 = textPaint.measureText(mid1);
            float w2 = dateTextPaint.measureText(mid2);
            float cx = centers[currentNodeIndex];
            canvas.drawText(mid1, cx - w1 / 2f, textBaselineY1, textPaint);
            canvas.drawText(mid2, cx - w2 / 2f, textBaselineY2, dateTextPaint);
        }
    }

    /**
     * dp转px
     */
    private int dp2px(int dp) {
        // The cast truncates, so at density 2.75, 10dp is 27.5 and becomes 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * sp转px
     */
    private int sp2px(int sp) {
        // sp values also include the user's font scale and are truncated the same way.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * 设置图标资源
     */
    public void setIconBitmaps(Bitmap check, Bitmap close) {
        this.checkBitmap = check;
        this.closeBitmap = close;
        // A redraw is enough, because the icon's drawn size comes from iconSize and not from the
        // bitmap.
        invalidate();
    }

    /**
     * 设置进度数据
     */
    public void setProgress(int totalWeek, int currentWeek, List<Integer> rates, String startDate, String endDate) {
        // A value of 1 or less becomes 1, which sends buildStates into seven-day mode with
        // currentDay 0, so all seven nodes are future and none is current.
        this.totalWeek = Math.max(1, totalWeek);
        // Capped only from above; buildStates takes currentWeek - 1 as the current index.
        this.currentWeek = Math.min(currentWeek, this.totalWeek);
        this.currentDay = 0;
        // The caller's list is copied, so later changes to it have no effect until setProgress is
        // called again.
        this.rates = rates != null ? new ArrayList<>(rates) : new ArrayList<>();
        this.startDateText = startDate != null ? startDate : "";
        this.endDateText = endDate != null ? endDate : "";

        // Must run before calculateLayout, because it reallocates centers for the new nodeCount.
        buildStates();

        // When the width is known, positions are computed now. Otherwise the dirty flag keeps
        // onDraw idle until onSizeChanged supplies a width.
        if (getWidth() > 0) {
            calculateLayout(getWidth());
            isSizeDirty = false;
        } else {
            isSizeDirty = true;
        }
        requestLayout();
        invalidate();
    }

    /**
     * 设置周目标进度（以天为单位，始终显示7个节点）
     */
    public void setProgress(int currentDay, List<Integer> dayRates, String startDate, String endDate) {
        this.totalWeek = 1;
        this.currentWeek = 1;
        // Clamped to 0..7, so 9 becomes 7 and -2 becomes 0.
        this.currentDay = Math.max(0, Math.min(7, currentDay));
        this.rates = dayRates != null ? new ArrayList<>(dayRates) : new ArrayList<>();
        this.startDateText = startDate != null ? startDate : "";
        this.endDateText = endDate != null ? endDate : "";

        buildStates();

        if (getWidth() > 0) {
            calculateLayout(getWidth());
            isSizeDirty = false;
        } else {
            isSizeDirty = true;
        }
        requestLayout();
        invalidate();
    }

    /**
     * Rebuilds states, nodeRates, nodeCount, currentNodeIndex and a zeroed centers array from the
     * stored fields, and must be called before any layout of new data.
     */
    private void buildStates() {
        // 清空
        states.clear();
        nodeRates.clear();
        // totalWeek 1 selects seven fixed day nodes; any larger value gives one node per week.
        if (totalWeek == 1) {
            // 周7节点，currentDay为1~7时有当前节点
            nodeCount = 7;
            for (int i = 1; i <= 7; i++) {
                int rate = i - 1 < rates.size() ? rates.get(i - 1) : 0;
                if (i < currentDay) {
                    // A past node counts as success only at exactly 100. With currentDay 4 and
                    // rates [100, 80, 100, 50], days 1 to 3 become success, fail and success, and
                    // day 4 is current with rate 50.
                    states.add(rate == 100 ? STATE_SUCCESS : STATE_FAIL);
                    nodeRates.add(rate);
                } else if (i == currentDay) {
                    states.add(STATE_CURRENT);
                    nodeRates.add(rate);
                    currentProgress = Math.max(0, Math.min(100, rate));
                } else {
                    states.add(STATE_FUTURE);
                    // Future nodes store 0 even when a rate was supplied, so no arc is drawn for
                    // them.
                    nodeRates.add(0);
                }
            }
            // -1 means no current node, so drawLines draws every segment gray and drawBottomTexts
            // shows only the start and end captions.
            currentNodeIndex = (currentDay > 0 && currentDay <= 7) ? currentDay - 1 : -1;
        } else {
            nodeCount = totalWeek;
            for (int i = 0; i < totalWeek; i++) {
                int rate = i < rates.size() ? rates.get(i) : 0;
                if (i < currentWeek - 1) {
                    states.add(rate == 100 ? STATE_SUCCESS : STATE_FAIL);
                    nodeRates.add(rate);
                } else if (i == currentWeek - 1) {
                    states.add(STATE_CURRENT);
                    nodeRates.add(rate);
                    currentProgress = Math.max(0, Math.min(100, rate));
                } else {
                    states.add(STATE_FUTURE);
                    nodeRates.add(0);
                }
            }
            // Taken directly from currentWeek, so week 3 of 10 makes node 2 current and nodes 0
            // and 1 past.
            currentNodeIndex = currentWeek - 1;
        }

        // 初始化centers数组
        centers = new float[nodeCount];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 计算所需高度
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        float textSpacing = dp2px(TEXT_BOTTOM_SPACING_DP);
        float lineSpacing = dp2px(TEXT_LINE_SPACING_DP);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        Paint.FontMetrics fmD = dateTextPaint.getFontMetrics();
        // Each text line contributes its ascent-to-descent height.
        float textH = (fm.descent - fm.ascent) + (fmD.descent - fmD.ascent);
        
        // At density 1 with no padding this is 16 + 20 + 12 + 32, i.e. 80 plus the two text
        // heights.
        int height = (int) (paddingTop + topPadding + circleRadius * 2 + textSpacing + textH + lineSpacing + paddingBottom);
        
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        
        // An exact height from the parent wins, AT_MOST caps the computed height, and UNSPECIFIED
        // keeps it as computed.
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        
        // Width does not depend on content and uses the standard default for the given spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
