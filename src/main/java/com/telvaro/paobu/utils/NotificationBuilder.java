package com.telvaro.paobu.utils;

import android.app.PendingIntent;
import android.net.Uri;
import android.widget.RemoteViews;

/**
 * Holds notification settings; each setter stores its value and returns this for chaining. Nothing
 * here builds or posts a Notification.
 */
public final class NotificationBuilder {
    /**
     * The view that will represent this notification in the notification list.
     * <p>
     * note 通知布局
     */
    public RemoteViews contentView = null;

    /**
     * The intent to execute when the notification is clicked.
     */
    public PendingIntent contentIntent = null;

    /**
     * Notification flags.
     */
    public int[] flags;

    /**
     * The ticker text to show in the status bar.
     */
    public String ticker = "";
    /**
     * The time that the event occurred.
     */
    public long when = 0L;
    /**
     * Flag to only alert once.
     */
    public boolean onlyAlertOnce = false;
    /**
     * Notification defaults.
     */
    public int defaults = 0;

    /**
     * The notification's priority.
     */
    public int priority = 0;

    public Uri sound = null;

    public long[] vibratePattern = null;

    /**
     * Whether the notification is ongoing.
     */
    public boolean ongoing = false;

    /**
     * This replaces any earlier view; null clears it.
     */
    public NotificationBuilder setContentView(RemoteViews resid) {
        this.contentView = resid;
        return this;
    }


    /**
     * set the PendingIntent of contentIntent
     *
     * @param intent the intent to execute on click
     * @return this builder
     */
    public NotificationBuilder setContentIntent(PendingIntent intent) {
        this.contentIntent = intent;
        return this;
    }


    public NotificationBuilder setDefaults(int du) {
        this.defaults = du;
        return this;
    }

    /**
     * The given array is stored as-is; flags stays null until this is called, and calling it with
     * no arguments stores an empty array.
     */
    public NotificationBuilder setFlags(int... flags) {
        this.flags = flags;
        return this;
    }

    /**
     * Set the "ongoing" flag.
     * the default value is false
     */
    public NotificationBuilder setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    /**
     * Set this flag if you would only like the sound, vibrate
     * and ticker to be played if the notification is not already showing.
     */
    public NotificationBuilder setOnlyAlertOnce(boolean alertOnce) {
        this.onlyAlertOnce = alertOnce;
        return this;
    }


    /**
     * Set the value for the notification's priority.
     *
     * @param pri The new priority value.
     */
    public NotificationBuilder setPriority(int pri) {
        // The value is stored without range checks; the default is 0.
        priority = pri;
        return this;
    }

    /**
     * set Sound
     *
     * @param s, see: {@link #sound},
     * @return this builder
     */
    public NotificationBuilder setSound(Uri s) {
        this.sound = s;
        return this;
    }


    /**
     * Set the text that is displayed in the status bar when the notification first
     * arrives.
     */
    public NotificationBuilder setTicker(String tickerText) {
        // The default is an empty string; passing null stores null.
        this.ticker = tickerText;
        return this;
    }

    /**
     * Set the vibration pattern to use.
     *
     * @param pattern An array of longs of times for which to turn the vibrator on or off. The first
     *                value indicates the number of milliseconds to wait before turning the vibrator on.
     *                The next value indicates the number of milliseconds for which to keep the vibrator
     *                on before turning it off. Subsequent values alternate between durations in
     *                milliseconds to turn the vibrator off or to turn the vibrator on.
     */
    public NotificationBuilder setVibratePattern(long[] pattern) {
        // For example, {0, 200, 100, 200} starts at once, vibrates 200 ms, pauses 100 ms, then
        // vibrates 200 ms. The array is stored by reference.
        this.vibratePattern = pattern;
        return this;
    }

    /**
     * Set the time that the event occurred.
     */
    public NotificationBuilder setWhen(long when) {
        // The default is 0 until this is set.
        this.when = when;
        return this;
    }
}
