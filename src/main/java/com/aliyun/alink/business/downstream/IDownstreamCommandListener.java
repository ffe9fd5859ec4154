package com.aliyun.alink.business.downstream;

/**
 * Receives downstream commands: onCommand is called for the messages filter accepts.
 */
public interface IDownstreamCommandListener {

    boolean filter(String method);

    void onCommand(String data);
}
