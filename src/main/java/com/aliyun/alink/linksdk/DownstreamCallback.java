/*
 * Receives each DownstreamCommand after the raw push has been parsed.
 */
package com.aliyun.alink.linksdk;

public interface DownstreamCallback {
    void onDownstreamCommand(DownstreamCommand command);
}
