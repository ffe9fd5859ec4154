package com.aliyun.alink.linksdk;

/**
 * The channel a {@link RequestSender} sends over.
 */
public interface SendChannel {
}
