package com.aliyun.alink.utils.afont;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws text in a typeface registered with {@link ATypefaceManager}.
 */
public class ATypefaceSpan extends MetricAffectingSpan {

    private final String face;

    public ATypefaceSpan(String face) {
        this.face = face;
    }

    private void apply(Paint paint) {
        Typeface typeface = ATypefaceManager.get(face);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        apply(tp);
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        apply(tp);
    }
}
