// Stand-in for calendarprovider's CalendarEvent (com.kyle.calendarprovider), which no registry
// serves: one event of the system calendar.
package com.kyle.calendarprovider.calendar;

public class CalendarEvent {
    private long id;
    private final String title;
    private final String description;
    private final String eventLocation;
    private final long start;
    private final long end;
    /** Minutes before the start at which a reminder fires; 0 at the start, below 0 none. */
    private final int advanceTime;
    private final String rRule;

    public CalendarEvent(String title, String description, String eventLocation, long start, long end,
                         int advanceTime, String rRule) {
        this.title = title;
        this.description = description;
        this.eventLocation = eventLocation;
        this.start = start;
        this.end = end;
        this.advanceTime = advanceTime;
        this.rRule = rRule;
    }

    void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public long getEventId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public long getStart() {
        return start;
    }

    public long getBeginTime() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public int getAdvanceTime() {
        return advanceTime;
    }

    public String getRRule() {
        return rRule;
    }

    @Override
    public String toString() {
        return "CalendarEvent{id=" + id + ", title=" + title + ", start=" + start + ", end=" + end + "}";
    }
}
