package com.telvaro.paobu.utils;

/**
 * Settings shared by the course video players (Aliyun player): the VOD region, the play cache and
 * the network/buffer settings copied into each player's PlayerConfig and CacheConfig.
 */
public class GlobalPlayerConfig {
    /** Region of the VOD service that the play auth belongs to. */
    public static String region = "cn-shanghai";
    public static final String REGION = "cn-shanghai";
    /** Whether the danmaku (bullet comments) layer is shown. */
    public static boolean danmakuEnabled = false;
    /** Sub-folder of the app's cache folder where played videos are cached. */
    public static final String CACHE_SUB_DIR = "/player_cache";
    public static final String CACHE_DIR_NAME = CACHE_SUB_DIR;
    public static String cacheDirName = CACHE_SUB_DIR;

    /** Play cache: on, at most 300 s per cached file and 200 MB in all. */
    public static class CacheSettings {
        public static boolean enable = true;
        public static String dir;
        public static long maxDurationS = 300;
        public static int maxSizeMB = 200;

        public static boolean mEnable = enable;
        public static String mDir;
        public static long mMaxDurationS = maxDurationS;
        public static int mMaxSizeMB = maxSizeMB;

        public static boolean enableCache = enable;
        public static String cacheDir;
    }

    /** Network and buffering (milliseconds), as the player's defaults. */
    public static class PlayerNetworkConfig {
        public static int startBufferDuration = 500;
        public static int highBufferDuration = 3000;
        public static int maxBufferDuration = 50000;
        public static int maxDelayTime = 5000;
        public static int networkTimeout = 15000;
        public static int maxProbeSize = -1;
        public static String referrer = "";
        public static String httpProxy = "";
        public static int networkRetryCount = 2;
        public static boolean enableSEI = false;
        public static boolean enableSei = enableSEI;
        public static boolean clearFrameWhenStop = false;
    }

    /** The same settings under the player's own field names. */
    public static class PlayerSettings {
        public static int mStartBufferDuration = PlayerNetworkConfig.startBufferDuration;
        public static int mHighBufferDuration = PlayerNetworkConfig.highBufferDuration;
        public static int mMaxBufferDuration = PlayerNetworkConfig.maxBufferDuration;
        public static int mMaxDelayTime = PlayerNetworkConfig.maxDelayTime;
        public static int mNetworkTimeout = PlayerNetworkConfig.networkTimeout;
        public static int mMaxProbeSize = PlayerNetworkConfig.maxProbeSize;
        public static String mReferrer = PlayerNetworkConfig.referrer;
        public static String mHttpProxy = PlayerNetworkConfig.httpProxy;
        public static int mNetworkRetryCount = PlayerNetworkConfig.networkRetryCount;
        public static boolean mEnableSEI = PlayerNetworkConfig.enableSEI;
        public static boolean mClearFrameWhenStop = PlayerNetworkConfig.clearFrameWhenStop;
    }
}
