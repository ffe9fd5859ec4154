package com.telvaro.paobu.tts.control;

import android.content.Context;

import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;

import java.util.Map;

/**
 * Speaks the sport broadcasts through the Baidu speech synthesizer: the synthesizer is set up
 * once, with the application context, when the first one is made.
 */
public class MySyntherizer {

    protected final SpeechSynthesizer speechSynthesizer;

    public MySyntherizer(Context context) {
        speechSynthesizer = SpeechSynthesizer.getInstance();
        speechSynthesizer.setContext(context.getApplicationContext());
        speechSynthesizer.initTts(TtsMode.MIX);
    }

    /** Synthesizer settings such as SpeechSynthesizer.PARAM_SPEED, applied to what is spoken next. */
    public void setParams(Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            speechSynthesizer.setParam(entry.getKey(), entry.getValue());
        }
    }

    /** Queues text to be spoken after what is already queued; returns the synthesizer's code, 0 on success. */
    public int speak(String text) {
        return speechSynthesizer.speak(text);
    }
}
