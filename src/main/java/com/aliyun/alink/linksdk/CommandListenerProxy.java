/*
 * Adapts a downstream command listener so it can be registered where a push listener is expected;
 * both callbacks go straight to the wrapped listener, whose filter result decides whether a
 * message is taken.
 */
package com.aliyun.alink.linksdk;

import com.aliyun.alink.business.downstream.DownStreamBusiness;
import com.aliyun.alink.business.downstream.IDownstreamCommandListener;
import com.aliyun.alink.sdk.net.anet.api.persistentnet.IOnPushListener;

public class CommandListenerProxy implements IOnPushListener {
     final DownStreamBusiness business;
     final IDownstreamCommandListener listener;

    public CommandListenerProxy(DownStreamBusiness business, IDownstreamCommandListener listener){
        this.business = business;
        this.listener = listener;
    }

    @Override
    public boolean filter(String msg) {
        return listener.filter(msg);
    }

    @Override
    public void onCommand(String msg) {
        listener.onCommand(msg);
    }
}
