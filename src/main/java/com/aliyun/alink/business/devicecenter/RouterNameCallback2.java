package com.aliyun.alink.business.devicecenter;

import java.util.Map;

/**
 * Reply of the router's local HTTP service: code 1 for success, anything else for failure, and
 * the parsed JSON reply (empty when there was none).
 */
public interface RouterNameCallback2 {

    void onResult(int code, Map response);
}
