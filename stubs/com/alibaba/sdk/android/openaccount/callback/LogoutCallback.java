// Stand-in for the Alibaba OpenAccount SDK (com.alibaba.sdk.android.openaccount; not served by any registry).
package com.alibaba.sdk.android.openaccount.callback;

public interface LogoutCallback {
    void onSuccess();

    void onFailure(int code, String message);
}
