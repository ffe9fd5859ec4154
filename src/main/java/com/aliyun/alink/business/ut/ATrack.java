/*
 * Times named events and reports each duration through UTBusiness. commitEventBegin stores a
 * record keyed by event name, holding the start time and the begin properties. commitEventEnd
 * takes that record out of the map, merges the begin and end properties, and measures the elapsed
 * milliseconds. It then sends the fixed fields plus the merged properties as a JSON string. Both
 * methods share one static map guarded by one lock, and an end only does anything after a begin
 * for the same name.
 */
package com.aliyun.alink.business.ut;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.mtl.log.model.LogField;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class ATrack {

    /**
     * Guards every read and write of mDelayEventObject, so begin and end calls from different
     * threads see a consistent map.
     */
    private static Object lCommitEventLockObj = new Object();
    private static final String PAGE_EXTEND = "Page_Extend";

    /**
     * Pending timings keyed by event name. An entry lives from commitEventBegin until the matching
     * commitEventEnd removes it, or until the map is cleared for growing past 2000 entries.
     */
    private static HashMap<String, DelayEventObject> mDelayEventObject = new HashMap<String, DelayEventObject>();

    public static void commitEventBegin(String eventName, Properties properties) {
        if (!TextUtils.isEmpty(eventName)) {
            synchronized (lCommitEventLockObj) {
                // Bound on pending entries: with 2001 begins waiting, the map is emptied before
                // this begin is stored, so the ends of those dropped events send nothing.
                if (mDelayEventObject.size() > 2000) {
                    mDelayEventObject.clear();
                }
                // A repeated begin for the same name replaces the earlier record, so the timer
                // restarts from this call.
                if (mDelayEventObject.containsKey(eventName)) {
                    mDelayEventObject.remove(eventName);
                }
                DelayEventObject mDelayEventObject4Item = new DelayEventObject();
                mDelayEventObject4Item.setTimestamp(System.currentTimeMillis());
                mDelayEventObject4Item.setProperties(properties);
                mDelayEventObject4Item.setBegin();
                mDelayEventObject.put(eventName, mDelayEventObject4Item);
            }
        }
    }

    public static void commitEventEnd(String eventName, Properties properties) {
        if (!TextUtils.isEmpty(eventName)) {
            synchronized (lCommitEventLockObj) {
                // An end with no stored begin is ignored. Removing the entry means a second end
                // for the same name also sends nothing.
                if (mDelayEventObject.containsKey(eventName)) {
                    DelayEventObject mDelayEventObject4Item = mDelayEventObject.get(eventName);
                    mDelayEventObject.remove(eventName);
                    if (mDelayEventObject4Item != null) {
                        if (mDelayEventObject4Item.isBegin()) {
                            long mStartTime = mDelayEventObject4Item.getTimestamp();
                            Properties properties1 = mDelayEventObject4Item.getProperties();

                            // Begin properties go in first and end properties second, so on a
                            // shared key the end value wins.
                            HashMap<String, String> argsProperties = new HashMap<String, String>();
                            if (null != properties1) {
                                Map<String, String> map = convertPropertiesToMap(properties1);
                                argsProperties.putAll(map);
                            }

                            if (null != properties) {
                                Map<String, String> map = convertPropertiesToMap(properties);
                                argsProperties.putAll(map);
                            }

                            HashMap<String, String> trackInfo = new HashMap<String, String>();
                            trackInfo.put(LogField.EVENTID.toString(), "19999");
                            trackInfo.put(LogField.ARG1.toString(), eventName);
                            // Elapsed milliseconds since begin, e.g. begin at 1000 and end at 1350
                            // gives "350".
                            trackInfo.put(LogField.ARG3.toString(), "" + (System.currentTimeMillis() - mStartTime));
                            // Merged properties are added after the fixed fields and replace them
                            // if they use the same keys. "_bmbu" is written last, so it always
                            // keeps its value.
                            trackInfo.putAll(argsProperties);
                            trackInfo.put("_bmbu", "yes");
                            // The duration is passed again as arg3 and the whole map goes out as
                            // JSON in the properties argument; arg2 is null.
                            UTBusiness.sendUTEvent(eventName, null, "" + (System.currentTimeMillis() - mStartTime), JSON.toJSONString(trackInfo));
                        }
                    }
                }
            }
        }
    }

    /**
     * Record of one pending begin: start time, begin properties, and a begin/end marker that
     * defaults to begin.
     */
    private static class DelayEventObject {
        private long mTimestamp = 0;
        private Properties mProperties = null;
        private String mBeginOrEnd = "begin";

        public DelayEventObject() {
        }

        public Properties getProperties() {
            return mProperties;
        }

        public long getTimestamp() {
            return mTimestamp;
        }

        public boolean isBegin() {
            if (mBeginOrEnd.equals("begin")) {
                return true;
            } else {
                return false;
            }
        }

        public void setBegin() {
            mBeginOrEnd = "begin";
        }

        public void setEnd() {
            mBeginOrEnd = "end";
        }

        public void setProperties(Properties properties) {
            this.mProperties = properties;
        }

        public void setTimestamp(long timestamp) {
            this.mTimestamp = timestamp;
        }
    }

    /**
     * Returns an empty string for null and the value's string form otherwise, so callers can
     * filter empties with TextUtils.isEmpty.
     */
    private static String convertObjectToString(Object param) {
        String result = "";
        if (param != null) {
            if (param instanceof java.lang.String)
                result = ((String) param).toString();
            else if (param instanceof Integer)
                result = ((Integer) param) + "";
            else if (param instanceof Long)
                result = ((Long) param) + "";
            else if (param instanceof Double)
                result = ((Double) param) + "";
            else if (param instanceof Float)
                result = ((Float) param) + "";
            else if (param instanceof Short)
                result = ((Short) param) + "";
            else if (param instanceof Byte)
                result = ((Byte) param) + "";
            else if (param instanceof Boolean)
                result = ((Boolean) param).toString();
            else if (param instanceof Character)
                result = ((Character) param).toString();
            else
                result = param.toString();
        }
        return result;
    }

    /**
     * Copies the Properties into a String map for merging. Keys come from keySet, so values
     * present only in the defaults table are not included. A null argument yields null.
     */
    private static Map<String, String> convertPropertiesToMap(Properties properties) {
        if (null != properties) {
            Map<String, String> map = new HashMap<String, String>();
            Set<Object> keys = properties.keySet();
            for (Object key : keys) {
                //只处理 String 类型的 key，key 和 value 为空时跳过
                if (key instanceof String) {
                    String keyString = convertObjectToString(key);
                    String valueString = convertObjectToString(properties.get(key));
                    if (!TextUtils.isEmpty(keyString) && !TextUtils.isEmpty(valueString)) {
                        map.put(keyString, valueString);
                    }
                }
            }
            return map;
        }
        return null;
    }

}
