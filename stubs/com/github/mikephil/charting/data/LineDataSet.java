// Part of the stand-in for MPAndroidChart: a line's entries and looks. R8-minified setters the
// project calls, kept: u2 mode, q2 cubic intensity, b2 line width, s2 circles drawn, o2 circle
// radius, n2 hole radius, i2 circle colour, r2 circle hole drawn, O1 highlight colour, W1/R1
// highlight line width/dashes, U1/V1 horizontal/vertical highlight line, S0 fill drawn,
// a2 fill drawable, Z1 fill colour, Y1 fill alpha, t2 fill formatter; J1() the entries.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private Mode mMode = Mode.LINEAR;
    private float mLineWidth = Utils.convertDpToPixel(2.5f);
    private float mCubicIntensity = 0.2f;
    private boolean mDrawCircles = true;
    private float mCircleRadius = Utils.convertDpToPixel(4f);
    private float mCircleHoleRadius = Utils.convertDpToPixel(2f);
    private List<Integer> mCircleColors = new ArrayList<>();
    private int mCircleHoleColor = Color.WHITE;
    private boolean mDrawCircleHole = true;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private boolean mDrawHorizontalHighlight = true;
    private boolean mDrawVerticalHighlight = true;
    private float mHighlightLineWidth = Utils.convertDpToPixel(0.5f);
    private DashPathEffect mHighlightDashPathEffect;
    private boolean mDrawFilled;
    private int mFillColor = Color.rgb(140, 234, 255);
    private int mFillAlpha = 85;
    private Drawable mFillDrawable;
    private IFillFormatter mFillFormatter;
    private DashPathEffect mDashPathEffect;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    public List<Entry> J1() {
        return getValues();
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void u2(Mode mode) {
        setMode(mode);
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    public void setCubicIntensity(float intensity) {
        mCubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    public void q2(float intensity) {
        setCubicIntensity(intensity);
    }

    @Override
    public float getCubicIntensity() {
        return mCubicIntensity;
    }

    public void setLineWidth(float dp) {
        mLineWidth = Utils.convertDpToPixel(Math.max(0f, Math.min(10f, dp)));
    }

    public void b2(float dp) {
        setLineWidth(dp);
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public void s2(boolean enabled) {
        setDrawCircles(enabled);
    }

    @Override
    public boolean Y() {
        return mDrawCircles;
    }

    public void setCircleRadius(float dp) {
        mCircleRadius = Utils.convertDpToPixel(Math.max(1f, dp));
    }

    public void o2(float dp) {
        setCircleRadius(dp);
    }

    @Override
    public float L0() {
        return mCircleRadius;
    }

    public void setCircleHoleRadius(float dp) {
        mCircleHoleRadius = Utils.convertDpToPixel(Math.max(0.5f, dp));
    }

    public void n2(float dp) {
        setCircleHoleRadius(dp);
    }

    @Override
    public float a0() {
        return mCircleHoleRadius;
    }

    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    public void i2(int color) {
        setCircleColor(color);
    }

    @Override
    public int C() {
        return mCircleColors.size();
    }

    @Override
    public int X(int index) {
        return mCircleColors.get(Math.floorMod(index, mCircleColors.size()));
    }

    public void setCircleHoleColor(int color) {
        mCircleHoleColor = color;
    }

    @Override
    public int g() {
        return mCircleHoleColor;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public void r2(boolean enabled) {
        setDrawCircleHole(enabled);
    }

    @Override
    public boolean d1() {
        return mDrawCircleHole;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public void O1(int color) {
        setHighLightColor(color);
    }

    @Override
    public int Y0() {
        return mHighLightColor;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlight = enabled;
    }

    public void U1(boolean enabled) {
        setDrawHorizontalHighlightIndicator(enabled);
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlight;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        mDrawVerticalHighlight = enabled;
    }

    public void V1(boolean enabled) {
        setDrawVerticalHighlightIndicator(enabled);
    }

    public void setHighlightLineWidth(float dp) {
        mHighlightLineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(10f, dp)));
    }

    public void W1(float dp) {
        setHighlightLineWidth(dp);
    }

    public float getHighlightLineWidth() {
        return mHighlightLineWidth;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        mHighlightDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void R1(float lineLength, float spaceLength, float phase) {
        enableDashedHighlightLine(lineLength, spaceLength, phase);
    }

    public DashPathEffect getDashPathEffectHighlight() {
        return mHighlightDashPathEffect;
    }

    @Override
    public float H0() {
        return mHighlightLineWidth;
    }

    @Override
    public DashPathEffect T0() {
        return mHighlightDashPathEffect;
    }

    @Override
    public boolean A() {
        return mDrawVerticalHighlight;
    }

    @Override
    public boolean b1() {
        return mDrawHorizontalHighlight;
    }

    public boolean isVerticalHighlightIndicatorEnabled() {
        return mDrawVerticalHighlight;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void S0(boolean filled) {
        setDrawFilled(filled);
    }

    @Override
    public boolean M0() {
        return mDrawFilled;
    }

    public void setFillColor(int color) {
        mFillColor = color;
        mFillDrawable = null;
    }

    public void Z1(int color) {
        setFillColor(color);
    }

    @Override
    public int getFillColor() {
        return mFillColor;
    }

    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    public void Y1(int alpha) {
        setFillAlpha(alpha);
    }

    @Override
    public int getFillAlpha() {
        return mFillAlpha;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public void a2(Drawable drawable) {
        setFillDrawable(drawable);
    }

    @Override
    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        mFillFormatter = formatter;
    }

    public void t2(IFillFormatter formatter) {
        setFillFormatter(formatter);
    }

    @Override
    public IFillFormatter getFillFormatter() {
        return mFillFormatter;
    }

    @Override
    public boolean x0() {
        return mMode == Mode.STEPPED;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getDashPathEffect() {
        return mDashPathEffect;
    }

    @Override
    public boolean e() {
        return mDashPathEffect != null;
    }
}
