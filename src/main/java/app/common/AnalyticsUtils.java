/*
 * Builds a map of user and device attributes and sends it as the parameters of a MobclickAgent
 * analytics event. Both builders return null when SHUAApplication has no user info, and the
 * logging methods check that first and skip the event. Each map also carries a "json" entry with
 * the other entries serialized by Gson.
 */
package app.common;

import android.content.Context;

import com.google.gson.Gson;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.utils.CommonUtils2;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsUtils
{
    public static Map<String, String> getBaseParams(Context context) {
        if (SHUAApplication.getUserInfo() == null) return null;

        Map<String, String> map = new HashMap<>();
        map.put("channel", CommonUtils2.getChannelName(context));
        map.put("userId", "" + SHUAApplication.getUserInfo().getId());
        map.put("phone", "" + SHUAApplication.getUserInfo().getMobile());
        map.put("phoneType", "android");
        map.put("updateTime", "" + System.currentTimeMillis());
        Gson gson = new Gson();
        // The map is serialized before "json" is put, so the string holds every other entry but
        // not itself.
        map.put("json", gson.toJson(map));
        return map;
    }

    public static Map<String, String> getBaseParamsWithExtra(Context context,String extra) {
        if (SHUAApplication.getUserInfo() == null) return null;

        Map<String, String> map = new HashMap<>();
        map.put("channel", CommonUtils2.getChannelName(context));
        map.put("userId", "" + SHUAApplication.getUserInfo().getId());
        map.put("phone", "" + SHUAApplication.getUserInfo().getMobile());
        map.put("phoneType", "android");
        map.put("updateTime", "" + System.currentTimeMillis());
        // A null extra is stored as a null value, and Gson's default settings leave it out of the
        // json string.
        map.put("extraInfo", extra);
        Gson gson = new Gson();
        map.put("json", gson.toJson(map));
        return map;
    }

    public static void logEvent(Context context, String event) {
        if (getBaseParams(context) != null) {
            MobclickAgent.onEvent(context, event, getBaseParams(context));
        }
    }

    public static void logEventWithExtra(Context context, String event, String extra) {
        // The check uses getBaseParams, which returns null in the same case as
        // getBaseParamsWithExtra, so either call guards the event.
        if (getBaseParams(context) != null) {
            MobclickAgent.onEvent(context, event, getBaseParamsWithExtra(context, extra));
        }
    }
}
