/*
 * Lets a Material card take part in circular reveal animations by handing drawing, opacity and
 * reveal state to a CircularRevealHelper. The helper draws the clipped reveal and calls back
 * through actualDraw and actualIsOpaque to reach the card's own drawing. Those two must therefore
 * call super, not the overridden draw or isOpaque, or the calls would loop. The other methods
 * forward straight to the helper.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealHelper;
import com.google.android.material.circularreveal.CircularRevealWidget;

public class RevealCardView extends MaterialCardView implements CircularRevealWidget
{
    @NonNull
    private final CircularRevealHelper revealHelper;

    public RevealCardView(Context context) {
        // Chains to the two-argument constructor with no attributes, so the helper is created in
        // one place.
        this(context, null);
    }

    public RevealCardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        revealHelper = new CircularRevealHelper(this);
    }

    @Override
    public void destroyCircularRevealCache() {
        revealHelper.destroyCircularRevealCache();
    }

    @Override
    public void actualDraw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public boolean actualIsOpaque() {
        return super.isOpaque();
    }

    @Override
    public void buildCircularRevealCache() {
        revealHelper.buildCircularRevealCache();
    }

    // The helper may still be unset while the super constructor runs.
    @Override
    public void draw(Canvas canvas)
    {
        if (revealHelper != null) {
            revealHelper.draw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    @Nullable
    @Override
    public Drawable getCircularRevealOverlayDrawable() {
        // Unlike draw and isOpaque, these forwarders have no null guard, so they must not run
        // before the constructor finishes.
        return revealHelper.getCircularRevealOverlayDrawable();
    }

    @Override
    public int getCircularRevealScrimColor() {
        return revealHelper.getCircularRevealScrimColor();
    }

    @Nullable
    @Override
    public RevealInfo getRevealInfo() {
        return revealHelper.getRevealInfo();
    }

    @Override
    public boolean isOpaque() {
        // Like draw, falls back to the card's own answer while the helper is still unset.
        if (revealHelper != null) {
            return revealHelper.isOpaque();
        } else {
            return super.isOpaque();
        }
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        revealHelper.setCircularRevealOverlayDrawable(drawable);
    }

    @Override
    public void setCircularRevealScrimColor(@ColorInt int color) {
        revealHelper.setCircularRevealScrimColor(color);
    }

    @Override
    public void setRevealInfo(@Nullable RevealInfo revealInfo) {
        revealHelper.setRevealInfo(revealInfo);
    }
}
