package com.valsarex.lib_bluetooth;

/**
 * Name of the game client and the requests the game sends it.
 */
public class ClientKeys {
    public static final String CLIENT_NAME = "bike_game";
    public static final String KEY_QUIT = "quit";
    public static final String KEY_PAY = "pay";
    public static final String KEY_SETBODYINFO = "set_body_info";
    public static final String KEY_SET_LOADLEVEL = "set_load_level";
    public static final String KEY_CONNECT_DEVICE = "connect_device";
    public static final String KEY_GAMESTART = "game_start";
    public static final String KEY_GAMEEND = "game_end";
}
