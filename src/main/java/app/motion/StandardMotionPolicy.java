/*
 * Motion policy that ignores the context, null or not, and always returns standard motion, so
 * animations play in full.
 */
package app.motion;

import android.content.Context;

import com.airbnb.lottie.configurations.reducemotion.ReducedMotionMode;

public class StandardMotionPolicy implements MotionPolicy {

    @Override
    public ReducedMotionMode getMotionMode(Context context) {
        return ReducedMotionMode.STANDARD_MOTION;
    }
}
