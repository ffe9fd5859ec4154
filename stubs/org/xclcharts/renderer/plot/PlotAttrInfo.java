// Stand-in for XCL-Charts' PlotAttrInfo (org.xclcharts), which no registry serves: texts drawn
// above or below a dial's centre, at a fraction of its radius.
package org.xclcharts.renderer.plot;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.xclcharts.renderer.XEnum;

import java.util.ArrayList;
import java.util.List;

public class PlotAttrInfo {
    private final List<Object[]> infos = new ArrayList<>();

    public void addAttributeInfo(XEnum.Location location, String text, float radiusRatio, Paint paint) {
        infos.add(new Object[]{location, text, radiusRatio, paint});
    }

    public void clear() {
        infos.clear();
    }

    public void render(Canvas canvas, float cx, float cy, float radius) {
        for (Object[] info : infos) {
            XEnum.Location location = (XEnum.Location) info[0];
            float offset = radius * (Float) info[2];
            float x = cx;
            float y = cy;
            switch (location) {
                case TOP:
                    y -= offset;
                    break;
                case BOTTOM:
                    y += offset;
                    break;
                case LEFT:
                    x -= offset;
                    break;
                default:
                    x += offset;
                    break;
            }
            canvas.drawText((String) info[1], x, y, (Paint) info[3]);
        }
    }
}
