package com.alibaba.wsf.client.android;

/**
 * Told when the client has no session or device id after activation, so a login is needed.
 */
public interface ILoginListener {

    ILoginListener LASY_LISTENER = new ILoginListener() {
        @Override
        public void needDoLogin() {
        }
    };

    void needDoLogin();
}
