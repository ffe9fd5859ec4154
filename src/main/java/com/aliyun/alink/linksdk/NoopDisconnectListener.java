/*
 * Do-nothing disconnect listener that backs DisconnectListener.NO_OP.
 */
package com.aliyun.alink.linksdk;

final class NoopDisconnectListener implements DisconnectListener {

    @Override
    public void onDisconnected() {

    }
}
