/*
 * Static start and stop hooks for a route run, each given a
 * RouteRunningBottomLayout.RouteRunningState.
 */
package com.telvaro.paobu.custom;

public final class RouteRunningBottomListeners {

    public static void onStartRunning(RouteRunningBottomLayout.RouteRunningState runningState) {

    }

    public static void onStopRunning(RouteRunningBottomLayout.RouteRunningState runningState) {

    }
}
