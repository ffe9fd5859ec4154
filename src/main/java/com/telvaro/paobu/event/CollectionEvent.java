package com.telvaro.paobu.event;

/** Posted when a course (type 0) or an article (type 1) is collected (state 1) or uncollected (state 0). */
public class CollectionEvent {
    private int type;
    private int state;

    public CollectionEvent(int type, int state) {
        this.type = type;
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }
}
