// Stand-in for Alibaba SecurityGuard (com.alibaba.wireless.security; not served by any registry).
// The signing keys live in SecurityGuard's own encrypted image, which this stand-in does not have:
// every signRequest() is refused with a SecException.
package com.alibaba.wireless.security.open;

import android.content.Context;

import com.alibaba.wireless.security.open.securesignature.ISecureSignatureComponent;

public class SecurityGuardManager {

    /** The error code of a refused request: no security image. */
    public static final int ERROR_NO_SECURITY_IMAGE = 1202;

    private static SecurityGuardManager instance;

    private final ISecureSignatureComponent signatureComponent = (context, authCode) -> {
        throw new SecException("no security image", ERROR_NO_SECURITY_IMAGE);
    };

    public static synchronized SecurityGuardManager getInstance(Context context) throws SecException {
        if (instance == null) {
            instance = new SecurityGuardManager();
        }
        return instance;
    }

    public ISecureSignatureComponent getSecureSignatureComp() {
        return signatureComponent;
    }
}
