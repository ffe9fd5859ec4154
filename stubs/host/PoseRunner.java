// Stands in for what the phone's camera sees in a pose check: a runner on the treadmill, seen from
// the side, as MediaPipe's pose graph reports it (33 normalized landmarks in MediaPipe's order:
// 11/12 shoulders, 23/24 hips, 25/26 knees, 27/28 ankles ..., odd = left). It is a plain
// two-segment leg and arm model on the host's clock, not a vision model: each leg swings 30
// degrees either way of vertical at the cadence (-Dpaobu.pose.cadence steps a minute, 170 if
// unset), the knee bends in the swing, the arms swing against the legs and the hips bob twice a
// stride. It is handed to the camera stand-in (MediaPipe CameraHelper.setScene).
package host;

import android.app.Application;

import com.google.mediapipe.components.CameraHelper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class PoseRunner implements CameraHelper.Scene {
    private static final double THIGH = 0.22;
    private static final double SHIN = 0.22;
    private static final double UPPER_ARM = 0.13;
    private static final double FOREARM = 0.12;

    private final double cadence;

    public PoseRunner(double stepsPerMinute) {
        this.cadence = stepsPerMinute;
    }

    /** Puts a runner in front of the camera. */
    public static void attach(Application app) {
        CameraHelper.setScene(new PoseRunner(Integer.getInteger("paobu.pose.cadence", 170)));
    }

    @Override
    public byte[] poseLandmarks(long uptimeMillis) {
        double[][] p = new double[33][];
        // One gait cycle is two steps.
        double phase = 2 * Math.PI * (cadence / 2 / 60.0) * (uptimeMillis / 1000.0);
        double[] hip = {0.5, 0.52 - 0.012 * Math.cos(2 * phase)};
        double[] shoulder = {hip[0] + 0.03, hip[1] - 0.28};
        double[] nose = {shoulder[0] + 0.05, shoulder[1] - 0.1};
        for (int side = 0; side < 2; side++) {          // 0 left (near the camera), 1 right
            double legPhase = phase + side * Math.PI;
            double hipAngle = Math.toRadians(30) * Math.sin(legPhase);
            double knee = Math.toRadians(15 + 70 * Math.max(0, Math.sin(legPhase - Math.PI / 2)));
            double[] k = step(hip, hipAngle, THIGH);
            double[] a = step(k, hipAngle - knee, SHIN);
            double armAngle = -Math.toRadians(35) * Math.sin(legPhase);
            double[] e = step(shoulder, armAngle, UPPER_ARM);
            double[] w = step(e, armAngle + Math.toRadians(80), FOREARM);
            p[11 + side] = shoulder;
            p[13 + side] = e;
            p[15 + side] = w;
            p[17 + side] = new double[]{w[0] + 0.01, w[1] + 0.01};
            p[19 + side] = new double[]{w[0] + 0.015, w[1]};
            p[21 + side] = new double[]{w[0] + 0.01, w[1] - 0.01};
            p[23 + side] = hip;
            p[25 + side] = k;
            p[27 + side] = a;
            p[29 + side] = new double[]{a[0] - 0.02, a[1] + 0.01};
            p[31 + side] = new double[]{a[0] + 0.05, a[1] + 0.015};
            p[7 + side] = new double[]{nose[0] - 0.05, nose[1]};
            p[9 + side] = new double[]{nose[0] - 0.005, nose[1] + 0.02};
        }
        p[0] = nose;
        for (int i = 1; i <= 6; i++) {
            p[i] = new double[]{nose[0] - 0.004 * (i % 3), nose[1] - 0.015};
        }
        ByteBuffer out = ByteBuffer.allocate(33 * 27).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 33; i++) {
            boolean near = i == 0 || i % 2 == 1;
            out.put((byte) 0x0A).put((byte) 25);
            out.put((byte) 0x0D).putFloat((float) p[i][0]);
            out.put((byte) 0x15).putFloat((float) p[i][1]);
            out.put((byte) 0x1D).putFloat(near ? -0.1f : 0.1f);
            out.put((byte) 0x25).putFloat(near ? 0.99f : 0.9f);
            out.put((byte) 0x2D).putFloat(0.99f);
        }
        return out.array();
    }

    /** The end of a segment of this length from a joint, at this angle forward of straight down. */
    private static double[] step(double[] from, double angle, double length) {
        return new double[]{from[0] + length * Math.sin(angle), from[1] + length * Math.cos(angle)};
    }
}
