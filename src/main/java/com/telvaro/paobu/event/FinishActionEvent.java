/*
 * Carries an int code, which is 0 when the no-argument constructor is used.
 */
package com.telvaro.paobu.event;

public class FinishActionEvent {
    public int code = 0;
    public FinishActionEvent() {
    }
    public FinishActionEvent(int code) {
        this.code = code;
    }
}
