/*
 * Starts and stops the location service and other service classes through explicit intents that
 * name the target class. Two of the start methods keep their intent in a shared static field so
 * that stopLocationService can stop that same service later, while the other start methods keep
 * nothing. Stopping first broadcasts the close action that the services' receivers listen for,
 * then stops the tracked intent if there is one.
 */
package com.valtelor.locate;

import android.content.Context;
import android.content.Intent;

import com.valtelor.locate.service.ServiceCloseReceiver;

/** 控制后台定位库主类 */
public class LocationServiceController {

    /**
     * Set by startLocationServiceTracked and startLocationServiceWithMessage, read and cleared by
     * stopLocationService; null while nothing is tracked.
     */
    private static Intent serviceIntent;

    public static void startLocationService(Context context) {
        Intent intent=new Intent();
        intent.setClass(context, LocationService.class);
        // The extra carries the caller's runtime class name, such as the fully qualified name of
        // the starting activity.
        intent.putExtra("LocationService",context.getClass().getName());
        context.startService(intent);
    }

    public static void startServiceClass(Context context, Class<?> classToStart) {
        Intent intent=new Intent();
        intent.setClass(context, classToStart);
        context.startService(intent);
    }

    public static void startLocationServiceTracked(Context context) {
        serviceIntent=new Intent();
        serviceIntent.setClass(context, LocationService.class);
        serviceIntent.putExtra("LocationService",context.getClass().getName());
        context.startService(serviceIntent);
    }

    /**
     * Same as the tracked start but also adds the given message as an extra; each call replaces
     * whatever intent was tracked before.
     */
    public static void startLocationServiceWithMessage(Context context,String locationMessage) {
        serviceIntent=new Intent();
        serviceIntent.setClass(context, LocationService.class);
        serviceIntent.putExtra("LocationService",context.getClass().getName());
        serviceIntent.putExtra("LocationMessage",locationMessage);
        context.startService(serviceIntent);
    }


    public static void sendCloseBroadcast(Context context){
        context.sendBroadcast(ServiceCloseReceiver.createCloseIntent());
    }

    public static void stopLocationService(Context context) {
        // The close broadcast is sent even when no intent is tracked, so receivers registered by
        // the services still react.
        sendCloseBroadcast(context);
        if(serviceIntent!=null){
            context.stopService(serviceIntent);
        }
        serviceIntent=null;
    }
    public static void stopServiceIntent(Context context,Intent needStopIntent) {
        context.stopService(needStopIntent);
    }
    public static void stopServiceClass(Context context,Class<?> needStopClass) {
        Intent needStopIntent=new Intent();
        needStopIntent.setClass(context,needStopClass);
        context.stopService(needStopIntent);
    }
}
