package com.telvaro.util;

import android.util.Base64;

/**
 * Base64 (RFC 4648, no line breaks) for the RSA signature texts.
 */
public class Base64Coder {

    public static char[] encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP).toCharArray();
    }

    /** Throws IllegalArgumentException when the text is not Base64. */
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
