/*
 * A static registry of the RequestSender and SendChannel that MtopNet uses, chosen by integer
 * type. Sender type 1 is MtopRequestSender and type 2 is NoopRequestSender; channel type 1 is
 * DefaultSendChannel. Other types leave the current instance in place. Both getters return null
 * until a matching setter has run.
 */
package com.aliyun.alink.linksdk;

public class NetServiceRegistry {

    private static RequestSender sender;
    private static SendChannel channel;

    private static int senderType;
    private static int channelType;

    public static RequestSender getSender() {
        return sender;
    }

    public static SendChannel getChannel() {
        return channel;
    }

    public static void setSenderType(int senderType) {
        NetServiceRegistry.senderType = senderType;
        if (1 == senderType) {
            sender = new MtopRequestSender();
        } else if (2 == senderType) {
            sender = new NoopRequestSender();
        }
    }

    public static void setChannelType(int channelType) {
        NetServiceRegistry.channelType = channelType;
        if (1 == channelType) {
            channel = new DefaultSendChannel();
        }
    }

}
