/*
 * Sends custom analytics events through the UTAnalytics SDK. On the first send it checks by
 * reflection which tracker API the SDK offers. It then builds one key/value map per event and
 * routes it to per-appKey trackers or to the default tracker. The static inited, isThird and
 * defaultAppKey are shared by every caller, and setAppKey changes where later events go when no
 * appKey is passed.
 */
package com.aliyun.alink.business.ut;

import android.text.TextUtils;

import com.alibaba.mtl.log.model.LogField;
import com.ut.mini.UTAnalytics;

import java.util.HashMap;
import java.util.Map;

public class UTBusiness {

    /**
     * Set on the first send before the reflection probe, so the probe runs at most once.
     */
    public static boolean inited;

    /**
     * 默认的APPKEY
     */
    public static final String APPKEY = "YOUR_UT_APP_KEY";

    public static String defaultAppKey = APPKEY;

    /**
     * True when UTAnalytics declares getTrackerByAppkey(String). The probe clears it otherwise,
     * and it keeps its value if the class cannot be loaded.
     */
    public static boolean isThird = true;

    public static String TAG = "UTBusiness";

    public static void sendUTEvent(String arg1, String arg2, String arg3, String properties) {
        sendUTEventByAppKey(arg1, arg2, arg3, properties, "");
    }

    /**
     * 发送自定义事件；appKey 为空时使用默认 appKey，与 APPKEY 不同时额外发送一份
     * @param arg1 事件名
     * @param arg2 第二个参数
     * @param arg3 第三个参数
     * @param properties 自定义字段，jsonString
     * @param appKey 发送目标的 appKey
     */
    public static void sendUTEventByAppKey(String arg1, String arg2, String arg3, String properties, String appKey) {
        if (!inited) {
            inited = true;
            String className = "com.ut.mini.UTAnalytics";
            try {
                Class<?> clazz = Class.forName(className);
                try {
                    clazz.getDeclaredMethod("getTrackerByAppkey", String.class);
                } catch (NoSuchMethodException e) {
                    isThird = false;
                }

            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // A fresh map is built per event; arg2 may be null, as ATrack passes it.
        Map<String, String> mKVArgsMap = new HashMap<String, String>();
        mKVArgsMap.put(LogField.PAGE.toString(), "alink-open-sdk");
        mKVArgsMap.put(LogField.EVENTID.toString(), "19999");
        mKVArgsMap.put(LogField.ARG1.toString(), arg1);
        mKVArgsMap.put(LogField.ARG2.toString(), arg2);
        mKVArgsMap.put(LogField.ARG3.toString(), arg3);
        mKVArgsMap.put(LogField.ARGS.toString(), properties);

        if (TextUtils.isEmpty(appKey)) {
            appKey = defaultAppKey;
        }
        // With isThird false both sends would reach the default tracker, so the default tracker
        // only gets the event once.
        if (!TextUtils.equals(appKey, APPKEY)) {
            if (isThird) {
                UTAnalytics.getInstance().getTrackerByAppkey(appKey).send(mKVArgsMap);
            } else {
                UTAnalytics.getInstance().getDefaultTracker().send(mKVArgsMap);
            }
        }
        // Routing traced: an appKey "k" different from APPKEY, with isThird, is sent twice, to k's
        // tracker and to APPKEY's tracker. An appKey equal to APPKEY is sent once, to APPKEY's
        // tracker, or to the default tracker without isThird.
        if (isThird) {
            UTAnalytics.getInstance().getTrackerByAppkey(APPKEY).send(mKVArgsMap);
        } else if (TextUtils.equals(appKey, APPKEY)) {
            UTAnalytics.getInstance().getDefaultTracker().send(mKVArgsMap);
        }
    }


    public static void setAppKey(String appKey) {
        defaultAppKey = appKey;
    }


    public static void updateUserAccount(String nick, String userId) {
        UTAnalytics.getInstance().updateUserAccount(nick, userId);
    }


}
