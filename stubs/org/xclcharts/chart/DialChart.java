// Stand-in for XCL-Charts' DialChart (org.xclcharts), which no registry serves: a dial over 270
// degrees (from lower left, clockwise, to lower right) with tick and ring axes, a pointer and
// texts, drawn into its range.
package org.xclcharts.chart;

import android.graphics.Canvas;

import org.xclcharts.renderer.XChart;
import org.xclcharts.renderer.axis.RoundAxis;
import org.xclcharts.renderer.plot.PlotAttrInfo;
import org.xclcharts.renderer.plot.Pointer;

import java.util.ArrayList;
import java.util.List;

public class DialChart extends XChart {
    private static final float START_ANGLE = 135f;
    private static final float SWEEP = 270f;

    private final List<RoundAxis> axes = new ArrayList<>();
    private final Pointer pointer = new Pointer();
    private final PlotAttrInfo attrInfo = new PlotAttrInfo();

    public Pointer getPointer() {
        return pointer;
    }

    public List<RoundAxis> getPlotAxis() {
        return axes;
    }

    public PlotAttrInfo getPlotAttrInfo() {
        return attrInfo;
    }

    public void addInnerTicksAxis(float radiusRatio, List<String> labels) {
        axes.add(new RoundAxis(RoundAxis.INNER_TICKS, radiusRatio, 0f, labels, null, null));
    }

    public void addOuterTicksAxis(float radiusRatio, List<String> labels) {
        axes.add(new RoundAxis(RoundAxis.OUTER_TICKS, radiusRatio, 0f, labels, null, null));
    }

    public void addStrokeRingAxis(float outerRatio, float innerRatio, List<Float> percentages, List<Integer> colors) {
        axes.add(new RoundAxis(RoundAxis.STROKE_RING, outerRatio, innerRatio, null, percentages, colors));
    }

    /** Drops the axes and texts; the pointer stays. */
    public void clearAll() {
        axes.clear();
        attrInfo.clear();
    }

    @Override
    protected boolean postRender(Canvas canvas) {
        float cx = range.centerX();
        float cy = range.centerY();
        float radius = Math.min(range.width(), range.height()) / 2f * 0.9f;
        for (RoundAxis axis : axes) {
            axis.render(canvas, cx, cy, radius, START_ANGLE, SWEEP);
        }
        pointer.render(canvas, cx, cy, radius, START_ANGLE, SWEEP);
        attrInfo.render(canvas, cx, cy, radius);
        return true;
    }
}
