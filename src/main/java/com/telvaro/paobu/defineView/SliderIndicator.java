/*
 * Draws one filled, rounded pill marking the selected slot among itemCount equal-width slots
 * spread across the padded width, with 3 slots by default. Width comes straight from the measure
 * spec, and height defaults to 20dp. The setters change the item count, selection or color and
 * then invalidate to trigger a redraw.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class SliderIndicator extends View {

    private int itemCount = 3;

    private int sliderColor = Color.parseColor("#9DAEBE");

    private int sliderSpacing = 0;

    private Paint sliderPaint;

    private int selectedPosition;


    public SliderIndicator(Context context) {
        super(context);
        init();
    }

    public SliderIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init(){
        sliderPaint = new Paint();
        sliderPaint.setColor(sliderColor);
        sliderPaint.setStyle(Paint.Style.FILL);
        sliderPaint.setAntiAlias(true);
    }



    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);

        // Returning early avoids a division by zero when there are no items and skips drawing
        // before layout gives the view a width.
        if(itemCount <= 0 || getWidth() == 0){
            return;
        }
        int availableWidth = getWidth()-getPaddingLeft()-getPaddingRight();

        // Integer division leaves any remainder unused at the right edge. For example, width 300
        // with no padding, spacing 0 and 3 items gives itemWidth 100, so position 2 draws from 200
        // to 300.
        int itemWidth = (availableWidth - sliderSpacing * (itemCount-1)) / itemCount;
        int left = getPaddingLeft() + selectedPosition * (itemWidth + sliderSpacing);
        int right = left + itemWidth;
        int bottom = getHeight() - getPaddingBottom();
        int top = getPaddingTop();
        // Both corner radii use the full view height, which is larger than half the pill's height,
        // so the ends come out fully rounded.
        canvas.drawRoundRect(left,top,right,bottom, getHeight(), getHeight(),sliderPaint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // At density 2 this is 40px. EXACTLY uses the spec height, AT_MOST caps 40 at the spec
        // size, and UNSPECIFIED keeps 40.
        int desiredHeight = (int)(20 * getResources().getDisplayMetrics().density);
        int specHeight = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int sliderHeight;
        if(mode == MeasureSpec.EXACTLY){
            sliderHeight = specHeight;
        }else{
            sliderHeight = desiredHeight;
            if(mode == MeasureSpec.AT_MOST){
                sliderHeight = Math.min(sliderHeight, specHeight);
            }
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), sliderHeight);
    }


    public void setItemCount(int count){
        // Negative counts are ignored, while zero is accepted and hides the pill through the guard
        // in onDraw.
        if(count < 0){
            return;
        }
        this.itemCount = count;
        this.invalidate();
    }

    public void setSelectedPosition(int selectedPosition){
        // Out-of-range positions are dropped silently with no redraw.
        if(selectedPosition >= 0 && selectedPosition < itemCount){
            this.selectedPosition = selectedPosition;
            invalidate();
        }
    }

    public void setSliderColor(int color){
        this.sliderColor = color;
        // The paint is created once in init, so it must be recolored here as well for the change
        // to show.
        sliderPaint.setColor(color);
        invalidate();
    }
}
