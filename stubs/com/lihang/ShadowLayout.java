// Stand-in for ShadowLayout (com.lihang), which no registry serves: a frame that draws a soft
// shadow around its children. Shadow colour, corner radius and size come from the layout
// attributes app:hl_shadowColor / app:hl_cornerRadius / app:hl_shadowLimit when given (read by
// name), otherwise a light grey 6dp shadow with 8dp corners.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float cornerRadius;
    private float shadowLimit;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        cornerRadius = 8 * density;
        shadowLimit = 6 * density;
        int shadowColor = 0x2A000000;
        if (attrs != null) {
            cornerRadius = dimension(attrs.getAttributeValue(APP_NS, "hl_cornerRadius"), cornerRadius);
            shadowLimit = dimension(attrs.getAttributeValue(APP_NS, "hl_shadowLimit"), shadowLimit);
            int res = attrs.getAttributeResourceValue(APP_NS, "hl_shadowColor", 0);
            String value = attrs.getAttributeValue(APP_NS, "hl_shadowColor");
            if (res != 0) {
                shadowColor = context.getColor(res);
            } else if (value != null && value.startsWith("#")) {
                shadowColor = Color.parseColor(value);
            }
        }
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(shadowLimit, 0, 0, shadowColor);
        int pad = (int) shadowLimit;
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
    }

    private float dimension(String value, float fallback) {
        if (value == null) {
            return fallback;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("([0-9.]+)\\s*(dip|dp|px|sp)?").matcher(value);
        if (!m.matches()) {
            return fallback;
        }
        int unit = "px".equals(m.group(2)) ? TypedValue.COMPLEX_UNIT_PX : TypedValue.COMPLEX_UNIT_DIP;
        return TypedValue.applyDimension(unit, Float.parseFloat(m.group(1)), getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
