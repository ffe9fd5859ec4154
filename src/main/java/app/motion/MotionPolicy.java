/*
 * Strategy interface that picks a Lottie reduced-motion mode, given a context that may be null.
 */
package app.motion;

import android.content.Context;

import androidx.annotation.Nullable;

import com.airbnb.lottie.configurations.reducemotion.ReducedMotionMode;

public interface MotionPolicy {
    ReducedMotionMode getMotionMode(@Nullable Context context);
}
