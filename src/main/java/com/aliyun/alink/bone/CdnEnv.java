package com.aliyun.alink.bone;

/**
 * CDN environment the page bundles are loaded from.
 */
public enum CdnEnv {
    Release,
    Test
}
