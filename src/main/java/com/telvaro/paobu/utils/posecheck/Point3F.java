package com.telvaro.paobu.utils.posecheck;

/** A pose key point: normalised x, y, z and how visible the point is (0 to 1). */
public class Point3F {
    private final float x;
    private final float y;
    private final float z;
    private final float visibility;

    public Point3F(float x, float y, float z) {
        this(x, y, z, 1f);
    }

    public Point3F(float x, float y, float z, float visibility) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.visibility = visibility;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }

    public float getVisibility() {
        return visibility;
    }
}
