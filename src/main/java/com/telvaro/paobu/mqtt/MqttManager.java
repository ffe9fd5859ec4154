package com.telvaro.paobu.mqtt;

import android.util.Log;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import java.nio.charset.StandardCharsets;

/**
 * The barrage channel of one video: connects the given client, subscribes to MqttConfig.topic
 * (as it is when connect() is called), hands each message's text to the listener and publishes
 * the user's own barrages to the same topic.
 */
public class MqttManager {
    private static final String TAG = "MqttManager";

    public interface MessageListener {
        void onMessage(String message);
    }

    private final MqttAndroidClient client;
    private final String topic;
    private MessageListener listener;

    public MqttManager(MqttAndroidClient client) {
        this.client = client;
        this.topic = MqttConfig.topic;
    }

    public void setOnMsgListener(MessageListener listener) {
        this.listener = listener;
    }

    public void connect() {
        client.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                if (reconnect) {
                    subscribe();
                }
            }

            @Override
            public void connectionLost(Throwable cause) {
                Log.w(TAG, "connection lost", cause);
            }

            @Override
            public void messageArrived(String from, MqttMessage message) {
                if (listener != null) {
                    listener.onMessage(new String(message.getPayload(), StandardCharsets.UTF_8));
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        MqttConnectOptions options = new MqttConnectOptions();
        options.setAutomaticReconnect(true);
        options.setCleanSession(true);
        try {
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    subscribe();
                }

                @Override
                public void onFailure(IMqttToken token, Throwable exception) {
                    Log.w(TAG, "connect failed", exception);
                }
            });
        } catch (MqttException | RuntimeException e) {
            Log.w(TAG, "connect failed", e);
        }
    }

    private void subscribe() {
        try {
            client.subscribe(topic, 1);
        } catch (MqttException | RuntimeException e) {
            Log.w(TAG, "subscribe failed", e);
        }
    }

    /** Publishes text to the topic; dropped (and logged) while not connected. */
    public void publish(String text) {
        if (text == null) {
            return;
        }
        try {
            if (client.isConnected()) {
                client.publish(topic, new MqttMessage(text.getBytes(StandardCharsets.UTF_8)));
            } else {
                Log.w(TAG, "not connected, barrage dropped");
            }
        } catch (MqttException | RuntimeException e) {
            Log.w(TAG, "publish failed", e);
        }
    }

    public void disconnect() {
        try {
            client.disconnect();
        } catch (MqttException | RuntimeException e) {
            Log.w(TAG, "disconnect failed", e);
        }
        client.unregisterResources();
    }
}
