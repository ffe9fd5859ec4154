// Stand-in for the Aliyun video player SDK (com.aliyun.player; not served by any registry).
// Nothing is decoded, so a media info has no tracks.
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {

    private final List<TrackInfo> trackInfos = new ArrayList<>();

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }
}
