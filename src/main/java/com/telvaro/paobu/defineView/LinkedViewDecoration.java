/*
 * Draws a line chart over a RecyclerView whose item views each carry a NodeBean tag. Every visible
 * child becomes a node: horizontally at half its width in from its right edge, vertically by
 * scaling its number between the range given to setMaxValue. onDrawOver walks the children in
 * layout order and joins each node to the next with a line. It then paints the checked or
 * unchecked drawable at the node, and for checked nodes it can draw the number as a label. One
 * Paint serves both lines and text by switching its colour before each use.
 */
package com.telvaro.paobu.defineView;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.NodeBean;
import com.telvaro.paobu.utils.DisplayUtils;

/**
 * description 以连线连接各节点的ItemDecoration
 */
public class LinkedViewDecoration extends RecyclerView.ItemDecoration {

    /**
     * Shared by line and text drawing; the centered alignment and text size set for the first
     * label stay on it afterwards.
     */
    private Paint paint;
    private Drawable nodeDrawable;
    private int lineColor;
    /**
     * Vertical space in px (6 dp) between a checked node's image and its label.
     */
    private int gap;
    /**
     * Range for getPointY; both stay 0 until setMaxValue is called.
     */
    private float maxValue, minValue;
    private static final float MAX_RATE = 1.0F;
    /**
     * Fraction of the height at which the minimum value is drawn, so the lowest node sits above
     * the bottom edge; MAX_RATE puts the maximum at the full height.
     */
    private static final float MIN_RATE = 0.346F;
    private Drawable nodeCheckedDrawable;
    /** 是否绘制文本 */
    private boolean whetherDrawText;
    private int textColor;
    private int textSize;

    /**
     * 传入节点Drawable line颜色
     * @param nodeDrawable     节点并未处于选中状态时的图片
     * @param nodeCheckedDrawable   节点处于选中状态时的图片
     * @param lineColor           线的颜色
     */
    public LinkedViewDecoration(Drawable nodeDrawable,Drawable nodeCheckedDrawable,int textColor, int lineColor, int textSize) {
        this.nodeDrawable = nodeDrawable;
        this.nodeCheckedDrawable = nodeCheckedDrawable;
        this.lineColor = lineColor;
        this.textColor = textColor;
        this.textSize = textSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(DisplayUtils.dpToPx(SHUAApplication.getInstance(),1));
        gap = DisplayUtils.dpToPx(SHUAApplication.getInstance(),6);
        // Only this constructor turns labels on; the other two leave whetherDrawText false and
        // textColor and textSize at 0.
        whetherDrawText = true;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Item的总数
        int childCount = parent.getChildCount();
        // The whole RecyclerView height is the scale for every node, not the child's own height.
        int bottom = parent.getHeight();
        // 遍历绘制
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The tag holds the node's data; the loop stops at the first child whose tag is null,
            // so no later node is drawn.
            NodeBean nodeBean = (NodeBean) child.getTag();
            if(nodeBean == null){
                return;
            }

            float radius = (float) child.getWidth() / 2;
            float height = (float) child.getHeight() / 2;

            float circlePointX = child.getRight() - radius;
            // getPointY gives a distance up from the child's bottom; e.g. height 400, range 0..100
            // and number 50 give 400 × (0.346 + 0.5 × 0.654) ≈ 269 px above the bottom.
            float circlePointY = child.getBottom() - getPointY(bottom,nodeBean.number, maxValue, minValue);

            // The last visible child has no successor, so no line leaves it.
            if (i < childCount - 1) {
                // 连线到下一个节点
                paint.setColor(lineColor);
                View targetChild = parent.getChildAt(i + 1);
                NodeBean beforeNodeBean = (NodeBean) targetChild.getTag();
                // The line ends one child width to the right, which is the next node's centre when
                // items share a width.
                float right = circlePointX + child.getWidth();
                if (beforeNodeBean != null) {
                    c.drawLine(circlePointX,
                        circlePointY,
                        right,
                        targetChild.getBottom() - getPointY(bottom,beforeNodeBean.number, maxValue, minValue),
                        paint);
                }
            }

            if(nodeBean.isChecked){
                int mRadius = nodeCheckedDrawable.getIntrinsicWidth() / 2;
                int mHeight = nodeCheckedDrawable.getIntrinsicHeight() / 2;
                // Half-size is capped at half the cell: a 40 px wide drawable in a 30 px wide item
                // gives tempRadius 15, so the image shrinks to fit.
                float tempRadius = mRadius > radius ? radius : mRadius;
                float tempHeight = mHeight > height ? height : mHeight;
                nodeCheckedDrawable.setBounds(
                        (int) (circlePointX - tempRadius),
                        (int) (circlePointY - tempHeight),
                        (int) (circlePointX + tempRadius),
                        (int) (circlePointY + tempHeight));
                nodeCheckedDrawable.draw(c);
                if(whetherDrawText){
                    String text = String.valueOf(nodeBean.number);
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setColor(textColor);
                    paint.setTextSize(textSize * 2.0F);
                    // The baseline starts gap px above the image top.
                    float textPositionY = circlePointY - tempHeight - gap;
                    Rect rect = new Rect();
                    paint.getTextBounds(text,0,1,rect);
                    // If the label would reach past the top of the canvas, it moves below the
                    // image, with its baseline one text height under the gap.
                    if(textPositionY < rect.height()){
                        textPositionY = circlePointY + tempHeight + gap + rect.height();
                    }
                    c.drawText(text,circlePointX,textPositionY,paint);
                }
            }else{
                int mRadius = nodeDrawable.getIntrinsicWidth() / 2;
                int mHeight = nodeDrawable.getIntrinsicHeight() / 2;
                float tempRadius = mRadius > radius ? radius : mRadius;
                float tempHeight = mHeight > height ? height : mHeight;
                nodeDrawable.setBounds(
                        (int) (circlePointX - tempRadius),
                        (int) (circlePointY - tempHeight),
                        (int) (circlePointX + tempRadius),
                        (int) (circlePointY + tempHeight));
                nodeDrawable.draw(c);
            }
        }
    }
    /**
     * Sets the range that maps node numbers to heights; the values are read on every draw, so the
     * next draw uses them.
     */
    public void setMaxValue(float maxValue, float minValue){
        this.maxValue = maxValue;
        this.minValue = minValue;
    }


    public LinkedViewDecoration(Drawable nodeDrawable, Drawable nodeCheckedDrawable, int lineColor) {
        this.nodeDrawable = nodeDrawable;
        this.nodeCheckedDrawable = nodeCheckedDrawable;
        this.lineColor = lineColor;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(DisplayUtils.dpToPx(SHUAApplication.getInstance(),1));
        gap = DisplayUtils.dpToPx(SHUAApplication.getInstance(),6);
    }

    /**
     * 传入节点Drawable line颜色
     *
     * @param nodeDrawable 节点的图片
     * @param lineColor    线的颜色
     * @param lineWidth    线的宽度 Dp
     */
    public LinkedViewDecoration(Drawable nodeDrawable, int lineColor, int lineWidth) {
        this.nodeDrawable = nodeDrawable;
        // One drawable serves both checked and unchecked nodes.
        this.nodeCheckedDrawable = nodeDrawable;
        this.lineColor = lineColor;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(DisplayUtils.dpToPx(SHUAApplication.getInstance(),lineWidth));
        gap = DisplayUtils.dpToPx(SHUAApplication.getInstance(),6);
    }

    /**
     * Returns how far above the bottom a value sits, linear from MIN_RATE × height at minValue to
     * MAX_RATE × height at maxValue; when both bounds are equal, the value is scaled by maxValue
     * alone, so a value equal to it lands at full height.
     */
    public static float getPointY(int height, float pointValue, float maxValue, float minValue) {
        float resultY = 0.0f;
        if (maxValue == minValue) {
            resultY = (pointValue / maxValue) * height  * MAX_RATE;
        } else {
            resultY = height * (MIN_RATE + (pointValue - minValue)
                    / (maxValue - minValue)
                    * (MAX_RATE - MIN_RATE));
        }
        return resultY;
    }

}
