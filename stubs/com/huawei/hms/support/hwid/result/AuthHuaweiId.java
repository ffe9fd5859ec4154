// Stand-in for Huawei HMS (com.huawei.hms; not served by any registry).
// A Huawei ID sign-in result; the project keeps it as a type only.
package com.huawei.hms.support.hwid.result;

public class AuthHuaweiId {
}
