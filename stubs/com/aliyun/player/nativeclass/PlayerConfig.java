// Stand-in for the Aliyun video player SDK (com.aliyun.player; not served by any registry).
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public String mHttpProxy = "";
    public String mReferrer = "";
    public int mNetworkTimeout = 15000;
    public int mMaxDelayTime = 5000;
    public int mMaxBufferDuration = 50000;
    public int mHighBufferDuration = 3000;
    public int mStartBufferDuration = 500;
    public int mMaxProbeSize = -1;
    public boolean mClearFrameWhenStop;
    public boolean mEnableSEI;
    public int mNetworkRetryCount = 2;
}
