// Stand-in for XCL-Charts' ChartView (org.xclcharts), which no registry serves: a view that draws
// the charts its subclass binds, each sized to the view.
package org.xclcharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import org.xclcharts.renderer.XChart;

import java.util.List;

public abstract class ChartView extends GraphicalView {

    public ChartView(Context context) {
        super(context);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract List<XChart> bindChart();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        List<XChart> charts = bindChart();
        if (charts != null) {
            for (XChart chart : charts) {
                chart.setChartRange(w, h);
            }
        }
    }

    @Override
    public void render(Canvas canvas) {
        List<XChart> charts = bindChart();
        if (charts != null) {
            for (XChart chart : charts) {
                chart.render(canvas);
            }
        }
    }
}
