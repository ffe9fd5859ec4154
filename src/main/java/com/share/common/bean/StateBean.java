package com.share.common.bean;

/**
 * The data of the state requests (the run-money home page, the state info), handed to the
 * listener as it came from the server.
 */
public class StateBean {
}
