/*
 * CoordinatorLayout with Material circular reveal support: draw, isOpaque and the reveal cache,
 * scrim, overlay and RevealInfo methods are handed to a CircularRevealHelper built around this
 * view. The helper calls back into actualDraw and actualIsOpaque. Those reach the plain
 * CoordinatorLayout behaviour without passing through the overridden draw and isOpaque again.
 */
package app.ui.reveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.circularreveal.CircularRevealHelper;
import com.google.android.material.circularreveal.CircularRevealWidget;

public class RevealLayout extends CoordinatorLayout implements CircularRevealWidget {
    /**
     * Final but assigned only after the superclass constructor returns, so it is still null while
     * that constructor runs.
     */
    @NonNull
    private final CircularRevealHelper revealHelper;

    /**
     * {@inheritDoc}
     */
    @Override
    public void destroyCircularRevealCache() {
        revealHelper.destroyCircularRevealCache();
    }

    public RevealLayout(@NonNull Context context) {
        this(context, null);
    }

    public RevealLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this makes the layout the helper's delegate for actualDraw and actualIsOpaque.
        revealHelper = new CircularRevealHelper(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void actualDraw(Canvas canvas) {
        // Goes to super.draw, not this.draw, so the helper can paint the normal content without
        // recursing into its own draw.
        super.draw(canvas);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean actualIsOpaque() {
        return super.isOpaque();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void buildCircularRevealCache() {
        revealHelper.buildCircularRevealCache();
    }

    @Override
    public void draw(Canvas canvas) {
        // The null branch covers draw calls made from the superclass constructor, before
        // revealHelper is assigned.
        if (revealHelper != null) {
            revealHelper.draw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        return revealHelper.getCircularRevealOverlayDrawable();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCircularRevealScrimColor() {
        return revealHelper.getCircularRevealScrimColor();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nullable
    public CircularRevealWidget.RevealInfo getRevealInfo() {
        return revealHelper.getRevealInfo();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOpaque() {
        // Guarded for the same reason as draw: the field is null until construction finishes.
        if (revealHelper != null) {
            return revealHelper.isOpaque();
        } else {
            return super.isOpaque();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        revealHelper.setCircularRevealOverlayDrawable(drawable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCircularRevealScrimColor(@ColorInt int color) {
        revealHelper.setCircularRevealScrimColor(color);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setRevealInfo(@Nullable CircularRevealWidget.RevealInfo revealInfo) {
        revealHelper.setRevealInfo(revealInfo);
    }
}
