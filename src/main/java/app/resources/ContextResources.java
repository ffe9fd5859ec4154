/*
 * Static helpers for loading color state lists and drawables from resource ids; the private
 * constructor prevents instances. Drawables go through AppCompat's internal resource manager, a
 * restricted API, which is why the lint warning is suppressed for the whole class. That lookup can
 * return null, so the drawable result is marked Nullable.
 */
package app.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

@SuppressLint(value = {"RestrictedAPI"})
public final class ContextResources {
    private ContextResources() {
    }

    public static ColorStateList getColorStateList(@NonNull Context context, @ColorRes int colorResId) {
        return ContextCompat.getColorStateList(context, colorResId);
    }

    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int drawableResId) {
        return ResourceManagerInternal.get().getDrawable(context, drawableResId);
    }
}
