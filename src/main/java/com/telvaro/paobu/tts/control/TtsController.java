package com.telvaro.paobu.tts.control;

import android.content.Context;

import com.baidu.tts.client.SpeechSynthesizer;

/**
 * The app-wide voice of the sport screens (SHUAApplication.getTtsController()): speaks, stops what
 * is queued, and gives screens the synthesizer to listen to.
 */
public class TtsController extends MySyntherizer {

    public TtsController(Context context) {
        super(context);
    }

    public SpeechSynthesizer getSpeechSynthesizer() {
        return speechSynthesizer;
    }

    public int stop() {
        return speechSynthesizer.stop();
    }

    public int release() {
        return speechSynthesizer.release();
    }
}
