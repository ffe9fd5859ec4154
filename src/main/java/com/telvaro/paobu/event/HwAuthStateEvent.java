/*
 * Holds an int state read and written through getStatus and setStatus; the meanings of values 0 to
 * 3 are noted beside the field.
 */
package com.telvaro.paobu.event;

public class HwAuthStateEvent {
    private int state; //0首次需要华为授权 1已经授权   2华为授权失败  3具有华为授权，重新登录没有数据

    public HwAuthStateEvent(int state) {
        this.state = state;
    }

    public int getStatus() {
        return state;
    }

    public void setStatus(int status) {
        this.state = status;
    }
}
