// Stand-in for the littlegreens Netty TCP client's listener (com.littlegreens.netty.client; not served).
package com.littlegreens.netty.client.listener;

public interface NettyClientListener<T> {

    void onMessageResponseClient(T msg, int index);

    void onClientStatusConnectChanged(int statusCode, int index);
}
