// Stand-in for the littlegreens Netty TCP client's send listener (com.littlegreens.netty.client; not served).
// Told whether a message went out.
package com.littlegreens.netty.client.listener;

public interface MessageStateListener {
    void isSendSuccss(boolean isSuccess);
}
