// Stand-in for XCL-Charts' MathHelper (org.xclcharts), which no registry serves: rounding and the
// end point of an arc (kept for getPosX/getPosY after calcArcEndPointXY).
package org.xclcharts.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathHelper {
    private static final MathHelper INSTANCE = new MathHelper();
    private float posX;
    private float posY;

    public static MathHelper getInstance() {
        return INSTANCE;
    }

    /** value rounded half-up to scale decimals. */
    public float round(float value, int scale) {
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }

    /** End point of the radius drawn from (cx, cy) at angle degrees (0 = 3 o'clock, clockwise). */
    public MathHelper calcArcEndPointXY(float cx, float cy, float radius, float angle) {
        double rad = Math.toRadians(angle);
        posX = cx + (float) (radius * Math.cos(rad));
        posY = cy + (float) (radius * Math.sin(rad));
        return this;
    }

    public float getPosX() {
        return posX;
    }

    public float getPosY() {
        return posY;
    }
}
