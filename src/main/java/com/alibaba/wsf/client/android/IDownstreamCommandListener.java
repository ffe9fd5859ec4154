package com.alibaba.wsf.client.android;

/**
 * Receives commands the server pushes. The command body is unmarshalled to
 * getDownstreamCommandType(), and what onCommand returns is sent back as the reply.
 */
public interface IDownstreamCommandListener<T> {

    /** Ignores every command and replies with nothing. */
    IDownstreamCommandListener<byte[]> LAZY_LISTENER = new IDownstreamCommandListener<byte[]>() {
        @Override
        public Class<byte[]> getDownstreamCommandType() {
            return byte[].class;
        }

        @Override
        public Object onCommand(byte[] command) {
            return null;
        }
    };

    Class<T> getDownstreamCommandType();

    Object onCommand(T command);
}
