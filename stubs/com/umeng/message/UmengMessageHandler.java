// Stand-in for the Umeng UPush SDK API the project calls (com.umeng.message; the only served
// version, push 6.0.1, has an older API without these members).
// Handles a delivered message; this stand-in delivers none by itself.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
    }

    /** The notification to show for msg; null lets the default one be used. */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
