package com.aliyun.alink.business.mtop;

/**
 * Settings of the MTOP requests: the API name prefix, the channel id (ttid), and whether requests
 * carry the IoT token unless told otherwise.
 */
public class MTopConfigure {

    public static String API_Pre = "mtop.openalink.";

    public static String TTID = null;

    public static boolean default_useIotToken = true;
}
