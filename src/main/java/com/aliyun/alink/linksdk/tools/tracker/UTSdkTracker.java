package com.aliyun.alink.linksdk.tools.tracker;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.business.ut.UTBusiness;

import java.util.Map;

/**
 * Sends events to UT analytics, with the extras as JSON properties.
 */
public class UTSdkTracker implements ISDKTracker {

    @Override
    public boolean isSupport() {
        try {
            Class.forName("com.ut.mini.UTAnalytics");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void sendEvent(String event, Map<String, String> extras) {
        if (!isSupport()) {
            return;
        }
        UTBusiness.sendUTEventByAppKey(event, "", "", extras == null ? "" : JSON.toJSONString(extras), "");
    }
}
