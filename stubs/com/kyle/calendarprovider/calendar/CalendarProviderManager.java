// Stand-in for calendarprovider's CalendarProviderManager (com.kyle.calendarprovider), which no
// registry serves: system-calendar helpers. The project's copy also adds and queries the events of
// one plan (the planId overloads).
package com.kyle.calendarprovider.calendar;

import android.content.Context;

import java.util.List;

public class CalendarProviderManager {

    public static long obtainCalendarAccountID(Context context) {
        return CalendarStore.obtainCalendarId(context);
    }

    public static List<CalendarEvent> queryAccountEvent(Context context, long calendarId, String title, long since) {
        return CalendarStore.query(context, calendarId, null, title, since, CalendarStore.EVENT);
    }

    public static List<CalendarEvent> queryAccountEvent(Context context, long calendarId, int planId, String title, long since) {
        return CalendarStore.query(context, calendarId, planId, title, since, CalendarStore.EVENT);
    }

    public static int deleteCalendarEvent(Context context, long eventId) {
        return CalendarStore.delete(context, eventId);
    }

    public static long addCalendarEvent(Context context, CalendarEvent event) {
        return CalendarStore.add(context, null, event);
    }

    public static long addCalendarEvent(Context context, int planId, CalendarEvent event) {
        return CalendarStore.add(context, planId, event);
    }

    public static int updateCalendarEventTime(Context context, long eventId, long start, long end) {
        return CalendarStore.updateTime(context, eventId, start, end);
    }
}
