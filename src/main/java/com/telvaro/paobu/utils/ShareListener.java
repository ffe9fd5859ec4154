package com.telvaro.paobu.utils;

import android.app.Activity;

/** Result of sharing a course video: the same messages as ShareResultListener. */
public class ShareListener extends ShareResultListener {

    public ShareListener(Activity activity) {
        super(activity);
    }
}
