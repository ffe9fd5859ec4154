// Stand-in for XCL-Charts' XChart (org.xclcharts), which no registry serves: a chart that draws
// itself into a range of a canvas, optionally on a filled background.
package org.xclcharts.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public abstract class XChart {
    protected final RectF range = new RectF();
    protected final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected boolean applyBackground;
    protected boolean roundBorder;

    public void setChartRange(float width, float height) {
        range.set(0, 0, width, height);
    }

    public void setApplyBackgroundColor(boolean apply) {
        applyBackground = apply;
    }

    public void setBackgroundColor(int color) {
        backgroundPaint.setColor(color);
    }

    /** Draws the background with rounded corners. */
    public void showRoundBorder() {
        roundBorder = true;
    }

    public boolean render(Canvas canvas) {
        if (canvas == null || range.isEmpty()) {
            return false;
        }
        if (applyBackground) {
            if (roundBorder) {
                float r = Math.min(range.width(), range.height()) / 20f;
                canvas.drawRoundRect(range, r, r, backgroundPaint);
            } else {
                canvas.drawRect(range, backgroundPaint);
            }
        }
        return postRender(canvas);
    }

    protected abstract boolean postRender(Canvas canvas);
}
