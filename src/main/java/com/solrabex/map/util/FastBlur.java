/*
 * Produces bitmaps for blurred backdrops by capturing an activity window, a single view or a
 * scroll view's full content, and by running a RenderScript Gaussian blur over a bitmap.
 * createCurMaskBmp feeds the window capture into the recycling blur, so the intermediate
 * screenshot is released and only the blurred copy is returned. Each blur call builds and destroys
 * its own RenderScript context, so no state is shared between calls.
 */
package com.solrabex.map.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.Display;
import android.view.View;
import android.widget.ScrollView;

public class FastBlur {
    /**
     * 高斯模糊，处理后回收原图
     */
    public static Bitmap blurBitmap(Bitmap sentBitmap,Context context) {
        // 25 is the largest radius ScriptIntrinsicBlur accepts; the output bitmap has the same
        // size as the input.
        final float BLUR_RADIUS = 25f;
        Bitmap bitmap = Bitmap.createBitmap(sentBitmap.getWidth(), sentBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript rs = RenderScript.create(context);
        // U8_4 means four bytes per pixel, which matches the ARGB_8888 output allocation.
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation allIn = Allocation.createFromBitmap(rs, sentBitmap);
        Allocation allOut = Allocation.createFromBitmap(rs, bitmap);
        blurScript.setRadius(BLUR_RADIUS);
        blurScript.setInput(allIn);
        // forEach writes the blurred pixels into the output allocation, and copyTo moves them into
        // the bitmap that is returned.
        blurScript.forEach(allOut);
        allOut.copyTo(bitmap);

        //  Recycle
        sentBitmap.recycle();
        // The input was recycled just above, so callers must not draw or reuse sentBitmap after
        // this call.
        rs.destroy();

        return bitmap;
    }

    /**
     * 高斯模糊
     * @param IsBlur 为true时回收原图
     */
    public static Bitmap blurBitmap(Bitmap sentBitmap,Context context,boolean IsBlur) {
        final float BLUR_RADIUS = 25f;
        Bitmap bitmap = Bitmap.createBitmap(sentBitmap.getWidth(), sentBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation allIn = Allocation.createFromBitmap(rs, sentBitmap);
        Allocation allOut = Allocation.createFromBitmap(rs, bitmap);
        blurScript.setRadius(BLUR_RADIUS);
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);
        allOut.copyTo(bitmap);

        //  Recycle
        if(IsBlur)
        sentBitmap.recycle();
        // Unlike the two-argument version, sentBitmap stays usable when IsBlur is false.
        rs.destroy();

        return bitmap;
    }

    /**
     * 截屏
     * @param IstopShowBar 为true时包含状态栏区域
     */
    public static Bitmap myShot(Activity a, boolean IstopShowBar) {
        View cv = a.getWindow().getDecorView();
        cv.buildDrawingCache();
        Rect frame = new Rect();
        cv.getWindowVisibleDisplayFrame(frame);
        // The top of the visible frame is the height taken by the status bar.
        int statusBarHeight = frame.top;
        Display display = a.getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        cv.setDrawingCacheEnabled(true);
        // true zeroes the offset so that the status bar area is kept in the capture.
        if(IstopShowBar)
            statusBarHeight = 0;
        // The crop starts at row statusBarHeight and keeps the full display width; a display 1920
        // high with a 60-pixel bar gives a bitmap 1860 high starting at row 60.
        Bitmap bmp = Bitmap.createBitmap(cv.getDrawingCache(), 0,
                statusBarHeight, width, height - statusBarHeight);
        // The cache is dropped only after createBitmap has read from it.
        cv.destroyDrawingCache();
        return bmp;
    }

    /**
     * 某个View截屏
     */
    public static Bitmap myShot(View v) {
        v.buildDrawingCache();
        v.setDrawingCacheEnabled(true);
        // The bitmap is taken before destroyDrawingCache runs.
        Bitmap bmp = Bitmap.createBitmap(v.getDrawingCache());
        v.destroyDrawingCache();
        return bmp;
    }

    /**
     * 屏幕截图并进行模糊处理
     */
    public static Bitmap createCurMaskBmp(Activity a, boolean IstopShowBar) {
        Bitmap bmp = myShot(a, IstopShowBar);
        // blurBitmap recycles the screenshot, so only the blurred bitmap is returned.
        bmp = blurBitmap(bmp,a);
        return bmp;
    }

    /**
     * 有滚动条的View截屏
     */
    public static Bitmap getScrollViewBitmap(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;
        // 获取ScrollView实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            // Summing the child heights gives the whole scrollable content height rather than the
            // visible part; each child also gets a white background, which stays set after this
            // method returns.
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(
                    Color.parseColor("#ffffff"));
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // Drawing the ScrollView into a canvas of that height renders content beyond the visible
        // window.
        scrollView.draw(canvas);
        return bitmap;
    }
}
