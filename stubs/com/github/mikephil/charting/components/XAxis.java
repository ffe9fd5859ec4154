// Part of the stand-in for MPAndroidChart: the x axis. R8-minified setters kept: E0 position,
// D0 label rotation angle.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private float mLabelRotationAngle;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public void E0(XAxisPosition position) {
        setPosition(position);
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setLabelRotationAngle(float angle) {
        mLabelRotationAngle = angle;
    }

    public void D0(float angle) {
        setLabelRotationAngle(angle);
    }

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }
}
