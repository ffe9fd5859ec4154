package app.motion;

import android.content.Context;

import androidx.annotation.Nullable;

import com.airbnb.lottie.configurations.reducemotion.ReducedMotionMode;
import com.airbnb.lottie.utils.Utils;

public class SystemMotionPolicy implements MotionPolicy {
    /**
     * A null context, or any nonzero scale such as 0.5, gives standard motion; only exactly zero
     * reduces it.
     */
    @Override
    public ReducedMotionMode getMotionMode(@Nullable Context context) {
        // An animation scale of zero means animations are turned off in the system settings
        if (context != null && Utils.getAnimationScale(context) == 0f) {
            return ReducedMotionMode.REDUCED_MOTION;
        }
        return ReducedMotionMode.STANDARD_MOTION;
    }
}
