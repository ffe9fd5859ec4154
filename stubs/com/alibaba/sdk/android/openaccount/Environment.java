// Stand-in for the Alibaba OpenAccount SDK (com.alibaba.sdk.android.openaccount; not served by any registry).
package com.alibaba.sdk.android.openaccount;

public enum Environment {
    ONLINE, PRE, TEST, SANDBOX
}
