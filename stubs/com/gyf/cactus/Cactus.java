// Stand-in for Cactus (com.gyf.cactus, a keep-alive library; not served by any registry).
// Keeps the settings and the registered state; it starts no service, music or notification itself.
package com.gyf.cactus;

import android.content.Context;

public class Cactus {

    private static Cactus instance;

    private boolean backgroundMusicEnabled;
    private boolean hideNotification;
    private boolean hideNotificationAfterO;
    private String title;
    private String content;
    private boolean registered;

    public static synchronized Cactus getInstance() {
        if (instance == null) {
            instance = new Cactus();
        }
        return instance;
    }

    public Cactus setBackgroundMusicEnabled(boolean enabled) {
        this.backgroundMusicEnabled = enabled;
        return this;
    }

    public Cactus hideNotification(boolean hide) {
        this.hideNotification = hide;
        return this;
    }

    public Cactus hideNotificationAfterO(boolean hide) {
        this.hideNotificationAfterO = hide;
        return this;
    }

    public Cactus setTitle(String title) {
        this.title = title;
        return this;
    }

    public Cactus setContent(String content) {
        this.content = content;
        return this;
    }

    public void register(Context context) {
        registered = true;
    }

    public void unregister(Context context) {
        registered = false;
    }
}
