// Stand-in for the littlegreens Netty TCP client's listener in its second (renamed) form, the one
// b_2.M(...) takes (com.littlegreens.netty.client; not served).
package com.littlegreens.netty.client.listener;

public interface ConnectionCallback<T> {

    void onStatusChanged(int state, int index);

    void onMessage(T msg, int index);
}
