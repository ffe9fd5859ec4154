package com.aliyun.alink.business.alink;

/**
 * Server environment the Alink SDK talks to.
 */
public enum ALinkEnv {
    Online,
    Preview,
    Daily,
    Sandbox
}
