// Stand-in for the Aliyun NUI speech SDK (com.alibaba.idst.nui; not served by any registry). The
// speech engine is not rebuilt: it recognizes nothing.
package com.alibaba.idst.nui;

public class KwsResult {
    public String kws;
}
