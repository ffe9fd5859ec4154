package com.aliyun.alink.page.pageroutor;

import com.aliyun.alink.business.mtop.IMTopRequest;

/**
 * MTOP request for the route config of one router name, for this app and platform.
 */
public class RouterConfigRequest implements IMTopRequest {

    private String API_NAME = "mtop.openalink.router.config.get";
    private String VERSION = "1.0";
    private boolean NEED_ECODE = false;
    private boolean NEED_SESSION = false;

    private String requestContext = null;
    private String routerName = null;
    private String platform = null;
    private String appVersion = null;
    private String env = null;
    private String rnVersion = null;
    private String appKey = null;
    private String frameworkVersion = null;
    private String userId = null;

    @Override
    public String getRequestContext() {
        return requestContext;
    }

    @Override
    public void setRequestContext(String requestContext) {
        this.requestContext = requestContext;
    }

    public void setRouterName(String routerName) {
        this.routerName = routerName;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setRnVersion(String rnVersion) {
        this.rnVersion = rnVersion;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setFrameworkVersion(String frameworkVersion) {
        this.frameworkVersion = frameworkVersion;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
