package com.telvaro.paobu.utils;

/** The AI plan's server-sent-event stream: an SseClient whose stream can be cancelled. */
public class EventStreamClient extends SseClient {

    /** Stops the stream; the client is not used again afterwards. */
    public void cancel() {
        disconnect();
    }
}
