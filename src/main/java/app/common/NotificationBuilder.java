/*
 * Holds notification settings in public fields that fluent setters fill in. Each setter assigns
 * one field and returns this, so calls can be chained. No Notification is created here; the code
 * that uses the builder reads the fields directly. A field that is never set keeps its initial
 * value: false, zero, an empty ticker, or null for the arrays, views, intent and sound.
 */
package app.common;

import android.app.PendingIntent;
import android.net.Uri;
import android.widget.RemoteViews;

/**
 * Notification 建造者
 */
public final class NotificationBuilder
{
    public boolean onlyAlertOnce = false;
    public int defaults = 0;
    /**
     * Stays null until setFlags is called. A call with no arguments stores an empty array instead.
     */
    public int[] flags;
    public long[] vibratePattern = null;
    public boolean ongoing = false;
    public RemoteViews contentView = null;
    public PendingIntent contentIntent = null;
    public String ticker = "";
    public int priority = 0;
    public long when = 0;
    public Uri sound = null;

    public NotificationBuilder setContentView(RemoteViews contentView) {
        this.contentView = contentView;
        return this;
    }

    public NotificationBuilder setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
        return this;
    }

    public NotificationBuilder setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    public NotificationBuilder setFlags(int... flags) {
        // The varargs array is stored as given. When an int[] is passed in, the builder shares it
        // with the caller.
        this.flags = flags;
        return this;
    }

    public NotificationBuilder setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    public NotificationBuilder setOnlyAlertOnce(boolean onlyAlertOnce) {
        this.onlyAlertOnce = onlyAlertOnce;
        return this;
    }

    public NotificationBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public NotificationBuilder setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public NotificationBuilder setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public NotificationBuilder setVibratePattern(long[] vibratePattern) {
        // Only the reference is kept, so later changes to the caller's array show up here.
        this.vibratePattern = vibratePattern;
        return this;
    }

    public NotificationBuilder setWhen(long when) {
        this.when = when;
        return this;
    }
}
