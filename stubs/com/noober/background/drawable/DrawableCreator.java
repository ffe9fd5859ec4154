// Stand-in for DrawableCreator of JavaNoober's BackgroundLibrary (com.noober.background), which no
// registry serves: builds a GradientDrawable from the settings the project's code makes.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {

    public static class Builder {
        private float cornersRadius;
        private float[] cornerRadii;
        private Integer solidColor;
        private Integer strokeColor;
        private float strokeWidth;
        private int[] gradientColors;
        private int gradientAngle;
        private float gradientRadius = -1f;

        public Builder setCornersRadius(float radius) {
            this.cornersRadius = radius;
            return this;
        }

        /** Separate radii: top left, top right, bottom left, bottom right. */
        public Builder setCornersRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
            this.cornerRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
            return this;
        }

        public Builder setSolidColor(int color) {
            this.solidColor = color;
            return this;
        }

        public Builder setStrokeColor(int color) {
            this.strokeColor = color;
            return this;
        }

        public Builder setStrokeWidth(float width) {
            this.strokeWidth = width;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            this.gradientColors = new int[]{startColor, endColor};
            return this;
        }

        /** 0: left to right, 90: top to bottom, 180: right to left, 270: bottom to top. */
        public Builder setGradientAngle(int angle) {
            this.gradientAngle = angle;
            return this;
        }

        public Builder setGradientRadius(float radius) {
            this.gradientRadius = radius;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (gradientColors != null) {
                drawable.setColors(gradientColors);
                drawable.setOrientation(orientation(gradientAngle));
                if (gradientRadius > 0) {
                    drawable.setGradientRadius(gradientRadius);
                }
            } else if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            if (strokeColor != null || strokeWidth > 0) {
                drawable.setStroke(Math.round(strokeWidth), strokeColor == null ? 0 : strokeColor);
            }
            if (cornerRadii != null) {
                drawable.setCornerRadii(cornerRadii);
            } else if (cornersRadius > 0) {
                drawable.setCornerRadius(cornersRadius);
            }
            return drawable;
        }

        private static GradientDrawable.Orientation orientation(int angle) {
            switch (((angle % 360) + 360) % 360 / 45 * 45) {
                case 45:
                    return GradientDrawable.Orientation.TL_BR;
                case 90:
                    return GradientDrawable.Orientation.TOP_BOTTOM;
                case 135:
                    return GradientDrawable.Orientation.TR_BL;
                case 180:
                    return GradientDrawable.Orientation.RIGHT_LEFT;
                case 225:
                    return GradientDrawable.Orientation.BR_TL;
                case 270:
                    return GradientDrawable.Orientation.BOTTOM_TOP;
                case 315:
                    return GradientDrawable.Orientation.BL_TR;
                default:
                    return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
