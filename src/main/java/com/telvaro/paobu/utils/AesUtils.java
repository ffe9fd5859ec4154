/*
 * Wraps AES encryption of UTF-8 text into Base64 strings and back, and adds hex and Base64
 * conversions for raw bytes. encrypt and decrypt each build a new key from the key string's UTF-8
 * bytes and a new Cipher on every call, so calls share no state. Both report failures through
 * logError and return null instead of throwing.
 */
package com.telvaro.paobu.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    private static final String TAG = "a";
    //声明需要进行的加密算法
    private static final String ALGORITHM = "AES";
    /**
     * ECB mode takes no IV, so init gets only the key, and equal plaintext under one key always
     * gives equal ciphertext. The key's UTF-8 byte count must be an AES key size (16, 24 or 32),
     * or init fails.
     */
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    //字符集
    private static final Charset CHARSET = StandardCharsets.UTF_8;

    /**
     * base64解码
     */
    public static byte[] decodeBase64(String base64) {
        // NO_WRAP means no line breaks are expected or produced, matching encodeBase64.
        return Base64.decode(base64, Base64.NO_WRAP);
    }

    /**
     * base64编码
     */
    public static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * 将 byte[]转为16进制字符串
     *
     * @param bytes byte[]
     * @return 16进制表示的字符串
     */
    public static String bytesToHex(byte[] bytes) {
        String stmp;
        StringBuilder sb = new StringBuilder("");
        for (int n = 0; n < bytes.length; n++) {
            // Masking with 0xFF turns a negative byte into 0..255, so -1 becomes "ff" and 10
            // becomes "a", which the next line pads to "0a".
            stmp = Integer.toHexString(bytes[n] & 0xFF);
            sb.append((stmp.length() == 1) ? "0" + stmp : stmp);
        }
        return sb.toString().trim();
    }


    public static String decrypt(String key, String encrypted) {
        try {
            byte[] decodeBase64 = decodeBase64(encrypted);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(CHARSET), ALGORITHM);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            // Any failure, such as malformed Base64, a wrong key length, a wrong key or bad
            // padding, lands in the catch and yields null.
            return new String(cipher.doFinal(decodeBase64), CHARSET);
        } catch (Exception e) {
            logError("decrypt", e);
            return null;
        }
    }

    public static String encrypt(String key, String plainText) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(CHARSET), ALGORITHM);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            return encodeBase64(cipher.doFinal(plainText.getBytes(CHARSET)));
        } catch (Exception e) {
            logError("encrypt", e);
            return null;
        }
    }

    private static void logError(String methodName, Exception exception) {
        exception.printStackTrace();
        Log.e(TAG, methodName + "---->" + exception);
    }


    /**
     * 把16进制字符串转换成字节数组
     *
     * @param hexString
     * @return byte[]
     */
    public static byte[] hexToBytes(String hexString) {
        // Two characters make one byte, so an odd final character is dropped.
        byte[] result = new byte[hexString.length() / 2];
        for (int i = 0; i < result.length; i++) {
            int index = i * 2;
            // Each pair is parsed as a 0x-prefixed hex number and narrowed to a byte, so "0aff"
            // gives {10, -1}. A non-hex character throws NumberFormatException to the caller.
            int orc = Integer.decode("0x" + hexString.substring(index, index + 1) + hexString
                    .substring(index + 1, index + 1 + 1));
            result[i] = (byte) orc;
        }
        return result;
    }


}
