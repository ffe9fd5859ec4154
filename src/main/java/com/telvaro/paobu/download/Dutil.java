/*
 * Creates a new DBuilder for the given context on each call.
 */
package com.telvaro.paobu.download;

import android.content.Context;

public class Dutil {
    public static DBuilder init(Context context) {
        return new DBuilder(context);
    }
}
