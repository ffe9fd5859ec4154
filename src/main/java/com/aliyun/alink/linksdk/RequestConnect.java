package com.aliyun.alink.linksdk;

import com.aliyun.alink.sdk.net.anet.api.AConnect;
import com.aliyun.alink.sdk.net.anet.api.ARequest;
import com.aliyun.alink.sdk.net.anet.api.IOnCallListener;

/**
 * The connect handed back for a transitory request.
 */
public class RequestConnect extends AConnect {

    public RequestConnect(ARequest request, IOnCallListener listener) {
        super(request, listener);
    }
}
