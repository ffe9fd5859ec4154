// Stand-in for the Baidu Map SDK (com.baidu.mapapi; not served by any registry).
// fromResource decodes the drawable through the context given to SDKInitializer.initialize().
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.SDKInitializer;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resId) {
        Bitmap bitmap = null;
        Context c = SDKInitializer.getContext();
        if (c != null) {
            bitmap = BitmapFactory.decodeResource(c.getResources(), resId);
            if (bitmap == null) {
                Drawable d = c.getResources().getDrawable(resId, null);
                if (d != null) {
                    int w = Math.max(1, d.getIntrinsicWidth());
                    int h = Math.max(1, d.getIntrinsicHeight());
                    bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    d.setBounds(0, 0, w, h);
                    d.draw(new Canvas(bitmap));
                }
            }
        }
        return new BitmapDescriptor(bitmap);
    }
}
