/*
 * Holds only string constants: two package names plus keys whose names suggest connect,
 * disconnect, pay, exit and callback messages between an SDK app and a bike app. No code here uses
 * them; senders and receivers must use the same values.
 */
package com.unity3d.player.utils;

public class BikeBroadcastConstants {
   public static final String SDK_PACKAGE = "com.dorroria.sdk.app";
   public static final String BIKE_CALL_BACK_APP = "bike_call_back_app";
   public static final String APP_CONNECT_NAME = "app_connect_name";
   public static final String APP_CONNECT_NAME_ARMLET = "app_connect_name_armlet";
   public static final String APP_CONNECT = "app_connect";
   public static final String APP_DISCONNECT = "app_disconnect";
   public static final String APP_EXIT = "app_exit";
   public static final String BIKE_PACKAGE = "com.dorroria.bike";
   public static final String BIKE_CALL_BACK = "bike_call_back";
   public static final String BIKE_CALL_BACK_CODE = "bike_call_back_code";
   public static final String BROAD_TO_CONNECT = "broad_to_connect";
   public static final String BROAD_CONNECT_SUCCESS = "broad_connect_success";
   public static final String BROAD_CONNECT_FAIL = "broad_connect_fail";
   public static final String BROAD_PAY = "broad_pay";
   public static final String BROAD_EXIT = "broad_exit";
}
