package com.aliyun.alink.business.devicecenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tools.ALog;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;

/**
 * The UDP exchange with devices on the phone's hotspot. Each datagram is one JSON object named by
 * "method": the app sends "discover" (broadcast), "getWifiList" and "switchAp"; devices answer with
 * "deviceFound", "wifiList" and "switchApResult". Built with an AP name, the scanner talks only to
 * the device whose hotspot name that is.
 */
public class ApScanner {

    private static final String TAG = "AlinkDC_ApScanner";

    private static final Charset UTF8 = Charset.forName("UTF-8");

    /** UDP port the devices listen on. */
    public static int devicePort = 9088;

    /** Address the probes go to; the hotspot's broadcast address by default. */
    public static String broadcastAddress = "255.255.255.255";

    private final String apSsid;

    private volatile DatagramSocket socket;

    public ApScanner() {
        this(null);
    }

    public ApScanner(String apSsid) {
        this.apSsid = apSsid;
    }

    private synchronized DatagramSocket socket() throws SocketException {
        if (socket == null || socket.isClosed()) {
            socket = new DatagramSocket();
            socket.setBroadcast(true);
        }
        return socket;
    }

    private void send(JSONObject message) {
        if (apSsid != null) {
            message.put("apSsid", apSsid);
        }
        byte[] data = message.toJSONString().getBytes(UTF8);
        try {
            socket().send(new DatagramPacket(data, data.length, InetAddress.getByName(broadcastAddress), devicePort));
        } catch (IOException e) {
            ALog.d(TAG, "send(): " + e.getMessage());
        }
    }

    public void discover() {
        JSONObject message = new JSONObject();
        message.put("method", "discover");
        send(message);
    }

    public void requestWifiList() {
        JSONObject message = new JSONObject();
        message.put("method", "getWifiList");
        send(message);
    }

    public void switchAp(String ssid, String password, String auth) {
        JSONObject message = new JSONObject();
        message.put("method", "switchAp");
        message.put("ssid", ssid);
        message.put("passwd", password);
        message.put("auth", auth);
        send(message);
    }

    /**
     * Receives until stop() or an interrupt, handing each JSON reply (and its sender's address) to
     * the callback; a scanner built with an AP name skips replies from other devices.
     */
    public void start(ScanResultCallback callback) {
        byte[] buffer = new byte[8192];
        DatagramSocket s;
        try {
            s = socket();
        } catch (SocketException e) {
            return;
        }
        while (!Thread.currentThread().isInterrupted() && !s.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                s.setSoTimeout(1000);
                s.receive(packet);
            } catch (SocketTimeoutException e) {
                continue;
            } catch (IOException e) {
                break;
            }
            String text = new String(packet.getData(), packet.getOffset(), packet.getLength(), UTF8);
            JSONObject reply;
            try {
                reply = JSON.parseObject(text);
            } catch (Exception e) {
                continue;
            }
            if (reply == null || (apSsid != null && reply.containsKey("apSsid") && !apSsid.equals(reply.getString("apSsid")))) {
                continue;
            }
            callback.onResult(reply, packet.getAddress().getHostAddress());
        }
    }

    public synchronized void stop() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }
}
