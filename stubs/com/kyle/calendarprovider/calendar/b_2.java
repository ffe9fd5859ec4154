// Stand-in for calendarprovider's CalendarEvent under its R8-minified name b_2
// (com.kyle.calendarprovider), which no registry serves.
package com.kyle.calendarprovider.calendar;

public class b_2 extends CalendarEvent {

    public b_2(String title, String description, String eventLocation, long start, long end,
               int advanceTime, String rRule) {
        super(title, description, eventLocation, start, end, advanceTime, rRule);
    }
}
