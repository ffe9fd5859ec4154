// Stand-in for MediaPipe (com.google.mediapipe; not served by any registry). The graph engine and
// its GPU pipeline are not rebuilt: no graph runs, so no packet is ever produced.
package com.google.mediapipe.framework;

public interface PacketCallback {
    void process(Packet packet);
}
