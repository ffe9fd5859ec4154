// Stand-in for the Umeng UPush SDK API the project calls (com.umeng.message; the only served
// version, push 6.0.1, has an older API without these members).
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean success, String message);
}
