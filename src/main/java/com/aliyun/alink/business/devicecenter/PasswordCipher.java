package com.aliyun.alink.business.devicecenter;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Protects the router password and uuid in transit: AES (ECB, PKCS5 padding) under the MD5 of the
 * shared key, as Base64 text. The shared key is the "secKey" sent with the request (empty by
 * default). Both return "" when the text cannot be processed.
 */
public class PasswordCipher {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    /** The key agreed with the router; RouterBizLogic sends it as "secKey". */
    public static volatile String sharedKey = "";

    private PasswordCipher() {
    }

    private static Cipher cipher(int mode) throws Exception {
        byte[] key = MessageDigest.getInstance("MD5").digest(sharedKey.getBytes(UTF8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher;
    }

    public static String encrypt(String plain) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(UTF8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decrypt(String encrypted) {
        try {
            byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(in), UTF8);
        } catch (Exception e) {
            return "";
        }
    }
}
