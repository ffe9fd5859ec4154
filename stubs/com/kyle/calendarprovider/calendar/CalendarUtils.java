// Stand-in for calendarprovider's CalendarUtils (com.kyle.calendarprovider), which no registry
// serves: system-calendar helpers.
package com.kyle.calendarprovider.calendar;

import android.content.Context;

import java.util.List;

public class CalendarUtils {

    public static long getCalendarId(Context context) {
        return CalendarStore.obtainCalendarId(context);
    }

    public static long addEvent(Context context, CalendarEvent event) {
        return CalendarStore.add(context, null, event);
    }

    public static int deleteEvent(Context context, long eventId) {
        return CalendarStore.delete(context, eventId);
    }

    public static List<CalendarEvent> queryEvents(Context context, long calendarId, String title, long since) {
        return CalendarStore.query(context, calendarId, null, title, since, CalendarStore.EVENT);
    }

    public static int updateEvent(Context context, long eventId, long start, long end) {
        return CalendarStore.updateTime(context, eventId, start, end);
    }
}
