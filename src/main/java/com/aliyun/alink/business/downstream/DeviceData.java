/*
 * Plain device record exchanged as JSON, with serviceUUID mapped to the "serverUUID" key and
 * onlineState and data excluded as transient. The compare() overloads treat two devices or two
 * lists as equal when their fastjson output matches exactly: the same reference or two nulls are
 * equal, one null is unequal, and a serialisation error is logged and counts as unequal.
 */
package com.aliyun.alink.business.downstream;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.aliyun.alink.linksdk.tools.ALog;

import java.util.List;

public class DeviceData implements Cloneable {
    private static final String TAG = "DeviceData";

    public static class DataPayload {
    }

    public static class OnlineState {
    }

    public String uuid = null;
    public String name = null;
    public String nickname = null;
    public String displayName = null;
    public String model = null;
    public String type = null;
    public String category = null;
    public String sn = null;
    public String mac = null;
    public String version = null;
    public String image = null;
    public String logo = null;
    public String parentId = null;

    /**
     * Transient fields are skipped by fastjson's default settings, so onlineState and data never
     * affect compare().
     */
    public transient OnlineState     onlineState = null;

    /**
     * The JSON key is "serverUUID" both when reading and writing, unlike the field name.
     */
    @JSONField(name = "serverUUID")
    public String serviceUUID;
    public String characteristicUUID;
    public String netType;

    public transient DataPayload data = null;

    /**
     * 比较两个DeviceData信息是否相等
     */
    public static boolean compare(DeviceData a, DeviceData b) {
        if ((null == a && null == b) || a == b) {
            return true;
        }

        if (null == a && null != b) {
            return false;
        }

        if (null != a && null == b) {
            return false;
        }

        try {
            String as = JSON.toJSONString(a);
            String bs = JSON.toJSONString(b);

            if ((null == as && null != bs))
                return false;
            if (null != as && null == bs)
                return false;

            if (null != as) {
                return as.equals(bs);
            } else if (null != bs) {
                return bs.equals(as);
            }

        } catch (Exception e) {
            ALog.e(TAG, "compare()", e);
        }

        return false;
    }
    
    /**
     * Null parts become the text "null": uuid "a", model "m" and the rest null give
     * "amnullnullnull".
     */
    private static String getDataId(DeviceData data){
    	return data != null ? (data.uuid + data.model + data.version + data.mac + data.sn) : null;
    }
    
    public static boolean compare(List<DeviceData> as, List<DeviceData> bs) {
        if ((null == as && null == bs) || (as == bs)) {
            return true;
        }

        if (null == as && null != bs) {
            return false;
        }

        if (null != as && null == bs) {
            return false;
        }

        try {

            // Size is checked before serialising; lists are compared in order, so the same devices
            // in another order are unequal.
            if (as.size() != bs.size())
                return false;

            String s1 = JSON.toJSONString(as);
            String s2 = JSON.toJSONString(bs);

            if ((null == s1) && null == s2) {
                return true;
            }

            if ((null == s1 && null != s2))
                return false;
            if (null != s1 && null == s2)
                return false;

            if (null != s1) {
                return s1.equals(s2);
            } else if (null != s2) {
                return s2.equals(s1);
            }
        } catch (Exception e) {
            ALog.e(TAG, "compare(List<>)", e);
        }

        return false;
    }
}
