package com.telvaro.paobu.utils.posecheck;

import com.google.mediapipe.formats.proto.LandmarkProto.NormalizedLandmark;

/** Angles and distances between pose key points, in the image plane (x right, y down), in degrees. */
public class PoseAngleUtils {

    /** The angle at b between the segments b→a and b→c, 0 to 180 degrees. */
    public static double calculateAngle(Point3F a, Point3F b, Point3F c) {
        return jointAngle(a.getX(), a.getY(), b.getX(), b.getY(), c.getX(), c.getY());
    }

    public static double getJointAngle(NormalizedLandmark a, NormalizedLandmark b, NormalizedLandmark c) {
        return jointAngle(a.getX(), a.getY(), b.getX(), b.getY(), c.getX(), c.getY());
    }

    /** The knee's joint angle (hip-knee-ankle): 180 for a straight leg. */
    public static double calculateKneeAngle(NormalizedLandmark hip, NormalizedLandmark knee, NormalizedLandmark ankle) {
        return getJointAngle(hip, knee, ankle);
    }

    /**
     * The angle of the line from p1 to p2 against the horizontal axis, 0 to 180 degrees (90 for a
     * vertical line); inDegrees false gives radians.
     */
    public static double getPointLineAngle(Point3F p1, Point3F p2, boolean inDegrees) {
        return lineAngle(p1.getX(), p1.getY(), p2.getX(), p2.getY(), inDegrees);
    }

    public static double getLandmarkLineAngle(NormalizedLandmark p1, NormalizedLandmark p2, boolean inDegrees) {
        return lineAngle(p1.getX(), p1.getY(), p2.getX(), p2.getY(), inDegrees);
    }

    /** How far the line from p1 to p2 leans from the vertical, 0 to 90 degrees (radians if inDegrees is false). */
    public static double calculateVerticalAngle(Point3F p1, Point3F p2, boolean inDegrees) {
        double degrees = Math.abs(90 - lineAngle(p1.getX(), p1.getY(), p2.getX(), p2.getY(), true));
        return inDegrees ? degrees : Math.toRadians(degrees);
    }

    /** Distance between two landmarks in the image plane. */
    public static double getLandmarkDistance(NormalizedLandmark a, NormalizedLandmark b) {
        return Math.hypot(a.getX() - b.getX(), a.getY() - b.getY());
    }

    static double jointAngle(double ax, double ay, double bx, double by, double cx, double cy) {
        double angle = Math.toDegrees(Math.atan2(cy - by, cx - bx) - Math.atan2(ay - by, ax - bx));
        angle = Math.abs(angle);
        if (angle > 180) {
            angle = 360 - angle;
        }
        return angle;
    }

    static double lineAngle(double x1, double y1, double x2, double y2, boolean inDegrees) {
        double radians = Math.atan2(Math.abs(y2 - y1), x2 - x1);
        return inDegrees ? Math.toDegrees(radians) : radians;
    }
}
