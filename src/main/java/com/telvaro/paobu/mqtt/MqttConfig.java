package com.telvaro.paobu.mqtt;

import java.util.UUID;

/**
 * Settings of the barrage (danmaku) channel of live and course videos: one MQTT topic per video,
 * "topic", which a screen sets from defaultTopic (or topicPrefix) before it connects.
 */
public class MqttConfig {

    /** Root of the barrage topics: a live uses defaultTopic + "/live/" + id, a video "/video/" + id. */
    public static String defaultTopic = "paobu";
    public static String topicPrefix = defaultTopic;

    /** The topic the next connection subscribes and publishes to. */
    public static String topic = defaultTopic;

    /** Client id of this install (group id "@@@" device id); unique per process start. */
    public static final String GROUP_CLIENT_ID = "GID_paobu@@@" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    public static String clientId = GROUP_CLIENT_ID;
}
