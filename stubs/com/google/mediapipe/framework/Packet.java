// Stand-in for MediaPipe (com.google.mediapipe; not served by any registry). The graph engine and
// its GPU pipeline are not rebuilt: no graph runs, so no packet is ever produced.
// A timestamped packet of a graph stream.
package com.google.mediapipe.framework;

public class Packet {

    final byte[] protoBytes;
    private final long timestamp;

    public Packet(byte[] protoBytes, long timestamp) {
        this.protoBytes = protoBytes;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
