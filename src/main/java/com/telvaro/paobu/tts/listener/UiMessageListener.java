/*
 * Adds Handler messages on top of the parent's logging. Logged text is posted with what 0 and the
 * text plus a newline as obj. Playback progress goes with what 1 and synthesis progress with what
 * 2, each with the value in arg1.
 */
package com.telvaro.paobu.tts.listener;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class UiMessageListener extends MessageListener {
    private Handler handler;

    private static final String UI_TAG = "UiMessageListener";

    public UiMessageListener(Handler mainHandler) {
        super();
        handler = mainHandler;
    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {
        handler.sendMessage(handler.obtainMessage(1, progress, 0));
    }

    @Override
    public void logSynthesizeProgress(String utteranceId, byte[] audioData, int progress) {
        super.logSynthesizeProgress(utteranceId, audioData, progress);
        handler.sendMessage(handler.obtainMessage(2, progress, 0));
    }

    /**
     * The parent's logInfo is private, so this is a new method, not an override; the parent's own
     * calls still reach logToUi through the overridden log.
     */
    protected void logInfo(String message) {
        log(message, false);
    }

    @Override
    protected void log(String message, boolean isError) {
        logToUi(message, isError, 0);
    }

    protected void logToUi(String message, boolean isError, int action) {
        super.log(message, isError);
        if (handler != null) {
            Message m = Message.obtain();
            m.what = action;
            m.obj = message+"\n";
            handler.sendMessage(m);
            Log.i(UI_TAG, message);
        }
    }
}
