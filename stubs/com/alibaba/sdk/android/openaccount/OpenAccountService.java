// Stand-in for the Alibaba OpenAccount SDK (com.alibaba.sdk.android.openaccount; not served by any registry).
package com.alibaba.sdk.android.openaccount;

import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;

public interface OpenAccountService {

    /** The signed-in session, or null when nobody is signed in. */
    OpenAccountSession getSession();
}
