package com.telvaro.paobu.event;

/** Posted when the user joins a training plan (its state says which way the plan changed). */
public class JoinPlanEvent {
    private int state;

    public JoinPlanEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
