package com.aliyun.alink.linksdk;

/**
 * The default channel: the sender's own transport.
 */
public class DefaultSendChannel implements SendChannel {
}
