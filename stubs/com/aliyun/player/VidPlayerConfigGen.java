// Stand-in for the Aliyun video player SDK (com.aliyun.player; not served by any registry).
package com.aliyun.player;

public class VidPlayerConfigGen {

    private int previewTime;

    public void setPreviewTime(int seconds) {
        this.previewTime = seconds;
    }

    public String genConfig() {
        return previewTime > 0 ? "{\"PreviewTime\":\"" + previewTime + "\"}" : "";
    }
}
