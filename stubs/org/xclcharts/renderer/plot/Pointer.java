// Stand-in for XCL-Charts' dial pointer (org.xclcharts), which no registry serves: a needle from
// the dial's centre at the angle of its percentage, with a base circle.
package org.xclcharts.renderer.plot;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import org.xclcharts.renderer.XEnum;

public class Pointer {
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint baseCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float percentage;
    private float length = 0.8f;
    private float baseRadius = 10f;
    private XEnum.PointerStyle style = XEnum.PointerStyle.LINE;

    public Pointer() {
        pointerPaint.setStrokeWidth(3);
        pointerPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setPercentage(float percentage) {
        this.percentage = Math.max(0f, Math.min(1f, percentage));
    }

    public float getPercentage() {
        return percentage;
    }

    /** Needle length as a fraction of the dial's radius. */
    public void setLength(float length) {
        this.length = length;
    }

    public void setPointerStyle(XEnum.PointerStyle style) {
        this.style = style;
    }

    public void setBaseRadius(float baseRadius) {
        this.baseRadius = baseRadius;
    }

    public Paint getPointerPaint() {
        return pointerPaint;
    }

    public Paint getBaseCirclePaint() {
        return baseCirclePaint;
    }

    public void render(Canvas canvas, float cx, float cy, float radius, float startAngle, float sweep) {
        double rad = Math.toRadians(startAngle + sweep * percentage);
        float len = radius * length;
        float tipX = cx + (float) (len * Math.cos(rad));
        float tipY = cy + (float) (len * Math.sin(rad));
        if (style == XEnum.PointerStyle.TRIANGLE) {
            float half = pointerPaint.getStrokeWidth();
            double side = rad + Math.PI / 2;
            Path p = new Path();
            p.moveTo(tipX, tipY);
            p.lineTo(cx + (float) (half * Math.cos(side)), cy + (float) (half * Math.sin(side)));
            p.lineTo(cx - (float) (half * Math.cos(side)), cy - (float) (half * Math.sin(side)));
            p.close();
            canvas.drawPath(p, pointerPaint);
        } else {
            canvas.drawLine(cx, cy, tipX, tipY, pointerPaint);
        }
        canvas.drawCircle(cx, cy, baseRadius, baseCirclePaint);
    }
}
