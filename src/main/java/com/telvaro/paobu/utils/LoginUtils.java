package com.telvaro.paobu.utils;

import android.content.Context;
import android.text.TextUtils;

/** Whether a user is logged in: the login stores the user's token under "user_token". */
public class LoginUtils {

    public static boolean isLoggedIn(Context context) {
        return !TextUtils.isEmpty(PreferenceUtils.getString4(context, "user_token"));
    }
}
