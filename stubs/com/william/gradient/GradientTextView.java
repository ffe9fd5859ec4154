// Stand-in for GradientTextView (com.william.gradient), which no registry serves: an AppCompatTextView whose
// text is painted with a left-to-right linear gradient. The two colours come from the layout
// attributes app:startColor / app:endColor (a #colour or an @color reference), read by name; with
// none given the text keeps its own colour.
package com.william.gradient;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private Integer startColor;
    private Integer endColor;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            startColor = readColor(context, attrs, "startColor");
            endColor = readColor(context, attrs, "endColor");
        }
    }

    private static Integer readColor(Context context, AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (res != 0) {
            return context.getColor(res);
        }
        String value = attrs.getAttributeValue(APP_NS, name);
        if (value == null || !value.startsWith("#")) {
            return null;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyGradient();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        applyGradient();
    }

    private void applyGradient() {
        if (startColor == null || endColor == null) {
            return;
        }
        float width = getWidth() > 0 ? getWidth() : getPaint().measureText(String.valueOf(getText()));
        getPaint().setShader(width <= 0 ? null
                : new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
        invalidate();
    }
}
