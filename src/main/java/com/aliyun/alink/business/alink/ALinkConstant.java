package com.aliyun.alink.business.alink;

/**
 * Method names of the Alink requests the business layer treats specially.
 */
public class ALinkConstant {

    public static final String METHOD_GetAlinkTime = "getAlinkTime";

    public static final String METHOD_LoginUser = "loginUser";

    public static final String METHOD_LogoutUser = "logoutUser";
}
