package com.telvaro.paobu.event;

/** A plain text message posted on the EventBus (a picked area code, a phone brand, a sport type). */
public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
