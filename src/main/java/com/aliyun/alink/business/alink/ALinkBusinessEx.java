/*
 * Sends pass-through requests through the shared sender helper and reports back through an adapter
 * that wraps the caller's listener.
 */
package com.aliyun.alink.business.alink;

import com.aliyun.alink.business.helper.AlinkSenderHelper;
import com.aliyun.alink.linksdk.ALinkBusinessExListenerAdapter;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.alink.sdk.net.anet.api.AError;
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryRequest;
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryResponse;

/**
 * Alink提供第三方使用的异步透传接口业务接口
 */
public class ALinkBusinessEx {
    public static final String TAG = ALog.makeLogTag(ALinkBusinessEx.class);

    public static interface IListener {
        void onSuccess(TransitoryRequest request, TransitoryResponse response);
        void onFailed(TransitoryRequest request, AError error);
    }

    public void request(TransitoryRequest request, IListener listener) {
        // The session option is set to "false" only when the caller set none, so an explicit value
        // is kept; the request's options are changed in place.
        if (!request.getOpts().containsKey("session")) {
            request.putOpts("session", "false");
        }
        AlinkSenderHelper.getInstance().asyncSend(request, new ALinkBusinessExListenerAdapter(this, listener));
    }
}
