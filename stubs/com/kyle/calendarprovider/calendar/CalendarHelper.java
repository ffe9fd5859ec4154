// Stand-in for calendarprovider's CalendarHelper (com.kyle.calendarprovider), which no registry
// serves: system-calendar helpers for plan reminders.
package com.kyle.calendarprovider.calendar;

import android.content.Context;

import java.util.List;

public class CalendarHelper {

    public static long obtainCalendarId(Context context) {
        return CalendarStore.obtainCalendarId(context);
    }

    public static List<CalendarEvent> queryEvents(Context context, long calendarId, String title, long since) {
        return CalendarStore.query(context, calendarId, null, title, since, CalendarStore.EVENT);
    }

    public static int deleteEvent(Context context, long eventId) {
        return CalendarStore.delete(context, eventId);
    }

    public static long addEvent(Context context, int planId, CalendarEvent event) {
        return CalendarStore.add(context, planId, event);
    }
}
