/*
 * Draws a row of equal-width rounded bars as a step indicator. Every bar up to the current step is
 * filled with a left-to-right gradient, and the rest get a flat light color. onMeasure records the
 * available width, setDataSize sets the bar count and step and requests a redraw, and onDraw lays
 * out the bars from those values on each pass.
 */
package com.telvaro.paobu.defineView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.utils.DisplayUtils;

public class SectionView extends View{
    private Paint mUnSelectedPaint;
    private Paint mSelectedPaint;

    /**
     * Bar height, gap and corner radius are converted from dp when the view is constructed, so the
     * application instance must already exist by then.
     */
    private float mHeight = DisplayUtils.dpToPx(SHUAApplication.getInstance(),6);
    private float mWidth;// 总宽度
    private float mHorizontalSpace = DisplayUtils.dpToPx(SHUAApplication.getInstance(),8);//水平间距

    private float mRound = DisplayUtils.dpToPx(SHUAApplication.getInstance(),4);

    private int mCount = 4;
    private int mCurrentCount = 0;

    private int mSelectedColor = Color.parseColor("#A599FF");
    private int mUnSelectedColor = Color.parseColor("#f8f9fb");

    private int startColor =Color.parseColor("#51E8CD") ;
    private int endColor = Color.parseColor("#28BCDA");


    public SectionView(Context context) {
        this(context,null);
    }

    public SectionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mUnSelectedPaint = new Paint();
        mUnSelectedPaint.setColor(mUnSelectedColor);
        mUnSelectedPaint.setStyle(Paint.Style.FILL);
        mUnSelectedPaint.setStrokeWidth(10);

        mSelectedPaint = new Paint();
        mSelectedPaint.setColor(mSelectedColor);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setStrokeWidth(10);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {

        float top = 0f;
        // Splits the width left after the gaps evenly: a 300 px width, a 24 px gap and 4 bars give
        // (300 - 72) / 4 = 57 px per bar, with lefts at 0, 81, 162 and 243. With a count of zero
        // the loop draws nothing.
        float sectionWidth = (mWidth-mHorizontalSpace *(mCount -1))/mCount;
        // 绘制副指示器
        float left = 0f;
        for (int i = 0; i < mCount; i++) {
            float right = left + sectionWidth;
            RectF rectF = new RectF(left,top,right,top+mHeight);

            // The gradient spans only this bar's rectangle, so each filled bar shows the full
            // start-to-end color run. It is set on the shared selected paint before that paint is
            // used for this bar.
            LinearGradient linearGradient = new LinearGradient(left, top, right, top + mHeight, new int[]{startColor, endColor}, null, Shader.TileMode.REPEAT);
            mSelectedPaint.setShader(linearGradient);

            left = rectF.right + mHorizontalSpace;

            //绘制
            canvas.drawRoundRect(rectF,mRound,mRound,mCurrentCount >=i ? mSelectedPaint:mUnSelectedPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
    }

    public void setDataSize(int count,int pos){
        mCount =count;
        // Treats pos as one-based: pos 3 gives index 2, which fills bars 0 to 2. Pos 0 and pos 1
        // both give index 0, so the first bar is filled either way.
        mCurrentCount = pos>0 ? pos-1 : pos;
        invalidate();
    }

}
