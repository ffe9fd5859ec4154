package com.aliyun.alink.business.alink;

/**
 * Process-wide settings of the Alink business layer, set by AlinkSDK at start-up.
 */
public class ALinkConfigure {

    public static ALinkEnv alinkEnv = ALinkEnv.Online;

    /** Host name sent in every request. */
    public static String alinkHost = null;

    /** App key and secret used to sign requests when the security guard is off. */
    public static String alinkKey = null;

    public static String alinkSecurity = null;

    /** App key used to sign through the security guard. */
    public static String appkey = null;

    public static boolean isSecurityGuard = true;

    public static String appVersion = null;

    /** "test" marks the test environment of the home page scripts. */
    public static String homeJsEnv = null;

    /** Server time minus local time, in seconds; a Long so writers can lock on it. */
    public static Long utcDiffWithServerTime = 0L;
}
