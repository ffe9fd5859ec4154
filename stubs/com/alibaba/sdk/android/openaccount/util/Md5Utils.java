// Stand-in for the Alibaba OpenAccount SDK (com.alibaba.sdk.android.openaccount; not served by any registry).
// md5Digest: lower-case hex MD5 of the bytes.
package com.alibaba.sdk.android.openaccount.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static String md5Digest(byte[] data) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder(d.length * 2);
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
