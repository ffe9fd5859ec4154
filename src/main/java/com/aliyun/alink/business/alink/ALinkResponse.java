/*
 * Holds a parsed alink reply: an id and a Result with msg, description, code and an untyped data
 * value. The static helpers convert between this object, JSON text and a fastjson JSONObject, and
 * on failure each logs and falls back: parse() to null, getJSONString() to "{}", getJSONObject()
 * to null.
 */
package com.aliyun.alink.business.alink;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tools.ALog;

import java.io.Serializable;

public class ALinkResponse implements Serializable{
    private static final String TAG = "ALinkResponse";

    private String id = null;
    private Result result = null;

    public static class Result implements Serializable {
        public String msg = null;
        public String description = null;
        public String code = null;
        /**
         * Untyped, so after parse() it holds whatever fastjson builds for the JSON value.
         */
        public Object data = null;
        public Result() {
            //empty
        }
    }

    public ALinkResponse() {
        //empty
    }

    public static JSONObject getJSONObject(ALinkResponse response) {
        JSONObject obj = null;
        try {
            // Round-trips through text; because getJSONString() falls back to "{}", a
            // serialisation failure gives an empty JSONObject rather than null.
            String jsonString = getJSONString(response);
            obj = JSON.parseObject(jsonString);
        } catch (Exception e) {
            ALog.e(TAG, "getJSONObject()", e);
        }
        return obj;
    }

    public static String getJSONString(ALinkResponse response) {
        String json = "{}";
        try {
            json = JSON.toJSONString(response);
        } catch (Exception e) {
            ALog.e(TAG, "getJSONString()", e);
        }
        return json;
    }

    public String getId() {
        return this.id;
    }

    public Result getResult() {
        return this.result;
    }

    public static ALinkResponse parse(String responseJson) {
        ALinkResponse response = null;
        try {
            response = JSON.parseObject(responseJson, ALinkResponse.class);
        } catch (Exception e) {
            ALog.e(TAG, "parse()", e);
        }
        return response;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
