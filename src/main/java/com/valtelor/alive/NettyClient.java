/*
 * A singleton wrapper around a NettyTcpClient that keeps a TCP link to a server. The setters store
 * host, port and token, and connect uses those stored values. connectTo builds a new client that
 * sends heartbeats carrying the token, connects it, and then attaches a listener that logs status
 * changes and server messages. send and disconnect do nothing until a client has been built.
 */
package com.valtelor.alive;

import android.content.Context;
import android.util.Log;

import com.littlegreens.netty.client.NettyTcpClient;
import com.littlegreens.netty.client.listener.NettyClientListener;

public class NettyClient {

    public static NettyClient instance;

    public NettyTcpClient client ;

    private String token ;

    private String host ;

    private int port ;



    public static NettyClient getInstance() {
        if (instance == null) {
            instance = new NettyClient();
        }
        return instance;
    }

    /**
     * The context argument is not used; release only disconnects the current client.
     */
    public void release(Context context) {

        disconnect() ;


    }

    /**
     * 断开连接
     */
    public void disconnect(){
        if (null != client) {
            client.disconnect();
        }
    }

    /**
     * The current client is disconnected first so that it is closed before connect replaces the
     * client field.
     */
    public void reconnect() {
        disconnect();
        connect();
    }

    /**
     * 发送消息
     * @param message 消息
     */
    public void send(String message){

        if (null == client) {
            return;
        }
        // The send result comes back through the callback, which logs the message text only when
        // the send succeeds.
        client.sendMsgToServer(message, success -> {logSendResult(message, success); });

    }


    private static void logSendResult(String message, boolean success) {
        if (success) {
            Log.e("NettyTcpClient", "send successful==" + message);
        } else {
            Log.e("NettyTcpClient", "send error");
        }
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setHost(String host) {
        this.host = host;
    }


    /**
     * 连接私有服务器
     *
     */
    public void connect() {
        // Uses the values last set through the setters; before any call, host and token are null
        // and port is 0.
        connectTo(this.host, this.port, this.token);
    }

    public void connectTo(String host, int port, String token) {
        // Replaces the stored client without disconnecting the previous one; reconnect() does that
        // first. The setMaxReconnectTimes argument evaluates to 5.
        client = new NettyTcpClient.Builder()
                .setHost(host)//ip
                .setTcpPort(port)//端口号
                .setMaxReconnectTimes(50 / 10)
                .setSendheartBeat(true)
                .setHeartBeatInterval(14L)
                .setHeartBeatData(token)//连接秘钥
                .setIndex(0)
                .build();
        //直接进行连接
        client.connect();
        // Both callbacks only log, so status changes and server messages are not passed on to any
        // other code.
        client.setListener(new NettyClientListener<String>() {

            @Override
            public void onClientStatusConnectChanged(int state, int count) {
                //连接状态
                Log.e("NettyTcpClient", "连接状态回调值是" + state);
            }

            @Override
            public void onMessageResponseClient(String msg, int mode) {
                //服务端返回的消息
                Log.e("NettyTcpClient", "服务端过来的消息回调" + msg);

            }
        });
    }

    public void setPort(int port) {
        this.port = port;
    }
}
