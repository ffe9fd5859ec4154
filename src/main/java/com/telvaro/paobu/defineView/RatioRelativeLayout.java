/*
 * Reads an optional ratio string such as "16:9" from the layout attributes into a width and height
 * pair. In onMeasure it rewrites the incoming measure specs to EXACTLY sizes that keep that ratio,
 * and RelativeLayout then measures its children against them. A zero in either number turns the
 * resizing off, which is the state when the attribute is absent. setSizeRatio changes the pair at
 * run time, and the getters expose it.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telvaro.paobu.R;

public class RatioRelativeLayout extends RelativeLayout {
    /**
     * Both stay 0 until a ratio is parsed or set; onMeasure checks for zero before dividing, so 0
     * means RelativeLayout measures normally.
     */
    private float mWidthRatio;
    private float mHeightRatio;

    public RatioRelativeLayout(Context context) {
        this(context, null);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatioRelativeLayout);
        // Index 0 is the first attribute of the styleable; a missing or empty value leaves both
        // ratios at 0.
        String ratio = ta.getString(0);

        if (!TextUtils.isEmpty(ratio)) {
            // One number means width over 1, so "2" gives 2:1; two numbers give width and height,
            // so "16:9" gives 16 and 9; three or more parts throw, and text that is not a number
            // makes parseFloat throw NumberFormatException.
            String[] split = ratio.split(":");
            switch (split.length) {
                case 1:
                    mWidthRatio = Float.parseFloat(split[0]);
                    mHeightRatio = 1;
                    break;
                case 2:
                    mWidthRatio = Float.parseFloat(split[0]);
                    mHeightRatio = Float.parseFloat(split[1]);
                    break;
                default:
                    throw new IllegalArgumentException("are you ok?");
            }
        }
        // Returns the TypedArray to the pool; it must not be read after this.
        ta.recycle();
    }


    /**
     * 获取高度比例
     */
    public float getHeightRatio() {
        return mHeightRatio;
    }

    /**
     * 获取控件尺寸比例
     */
    public float getSizeRatio() {
        // Width over height, e.g. 16:9 gives about 1.78; with a height ratio of 0 the float
        // division gives infinity or NaN instead of throwing.
        return mWidthRatio / mHeightRatio;
    }

    /**
     * 获取宽度比例
     */
    public float getWidthRatio() {
        return mWidthRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mWidthRatio != 0 && mHeightRatio != 0) {   //说明有宽高比，按宽高比对控件宽高度进行动态修改
            float sizeRatio = getSizeRatio();   //控件宽高比

            ViewGroup.LayoutParams params = getLayoutParams();   //获取layout参数
            //获取模式和宽度
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthValue = MeasureSpec.getSize(widthMeasureSpec);
            //获取模式和高度
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightValue = MeasureSpec.getSize(heightMeasureSpec);

            int wrapType = ViewGroup.LayoutParams.WRAP_CONTENT;
            //如果宽度和高度都是精确的，按计算后的宽高比修改
            if (params.width != wrapType && params.height != wrapType
                    && widthMode == MeasureSpec.EXACTLY
                    && heightMode == MeasureSpec.EXACTLY) {

                // Both sides fixed: keep the width and shrink the height when it fits, otherwise
                // keep the height and shrink the width. E.g. 300x400 at 16:9 gives height 168, and
                // 800x300 gives width 533; the int casts truncate.
                float realWidth = widthValue;
                float realHeight = heightValue;

                float wantHeight = realWidth / sizeRatio;   //按宽度和宽高比计算期望高度
                if (wantHeight <= heightValue) {
                    heightMeasureSpec =
                            MeasureSpec.makeMeasureSpec((int) wantHeight, MeasureSpec.EXACTLY);
                } else {
                    float wantWidth = realHeight * sizeRatio;
                    if (wantWidth <= widthValue) {
                        widthMeasureSpec =
                                MeasureSpec.makeMeasureSpec((int) wantWidth, MeasureSpec.EXACTLY);
                    }
                }
            } else if (params.width != wrapType && widthMode == MeasureSpec.EXACTLY
                    && heightMode != MeasureSpec.EXACTLY) {
                // Only the width is fixed: height is derived from it and forced EXACTLY, so 360
                // wide at 16:9 becomes 202 high whatever the parent offered.
                float realWidth = widthValue;
                float wantHeight = realWidth / sizeRatio;
                heightMeasureSpec =
                        MeasureSpec.makeMeasureSpec((int) wantHeight, MeasureSpec.EXACTLY);
            } else if (params.height != wrapType && heightMode == MeasureSpec.EXACTLY
                    && widthMode != MeasureSpec.EXACTLY) {
                // Only the height is fixed: width is height times the ratio, e.g. 90 high at 16:9
                // becomes 160 wide.
                float realHeight = heightValue;
                float wantWidth = realHeight * sizeRatio;
                widthMeasureSpec =
                        MeasureSpec.makeMeasureSpec((int) wantWidth, MeasureSpec.EXACTLY);
            }
        }
        // When no branch matched, such as a WRAP_CONTENT side or no EXACTLY mode, the original
        // specs pass through unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置Ratio
     *
     * @param widthRate  宽度比
     * @param heightRate 高度比
     */
    public void setSizeRatio(float widthRate, float heightRate) {
        // Passing 0 for either value switches the ratio sizing off again.
        mWidthRatio = widthRate;
        mHeightRatio = heightRate;
        invalidate();
    }
}
