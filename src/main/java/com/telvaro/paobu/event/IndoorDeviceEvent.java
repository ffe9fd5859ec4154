/*
 * Wraps one IndoorDeviceAction (START, NORMAL, RESUME or STOP), set by the constructor and
 * changeable through setAction.
 */
package com.telvaro.paobu.event;

public class IndoorDeviceEvent {

    private IndoorDeviceAction action;

    public IndoorDeviceEvent(IndoorDeviceAction action) {
        this.action = action;
    }

    public enum IndoorDeviceAction {
        START,NORMAL,RESUME,STOP;
    }

    public void setAction(IndoorDeviceAction action) {
        this.action = action;
    }

    public IndoorDeviceAction getAction() {
        return action;
    }
}
