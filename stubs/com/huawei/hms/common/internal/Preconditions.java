// Stand-in for Huawei HMS (com.huawei.hms; not served by any registry).
package com.huawei.hms.common.internal;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("must not refer to a null object");
        }
        return reference;
    }
}
