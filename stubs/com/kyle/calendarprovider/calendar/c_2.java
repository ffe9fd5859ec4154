// Stand-in for calendarprovider's CalendarProviderManager under its R8-minified name c_2
// (com.kyle.calendarprovider), which no registry serves: n = calendar id, q = events by title
// since a time, p = the same for one plan, a = add an event of a plan, F = move an event,
// h = delete an event.
package com.kyle.calendarprovider.calendar;

import android.content.Context;

import java.util.List;

public class c_2 {

    public static long n(Context context) {
        return CalendarStore.obtainCalendarId(context);
    }

    public static List<b_2> q(Context context, long calendarId, String title, long since) {
        return CalendarStore.query(context, calendarId, null, title, since, CalendarStore.B2);
    }

    public static List<b_2> p(Context context, long calendarId, int planId, String title, long since) {
        return CalendarStore.query(context, calendarId, planId, title, since, CalendarStore.B2);
    }

    public static long a(Context context, int planId, CalendarEvent event) {
        return CalendarStore.add(context, planId, event);
    }

    public static int F(Context context, long eventId, long start, long end) {
        return CalendarStore.updateTime(context, eventId, start, end);
    }

    public static int h(Context context, long eventId) {
        return CalendarStore.delete(context, eventId);
    }
}
