// Stand-in for the Alibaba member (Taobao sign-in) SDK (com.ali.auth.third; not served by any registry).
package com.ali.auth.third.core.callback;

public interface InitResultCallback {
    void onSuccess();

    void onFailure(int code, String message);
}
