/*
 * Starts StepService only once StartPermissionChecker reports permission, and stores the start
 * Intent in a static field. stopStepService stops through that Intent and then clears it, so a
 * stop without a prior successful start does nothing.
 */
package com.telvaro.paobu.sport.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.telvaro.paobu.service.StepService;
import com.telvaro.paobu.utils.StartPermissionChecker;

/**
 * 开启服务管理工具类
 */
public class StepServiceHelper {
    public static Intent serviceIntent;

    /**
     * 开启步数统计服务
     */
    public static void startStepService(Context context){
        /*暂未获取权限*/
        if(!StartPermissionChecker.hasPermission(context)){
            return;
        }
        //开启前台服务
        serviceIntent = new Intent(context,StepService.class);
        // From Android 8.0 a background start needs startForegroundService, which obliges the
        // service to call startForeground soon afterwards.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            context.startForegroundService(serviceIntent);
        }else{
            context.startService(serviceIntent);
        }
    }

    /**
     * 停止计步服务
     */
    public static void stopStepService(Context context){
        if(serviceIntent != null){
            context.stopService(serviceIntent);
            serviceIntent = null;
        }
    }

}
