/*
 * Converts strings to and from hex-encoded DES ciphertext using the fixed key below. encryptString
 * encodes text with the configured charset, encrypts it, and writes two lowercase hex digits per
 * byte. decodeString parses those pairs, decrypts them and rebuilds the text. Decryption reuses
 * one lazily built cipher, while encryption builds a new one per call.
 */
package com.telvaro.util;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesModule {
    // 8-byte DES key
    public static final byte[] key = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    /**
     * Charset shared by encryptString and decodeString; setSendEncoding changes it for every later
     * call.
     */
    private static String hSendEncoding = "UTF-8";

    public static void setSendEncoding(String sEncoding) {
        hSendEncoding = sEncoding;
    }

    private static Cipher cip = null;

    private static void initCip() throws Exception {
        SecretKey deskey = null;
        DESKeySpec spec = new DESKeySpec(key);
        SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("DES");
        deskey = keyfactory.generateSecret(spec);
        // The bare "DES" transformation leaves mode and padding to the provider defaults, and
        // encryptByDES asks for the same one, so the two match.
        cip = Cipher.getInstance("DES");
        cip.init(Cipher.DECRYPT_MODE, deskey);
    }

    public static String decodeString(String hEnEnc){
        if ((hEnEnc == null)) {
            return null;
        }
        // Odd-length or empty input cannot be hex pairs and is returned unchanged.
        if (hEnEnc.length() % 2 != 0 || hEnEnc.length() == 0) {
            return hEnEnc;
        }

        byte[] desed = new byte[hEnEnc.length() / 2];
        for (int index = 0; index < hEnEnc.length() / 2; index++) {
            // Each two hex digits become one byte, e.g. "0aff" gives 0x0a then (byte)0xff; a
            // non-hex pair throws NumberFormatException out of this method.
            desed[index] = (byte) (Integer.parseInt(hEnEnc.substring(
                    index * 2, index * 2 + 2), 16) & 0xff);
        }

        byte[] decoded = decryptByDES(desed);
        String text = hEnEnc;
        // If decryption fails, the original hex string is returned instead of text.
        if (decoded == null || decoded.length == 0) {
            return text;
        }
        try {
            text = new String(decoded, hSendEncoding);
        } catch (UnsupportedEncodingException e) {
            text = new String(decoded);
        }
        return text;
    }

    public static byte[] decryptByDES(byte[] srcData) {
        byte[] result = null;
        try {
            if (cip == null) {
                initCip();
            }
            if (cip == null) {
                return null;
            }
            // Any exception, such as a wrong-length block or bad padding, is swallowed and leaves
            // the result null.
            result = cip.doFinal(srcData);
        } catch (Exception e) {
        }
        return result;
    }

    public static byte[] encryptByDES(byte[] subData) {
        try {
            SecretKey deskey = null;
            DESKeySpec spec = new DESKeySpec(key);
            SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("DES");
            deskey = keyfactory.generateSecret(spec);
            Cipher cp = Cipher.getInstance("DES");
            cp.init(Cipher.ENCRYPT_MODE, deskey);
            return cp.doFinal(subData);
        } catch (Exception e) {
            return null;
        }
    }

    public static String encryptString(String sBase) {
        byte[] subData = null;
        try {
            subData = encryptByDES(sBase.getBytes(hSendEncoding));
        } catch (UnsupportedEncodingException e) {
            subData = encryptByDES(sBase.getBytes());
            Logger.v(e);
        }
        if (subData == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < subData.length; i++) {
            // Masking with 0xff avoids sign extension, and single digits are zero-padded: byte 5
            // gives "05" and byte -1 gives "ff".
            String sIn = Integer.toHexString(subData[i] & 0xff);
            if (sIn.length() < 2) {
                sb.append("0" + sIn);
            } else {
                sb.append(sIn);
            }
        }
        return sb.toString();
    }
    /**
     * Null becomes the four-letter string "null" rather than throwing.
     */
    public static String toString(Object object){
        if(object==null){
            return "null";
        }else{
            return object.toString();
        }
    }

}
