/*
 * Keeps one process-wide WebSocket connection for a marathon session and turns app requests into
 * JSON text frames. connect builds an OkHttp client, sends the user token and marathon id as
 * headers, and attaches the inner listener. The socket field is filled only once onOpen fires, so
 * every send method silently drops its frame until then. Incoming text frames are split into their
 * type and data fields and handed to the registered callback. Every failure, and every close not
 * started through disconnect, calls reconnect, which closes any open socket and connects again
 * with the last stored marathon id unless reconnecting has been disabled.
 */
package com.telvaro.paobu.sport;

import com.alibaba.fastjson.JSONObject;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MarathonUploadInfoBean;
import com.telvaro.paobu.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class MarathonSocketClient {
    private String marathonId;
    private MarathonSocketCallback listener;
    private WebSocket socket;
    /**
     * When true, connect returns at once, so first connections and automatic reconnects are both
     * blocked; disconnect still closes the socket.
     */
    private boolean reconnectDisabled = false;
    /**
     * Set by disconnect and cleared when a socket opens; onClosed reads it to tell a requested
     * close from one the server or network caused.
     */
    private boolean closedByUser = false;

    public interface MarathonSocketCallback {
        void onClosed2(WebSocket webSocket, int code, String reason);

        void onFailure2(WebSocket webSocket, Throwable t, Response response);

        void onMessage2(WebSocket webSocket, String data, String type);

        void onOpen2();
    }

    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile MarathonSocketClient instance = null;

    /**
     * Only one callback is held; a new one replaces the previous, and null turns all notifications
     * off.
     */
    public void setCallback(MarathonSocketCallback callback) {
        listener = callback;
    }

    public static MarathonSocketClient getInstance() {
        if (instance == null) {
            synchronized (MarathonSocketClient.class) {
                if (instance == null) {
                    instance = new MarathonSocketClient();
                }
                return instance;
            }
        }
        return instance;
    }

    /**
     * A new listener is created for each connect, but all of them write the outer client's socket
     * and flag fields.
     */
    private final class MarathonSocketListener extends WebSocketListener {
        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            // Binary frames go only to the base class and never reach the callback.
            super.onMessage(webSocket, bytes);
        }

        MarathonSocketListener() {
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            super.onOpen(webSocket, response);
            // Storing the socket here, not in connect, is what enables the send methods; the flag
            // reset lets a later unexpected close reconnect.
            socket = webSocket;
            closedByUser = false;
            LogUtils.error("lck", "onOpen------>: 连接成功");
            if (listener != null) {
                listener.onOpen2();
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
            if (listener != null) {
                try {
                    // Any exception while parsing or inside the callback is caught below, logged,
                    // and the frame dropped.
                    JSONObject object = JsonUtils.parseObject(text);
                    String type = object.getString("type");
                    String result = object.getString("data");
                    listener.onMessage2(webSocket, result, type);
                } catch (Exception e) {
                    LogUtils.error("lck", "onMessage------>: " + e);
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            super.onClosed(webSocket, code, reason);
            if (listener != null) {
                listener.onClosed2(webSocket, code, reason);
            }
            // reconnect calls disconnect, which can set the flag to true, so it is cleared again
            // afterwards.
            if (!closedByUser) {
                reconnect();
                closedByUser = false;
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            // reconnect runs before the callback hears of the failure, so a new connection is
            // already requested unless reconnecting is disabled.
            reconnect();
            if (listener != null) {
                listener.onFailure2(webSocket, t, response);
            }
        }
    }

    public void disableReconnect() {
        reconnectDisabled = true;
    }

    public void enableReconnect() {
        reconnectDisabled = false;
    }

    /**
     * Uses the marathon id stored by the last connect that passed the disabled check; before any
     * such call the id is null.
     */
    public void reconnect() {
        disconnect();
        connect(marathonId);
    }

    public void connect(String marathonId) {
        if (reconnectDisabled) {
            return;
        }
        this.marathonId = marathonId;
        // A fresh client is built on every connect, with three-second read, write and connect
        // timeouts.
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(3L, TimeUnit.SECONDS).writeTimeout(3L, TimeUnit.SECONDS).connectTimeout(3L, TimeUnit.SECONDS).build();
        client.newWebSocket(new Request.Builder().url("wss://socket.example/channel").header("token", SHUAApplication.getInstance().loadUserToken()).header("marathonId", marathonId).build(), new MarathonSocketListener());
        // Per ExecutorService, shutdown lets already submitted work finish but refuses new tasks;
        // the client is not kept, so nothing submits to it again.
        client.dispatcher().executorService().shutdown();
    }

    public void disconnect() {
        if (socket == null) {
            return;
        }
        closedByUser = true;
        // 1000 is the WebSocket normal-closure code; socket is not cleared here, so it keeps
        // pointing at the closing socket until the next onOpen replaces it.
        socket.close(1000, "");
    }

    public void sendRaw(String json) {
        if (socket == null) {
            return;
        }
        socket.send(json);
    }

    /**
     * Each request method builds a small map whose type field names the operation and serializes
     * it; key order follows HashMap, not insertion.
     */
    public void requestAllPoints(String objId) {
        if (socket == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("objId", objId);
        map.put("type", "marathon_all_point");
        socket.send(JsonUtils.toJsonString(map));
    }

    public void sendDoAction(String objId, String userId, int doAction) {
        if (socket == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("objId", objId);
        // doType is sent as a number, not a string.
        map.put("doType", Integer.valueOf(doAction));
        map.put("doUserId", userId);
        map.put("type", "marathon_do");
        socket.send(JsonUtils.toJsonString(map));
    }

    public void requestList(String objId, int pageSize) {
        if (socket == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("objId", objId);
        map.put("type", "marathon_list");
        map.put("pageSize", Integer.valueOf(pageSize));
        socket.send(JsonUtils.toJsonString(map));
    }

    public void sendQuit(String objId) {
        if (socket == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("objId", objId);
        map.put("type", "marathon_quit");
        socket.send(JsonUtils.toJsonString(map));
    }

    /**
     * Sends the bean's own serialized form; no type field is added here, unlike the map-based
     * requests.
     */
    public void sendUploadInfo(MarathonUploadInfoBean info) {
        if (socket == null) {
            return;
        }
        String pointJson = JsonUtils.toJsonString(info);
        socket.send(pointJson);
    }

    /**
     * Serializes and sends exactly as sendUploadInfo does.
     */
    public void sendMarathonInfo(MarathonUploadInfoBean marathonInfo) {
        if (socket == null) {
            return;
        }
        String pointJson = JsonUtils.toJsonString(marathonInfo);
        socket.send(pointJson);
    }
}
