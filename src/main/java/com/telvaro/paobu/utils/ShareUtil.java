package com.telvaro.paobu.utils;

/** Callback of making a share picture: the saved picture's path, or a failure. */
public class ShareUtil {

    public interface ShareCallback {
        void onSuccess(String path);

        void onFail();
    }
}
