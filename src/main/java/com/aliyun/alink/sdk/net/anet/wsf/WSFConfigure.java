package com.aliyun.alink.sdk.net.anet.wsf;

import java.io.InputStream;

/**
 * Settings read by {@link WSFNet} when it creates its client: the server as "host:port", the
 * folder for the session files, and the certificate the SSL connection trusts.
 */
public class WSFConfigure {

    public static String wsfHostAddress = null;

    public static String wsfTempWorkPath = null;

    public static InputStream wsfCertificationFile = null;
}
