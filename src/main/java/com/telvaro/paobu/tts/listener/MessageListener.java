/*
 * Turns the speech synthesizer's per-utterance callbacks into Android log lines under one tag.
 * Start, finish and error callbacks go through logInfo or logError, which both end in the
 * overridable log method, so a subclass that overrides log redirects every message. Data chunks go
 * through logSynthesizeProgress, which logs the progress and id but not the audio bytes.
 */
package com.telvaro.paobu.tts.listener;

import android.util.Log;

import app.constants2.Codes;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

public class MessageListener implements SpeechSynthesizerListener, Codes {
    private static final String TAG = "MessageListener";

    @Override
    public void onSynthesizeStart(String utteranceId) {
        logInfo("准备开始合成,序列号:" + utteranceId);
    }

    @Override
    public void onSynthesizeDataArrived(String utteranceId,
                                        byte[] audioData, int progress, int engineType) {
        logSynthesizeProgress(utteranceId, audioData, progress);
    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {
        logInfo("" + utteranceId);
    }

    @Override
    public void onSpeechStart(String utteranceId) {
        logInfo("" + utteranceId);
    }

    /**
     * Empty here, so playback progress is not logged unless a subclass overrides it.
     */
    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        logInfo("" + utteranceId);
    }

    @Override
    public void onError(String utteranceId, SpeechError error) {
        logError("" + error.description + ""
                + error.code + "" + utteranceId);
    }

    public void logSynthesizeProgress(String utteranceId, byte[] audioData,
                                      int progress) {
        Log.i(TAG, "合成进度回调, progress：" + progress + ""
                + utteranceId);
    }

    private void logError(String message) {
        log(message, true);
    }

    private void logInfo(String message) {
        log(message, false);
    }

    /**
     * Error messages go to the error level, all others to info.
     */
    protected void log(String message, boolean isError) {
        if (isError) {
            Log.e(TAG, message);
        } else {
            Log.i(TAG, message);
        }
    }
}
