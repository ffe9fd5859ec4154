package com.aliyun.alink.alirn;

import com.aliyun.alink.alirn.rnpackage.biz.BizPackageHolder;

/**
 * Process-wide React Native settings of the SDK.
 */
public class RNGlobalConfig {

    private static final BizPackageHolder bizPackageHolder = new BizPackageHolder();

    private RNGlobalConfig() {
    }

    public static BizPackageHolder getBizPackageHolder() {
        return bizPackageHolder;
    }
}
