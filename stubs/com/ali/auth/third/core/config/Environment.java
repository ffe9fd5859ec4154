// Stand-in for the Alibaba member (Taobao sign-in) SDK (com.ali.auth.third; not served by any registry).
package com.ali.auth.third.core.config;

public enum Environment {
    ONLINE, PRE, TEST
}
