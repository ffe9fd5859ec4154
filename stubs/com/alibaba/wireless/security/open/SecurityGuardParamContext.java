// Stand-in for Alibaba SecurityGuard (com.alibaba.wireless.security; not served by any registry).
package com.alibaba.wireless.security.open;

import java.util.Map;

public class SecurityGuardParamContext {
    public String appKey;
    public Map<String, String> paramMap;
    public int requestType;
}
