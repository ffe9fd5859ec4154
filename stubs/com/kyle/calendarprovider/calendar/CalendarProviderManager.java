// Stand-in for calendarprovider's CalendarProviderManager (com.kyle.calendarprovider), which no
// registry serves: system-calendar helpers, under the real names and the R8-minified ones the
// project also calls (n = obtainCalendarAccountId, q = queryAccountEvents, h = delete).
package com.kyle.calendarprovider.calendar;

import android.content.Context;

import java.util.List;

public class CalendarProviderManager {

    public static long obtainCalendarAccountId(Context context) {
        return CalendarStore.obtainCalendarId(context);
    }

    public static long n(Context context) {
        return obtainCalendarAccountId(context);
    }

    public static List<CalendarEvent> queryAccountEvents(Context context, long calendarId, String title, long since) {
        return CalendarStore.query(context, calendarId, null, title, since, CalendarStore.EVENT);
    }

    public static List<CalendarEvent> q(Context context, long calendarId, String title, long since) {
        return queryAccountEvents(context, calendarId, title, since);
    }

    public static int h(Context context, long eventId) {
        return CalendarStore.delete(context, eventId);
    }

    public static long addCalendarEvent(Context context, CalendarEvent event) {
        return CalendarStore.add(context, null, event);
    }

    public static int updateCalendarEventTime(Context context, long eventId, long start, long end) {
        return CalendarStore.updateTime(context, eventId, start, end);
    }
}
