package com.aliyun.alink.business.devicecenter.deviceauth;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.devicecenter.RecvDataCallback;
import com.aliyun.alink.linksdk.tools.ALog;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.charset.Charset;

/**
 * The UDP exchange with a device's auth service. Each datagram is one JSON object whose "method"
 * names it: the app sends getUuid, bindAuthToken (with "token") and ackBindResult; the device
 * answers with getUuidResult, bindAuthTokenResult and bindResult.
 */
public class DeviceAuthUDPExecutor {

    private static final String TAG = "AlinkDC_DeviceAuthUDP";

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final InetAddress address;

    private final int port;

    private final DatagramSocket socket;

    public DeviceAuthUDPExecutor(String host, int port) throws IOException {
        this.address = InetAddress.getByName(host);
        this.port = port;
        this.socket = new DatagramSocket();
    }

    private void send(JSONObject message) {
        byte[] data = message.toJSONString().getBytes(UTF8);
        try {
            socket.send(new DatagramPacket(data, data.length, address, port));
        } catch (IOException e) {
            ALog.e(TAG, "send() failed: " + message.getString("method"), e);
        }
    }

    public void acquireUUID() {
        JSONObject message = new JSONObject();
        message.put("method", "getUuid");
        send(message);
    }

    public void sendBindAuthToken(String token) {
        JSONObject message = new JSONObject();
        message.put("method", "bindAuthToken");
        message.put("token", token);
        send(message);
    }

    public void ackBindResul() {
        JSONObject message = new JSONObject();
        message.put("method", "ackBindResult");
        send(message);
    }

    /**
     * Receives until the thread is interrupted or the socket closes, handing each JSON datagram
     * from the device to the callback; anything else is skipped.
     */
    public void recvData(RecvDataCallback callback) {
        byte[] buffer = new byte[4096];
        while (!Thread.currentThread().isInterrupted()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.setSoTimeout(1000);
                socket.receive(packet);
            } catch (java.net.SocketTimeoutException e) {
                continue;
            } catch (SocketException e) {
                break;
            } catch (IOException e) {
                ALog.e(TAG, "recvData() failed", e);
                break;
            }
            String text = new String(packet.getData(), packet.getOffset(), packet.getLength(), UTF8);
            JSONObject object;
            try {
                object = JSON.parseObject(text);
            } catch (Exception e) {
                ALog.d(TAG, "recvData(): not JSON: " + text);
                continue;
            }
            if (object != null) {
                callback.onData(object);
            }
        }
        socket.close();
    }
}
