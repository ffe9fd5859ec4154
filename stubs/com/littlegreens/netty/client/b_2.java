// Stand-in for the littlegreens Netty TCP client under its minified names (b_2 = the client,
// b_2.f_2 = its builder; com.littlegreens.netty.client, not served). Same socket client as
// NettyTcpClient: v() connects, x() disconnects, M(...) sets the listener, J(...) sends a message.
package com.littlegreens.netty.client;

import com.littlegreens.netty.client.listener.ConnectionCallback;

public class b_2 extends NettyTcpClient {

    /** Told whether a message went out. */
    public interface SendCallback {
        void onResult(boolean success);
    }

    private ConnectionCallback<String> callback;

    public void v() {
        connect();
    }

    public void x() {
        disconnect();
    }

    public void M(ConnectionCallback<String> callback) {
        this.callback = callback;
    }

    public void J(String msg, SendCallback result) {
        boolean ok = sendMsgToServer(msg);
        if (result != null) {
            result.onResult(ok);
        }
    }

    @Override
    protected void onStatus(int status) {
        super.onStatus(status);
        ConnectionCallback<String> c = callback;
        if (c != null) {
            c.onStatusChanged(status, index);
        }
    }

    @Override
    protected void onMessage(String msg) {
        super.onMessage(msg);
        ConnectionCallback<String> c = callback;
        if (c != null) {
            c.onMessage(msg, index);
        }
    }

    public static class f_2 {
        private final b_2 client = new b_2();

        public f_2 d(String host) {
            client.host = host;
            return this;
        }

        public f_2 k(int port) {
            client.tcpPort = port;
            return this;
        }

        public f_2 g(int maxReconnectTimes) {
            client.maxReconnectTimes = maxReconnectTimes;
            return this;
        }

        public f_2 j(boolean sendHeartBeat) {
            client.sendHeartBeat = sendHeartBeat;
            return this;
        }

        public f_2 c(long heartBeatInterval) {
            client.heartBeatInterval = heartBeatInterval;
            return this;
        }

        public f_2 b(String heartBeatData) {
            client.heartBeatData = heartBeatData;
            return this;
        }

        public f_2 e(int index) {
            client.index = index;
            return this;
        }

        public b_2 a() {
            return client;
        }
    }
}
