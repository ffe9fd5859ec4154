package com.telvaro.paobu.sport;

import android.content.Context;

import com.share.common.utils.ContextUtils2;

/** The application context for the sport helpers that are not handed one. */
public class Utils {

    private Utils() {
    }

    public static Context getContext() {
        return ContextUtils2.getContext();
    }
}
