package com.aliyun.alink.utils;

import com.aliyun.alink.business.mtop.MTopResponse;

/**
 * Fetching the configuration of a panel package.
 */
public class PackageConfigHelper {

    private PackageConfigHelper() {
    }

    /** Turns a successful reply into the config text and sets it on the future. */
    public interface PackageConfigCallback {

        void handleResponse(MTopResponse response, SimpleFuture future);
    }
}
