/*
 * Display-cutout helpers: two vendor checks, one reading a system property through reflection and
 * one querying a package feature flag, each falling back to "" or false on any error. Two further
 * calls hide the navigation bar and set the window's cutout mode.
 */
package com.telvaro.paobu.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class ScreenCutoutUtils {
    public static  String getHeteromorphismProperty(){
        String featureHeteromorphism="";
        try {
            // SystemProperties is not part of the public SDK, so it is reached through reflection;
            // any Throwable leaves the result empty.
            Class cls = Class.forName("android.os.SystemProperties");
            Method get = cls.getMethod("get", new Class[]{String.class});
            String heteromorphismProperty1 = (String)get.invoke(null, "ro.oppo.screen.heteromorphism");
            featureHeteromorphism=heteromorphismProperty1;
        }catch (Throwable e){

        }
        return featureHeteromorphism;
    }
    public static boolean hasHeteromorphismFeature(Context context){
        boolean heteromorphismFeature = false;
        try {
            heteromorphismFeature = context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        }catch (Throwable e){
        }
        return heteromorphismFeature;
    }

    public static void hideSystemUi(View decorView) {
        // Sticky immersive mode keeps the navigation bar hidden, and a swipe shows it only
        // temporarily.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
    /**
     * 屏幕切换黑边模式
     */
    public static void setCutoutMode(Activity activity, int mode) {
        // layoutInDisplayCutoutMode exists only from API 28, so on older versions the window is
        // left unchanged.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = mode;
            activity.getWindow().setAttributes(attributes);
        }
    }

}
