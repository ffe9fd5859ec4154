package canvas;

import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasCompat {

    /**
     * Static helpers only. This class is never instantiated.
     */
    private CanvasCompat() {
    }

    /**
     * Saves an offscreen layer with the given bounds and alpha, returning the
     * save count from the canvas.
     */
    public static int saveLayerAlpha(@NonNull Canvas canvas, final float left, final float top, final float right, final float bottom, final int alpha) {
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }

    /**
     * Same as {@link #saveLayerAlpha(Canvas, float, float, float, float, int)}, but
     * takes the bounds as a rectangle, which may be null.
     */
    public static int saveLayerAlphaRect(@NonNull Canvas canvas, @Nullable RectF bounds, int alpha) {
        // A null rectangle leaves the layer unbounded. Pass the returned count to restoreToCount
        // to pop the layer.
        return canvas.saveLayerAlpha(bounds, alpha);
    }
}
