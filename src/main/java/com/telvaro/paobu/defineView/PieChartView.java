/*
 * Draws a pie chart whose slices are proportional to the values passed to setData, starting at 12
 * o'clock and going clockwise. White radial lines separate the slices, with a white dot where they
 * meet. setData copies both lists and triggers a redraw. onDraw drops zero values, sums the rest,
 * draws each arc and records its end angle, then normalizes those angles to 0–360 so the seam at
 * the start is drawn once. Nothing is drawn when the lists are empty or every value is zero, and a
 * single slice gets no dividers.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telvaro.paobu.utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 分割点饼状图View
 * 添加这个View时，在xml中指定即可 width=60dp androd:layout_width="60dp"
 */
public class PieChartView extends View {
    private Paint sectorPaint; // 扇形画笔
    private Paint linePaint;   // 分割线画笔
    private List<Float> dataList = new ArrayList<>(); // 数据列表
    private List<Integer> colorList = new ArrayList<>(); // 颜色列表
    /**
     * Starts at 2 px, but initPaints replaces it with 2 dp converted to pixels before any drawing.
     */
    private float strokeWidth =2f; // 分割线宽度


    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sectorPaint.setStyle(Paint.Style.FILL);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        // Round caps and joins make the divider ends blend where all lines meet at the centre.
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setColor(Color.WHITE);
        strokeWidth=DensityUtils.dp2px(getContext(),2.0F);
        linePaint.setStrokeWidth(strokeWidth); // 设置2dp线宽
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty() || colorList.isEmpty()) {
            return;
        }

        // 过滤掉0值数据和对应的颜色
        List<Float> filteredData = new ArrayList<>();
        List<Integer> filteredColor = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            float value = dataList.get(i);
            // Zero values are dropped with their colours, so they add neither an empty arc nor an
            // extra divider. The modulo keeps each colour tied to its value's original index.
            if (value != 0) {
                filteredData.add(value);
                // 使用取模确保颜色索引不会越界
                filteredColor.add(colorList.get(i % colorList.size()));
            }
        }

        // 如果过滤后没有数据，直接返回
        if (filteredData.isEmpty()) {
            return;
        }

        // 计算总值
        float total = 0;
        for (float value : filteredData) {
            total += value;
        }

        // 如果总值为0，不绘制
        if (total == 0) {
            return;
        }

        // 获取绘制区域
        int width = getWidth();
        int height = getHeight();
        // The padding is a fixed 20 px, not dp. Example: a 60 dp view at density 3 is 180 px
        // square, giving radius (180 - 40) / 2 = 70 and centre (90, 90).
        int padding = 20; // 内边距
        float radius = (Math.min(width, height) - padding * 2) / 2.0F;
        float centerX = width / 2.0F;
        float centerY = height / 2.0F;

        // 创建圆形区域
        RectF oval = new RectF(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius
        );

        // 存储所有扇形的边界角度（度数）
        List<Float> boundaryAngles = new ArrayList<>();
        // Canvas angles run clockwise from 3 o'clock, so -90 is 12 o'clock.
        float startAngle = -90; // 从12点钟方向开始
        boundaryAngles.add(startAngle); // 记录初始边界角度

        // 绘制每个扇形
        for (int i = 0; i < filteredData.size(); i++) {
            float value = filteredData.get(i);
            // 计算当前扇形的角度
            float sweepAngle = (value / total) * 360;

            // 设置扇形画笔颜色
            sectorPaint.setColor(filteredColor.get(i));

            // 绘制扇形
            canvas.drawArc(oval, startAngle, sweepAngle, true, sectorPaint);

            // 更新起始角度
            startAngle += sweepAngle;
            // 记录当前扇形的结束边界角度（作为下一个扇形的起始边界）
            boundaryAngles.add(startAngle);
        }

        // 只在有多个扇形时绘制分割线（总值不为0且不止一个扇形）
        if (filteredData.size() > 1) {
            // 收集所有唯一的边界角度（去重，主要是消除360度和0度的重复）
            Set<Float> uniqueAngles = new HashSet<>();
            // Example: values [1, 3] give sweeps 90 and 270, and boundaries -90, 0 and 270. In
            // Java, -90 % 360 is -90, so 360 is added to get 270. The set then keeps just {270,
            // 0}, one line per seam.
            for (float angle : boundaryAngles) {
                // 将角度规范到0-360度范围内，消除多余的整数倍360度
                angle %= 360;
                // 处理负角度
                if (angle < 0) {
                    angle += 360;
                }
                uniqueAngles.add(angle);
            }

            // 在所有唯一的边界角度绘制分割线
            for (float angle : uniqueAngles) {
                double angleInRadians = Math.toRadians(angle);
                // Cosine for x and sine for y, with y growing downward, follow the same clockwise
                // convention as drawArc, so each line lands on an arc edge.
                float endX = centerX + (float) (Math.cos(angleInRadians) * radius);
                float endY = centerY + (float) (radius * Math.sin(angleInRadians));
                // 绘制从中心到圆周的线
                canvas.drawLine(centerX, centerY, endX, endY, linePaint);
            }

            //绘制白色的点
            Paint circlePaint=new Paint(Paint.ANTI_ALIAS_FLAG);
            circlePaint.setColor(Color.WHITE);
            circlePaint.setStyle(Paint.Style.FILL);
            // The dot's radius is 0.6 of the stroke width, and it is drawn over the point where
            // all line ends overlap.
            canvas.drawCircle(centerX,centerY,linePaint.getStrokeWidth()*0.6f,circlePaint);


        }
    }

    /**
     * 设置数据和颜色列表
     *
     * @param dataList  数据列表（值应为非负数）
     * @param colorList 颜色列表（与数据列表一一对应）
     */
    public void setData(List<Float> dataList, List<Integer> colorList) {
        // Both lists must be non-null and the same size. Otherwise IllegalArgumentException is
        // thrown before any field changes, so the current chart stays as it was.
        if (dataList == null || colorList == null) {
            throw new IllegalArgumentException("Data and color lists cannot be null");
        }
        if (dataList.size() != colorList.size()) {
            throw new IllegalArgumentException("Data list and color list must have the same size");
        }

        // Copies are stored, so later changes to the caller's lists have no effect until setData
        // runs again. invalidate schedules onDraw.
        this.dataList = new ArrayList<>(dataList);
        this.colorList = new ArrayList<>(colorList);
        invalidate(); // 触发重绘
    }
}
