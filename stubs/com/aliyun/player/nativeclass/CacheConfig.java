// Stand-in for the Aliyun video player SDK (com.aliyun.player; not served by any registry).
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public String mDir;
    public long mMaxDurationS;
    public int mMaxSizeMB;
}
