// Stand-in for XCL-Charts' RoundAxis (org.xclcharts), which no registry serves: one ring of a dial
// chart, either tick marks with labels (inside or outside the ring) or a ring split into coloured
// parts.
package org.xclcharts.renderer.axis;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class RoundAxis {
    public static final int INNER_TICKS = 0;
    public static final int OUTER_TICKS = 1;
    public static final int STROKE_RING = 2;

    private final int type;
    private final float outerRatio;
    private final float innerRatio;
    private final List<String> labels = new ArrayList<>();
    private final List<Float> percentages = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();
    private final Paint tickLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickMarksPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int detailModeSteps = 1;
    private boolean showAxisLine = true;
    private boolean showAxisLabels = true;

    public RoundAxis(int type, float outerRatio, float innerRatio, List<String> labels, List<Float> percentages,
                     List<Integer> colors) {
        this.type = type;
        this.outerRatio = outerRatio;
        this.innerRatio = innerRatio;
        if (labels != null) {
            this.labels.addAll(labels);
        }
        if (percentages != null) {
            this.percentages.addAll(percentages);
        }
        if (colors != null) {
            this.colors.addAll(colors);
        }
        tickLabelPaint.setTextAlign(Paint.Align.CENTER);
        tickLabelPaint.setTextSize(18);
        tickMarksPaint.setStrokeWidth(2);
        axisLinePaint.setStyle(Paint.Style.STROKE);
        axisLinePaint.setStrokeWidth(2);
        fillAxisPaint.setStyle(Paint.Style.FILL);
    }

    /** Every steps-th tick is a long (labelled) one; the others are short. */
    public void setDetailModeSteps(int steps) {
        detailModeSteps = Math.max(1, steps);
    }

    public Paint getTickLabelPaint() {
        return tickLabelPaint;
    }

    public Paint getTickMarksPaint() {
        return tickMarksPaint;
    }

    public Paint getFillAxisPaint() {
        return fillAxisPaint;
    }

    public void hideAxisLine() {
        showAxisLine = false;
    }

    public void hideAxisLabels() {
        showAxisLabels = false;
    }

    public void showAxisLabels() {
        showAxisLabels = true;
    }

    /** Draws the ring around (cx, cy), radius the dial's, from startAngle over sweep degrees. */
    public void render(Canvas canvas, float cx, float cy, float radius, float startAngle, float sweep) {
        float outer = radius * outerRatio;
        if (type == STROKE_RING) {
            float inner = radius * innerRatio;
            float width = outer - inner;
            float mid = inner + width / 2;
            RectF oval = new RectF(cx - mid, cy - mid, cx + mid, cy + mid);
            Paint p = new Paint(fillAxisPaint);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(width);
            float angle = startAngle;
            for (int i = 0; i < percentages.size(); i++) {
                float part = sweep * percentages.get(i);
                if (i < colors.size()) {
                    p.setColor(colors.get(i));
                }
                canvas.drawArc(oval, angle, part, false, p);
                angle += part;
            }
            return;
        }
        if (showAxisLine) {
            canvas.drawArc(new RectF(cx - outer, cy - outer, cx + outer, cy + outer), startAngle, sweep, false, axisLinePaint);
        }
        int count = labels.size();
        if (count == 0) {
            return;
        }
        float step = count > 1 ? sweep / (count - 1) : 0;
        float longTick = radius * 0.08f;
        float shortTick = longTick / 2;
        int direction = type == OUTER_TICKS ? 1 : -1;
        for (int i = 0; i < count; i++) {
            double rad = Math.toRadians(startAngle + step * i);
            float cos = (float) Math.cos(rad);
            float sin = (float) Math.sin(rad);
            boolean major = i % detailModeSteps == 0;
            float len = major ? longTick : shortTick;
            float endR = outer + direction * len;
            canvas.drawLine(cx + outer * cos, cy + outer * sin, cx + endR * cos, cy + endR * sin, tickMarksPaint);
            String label = labels.get(i);
            if (showAxisLabels && major && label != null && !label.isEmpty()) {
                float labelR = endR + direction * tickLabelPaint.getTextSize();
                canvas.drawText(label, cx + labelR * cos, cy + labelR * sin + tickLabelPaint.getTextSize() / 3, tickLabelPaint);
            }
        }
    }
}
