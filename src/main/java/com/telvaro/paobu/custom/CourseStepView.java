package com.telvaro.paobu.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.telvaro.paobu.bean.DeviceCourseVideoStep;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps of a device course as a bar chart: each step is a bar as wide as its share of the
 * course time (startSecond..endSecond) and as high as its rpm, named by its section below.
 */
public class CourseStepView extends View {

    private final List<DeviceCourseVideoStep> steps = new ArrayList<>();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CourseStepView(Context context) {
        this(context, null);
    }

    public CourseStepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.parseColor("#FF6A2F"));
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<DeviceCourseVideoStep> data) {
        steps.clear();
        if (data != null) {
            steps.addAll(data);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (steps.isEmpty()) {
            return;
        }
        int start = steps.get(0).startSecond;
        int end = steps.get(steps.size() - 1).endSecond;
        float maxRpm = 0;
        for (DeviceCourseVideoStep step : steps) {
            maxRpm = Math.max(maxRpm, step.rpm);
        }
        if (end <= start || maxRpm <= 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float textHeight = textPaint.getTextSize() * 1.5f;
        float bottom = getHeight() - getPaddingBottom() - textHeight;
        float chartHeight = bottom - getPaddingTop();
        String lastSection = null;
        for (DeviceCourseVideoStep step : steps) {
            float left = getPaddingLeft() + width * (step.startSecond - start) / (end - start);
            float right = getPaddingLeft() + width * (step.endSecond - start) / (end - start);
            float top = bottom - chartHeight * step.rpm / maxRpm;
            canvas.drawRect(left, top, right, bottom, barPaint);
            if (step.section != null && !step.section.equals(lastSection)) {
                canvas.drawText(step.section, left, bottom + textPaint.getTextSize() * 1.2f, textPaint);
                lastSection = step.section;
            }
        }
    }
}
