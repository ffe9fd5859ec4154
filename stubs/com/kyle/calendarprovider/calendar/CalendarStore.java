// Part of the stand-in for calendarprovider (com.kyle.calendarprovider), which no registry
// serves: reads and writes events of the system calendar (CalendarContract) for the project's
// helpers. Events are put into a local calendar account this app owns (made on first use); an
// event that belongs to a plan carries "plan/<id>" in its CUSTOM_APP_URI.
package com.kyle.calendarprovider.calendar;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

final class CalendarStore {
    static final String ACCOUNT_NAME = "paobu";

    interface Factory<T extends CalendarEvent> {
        T make(String title, String description, String location, long start, long end, int advance, String rRule);
    }

    static final Factory<CalendarEvent> EVENT = CalendarEvent::new;

    private CalendarStore() {
    }

    /** The id of this app's local calendar, made if missing; -1 when the provider refuses. */
    static long obtainCalendarId(Context context) {
        ContentResolver cr = context.getContentResolver();
        try (Cursor c = cr.query(CalendarContract.Calendars.CONTENT_URI, new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + "=? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + "=?",
                new String[]{ACCOUNT_NAME, CalendarContract.ACCOUNT_TYPE_LOCAL}, null)) {
            if (c != null && c.moveToFirst()) {
                return c.getLong(0);
            }
        } catch (SecurityException e) {
            return -1;
        }
        ContentValues v = new ContentValues();
        v.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        v.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        v.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        v.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        v.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        v.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        v.put(CalendarContract.Calendars.VISIBLE, 1);
        v.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        v.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        try {
            Uri made = cr.insert(uri, v);
            return made == null ? -1 : ContentUris.parseId(made);
        } catch (SecurityException | IllegalArgumentException e) {
            return -1;
        }
    }

    /** Adds the event (with its reminder) to the calendar; returns its id or -1. */
    static long add(Context context, long calendarId, Integer planId, CalendarEvent event) {
        if (calendarId < 0) {
            return -1;
        }
        ContentValues v = new ContentValues();
        v.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        v.put(CalendarContract.Events.TITLE, event.getTitle());
        v.put(CalendarContract.Events.DESCRIPTION, event.getDescription());
        v.put(CalendarContract.Events.EVENT_LOCATION, event.getEventLocation());
        v.put(CalendarContract.Events.DTSTART, event.getStart());
        v.put(CalendarContract.Events.DTEND, event.getEnd());
        v.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        v.put(CalendarContract.Events.HAS_ALARM, event.getAdvanceTime() >= 0 ? 1 : 0);
        if (event.getRRule() != null) {
            v.put(CalendarContract.Events.RRULE, event.getRRule());
        }
        if (planId != null) {
            v.put(CalendarContract.Events.CUSTOM_APP_URI, "plan/" + planId);
        }
        try {
            Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, v);
            if (uri == null) {
                return -1;
            }
            long id = ContentUris.parseId(uri);
            event.setId(id);
            if (event.getAdvanceTime() >= 0) {
                ContentValues r = new ContentValues();
                r.put(CalendarContract.Reminders.EVENT_ID, id);
                r.put(CalendarContract.Reminders.MINUTES, event.getAdvanceTime());
                r.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, r);
            }
            return id;
        } catch (SecurityException | IllegalArgumentException e) {
            return -1;
        }
    }

    static long add(Context context, Integer planId, CalendarEvent event) {
        return add(context, obtainCalendarId(context), planId, event);
    }

    /** Events of the calendar with this title starting at or after since (and of the plan, if given). */
    static <T extends CalendarEvent> List<T> query(Context context, long calendarId, Integer planId, String title,
                                                   long since, Factory<T> factory) {
        List<T> out = new ArrayList<>();
        StringBuilder where = new StringBuilder(CalendarContract.Events.CALENDAR_ID + "=? AND "
                + CalendarContract.Events.TITLE + "=? AND " + CalendarContract.Events.DTSTART + ">=? AND "
                + CalendarContract.Events.DELETED + "=0");
        List<String> args = new ArrayList<>();
        args.add(String.valueOf(calendarId));
        args.add(title);
        args.add(String.valueOf(since));
        if (planId != null) {
            where.append(" AND ").append(CalendarContract.Events.CUSTOM_APP_URI).append("=?");
            args.add("plan/" + planId);
        }
        String[] cols = {CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION,
                CalendarContract.Events.EVENT_LOCATION, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND,
                CalendarContract.Events.RRULE};
        try (Cursor c = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, cols, where.toString(),
                args.toArray(new String[0]), CalendarContract.Events.DTSTART + " ASC")) {
            while (c != null && c.moveToNext()) {
                T e = factory.make(c.getString(1), c.getString(2), c.getString(3), c.getLong(4), c.getLong(5), 0, c.getString(6));
                e.setId(c.getLong(0));
                out.add(e);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // no permission or no provider: no events
        }
        return out;
    }

    static int delete(Context context, long eventId) {
        try {
            return context.getContentResolver().delete(
                    ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null);
        } catch (SecurityException | IllegalArgumentException e) {
            return 0;
        }
    }

    static int updateTime(Context context, long eventId, long start, long end) {
        ContentValues v = new ContentValues();
        v.put(CalendarContract.Events.DTSTART, start);
        v.put(CalendarContract.Events.DTEND, end);
        try {
            return context.getContentResolver().update(
                    ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), v, null, null);
        } catch (SecurityException | IllegalArgumentException e) {
            return 0;
        }
    }
}
