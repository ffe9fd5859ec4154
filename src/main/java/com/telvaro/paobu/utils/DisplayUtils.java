/*
 * Converts between dp, sp and pixels using the current display density, reads the default
 * display's pixel size, and resets a Resources object to font scale 1.0 and the display's initial
 * density. The conversions round by adding 0.5 before truncating to int. normalizeResources relies
 * on getSystemDisplayDensity, which reaches WindowManagerGlobal by reflection and yields -1 on
 * failure, so then only the font scale is reset.
 */
package com.telvaro.paobu.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class DisplayUtils {
	
	/**  
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素).  
	 */  
	public static int dpToPx(Context context, float dpValue) { 
		// A null context yields 0 instead of throwing; the other conversions have no such guard.
		if(context == null){
			return 0;
		}
	    float density = context.getResources().getDisplayMetrics().density; 
	    // Adding 0.5 rounds half up for positive values: 10dp at density 2.75 is 27.5, giving 28.
	    return (int) (dpValue * density + 0.5f);  
	} 
	
    /**  
     * dp 转成为 px(像素)，固定按 2 倍换算.  
     */  
    public static int dpToPxLegacy(Context context, float dpValue) { 
        float scale=context.getResources().getDisplayMetrics().density; 
        // Example: 10dp gives 20px on every device, whatever its density.
        return (int)(dpValue*2+0.5f);  
    }  
 
	
    /**  
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp .  
     */  
    public static int pxToDp(Context context, float pxValue) { 
        float density = context.getResources().getDisplayMetrics().density; 
        // Example: 100px at density 3.0 is 33.33, plus 0.5, truncated to 33.
        return (int) (pxValue / density + 0.5f);  
    }  
      
    /**  
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素).  
     */  
    public static int spToPx(Context context, float spValue) {  
        // scaledDensity includes the user's font-size setting, so sp results follow that setting
        // while dp results do not.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity; 
        return (int) (spValue * scale + 0.5f);  
    }  
      
    /**  
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp.  
     */  
    public static int pxToSp(Context context, float pxValue) {  
        final float scale = context.getResources().getDisplayMetrics().scaledDensity; 
        return (int) (pxValue / scale + 0.5f);  
    }
    
	/**  
	 * 获取屏幕宽度，单位：px .
	 */ 	
	public static int getScreenWidth(Context context) {  
		WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);  
		DisplayMetrics metrics = new DisplayMetrics();  
		wm.getDefaultDisplay().getMetrics(metrics);  
		return metrics.widthPixels;  
	}  
	
	/**  
	 * 获取屏幕高度，单位：px .
	 */
	public static int getScreenHeight(Context context) {  		
		WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);  
		DisplayMetrics metrics = new DisplayMetrics();  
		wm.getDefaultDisplay().getMetrics(metrics);  
		return metrics.heightPixels;  
	}


    /**
     * 标准化分辨率: 字体缩放恢复为 1.0，密度使用系统初始密度
     */
	public static Resources normalizeResources(Resources resources) {
        Configuration configuration = resources.getConfiguration();
        // The Configuration object is edited in place and only takes effect through
        // updateConfiguration below.
        if (resources.getConfiguration().fontScale != 1.0F) {
            configuration.fontScale = 1.0F;
        }
        // Takes the display's initial density from getSystemDisplayDensity instead of the current
        // one, when one was obtained.
        int density = getSystemDisplayDensity();
        if (density > 0) {
            configuration.densityDpi = density;
        }
        // The same Resources instance is updated and returned, so the caller's object carries the
        // change.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return resources;
    }

    /**
     * 系统分辨率, 反射获取 WindowManagerGlobal.getInitialDisplayDensity
     * @return -1 if failed
     */
    public static int getSystemDisplayDensity() {
        try {
            // Any failure along this chain lands in the catch: missing class or method, a failed
            // invoke, or a null service.
            Class cls = Class.forName("android.view.WindowManagerGlobal");
            Method method = cls.getMethod("getWindowManagerService");

            method.setAccessible(true);
            // getWindowManagerService is static, so the object passed as receiver is ignored.
            Object wm = method.invoke(cls);

            method = wm.getClass().getMethod("getInitialDisplayDensity", int.class);
            method.setAccessible(true);

            // getInitialDisplayDensity
            return (Integer) method.invoke(wm, android.view.Display.DEFAULT_DISPLAY);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    // The conversions under the names other screens call them by.

    public static int dp2px(Context context, float dpValue) {
        return dpToPx(context, dpValue);
    }
}
