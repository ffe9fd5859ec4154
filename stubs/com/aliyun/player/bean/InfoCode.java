// Stand-in for the Aliyun video player SDK (com.aliyun.player; not served by any registry).
package com.aliyun.player.bean;

public enum InfoCode {
    Unknown, LoopingStart, BufferedPosition, CurrentPosition, AutoPlayStart
}
