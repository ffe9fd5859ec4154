package com.telvaro.paobu.event;

/**
 * Holds one flag, stored as isDismiss but read and written through isClose and setClose.
 */
public class ProgressDialogEvent {

    private boolean isDismiss;//是否要关闭

    public ProgressDialogEvent(boolean isClose) {
        this.isDismiss = isClose;
    }

    public boolean isClose() {
        return isDismiss;
    }

    public void setClose(boolean close) {
        this.isDismiss = close;
    }
}
