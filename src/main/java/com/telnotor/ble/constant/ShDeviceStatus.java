/*
 * Lists the run states a device reports and turns one state, or a change between two, into display
 * labels, with null shown as unknown.
 */
package com.telnotor.ble.constant;

public enum ShDeviceStatus {
    STANDBY,
    COUNTDOWN,
    RUNNING,
    PAUSE,
    WILL_PAUSE,
    WILL_STOP,
    STOP,
    ERROR;

    /**
     * A real change prints the old label, an arrow, then the new one; COUNTDOWN that did not
     * change prints itself on both sides, a null pre shows unknown as the source, and any other
     * unchanged state returns its bare label.
     */
    public static String getStatusChangeStr(ShDeviceStatus now, ShDeviceStatus pre) {
        if (pre != null && now != pre) {
            return "状态变化由：" + getStatusStr(pre) + "--->" + getStatusStr(now);
        } else if (now == COUNTDOWN) {
            return "状态变化由：" + getStatusStr(now) + "--->" + getStatusStr(now);
        } else if (pre == null) {
            return "状态变化由： 未知--->" + getStatusStr(now);
        } else {
            return getStatusStr(now);
        }
    }

    public static String getStatusStr(ShDeviceStatus status) {
        if (status == null) {
            return "未知";
        }
        switch (status) {
            case STANDBY:
                return "待机";
            case COUNTDOWN:
                return "倒计时";
            case RUNNING:
                return "运动中";
            case PAUSE:
                return "暂停中";
            case WILL_PAUSE:
                return "减速暂停中";
            case WILL_STOP:
                return "减速停机中";
            case STOP:
                return "停机";
            case ERROR:
                return "出错";
            default:
                return "未知";
        }
    }
}
