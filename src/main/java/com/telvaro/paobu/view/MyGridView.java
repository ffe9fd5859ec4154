package com.telvaro.paobu.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Places MainButtons row by row in fixed cells using absolute margins. setSize, setGrid and
 * setSpace must all run before addToGrid.
 */
public class MyGridView extends FrameLayout {

    int viewWidth, viewHeight;
    int columnCount = 0;
    int rowCount = 0;
    int spaceV = 0;
    int spaceH = 0;
    int nowColum = 0;
    int nowRow = 0;
    boolean showGridLine = false;
    int gridLineWidth = 1;
    boolean drawgrid = false;

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MyGridView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public void setSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height,
                Gravity.TOP | Gravity.LEFT);
        params.topMargin = 0;
        this.setLayoutParams(params);
    }

    // 网格形状
    public void setGrid(int columnCount, int rowCount) {
        this.columnCount = columnCount;
        this.rowCount = rowCount;
    }

    // 行间隔，列间隔
    public void setSpace(int spaceV, int spaceH) {
        this.spaceV = spaceV;
        this.spaceH = spaceH;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // draw grid lines
        if (drawgrid) {
            Paint p = new Paint();
            p.setColor(0xFFC4C4C4);
            int i, tmp;
            // Drawing requires rowCount and columnCount above 0. Lines go on every row edge but
            // only on inner column edges.
            for (i = 0; i <= rowCount; i++) {
                tmp = getHeight() * i / rowCount;
                canvas.drawLine(0.0f, tmp, getWidth(), tmp, p);
            }
            for (i = 1; i < columnCount; i++) {
                tmp = getWidth() * i / columnCount;
                canvas.drawLine(tmp, 0.0f, tmp, getHeight(), p);
            }
        }
    }

    public MainButton addToGrid(Activity context, String title, Drawable iconimage, int columns,
                                ComponentName cn, String tip, int titleColor) {
        // get sizes we need to place it
        int height = (viewHeight - spaceV * (rowCount - 1)) / rowCount+2;
        // Example: viewWidth 720, spaceH 12, 3 columns gives (720 - 36) / 3 = 228. Half of spaceH
        // becomes the left offset, so column 1 starts at 6 + 240 = 246.
        int width = (viewWidth - spaceH * columnCount) / columnCount;
        int left = (spaceH >> 1) + (spaceH + width) * nowColum;
        int top = (spaceV + height) * nowRow;
        // A tile spanning several columns also covers the gaps between them; for example, 2
        // columns gives 228 + 240 = 468.
        int realWidth = width + (spaceH + width) * (columns - 1);

        // create main button
        MainButton button = new MainButton(context, title, iconimage, realWidth, height, columns, cn, tip, titleColor);
        LayoutParams params = new LayoutParams(
                realWidth,
                height,
                Gravity.TOP | Gravity.LEFT);
        params.leftMargin = left;
        params.topMargin = top;
        button.setLayoutParams(params);

        // A spanning tile moves the cursor forward by its span. The row wraps once the cursor
        // reaches or passes columnCount, and there is no check that the span fits in the columns
        // left.
        nowColum += columns;
        if (nowColum >= columnCount) {
            nowColum = 0;
            nowRow += 1;
        }
        super.addView(button);
        return button;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Clears the pressed state on direct children only.
     */
    public void unpressedAll() {
        for (int i = 0; i < this.getChildCount(); i++) {
            this.getChildAt(i).setPressed(false);
        }
    }
}
