package com.share.common.utils;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.share.common.R;

/**
 * The picture shown in a list that has nothing to show.
 */
public class EmptyUtils {

    @DrawableRes
    public static int getEmptyImage(Context context) {
        return R.drawable.icon_box_empty;
    }
}
