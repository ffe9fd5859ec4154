// Stand-in for Alibaba UT analytics (com.ut.mini; not served by any registry). Trackers keep
// nothing and send nothing; the signed-in account is recorded.
package com.ut.mini;

import java.util.Map;

public class UTAnalytics {

    private static final UTAnalytics INSTANCE = new UTAnalytics();

    private final UTTracker defaultTracker = new UTTracker();
    private String userNick;
    private String userId;

    public static UTAnalytics getInstance() {
        return INSTANCE;
    }

    public UTTracker getDefaultTracker() {
        return defaultTracker;
    }

    public UTTracker getTrackerByAppkey(String appKey) {
        return defaultTracker;
    }

    public void updateUserAccount(String nick, String userId) {
        this.userNick = nick;
        this.userId = userId;
    }

    public static class UTTracker {
        public void send(Map<String, String> event) {
        }
    }
}
