// Stand-in for the Aliyun NUI speech SDK (com.alibaba.idst.nui; not served by any registry). The
// speech engine is not rebuilt: it recognizes nothing.
// initialize() keeps the callback; startDialog() opens the audio (STATE_OPEN), stopDialog() pauses
// it (STATE_PAUSE), release() closes it (STATE_CLOSE). No result is ever recognized. Calls before
// initialize() return ERROR_NOT_INITIALIZED.
package com.alibaba.idst.nui;

public class NativeNui {

    public static final int SUCCESS = 0;
    public static final int ERROR_NOT_INITIALIZED = 240011;

    private INativeNuiCallback callback;
    private String params;
    private boolean inDialog;

    public String GetVersion() {
        return "stand-in";
    }

    public int initialize(INativeNuiCallback callback, String params, Constants.LogLevel level, boolean saveLog) {
        this.callback = callback;
        return SUCCESS;
    }

    public int setParams(String params) {
        if (callback == null) {
            return ERROR_NOT_INITIALIZED;
        }
        this.params = params;
        return SUCCESS;
    }

    public int startDialog(Constants.VadMode mode, String dialogParams) {
        if (callback == null) {
            return ERROR_NOT_INITIALIZED;
        }
        inDialog = true;
        callback.onNuiAudioStateChanged(Constants.AudioState.STATE_OPEN);
        return SUCCESS;
    }

    public int stopDialog() {
        if (callback == null) {
            return ERROR_NOT_INITIALIZED;
        }
        if (inDialog) {
            inDialog = false;
            callback.onNuiAudioStateChanged(Constants.AudioState.STATE_PAUSE);
        }
        return SUCCESS;
    }

    public int release() {
        if (callback == null) {
            return ERROR_NOT_INITIALIZED;
        }
        callback.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE);
        callback = null;
        inDialog = false;
        return SUCCESS;
    }
}
