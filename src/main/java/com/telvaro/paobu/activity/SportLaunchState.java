package com.telvaro.paobu.activity;

/**
 * Where a sport launch stands while the main screen waits on a system page (request code 2021).
 */
public class SportLaunchState {

    /** An outdoor sport waits to start once the main screen gets the result back. */
    public static boolean pendingOutdoorStart;
}
