/*
 * Draws a stadium-shaped 400 m running track with concentric outline rings, a highlighted progress
 * stroke, start and finish markers, a round avatar at the runner's position and a lap counter in
 * the middle. Each lap is split into four 100 m segments, taken counterclockwise on screen from
 * the start point: bottom straight left to right, right semicircle bottom to top, top straight
 * right to left, left semicircle top to bottom. onLayout must run before onDraw, because it sizes
 * the centre rectangle and the semicircle rectangles that every draw method reads. Distance and
 * target arrive in metres through the setters, or the target through layout attributes, and each
 * setter schedules a redraw.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.utils.DisplayUtils;

public class TreadmillRunWayView extends View {
    /**
     * Held as float so the modulo and division in the draw methods keep fractions.
     */
    private float distance = 0f;//当前跑了的里程数 m
    private float targetDistance = 0f;//当前目标的里程数 m


    //目标总圈数
    private int totalCircle = 0;


    /**
     * Vertical middle of centerRectF, set in onLayout; the lap text and the logo are placed
     * relative to it.
     */
    float circleCenterHeight;
    /**
     * Nothing here sets it to false; drawEndPoint returns early when it is false.
     */
    private boolean isDrawEndPoint = true;
    /**
     * Shared by the track strokes and the bitmap draws, so each stroke method sets style, colour
     * and width itself instead of relying on what the previous method left.
     */
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Configured in init: textPaint is centre-aligned for the lap number, while the two gray
     * paints stay left-aligned, so their callers shift x by measured widths.
     */
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaintGray = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaintGray2 = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Bitmap startPointBitmap;//起点
    private Bitmap endPointBitmap;//终点
    private Bitmap avatarBitmap;//个人头像
    private Bitmap centerBitmap;//中间logo

    //边框颜色
    private int COLOR_BORDER_OUTSIDE = Color.parseColor("#EEF2F6");
    private int COLOR_BORDER_INSIDE = Color.parseColor("#E6EBF1");
    //进度颜色
    private int COLOR_HIGHLIGHT = Color.parseColor("#28C6C6");

    /**
     * Pixel sizes are converted once per instance through the application instance, which must
     * exist when the view is created.
     */
    private int DP6 = DisplayUtils.dpToPx(SHUAApplication.getInstance(), 6);
    private int STOKE_WIDTH_INSIDE = DisplayUtils.dpToPx(SHUAApplication.getInstance(), 4);
    private int STOKE_WIDTH_OUTSIZE = DisplayUtils.dpToPx(SHUAApplication.getInstance(), 8);
    private int DP1 = DisplayUtils.dpToPx(SHUAApplication.getInstance(), 1);
    private int DP9 = DisplayUtils.dpToPx(SHUAApplication.getInstance(), 9);
    private int DP10 = DisplayUtils.dpToPx(SHUAApplication.getInstance(), 10);
    private int DP8 = DisplayUtils.dpToPx(SHUAApplication.getInstance(), 8);
    private int DP5 = DisplayUtils.dpToPx(SHUAApplication.getInstance(), 5);
    private int DP4 = DisplayUtils.dpToPx(SHUAApplication.getInstance(), 4);

    /**
     * Insets from centerRectF's top and bottom edges to the centre line of each ring's stroke and
     * of the progress stroke; DP9 / 2 is integer division, so an odd pixel value rounds down.
     */
    float oneDp = DP9 / 2;
    float twoDp = (float) (DP9 * 1.5);
    float threeDp = (float) (DP6 + (DP9 * 1.5));
    float fourDp = (float) (DP1 + DP6 + (DP9 * 2.5));
    float progressDp = DP9 / 2 + DP8;

    private RectF centerRectF = new RectF();//中间矩形
    private RectF centerBitmapRectF = new RectF();
    private RectF leftOneRectF = new RectF();//左边第一个半圆矩形
    private RectF leftTwoRectF = new RectF();//左边第二个半圆矩形
    private RectF leftThreeRectF = new RectF();//左边第三个半圆矩形
    private RectF leftFourRectF = new RectF();//左边第四个半圆矩形
    private RectF leftFiveRectF = new RectF();//左边第五个半圆矩形
    private RectF rightOneRectF = new RectF();//右边第一个半圆矩形
    private RectF rightTwoRectF = new RectF();//右边第二个半圆矩形
    private RectF rightThreeRectF = new RectF();//右边第三个半圆矩形
    private RectF rightFourRectF = new RectF();//右边第四个半圆矩形
    private RectF rightFiveRectF = new RectF();//右边第五个半圆矩形

    private RectF leftProgressRectF = new RectF();//左边当前进度半圆矩形
    private RectF rightProgressRectF = new RectF();//右边当前进度半圆矩形

    /**
     * Reused every frame: drawAvatar and drawEndPoint rewrite all four edges before drawing, and
     * onLayout sets startPointRectF.
     */
    private RectF avatarRectF = new RectF();
    private RectF startPointRectF = new RectF();
    private RectF endPointRectF = new RectF();
    /**
     * Read from layout attribute index 0; when true the counter shows completed laps, otherwise
     * the lap now being run.
     */
    private boolean showTips;


    private float mWayWidth = DisplayUtils.dpToPx(SHUAApplication.getInstance(), 6);
    /**
     * Side of the square avatar rect, which is centred on the runner point.
     */
    private float mAvatarSize = DisplayUtils.dpToPx(SHUAApplication.getInstance(), 24);
    /**
     * End marker rect size; it is centred on the target point, except on the bottom straight,
     * where its bottom edge rests on centerRectF.bottom.
     */
    private float mEndMarkerHeight = DisplayUtils.dpToPx(SHUAApplication.getInstance(), 44);
    private float mEndMarkerWidth = DisplayUtils.dpToPx(SHUAApplication.getInstance(), 26);

    /**
     * Code-only path: targetDistance stays 0 and showTips false, so no finish marker is drawn
     * until setTargetDistance is called.
     */
    public TreadmillRunWayView(Context context) {
        super(context);
        init();
    }

    /**
     * Inflation path: target distance and showTips come from the layout attributes before the
     * bitmaps and paints are loaded.
     */
    public TreadmillRunWayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttr(attrs);
        init();
    }

    public TreadmillRunWayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(attrs);
        init();
    }

    public void setSportData(int distance){
    }


    /**
     * Places the avatar on the progress stroke's centre line at the runner's spot. For example,
     * 1250 m gives tempDistance 50 and progress 0.5, which is the middle of the bottom straight.
     */
    private void drawAvatar(Canvas canvas) {
        float tempDistance = distance % 400;
        float progress = tempDistance % 100 / 100;//当前位于某个圈的哪个半圆内

        if (tempDistance >= 300) {//左半圆
            int angle = -90;
            // The angle runs from -90 degrees (top of the circle, since screen y grows downward)
            // through -180 (leftmost) to -270 (bottom); 350 m gives progress 0.5 and the leftmost
            // point.
            double arc = Math.toRadians(angle + (-180) * progress);
            // The radius comes from the rect height and the centre from its midpoint; the point is
            // centre plus radius times (cos, sin).
            float radius = (leftProgressRectF.bottom - leftProgressRectF.top) / 2;
            float edge_x = (leftProgressRectF.right + leftProgressRectF.left) / 2;
            float edge_y = (leftProgressRectF.top + leftProgressRectF.bottom) / 2;
            double mRunnerPointX = edge_x + (radius * Math.cos(arc));
            double mRunnerPointY = edge_y + (radius * Math.sin(arc));

            avatarRectF.left = (float) (mRunnerPointX - mAvatarSize / 2);
            avatarRectF.top = (float) (mRunnerPointY - mAvatarSize / 2);
            avatarRectF.right = (float) (mRunnerPointX + mAvatarSize / 2);
            avatarRectF.bottom = (float) (mRunnerPointY + mAvatarSize / 2);
            // Skipped when decoding gave null or the bitmap was recycled.
            if (avatarBitmap != null && !avatarBitmap.isRecycled()) {
                canvas.drawBitmap(avatarBitmap, null, avatarRectF, mPaint);
            }
        } else if (tempDistance >= 200) {//直线节点 从右向左
            // The top straight runs right to left, so x starts at the right end; y sits at roughly
            // the progress stroke's inset from the top.
            float x = centerRectF.right - progress * (centerRectF.right - centerRectF.left);
            float y = centerRectF.top + DP9 + DP6 / 2;

            avatarRectF.left = x - mAvatarSize / 2;
            avatarRectF.top = y - mAvatarSize / 2;
            avatarRectF.right = x + mAvatarSize / 2;
            avatarRectF.bottom = y + mAvatarSize / 2;

            if (avatarBitmap != null && !avatarBitmap.isRecycled()) {
                canvas.drawBitmap(avatarBitmap, null, avatarRectF, mPaint);
            }
        } else if (tempDistance >= 100) {//右半圆

            int angle = 90;
            // Starts at 90 degrees (bottom of the right circle) and sweeps to -90 (top), passing
            // 0, the rightmost point, at progress 0.5.
            double arc = Math.toRadians(angle + (-180) * progress);
            float radius = (rightProgressRectF.bottom - rightProgressRectF.top) / 2;
            float edge_x = (rightProgressRectF.right + rightProgressRectF.left) / 2;
            float edge_y = (rightProgressRectF.top + rightProgressRectF.bottom) / 2;
            double mRunnerPointX = edge_x + (radius * Math.cos(arc));
            double mRunnerPointY = edge_y + (radius * Math.sin(arc));

            avatarRectF.left = (float) (mRunnerPointX - mAvatarSize / 2);
            avatarRectF.top = (float) (mRunnerPointY - mAvatarSize / 2);
            avatarRectF.right = (float) (mRunnerPointX + mAvatarSize / 2);
            avatarRectF.bottom = (float) (mRunnerPointY + mAvatarSize / 2);
            if (avatarBitmap != null && !avatarBitmap.isRecycled()) {
                canvas.drawBitmap(avatarBitmap, null, avatarRectF, mPaint);
            }
        } else {//直线节点 从左向右
            // Bottom straight, from the start point at centerRectF.left towards the right end.
            float x = centerRectF.left + progress * (centerRectF.right - centerRectF.left);
            float y = centerRectF.bottom - (DP9 + DP6 / 2);


            avatarRectF.left = x - mAvatarSize / 2;
            avatarRectF.top = y - mAvatarSize / 2;
            avatarRectF.right = x + mAvatarSize / 2;
            avatarRectF.bottom = y + mAvatarSize / 2;
            if (avatarBitmap != null && !avatarBitmap.isRecycled()) {
                canvas.drawBitmap(avatarBitmap, null, avatarRectF, mPaint);
            }
        }
    }

    /**
     * Draws the finish marker at targetDistance's spot within a lap, using drawAvatar's segment
     * logic, but only while the runner is on the final lap.
     */
    private void drawEndPoint(Canvas canvas) {
        if (!isDrawEndPoint)
            return;

        if (targetDistance == 0) {
            return;
        }
        float tempDistance = targetDistance % 400;
        float progress = tempDistance % 100 / 100;//当前位于某个圈的哪个半圆内

        int circle = (int) (distance / 400);//已跑完的圈数
        // Target not a multiple of 400: a is the lap being run, with a partly run lap counted. For
        // target 1000 (totalCircle 3), distance 850 gives a = 3 and draws, while 800 gives a = 2
        // and returns.
        if(tempDistance > 0){
            int a = (distance % 400) > 0 ? circle + 1 : circle;
            if(totalCircle != a ){
                return;
            }
        }else {
            //还没跑到最后一圈则不画终点
            if (distance <= targetDistance - 400 ) {
             // Whole-lap target: tempDistance is 0, so the marker lands on the start point; for
             // target 800 it shows only once distance exceeds 400.
             return;
            }
        }

        if (tempDistance >= 300) {//左半圆
            int angle = -90;

            double arc = Math.toRadians(angle + (-180) * progress);
            float radius = (leftProgressRectF.bottom - leftProgressRectF.top) / 2;
            float edge_x = (leftProgressRectF.right + leftProgressRectF.left) / 2;
            float edge_y = (leftProgressRectF.top + leftProgressRectF.bottom) / 2;
            double mRunnerPointX = edge_x + (radius * Math.cos(arc));
            double mRunnerPointY = edge_y + (radius * Math.sin(arc));

            endPointRectF.left = (float) (mRunnerPointX - mEndMarkerWidth / 2);
            endPointRectF.top = (float) (mRunnerPointY - mEndMarkerHeight / 2);
            endPointRectF.right = (float) (mRunnerPointX + mEndMarkerWidth / 2);
            endPointRectF.bottom = (float) (mRunnerPointY + mEndMarkerHeight / 2);

        } else if (tempDistance >= 200) {//直线节点
            float x = centerRectF.right - progress * (centerRectF.right - centerRectF.left);
            // Centred just below centerRectF.top, so the marker's upper half stands in the space
            // onLayout leaves above the track.
            float y = centerRectF.top + DP1 * 2;
            endPointRectF.left = x - mEndMarkerWidth / 2;
            endPointRectF.top = y - mEndMarkerHeight / 2;
            endPointRectF.right = x + mEndMarkerWidth / 2;
            endPointRectF.bottom = y + mEndMarkerHeight / 2;

        } else if (tempDistance >= 100) {//右半圆

            int angle = 90;
            double arc = Math.toRadians(angle + (-180) * progress);
            float radius = (rightProgressRectF.bottom - rightProgressRectF.top) / 2;
            float edge_x = (rightProgressRectF.right + rightProgressRectF.left) / 2;
            float edge_y = (rightProgressRectF.top + rightProgressRectF.bottom) / 2;
            double mRunnerPointX = edge_x + (radius * Math.cos(arc));
            double mRunnerPointY = edge_y + (radius * Math.sin(arc));

            endPointRectF.left = (float) (mRunnerPointX - mEndMarkerWidth / 2);
            endPointRectF.top = (float) (mRunnerPointY - mEndMarkerHeight / 2);
            endPointRectF.right = (float) (mRunnerPointX + mEndMarkerWidth / 2);
            endPointRectF.bottom = (float) (mRunnerPointY + mEndMarkerHeight / 2);
        } else {//直线节点
            float x = centerRectF.left + progress * (centerRectF.right - centerRectF.left);
            float y = centerRectF.bottom - mEndMarkerHeight / 2;

            endPointRectF.left = x - mEndMarkerWidth / 2;
            endPointRectF.top = y - mEndMarkerHeight / 2;
            endPointRectF.right = x + mEndMarkerWidth / 2;
            endPointRectF.bottom = y + mEndMarkerHeight / 2;
        }

        // Shifts every placement DP4 to the right.
        endPointRectF.offset(DP4,0);
        if (endPointBitmap != null && !endPointBitmap.isRecycled()) {
            canvas.drawBitmap(endPointBitmap, null, endPointRectF, mPaint);
        }
    }

    /**
     * Strokes the highlight from the start point to the current distance: earlier segments of the
     * lap in full, then the current one by progress, at the progressDp inset. For example, 250 m
     * draws the bottom straight, the right semicircle and half of the top straight; negative
     * sweeps run counterclockwise on screen.
     */
    private void drawProgress(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(COLOR_HIGHLIGHT);
        mPaint.setStrokeWidth(DP6);
        canvas.save();
        float tempDistance = distance % 400;
        float progress = tempDistance % 100 / 100;//当前位于某个圈的哪个半圆内
        if (tempDistance >= 300) {
            //从点1 > 点4
            canvas.drawLine(centerRectF.left, centerRectF.bottom - progressDp, centerRectF.right, centerRectF.bottom - progressDp, mPaint);
            //从点4 > 点2
            canvas.drawArc(rightProgressRectF, 90, -180, false, mPaint);
            //从点2 > 点3
            canvas.drawLine(centerRectF.right, centerRectF.top + progressDp, centerRectF.left, centerRectF.top + progressDp, mPaint);
            //从点3 > 点1
            canvas.drawArc(leftProgressRectF, -90, -180 * progress, false, mPaint);
        } else if (tempDistance >= 200) {
            //从点1 > 点4
            canvas.drawLine(centerRectF.left, centerRectF.bottom - progressDp, centerRectF.right, centerRectF.bottom - progressDp, mPaint);
            //从点4 > 点2
            canvas.drawArc(rightProgressRectF, 90, -180, false, mPaint);
            //从点2 > 点3
            canvas.drawLine(centerRectF.right, centerRectF.top + progressDp, centerRectF.right - progress * (centerRectF.right - centerRectF.left), centerRectF.top + progressDp, mPaint);

        } else if (tempDistance >= 100) {
            //从点1 > 点4
            canvas.drawLine(centerRectF.left, centerRectF.bottom - progressDp, centerRectF.right, centerRectF.bottom - progressDp, mPaint);
            //从点4 > 点2
            canvas.drawArc(rightProgressRectF, 90, -180 * progress, false, mPaint);
        } else {
            //直线节点
            float x = centerRectF.left + progress * (centerRectF.right - centerRectF.left);
            canvas.drawLine(centerRectF.left, centerRectF.bottom - progressDp, x, centerRectF.bottom - progressDp, mPaint);
        }

        // Completed laps, measured with DP1 * 2 of padding; that width offsets the count in both
        // text layouts below.
        int percent = (int) (distance / 400);
        String s = percent + "";
        float width = textPaint.measureText(s) + DP1 * 2;
        // With a target the counter reads count/total: the centred count sits half its width left
        // of the middle, and the gray "/total" starts at the middle. Distance 500 with target 1000
        // and showTips false shows 2/3.
        if (totalCircle != 0) {
            if(!showTips){
                s = ((int) (distance / 400 )+1)+"";
            }
            canvas.drawText(s, getWidth() / 2 - width / 2, circleCenterHeight + DP5, textPaint);
            canvas.drawText("/" + totalCircle, getWidth() / 2, circleCenterHeight + DP5, textPaintGray);
        } else {
            if(showTips) {

                // Label and count are centred as one group: greyWidth is the label width plus the
                // count's text width, and the centre-aligned count goes half its width inside the
                // group's right end, on a lower baseline (DP1 * 7) than the label.
                float greyWidth =textPaintGray.measureText("完成圈数：")+width -DP1*2;

                canvas.drawText("完成圈数：", getWidth() / 2 - greyWidth/2, circleCenterHeight + DP5, textPaintGray);
                canvas.drawText(s, getWidth() / 2 + greyWidth/2  - width / 2, circleCenterHeight + DP1 * 7, textPaint);
            }else {
                // No target and no tips: only the current lap number, centred.
                s = ((int) (distance / 400 )+1)+"";
                canvas.drawText(s, getWidth() / 2, circleCenterHeight + DP5, textPaint);
            }
        }



        // Centred by subtracting its measured width, since textPaintGray2 is left-aligned, and
        // placed DP10 * 4 above circleCenterHeight.
        String tips = "400米标准跑道";
        float textWidth2 = textPaintGray2.measureText(tips);
        canvas.drawText(tips, (getWidth() - textWidth2) / 2F, circleCenterHeight - DP10 * 4, textPaintGray2);
        canvas.restore();
    }

    /**
     * Paints four concentric rings from outer to inner, each as the top and bottom straights plus
     * two half-arcs at the same inset. Later rings cover earlier ones where strokes overlap, and
     * the outer ring's inset of half its stroke width puts its outer edge about on centerRectF's
     * edge.
     */
    private void drawRunwayBorder(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(COLOR_BORDER_OUTSIDE);
        mPaint.setStrokeWidth(DP9);
        canvas.save();
        canvas.drawLine(centerRectF.left, centerRectF.bottom - oneDp, centerRectF.right, centerRectF.bottom - oneDp, mPaint);
        canvas.drawArc(rightOneRectF, 90, -180, false, mPaint);
        canvas.drawLine(centerRectF.right, centerRectF.top + oneDp, centerRectF.left, centerRectF.top + oneDp, mPaint);
        canvas.drawArc(leftOneRectF, -90, -180, false, mPaint);
        canvas.restore();

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(DP6);
        canvas.save();
        canvas.drawLine(centerRectF.left, centerRectF.bottom - twoDp, centerRectF.right, centerRectF.bottom - twoDp, mPaint);
        canvas.drawArc(rightTwoRectF, 90, -180, false, mPaint);
        canvas.drawLine(centerRectF.right, centerRectF.top + twoDp, centerRectF.left, centerRectF.top + twoDp, mPaint);
        canvas.drawArc(leftTwoRectF, -90, -180, false, mPaint);
        canvas.restore();

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(COLOR_BORDER_OUTSIDE);
        mPaint.setStrokeWidth(DP9);
        canvas.save();
        canvas.drawLine(centerRectF.left, centerRectF.bottom - threeDp, centerRectF.right, centerRectF.bottom - threeDp, mPaint);
        canvas.drawArc(rightThreeRectF, 90, -180, false, mPaint);
        canvas.drawLine(centerRectF.right, centerRectF.top + threeDp, centerRectF.left, centerRectF.top + threeDp, mPaint);
        canvas.drawArc(leftThreeRectF, -90, -180, false, mPaint);
        canvas.restore();

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(COLOR_BORDER_INSIDE);
        mPaint.setStrokeWidth(DP4);
        canvas.save();
        canvas.drawLine(centerRectF.left, centerRectF.bottom - fourDp, centerRectF.right, centerRectF.bottom - fourDp, mPaint);
        canvas.drawArc(rightFourRectF, 90, -180, false, mPaint);
        canvas.drawLine(centerRectF.right, centerRectF.top + fourDp, centerRectF.left, centerRectF.top + fourDp, mPaint);
        canvas.drawArc(leftFourRectF, -90, -180, false, mPaint);
        canvas.restore();


        // Drawn last so the logo sits over the rings, in the rect sized by onLayout.
        if (centerBitmap != null && !centerBitmap.isRecycled()) {
            canvas.drawBitmap(centerBitmap, null, centerBitmapRectF, mPaint);
        }
    }

    /**
     * The start marker's rect is set by onLayout across the lane where the left arc meets the
     * bottom straight.
     */
    private void drawStartPoint(Canvas canvas) {
        if (startPointBitmap != null && !startPointBitmap.isRecycled()) {
            canvas.drawBitmap(startPointBitmap, null, startPointRectF, mPaint);
        }
    }

    /**
     * Runs in every constructor. The default avatar is used as decoded, while bitmaps passed to
     * setAvatar are rounded first.
     */
    private void init() {
        startPointBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_runway_start);
        endPointBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_runway_end);
        avatarBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_portrait_male);
        centerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_shua_logo_trans);

        textPaint.setColor(Color.parseColor("#39364d"));
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DisplayUtils.dpToPx(SHUAApplication.getInstance(), 18));

        textPaintGray.setColor(Color.parseColor("#9296af"));
        textPaintGray.setTextSize(DisplayUtils.dpToPx(SHUAApplication.getInstance(), 13));

        textPaintGray2.setColor(Color.parseColor("#d7d9e2"));
        textPaintGray2.setTextSize(DisplayUtils.dpToPx(SHUAApplication.getInstance(), 12));


    }

    /**
     * Reads the styleable values by index (1 is the target in metres, 0 is showTips) and recycles
     * the TypedArray after the last read.
     */
    private void initAttr(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.X2);
        targetDistance = typedArray.getInt(1, 0);
        showTips = typedArray.getBoolean(0, false);
        // totalCircle is the target divided by 400 rounded up: 1000 gives 3, 800 gives 2 and 0
        // gives 0.
        int a = (int) (targetDistance / 400);
        totalCircle = (targetDistance % 400) > 0 ? a + 1 : a;
        typedArray.recycle();
    }

    /**
     * Layers back to front: rings and logo, progress and lap text, start marker, finish marker,
     * with the avatar on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRunwayBorder(canvas);
        drawProgress(canvas);
        drawStartPoint(canvas);
        drawEndPoint(canvas);
        drawAvatar(canvas);
    }

    /**
     * Recomputes every rectangle from the current size on each layout pass.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        float width = getWidth();
        float height = getHeight();

        float startX = DP1;

        float startY = DP1;


        // gap is both centerRectF's horizontal inset and each semicircle rect's half-width. For a
        // 300 px tall view with DP10 = 30 and DP1 = 3, gap is 120, centerRectF spans y 63 to 297,
        // and circleCenterHeight is 180, its middle.
        float gap = height / 2 - DP10;
        circleCenterHeight = height / 2 + DP10;
        mWayWidth = DisplayUtils.dpToPx(SHUAApplication.getInstance(), 6);
        // Local copies made with the same formulas as the fields, which the draw methods read.
        // Each inset k also shrinks the matching semicircle rects: they are centred on
        // centerRectF's side edge and shrunk by k on every side, so the arc at inset k meets the
        // straight at inset k.
        float oneDp = DP9 / 2;
        float twoDp = (float) (DP9 * 1.5);
        float threeDp = (float) (DP6 + (DP9 * 1.5));
        float fourDp = (float) (DP6 + DP1 + (DP9 * 2.5));
        float progressDp = DP9 / 2 + DP8;

        //中间矩形
        centerRectF.set(startX + gap, DP10 * 2 + startY, width - startX - gap, height - startY);

        // The logo keeps its natural pixel size, centred on the view's middle and
        // circleCenterHeight; centerBitmap must have decoded, because its size is read here.
        centerBitmapRectF = new RectF((float) (getWidth() / 2 - centerBitmap.getWidth() / 2), circleCenterHeight - centerBitmap.getHeight() / 2,
                (float) (getWidth() / 2 + centerBitmap.getWidth() / 2), circleCenterHeight + centerBitmap.getHeight() / 2);

        //右1半圆
        rightOneRectF.set(centerRectF.right - gap + oneDp, centerRectF.top + oneDp, centerRectF.right + gap - oneDp, centerRectF.bottom - oneDp);
        //左1半圆
        leftOneRectF.set(centerRectF.left - gap + oneDp, centerRectF.top + oneDp, centerRectF.left + gap - oneDp, centerRectF.bottom - oneDp);
        //右2半圆
        rightTwoRectF.set(centerRectF.right - gap + twoDp, centerRectF.top + twoDp, centerRectF.right + gap - twoDp, centerRectF.bottom - twoDp);
        //左2半圆
        leftTwoRectF.set(centerRectF.left - gap + twoDp, centerRectF.top + twoDp, centerRectF.left + gap - twoDp, centerRectF.bottom - twoDp);
        //右3半圆
        rightThreeRectF.set(centerRectF.right - gap + threeDp, centerRectF.top + threeDp, centerRectF.right + gap - threeDp, centerRectF.bottom - threeDp);
        //左3半圆
        leftThreeRectF.set(centerRectF.left - gap + threeDp, centerRectF.top + threeDp, centerRectF.left + gap - threeDp, centerRectF.bottom - threeDp);
        //右4半圆
        rightFourRectF.set(centerRectF.right - gap + fourDp, centerRectF.top + fourDp, centerRectF.right + gap - fourDp, centerRectF.bottom - fourDp);
        //左4半圆
        leftFourRectF.set(centerRectF.left - gap + fourDp, centerRectF.top + fourDp, centerRectF.left + gap - fourDp, centerRectF.bottom - fourDp);


        //右半圆
        rightProgressRectF.set(centerRectF.right - gap + progressDp, centerRectF.top + progressDp, centerRectF.right + gap - progressDp, centerRectF.bottom - progressDp);
        //左半圆
        leftProgressRectF.set(centerRectF.left - gap + progressDp, centerRectF.top + progressDp, centerRectF.left + gap - progressDp, centerRectF.bottom - progressDp);

        //起点位置
        startPointRectF.left = centerRectF.left - DisplayUtils.dpToPx(SHUAApplication.getInstance(), 9);
        // The start marker is 18 dp wide and centred on centerRectF.left, the start of the lap. It
        // spans from just below the innermost ring down to centerRectF.bottom, since
        // leftOneRectF.bottom + oneDp equals that edge.
        startPointRectF.top = leftFourRectF.bottom + oneDp + DP1 * 2;
        startPointRectF.right = startPointRectF.left + DisplayUtils.dpToPx(SHUAApplication.getInstance(), 18);
        startPointRectF.bottom = leftOneRectF.bottom + oneDp;
    }

    /**
     * Rounds the bitmap before storing it; postInvalidate lets this be called off the UI thread.
     */
    public void setAvatar(Bitmap bitmap) {
        avatarBitmap = toRoundBitmap(bitmap);
        postInvalidate();
    }

    /**
     * Total metres run; drawing wraps it per 400 m lap.
     */
    public void setDistance(int distance) {
        this.distance = distance;
        postInvalidate();
    }

    public void setTargetDistance(int targetDistance) {
        this.targetDistance = targetDistance;
        // Same rounding as initAttr: 450 gives a = 1 and a remainder of 50, so totalCircle is 2.
        int a = targetDistance / 400;
        totalCircle = (targetDistance % 400) > 0 ? a + 1 : a;
        postInvalidate();
    }


    /**
     * 转换成圆形的图片
     */
    public Bitmap toRoundBitmap(Bitmap bitmap) {

        // Scales to 400 x 400 regardless of aspect ratio, so non-square input is stretched.
        bitmap = Bitmap.createScaledBitmap(bitmap, 400, 400, true);
        //圆形图片宽高
        int width = 400;
        int height = 400;
        float radius = 200f;
        //构建一个bitmap
        Bitmap canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //new一个Canvas，在canvasBitmap上画图
        Canvas canvas = new Canvas(canvasBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // An opaque circle fills the canvas first; with SRC_IN set, the picture keeps pixels only
        // inside that circle, leaving the corners transparent.
        canvas.drawCircle(radius, radius, radius, paint);
        //设置画笔模式为源图像和目标图像相交的地方显示
        paint.reset();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        //绘制图片
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // drawAvatar scales this result again into the avatar rect.
        return canvasBitmap;
    }

}
