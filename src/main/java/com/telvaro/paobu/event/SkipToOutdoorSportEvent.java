/*
 * Holds one int outdoorType, given to the constructor and readable and writable through the getter
 * and setter.
 */
package com.telvaro.paobu.event;

/**
 * 去往户外运动
 */
public class SkipToOutdoorSportEvent {

    private int outdoorType;

    public int getOutdoorType() {
        return outdoorType;
    }

    public void setOutdoorType(int outdoorType) {
        this.outdoorType = outdoorType;
    }

    public SkipToOutdoorSportEvent(int outdoorType) {
        this.outdoorType = outdoorType;
    }
}
