// Part of the stand-in for MPAndroidChart: what line renderers read from a line data set.
// R8-minified names kept: Y circles drawn, g circle hole colour, L0 circle radius, a0 hole
// radius, d1 hole drawn, C circle colour count, X(i) circle colour, M0 fill drawn, x0 stepped,
// e dashed, Y0 highlight colour, H0 highlight line width, T0 highlight dashes, A/b1 vertical/
// horizontal highlight line drawn.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;

public interface ILineDataSet extends IDataSet<Entry> {
    LineDataSet.Mode getMode();

    float getLineWidth();

    float getCubicIntensity();

    boolean Y();

    int g();

    float L0();

    float a0();

    boolean d1();

    int C();

    int X(int index);

    boolean M0();

    boolean x0();

    boolean e();

    int Y0();

    float H0();

    android.graphics.DashPathEffect T0();

    boolean A();

    boolean b1();

    int getFillColor();

    int getFillAlpha();

    Drawable getFillDrawable();

    IFillFormatter getFillFormatter();
}
