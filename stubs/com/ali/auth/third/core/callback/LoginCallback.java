// Stand-in for the Alibaba member (Taobao sign-in) SDK (com.ali.auth.third; not served by any registry).
package com.ali.auth.third.core.callback;

import com.ali.auth.third.core.model.Session;

public interface LoginCallback {
    void onSuccess(Session session);

    void onFailure(int code, String message);
}
