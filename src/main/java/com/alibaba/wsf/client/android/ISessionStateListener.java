package com.alibaba.wsf.client.android;

public interface ISessionStateListener {

    /** Does nothing; used when no listener is configured. */
    ISessionStateListener LAZY_LISTENER = new ISessionStateListener() {
        @Override
        public void onSessionEffective() {
        }

        @Override
        public void onSessionInvalid() {
        }
    };

    void onSessionEffective();

    void onSessionInvalid();
}
