/*
 * Do-nothing session listener that backs SessionStateListener.NO_OP; both callbacks are empty.
 */
package com.aliyun.alink.linksdk;

final class NoopSessionStateListener implements SessionStateListener{

    @Override
    public void onSessionEffective() {

    }

    @Override
    public void onSessionInvalid() {

    }
}
