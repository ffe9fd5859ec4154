package com.aliyun.alink.sdk.jsbridge;

import org.json.JSONObject;

/**
 * Answer of an exported plugin method to its JS caller.
 */
public interface BoneCallback {

    void success(JSONObject result);

    void failed(String code, String message);
}
