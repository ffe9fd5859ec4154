// Stand-in for the Aliyun video player SDK (com.aliyun.player; not served by any registry).
// A VOD video id with the STS token that lets the player fetch it.
package com.aliyun.player.source;

public class VidSts extends StsInfo {

    private String vid;

    public void setVid(String vid) {
        this.vid = vid;
    }
}
