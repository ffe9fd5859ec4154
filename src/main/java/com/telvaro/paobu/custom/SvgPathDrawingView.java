package com.telvaro.paobu.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.telvaro.paobu.bean.LandMarkBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 线上马拉松的路线图：在 MarathonPathView 之上再画其他跑者的位置（setPoints，米）、沿途地标
 * （按公里数落在路线上）和自己的圆形头像（当前位置）。reset 清掉跑者位置和已跑距离。
 */
public class SvgPathDrawingView extends MarathonPathView {

    private final List<Float> points = new ArrayList<>();
    private final List<LandMarkBean> landMarkers = new ArrayList<>();
    private final Paint otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint avatarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint avatarBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap avatar;
    private final float[] xy = new float[2];

    public SvgPathDrawingView(Context context) {
        this(context, null);
    }

    public SvgPathDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        otherPaint.setColor(Color.parseColor("#99FFFFFF"));
        markPaint.setColor(Color.parseColor("#FFB129"));
        avatarBorder.setStyle(Paint.Style.STROKE);
        avatarBorder.setStrokeWidth(2 * density);
        avatarBorder.setColor(Color.WHITE);
    }

    /** 其他跑者已跑的距离（米） */
    public void setPoints(List<Float> points) {
        this.points.clear();
        if (points != null) {
            this.points.addAll(points);
        }
        invalidate();
    }

    public void setLandMarkers(List<LandMarkBean> markers) {
        landMarkers.clear();
        if (markers != null) {
            landMarkers.addAll(markers);
        }
        invalidate();
    }

    public void setAvatar(Bitmap avatar) {
        this.avatar = avatar;
        invalidate();
    }

    public void reset() {
        points.clear();
        distance = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!route.isEmpty()) {
            canvas.drawPath(route, routePaint);
            for (LandMarkBean mark : landMarkers) {
                if (positionAt(mark.kilometer * 1000, xy)) {
                    canvas.drawCircle(xy[0], xy[1], 4 * density, markPaint);
                }
            }
            for (Float p : points) {
                if (p != null && positionAt(p, xy)) {
                    canvas.drawCircle(xy[0], xy[1], 3 * density, otherPaint);
                }
            }
        }
        super.onDraw(canvas);
    }

    @Override
    protected void drawCurrent(Canvas canvas, float x, float y) {
        if (avatar == null) {
            super.drawCurrent(canvas, x, y);
            return;
        }
        float r = 12 * density;
        float scale = 2 * r / Math.min(avatar.getWidth(), avatar.getHeight());
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate(x - avatar.getWidth() * scale / 2, y - avatar.getHeight() * scale / 2);
        BitmapShader shader = new BitmapShader(avatar, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(m);
        avatarPaint.setShader(shader);
        canvas.drawCircle(x, y, r, avatarPaint);
        canvas.drawCircle(x, y, r, avatarBorder);
    }
}
