// Stand-in for the littlegreens Netty TCP client (com.littlegreens.netty.client; not served by any
// registry). A plain java.net.Socket client: connect() opens the connection on a worker thread,
// sends the heartbeat data every heartBeatInterval seconds when asked to, hands each received line
// to the listener and reconnects up to maxReconnectTimes times.
package com.littlegreens.netty.client;

import com.littlegreens.netty.client.listener.MessageStateListener;
import com.littlegreens.netty.client.listener.NettyClientListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class NettyTcpClient {

    public static final int STATUS_CONNECT_SUCCESS = 1;
    public static final int STATUS_CONNECT_CLOSED = 0;
    public static final int STATUS_CONNECT_ERROR = 0;

    protected String host;
    protected int tcpPort;
    protected int maxReconnectTimes;
    protected boolean sendHeartBeat;
    protected long heartBeatInterval;
    protected String heartBeatData;
    protected int index;

    private NettyClientListener<String> listener;
    private volatile Socket socket;
    private volatile boolean running;
    private Thread worker;

    protected NettyTcpClient() {
    }

    public void setListener(NettyClientListener<String> listener) {
        this.listener = listener;
    }

    public synchronized void connect() {
        if (running) {
            return;
        }
        running = true;
        worker = new Thread(this::loop, "NettyTcpClient-" + index);
        worker.setDaemon(true);
        worker.start();
    }

    public synchronized void disconnect() {
        running = false;
        closeSocket();
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
    }

    public boolean sendMsgToServer(String msg) {
        Socket s = socket;
        if (s == null || !s.isConnected()) {
            return false;
        }
        try {
            OutputStream out = s.getOutputStream();
            synchronized (this) {
                out.write((msg + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean sendMsgToServer(String msg, MessageStateListener listener) {
        boolean ok = sendMsgToServer(msg);
        if (listener != null) {
            listener.isSendSuccss(ok);
        }
        return ok;
    }

    protected void onStatus(int status) {
        NettyClientListener<String> l = listener;
        if (l != null) {
            l.onClientStatusConnectChanged(status, index);
        }
    }

    protected void onMessage(String msg) {
        NettyClientListener<String> l = listener;
        if (l != null) {
            l.onMessageResponseClient(msg, index);
        }
    }

    private void loop() {
        int attempts = 0;
        while (running) {
            try {
                Socket s = new Socket();
                s.connect(new InetSocketAddress(host, tcpPort), 10000);
                socket = s;
                attempts = 0;
                onStatus(STATUS_CONNECT_SUCCESS);
                Thread beat = null;
                if (sendHeartBeat && heartBeatInterval > 0) {
                    beat = new Thread(() -> {
                        while (running && socket == s) {
                            sendMsgToServer(heartBeatData);
                            try {
                                Thread.sleep(heartBeatInterval * 1000L);
                            } catch (InterruptedException e) {
                                return;
                            }
                        }
                    }, "NettyTcpClient-beat-" + index);
                    beat.setDaemon(true);
                    beat.start();
                }
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                String line;
                while (running && (line = in.readLine()) != null) {
                    onMessage(line);
                }
                if (beat != null) {
                    beat.interrupt();
                }
                closeSocket();
                onStatus(STATUS_CONNECT_CLOSED);
            } catch (IOException e) {
                closeSocket();
                onStatus(STATUS_CONNECT_ERROR);
            }
            if (!running || ++attempts > maxReconnectTimes) {
                running = false;
                return;
            }
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void closeSocket() {
        Socket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static class Builder {
        private final NettyTcpClient client;

        public Builder() {
            this(new NettyTcpClient());
        }

        protected Builder(NettyTcpClient client) {
            this.client = client;
        }

        public Builder setHost(String host) {
            client.host = host;
            return this;
        }

        public Builder setTcpPort(int port) {
            client.tcpPort = port;
            return this;
        }

        public Builder setMaxReconnectTimes(int times) {
            client.maxReconnectTimes = times;
            return this;
        }

        public Builder setSendheartBeat(boolean send) {
            client.sendHeartBeat = send;
            return this;
        }

        public Builder setHeartBeatInterval(long seconds) {
            client.heartBeatInterval = seconds;
            return this;
        }

        public Builder setHeartBeatData(String data) {
            client.heartBeatData = data;
            return this;
        }

        public Builder setIndex(int index) {
            client.index = index;
            return this;
        }

        public NettyTcpClient build() {
            return client;
        }
    }
}
