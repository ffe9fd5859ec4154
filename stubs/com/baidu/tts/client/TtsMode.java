// Stand-in for the Baidu TTS SDK (com.baidu.tts.client; not served by any registry).
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE, OFFLINE, MIX
}
