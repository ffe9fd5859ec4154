// Stand-in for the Baidu TTS SDK (com.baidu.tts.client; not served by any registry).
// Speaks nothing: speak() queues the text and, on the main thread, reports synthesis start/finish
// and speech start/progress/finish for it to the listener, in order. stop() drops what is queued;
// pause() holds the queue until resume().
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {

    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_HIGH_SPEED_SYNTHESIZE = "HIGH_SPEED_SYNTHESIZE";

    public static final int ERROR_NOT_INITIALIZED = -1;
    public static final int ERROR_TEXT_EMPTY = -2;

    private static SpeechSynthesizer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private final ArrayDeque<String[]> queue = new ArrayDeque<>();
    private Context context;
    private SpeechSynthesizerListener listener;
    private boolean initialized;
    private boolean paused;
    private boolean busy;
    private int nextId;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public String getParam(String key) {
        return params.get(key);
    }

    public int initTts(TtsMode mode) {
        initialized = true;
        return 0;
    }

    public int speak(String text) {
        return speak(text, String.valueOf(nextId));
    }

    public synchronized int speak(String text, String utteranceId) {
        if (!initialized) {
            return ERROR_NOT_INITIALIZED;
        }
        if (text == null || text.isEmpty()) {
            return ERROR_TEXT_EMPTY;
        }
        nextId++;
        queue.add(new String[]{utteranceId, text});
        handler.post(this::next);
        return 0;
    }

    public synchronized int stop() {
        queue.clear();
        return 0;
    }

    public synchronized int pause() {
        paused = true;
        return 0;
    }

    public synchronized int resume() {
        paused = false;
        handler.post(this::next);
        return 0;
    }

    public synchronized int release() {
        queue.clear();
        initialized = false;
        listener = null;
        return 0;
    }

    private void next() {
        String[] item;
        SpeechSynthesizerListener l;
        synchronized (this) {
            if (paused || busy || queue.isEmpty()) {
                return;
            }
            item = queue.poll();
            l = listener;
            busy = true;
        }
        String id = item[0];
        String text = item[1];
        if (l != null) {
            l.onSynthesizeStart(id);
            l.onSynthesizeFinish(id);
            l.onSpeechStart(id);
            l.onSpeechProgressChanged(id, text.length());
            l.onSpeechFinish(id);
        }
        synchronized (this) {
            busy = false;
        }
        handler.post(this::next);
    }
}
