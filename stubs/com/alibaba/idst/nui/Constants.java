// Stand-in for the Aliyun NUI speech SDK (com.alibaba.idst.nui; not served by any registry). The
// speech engine is not rebuilt: it recognizes nothing.
package com.alibaba.idst.nui;

public class Constants {

    public enum LogLevel {
        LOG_LEVEL_VERBOSE, LOG_LEVEL_DEBUG, LOG_LEVEL_INFO, LOG_LEVEL_WARNING, LOG_LEVEL_ERROR, LOG_LEVEL_NONE
    }

    public enum VadMode {
        TYPE_P2T, TYPE_VAD, TYPE_KWS
    }

    public enum AudioState {
        STATE_OPEN, STATE_PAUSE, STATE_CLOSE
    }

    public enum NuiEvent {
        EVENT_VAD_START, EVENT_VAD_END, EVENT_ASR_PARTIAL_RESULT, EVENT_ASR_RESULT, EVENT_ASR_ERROR, EVENT_MIC_ERROR
    }

    public enum NuiVprEvent {
        EVENT_VPR_REGISTER_DONE, EVENT_VPR_UPDATE_DONE, EVENT_VPR_DELETE_DONE, EVENT_VPR_ERROR
    }
}
