package com.aliyun.alink.linksdk;

import com.aliyun.alink.business.mtop.IMTopRequest;
import com.aliyun.alink.business.mtop.MTopResponse;

/**
 * Result of an MTOP call; needUISafety asks for delivery on the UI thread.
 */
public interface MTopCallback {

    boolean needUISafety();

    void onSuccess(IMTopRequest request, MTopResponse response);

    void onFailed(IMTopRequest request, MTopResponse response);
}
