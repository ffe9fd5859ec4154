package com.huawei.hms.hihealthlite;

/**
 * Controller of the login-free Health Kit authorisation, handed out by
 * {@link HuaweiHiHealthLite} once the client has its context.
 */
public class LoginFreeAuthController {
}
